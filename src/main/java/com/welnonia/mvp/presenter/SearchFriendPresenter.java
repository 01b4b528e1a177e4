/*
 * Keeps the error handler, application and app manager it receives through injection and adds no
 * work of its own beyond the base presenter. onDestroy runs the base cleanup first and then drops
 * those three references.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;

import com.welnonia.mvp.contract.SearchFriendContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 搜索好友 (the screen searches the local Realm rows itself).
 */
@ActivityScope
public class SearchFriendPresenter extends BasePresenter<SearchFriendContract.Model, SearchFriendContract.View> {
    /**
     * Stored for the presenter's lifetime but never read by the shown methods; cleared in
     * onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public SearchFriendPresenter(SearchFriendContract.Model model, SearchFriendContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The fields are null from here on, so any method that uses them must not run after
        // onDestroy.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
