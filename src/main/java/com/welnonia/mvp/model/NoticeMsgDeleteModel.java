/*
 * Gives an activity-scoped presenter one request, the friend-states call at a caller-chosen url,
 * built on the shared Retrofit API service and routed through CommonCache with eviction on; Gson
 * and Application are held until onDestroy clears them.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.NoticeMsgDeleteContract;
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
public class NoticeMsgDeleteModel extends BaseModel implements NoticeMsgDeleteContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NoticeMsgDeleteModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<MsgNotificationBean> getFriendStates(String url, Map<String, String> requestBody) {
        Observable<MsgNotificationBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getFriendStates(url, requestBody);
        // With EvictProvider(true) RxCache drops its stored record, so subscribers see the network
        // result; no request is made until subscription.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getFriendStates(zjuserbean, new EvictProvider(true));

    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the model releases its own references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
