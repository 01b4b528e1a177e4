/*
 * Serves the AddActThreeA screen with three requests. One takes a map of RequestBody parts, one
 * takes a single caller-built RequestBody, and one takes a plain string map. Each Retrofit
 * Observable goes through the CommonCache provider of the same name with EvictProvider(true), so
 * the stored entry is dropped and the network result is used. Gson and Application are released in
 * onDestroy.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.AddActThreeAContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.AddActThreeABean;
import com.welnonia.mvp.model.entity.ModUserInfoBean;
import com.welnonia.mvp.model.entity.TabMineBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class AddActThreeAModel extends BaseModel implements AddActThreeAContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AddActThreeAModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public Observable<AddActThreeABean> getAddActThreeABeanMethod(Map<String,RequestBody> map) {
        Observable<AddActThreeABean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getAddActThreeABeanMethod(map);
        return mRepositoryManager.obtainCacheService(CommonCache.class).getAddActThreeABeanMethod(zjuserbean, new EvictProvider(true));
    }

    @Override
    public Observable<ModUserInfoBean> getModUserInfoBeanMethod(RequestBody requestBody) {
        Observable<ModUserInfoBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getModUserInfoBeanMethod(requestBody);
        return mRepositoryManager.obtainCacheService(CommonCache.class).getModUserInfoBeanMethod(zjuserbean, new EvictProvider(true));
    }

    @Override
    public Observable<TabMineBean> getTabMineBeanMethod(Map<String,String> map) {
        Observable<TabMineBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getTabMineBeanMethod(map);
        return mRepositoryManager.obtainCacheService(CommonCache.class).getTabMineBeanMethod(zjuserbean, new EvictProvider(true));
    }

    /**
     * The references are cleared after the parent teardown, so the model must not be used for
     * these fields afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


}
