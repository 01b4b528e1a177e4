/*
 * Provides user info operations. Each of the three methods follows the same path: the Retrofit
 * service builds a request Observable from the request body, then the matching CommonCache
 * provider wraps it with eviction turned on, and the caller subscribes to the result.
 * getUserInfoBeanMethod and getDelectUserMethod both emit UserInfoBean, while
 * getUserImageBeanMethod emits UserImageBean. Gson and Application are held from injection until
 * onDestroy.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.UserInfoContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.UserImageBean;
import com.welnonia.mvp.model.entity.UserInfoBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class UserInfoModel extends BaseModel implements UserInfoContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public UserInfoModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<UserInfoBean> getUserInfoBeanMethod(Map<String, String> requestBody) {
        // As in the other methods, this only describes the call; the request is sent when the
        // returned Observable is subscribed.
        Observable<UserInfoBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class)
                .getUserInfoBeanMethod(requestBody);
        // EvictProvider(true) clears RxCache's stored entry for this provider, so the user info is
        // fetched again from the network each time.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getUserInfoBeanMethod(zjuserbean,
                new EvictProvider(true));
    }

    @Override
    public Observable<UserImageBean> getUserImageBeanMethod(Map<String, String> requestBody) {
        // Same flow as getUserInfoBeanMethod, but it uses the image provider, which has its own
        // cache entry, and emits UserImageBean.
        Observable<UserImageBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class)
                .getUserImageBeanMethod(requestBody);
        return mRepositoryManager.obtainCacheService(CommonCache.class).getUserImageBeanMethod(zjuserbean,
                new EvictProvider(true));
    }

    @Override
    public Observable<UserInfoBean> getDelectUserMethod(Map<String, String> requestBody) {
        // This request also emits UserInfoBean, but it goes through its own Retrofit and cache
        // methods, so it does not share an entry with getUserInfoBeanMethod.
        Observable<UserInfoBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class)
                .getDelectUserMethod(requestBody);
        // Eviction is on here as well, so the server is contacted every time this request is
        // subscribed.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getDelectUserMethod(zjuserbean,
                new EvictProvider(true));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base onDestroy runs first, and then both fields are cleared.
        this.mGson = null;
        this.mApplication = null;
    }
}
