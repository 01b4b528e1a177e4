/*
 * Issues the get-pro-list request. It fetches the Retrofit API service from the repository
 * manager, builds the request Observable from the map, and passes it through the CommonCache
 * RxCache provider with eviction enabled. The caller gets that Observable and starts the request
 * by subscribing. onDestroy clears the held Gson and Application.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.GetProListContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.GetProListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class GetProListModel extends BaseModel implements GetProListContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public GetProListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<GetProListBean> getGetProListBeanMethod(Map<String, String> requestBody) {
        // This only defines the request. The call is made when the returned Observable is
        // subscribed.
        final Observable<GetProListBean> zjuserbean = this.mRepositoryManager
                .obtainRetrofitService(BirdApiService.class).getGetProListBeanMethod(requestBody);
        // EvictProvider(true) tells RxCache to discard stored data, so each call returns a fresh
        // server response.
        return this.mRepositoryManager
                .obtainCacheService(CommonCache.class)
                .getGetProListBeanMethod(zjuserbean, new EvictProvider(true));
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then this model's references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
