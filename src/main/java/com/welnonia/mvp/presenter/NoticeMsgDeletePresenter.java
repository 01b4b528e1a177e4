/*
 * Sends a request given by path and parameters and, on success, tells the rest of the app to
 * refresh its notices and then closes the screen. The request uses the same pipeline as the
 * notification presenter: IO thread for the network call, main thread for loading indicators and
 * results, lifecycle binding through RxUtils, and errors routed to the injected RxErrorHandler.
 * Success needs status 200 and error code "0"; any other response only shows the server's result
 * text and leaves the screen open.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.mvp.contract.NoticeMsgDeleteContract;
import com.welnonia.mvp.model.entity.MsgNotificationBean;
import com.jess.arms.base.MessageEvent;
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

import org.simple.eventbus.EventBus;

@ActivityScope
public class NoticeMsgDeletePresenter extends BasePresenter<NoticeMsgDeleteContract.Model, NoticeMsgDeleteContract.View> {
    /**
     * Handed to the ErrorHandleSubscriber below and cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public NoticeMsgDeletePresenter(NoticeMsgDeleteContract.Model model, NoticeMsgDeleteContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
     * The view shows loading when the request is subscribed and hides it when the stream ends,
     * whether it succeeds or fails.
     */
    public void MsgFriendStatesBeanMethod(Bundle bundle, String path, Map<String, String> myhashMap) {
        // The second subscribeOn places doOnSubscribe, and so showLoading, on the main thread,
        // while the request itself stays on the IO scheduler.
        mModel.getFriendStates(path, myhashMap)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MsgNotificationBean>(mErrorHandler) {
                    @Override
                    public void onNext(MsgNotificationBean mbean) {
                        // If either the status or the error code does not match, nothing is
                        // broadcast and the screen stays open.
                        if (mbean.getStatus() == 200 && mbean.getError_code().equals("0")) {
                            String mString = mbean.getResult();
                            mRootView.showMessage(mString);
                            // Tell listeners that a message was deleted
                            MessageEvent messageEvent = new MessageEvent();
                            // Subscribers tell events apart by this code; the event is posted on
                            // the default EventBus before killMyself closes the view.
                            messageEvent.code = MessageEvent.REFRESHnNotices;
                            EventBus.getDefault().post(messageEvent);
                            mRootView.killMyself();
                        } else {
                            String mString = mbean.getResult();
                            mRootView.showMessage(mString);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Only the shared handler reacts to the error; the screen stays open and
                        // doAfterTerminate still hides the loading indicator.
                        super.onError(t);
                    }
                });
    }

    /**
     * Drops the injected references after the base teardown so they are not held once the screen
     * is closed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
