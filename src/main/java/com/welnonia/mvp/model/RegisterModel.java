/*
 * Sends the register form to the server for the register screen. The caller's string map goes to
 * the Retrofit BirdApiService, and the Observable that returns is passed through the CommonCache
 * RxCache provider with eviction forced. The injected constructor supplies the repository manager,
 * Gson and Application, and onDestroy lets go of them.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.RegisterContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.RegisterBean;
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
public class RegisterModel extends BaseModel implements RegisterContract.Model {

    private  Gson mGson;
    private  Application mApplication;

    @Inject
    public RegisterModel( IRepositoryManager repositoryManager,
                          Gson gson,
                          Application application) {

        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    @Override
    public Observable<RegisterBean> getRegisterBeanMethod(Map<String, String> requestBody) {
        Observable<RegisterBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getRegisterBeanMethod(requestBody);
        // EvictProvider(true) makes RxCache drop any stored RegisterBean and take the Retrofit
        // observable as its source. Each subscription therefore asks the server again, and nothing
        // is sent until someone subscribes.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getRegisterBeanMethod(zjuserbean,new EvictProvider(true));
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the local fields are nulled so this model no longer
        // holds the Application or Gson.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
