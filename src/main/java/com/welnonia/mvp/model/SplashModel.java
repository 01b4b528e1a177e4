/*
 * Provides the two requests in the splash contract, splash data and login, each as an Observable.
 * Both methods follow the same path: BirdApiService builds the call from the caller's parameter
 * map, and the matching CommonCache provider wraps it with eviction so the fresh response replaces
 * any cached one. The two methods share no state and can be called in either order. onDestroy
 * clears the held Gson and Application.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.SplashContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.LoginBean;
import com.welnonia.mvp.model.entity.SplashBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SplashModel extends BaseModel implements SplashContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<SplashBean> getSplashBeanMethod(Map<String, String> map) {
        Observable<SplashBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getSplashBeanMethod(map);
        return mRepositoryManager.obtainCacheService(CommonCache.class).getSplashBeanMethod(zjuserbean,new EvictProvider(true));
    }

    @Override
    public Observable<LoginBean> getLoginBeanMethod(Map<String, String> map) {
        Observable<LoginBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getLoginBeanMethod(map);
        // As with the splash call, the login reply is evicted and refetched on each subscription
        // rather than served from the cache.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getLoginBeanMethod(zjuserbean,new EvictProvider(true));
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
