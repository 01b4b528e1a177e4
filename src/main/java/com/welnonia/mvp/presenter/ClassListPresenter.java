/*
 * Loads a paged class list into a view and saves a chosen class to the user's profile.
 * requestClassListBeanMethod reads the page number and a first-load flag from a Bundle, runs the
 * model request on an IO thread, and parses the response's data string as a JSON array with Gson.
 * It then drives the view's loading, refresh, list, empty and error states on the main thread.
 * requestModUserInfoBeanMethod posts a profile change, stores the returned class under the "Class"
 * key, broadcasts a FINISHList event and closes the view. Both pipelines report failures through
 * the injected RxErrorHandler, which onDestroy clears.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.mvp.contract.ClassListContract;
import com.welnonia.mvp.model.RespBean.ClassListRespBean;
import com.welnonia.mvp.model.RespBean.ModUserInfoRespBean;
import com.welnonia.mvp.model.entity.ClassListBean;
import com.welnonia.mvp.model.entity.ModUserInfoBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.MessageEvent;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

@ActivityScope
public class ClassListPresenter extends BasePresenter<ClassListContract.Model, ClassListContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber so failed requests go through the shared error
     * handling; set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    /**
     * Dagger constructor injection; ClassListPresenter_Factory supplies the arguments in this
     * order.
     */
    @Inject
    public ClassListPresenter(ClassListContract.Model model, ClassListContract.View rootView, RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
     * Bundle getInt and getBoolean return 0 and false for missing keys, so a bundle without "page"
     * is never treated as page 1 and one without "isfrist" as a later load. mmap goes unchanged to
     * the model as the query map.
     */
    public void requestClassListBeanMethod(Bundle savedInstanceState, Map<String, String> mmap) {
        final int page = savedInstanceState.getInt("page");
        final boolean isfrist = savedInstanceState.getBoolean("isfrist");
        // The first subscribeOn (IO) decides where the request runs; the later
        // subscribeOn(mainThread) only moves doOnSubscribe, so the loading view is touched on the
        // main thread.
        mModel.getClassListBeanMethod(mmap)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> {
                    // Only the first load shows the list loading view; refreshes and later pages
                    // start without it.
                    if (isfrist) {
                        mRootView.showListLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    //刷新状态在 onNext / onError 中处理
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ClassListBean>(mErrorHandler) {
                    @Override
                    public void onNext(ClassListBean mClassListBean) {
                        // Success needs both status 200 and error_code "0"; any other response
                        // takes the no-data branch below.
                        if (mClassListBean.getStatus() == 200 && mClassListBean.getError_code().equals("0")) {
                            // The first-load flag or the refresh indicator is reset before
                            // parsing, so the view leaves its loading state whichever branch
                            // follows.
                            if (isfrist) {
                                mRootView.setIsFrist(false);
                            } else {
                                if (page == 1) {
                                    mRootView.endRefresh();
                                }
                            }
                            String data = mClassListBean.getData();
                            if (!TextUtils.isEmpty(data)) {
                                // Example: isfrist false, page 1 (a refresh) with data "[{...}]"
                                // ends the refresh above, clears the flag here and fills the
                                // adapter.
                                if (page == 1) {
                                    mRootView.setIsFrist(false);
                                }
                                Gson gson = new Gson();
                                // The TypeToken keeps the generic element type, so Gson builds
                                // ClassListRespBean objects rather than maps.
                                List<ClassListRespBean> mlist = gson.fromJson(data, new TypeToken<List<ClassListRespBean>>() {
                                }.getType());
                                if (mlist != null && mlist.size() > 0) {
                                    // The cast holds because Gson fills a List-typed target with
                                    // an ArrayList.
                                    mRootView.setMyAdapter((ArrayList<ClassListRespBean>) mlist);
                                } else {
                                    // Example: data "[]" on page 1 shows the empty state; on page
                                    // 2 it keeps the loaded rows and shows a no-more-items
                                    // message.
                                    if (page == 1) {
                                        mRootView.displayNoData();
                                    } else {
                                        mRootView.showMessage("没有更多了");
                                    }
                                }
                            } else {
                                // An empty or null data string counts as no data on any page.
                                mRootView.displayNoData();
                            }
                        } else {
                            // Same state reset as the success branch, so a rejected response never
                            // leaves a spinner running.
                            if (isfrist) {
                                mRootView.setIsFrist(false);
                            } else if (page == 1) {
                                mRootView.endRefresh();
                            }
                            mRootView.displayNoData();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The superclass passes t to RxErrorHandler first; the view state is reset
                        // afterwards and the error screen is shown.
                        super.onError(t);
                        if (isfrist) {
                            mRootView.setIsFrist(false);
                        } else {
                            if (page == 1) {
                                mRootView.endRefresh();
                            }
                        }
                        mRootView.displayErrorData();
                    }
                });
    }

    /**
     * Loading is shown on subscribe and hidden in doAfterTerminate, which runs after onNext or
     * onError.
     */
    public void requestModUserInfoBeanMethod(Bundle savedInstanceState, RequestBody map) {
        mModel.getModUserInfoBeanMethod(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ModUserInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(ModUserInfoBean mModUserInfoBean) {
                        if (mModUserInfoBean.getStatus() == 200 && mModUserInfoBean.getError_code().equals("0")) {
                            String data = mModUserInfoBean.getData();
                            Gson gson = new Gson();
                            // Here data is a single JSON object, not an array.
                            ModUserInfoRespBean mModUserInfoRespBean = gson.fromJson(data, ModUserInfoRespBean.class);

                            // The class value is stored before the event is posted and the view is
                            // closed.
                            SecureSharedPreferences.putString("Class", mModUserInfoRespBean.getUserClass());

                            mRootView.showMessage("保存成功");

                            // The event carries the whole parsed user info to subscribers of the
                            // default EventBus.
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.obj = mModUserInfoRespBean;
                            messageEvent.code = MessageEvent.FINISHList;
                            EventBus.getDefault().post(messageEvent);

                            mRootView.killMyself();
                        } else {
                            // Concatenating with "" turns a null result into the text "null"
                            // instead of throwing.
                            UiUtils.snackbarText(mModUserInfoBean.getResult() + "");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
