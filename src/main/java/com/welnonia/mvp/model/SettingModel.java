/*
 * Sends a settings request and returns its result as an Observable. The caller supplies the target
 * url and a RequestBody, which BirdApiService turns into the call. CommonCache then wraps that
 * Observable so the reply also passes through RxCache. onDestroy clears the Gson and Application
 * references.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.SettingContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.SettingBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<SettingBean> getSettingBeanMethod(String url, RequestBody requestBody) {
        Observable<SettingBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getSettingBeanMethod(url,requestBody);
        // Passing EvictProvider(true) evicts any cached SettingBean, so the reply comes from this
        // request rather than from a cached copy.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getSettingBeanMethod(zjuserbean,new EvictProvider(true));
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
