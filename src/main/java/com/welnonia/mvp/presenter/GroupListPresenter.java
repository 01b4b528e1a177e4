/*
 * Loads the user's group list and hands it to the view as a GroupListAdapter. The model call runs
 * on IO with a loading dialog shown and hidden on the main thread. A reply counts as good only
 * with status 200 and error_code equal to Api.RequestSuccess. Its JSON array in data then becomes
 * GroupListRespBean items. Other replies show the server's result text, and stream failures go to
 * the injected RxErrorHandler.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.mvp.contract.GroupListContract;
import com.welnonia.mvp.model.RespBean.GroupListRespBean;
import com.welnonia.mvp.model.api.Api;
import com.welnonia.mvp.model.entity.GroupListBean;
import com.welnonia.mvp.ui.recyleradapter.GroupListAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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

/**
 * 群列表
 */
@ActivityScope
public class GroupListPresenter extends BasePresenter<GroupListContract.Model, GroupListContract.View> {
    /**
     * Given to the ErrorHandleSubscriber on each request; null after onDestroy, so no request may
     * start after that.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    /**
     * super stores model and rootView as mModel and mRootView for the request method below.
     */
    @Inject
    public GroupListPresenter(GroupListContract.Model model, GroupListContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
     * Each successful reply hands the view a new adapter over the groups received, so a reload
     * replaces the whole list.
     */
    public void requestGroupListBeanMethod(Bundle bundle, Map<String, String> requestBody) {
        // The second subscribeOn makes showLoading run on the main thread, while the network call
        // stays on IO. doAfterTerminate closes the dialog on both success and error.
        // RetryWithDelay(0, 0) permits no retries.
        mModel.getGroupListBeanMethod(requestBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GroupListBean>(mErrorHandler) {
                    @Override
                    public void onNext(GroupListBean bean) {
                        // For example, status 200 with any other error_code goes to the snackbar.
                        // A null result is shown as the text "null".
                        if (bean.getStatus() == 200 && Api.RequestSuccess.equals(bean.getError_code())) {
                            Gson gson = new Gson();
                            // The TypeToken keeps the element type, which a plain List.class would
                            // lose.
                            List<GroupListRespBean> list = gson.fromJson(bean.getData(), new TypeToken<List<GroupListRespBean>>() {
                            }.getType());
                            // empty data parses to null: no groups
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            // An empty list still gets an adapter, so a reload that returns no
                            // groups clears rows left from an earlier load.
                            mRootView.setAdapter(new GroupListAdapter(list));
                        } else {
                            UiUtils.snackbarText("" + bean.getResult());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Forwarding to super lets RxErrorHandler report the error; the view keeps
                        // its current adapter.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // References are dropped only after the base class has torn down.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
