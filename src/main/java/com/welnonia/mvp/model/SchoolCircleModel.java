/*
 * Loads and changes the school circle feed through four requests: the feed itself, a like, the
 * like-notice list, and deleting a moment. Every request is built from the repository manager's
 * Retrofit BirdApiService. The like, notice and delete calls are then passed through the matching
 * CommonCache provider with eviction forced. The feed call returns the Retrofit Observable
 * directly without touching the cache. The constructor keeps the injected Gson and Application
 * until onDestroy clears them.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.SchoolCircleContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.DeleteMomentBean;
import com.welnonia.mvp.model.entity.LikeNoticeListBean;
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

// 如果你需要 Model 层的 Context, 请不要传入 Activity,  否则可能会内存泄漏
@ActivityScope
public class SchoolCircleModel extends BaseModel implements SchoolCircleContract.Model{

    private Gson mGson;
    private Application mApplication;

    @Inject
    public SchoolCircleModel(IRepositoryManager repositoryManager,
                             Gson gson,
                             Application application){
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    @Override
    public Observable<SchoolCircleBean> getSchoolCircleBeanMethod(String url, Map<String, String> requestBody) {
        // The url is handed to the service together with the map, so the caller chooses which feed
        // address is requested.
        Observable<SchoolCircleBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getSchoolCircleBeanMethod(url,requestBody);
        // The Observable goes back without CommonCache, so RxCache is not involved at all. Each
        // subscription simply issues the HTTP request.
        return zjuserbean;
    }

    @Override
    public Observable<ZanBean> getZanBeanMethod(Map<String, String> map) {
        // The map carries the like parameters, which are passed through unchanged to the like
        // endpoint.
        Observable<ZanBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getZanBeanMethod(map);
        // Forced eviction means each like is actually sent and its ZanBean response is fresh,
        // rather than a copy of an earlier like's result.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getZanBeanMethod(zjuserbean,new EvictProvider(true));
    }

    @Override
    public Observable<LikeNoticeListBean> getLikeNoticeListMethod(Map<String, String> map) {
        Observable<LikeNoticeListBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getLikeNoticeListMethod(map);
        // The notice list is wrapped in the same way, so new notices show up on every load instead
        // of a cached list.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getLikeNoticeListMethod(zjuserbean,new EvictProvider(true));
    }

    @Override
    public Observable<DeleteMomentBean> DeleteMomentMethod(Map<String, String> map) {
        // This method's capitalised name is kept as it is, to match both the contract and the
        // service method it calls.
        Observable<DeleteMomentBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).DeleteMomentMethod(map);
        // The delete result is also read through a cache layer that is evicted on every call.
        return mRepositoryManager.obtainCacheService(CommonCache.class).DeleteMomentMethod(zjuserbean,new EvictProvider(true));
    }

    @Override
    public void onDestroy() {
        // The base class is cleaned up first, then the local references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
