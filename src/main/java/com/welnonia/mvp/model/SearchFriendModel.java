/*
 * Looks up friends for its caller as an Observable. The BirdApiService request built from the
 * query map is wrapped by the CommonCache friend-search provider, so the response also passes
 * through RxCache. Both Gson and Application are cleared in onDestroy.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.SearchFriendContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.SearchFriendBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.Map;

import javax.inject.Inject;

/**
 * Held in the activity scope, so the components of one activity share this instance.
 */
@ActivityScope
public class SearchFriendModel extends BaseModel implements SearchFriendContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SearchFriendModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<SearchFriendBean> getSearchFriendBeanMethod(Map<String, String> map) {
        Observable<SearchFriendBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getSearchFriendBeanMethod(map);
        // With EvictProvider(true) the cached entry is discarded on each call, so every search
        // reaches the network.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getSearchFriendBeanMethod(zjuserbean,new EvictProvider(true));
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
