/*
 * Fetches an AllActBean from a caller-supplied URL plus a string parameter map through the
 * Retrofit API service. The Observable is then routed through the shared RxCache provider with
 * eviction enabled. The Gson and Application it receives are kept until onDestroy.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.AllActContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.AllActBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class AllActModel extends BaseModel implements AllActContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AllActModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * url goes straight to the service call, so the caller chooses the endpoint. The request fires
     * on subscription, and EvictProvider(true) makes RxCache refresh instead of reusing stored
     * data.
     */
    @Override
    public  Observable<AllActBean> getAllActBeanMethod(String url,Map<String, String> params){
        Observable<AllActBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getAllActBeanMethod(url,params);
        return mRepositoryManager.obtainCacheService(CommonCache.class).getAllActBeanMethod(zjuserbean, new EvictProvider(true));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
