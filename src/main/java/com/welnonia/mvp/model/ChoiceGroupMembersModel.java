/*
 * Exposes two network calls. One loads the friend list as a TabListBean, and the other submits a
 * parameter map to add group members and returns a GroupMembersListBean. Both get their call from
 * the Retrofit API service and route the Observable through the shared RxCache provider with
 * eviction on, so neither reuses stored data. Gson and Application are held until onDestroy.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.ChoiceGroupMembersContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.GroupMembersListBean;
import com.welnonia.mvp.model.entity.TabListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ChoiceGroupMembersModel extends BaseModel implements ChoiceGroupMembersContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ChoiceGroupMembersModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The friend list is requested only on subscription, and because eviction is on, each new
     * subscription reads from the server again.
     */
    @Override
    public  Observable<TabListBean> getFriendList(Map<String, String> params){
        Observable<TabListBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getFriendList(params);
        return mRepositoryManager.obtainCacheService(CommonCache.class).getFriendList(zjuserbean, new EvictProvider(true));
    }

    @Override
    public Observable<GroupMembersListBean> AddGroupMemberMethod(Map<String, String> map) {
        Observable<GroupMembersListBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).AddGroupMemberMethod(map);
        return mRepositoryManager.obtainCacheService(CommonCache.class).AddGroupMemberMethod(zjuserbean, new EvictProvider(true));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
