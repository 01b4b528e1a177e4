/*
 * Fetches a list for the view, parses its JSON data field into GetProListRespBean items, and tags
 * each item with the university name and ID from the caller's bundle. The items are appended to
 * dataLi, the list backing the single GetProListAdapter made in the constructor.
 * requestGetProListBeanMethod runs the call on an IO thread with a loading indicator. When the
 * response has status 200 and error code "0", it hands the adapter to the view and refreshes it;
 * any other response shows the server's result text. dataLi is never cleared here, so each
 * successful call adds rows to those already shown.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.mvp.contract.GetProListContract;
import com.welnonia.mvp.model.RespBean.GetProListRespBean;
import com.welnonia.mvp.model.entity.GetProListBean;
import com.welnonia.mvp.ui.recyleradapter.GetProListAdapter;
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
public class GetProListPresenter extends BasePresenter<GetProListContract.Model, GetProListContract.View> {
    /**
     * Shared by every ErrorHandleSubscriber this presenter creates.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    /**
     * The adapter holds this same list instance, so adding items here and then calling
     * notifyDataSetChanged is how new rows reach the screen.
     */
    List<GetProListRespBean> dataLi = new ArrayList<>();

    GetProListAdapter dladapter;

    @Inject
    public GetProListPresenter(GetProListContract.Model model, GetProListContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
        // Made once per presenter, so every setMyAdapter call passes the same adapter and list.
        this.dladapter = new GetProListAdapter(dataLi);
    }

    /**
     * The bundle must be non-null. Both strings are read before the request starts, and a missing
     * key gives null, which is then set on every item.
     */
    public void requestGetProListBeanMethod(Bundle bundle, Map<String, String> map){
        String UserUniversity = bundle.getString("UserUniversity");
        String UserUniversity_ID = bundle.getString("UserUniversity_ID");
        // The first subscribeOn runs the request on IO. The second makes doOnSubscribe call
        // showLoading on the main thread. RetryWithDelay(0, 0) permits no retries.
        mModel.getGetProListBeanMethod(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe((Disposable disposable) -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetProListBean>(mErrorHandler) {
                    @Override
                    public void onNext(GetProListBean bean) {
                        int status = bean.getStatus();
                        String errorCode = bean.getError_code();
                        // Success needs status 200 together with error code "0"; any other
                        // combination goes to showMessage.
                        if (status == 200 && errorCode.equals("0")){
                            String data = bean.getData();
                            // A null or empty data string returns here without setting the adapter
                            // or refreshing, so the view keeps its current rows.
                            if (TextUtils.isEmpty(data)){
                                return;
                            }
                            Gson gson = new Gson();
                            // The anonymous subclass keeps the full List<GetProListRespBean> type
                            // at runtime, so Gson builds those beans rather than generic maps.
                            TypeToken<List<GetProListRespBean>> typeToken = new TypeToken<List<GetProListRespBean>>() {};

                            List<GetProListRespBean> list = gson.fromJson(data, typeToken.getType());
                            // fromJson returns null for the JSON text null. In that case nothing
                            // is added, but the adapter is still set and refreshed.
                            if (list != null){
                                if (list.size() != 0){
                                    // Example: if dataLi already holds 5 rows from an earlier call
                                    // and data parses to 3 items, dataLi holds 8 after this loop,
                                    // and all 8 show after the refresh.
                                    for (GetProListRespBean dbean:list){
                                        dbean.setUserUniversity(UserUniversity);
                                        dbean.setUserUniversity_ID(UserUniversity_ID);
                                        dataLi.add(dbean);
                                    }
                                }
                            }
                            // The view receives the adapter on every successful call, not only the
                            // first.
                            mRootView.setMyAdapter(dladapter);
                            dladapter.notifyDataSetChanged();
                        }else {
                            // Shows the server's result text for any response that fails the check
                            // above.
                            mRootView.showMessage(bean.getResult());
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });

    }

    /**
     * The handler, manager and application references are cleared, while dataLi and dladapter are
     * left as they are.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
