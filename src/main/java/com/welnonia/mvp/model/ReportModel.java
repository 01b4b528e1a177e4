/*
 * Submits report data from the report screen. The caller's map goes to BirdApiService's report
 * endpoint through the repository manager's Retrofit service, and the resulting Observable is
 * routed through CommonCache with eviction forced, so the answer always comes from a fresh
 * request. The injected dependencies are held in fields and released when onDestroy runs.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.ReportContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.ReportBean;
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
public class ReportModel extends BaseModel implements ReportContract.Model {

    private  Gson mGson;
    private  Application mApplication;

    @Inject
    public ReportModel(IRepositoryManager repositoryManager,
                       Gson gson,
                       Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<ReportBean> getReportBeanMethod(Map<String, String> requestBody) {
        // Building the Observable only prepares the request; the HTTP call is made when the
        // presenter subscribes.
        Observable<ReportBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getReportBeanMethod(requestBody);
        // Passing EvictProvider(true) makes RxCache discard any ReportBean it holds and read
        // through to the live request.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getReportBeanMethod(zjuserbean,new EvictProvider(true));
    }


    @Override
    public void onDestroy() {
        // The base class is torn down first, then the Gson and Application references are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
