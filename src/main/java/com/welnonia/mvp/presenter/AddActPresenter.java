/*
 * Sends the add request for this screen and checks the reply. requestAddActBeanMethod passes the
 * field map to the model and shows loading on the main thread while the call runs on the io
 * scheduler. It accepts a reply only when the status is 200 and the error code is "0". On success
 * the reply's data string is parsed into an AddActRespBean; otherwise the reply's result text
 * appears in a snackbar. Transport errors go to the injected RxErrorHandler, and onDestroy drops
 * the injected references.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.mvp.contract.AddActContract;
import com.welnonia.mvp.model.RespBean.AddActRespBean;
import com.welnonia.mvp.model.entity.AddActBean;
import com.google.gson.Gson;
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

@ActivityScope
public class AddActPresenter extends BasePresenter<AddActContract.Model, AddActContract.View> {
    /**
     * Handed to ErrorHandleSubscriber when the request subscribes; onDestroy clears it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public AddActPresenter(AddActContract.Model model, AddActContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    public void requestAddActBeanMethod(Bundle bundle, Map<String, String> requestBody) {
        // The model call runs on io, while subscribeOn(mainThread) below doOnSubscribe puts
        // showLoading on the main thread. observeOn delivers the reply and hideLoading there as
        // well.
        mModel.getAddActBeanMethod(requestBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AddActBean>(mErrorHandler) {
                    @Override
                    public void onNext(AddActBean bean) {
                        // Both checks must pass; a 200 with any other error code goes to the
                        // snackbar.
                        if (bean.getStatus() == 200 && bean.getError_code().equals("0")) {
                            String data = bean.getData();
                            Gson gson = new Gson();
                            // The data field holds JSON as a string, so Gson parses it a second
                            // time to get the response bean.
                            AddActRespBean bean1 = gson.fromJson(data, AddActRespBean.class);

                        } else {
                            // Concatenating with an empty string turns any result value, including
                            // null, into snackbar text.
                            UiUtils.snackbarText("" + bean.getResult());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first; then the injected references are released so they do not
        // outlive the view.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
