/*
 * Submits a string-keyed form through getAddFriendBeanMethod and updates the view with the reply.
 * The request runs on an IO thread. The view's loading state is shown when subscribing and cleared
 * after the stream ends. Errors are forwarded to the injected RxErrorHandler.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.mvp.contract.AddFriendContract;
import com.welnonia.mvp.model.entity.AddFriendBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AddFriendPresenter extends BasePresenter<AddFriendContract.Model, AddFriendContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public AddFriendPresenter(AddFriendContract.Model model, AddFriendContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
     * Clears the three stored references once the base class has done its own teardown; a request
     * started afterwards would subscribe with a null error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void requestAddFriendBeanMethod(Bundle mBundle, Map<String, String> map) {
        // doOnSubscribe is followed by subscribeOn(mainThread), so showLoading runs on the main
        // thread, and observeOn brings results back there for the view calls in onNext.
        mModel.getAddFriendBeanMethod(map).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe((Disposable disposable) -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AddFriendBean>(mErrorHandler) {
                    @Override
                    public void onNext(AddFriendBean value) {
                        // A reply counts as success only with status 200 and error code "0"; any
                        // other combination takes the else branch.
                        if (value.getStatus() == 200 && value.getError_code().equals("0")) {

                            String msg = value.getResult();
                            // The result text is shown before killMyself is called, while the view
                            // is still alive.
                            mRootView.showToastMessage(msg);
                            mRootView.killMyself();

                        } else {

                            String msg = value.getResult();
                            // On failure the view stays open and only shows the result text.
                            mRootView.showMessage(msg);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

}
