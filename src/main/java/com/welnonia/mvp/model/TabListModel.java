/*
 * Loads tab list data for a caller-supplied url and request body. getTabListBeanMethod builds a
 * request Observable from the Retrofit service and hands it to the CommonCache provider, so
 * callers receive the Observable returned by the cache layer. Gson and Application come from
 * injection and are cleared in onDestroy.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.TabListContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.TabListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class TabListModel extends BaseModel implements TabListContract.Model {
    private Gson mGson;
    private Application mApplication;

	@Inject
	public TabListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
		super(repositoryManager);
		this.mGson = gson;
		this.mApplication = application;
	}

	@Override
    public Observable<TabListBean> getTabListBeanMethod(String url,Map<String, String> requestBody) {
        // Building this Observable sends nothing; a Retrofit call of this kind runs only when the
        // returned stream is subscribed.
        Observable<TabListBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class)
                .getTabListBeanMethod(url, requestBody);
        // EvictProvider(true) makes RxCache evict its stored entry for this provider, so each
        // subscription goes to the network instead of reading cached data.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getTabListBeanMethod(zjuserbean,
                new EvictProvider(true));
    }


	@Override
    public void onDestroy() {
        super.onDestroy();
        // The base onDestroy runs first; after that both fields are null.
        this.mGson = null;
        this.mApplication = null;
    }
}
