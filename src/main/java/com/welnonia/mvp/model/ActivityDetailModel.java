/*
 * Loads data for the ActivityDetail screen. Each of the four methods builds a Retrofit request
 * from the string map, then wraps that Observable in the CommonCache provider of the same name
 * with EvictProvider(true). Nothing is sent until the returned Observable is subscribed. The Gson
 * and Application references are cleared in onDestroy.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.ActivityDetailContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.ActivityDetailBean;
import com.welnonia.mvp.model.entity.DeleteActiveBean;
import com.welnonia.mvp.model.entity.GroupMembersListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ActivityDetailModel extends BaseModel implements ActivityDetailContract.Model {
    /**
     * Both references are set once by the constructor and nulled in onDestroy, so they are valid
     * only between those two points.
     */
    private Gson mGson;
    private Application mApplication;

    /**
     * Dagger calls this constructor through ActivityDetailModel_Factory and supplies all three
     * arguments.
     */
    @Inject
    public ActivityDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public Observable<ActivityDetailBean> getActivityDetailBeanMethod(Map<String,String> map) {
        // A Retrofit service Observable is cold: creating it here sends no request yet.
        Observable<ActivityDetailBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getActivityDetailBeanMethod(map);

        // EvictProvider(true) makes RxCache drop this provider's stored entry, so the result comes
        // from the network Observable above rather than from a cached copy. The same pattern
        // repeats in the three methods below.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getActivityDetailBeanMethod(zjuserbean, new EvictProvider(true));
    }

    @Override
    public Observable<GroupMembersListBean> getGroupMembersListBeanMethod(Map<String,String> map) {
        Observable<GroupMembersListBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getGroupMembersListBeanMethod(map);

        return mRepositoryManager.obtainCacheService(CommonCache.class).getGroupMembersListBeanMethod(zjuserbean, new EvictProvider(true));
    }

    @Override
    public Observable<GroupMembersListBean> AddGroupMethod(Map<String,String> map) {
        Observable<GroupMembersListBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).AddGroupMethod(map);

        return mRepositoryManager.obtainCacheService(CommonCache.class).AddGroupMethod(zjuserbean, new EvictProvider(true));
    }

    @Override
    public Observable<DeleteActiveBean> DeleteActiveMethod(Map<String,String> map) {
        Observable<DeleteActiveBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).DeleteActiveMethod(map);

        return mRepositoryManager.obtainCacheService(CommonCache.class).DeleteActiveMethod(zjuserbean, new EvictProvider(true));
    }

    /**
     * The parent teardown runs first, and only then are the two references dropped. A method call
     * after this point still has mRepositoryManager but no Gson or Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
