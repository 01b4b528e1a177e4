/*
 * Sends the friend-add request as named multipart parts. The map of RequestBody parts goes to the
 * Retrofit API service, and the resulting Observable is routed through the CommonCache RxCache
 * provider with eviction on. The caller subscribes to what is returned. Gson and Application are
 * held until onDestroy.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.FriendAddContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.FriendAddBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class FriendAddModel extends BaseModel implements FriendAddContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public FriendAddModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<FriendAddBean> getFriendAddBeanMethod(Map<String, RequestBody> parts) {
        // Each map entry is passed as-is, keyed by part name, to the service. Nothing is sent
        // until subscription.
        final Observable<FriendAddBean> zjuserbean = this.mRepositoryManager
                .obtainRetrofitService(BirdApiService.class).getFriendAddBeanMethod(parts);
        // EvictProvider(true) evicts the cached entry, so the server is queried on every call.
        return this.mRepositoryManager
                .obtainCacheService(CommonCache.class)
                .getFriendAddBeanMethod(zjuserbean, new EvictProvider(true));
    }

    @Override
    public void onDestroy() {
        // References are released after the base cleanup.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
