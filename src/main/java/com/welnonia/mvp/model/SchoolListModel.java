/*
 * Serves the school list screen through two requests. One fetches the school list from a string
 * map. The other updates user info with a prebuilt OkHttp RequestBody, so the caller decides the
 * body's content type and encoding. Both requests go to BirdApiService through the repository
 * manager's Retrofit service and are wrapped by the matching CommonCache provider with eviction
 * forced. The Gson and Application kept from the constructor are released in onDestroy.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.SchoolListContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.ModUserInfoBean;
import com.welnonia.mvp.model.entity.SchoolListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

// 如果你需要 Model 层的 Context, 请不要传入 Activity,  否则可能会内存泄漏
@ActivityScope
public class SchoolListModel extends BaseModel implements SchoolListContract.Model {

    private  Gson mGson;
    private  Application mApplication;

    @Inject
    public SchoolListModel(IRepositoryManager repositoryManager,
                           Gson gson,
                           Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<SchoolListBean> getSchoolListBeanMethod(Map<String, String> requestBody) {
        // The map holds the query for the school list and is forwarded to the service unchanged.
        Observable<SchoolListBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getSchoolListBeanMethod(requestBody);
        // Because of EvictProvider(true), a new subscription always refetches the list instead of
        // replaying the cached SchoolListBean.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getSchoolListBeanMethod(zjuserbean,new EvictProvider(true));
    }

    @Override
    public Observable<ModUserInfoBean> getModUserInfoBeanMethod(RequestBody requestBody) {
        // The RequestBody is passed through unchanged, so it must already be fully built by the
        // caller before this call.
        Observable<ModUserInfoBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getModUserInfoBeanMethod(requestBody);
        // The user-info update goes through the same cache layer with eviction forced, so each
        // call performs a real request.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getModUserInfoBeanMethod(zjuserbean,new EvictProvider(true));
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then this model's own references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
