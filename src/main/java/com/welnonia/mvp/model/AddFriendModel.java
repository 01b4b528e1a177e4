/*
 * Loads an AddFriendBean by handing a string map of parameters to the Retrofit API service. The
 * returned Observable is wrapped in the shared RxCache provider with eviction enabled. The
 * injected Gson and Application are held until onDestroy nulls them.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.AddFriendContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.AddFriendBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class AddFriendModel extends BaseModel implements AddFriendContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AddFriendModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The call is deferred until subscription. With EvictProvider(true), RxCache drops its stored
     * copy, so each subscription gets the current server response instead of a cached one.
     */
    @Override
    public  Observable<AddFriendBean> getAddFriendBeanMethod(Map<String, String> params){
        Observable<AddFriendBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getAddFriendBeanMethod(params);
        return mRepositoryManager.obtainCacheService(CommonCache.class).getAddFriendBeanMethod(zjuserbean, new EvictProvider(true));
    }

    /**
     * Runs the base teardown first, then clears both injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
