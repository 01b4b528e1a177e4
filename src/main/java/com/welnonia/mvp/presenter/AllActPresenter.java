/*
 * Loads one page of a list from a given URL and drives the view's list state: the first-load flag,
 * refresh and load-more endings, the empty-state display and adapter updates.
 * requestAllActBeanMethod reads the page number and first-load flag from the Bundle, runs the
 * request on an IO thread and handles the reply on the main thread. Page 1 is handled differently
 * from later pages. An empty or failed page 1 shows the no-data view, while a later page keeps its
 * existing content and may show a message instead.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.mvp.contract.AllActContract;
import com.welnonia.mvp.model.RespBean.AllActRespBean;
import com.welnonia.mvp.model.entity.AllActBean;
import com.welnonia.mvp.ui.recyleradapter.ActAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AllActPresenter extends BasePresenter<AllActContract.Model, AllActContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    /**
     * Handed to the ActAdapter built in the constructor; replies reach the view through
     * setMyAdapter rather than being added to this list.
     */
    ArrayList<AllActRespBean> mlist = new ArrayList<AllActRespBean> ();

    private ActAdapter adapter ;  //适配器

    @Inject
    public AllActPresenter(AllActContract.Model model, AllActContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
        adapter = new ActAdapter(mlist);  //把数据給适配器
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void requestAllActBeanMethod(Bundle mBundle, String url, Map<String, String> map) {
      // Bundle defaults apply when a key is missing: page becomes 0 and isfrist becomes false. A
      // bundle without them is therefore handled as a later page and ends with endLoadMore.
      int page = mBundle.getInt ("page");
      // Both values are read once here, so the callbacks below use this call's values even if the
      // bundle changes later.
      boolean isfrist = mBundle.getBoolean ("isfrist");

        mModel.getAllActBeanMethod(url, map).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe((Disposable disposable) -> {
                    // Only the first load shows the list loading view; other calls show nothing at
                    // subscription.
                    if (isfrist){

                    mRootView.showListLoading();
                    }

                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AllActBean>(mErrorHandler) {
                    @Override
                    public void onNext(AllActBean value) {
                        // The view's loading mode is closed before the reply is inspected. A first
                        // load clears the flag; otherwise page 1 ends a refresh and any other page
                        // ends a load-more.
                        if (isfrist){

                            mRootView.setIsFrist (false);
                        }else {
                            if (page == 1){
                                mRootView.endRefresh ();
                            }else {
                                mRootView.endLoadMore ();
                            }
                        }

                        if (value.getStatus() == 200 && value.getError_code().equals("0")) {

                            String data = value.getData();
                            Gson gson = new Gson();
                            // Parsing runs before the empty check; Gson returns null for a null or
                            // empty string, which the branches below turn into the empty cases.
                            List<AllActRespBean> fromJson = gson.fromJson(data,
                                    new TypeToken<List<AllActRespBean>>(){}.getType());

                            if (!TextUtils.isEmpty(data)){

                                if (fromJson!=null){
                                    // A non-null list is always passed on, even when empty: data
                                    // "[]" on page 2 gives an empty list and reaches setMyAdapter,
                                    // not the fixed message below.
                                    mRootView.setMyAdapter((ArrayList<AllActRespBean>) fromJson);

                                }else {
                                    if (page == 1){
                                        mRootView.displayNoData ();
                                    }else {
                                        mRootView.showMessage ("没有更多了");
                                    }

                                }
                            }else {
                                // Empty data on a later page changes nothing visible.
                                if (page == 1){
                                    mRootView.displayNoData ();
                                }

                            }

                        } else {
                            if (page == 1){
                                mRootView.displayNoData ();
                            }else {

                                mRootView.showMessage (value.getResult());
                            }

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        if (isfrist){

                            mRootView.setIsFrist (false);
                        }else {
                            if (page == 1){
                                mRootView.endRefresh ();
                            }else {
                                mRootView.endLoadMore ();
                            }
                        }
                        // Unlike a failed reply, a thrown error shows the no-data view on every
                        // page, including load-more pages.
                        mRootView.displayNoData ();
                    }
                });
    }

}
