/*
 * Sends a map-based request through the model and reports a failed reply on screen. The model call
 * runs on an IO thread, the loading indicator shows on the main thread when subscribed and hides
 * after the stream ends, and the reply arrives on the main thread. onDestroy clears the injected
 * references after the base cleanup.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.mvp.contract.JuZengContract;
import com.welnonia.mvp.model.api.Api;
import com.welnonia.mvp.model.entity.JuZengBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 捐赠信息
 */
@ActivityScope
public class JuZengPresenter extends BasePresenter<JuZengContract.Model, JuZengContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber; it is null after onDestroy, so requests must start
     * before then.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public JuZengPresenter(JuZengContract.Model model, JuZengContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
     * The contract's View has no callback for the reply, so a success changes nothing on screen;
     * any other reply shows the server's result text.
     */
    public void requestJuZengBeanMethod(Bundle bundle, Map<String, String> requestBody) {
        // The first subscribeOn puts the model call on IO; the later subscribeOn(mainThread)
        // governs doOnSubscribe, so showLoading runs on the main thread. retryWhen sits above
        // doOnSubscribe, so a resubscription from it does not show loading again.
        mModel.getJuZengBeanMethod(requestBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JuZengBean>(mErrorHandler) {
                    @Override
                    public void onNext(JuZengBean bean) {
                        // Success needs status 200 and an error code equal to Api.RequestSuccess;
                        // status 200 with another code, or status 500 with the success code, both
                        // show the snackbar.
                        if (!(bean.getStatus() == 200 && Api.RequestSuccess.equals(bean.getError_code()))) {
                            // String concatenation turns a null result into the text "null" rather
                            // than throwing.
                            UiUtils.snackbarText("" + bean.getResult());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The error goes to the base handling built with mErrorHandler;
                        // doAfterTerminate still hides loading.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
