/*
 * Loads the "mine" tab data. getTabMineBeanMethod asks the Retrofit service for an Observable
 * built from the request body, then wraps it through the CommonCache provider before returning it.
 * Gson and Application are stored from injection and released in onDestroy.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.TabMineContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.TabMineBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class TabMineModel extends BaseModel implements TabMineContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TabMineModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<TabMineBean> getTabMineBeanMethod(Map<String, String> requestBody) {
        // Building this Observable does not start the request; the call is made only on
        // subscription.
        Observable<TabMineBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class)
                .getTabMineBeanMethod(requestBody);
        // Passing EvictProvider(true) tells RxCache to discard any cached value for this provider,
        // so every subscription fetches fresh data from the server.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getTabMineBeanMethod(zjuserbean,
                new EvictProvider(true));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are cleared after the base cleanup, leaving both fields null for the
        // rest of the model's life.
        this.mGson = null;
        this.mApplication = null;
    }
}
