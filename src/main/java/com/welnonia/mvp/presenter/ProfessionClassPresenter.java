/*
 * Requests profession class data from the model on the io scheduler and handles the reply on the
 * main thread, bound to the view's lifecycle, with failures sent to the injected RxErrorHandler.
 * The loading indicator is shown on subscribe and hidden after the stream terminates. A reply with
 * status 200 and error code "0" has its JSON data string parsed by Gson into a
 * ProfessionClassRespBean. Any other reply makes no view call.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.mvp.contract.ProfessionClassContract;
import com.welnonia.mvp.model.RespBean.ProfessionClassRespBean;
import com.welnonia.mvp.model.entity.ProfessionClassBean;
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
public class ProfessionClassPresenter extends BasePresenter<ProfessionClassContract.Model, ProfessionClassContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public ProfessionClassPresenter(ProfessionClassContract.Model model, ProfessionClassContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    public void requestProfessionClassBeanMethod(Bundle bundle, Map<String, String> remap){

        // The later subscribeOn(mainThread) applies to the doOnSubscribe, so showLoading runs on
        // the main thread while the request itself stays on io.
        mModel.getProfessionClassBeanMethod(remap).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ProfessionClassBean>(mErrorHandler) {
                    @Override
                    public void onNext(ProfessionClassBean bean) {

                        if (bean.getStatus()==200 && bean.getError_code().equals("0")) {
                            String data = bean.getData();

                            Gson gson = new Gson();

                            ProfessionClassRespBean bean1 = gson.fromJson(data, ProfessionClassRespBean.class);


                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Sends the failure to the RxErrorHandler. doAfterTerminate still hides
                        // the loading indicator afterwards.
                        super.onError(t);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // After the base cleanup, drops the handler, app manager and application references so
        // that the destroyed presenter no longer holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
