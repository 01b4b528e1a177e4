/*
 * Supplies school news to its caller as an Observable. The BirdApiService request, built from the
 * given parameter map, is wrapped by the matching CommonCache provider, so the response also
 * passes through RxCache. onDestroy drops the Gson and Application the model holds.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.SchoolNewsContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.SchoolNewsBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SchoolNewsModel extends BaseModel implements SchoolNewsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SchoolNewsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<SchoolNewsBean> getSchoolNewsBeanMethod(Map<String, String> map) {
        Observable<SchoolNewsBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getSchoolNewsBeanMethod(map);
        // EvictProvider(true) evicts the cached entry, so each subscription fetches from the
        // network and stores the fresh response rather than returning stale data.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getSchoolNewsBeanMethod(zjuserbean,new EvictProvider(true));
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
