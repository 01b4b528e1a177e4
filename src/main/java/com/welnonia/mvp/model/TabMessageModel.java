/*
 * Fetches message tab data. getTabMessageBeanMethod has the Retrofit service build a request
 * Observable from the request body, then passes it through the CommonCache provider. The caller
 * subscribes to what the cache layer returns. The injected Gson and Application references are
 * held until onDestroy nulls them.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.TabMessageContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.TabMessageBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class TabMessageModel extends BaseModel implements TabMessageContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TabMessageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<TabMessageBean> getTabMessageBeanMethod(Map<String, String> requestBody) {
        // No request is sent here; the network call happens only when a subscriber attaches to the
        // final Observable.
        Observable<TabMessageBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class)
                .getTabMessageBeanMethod(requestBody);
        // With EvictProvider(true), RxCache drops any stored result for this provider first, so
        // subscribers always get a fresh server response rather than a cached one.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getTabMessageBeanMethod(zjuserbean,
                new EvictProvider(true));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy is called before the fields are cleared, so the model must not be reused
        // afterwards.
        this.mGson = null;
        this.mApplication = null;
    }
}
