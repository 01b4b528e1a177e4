/*
 * Sends a create-school request and, on success, opens CreateProActivity with the university ID
 * and name decoded from the response. The model call runs in the background, while the loading
 * indicator, result handling and navigation happen on the main thread. Failures go to the injected
 * RxErrorHandler. The fields set in the constructor are nulled in onDestroy.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.mvp.contract.CreateSchoolContract;
import com.welnonia.mvp.model.RespBean.CreateSchoolRespBean;
import com.welnonia.mvp.model.entity.CreateSchoolBean;
import com.welnonia.mvp.ui.activity.CreateProActivity;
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
public class CreateSchoolPresenter extends BasePresenter<CreateSchoolContract.Model, CreateSchoolContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public CreateSchoolPresenter(CreateSchoolContract.Model model, CreateSchoolContract.View rootView,
                                 RxErrorHandler h, Application app, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = h;
        this.mApplication = app;
        this.mAppManager = appManager;
    }


    public void requestCreateSchoolBeanMethod(Bundle bundle, Map<String, String> params) {

        // The io subscribeOn governs the model call. The second subscribeOn(mainThread) moves the
        // doOnSubscribe callback, and with it showLoading, onto the main thread. observeOn keeps
        // onNext and hideLoading there too.
        mModel.getCreateSchoolBeanMethod(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示加载进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())//隐藏加载进度条
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CreateSchoolBean>(mErrorHandler) {
                    @Override
                    public void onNext(CreateSchoolBean bean) {

                        // Both conditions must hold; a response with status 200 but error code "2"
                        // goes to showMessage with the result text and does not navigate.
                        if (bean.getStatus() == 200 && bean.getError_code().equals("0")) {
                            String data = bean.getData();
                            Gson gson = new Gson();
                            CreateSchoolRespBean userBean = gson.fromJson(data, CreateSchoolRespBean.class);

                            // The keys UserUniversityID and UserUniversity match the ones
                            // requestCreateClassBeanMethod reads from its bundle argument.
                            Bundle bundle = new Bundle();
                            bundle.putString("UserUniversityID", userBean.getUserUniversityID());
                            bundle.putString("UserUniversity", userBean.getUserUniversity());

                            mRootView.launchActivity(CreateProActivity.class, bundle);

                        } else {
                            mRootView.showMessage(bean.getResult());
                        }
                    }


                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Only passes the throwable up to ErrorHandleSubscriber, which reports it
                        // through the error handler supplied at subscription.
                        super.onError(t);
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter no longer refers to the handler,
        // manager or application.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
