/*
 * Presenter that fetches a QcodeDetailBean through its model and reports the outcome to its view.
 * requestQcodeDetailBeanMethod runs the model call on an IO thread and shows, then hides, the
 * view's loading state on the main thread. It ties the subscription to the view's lifecycle and
 * sends failures to the shared RxErrorHandler. onDestroy drops the references the constructor
 * stored.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.mvp.contract.QcodeDetailContract;
import com.welnonia.mvp.model.entity.QcodeDetailBean;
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
public class QcodeDetailPresenter extends BasePresenter<QcodeDetailContract.Model, QcodeDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public QcodeDetailPresenter(QcodeDetailContract.Model model, QcodeDetailContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    public void requestQcodeDetailBeanMethod(Bundle bundle, Map<String, String> maps) {
        // The first subscribeOn puts the model call on the IO scheduler. The later
        // subscribeOn(mainThread) only moves the doOnSubscribe step, so showLoading touches the
        // view on the main thread. RetryWithDelay(0, 0) allows no retry, so the first error goes
        // straight to onError.
        mModel.getQcodeDetailBeanMethod(maps)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QcodeDetailBean>(mErrorHandler) {
                    @Override
                    public void onNext(QcodeDetailBean bean) {
                        // A response counts as success only when status is 200 and error_code is
                        // "0". Because of the &&, error_code is only read when status is 200. Any
                        // other case shows the server's result text in a snackbar, and + "" turns
                        // a null result into the text "null" instead of failing.
                        if (bean.getStatus()==200&&bean.getError_code().equals("0")){
                            //成功

                        }else {
                            UiUtils.snackbarText(bean.getResult() + "");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Delegates to ErrorHandleSubscriber, which passes the error to the
                        // RxErrorHandler given at construction.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy() so the presenter keeps no application-wide objects once
        // its screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }


}
