/*
 * Backs PersonCircleContract's presenter with four remote calls: PersonCircleBean,
 * SchoolCircleBean at a caller-given url, ZanBean and DeleteMomentBean. Each method builds a
 * Retrofit observable on the shared API service and returns it through the same-named CommonCache
 * provider with eviction on, so values come from the network once subscribed. Gson and Application
 * are held until onDestroy clears them.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.PersonCircleContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.DeleteMomentBean;
import com.welnonia.mvp.model.entity.PersonCircleBean;
import com.welnonia.mvp.model.entity.SchoolCircleBean;
import com.welnonia.mvp.model.entity.ZanBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class PersonCircleModel extends BaseModel implements PersonCircleContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PersonCircleModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<PersonCircleBean> getPersonCircleBeanMethod(Map<String, String> requestBody) {
        Observable<PersonCircleBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getPersonCircleBeanMethod(requestBody);
        return mRepositoryManager.obtainCacheService(CommonCache.class).getPersonCircleBeanMethod(zjuserbean, new EvictProvider(true));

    }

    @Override
    public Observable<SchoolCircleBean> getSchoolCircleBeanMethod(String url, Map<String, String> requestBody) {
        Observable<SchoolCircleBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getSchoolCircleBeanMethod(url, requestBody);
        return mRepositoryManager.obtainCacheService(CommonCache.class).getSchoolCircleBeanMethod(zjuserbean, new EvictProvider(true));

    }

    @Override
    public Observable<ZanBean> getZanBeanMethod(Map<String, String> map) {
        Observable<ZanBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getZanBeanMethod(map);
        // The ZanBean request also goes through the cache layer; EvictProvider(true) means RxCache
        // drops its stored record instead of replaying a previous response.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getZanBeanMethod(zjuserbean, new EvictProvider(true));

    }

    @Override
    public Observable<DeleteMomentBean> DeleteMomentMethod(Map<String, String> map) {
        Observable<DeleteMomentBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).DeleteMomentMethod(map);
        // The delete follows the same pattern, so it is sent only when the returned observable is
        // subscribed, and a previously stored record is not replayed.
        return mRepositoryManager.obtainCacheService(CommonCache.class).DeleteMomentMethod(zjuserbean, new EvictProvider(true));

    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the model drops its Gson and Application references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
