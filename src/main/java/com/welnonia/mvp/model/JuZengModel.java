/*
 * Supplies the data for the JuZeng screen: getJuZengBeanMethod builds a Retrofit call from the
 * caller's parameter map. It routes that cold observable through the common RxCache service with
 * eviction enabled, so the request runs on subscription. onDestroy drops the stored Gson and
 * Application after the base cleanup.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.JuZengContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.JuZengBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class JuZengModel extends BaseModel implements JuZengContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public JuZengModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<JuZengBean> getJuZengBeanMethod(Map<String, String> map) {
        Observable<JuZengBean> zjuserbean = mRepositoryManager
                .obtainRetrofitService(BirdApiService.class)//通过接口配置信息构造反射的实例,识别并创建本地网络接口服务。
                .getJuZengBeanMethod(map);
        // EvictProvider(true) empties this provider's cache entry first, so subscribers get a
        // network response, which is then cached.
        return mRepositoryManager
                .obtainCacheService(CommonCache.class)//通过接口配置信息构造反射的实例。识别并创建本地Cache接口服务。
                .getJuZengBeanMethod(zjuserbean, new EvictProvider(true));
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs before the fields are cleared; afterwards neither the Gson
        // nor the Application is referenced by this model.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
