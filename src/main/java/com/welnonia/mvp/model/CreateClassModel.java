/*
 * Issues the create-class request. It obtains the Retrofit API service from the repository
 * manager, builds the request Observable from the given map, and routes it through the CommonCache
 * RxCache provider. The Observable that comes back is returned to the caller. Gson and Application
 * are held from construction until onDestroy.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.CreateClassContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.CreateClassBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CreateClassModel extends BaseModel implements CreateClassContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public CreateClassModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<CreateClassBean> getCreateClassBeanMethod(Map<String, String> requestBody) {
        // Building the Retrofit Observable sends nothing yet. The request happens when the
        // returned Observable is subscribed.
        final Observable<CreateClassBean> zjuserbean = this.mRepositoryManager
                .obtainRetrofitService(BirdApiService.class).getCreateClassBeanMethod(requestBody);
        // EvictProvider(true) makes RxCache evict the stored record, so each call fetches from the
        // network rather than reusing a cached response.
        return this.mRepositoryManager
                .obtainCacheService(CommonCache.class)
                .getCreateClassBeanMethod(zjuserbean, new EvictProvider(true));
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the references held by this activity-scoped model are
        // released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
