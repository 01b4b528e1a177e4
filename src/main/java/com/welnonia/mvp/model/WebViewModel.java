/*
 * Fetches the web-link response for the custom WebView screen. The form map goes to the WebView
 * POST endpoint through Retrofit, and that Observable is passed through the RxCache service. Gson
 * and the Application are held until onDestroy clears them.
 */
package com.welnonia.mvp.model;

import android.app.Application;

import com.welnonia.mvp.contract.WebViewContract;
import com.welnonia.mvp.model.api.cache.CommonCache;
import com.welnonia.mvp.model.api.service.BirdApiService;
import com.welnonia.mvp.model.entity.WebViewBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.Map;

import javax.inject.Inject;

/**
 * <p>描述：自定义webview界面的Model</p>
 */
@ActivityScope
public class WebViewModel extends BaseModel implements WebViewContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public WebViewModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<WebViewBean> getWebViewBeanMethod(Map<String, String> map) {
        // Nothing is sent yet; the Retrofit Observable posts the map only when subscribed.
        Observable<WebViewBean> zjuserbean = mRepositoryManager.obtainRetrofitService(BirdApiService.class).getWebViewBeanMethod(map);
        // EvictProvider(true) makes RxCache drop the stored entry, so each call goes to the
        // network and re-caches the result.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getWebViewBeanMethod(zjuserbean, new EvictProvider(true));
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; the references are then dropped so the model stops holding them
        // after the screen ends.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
