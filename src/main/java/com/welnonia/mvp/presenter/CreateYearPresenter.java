/*
 * Sends a request to create a class record and, on success, hands the new class to the rest of the
 * app and opens the contacts screen. The activity calls requestCreateYearBeanMethod with a Bundle
 * holding the user's university and speciality plus the form fields. The model's Observable runs
 * on an io thread and its result is checked on the main thread. A successful response's JSON data
 * string is decoded, broadcast on the EventBus and stored, and then this view is closed. onDestroy
 * drops the injected references.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.mvp.contract.CreateYearContract;
import com.welnonia.mvp.model.RespBean.CreateYearRespBean;
import com.welnonia.mvp.model.RespBean.ModUserInfoRespBean;
import com.welnonia.mvp.model.entity.CreateYearBean;
import com.google.gson.Gson;
import com.jess.arms.base.MessageEvent;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import contact.ContactsActivity;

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
public class CreateYearPresenter extends BasePresenter<CreateYearContract.Model, CreateYearContract.View> {
    /**
     * Error handler given to each ErrorHandleSubscriber; it is cleared in onDestroy, so requests
     * must be started before the presenter is destroyed.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public CreateYearPresenter(CreateYearContract.Model model, CreateYearContract.View rootView, RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    public void requestCreateYearBeanMethod(Bundle bundle, Map<String, String> requestBody) {
        // The two bundle values are read up front into finals so the later success callback can
        // copy them into the event without holding the bundle.
        final String UserSpeciality = bundle.getString("UserSpeciality");
        final String UserUniversity = bundle.getString("UserUniversity");
        // The first subscribeOn puts the network call on an io thread. The later
        // subscribeOn(mainThread) governs doOnSubscribe, so showLoading runs on the main thread.
        // RetryWithDelay(0, 0) allows no retries, so a failure reaches onError at once.
        mModel.getCreateYearBeanMethod(requestBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxUtils.bindToLifecycle(mRootView))  //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<CreateYearBean>(mErrorHandler) {
                    @Override
                    public void onNext(CreateYearBean bean) {
                        // Only status 200 together with error code "0" counts as success; any
                        // other pair shows the server's result text instead. The data field is
                        // itself a JSON string and is parsed a second time into
                        // CreateYearRespBean.
                        if (bean.getStatus() == 200 && bean.getError_code().equals("0")) {
                            String data = bean.getData();
                            Gson gson = new Gson();
                            CreateYearRespBean userBean = gson.fromJson(data, CreateYearRespBean.class);
                            // The event combines university and speciality from the caller's
                            // bundle with the class returned by the server, and is tagged
                            // FINISHCreate for listeners on the default EventBus.
                            ModUserInfoRespBean mod = new ModUserInfoRespBean();
                            mod.setUserUniversity(UserUniversity);
                            mod.setUserSpeciality(UserSpeciality);
                            mod.setUserClass(userBean.getUserClass());
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.obj = mod;
                            messageEvent.code = MessageEvent.FINISHCreate;

                            EventBus.getDefault().post(messageEvent);
                            // The class ID is saved under "UserClassID" and also passed to
                            // ContactsActivity as "classid". The new screen is launched before
                            // this one finishes itself.
                            SecureSharedPreferences.putString("UserClassID", userBean.getUserClassID());
                            Bundle b = new Bundle();
                            b.putString("classid", userBean.getUserClassID());
                            mRootView.launchActivity(ContactsActivity.class, b);
                            mRootView.killMyself();

                        } else {
                            mRootView.showMessage(bean.getResult());
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Only the base handler runs here, routing the error to mErrorHandler;
                        // unlike the non-success branch, no message comes from the view.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so the presenter keeps no reference to the application,
        // handler or app manager once the activity is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
