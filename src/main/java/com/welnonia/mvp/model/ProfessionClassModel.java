/*
 * Exposes one request to ProfessionClassContract's presenter: the parameter map goes to the shared
 * Retrofit API service, and the resulting observable is routed through CommonCache with eviction
 * on. The injected Gson and Application stay referenced until onDestroy.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.ProfessionClassContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.ProfessionClassBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ProfessionClassModel extends BaseModel implements ProfessionClassContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ProfessionClassModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<ProfessionClassBean> getProfessionClassBeanMethod(Map<String, String> requestBody) {
        Observable<ProfessionClassBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getProfessionClassBeanMethod(requestBody);
        // EvictProvider(true) makes RxCache discard its stored record, so subscribers get the
        // network response; the call itself starts only on subscribe.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getProfessionClassBeanMethod(zjuserbean, new EvictProvider(true));

    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the model drops its own references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
