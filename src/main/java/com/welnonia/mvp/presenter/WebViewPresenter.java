/*
 * Presenter for a web view screen that requests page data from the model through the same pipeline
 * as the other presenters: network work on an IO thread, a loading indicator shown and hidden on
 * the main thread, the subscription bound to the view's lifecycle, and errors sent to the shared
 * RxErrorHandler. On a successful response the data string is parsed into WebViewRespBean; on a
 * failed status the server's result text appears in a snackbar.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.mvp.contract.WebViewContract;
import com.welnonia.mvp.model.RespBean.WebViewRespBean;
import com.welnonia.mvp.model.entity.WebViewBean;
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
public class WebViewPresenter extends BasePresenter<WebViewContract.Model, WebViewContract.View> {
    /**
     * Error handler given to the request's subscriber; set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;


    @Inject
    public WebViewPresenter(WebViewContract.Model model, WebViewContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
     * 加载WebView详情数据
     */
    public void requestWebViewBeanMethod(Bundle bundle, Map<String, String> parme) {

        // The later subscribeOn(mainThread) affects only the doOnSubscribe above it, so the
        // loading indicator is shown on the main thread while the model call runs on IO.
        mModel.getWebViewBeanMethod(parme)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))  //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                //这里是显示加载框
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // Runs after either onNext or onError has finished, so the indicator is hidden
                    // in both cases.
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<WebViewBean>(mErrorHandler) {
                    @Override
                    public void onNext(WebViewBean bean) {
                        // A response counts as successful only when the status is 200 and the
                        // error code is "0"; anything else falls to the snackbar.
                        if (bean.getStatus() == 200 && bean.getError_code().equals("0")) {
                            /**
                             * 请求成功
                             */
                            String data = bean.getData();
                            Gson gson = new Gson();
                            // The data field is itself a JSON string, so it is parsed a second
                            // time into WebViewRespBean.
                            WebViewRespBean bean1 = gson.fromJson(data, WebViewRespBean.class);

                        } else {
                            /**
                             * 根据 code请求错误
                             */
                            UiUtils.snackbarText("" + bean.getResult());

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Delegates to ErrorHandleSubscriber so the shared RxErrorHandler reports
                        // the failure.
                        super.onError(e);
                    }
                });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are cleared after the base cleanup so the presenter holds no dependencies
        // once the screen is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
