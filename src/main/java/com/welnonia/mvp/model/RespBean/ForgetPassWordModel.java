/*
 * Supplies two network requests, each taking a RequestBody and returning an Observable of ZanBean.
 * Each method gets the Retrofit API from the repository manager, calls one endpoint, and routes
 * the resulting Observable through an RxCache provider set to evict, so the answer comes from the
 * server rather than a stored copy. Gson and Application are only held and then released in
 * onDestroy.
 */
package com.welnonia.mvp.model.RespBean;

import android.app.Application;

import com.welnonia.mvp.contract.ForgetPassWordContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.ZanBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ForgetPassWordModel extends BaseModel implements ForgetPassWordContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ForgetPassWordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<ZanBean> forgetCode(RequestBody QueryMap) {
        Observable<ZanBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).forgetCode(QueryMap);
        // EvictProvider(true) clears what this provider has cached before the request, so an
        // earlier answer is not replayed.
        return mRepositoryManager.obtainCacheService(CommonCache.class).passcode(zjuserbean, new EvictProvider(true));
    }

    @Override
    public Observable<ZanBean> forgetPwd(RequestBody QueryMap) {
        Observable<ZanBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).forgetpwd(QueryMap);
        // Uses the same pattern as forgetCode, but through a different API method and a different
        // cache provider.
        return mRepositoryManager.obtainCacheService(CommonCache.class).passForgetPwd(zjuserbean, new EvictProvider(true));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the held references when the model is destroyed, so the model no longer refers to
        // the Gson or the Application.
        this.mGson = null;
        this.mApplication = null;
    }
}
