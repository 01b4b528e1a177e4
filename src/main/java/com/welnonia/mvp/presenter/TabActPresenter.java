/*
 * Loads tab data for its view. requestTabActBeanMethod fetches a TabActBean from the injected
 * model on an io thread and handles the result on the main thread. The view's loading state is
 * shown when the request is subscribed and hidden once the stream completes or fails. A response
 * with status 200 and error code "0" has its JSON data parsed into TabActRespBean; any other
 * response shows the server's result text in a snackbar. Stream errors go to the injected
 * RxErrorHandler, and onDestroy clears the injected references.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.mvp.contract.TabActContract;
import com.welnonia.mvp.model.RespBean.TabActRespBean;
import com.welnonia.mvp.model.entity.TabActBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class TabActPresenter extends BasePresenter<TabActContract.Model, TabActContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public TabActPresenter(TabActContract.Model model, TabActContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    public void requestTabActBeanMethod(final Bundle bundle, Map<String, String> map) {
        mModel.getTabActBeanMethod(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe((Disposable disposable) -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.<TabActBean>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TabActBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull TabActBean tabActBean) {
                        // Both conditions must hold, for example status 200 with code "1" takes
                        // the snackbar branch; appending "" there turns a null result into "null".
                        if (tabActBean.getStatus() == 200 && tabActBean.getError_code().equals("0")) {
                            //service  appdata
                            String data = tabActBean.getData();
                            Gson gson = new Gson();
                            TabActRespBean bean = gson.fromJson(data, TabActRespBean.class);
                        } else {
                            UiUtils.snackbarText(tabActBean.getResult() + "");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Passing the error to super hands it to mErrorHandler; hiding the loading
                        // state is already covered by doAfterTerminate.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after BasePresenter's cleanup and drops the injected references so the presenter no
        // longer holds them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
