/*
 * Fetches TabDiscoverBean data for its caller as an Observable. The parameter map is turned into a
 * BirdApiService request, which the matching CommonCache provider wraps so the result flows
 * through RxCache. onDestroy clears the Gson and Application fields.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.TabDiscoverContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.TabDiscoverBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.Map;

import javax.inject.Inject;

/**
 * Annotated with the activity scope, so one instance serves a whole activity component.
 */
@ActivityScope
public class TabDiscoverModel extends BaseModel implements TabDiscoverContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TabDiscoverModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<TabDiscoverBean> getTabDiscoverBeanMethod(Map<String, String> map) {
        Observable<TabDiscoverBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getTabDiscoverBeanMethod(map);
        // Eviction is requested on every call, so no cached result is reused.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getTabDiscoverBeanMethod(zjuserbean,new EvictProvider(true));
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
