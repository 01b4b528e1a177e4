/*
 * Backs the report screen. requestReportBeanMethod hands requestData to the model, shows the
 * view's loading indicator when the request starts and hides it when it ends. It checks the reply
 * for status 200 with error code "0". Failed requests are retried before reaching the injected
 * RxErrorHandler through ErrorHandleSubscriber. onDestroy clears the handler, application and app
 * manager once the base presenter has cleaned up.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.mvp.contract.ReportContract;
import com.welnonia.mvp.model.RespBean.ReportRespBean;
import com.welnonia.mvp.model.entity.ReportBean;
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
public class ReportPresenter extends BasePresenter<ReportContract.Model, ReportContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    private AppManager mAppManager;

    @Inject
    public ReportPresenter(ReportContract.Model model, ReportContract.View rootView, RxErrorHandler handler,
            Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    public void requestReportBeanMethod(Bundle msg, Map<String, String> requestData) {

        // The network call is subscribed on io; the later subscribeOn(mainThread) makes the
        // doOnSubscribe hook, and so showLoading, run on the main thread, while observeOn moves
        // the reply there for the view. Because retryWhen sits upstream of both hooks, retries
        // neither show the loader again nor hide it early; hideLoading fires only once the retries
        // end or a reply arrives.
        mModel.getReportBeanMethod(requestData)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//失败时重试 3 次,每次间隔 2 秒
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示加载进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();//隐藏加载进度条
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 RxLifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<ReportBean>(mErrorHandler) {
                    @Override
                    public void onNext(ReportBean resultBean) {
                        if (resultBean.getStatus() == 200 && resultBean.getError_code().equals("0")) {
                            String dataString = resultBean.getData();

                            Gson gson = new Gson();
                            ReportRespBean reportRespBean = gson.fromJson(dataString, ReportRespBean.class);

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Delegates to the base subscriber, which reports the error through
                        // mErrorHandler.
                        super.onError(t);
                    }
                });

    }

    /**
     * Base cleanup runs first, then the three references are dropped; any later use of them sees
     * null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
