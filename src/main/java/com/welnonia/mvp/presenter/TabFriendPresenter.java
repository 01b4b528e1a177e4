/*
 * Runs one network request for TabFriendBean data and reflects its progress on the view.
 * requestTabFriendBeanMethod subscribes to the model's observable on the IO scheduler and shows
 * loading before the request and hides it afterwards, both on the main thread. Failures are routed
 * to the injected RxErrorHandler. The injected handler, application and app manager are dropped in
 * onDestroy once the base class has torn down.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.mvp.contract.TabFriendContract;
import com.welnonia.mvp.model.entity.TabFriendBean;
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
public class TabFriendPresenter extends BasePresenter<TabFriendContract.Model, TabFriendContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public TabFriendPresenter(TabFriendContract.Model model, TabFriendContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
    * 网络请求方法 TabFriendBeanMethod
    *
    */
    public void requestTabFriendBeanMethod(Bundle bundle , Map<String,String> requestBody) {
                     // subscribeOn(Schedulers.io()) is closest to the source, so the model's
                     // request subscribes there. The doOnSubscribe below runs on the main thread
                     // chosen by the second subscribeOn, which keeps showLoading on the UI thread.
                     mModel.getTabFriendBeanMethod(requestBody)
                     .subscribeOn(Schedulers.io())
                     .retryWhen(new RetryWithDelay(0, 0))
                     .doOnSubscribe(disposable -> {
            mRootView.showLoading();
        })
                                                  .subscribeOn(AndroidSchedulers.mainThread())
                                         .observeOn(AndroidSchedulers.mainThread())
                                                         .doAfterTerminate(() -> {
            mRootView.hideLoading();
        })
                                              .compose(RxUtils.bindToLifecycle(mRootView))
                                       .subscribe(new ErrorHandleSubscriber<TabFriendBean>(mErrorHandler) {

                                    @Override
                                public void onNext(TabFriendBean data) {

if (data.getCode() == 1)
    {
       }

                      }

                      @Override
                      public void onError(@NonNull Throwable t) {
                                // ErrorHandleSubscriber forwards the throwable to the injected
                                // RxErrorHandler.
                                super.onError(t);
         }

              });

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so these references are null from then on.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
