/*
 * Issues the create-year request. It obtains the Retrofit API service through the repository
 * manager, builds the request Observable from the key-value map, and wraps it with the CommonCache
 * RxCache provider. The wrapped Observable is returned; the request runs when it is subscribed.
 * Gson and Application stay referenced until onDestroy.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.CreateYearContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.CreateYearBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CreateYearModel extends BaseModel implements CreateYearContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public CreateYearModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<CreateYearBean> getCreateYearBeanMethod(Map<String, String> requestBody) {
        // The Observable is lazy, so passing the map here does not send the request.
        final Observable<CreateYearBean> zjuserbean = this.mRepositoryManager
                .obtainRetrofitService(BirdApiService.class).getCreateYearBeanMethod(requestBody);
        // EvictProvider(true) discards the cached record, so the result comes from this network
        // call instead of from storage.
        return this.mRepositoryManager
                .obtainCacheService(CommonCache.class)
                .getCreateYearBeanMethod(zjuserbean, new EvictProvider(true));
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then this model's own references are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
