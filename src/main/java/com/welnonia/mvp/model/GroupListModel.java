/*
 * Supplies the group-list data: getGroupListBeanMethod builds a Retrofit call from the caller's
 * parameter map and routes it through the common RxCache service with eviction enabled. The
 * Retrofit observable is cold, so the request runs on subscription. onDestroy releases the stored
 * Gson and Application references after the base teardown.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.GroupListContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.GroupListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class GroupListModel extends BaseModel implements GroupListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public GroupListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<GroupListBean> getGroupListBeanMethod(Map<String, String> map) {
        Observable<GroupListBean> zjuserbean = mRepositoryManager
                .obtainRetrofitService(BirdApiService.class)//通过接口配置信息构造反射的实例,识别并创建本地网络接口服务。
                .getGroupListBeanMethod(map);
        // EvictProvider(true) discards the cached list first, so each call fetches from the
        // network and caches the new response.
        return mRepositoryManager
                .obtainCacheService(CommonCache.class)//通过接口配置信息构造反射的实例。识别并创建本地Cache接口服务。
                .getGroupListBeanMethod(zjuserbean, new EvictProvider(true));
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the fields are nulled; afterwards the model holds neither
        // reference.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
