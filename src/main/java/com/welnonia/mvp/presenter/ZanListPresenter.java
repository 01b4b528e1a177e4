/*
 * Presenter for the ZanList screen that only receives its model, view and shared dependencies
 * through injection and drops its extra references when destroyed; it defines no requests of its
 * own.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.ZanListContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ZanListPresenter extends BasePresenter<ZanListContract.Model, ZanListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;


    @Inject
    public ZanListPresenter(ZanListContract.Model model, ZanListContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so nothing keeps the handler, app manager or application
        // alive.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
