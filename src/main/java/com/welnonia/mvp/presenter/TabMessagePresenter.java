/*
 * Receives an error handler, application and app manager through injection and otherwise relies
 * entirely on the base presenter. onDestroy runs the base cleanup and then sets those three fields
 * to null.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.TabMessageContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 消息.
 */
@ActivityScope
public class TabMessagePresenter extends BasePresenter<TabMessageContract.Model, TabMessageContract.View> {
    /**
     * None of these fields is read by the shown methods; they are only set at construction and
     * cleared on destroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public TabMessagePresenter(TabMessageContract.Model model, TabMessageContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // After this the fields are null, so code that uses them must run before onDestroy.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
