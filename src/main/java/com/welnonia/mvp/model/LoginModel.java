/*
 * Supplies the login data layer through two request methods, one returning the login result and
 * one returning user info for the registration state. Each builds a cold Retrofit observable from
 * the caller's parameter map, then wraps it in the matching RxCache provider with eviction
 * enabled. The request is sent only when the returned chain is subscribed. onDestroy releases the
 * Gson and Application references after the base teardown.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.LoginContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.LoginBean;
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
public class LoginModel extends BaseModel implements LoginContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<LoginBean> getLoginBeanMethod(Map<String, String> map) {
        Observable<LoginBean> zjuserbean = mRepositoryManager
                .obtainRetrofitService(BirdApiService.class)//通过接口配置信息构造反射的实例,识别并创建本地网络接口服务。
                .getLoginBeanMethod(map);
        // EvictProvider(true) makes RxCache discard the cached login result, so each call reaches
        // the network rather than replaying an earlier answer, and the new answer is then stored.
        return mRepositoryManager
                .obtainCacheService(CommonCache.class)//通过接口配置信息构造反射的实例。识别并创建本地Cache接口服务。
                .getLoginBeanMethod(zjuserbean, new EvictProvider(true));
    }

    @Override
    public Observable<UserInfoBean> getRegisterStatesMethod(Map<String, String> map) {
        Observable<UserInfoBean> zjuserbean = mRepositoryManager
                .obtainRetrofitService(BirdApiService.class)//通过接口配置信息构造反射的实例,识别并创建本地网络接口服务。
                .getRegisterStatesMethod(map);
        // Eviction is forced here as well, so a registration-state check always reflects the
        // server's current reply.
        return mRepositoryManager
                .obtainCacheService(CommonCache.class)//通过接口配置信息构造反射的实例。识别并创建本地Cache接口服务。
                .getRegisterStatesMethod(zjuserbean, new EvictProvider(true));
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the fields are cleared; afterwards the model references
        // neither Gson nor Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
