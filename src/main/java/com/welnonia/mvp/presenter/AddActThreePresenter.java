/*
 * Sends a map of request bodies through the model and reacts to the server's answer. The request
 * runs on IO, a loading view wraps it, results are handled on the main thread, and the
 * subscription is bound to the view's lifecycle. A success envelope leads to parsing the data, a
 * message, two EventBus posts and closing the screen; any other envelope shows the server's result
 * text. onDestroy drops the injected references.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.mvp.contract.AddActThreeContract;
import com.welnonia.mvp.model.RespBean.AddActThreeRespBean;
import com.welnonia.mvp.model.entity.AddActThreeBean;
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
public class AddActThreePresenter extends BasePresenter<AddActThreeContract.Model, AddActThreeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public AddActThreePresenter(AddActThreeContract.Model model, AddActThreeContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }
/**
 添加活动第三步
 */
public void requestAddActThreeBeanMethod(Bundle bundle,
                                         Map<String,RequestBody> params) {
    // The first subscribeOn places the request on IO. The later subscribeOn(mainThread) is below
    // doOnSubscribe, so showLoading runs on the main thread.
    mModel.getAddActThreeBeanMethod(params)
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(0, 0))
            .doOnSubscribe(s -> mRootView.showLoading())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate(() -> mRootView.hideLoading()) // 隐藏正在加载视图
            .compose(RxUtils.bindToLifecycle(mRootView)) //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁 //这个方法必须在subscriber之前
            .subscribe(new ErrorHandleSubscriber<AddActThreeBean>(mErrorHandler) {
                @Override
                public void onNext(AddActThreeBean bean) {
                    // Both conditions must hold; status 200 with error code "2", for instance,
                    // falls to the else branch and no events are posted.
                    if (bean.getStatus() == 200&& bean.getError_code().equals("0")) {
                        String data = bean.getData();
                        Gson gson = new Gson();
                        // Parsing comes before the message and events, so a data string Gson
                        // cannot parse throws before anything is shown or posted.
                        AddActThreeRespBean bean1 = gson.fromJson(data, AddActThreeRespBean.class);
                        mRootView.showMessage("发布成功");
                        // Two events go out in order: first FINISHFROMThreeTOonetwo, then
                        // REFRESHFROMAddActActivityTOAllActFragment. Each needs its own
                        // MessageEvent because only the code field tells them apart.
                        MessageEvent messageEvent1 = new MessageEvent();
                        messageEvent1.code = MessageEvent.FINISHFROMThreeTOonetwo;
                        EventBus.getDefault().post(messageEvent1);
                        MessageEvent messageEvent2 = new MessageEvent();
                        messageEvent2.code = MessageEvent.REFRESHFROMAddActActivityTOAllActFragment;
                        EventBus.getDefault().post(messageEvent2);
                        // Called last, after both events are posted.
                        mRootView.killMyself();//关闭本界面
                    } else {
                        // Appending "" makes a null result display as "null" rather than passing
                        // null to the snackbar.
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
        // Base teardown runs first, then the injected references are cleared so the presenter
        // stops holding them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
