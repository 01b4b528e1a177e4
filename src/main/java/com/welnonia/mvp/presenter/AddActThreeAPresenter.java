/*
 * Runs three network calls for a screen: the TabMineBean request, the avatar upload, and the
 * settings change. Each goes through the same pipeline: the model's observable runs on the IO
 * scheduler, a loading view appears on subscribe and hides on termination, results arrive on the
 * main thread, and the subscription is tied to the view's lifecycle. Each response is an envelope
 * whose status 200 plus error code "0" marks success. On success its data string is parsed with
 * Gson into a response bean; otherwise the envelope's result text goes to a snackbar. The upload
 * and settings calls broadcast their outcome on EventBus, and onDestroy drops the injected
 * references.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.mvp.contract.AddActThreeAContract;
import com.welnonia.mvp.model.RespBean.AddActThreeARespBean;
import com.welnonia.mvp.model.RespBean.ModUserInfoRespBean;
import com.welnonia.mvp.model.RespBean.TabMineRespBean;
import com.welnonia.mvp.model.entity.AddActThreeABean;
import com.welnonia.mvp.model.entity.ModUserInfoBean;
import com.welnonia.mvp.model.entity.TabMineBean;
import com.google.gson.Gson;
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

import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

@ActivityScope
public class AddActThreeAPresenter extends BasePresenter<AddActThreeAContract.Model, AddActThreeAContract.View> {
    /**
     * Each ErrorHandleSubscriber built below receives this handler, so it must still be set when a
     * request starts; onDestroy nulls it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public AddActThreeAPresenter(AddActThreeAContract.Model model, AddActThreeAContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
     *  mine
     * @param bundle
     * @param params
     */
public void requestTabMineBeanMethod(Bundle bundle,Map<String,String> params) {
        // The first subscribeOn puts the request on the IO scheduler. The second
        // subscribeOn(mainThread) sits below doOnSubscribe, so showLoading runs on the main thread
        // while the request itself stays on IO.
        mModel.getTabMineBeanMethod(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(s -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading()) // 隐藏正在加载视图
                .compose(RxUtils.bindToLifecycle(mRootView)) //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁 //这个方法必须在subscriber之前
                .subscribe(new ErrorHandleSubscriber<TabMineBean>(mErrorHandler) {
                    @Override
                    public void onNext(TabMineBean bean) {
                        // Both checks must pass. For example, status 200 with error code "1" takes
                        // the else branch and shows the result text instead of updating the view.
                        if (bean.getStatus() == 200&& bean.getError_code().equals("0")) {
                            Log.e("bean",bean.toString());
                            // The payload is a JSON string nested inside the envelope, so it is
                            // decoded in a second step before the view receives it.
                            String data = bean.getData();
                            Gson gson = new Gson();
                            TabMineRespBean userBean = gson.fromJson(data, TabMineRespBean.class);
                            mRootView.setServiceData(userBean);

                        } else {
                            // Concatenating "" turns the result into a String even when it is
                            // null, in which case the snackbar shows the text "null".
                            UiUtils.snackbarText(bean.getResult()+"");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // super.onError passes the failure to the RxErrorHandler; hideLoading is
                        // then called here as well as by the doAfterTerminate hook.
                        super.onError(e);
                        mRootView.hideLoading();
                    }
                });
    }
/**
 * 头像
 * @param bundle
 * @param params
 */
public void requestAddActThreeABeanMethod(Bundle bundle, Map<String, RequestBody> params) {
        // Same scheduler and loading arrangement as the first request, but the parameters are a
        // map of RequestBody parts rather than plain strings.
        mModel.getAddActThreeABeanMethod(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(s -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading()) // 隐藏正在加载视图
                .compose(RxUtils.bindToLifecycle(mRootView)) //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁 //这个方法必须在subscriber之前
                .subscribe(new ErrorHandleSubscriber<AddActThreeABean>(mErrorHandler) {
                    @Override
                    public void onNext(AddActThreeABean bean) {
                        if (bean.getStatus() == 200&& bean.getError_code().equals("0")) {
                            String data = bean.getData();
                            Gson gson = new Gson();
                            AddActThreeARespBean userBean = gson.fromJson(data, AddActThreeARespBean.class);
                            // The new icon is saved under the key "touxiang" first. The same value
                            // is then posted with code REFRESHFROMMyUserInfoActivityINtouxiang, so
                            // any EventBus subscriber for that code can read it from the message
                            // field.
                            SecureSharedPreferences.putString("touxiang", userBean.getUserIcon());
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.message = userBean.getUserIcon();
                            messageEvent.code = MessageEvent.REFRESHFROMMyUserInfoActivityINtouxiang;
                            EventBus.getDefault().post(messageEvent);
                            // Shown only after the preference write and the event post have both
                            // run.
                            mRootView.showMessage("上传成功！");

                        } else {
                            UiUtils.snackbarText(bean.getResult()+"");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Only delegates to the handler; the loading view is hidden by
                        // doAfterTerminate.
                        super.onError(e);
                    }
                });
    }


    /**
     *  修改设置中信息
     * @param bundle
     * @param params
     **/
    public void requestModUserInfoBeanMethod(Bundle bundle,
                                                  RequestBody params) {
        // Takes a single RequestBody instead of a map, but otherwise shares the pipeline of the
        // two calls above.
        mModel.getModUserInfoBeanMethod(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(s -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading()) // 隐藏正在加载视图
                .compose(RxUtils.bindToLifecycle(mRootView)) //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁 //这个方法必须在subscriber之前
                .subscribe(new ErrorHandleSubscriber<ModUserInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(ModUserInfoBean bean) {
                        if (bean.getStatus() == 200&& bean.getError_code().equals("0")) {
                            String data = bean.getData();
                            Gson gson = new Gson();
                            ModUserInfoRespBean userBean = gson.fromJson(data, ModUserInfoRespBean.class);
                            mRootView.showMessage("修改成功");
                            MessageEvent messageEvent = new MessageEvent();
                            // Unlike the avatar upload, the whole parsed ModUserInfoRespBean
                            // travels in the event's obj field rather than as a string in message.
                            messageEvent.obj = userBean;
                            messageEvent.code = MessageEvent.REFRESHFROMMyModUserInfoActivityINUserInfo;
                            EventBus.getDefault().post(messageEvent);

                        } else {
                            UiUtils.snackbarText(bean.getResult()+"");
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                    }
                });
    }
    @Override
    public void onDestroy() {
        // The base teardown runs first; nulling these fields afterwards means the presenter no
        // longer holds the error handler, app manager or application once the screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
