/*
 * Sends a create-class request and moves the user on when it succeeds.
 * requestCreateClassBeanMethod passes the caller's params to the model and shows a loading
 * indicator while the call runs. On a successful response it decodes the JSON payload and opens
 * CreateYearActivity, carrying the speciality pair from the response and the university pair from
 * the caller's bundle. The injected error handler, application and app manager are held until
 * onDestroy clears them.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.mvp.contract.CreateClassContract;
import com.welnonia.mvp.model.RespBean.CreateClassRespBean;
import com.welnonia.mvp.model.RespBean.GetProListRespBean;
import com.welnonia.mvp.model.entity.CreateClassBean;
import com.welnonia.mvp.ui.activity.CreateYearActivity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CreateClassPresenter extends BasePresenter<CreateClassContract.Model, CreateClassContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public CreateClassPresenter(CreateClassContract.Model model, CreateClassContract.View rootView, RxErrorHandler h, Application app, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = h;
        this.mApplication = app;
        this.mAppManager = appManager;
    }

    /**
     * Both university values are read before subscribing so the callback can copy them into the
     * next screen's bundle; a bundle lacking either key gives null for that value.
     */
    public void requestCreateClassBeanMethod(Bundle bundle, Map<String, String> params) {
        String UserUniversityID = bundle.getString("UserUniversityID");
        String UserUniversity = bundle.getString("UserUniversity");
        // The first subscribeOn puts the model call on the io scheduler. The later
        // subscribeOn(mainThread) makes the doOnSubscribe above it run on the main thread, so
        // showLoading runs where views may be touched. observeOn then delivers onNext and
        // hideLoading on the main thread.
        mModel.getCreateClassBeanMethod(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示加载进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())//隐藏加载进度条
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CreateClassBean>(mErrorHandler) {
                    @Override
                    public void onNext(CreateClassBean bean) {

                        // Success needs both checks; for example, status 200 with error code "1"
                        // falls to the else branch and shows the result text instead of
                        // navigating.
                        if (bean.getStatus() == 200 && bean.getError_code().equals("0")) {
                            String data = bean.getData();
                            Gson gson = new Gson();
                            CreateClassRespBean userBean = gson.fromJson(data, CreateClassRespBean.class);

                            // A new bundle, separate from the caller's, carries the IDs and names
                            // twice: as plain strings and packed into a GetProListRespBean under
                            // "data". The next screen can read either form.
                            Bundle bundle = new Bundle();
                            bundle.putString("UserSpecialityID", userBean.getUserSpecialityID());
                            bundle.putString("UserSpeciality", userBean.getUserSpeciality());

                            bundle.putString("UserUniversityID", UserUniversityID);
                            bundle.putString("UserUniversity", UserUniversity);

                            GetProListRespBean getProListRespBean = new GetProListRespBean();
                            getProListRespBean.setUserUniversity_ID(UserUniversityID);
                            getProListRespBean.setUserUniversity(UserUniversity);

                            getProListRespBean.setUserSpeciality_ID(userBean.getUserSpecialityID());
                            getProListRespBean.setUserSpeciality(userBean.getUserSpeciality());

                            bundle.putParcelable("data",getProListRespBean);

                            mRootView.launchActivity(CreateYearActivity.class, bundle);
                        } else {
                            mRootView.showMessage(bean.getResult());
                        }
                    }


                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Only delegates to ErrorHandleSubscriber, which routes the throwable to
                        // the error handler given to its constructor.
                        super.onError(t);
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base class teardown and drops this presenter's references to the injected
        // objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
