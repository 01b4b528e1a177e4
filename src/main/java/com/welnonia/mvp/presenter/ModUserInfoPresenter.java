/*
 * Sends a profile-change request body through the model. On an accepted response it updates the
 * locally stored nickname or real name, notifies other screens over EventBus and closes the view.
 * The request runs on io with results on the main thread; a loading indicator is shown on
 * subscribe and hidden after the stream terminates, and the chain is bound to the view's
 * lifecycle. The Bundle's "type" string picks the local update: "1" for a nickname change, "2" for
 * a real-name change.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.mvp.contract.ModUserInfoContract;
import com.welnonia.mvp.model.RespBean.ModUserInfoRespBean;
import com.welnonia.mvp.model.entity.ModUserInfoBean;
import com.google.gson.Gson;
import com.jess.arms.base.MessageEvent;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

@ActivityScope
public class ModUserInfoPresenter extends BasePresenter<ModUserInfoContract.Model, ModUserInfoContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public ModUserInfoPresenter(ModUserInfoContract.Model model, ModUserInfoContract.View rootView, RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /***
    * @Description 个人信息更改请求
    */
    public void requestModUserInfoBeanMethod(Bundle savedInstanceState, RequestBody para){
        // Read before subscribing and captured by onNext. The Bundle must be non-null because
        // getString is called on it directly; a missing key gives null, which skips the preference
        // updates.
        String modtype = savedInstanceState.getString("type");
        ((ModUserInfoContract.Model)mModel).getModUserInfoBeanMethod(para).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> { mRootView.showLoading();}).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {mRootView.hideLoading();})//隐藏loading
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ModUserInfoBean>(mErrorHandler) {
                    // Runs on the main thread because of observeOn; the later
                    // subscribeOn(mainThread) only moves doOnSubscribe there, so showLoading is
                    // called on the UI thread.
                    @Override
                    public void onNext(ModUserInfoBean mainBean) {
                        // Success needs status 200 and error_code "0"; a null error_code throws
                        // here, because equals is called on it.
                        if (mainBean.getStatus() == 200&&mainBean.getError_code().equals("0")){
                            String data = mainBean.getData();
                            Gson gson = new Gson();
                            // The data field is a JSON string that is parsed a second time into
                            // the response bean, and that bean is used below.
                            ModUserInfoRespBean userBean = gson.fromJson(data,ModUserInfoRespBean.class);
                            // Any type other than "1" or "2" leaves the preferences unchanged but
                            // still shows the message, posts the event and closes the view.
                            if (!TextUtils.isEmpty(modtype)){
                                if (modtype.equals("1")){
                                    SecureSharedPreferences.putString("nickname",userBean.getUserNickName());
                                    // The default of -1 means that with no saved count the first
                                    // change stores -1 + 1 = 0; a saved 2 becomes 3.
                                    int sc = SecureSharedPreferences.getInt("nickcount",-1);
                                    sc++;
                                    SecureSharedPreferences.putInt("nickcount",sc);
                                }else if (modtype.equals("2")){
                                    // Counts the same way as the nickname branch, but the counter
                                    // is written before the name.
                                    int sc = SecureSharedPreferences.getInt("truecount",-1);
                                    sc++;
                                    SecureSharedPreferences.putInt("truecount",sc);
                                    SecureSharedPreferences.putString("truename",userBean.getUserTrueName());
                                }

                            }
                            mRootView.showMessage("保存成功");
                            // Carries the parsed bean under a fixed refresh code for the user-info
                            // screen; it is posted before killMyself closes this view.
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.obj = userBean;
                            messageEvent.code = MessageEvent.REFRESHFROMMyModUserInfoActivityINUserInfo;
                            EventBus.getDefault().post(messageEvent);
                            mRootView.killMyself();
                        }else {
                            // A rejected response shows the server's result text in a snackbar and
                            // leaves the view open.
                            UiUtils.snackbarText(""+mainBean.getResult());
                        }
                    }

                    // Only the error handler sees the failure; the view stays open, and
                    // doAfterTerminate still hides the loading indicator.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                    }

                });
    }

    /**
     * Runs the base cleanup first, then clears the injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
