/*
 * Sends a multipart request, a map of RequestBody parts, through the model and reacts to the
 * reply. requestAddActTwoBeanMethod runs the call on an IO thread and shows and hides the view's
 * loading state around it on the main thread. A reply counts as success only when status is 200
 * and the error code is "0". Other replies show their result text in a snackbar, and thrown errors
 * go to the injected RxErrorHandler.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.mvp.contract.AddActTwoContract;
import com.welnonia.mvp.model.RespBean.AddActTwoRespBean;
import com.welnonia.mvp.model.entity.AddActTwoBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.RequestBody;

@ActivityScope
public class AddActTwoPresenter extends BasePresenter<AddActTwoContract.Model, AddActTwoContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public AddActTwoPresenter(AddActTwoContract.Model model, AddActTwoContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
     * Drops the handler, application and app manager references after the base cleanup, so a
     * destroyed presenter no longer holds them. The request method reads mErrorHandler when it
     * subscribes, so it must not be called after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void requestAddActTwoBeanMethod(Bundle mBundle, Map<String, RequestBody> map) {
        // The later subscribeOn(mainThread) sets the thread for doOnSubscribe, so showLoading runs
        // on the main thread while the first subscribeOn keeps the network call on IO. observeOn
        // moves onNext and onError back to the main thread for view access.
        mModel.getAddActTwoBeanMethod(map).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe((Disposable disposable) -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // Runs after both a normal end and an error, so the loading state is cleared
                    // either way.
                    mRootView.hideLoading();
                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AddActTwoBean>(mErrorHandler) {
                    @Override
                    public void onNext(AddActTwoBean value) {
                        if (value.getStatus() == 200 && value.getError_code().equals("0")) {

                            String data = value.getData();
                            Gson gson = new Gson();
                            AddActTwoRespBean fromJson = gson.fromJson(data, AddActTwoRespBean.class);

                        } else {

                            // Concatenating with an empty string turns a null result into the text
                            // "null" instead of passing null to the snackbar.
                            UiUtils.snackbarText("" + value.getResult());

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

}
