/*
 * Holds the injected error handler, application and app manager for the settings screen. AppExit
 * finishes activities through the app manager, and onDestroy runs base cleanup and then clears all
 * three references.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.SettingContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 设置
 */
@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        // AppExit depends on this field, so it works only between construction and onDestroy.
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
        // From here on, AppExit would dereference a null mAppManager, so it must be called before
        // onDestroy.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
