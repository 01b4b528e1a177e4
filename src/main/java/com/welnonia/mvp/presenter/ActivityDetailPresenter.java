/*
 * Drives a detail screen that loads one record and its member list, and lets the user send a join
 * request or delete the record. Each public method sends a map of request fields through the
 * model, shows the view's loading indicator while the call runs, and checks the reply on the main
 * thread. A reply is accepted only with status 200 and error code "0"; any other reply puts its
 * result text in a snackbar. Loading the detail chains into the member-list request, so within
 * that chain initUI runs before initGroupUI. Deleting posts a bus event and closes the view, and
 * transport errors go to the shared RxErrorHandler.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.widget.Toast;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.mvp.contract.ActivityDetailContract;
import com.welnonia.mvp.model.RespBean.ActivityDetailRespBean;
import com.welnonia.mvp.model.RespBean.GroupMembersListRespBean;
import com.welnonia.mvp.model.entity.ActivityDetailBean;
import com.welnonia.mvp.model.entity.DeleteActiveBean;
import com.welnonia.mvp.model.entity.GroupMembersListBean;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

/**
 * Holds the injected model, view and helpers for one activity scope. Every request method repeats
 * the same pipeline shape, so a change to threading or loading behaviour has to be made in each of
 * them.
 */
@ActivityScope
public class ActivityDetailPresenter extends BasePresenter<ActivityDetailContract.Model, ActivityDetailContract.View> {
    private String groupid;
    /**
     * Handed to each ErrorHandleSubscriber when a request subscribes, and cleared in onDestroy, so
     * requests started after destruction would get a null handler.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Used as the context for the delete Toast.
     */
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public ActivityDetailPresenter(ActivityDetailContract.Model model, ActivityDetailContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
     * Reads userid and groupid from the bundle before sending anything, because the member-list
     * request needs them once the detail reply arrives; only requestBody goes to the detail call.
     * For example, a bundle with userid "7" and groupid "3" leads, on success, to a second request
     * with UserId=7 and GroupId=3.
     */
    public void requestActivityDetailBeanMethod(Bundle bundle, Map<String, String> requestBody) {
        final String userid = bundle.getString("userid");
        final String groupid = bundle.getString("groupid");

        // The model call runs on the io scheduler. The later subscribeOn(mainThread) governs the
        // doOnSubscribe above it, so showLoading runs on the main thread. observeOn then delivers
        // onNext and hideLoading on the main thread too.
        mModel.getActivityDetailBeanMethod(requestBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ActivityDetailBean>(mErrorHandler) {
                    @Override
                    public void onNext(ActivityDetailBean bean) {
                        // A reply with status 200 but a non-zero error code still takes the
                        // snackbar branch.
                        if (bean.getStatus() == 200 && bean.getError_code().equals("0")) {
                            String data = bean.getData();
                            Gson gson = new Gson();
                            // The payload arrives as a JSON string inside data, so it is parsed a
                            // second time into the response bean before the view gets it.
                            ActivityDetailRespBean userBean = gson.fromJson(data, ActivityDetailRespBean.class);
                            mRootView.initUI(userBean);

                            // A fresh map is built so that none of the detail request's fields
                            // carry over; only UserId and GroupId go to the member-list call.
                            Map<String, String> requestBody = new HashMap<>();
                            requestBody.put("UserId", userid);
                            requestBody.put("GroupId", groupid);
                            // The empty Bundle only fills the parameter; the map carries the ids.
                            Bundle bundle = new Bundle();
                            requestGroupMembersListBeanMethod(bundle, requestBody);
                        } else {
                            // Concatenating with an empty string turns any result value, including
                            // null, into text for the snackbar.
                            UiUtils.snackbarText("" + bean.getResult());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The error is passed to ErrorHandleSubscriber, which routes it to
                        // mErrorHandler; doAfterTerminate still hides the loading indicator.
                        super.onError(e);
                    }
                });
    }

    /**
     * 具体请求
     */
    public void requestGroupMembersListBeanMethod(Bundle bundle, Map<String, String> requestBody) {
        mModel.getGroupMembersListBeanMethod(requestBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GroupMembersListBean>(mErrorHandler) {
                    @Override
                    public void onNext(GroupMembersListBean bean) {
                        if (bean.getStatus() == 200 && bean.getError_code().equals("0")) {
                            String data = bean.getData();
                            Gson gson = new Gson();
                            // A TypeToken keeps the generic element type, so Gson builds
                            // GroupMembersListRespBean items rather than generic maps.
                            List<GroupMembersListRespBean> list = gson.fromJson(data, new TypeToken<List<GroupMembersListRespBean>>() {
                            }.getType());
                            // Gson returns null for null or empty data; in that case the view
                            // keeps its current member list.
                            if (list != null) {
                                mRootView.initGroupUI(list);
                            }
                        } else {
                            UiUtils.snackbarText("" + bean.getResult());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 申请加入部落
     */
    public void addGroup(Bundle bundle, Map<String, String> requestBody) {
        // On success this only shows a confirmation message; no screen data is reloaded.
        mModel.AddGroupMethod(requestBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GroupMembersListBean>(mErrorHandler) {
                    @Override
                    public void onNext(GroupMembersListBean bean) {
                        if (bean.getStatus() == 200 && bean.getError_code().equals("0")) {
                            bean.getResult();
                            mRootView.showMessage("活动申请已发送");
                        } else {
                            UiUtils.snackbarText("" + bean.getResult());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 具体请求
     */
    public void DeleteActiveMethod(Bundle bundle, Map<String, String> requestBody) {
        // On success the steps run in order: toast, then bus event, then killMyself, so the event
        // is posted before the view is told to finish.
        mModel.DeleteActiveMethod(requestBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DeleteActiveBean>(mErrorHandler) {
                    @Override
                    public void onNext(DeleteActiveBean bean) {
                        if (bean.getStatus() == 200 && bean.getError_code().equals("0")) {
                            Toast.makeText(mApplication, "删除成功", Toast.LENGTH_SHORT).show();
                            // announce the deletion on the event bus
                            MessageEvent messageEvent = new MessageEvent();
                            // Only the code is set, so the event carries no identifier of the
                            // deleted item.
                            messageEvent.code = MessageEvent.NOTIFYDAllActList;
                            EventBus.getDefault().post(messageEvent);
                            mRootView.killMyself();
                        } else {
                            UiUtils.snackbarText("" + bean.getResult());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * Drops the injected references after the base cleanup, so the presenter no longer holds the
     * Application, AppManager or error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
