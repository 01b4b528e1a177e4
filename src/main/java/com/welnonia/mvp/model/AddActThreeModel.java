/*
 * Fetches an AddActThreeBean by passing a map of named RequestBody parts to the Retrofit API
 * service. The returned Observable then goes through the shared RxCache provider with eviction
 * turned on. The injected Gson and Application are held only until onDestroy clears them.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.AddActThreeContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.AddActThreeBean;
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
public class AddActThreeModel extends BaseModel implements AddActThreeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AddActThreeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The Retrofit Observable is cold, so no request is sent until the caller subscribes.
     * EvictProvider(true) makes RxCache drop any stored result for this call and reload it from
     * the network.
     */
    @Override
    public  Observable<AddActThreeBean> getAddActThreeBeanMethod(Map<String, RequestBody> params){
        Observable<AddActThreeBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getAddActThreeBeanMethod(params);
        return mRepositoryManager.obtainCacheService(CommonCache.class).getAddActThreeBeanMethod(zjuserbean, new EvictProvider(true));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
