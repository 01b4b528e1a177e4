/*
 * Presenter for a school list screen that fetches data through the model and passes results to the
 * view. requestSchoolListBeanMethod parses a JSON array from the response into dataLi, the list
 * the adapter was built over, and then refreshes that adapter. requestModUserInfoBeanMethod parses
 * a single object for the view's setSuccess, or otherwise shows the server's result text. Both
 * requests run the network work on an IO thread, show and hide the view's loading state around it,
 * deliver results on the main thread and route errors to the injected RxErrorHandler.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.mvp.contract.SchoolListContract;
import com.welnonia.mvp.model.RespBean.ModUserInfoRespBean;
import com.welnonia.mvp.model.RespBean.SchoolListRespBean;
import com.welnonia.mvp.model.entity.ModUserInfoBean;
import com.welnonia.mvp.model.entity.SchoolListBean;
import com.welnonia.mvp.ui.recyleradapter.SchoolListAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.RequestBody;

@ActivityScope
public class SchoolListPresenter extends BasePresenter<SchoolListContract.Model, SchoolListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    /**
     * Refilled in place by onNext (cleared, then filled) and never reassigned in this class, so
     * the adapter built over it keeps pointing at the current rows.
     */
    List<SchoolListRespBean> dataLi = new ArrayList<>();
    SchoolListAdapter dladapter;

    @Inject
    public SchoolListPresenter(SchoolListContract.Model model, SchoolListContract.View rootView, RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
        dladapter = new SchoolListAdapter(dataLi);
    }

    public void requestSchoolListBeanMethod(Bundle exras, Map<String, String> map) {
        // The first subscribeOn puts the request on an IO thread. The later
        // subscribeOn(mainThread) sits below doOnSubscribe, so showLoading runs on the main
        // thread. doAfterTerminate hides the loading state after success or error.
        mModel.getSchoolListBeanMethod(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SchoolListBean>(mErrorHandler) {
                    @Override
                    public void onNext(SchoolListBean bean) {
                        // Only status 200 with error code "0" and non-empty data touches the list;
                        // any other response leaves dataLi and the adapter unchanged and shows
                        // nothing.
                        if (bean.getStatus() == 200) {
                            if (bean.getError_code().equals("0")) {
                                String data = bean.getData();
                                if (!TextUtils.isEmpty(data)) {
                                    dataLi.clear();
                                    Gson gson = new Gson();
                                    // JSON null parses to null, so the guard leaves the list empty
                                    // after the clear; "[]" gives an empty list with the same
                                    // result.
                                    List<SchoolListRespBean> les = gson.fromJson(data, new TypeToken<List<SchoolListRespBean>>() {
                                    }.getType());
                                    if (null != les) {
                                        dataLi.addAll(les);
                                    }
                                    // The adapter is handed to the view on every successful load,
                                    // then notified that its backing list changed.
                                    mRootView.setMyAdapter(dladapter);
                                    dladapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void requestModUserInfoBeanMethod(Bundle arguments, RequestBody body) {
        mModel.getModUserInfoBeanMethod(body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ModUserInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(ModUserInfoBean bean) {
                        // Both checks must pass; otherwise the server's result text goes to a
                        // snackbar and the view is not called.
                        if (bean.getStatus()==200 && bean.getError_code().equals("0")) {
                            String data=bean.getData();
                            Gson gson = new Gson();
                            ModUserInfoRespBean lt2 = gson.fromJson(data, ModUserInfoRespBean.class);
                            mRootView.setSuccess(lt2);
                        } else {
                            UiUtils.snackbarText("" + bean.getResult());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown; the handler is read when a request subscribes, so the
        // request methods belong before onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
