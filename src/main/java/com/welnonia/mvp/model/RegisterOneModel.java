/*
 * Serves the first registration step for its screen through two requests, a login and a
 * register-one call. Each takes caller-supplied parameters, calls the matching BirdApiService
 * method through the repository manager's Retrofit service, and wraps the result with the
 * CommonCache provider of the same name. Eviction is forced on both calls, so neither one replays
 * earlier data. The references kept from the constructor are cleared in onDestroy.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.RegisterOneContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.LoginBean;
import com.welnonia.mvp.model.entity.RegisterOneBean;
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
public class RegisterOneModel extends BaseModel implements RegisterOneContract.Model {

    private  Gson mGson;
    private  Application mApplication;

    @Inject
    public RegisterOneModel(IRepositoryManager repositoryManager,
                            Gson gson,
                            Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<LoginBean> getLoginBeanMethod(Map<String, String> map) {
        // The login request shares this model with registration, so one screen can log in right
        // after registering.
        Observable<LoginBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getLoginBeanMethod(map);
        // With EvictProvider(true) the cached LoginBean is thrown away and refetched whenever the
        // returned Observable is subscribed.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getLoginBeanMethod(zjuserbean,new EvictProvider(true));
    }

    @Override
    public Observable<RegisterOneBean> getRegisterOneBeanMethod(String url, Map<String, String> requestBody) {
        // The url argument is passed unchanged to the service method together with the form map.
        // How it becomes part of the request is decided by the BirdApiService declaration.
        Observable<RegisterOneBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getRegisterOneBeanMethod(url,requestBody);
        // The request is wrapped in the same way as the login call: the cache layer receives the
        // live request and is told to evict before emitting.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getRegisterOneBeanMethod(zjuserbean,new EvictProvider(true));
    }

    @Override
    public void onDestroy() {
        // The parent cleanup runs before the two local references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
