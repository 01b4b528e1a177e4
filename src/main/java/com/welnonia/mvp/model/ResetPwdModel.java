/*
 * Sends the reset-password form for its screen. A map of form fields goes to BirdApiService
 * through the repository manager's Retrofit service, and the returned Observable is wrapped by the
 * CommonCache provider with eviction forced. A result is therefore never replayed from an earlier
 * reset. The constructor stores the injected Gson and Application, and onDestroy clears them.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.ResetPwdContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.ResetPwdBean;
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
public class ResetPwdModel extends BaseModel implements ResetPwdContract.Model {

    private  Gson mGson;
    private  Application mApplication;

    @Inject
    public ResetPwdModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<ResetPwdBean> getResetPwdBeanMethod(Map<String, String> requestBody) {
        // Nothing is sent yet; the Retrofit Observable performs the request only when it is
        // subscribed.
        Observable<ResetPwdBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getResetPwdBeanMethod(requestBody);
        // EvictProvider(true) clears any cached ResetPwdBean, so a stale success or failure from a
        // previous attempt cannot be returned.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getResetPwdBeanMethod(zjuserbean,new EvictProvider(true));
    }

    @Override
    public void onDestroy() {
        // Parent cleanup happens before the local references are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
