/*
 * Holds the injected error handler, application and app manager for the "mine" tab. AppExit
 * finishes activities through the app manager, and onDestroy runs base cleanup and then clears all
 * three references.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.TabMineContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 我的
 */
@ActivityScope
public class TabMinePresenter extends BasePresenter<TabMineContract.Model, TabMineContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public TabMinePresenter(TabMineContract.Model model, TabMineContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        // AppExit reads this field, so it works only from construction until onDestroy.
        this.mAppManager = appManager;
    }

    /***
     * @Description 退出APP
     */
    public void AppExit() {
        // Finishes every activity tracked by AppManager, as MainPresenter.AppExit does.
        mAppManager.killAll();
    }

    @Override
    public void onDestroy() {
        // Once mAppManager is null, AppExit would throw a NullPointerException, so it has to be
        // called before this point.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
