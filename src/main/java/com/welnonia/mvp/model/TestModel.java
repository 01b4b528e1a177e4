/*
 * Issues the test request. getTestBeanMethod gets a request Observable from the Retrofit service
 * for the given request body, then returns it through the CommonCache provider. The Gson and
 * Application passed in by injection are kept until onDestroy sets them to null.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.TestContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.TestBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class TestModel extends BaseModel implements TestContract.Model {
    private Gson mGson;
    private Application mApplication;

	@Inject
	public TestModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
		super(repositoryManager);
		this.mGson = gson;
		this.mApplication = application;
	}

	@Override
    public Observable<TestBean> getTestBeanMethod(Map<String, String> requestBody) {
        // The request is deferred; nothing reaches the server until the returned Observable is
        // subscribed.
        Observable<TestBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class)
                .getTestBeanMethod(requestBody);
        // EvictProvider(true) makes RxCache remove its cached entry for this provider, so
        // subscribers receive a live network result each time.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getTestBeanMethod(zjuserbean,
                new EvictProvider(true));
    }


	@Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after the base class cleanup; once it has run, the model has no Gson or
        // Application.
        this.mGson = null;
        this.mApplication = null;
    }
}
