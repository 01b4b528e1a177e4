/*
 * Sends a single RequestBody to the Retrofit API service to get a CreatGroupIntroduceBean. The
 * returned Observable is routed through the shared RxCache provider with eviction turned on. The
 * injected Gson and Application are held only until onDestroy clears them.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.CreatGroupIntroduceContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.CreatGroupIntroduceBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class CreatGroupIntroduceModel extends BaseModel implements CreatGroupIntroduceContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CreatGroupIntroduceModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The caller must build the whole body. Nothing is sent until subscription, and
     * EvictProvider(true) makes RxCache drop any stored result for this call and use the new
     * response.
     */
    @Override
    public  Observable<CreatGroupIntroduceBean> getCreatGroupIntroduceBeanMethod(RequestBody params){
        Observable<CreatGroupIntroduceBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getCreatGroupIntroduceBeanMethod(params);
        return mRepositoryManager.obtainCacheService(CommonCache.class).getCreatGroupIntroduceBeanMethod(zjuserbean, new EvictProvider(true));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
