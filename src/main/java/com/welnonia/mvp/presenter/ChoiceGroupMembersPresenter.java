/*
 * Presenter for a screen that picks members and adds them to a group. The first request loads a
 * friend list, parses the JSON string in its data field into TabListRespBean items, and hands a
 * new ChoiceMemberAdapter to the view. The second request adds members; on success it posts a
 * refresh MessageEvent on the default EventBus and closes the view. Both requests use the same Rx
 * chain: the network call runs on the IO scheduler, the loading indicator is shown on subscribe
 * and hidden after termination, and results arrive on the main thread. Each chain is bound to the
 * view's lifecycle, and errors go to the shared RxErrorHandler.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.mvp.contract.ChoiceGroupMembersContract;
import com.welnonia.mvp.model.RespBean.TabListRespBean;
import com.welnonia.mvp.model.entity.GroupMembersListBean;
import com.welnonia.mvp.model.entity.TabListBean;
import com.welnonia.mvp.ui.recyleradapter.ChoiceMemberAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.MessageEvent;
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

import org.simple.eventbus.EventBus;

@ActivityScope
public class ChoiceGroupMembersPresenter extends BasePresenter<ChoiceGroupMembersContract.Model, ChoiceGroupMembersContract.View> {
    /**
     * Set once in the constructor and cleared in onDestroy, so nothing may read these after the
     * presenter is destroyed.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    /**
     * Built from the latest non-empty list.
     */
    private ChoiceMemberAdapter adapter;

    @Inject
    public ChoiceGroupMembersPresenter(ChoiceGroupMembersContract.Model model, ChoiceGroupMembersContract.View rootView, RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        mErrorHandler = handler;
        mApplication = application;
        mAppManager = appManager;
    }


    public void requestFriendListBeanMethod(final Bundle savedInstanceState, Map<String, String> mapParams) {
        // The first subscribeOn puts the request on IO. The later subscribeOn(mainThread) governs
        // the doOnSubscribe above it, so showLoading runs on the UI thread. RetryWithDelay with a
        // zero retry count passes the first error straight to the subscriber.
        mModel.getFriendList(mapParams).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TabListBean>(mErrorHandler) {
                    @Override
                    public void onNext(TabListBean respInfo) {
                        // Success needs both HTTP-style status 200 and error code "0". For
                        // example, status 200 with code "1" falls to the else branch and shows the
                        // server's result text.
                        if (respInfo.getStatus() == 200 && respInfo.getError_code().equals("0")) {
                            String data = respInfo.getData();
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass keeps the generic
                            // List<TabListRespBean> type that erasure would lose, so Gson builds
                            // typed items rather than maps.
                            List<TabListRespBean> list = gson.fromJson(data, new TypeToken<List<TabListRespBean>>() {
                            }.getType());
                            // A null parse result or an empty array both show the result message
                            // instead of replacing the adapter.
                            if (list != null && list.size() > 0) {
                                // Each non-empty response builds a new adapter from the newly
                                // parsed list and hands it to the view.
                                adapter = new ChoiceMemberAdapter(list);
                                mRootView.setAdapter(adapter);
                            } else {
                                mRootView.showMessage(respInfo.getResult());
                            }
                        } else {
                            mRootView.showMessage(respInfo.getResult());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Passes the error to ErrorHandleSubscriber, which routes it to the
                        // RxErrorHandler. hideLoading still runs through doAfterTerminate.
                        super.onError(t);
                    }
                });
    }

    /**
     * Uses the same scheduling, loading and lifecycle chain as the friend-list request, but calls
     * the add-member endpoint.
     */
    public void requestAddGroupMembersBeanMethod(final Bundle savedInstanceState, Map<String, String> mapParams) {
        mModel.AddGroupMemberMethod(mapParams).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GroupMembersListBean>(mErrorHandler) {
                    @Override
                    public void onNext(GroupMembersListBean respInfo) {
                        // Any other status or error code is ignored here: no message is shown and
                        // the view stays open.
                        if (respInfo.getStatus() == 200 && respInfo.getError_code().equals("0")) {
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.code = MessageEvent.NOTIFYREFRESH;
                            // The event is posted before the view closes, so EventBus subscribers
                            // receive NOTIFYREFRESH while this screen is still finishing.
                            EventBus.getDefault().post(messageEvent);
                            mRootView.killMyself();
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
        // Base cleanup runs first, then the injected collaborators are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
