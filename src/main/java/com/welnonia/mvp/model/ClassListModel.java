/*
 * Serves two network calls. One fetches a ClassListBean from a string parameter map, and the other
 * sends a single RequestBody and gets back a ModUserInfoBean. Each obtains its call from the
 * Retrofit API service and passes the Observable through the shared RxCache provider with eviction
 * on. Gson and Application are injected and released in onDestroy.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.ClassListContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.ClassListBean;
import com.welnonia.mvp.model.entity.ModUserInfoBean;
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
public class ClassListModel extends BaseModel implements ClassListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ClassListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The request waits until subscription. EvictProvider(true) means RxCache discards the stored
     * class list and returns the fresh response.
     */
    @Override
    public  Observable<ClassListBean> getClassListBeanMethod(Map<String, String> params){
        Observable<ClassListBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getClassListBeanMethod(params);
        return mRepositoryManager.obtainCacheService(CommonCache.class).getClassListBeanMethod(zjuserbean, new EvictProvider(true));
    }

    @Override
    public Observable<ModUserInfoBean> getModUserInfoBeanMethod(RequestBody params) {
        Observable<ModUserInfoBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getModUserInfoBeanMethod(params);
        return mRepositoryManager.obtainCacheService(CommonCache.class).getModUserInfoBeanMethod(zjuserbean, new EvictProvider(true));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
