/*
 * Runs one network request for TabDiscoverBean data and shows its progress on the view.
 * requestTabDiscoverBeanMethod takes the observable from the injected model, runs the request on
 * the IO scheduler, and shows and hides the view's loading state on the main thread. Errors go to
 * the shared RxErrorHandler. The constructor receives the model, view, handler, application and
 * app manager by injection. onDestroy clears the three extra references after the base teardown,
 * so requests belong before onDestroy.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.mvp.contract.TabDiscoverContract;
import com.welnonia.mvp.model.entity.TabDiscoverBean;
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
public class TabDiscoverPresenter extends BasePresenter<TabDiscoverContract.Model, TabDiscoverContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public TabDiscoverPresenter(TabDiscoverContract.Model model, TabDiscoverContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
    * 网络请求方法 TabDiscoverBeanMethod
    *
    */
    public void requestTabDiscoverBeanMethod(Bundle bundle , Map<String,String> requestBody) {
                     // The first subscribeOn puts the model's request on the IO scheduler. The
                     // doOnSubscribe below runs on the scheduler of the nearest later subscribeOn,
                     // which is the main thread, so showLoading touches the view on the UI thread.
                     mModel.getTabDiscoverBeanMethod(requestBody)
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
                                       .subscribe(new ErrorHandleSubscriber<TabDiscoverBean>(mErrorHandler) {

                                    @Override
                                public void onNext(TabDiscoverBean data) {

if (data.getCode() == 1)
    {
       }

                      }

                      @Override
                      public void onError(@NonNull Throwable t) {
                                // Delegates to ErrorHandleSubscriber, which hands the throwable to
                                // the RxErrorHandler passed in above.
                                super.onError(t);
         }

              });

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared only after super.onDestroy(), so any later use of this
        // presenter sees them as null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
