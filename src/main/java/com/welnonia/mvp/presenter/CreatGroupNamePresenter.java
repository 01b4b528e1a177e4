/*
 * Holds the injected model, view, error handler, application and app manager for the group-name
 * screen, but starts no requests of its own. Its lifecycle comes from BasePresenter.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.CreatGroupNameContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CreatGroupNamePresenter extends BasePresenter<CreatGroupNameContract.Model, CreatGroupNameContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public CreatGroupNamePresenter(CreatGroupNameContract.Model model, CreatGroupNameContract.View rootView, RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }


    /**
     * After the base teardown, the error handler, app manager and application references are
     * dropped, so the presenter holds no app-wide objects once destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
