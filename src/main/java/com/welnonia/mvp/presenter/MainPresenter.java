/*
 * Runs the main screen's network requests. Each request method passes a parameter map to the
 * injected model, runs the returned observable on the io scheduler and delivers results on the
 * Android main thread. Every chain is bound to the view's lifecycle and subscribed through an
 * ErrorHandleSubscriber built on the shared RxErrorHandler, so each onError override hands the
 * error to that handler before any view callback. The group, friend and user-info calls count a
 * response as a success only when status is 200 and error_code is "0". AppExit and onDestroy act
 * on the injected fields.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.mvp.contract.MainContract;
import com.welnonia.mvp.model.RespBean.UserInfoRespBean;
import com.welnonia.mvp.model.entity.AddFriendBean;
import com.welnonia.mvp.model.entity.GroupMembersListBean;
import com.welnonia.mvp.model.entity.MainBean;
import com.welnonia.mvp.model.entity.UserInfoBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    /**
     * Injected collaborators held for the presenter's life; onDestroy sets all three to null, so
     * none may be used after it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    /**
     * Dagger supplies every argument; the model and view go to BasePresenter and are reached below
     * as mModel and mRootView.
     */
    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView, RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /***
    * @Description 退出APP
    */
    public void AppExit(){
        // Delegates to AppManager.killAll, which finishes the activities it tracks.
        mAppManager.killAll();
    }

    /***
    * @Description 进主界面的请求
    */
    public void requestMainBeanMethod(Bundle savedInstanceState, Map<String,String> para){
        ((MainContract.Model)mModel).getMainBeanMethod(para)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> { mRootView.showLoading();}).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {mRootView.hideLoading();})//隐藏loading
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MainBean>(mErrorHandler) {
                    // Runs on the main thread because of observeOn. The second
                    // subscribeOn(mainThread) in the chain only moves doOnSubscribe, and so
                    // showLoading, onto the main thread, while the network source stays on io
                    // because the first subscribeOn is the one nearest it.
                    @Override
                    public void onNext(MainBean mainBean) {
                        if (mainBean.getCode() == 1){
                        }
                    }

                    // The view gets no failure callback here; hideLoading still runs through
                    // doAfterTerminate once the error has been delivered.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /***
    * @Description 进群请求
    */
    public void addGroup(Bundle savedInstanceState, Map<String,String> para){
        ((MainContract.Model)mModel).AddGroupMethod(para).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> { mRootView.showLoading();}).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {mRootView.hideLoading();})//隐藏loading
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GroupMembersListBean>(mErrorHandler) {
                    @Override
                    public void onNext(GroupMembersListBean mainBean) {
                        // Both checks must pass. getError_code() is called with equals, so a null
                        // error_code throws inside onNext instead of reaching the else branch.
                        if (mainBean.getStatus() == 200&&mainBean.getError_code().equals("0")){
                            mRootView.groupSuccess();
                        }else {
                            // Any other status or code passes the server's result text to the view
                            // as the failure message.
                            mRootView.groupFaile(mainBean.getResult());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // Network or parse errors reach the error handler first, then give the
                        // view a fixed "joining the group failed" message.
                        mRootView.groupFaile("加入群组失败");
                    }

                });
    }
    /***
    * @Description 添加好友请求
    */
    public void requestAddFriendBeanMethod(Bundle savedInstanceState, Map<String,String> para){
        ((MainContract.Model)mModel).getAddFriendBeanMethod(para).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> { }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {})
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AddFriendBean>(mErrorHandler) {
                    // Empty doOnSubscribe and doAfterTerminate mean this request shows no loading
                    // indicator.
                    @Override
                    public void onNext(AddFriendBean mainBean) {
                        if (mainBean.getStatus() == 200&&mainBean.getError_code().equals("0")){
                            mRootView.addSuccess();
                        }else {
                            mRootView.addFaile();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // Rejected responses and errors end in the same addFaile callback, so the
                        // view cannot tell them apart.
                        mRootView.addFaile();
                    }

                });
    }

    /***
    * @Description 用户信息请求
    */
    public void requestUserInfoBeanMethod(Bundle savedInstanceState, Map<String,String> para){
        ((MainContract.Model)mModel).getUserInfoBeanMethod(para).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> { }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {})
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UserInfoBean>(mErrorHandler) {
                    // Like the friend request, this one has no loading indicator.
                    @Override
                    public void onNext(UserInfoBean mainBean) {
                        if (mainBean.getStatus() == 200&&mainBean.getError_code().equals("0")){
                            // On success the data field holds a JSON string, which a new Gson
                            // instance parses a second time into UserInfoRespBean.
                            String data = mainBean.getData();
                            Gson gson = new Gson();
                            UserInfoRespBean userInfoBean = gson.fromJson(data,UserInfoRespBean.class);
                            mRootView.friendsInfo(userInfoBean);
                        }else {
                            // A rejected lookup is reported as notPerson, the same as a request
                            // error in onError below.
                            mRootView.notPerson();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        mRootView.notPerson();
                    }

                });
    }
    /**
     * Runs the base cleanup first, then clears the injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
