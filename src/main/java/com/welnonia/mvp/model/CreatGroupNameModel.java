/*
 * ActivityScope model built by constructor injection: it passes the repository manager up to
 * BaseModel and stores the Gson and Application, which the shown code only clears in onDestroy().
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.CreatGroupNameContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 创建圈子名字；此页面没有网络请求
 * </pre>
 */
@ActivityScope
public class CreatGroupNameModel extends BaseModel implements CreatGroupNameContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CreatGroupNameModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping both references lets them be collected even while this model object itself is
        // still referenced.
        this.mGson = null;
        this.mApplication = null;
    }
}
