/*
 * Requests an AddActTwoBean from the Retrofit API service with a map of named RequestBody parts.
 * The returned Observable is routed through the common RxCache provider with eviction turned on.
 * The injected Gson and Application are held only until onDestroy.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.AddActTwoContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.AddActTwoBean;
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
public class AddActTwoModel extends BaseModel implements AddActTwoContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AddActTwoModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Nothing is sent here, because the request runs on subscription. EvictProvider(true) tells
     * RxCache to discard what it stored and take the fresh network result.
     */
    @Override
    public  Observable<AddActTwoBean> getAddActTwoBeanMethod(Map<String, RequestBody> params){
        Observable<AddActTwoBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getAddActTwoBeanMethod(params);
        return mRepositoryManager.obtainCacheService(CommonCache.class).getAddActTwoBeanMethod(zjuserbean, new EvictProvider(true));
    }

    /**
     * Runs the base teardown first, then drops this activity-scoped model's two references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
