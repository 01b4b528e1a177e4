/*
 * Loads data for the AddAct screen with a single request. The string map is passed to the Retrofit
 * service, and the resulting Observable is passed through CommonCache with eviction, so each
 * subscription fetches from the network instead of reusing a stored entry.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.AddActContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.AddActBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class AddActModel extends BaseModel implements AddActContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AddActModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public Observable<AddActBean> getAddActBeanMethod(Map<String,String> map) {
        Observable<AddActBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getAddActBeanMethod(map);

        // EvictProvider(true) discards the cached AddActBean for this provider before the network
        // Observable is used.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getAddActBeanMethod(zjuserbean, new EvictProvider(true));
    }


    /**
     * The references are cleared after the parent teardown. Any later use of mGson or mApplication
     * would see null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
