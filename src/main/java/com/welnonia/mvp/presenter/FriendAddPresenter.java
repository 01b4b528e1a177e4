/*
 * Sends a multipart request for a new post and handles camera permission for the view this
 * presenter drives. requesttPermission asks for camera access through PermissionUtil and reports
 * the outcome to the view. requestFriendAddBeanMethod runs the model's upload on an IO thread and
 * shows a loading indicator while it runs. When the response has status 200 and error code "0", it
 * posts a refresh MessageEvent on the default EventBus and closes the view. The model, view and
 * error handler come in through the injected constructor, and onDestroy drops the extra
 * references.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.mvp.contract.FriendAddContract;
import com.welnonia.mvp.model.entity.FriendAddBean;
import com.jess.arms.base.MessageEvent;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

@ActivityScope
public class FriendAddPresenter extends BasePresenter<FriendAddContract.Model, FriendAddContract.View> {
    /**
     * Passed both to PermissionUtil and to the ErrorHandleSubscriber, so failures on both paths go
     * through one handler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    /**
     * FriendAddPresenter_Factory calls this, supplying each argument from its own provider.
     */
    @Inject
    public FriendAddPresenter(FriendAddContract.Model model, FriendAddContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
     * PermissionUtil asks through the view's RxPermissions. Exactly one of the two callbacks below
     * reports the result back to the view.
     */
    public void requesttPermission(){
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.setPermsucess();
            }
            @Override
            public void onRequestPermissionFailure() {
                mRootView.showMessage("申请权限失败");
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    /**
     * The bundle is not read here. The map's keys name the multipart parts the model sends.
     */
    public void requestFriendAddBeanMethod(Bundle bundle, Map<String, RequestBody> map){
        // The first subscribeOn puts the request on an IO thread. The later
        // subscribeOn(mainThread) makes doOnSubscribe run on the main thread, so showLoading can
        // touch the view. RetryWithDelay(0, 0) allows no retries, and hideLoading runs after
        // either success or error.
        mModel.getFriendAddBeanMethod(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe((Disposable disposable) -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FriendAddBean>(mErrorHandler) {
                    @Override
                    public void onNext(FriendAddBean bean) {
                        int status = bean.getStatus();
                        String errorCode = bean.getError_code();
                        // Both checks must pass. A status of 200 with any error code other than
                        // "0" still goes to the snackbar with the server's result text.
                        if (status == 200 && errorCode.equals("0")){
                            mRootView.showMessage("发布成功");
                            // Subscribers to this code on the default EventBus are notified before
                            // killMyself closes this view.
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.code = MessageEvent.REFRESHFROMFriendAddActivityTOSchoolCircleFragment;
                            EventBus.getDefault().post(messageEvent);
                            mRootView.killMyself();
                            return;
                        }
                        // Prefixing with "" turns a null result into the text "null" instead of
                        // passing null.
                        UiUtils.snackbarText("" + bean.getResult());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });

    }

    /**
     * After the base cleanup, the handler, manager and application references are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
