/*
 * Loads TabActBean data as an Observable. The parameter map goes to BirdApiService, and the
 * CommonCache provider wraps the resulting request so the response passes through RxCache.
 * onDestroy releases the Gson and Application references.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.TabActContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.TabActBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class TabActModel extends BaseModel implements TabActContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TabActModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<TabActBean> getTabActBeanMethod(Map<String, String> map) {
        Observable<TabActBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getTabActBeanMethod(map);
        // EvictProvider(true) tells RxCache to drop the cached entry and refetch, so the caller
        // gets the response to this request rather than an earlier cached one.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getTabActBeanMethod(zjuserbean,new EvictProvider(true));
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
