/*
 * Model for the like-list screen. It makes no requests and holds the repository manager, Gson and
 * the Application, clearing the last two in onDestroy.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.ZanListContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * 点赞列表页面的Model；此页面没有网络请求
 */
@ActivityScope
public class ZanListModel extends BaseModel implements ZanListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ZanListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the two references are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
