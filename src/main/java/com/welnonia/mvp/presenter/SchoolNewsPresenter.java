/*
 * Fetches one page of school news through the model and reports the outcome to the view. The
 * caller's Bundle gives the page number and whether this is the first load. Those two values
 * decide which loading state is shown and later ended, and whether an empty or failed answer shows
 * the no-data view (page 1) or a message (later pages). Transport errors go to the injected
 * RxErrorHandler, then to the view's error display.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.mvp.contract.SchoolNewsContract;
import com.welnonia.mvp.model.RespBean.SchoolNewsRespBean;
import com.welnonia.mvp.model.entity.SchoolNewsBean;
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
public class SchoolNewsPresenter extends BasePresenter<SchoolNewsContract.Model, SchoolNewsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;


    @Inject
    public SchoolNewsPresenter(SchoolNewsContract.Model model, SchoolNewsContract.View rootView, RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    public void requestSchoolNewsBeanMethod(Bundle arguments, Map<String, String> map) {
        // Bundle.getInt returns 0 and getBoolean false for an absent key, so a bare Bundle reads
        // as a non-first request for page 0; the Bundle itself must be non-null.
        int page = arguments.getInt("page");
        boolean isfrist = arguments.getBoolean("isfrist");
        mModel.getSchoolNewsBeanMethod(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> {
                    // Only the first load shows the list loading indicator; the refresh or
                    // load-more state of other requests is ended in onNext or onError.
                    if (isfrist) {
                        mRootView.showListLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SchoolNewsBean>(mErrorHandler) {
                    @Override
                    public void onNext(SchoolNewsBean bean) {
                        // The pending UI state is ended before the body is inspected, with the
                        // same checks as onError, so each response ends exactly one of first load,
                        // refresh or load-more.
                        if (isfrist) {
                            mRootView.setIsFrist(false);
                        } else if (page == 1) {
                            mRootView.endRefresh();
                        } else {
                            mRootView.endLoadMore();
                        }
                        // A non-200 status and an error code other than "0" end the same way: the
                        // no-data view on page 1, the server's result text on any other page.
                        if (bean.getStatus() == 200) {
                            if (bean.getError_code().equals("0")) {
                                String data = bean.getData();
                                Gson gson = new Gson();
                                // Parsing runs before the emptiness check; for a List type Gson
                                // builds an ArrayList, which the cast below relies on, and JSON
                                // null gives null.
                                List<SchoolNewsRespBean> lt = gson.fromJson(data, new TypeToken<List<SchoolNewsRespBean>>() {
                                }.getType());
                                if (!TextUtils.isEmpty(data)) {
                                    // A non-null list is passed on even when it is empty, so "[]"
                                    // on page 1 reaches setMyAdapter, not displayNoData. Example:
                                    // page 3, not first, data "null" ends load-more, then lt is
                                    // null and the no-more message is shown.
                                    if (null != lt) {
                                        mRootView.setMyAdapter((ArrayList) lt);
                                    } else {
                                        if (page == 1) {
                                            mRootView.displayNoData();
                                        } else {
                                            mRootView.showMessage("没有更多了");
                                        }
                                    }
                                } else {
                                    // Empty data on a later page shows nothing beyond ending the
                                    // load-more state.
                                    if (page == 1) {
                                        mRootView.displayNoData();
                                    }
                                }
                            } else {
                                if (page == 1) {
                                    mRootView.displayNoData();
                                } else {
                                    mRootView.showMessage(bean.getResult());
                                }
                            }
                        } else {
                            if (page == 1) {
                                mRootView.displayNoData();
                            } else {
                                mRootView.showMessage(bean.getResult());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // After the base class passes the error to RxErrorHandler, the same state
                        // ending as onNext stops the indicators before the error view is shown.
                        if (isfrist) {
                            mRootView.setIsFrist(false);
                        } else if (page == 1) {
                            mRootView.endRefresh();
                        } else {
                            mRootView.endLoadMore();
                        }
                        mRootView.displayErrorData();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Drops the injected references after the base teardown; a request started afterwards
        // would build its subscriber with a null handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
