/*
 * Supplies group-member data: getGroupMermbersBeanMethod turns the caller's parameter map into a
 * Retrofit call on the shared API service. It then passes that cold observable to the common
 * RxCache service with eviction enabled, so the request runs on subscription. onDestroy clears the
 * Gson and Application fields after the base teardown.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.GroupMermbersContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.GroupMermbersBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class GroupMermbersModel extends BaseModel implements GroupMermbersContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public GroupMermbersModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<GroupMermbersBean> getGroupMermbersBeanMethod(Map<String, String> map) {
        Observable<GroupMermbersBean> zjuserbean = mRepositoryManager
                .obtainRetrofitService(BirdApiService.class)//通过接口配置信息构造反射的实例,识别并创建本地网络接口服务。
                .getGroupMermbersBeanMethod(map);
        // With EvictProvider(true), RxCache drops the stored entry, so the response comes from the
        // network and then replaces what was cached.
        return mRepositoryManager
                .obtainCacheService(CommonCache.class)//通过接口配置信息构造反射的实例。识别并创建本地Cache接口服务。
                .getGroupMermbersBeanMethod(zjuserbean, new EvictProvider(true));
    }

    @Override
    public void onDestroy() {
        // The superclass cleanup runs first; the two fields are nulled afterwards so the
        // Application is not held past destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
