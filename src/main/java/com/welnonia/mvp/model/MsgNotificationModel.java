/*
 * Supplies two notification results to an activity-scoped presenter, each by the same two steps:
 * build a Retrofit observable on the shared API service, then pass it through the matching
 * CommonCache provider with eviction on. The injected Gson and Application are held until
 * onDestroy clears them.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.MsgNotificationContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.MsgNotificationBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MsgNotificationModel extends BaseModel implements MsgNotificationContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MsgNotificationModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<MsgNotificationBean> getMsgNotificationBeanMethod(Map<String, String> requestBody) {
        Observable<MsgNotificationBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getMsgNotificationBeanMethod(requestBody);
        // EvictProvider(true) makes RxCache discard the stored record, so subscribers get the
        // fresh network result rather than a cached one.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getMsgNotificationBeanMethod(zjuserbean, new EvictProvider(true));

    }

    @Override
    public Observable<MsgNotificationBean> getFriendStates(String url, Map<String, String> requestBody) {
        Observable<MsgNotificationBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getFriendStates(url, requestBody);
        return mRepositoryManager.obtainCacheService(CommonCache.class).getFriendStates(zjuserbean, new EvictProvider(true));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
