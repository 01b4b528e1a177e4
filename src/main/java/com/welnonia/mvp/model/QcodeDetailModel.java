/*
 * Exposes one request to QcodeDetailContract's presenter, sending the parameter map through the
 * shared Retrofit API service and returning the observable via CommonCache with eviction on. Gson
 * and Application are held from injection until onDestroy clears them.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.QcodeDetailContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.QcodeDetailBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class QcodeDetailModel extends BaseModel implements QcodeDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public QcodeDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<QcodeDetailBean> getQcodeDetailBeanMethod(Map<String, String> requestBody) {
        Observable<QcodeDetailBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getQcodeDetailBeanMethod(requestBody);
        // EvictProvider(true) has RxCache drop its stored record, so no earlier response is
        // replayed; the network call begins when the result is subscribed.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getQcodeDetailBeanMethod(zjuserbean, new EvictProvider(true));

    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the model's own references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
