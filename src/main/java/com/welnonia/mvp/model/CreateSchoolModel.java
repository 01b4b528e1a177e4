/*
 * Issues the create-school request. The request map is handed to the Retrofit API service, and the
 * resulting Observable is passed through the CommonCache RxCache provider with eviction switched
 * on. The caller receives that Observable and triggers the call by subscribing. onDestroy drops
 * the stored Gson and Application.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.CreateSchoolContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.CreateSchoolBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CreateSchoolModel extends BaseModel implements CreateSchoolContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public CreateSchoolModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<CreateSchoolBean> getCreateSchoolBeanMethod(Map<String, String> requestBody) {
        // This only assembles the request. No network traffic occurs until the Observable returned
        // below is subscribed.
        final Observable<CreateSchoolBean> zjuserbean = this.mRepositoryManager
                .obtainRetrofitService(BirdApiService.class).getCreateSchoolBeanMethod(requestBody);
        // With EvictProvider(true), RxCache clears any cached entry first, so repeat calls always
        // go to the server.
        return this.mRepositoryManager
                .obtainCacheService(CommonCache.class)
                .getCreateSchoolBeanMethod(zjuserbean, new EvictProvider(true));
    }

    @Override
    public void onDestroy() {
        // References are cleared after the base class finishes its own teardown.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
