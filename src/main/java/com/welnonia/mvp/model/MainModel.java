/*
 * Supplies the main screen's data through four request methods: main data, joining a group, adding
 * a friend and user info. Three of them pass the caller's parameter map straight to the matching
 * Retrofit method. The add-friend request instead pulls three named values out of the map and
 * sends them as separate arguments. Each cold network observable is wrapped in an RxCache provider
 * with eviction enabled, so the request runs on subscription and its response replaces the cached
 * entry. onDestroy releases the stored Gson and Application after the base teardown.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.MainContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.AddFriendBean;
import com.welnonia.mvp.model.entity.GroupMembersListBean;
import com.welnonia.mvp.model.entity.MainBean;
import com.welnonia.mvp.model.entity.UserInfoBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<MainBean> getMainBeanMethod(Map<String, String> map) {
        Observable<MainBean> zjuserbean = mRepositoryManager
                .obtainRetrofitService(BirdApiService.class)//通过接口配置信息构造反射的实例,识别并创建本地网络接口服务。
                .getMainBeanMethod(map);
        // EvictProvider(true) discards this provider's cached entry, so each call fetches the main
        // data from the network.
        return mRepositoryManager
                .obtainCacheService(CommonCache.class)//通过接口配置信息构造反射的实例。识别并创建本地Cache接口服务。
                .getMainBeanMethod(zjuserbean, new EvictProvider(true));
    }

    @Override
    public Observable<GroupMembersListBean> AddGroupMethod(Map<String, String> map) {
        Observable<GroupMembersListBean> zjuserbean = mRepositoryManager
                .obtainRetrofitService(BirdApiService.class)//通过接口配置信息构造反射的实例,识别并创建本地网络接口服务。
                .AddGroupMethod(map);
        return mRepositoryManager
                .obtainCacheService(CommonCache.class)//通过接口配置信息构造反射的实例。识别并创建本地Cache接口服务。
                .AddGroupMethod(zjuserbean, new EvictProvider(true));
    }

    @Override
    public Observable<AddFriendBean> getAddFriendBeanMethod(Map<String, String> map) {
        // Only the Comment, FriendUserID and UserID entries are read; any other keys in the map
        // are not sent, and a missing key leaves whatever map.get returns for it.
        String comment = map.get("Comment");
        String friendUserID = map.get("FriendUserID");
        String userID = map.get("UserID");
        // The network method is named getMyFriendBeanMethod, while the cache provider below is
        // getAddFriendBeanMethod; both carry AddFriendBean, which is what links the two.
        Observable<AddFriendBean> zjuserbean = mRepositoryManager
                .obtainRetrofitService(BirdApiService.class)//通过接口配置信息构造反射的实例,识别并创建本地网络接口服务。
                .getMyFriendBeanMethod(comment,friendUserID,userID);
        return mRepositoryManager
                .obtainCacheService(CommonCache.class)//通过接口配置信息构造反射的实例。识别并创建本地Cache接口服务。
                .getAddFriendBeanMethod(zjuserbean, new EvictProvider(true));
    }

    @Override
    public Observable<UserInfoBean> getUserInfoBeanMethod(Map<String, String> map) {
        // User info uses the plain map-based path again, with eviction forcing a fresh server
        // answer on each call.
        Observable<UserInfoBean> zjuserbean = mRepositoryManager
                .obtainRetrofitService(BirdApiService.class)//通过接口配置信息构造反射的实例,识别并创建本地网络接口服务。
                .getUserInfoBeanMethod(map);
        return mRepositoryManager
                .obtainCacheService(CommonCache.class)//通过接口配置信息构造反射的实例。识别并创建本地Cache接口服务。
                .getUserInfoBeanMethod(zjuserbean, new EvictProvider(true));
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then both references are nulled so the destroyed model no
        // longer keeps them reachable.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
