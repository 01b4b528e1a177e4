/*
 * Wraps one remote call, the user-info request, for an activity-scoped presenter: it takes the
 * caller's RequestBody to the shared Retrofit API service and hands the resulting observable to
 * the common RxCache provider. The injected Gson and Application are kept until onDestroy clears
 * them.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.ModUserInfoContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.ModUserInfoBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ModUserInfoModel extends BaseModel implements ModUserInfoContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ModUserInfoModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<ModUserInfoBean> getModUserInfoBeanMethod(RequestBody requestBody) {
        Observable<ModUserInfoBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getModUserInfoBeanMethod(requestBody);
        // Passing EvictProvider(true) makes RxCache drop its stored record, so the value comes
        // from the network observable built above, which runs only when it is subscribed.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getModUserInfoBeanMethod(zjuserbean, new EvictProvider(true));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
