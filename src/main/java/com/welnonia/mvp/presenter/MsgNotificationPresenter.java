/*
 * Loads a paged notification list and sends a single request to a given path, reporting each
 * outcome back to the MVP view. Both methods share one pipeline: the model's request runs on an IO
 * thread, subscription side effects and results run on the main thread, the stream is bound to the
 * view's lifecycle, and failures go to the injected RxErrorHandler through ErrorHandleSubscriber.
 * The list request reads a page number and a first-load flag from a Bundle and uses them to choose
 * among first-load reset, end of refresh, list data, the empty state and the error state.
 * onDestroy drops the injected references after the base cleanup.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.mvp.contract.MsgNotificationContract;
import com.welnonia.mvp.model.RespBean.MsgNotificationRespBean;
import com.welnonia.mvp.model.entity.MsgNotificationBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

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

@ActivityScope
public class MsgNotificationPresenter extends BasePresenter<MsgNotificationContract.Model, MsgNotificationContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber below so that failures are reported in one place;
     * cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    /**
     * Model and view go to BasePresenter, which exposes them as mModel and mRootView for the
     * methods below.
     */
    @Inject
    public MsgNotificationPresenter(MsgNotificationContract.Model model, MsgNotificationContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    public void MsgFriendStatesBeanMethod(Bundle bundle, String path, Map<String, String> myhashMap) {
        // The first subscribeOn puts the network call on the IO scheduler, while the second one
        // decides where doOnSubscribe runs, so showLoading is called on the main thread.
        mModel.getFriendStates(path, myhashMap)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MsgNotificationBean>(mErrorHandler) {
                    @Override
                    public void onNext(MsgNotificationBean mbean) {
                        // Success needs both status 200 and error code "0"; if either fails, the
                        // else branch still shows the server's result text but skips the refresh.
                        if (mbean.getStatus() == 200 && mbean.getError_code().equals("0")) {
                            String mString = mbean.getResult();
                            mRootView.showMessage(mString);
                            mRootView.setNewRefresh();
                        } else {
                            String mString = mbean.getResult();
                            mRootView.showMessage(mString);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Calling super lets the shared handler report the error; hideLoading
                        // still runs because doAfterTerminate fires after onError as well.
                        super.onError(t);
                    }
                });
    }

    public void requestMsgNotificationBeanMethod(Bundle bundle, Map<String, String> myhashMap) {
        // Bundle getters return 0 and false for missing keys, so a bundle without them counts as
        // page 0 and not a first load.
        int page = bundle.getInt("page");
        boolean isfrist = bundle.getBoolean("isfrist");
        mModel.getMsgNotificationBeanMethod(myhashMap)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> {
                    // The list loading indicator appears only on the first load, not on later
                    // pages or refreshes.
                    if (isfrist) {
                        mRootView.showListLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MsgNotificationBean>(mErrorHandler) {
                    @Override
                    public void onNext(MsgNotificationBean mbean) {
                        // Every branch below first settles the loading state (clear the first-load
                        // flag, or end the refresh for page 1) and then shows data, the empty
                        // state or a message.
                        if ((mbean.getStatus() == 200)) {
                            if (mbean.getError_code().equals("0")) {
                                if (isfrist) {
                                    mRootView.setIsFrist(false);
                                } else {
                                    if (page == 1) {
                                        mRootView.endRefresh();
                                    }
                                }
                                String mdatajson = mbean.getData();
                                if (!TextUtils.isEmpty(mdatajson)) {
                                    // Data arrived for page 1, so the first-load flag is cleared
                                    // even when this was a refresh rather than the first load.
                                    if (page == 1) {
                                        mRootView.setIsFrist(false);
                                    }
                                    Gson gson = new Gson();
                                    // Gson returns null for the text "null", which the next check
                                    // covers; a List target is filled as an ArrayList, which is
                                    // what lets the cast below succeed.
                                    List<MsgNotificationRespBean> mlist = gson.fromJson(mdatajson, new TypeToken<List<MsgNotificationRespBean>>() {
                                    }.getType());
                                    // Example: page 1 returning "[]" shows the empty state, while
                                    // page 3 returning "[]" only shows a short message that there
                                    // is nothing more.
                                    if (mlist == null || mlist.size() <= 0) {
                                        if (page == 1) {
                                            mRootView.displayNoData();
                                        } else {
                                            mRootView.showMessage("没有更多了");
                                        }
                                    } else {
                                        mRootView.setMyAdapter((ArrayList<MsgNotificationRespBean>) mlist);
                                    }
                                } else {
                                    // A null or empty data string shows the empty state whatever
                                    // the page number is.
                                    mRootView.displayNoData();
                                }
                            } else {
                                // A non-zero error code resets the loading state in the same way
                                // as success and then shows the empty state.
                                if (isfrist) {
                                    mRootView.setIsFrist(false);
                                } else if (page == 1) {
                                    mRootView.endRefresh();
                                }
                                mRootView.displayNoData();
                            }
                        } else {
                            // A status other than 200 is handled exactly like a non-zero error
                            // code.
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
                        super.onError(t);
                        // Same reset as the response paths, so neither the first-load flag nor a
                        // running refresh is left pending after a failure; the error state is then
                        // shown instead of the empty one.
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
     * Releases the injected references once the base presenter has done its own teardown, so they
     * are not held after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
