/*
 * Loads a list for the view and reports the outcome through it. getTabListBeanMethod asks the
 * model for a TabListBean at the given uri. On success it parses the bean's JSON data string into
 * TabListRespBean items for the view's adapter; otherwise it clears the adapter and shows the
 * server's message. Both the success and the error path end the view's refresh, and they reset its
 * first-load flag when the bundle marked this as the first load. onDestroy clears the injected
 * handler, application and app manager after the base teardown.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.mvp.contract.TabListContract;
import com.welnonia.mvp.model.RespBean.TabListRespBean;
import com.welnonia.mvp.model.entity.TabListBean;
import com.welnonia.pinyin.CharacterParser;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class TabListPresenter extends BasePresenter<TabListContract.Model, TabListContract.View> {
    private CharacterParser characterParser;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public TabListPresenter(TabListContract.Model model, TabListContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
    * 网络请求方法 TabListBeanMethod
    *
    */
    public void getTabListBeanMethod(Bundle bundle , String uri, Map<String,String> requestBody) {
                               // The flag is read once and captured for both callbacks.
                               // Bundle.getBoolean yields false when the key is absent, and the
                               // bundle itself must not be null here.
                               final boolean isfrist = bundle.getBoolean("isfrist");
                        mModel.getTabListBeanMethod(uri,requestBody)
                     .subscribeOn(Schedulers.io())
                     .retryWhen(new RetryWithDelay(0, 0))
                     .doOnSubscribe(disposable -> {
         })
                         .subscribeOn(AndroidSchedulers.mainThread())
                               .observeOn(AndroidSchedulers.mainThread())
                          .doAfterTerminate(() -> {
         })
                    .compose(RxUtils.bindToLifecycle(mRootView))
                                       .subscribe(new ErrorHandleSubscriber<TabListBean>(mErrorHandler) {

                                    @Override
                                public void onNext(TabListBean data) {
                                            // The first-load flag is reset before the result is
                                            // checked, so it is cleared whether or not the server
                                            // reports success.
                                            if(isfrist)
                                            mRootView.setIsFrist(false);
                                       mRootView.endRefresh();
                                        // Success needs both status 200 and the error code string
                                        // "0". For example, status 200 with error code "1" falls
                                        // to the else branch.
                                        if (data.getStatus()==200 && data.getError_code().equals("0")){
                                            String resData = data.getData();
                                           Gson gson=new Gson();
                                            // The TypeToken keeps the generic element type that
                                            // erasure would otherwise lose. A data string such as
                                            // "[{...},{...}]" yields a two-element list, and a
                                            // null string yields null.
                                            List<TabListRespBean> listRespBeen = gson.fromJson(resData,new TypeToken<List<TabListRespBean>>() {}.getType());
                                            mRootView.setAdapter(listRespBeen);
                                        }else {
                                            // Both failure paths pass null to setAdapter. This one
                                            // also shows the response's result text.
                                            mRootView.setAdapter(null);
                                            mRootView.showMessage(data.getResult());
                                        }
                      }

                      @Override
                      public void onError(@NonNull Throwable t) {
                                // The shared RxErrorHandler sees the throwable first. The view
                                // then gets the same end of refresh, null adapter and first-load
                                // reset as a server-side failure, but no message.
                                super.onError(t);
                                  mRootView.endRefresh();
                                        mRootView.setAdapter(null);
                                  if(isfrist)
                                      mRootView.setIsFrist(false);

         }

              });

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy(), so these fields are null for any later call.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
