/*
 * Returns TabFriendBean data as an Observable built from the caller's parameter map.
 * BirdApiService creates the request and CommonCache wraps it, so the response also goes through
 * RxCache. onDestroy then drops the Gson and Application references the model holds.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.TabFriendContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.TabFriendBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.Map;

import javax.inject.Inject;

/**
 * Scoped to the activity, so one instance is shared within its component.
 */
@ActivityScope
public class TabFriendModel extends BaseModel implements TabFriendContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TabFriendModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<TabFriendBean> getTabFriendBeanMethod(Map<String, String> map) {
        Observable<TabFriendBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getTabFriendBeanMethod(map);
        // Because EvictProvider(true) clears the cached entry, every subscription fetches from the
        // network and stores that result.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getTabFriendBeanMethod(zjuserbean,new EvictProvider(true));
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
