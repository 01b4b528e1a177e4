/*
 * Drives a forgotten-password flow in two calls. requestCodeMethod asks the model to send a
 * verification code, and requestforgetMethod submits the reset; both take a prebuilt okhttp
 * RequestBody. Each runs the model's Observable on an io thread, shows a loading indicator while
 * the request is pending, and delivers the result on the main thread, bound to the view's
 * lifecycle. Outcomes go back to the view through code, success or toast, and onDestroy clears the
 * injected references.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.mvp.contract.ForgetPassWordContract;
import com.welnonia.mvp.model.MsgModel;
import com.welnonia.mvp.model.entity.ZanBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.RequestBody;

@ActivityScope
public class ForgetPassWordPresenter extends BasePresenter<ForgetPassWordContract.Model, ForgetPassWordContract.View> {
    /**
     * Error handler shared by both subscribers below; it is null after onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public ForgetPassWordPresenter(ForgetPassWordContract.Model model, ForgetPassWordContract.View rootView, RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
     * The send-code response counts as success only with status 200 and error code "0". Its data
     * string is parsed with Gson into a MsgModel and handed to the view's code callback.
     */
    public void requestCodeMethod(Bundle bundle, RequestBody QueryMap) {
        // RetryWithDelay(0, 0) allows no retries. The second subscribeOn applies to doOnSubscribe,
        // so showLoading runs on the main thread while the request itself runs on io.
        mModel.forgetCode(QueryMap)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxUtils.bindToLifecycle(mRootView))  //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<ZanBean>(mErrorHandler) {

                    @Override
                    public void onNext(ZanBean bean) {
                        if (bean.getStatus() == 200 && bean.getError_code().equals("0")) {
                            String data = bean.getData();
                            Gson gson = new Gson();
                            MsgModel beanModel = gson.fromJson(data, MsgModel.class);
                            mRootView.code(beanModel);
                        } else {
                            mRootView.toast(bean.getResult());
                        }

                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        // After the base handler routes the error to mErrorHandler, the view also
                        // shows a fixed failure toast for the code request.
                        super.onError(e);
                        mRootView.toast("验证码发送失败");
                    }

                });
    }


    public void requestforgetMethod(Bundle bundle, RequestBody QueryMap) {
        // The reset uses its own success test: status 1 with error code "1" calls success on the
        // view, and any other pair toasts the server's result text.
        mModel.forgetPwd(QueryMap)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxUtils.bindToLifecycle(mRootView))  //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<ZanBean>(mErrorHandler) {
                    @Override
                    public void onNext(ZanBean bean) {
                        if (bean.getStatus() == 1 && bean.getError_code().equals("1")) {
                            mRootView.success();
                        } else {
                            mRootView.toast(bean.getResult());
                        }

                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A transport or parsing error goes first to the base handler and then
                        // shows a fixed reset-failure toast.
                        super.onError(e);
                        mRootView.toast("找回密码失败");
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so no application or handler reference outlives the
        // activity.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
