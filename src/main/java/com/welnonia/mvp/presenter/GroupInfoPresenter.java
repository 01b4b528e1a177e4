/*
 * Handles the requests behind the group info screen: loading the group detail, loading its
 * members, dissolving the group and quitting it. Each method takes an Observable of a reply bean
 * from the model, runs the network call on the IO scheduler and handles the reply on the main
 * thread. It uses the data only when status is 200 and error_code equals Api.RequestSuccess.
 * Detail and member replies carry JSON text in data, which Gson turns into response beans for the
 * view. Dissolving and quitting share leaveGroupResult. Failures of the stream go to the injected
 * RxErrorHandler.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.mvp.contract.GroupInfoContract;
import com.welnonia.mvp.model.RespBean.GroupInfoRespBean;
import com.welnonia.mvp.model.RespBean.GroupMembersListRespBean;
import com.welnonia.mvp.model.api.Api;
import com.welnonia.mvp.model.entity.GroupInfoBean;
import com.welnonia.mvp.model.entity.GroupMembersListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 群信息: 群详情、群成员、解散群、退出群
 */
@ActivityScope
public class GroupInfoPresenter extends BasePresenter<GroupInfoContract.Model, GroupInfoContract.View> {
    /**
     * Every ErrorHandleSubscriber below is given this handler. It is null after onDestroy, so no
     * request should be started after that.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    /**
     * super stores model and rootView as mModel and mRootView, which every request method below
     * relies on.
     */
    @Inject
    public GroupInfoPresenter(GroupInfoContract.Model model, GroupInfoContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
     * 群详情
     */
    public void requestGroupInfoBeanMethod(Bundle bundle, Map<String, String> requestBody) {
        // The first subscribeOn puts the network source on IO. The later subscribeOn(mainThread)
        // moves the subscription step, so showLoading in doOnSubscribe runs on the main thread.
        // observeOn delivers onNext there too. doAfterTerminate hides the dialog after either
        // success or error. RetryWithDelay(0, 0) allows zero retries, so a failure goes straight
        // on.
        mModel.getGroupInfoBeanMethod(requestBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GroupInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(GroupInfoBean bean) {
                        // Both checks must pass. For example, status 200 with a non-success
                        // error_code falls to the else branch. The "" + prefix turns a null result
                        // into the text "null" rather than throwing.
                        if (bean.getStatus() == 200 && Api.RequestSuccess.equals(bean.getError_code())) {
                            Gson gson = new Gson();
                            // data holds one JSON object. If data is null or empty, Gson returns
                            // null and the guard below skips setUI, so the screen keeps what it
                            // had.
                            GroupInfoRespBean infoBean = gson.fromJson(bean.getData(), GroupInfoRespBean.class);
                            if (infoBean != null) {
                                mRootView.setUI(infoBean);
                            }
                        } else {
                            UiUtils.snackbarText("" + bean.getResult());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Passing to super lets RxErrorHandler report the failure; the loading
                        // dialog is still closed by doAfterTerminate.
                        super.onError(t);
                    }
                });
    }

    /**
     * 群成员. Sent together with the detail request; the screen's showLoading opens a new dialog
     * on every call, so this one shows none and the detail request's dialog covers both.
     */
    public void requestGroupMembersMethod(Bundle bundle, Map<String, String> requestBody) {
        // With no doOnSubscribe or doAfterTerminate this chain never touches the loading dialog.
        // Only observeOn is needed, so the reply reaches the view on the main thread.
        mModel.getGroupMembersListBeanMethod(requestBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GroupMembersListBean>(mErrorHandler) {
                    @Override
                    public void onNext(GroupMembersListBean bean) {
                        if (bean.getStatus() == 200 && Api.RequestSuccess.equals(bean.getError_code())) {
                            Gson gson = new Gson();
                            // A TypeToken is needed because a plain Class cannot express
                            // List<GroupMembersListRespBean>. Here data must be a JSON array.
                            List<GroupMembersListRespBean> list = gson.fromJson(bean.getData(), new TypeToken<List<GroupMembersListRespBean>>() {
                            }.getType());
                            // A null list means data was null or empty; initGroupUI is skipped and
                            // the member list is left unchanged.
                            if (list != null) {
                                mRootView.initGroupUI(list);
                            }
                        } else {
                            UiUtils.snackbarText("" + bean.getResult());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 解散群 (the chat group is already destroyed when this is called)
     */
    public void destroyGroupMethod(Bundle bundle, Map<String, String> requestBody) {
        // Runs the same loading and threading chain as the detail request. The reply is read as a
        // GroupInfoBean, but only status, error_code and result are used.
        mModel.destroyGroupMethod(requestBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GroupInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(GroupInfoBean bean) {
                        leaveGroupResult(bean);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 退出群
     */
    public void requestQuitGroupMethod(Bundle bundle, Map<String, String> requestBody) {
        // Same chain as dissolving, with a different model call; both replies end in
        // leaveGroupResult.
        mModel.getQuitGroupMethod(requestBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GroupInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(GroupInfoBean bean) {
                        leaveGroupResult(bean);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * On success the screen closes; its killMyself broadcasts the finish action, on which the
     * group list reloads.
     */
    private void leaveGroupResult(GroupInfoBean bean) {
        // On success the server's result text is shown first, and then the screen is closed. On
        // failure only a snackbar appears and the screen stays open, so the user can try again.
        if (bean.getStatus() == 200 && Api.RequestSuccess.equals(bean.getError_code())) {
            mRootView.showToastMessage("" + bean.getResult());
            mRootView.killMyself();
        } else {
            UiUtils.snackbarText("" + bean.getResult());
        }
    }

    @Override
    public void onDestroy() {
        // The base class tears down first; after that the three references are dropped, so the
        // presenter no longer holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
