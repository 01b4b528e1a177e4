/*
 * Drives the registration screen. requestRegisterBeanMethod sends the form data through the model
 * and shows and hides the view's loading indicator around the request. On a successful reply it
 * opens LoginActivity, saves the user name and password taken from the bundle and shows a toast;
 * otherwise it shows the server's result text. Errors go to the injected RxErrorHandler and are
 * also logged. onDestroy releases the handler, application and app manager after the base
 * presenter cleanup.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.mvp.contract.RegisterContract;
import com.welnonia.mvp.model.RespBean.RegisterRespBean;
import com.welnonia.mvp.model.entity.RegisterBean;
import com.welnonia.mvp.ui.activity.LoginActivity;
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
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    private AppManager mAppManager;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView, RxErrorHandler handler,
            Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
     * msg supplies only the values kept on success; requestData is what goes to the model.
     */
    public void requestRegisterBeanMethod(Bundle msg, Map<String, String> requestData) {
        // Read before subscribing so the success callback can use them as captured finals; a
        // missing key gives null.
        final String userName = msg.getString("userName");
        final String password = msg.getString("password");

        // The request runs on the io scheduler. The second subscribeOn moves the doOnSubscribe
        // call to the main thread, so showLoading touches the view there, and observeOn delivers
        // results on the main thread too. doAfterTerminate hides the loader after either success
        // or error.
        mModel.getRegisterBeanMethod(requestData)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))//如果被拒绝,则不重试
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示加载进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();//隐藏加载进度条
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<RegisterBean>(mErrorHandler) {
                    @Override
                    public void onNext(RegisterBean resultBean) {
                        // Success needs both status 200 and error code "0"; a reply with status
                        // 200 and code "1", for example, falls to the snackbar branch.
                        if (resultBean.getStatus() == 200 && resultBean.getError_code().equals("0")) {
                            String dataString = resultBean.getData();

                            Gson gson = new Gson();
                            RegisterRespBean registerRespBean = gson.fromJson(dataString, RegisterRespBean.class);

                            Bundle databundle=new Bundle();
                            mRootView.launchActivity(LoginActivity.class,databundle);

                            SecureSharedPreferences.putString("name", userName);
                            SecureSharedPreferences.putString("pwd",password);

                            Toast.makeText(mApplication,"注册成功",Toast.LENGTH_SHORT).show();
                        } else {
                            UiUtils.snackbarText(resultBean.getResult()+"");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The base handling hands the error to mErrorHandler before this log line
                        // runs.
                        super.onError(t);
                        Log.d(TAG, "onError: "+t.getMessage()+t.toString());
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
