/*
 * Handles the password reset screen. requestResetPwdBeanMethod sends requestData through the
 * model, with the loading indicator shown while the request runs. On a reply with status 200 and
 * error code "0" it posts a MessageEvent on the default EventBus, shows a confirmation and closes
 * the view. Other replies show the server's result text in a snackbar. Request errors go to the
 * injected RxErrorHandler, and onDestroy releases the stored collaborators after the base cleanup.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.mvp.contract.ResetPwdContract;
import com.welnonia.mvp.model.entity.ResetPwdBean;
import com.jess.arms.base.MessageEvent;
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

import org.simple.eventbus.EventBus;

@ActivityScope
public class ResetPwdPresenter extends BasePresenter<ResetPwdContract.Model, ResetPwdContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    private AppManager mAppManager;

    @Inject
    public ResetPwdPresenter(ResetPwdContract.Model model, ResetPwdContract.View rootView, RxErrorHandler handler,
            Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    public void requestResetPwdBeanMethod(Bundle msg, Map<String, String> requestData) {
        // Same threading as the other screens: the call runs on io, the second subscribeOn puts
        // showLoading on the main thread, and observeOn brings the reply there so the view may be
        // touched.
        mModel.getResetPwdBeanMethod(requestData)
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
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 RxLifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<ResetPwdBean>(mErrorHandler) {
                    @Override
                    public void onNext(ResetPwdBean resultBean) {
                        if (resultBean.getStatus() == 200 && resultBean.getError_code().equals("0")) {

                            MessageEvent messageEvent = new MessageEvent();
                            // Any subscriber registered for MessageEvent on the default bus
                            // receives this and can tell it apart by the
                            // FINISHFROMResetPwdActivityTOSettingActivity code.
                            messageEvent.code = MessageEvent.FINISHFROMResetPwdActivityTOSettingActivity;
                            EventBus.getDefault().post(messageEvent);

                            // The event is posted before killMyself, so it goes out while this
                            // view still exists.
                            mRootView.showMessage("修改成功");
                            mRootView.killMyself();
                        } else {
                            // Appending an empty string turns whatever getResult returns into text
                            // for the snackbar.
                            UiUtils.snackbarText(resultBean.getResult() + "");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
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
