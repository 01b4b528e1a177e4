/*
 * Provides the group-detail data layer: each of the four request methods builds a Retrofit call on
 * the shared API service from the caller's parameter map. It then passes that observable, with an
 * eviction flag, through the common RxCache service and returns the result. The Retrofit
 * observable is cold, so building it does not send the request; the request runs when the returned
 * chain is subscribed. The repository manager comes from BaseModel, and onDestroy releases the
 * stored Gson and Application references.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.GroupInfoContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.GroupInfoBean;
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
public class GroupInfoModel extends BaseModel implements GroupInfoContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public GroupInfoModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<GroupInfoBean> getGroupInfoBeanMethod(Map<String, String> map) {
        Observable<GroupInfoBean> zjuserbean = mRepositoryManager
                .obtainRetrofitService(BirdApiService.class)//通过接口配置信息构造反射的实例,识别并创建本地网络接口服务。
                .getGroupInfoBeanMethod(map);
        // EvictProvider(true) tells RxCache to drop the entry cached for this provider, so the
        // network observable built above is the source, and its fresh response is what gets stored
        // and emitted.
        return mRepositoryManager
                .obtainCacheService(CommonCache.class)//通过接口配置信息构造反射的实例。识别并创建本地Cache接口服务。
                .getGroupInfoBeanMethod(zjuserbean, new EvictProvider(true));
    }

    @Override
    public Observable<GroupInfoBean> getQuitGroupMethod(Map<String, String> map) {
        // Same network-then-cache path as the detail request; the map is passed through unchanged,
        // so the caller must already hold every parameter the quit call needs.
        Observable<GroupInfoBean> zjuserbean = mRepositoryManager
                .obtainRetrofitService(BirdApiService.class)//通过接口配置信息构造反射的实例,识别并创建本地网络接口服务。
                .getQuitGroupMethod(map);
        return mRepositoryManager
                .obtainCacheService(CommonCache.class)//通过接口配置信息构造反射的实例。识别并创建本地Cache接口服务。
                .getQuitGroupMethod(zjuserbean, new EvictProvider(true));
    }


    @Override
    public Observable<GroupInfoBean> destroyGroupMethod(Map<String, String> map) {
        // Built without the service-construction comment but follows the same two steps: create
        // the network observable first, then hand it to the cache layer.
        Observable<GroupInfoBean> zjuserbean = mRepositoryManager
                .obtainRetrofitService(BirdApiService.class)
                .destroyGroupMethod(map);
        return mRepositoryManager
                .obtainCacheService(CommonCache.class)//通过接口配置信息构造反射的实例。识别并创建本地Cache接口服务。
                .destroyGroupMethod(zjuserbean, new EvictProvider(true));
    }

    @Override
    public Observable<GroupMembersListBean> getGroupMembersListBeanMethod(Map<String, String> map) {
        // Returns the member list type rather than GroupInfoBean, but is wrapped the same way,
        // with eviction forcing a fresh fetch on each call.
        Observable<GroupMembersListBean> zjuserbean = mRepositoryManager
                .obtainRetrofitService(BirdApiService.class)
                .getGroupMembersListBeanMethod(map);
        return mRepositoryManager
                .obtainCacheService(CommonCache.class)//通过接口配置信息构造反射的实例。识别并创建本地Cache接口服务。
                .getGroupMembersListBeanMethod(zjuserbean, new EvictProvider(true));
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then both references are nulled so a destroyed model no
        // longer keeps the Application or Gson reachable; a later call that needed them would find
        // null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
