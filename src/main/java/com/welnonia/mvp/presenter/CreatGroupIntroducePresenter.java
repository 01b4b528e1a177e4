/*
 * Submits a new group's introduction, then records the group locally and opens member selection.
 * groupId and name come from a Bundle before the request starts. On a success response the
 * presenter posts a NOTIFYREFRESH event, writes a MroupListBean with that id and name to the
 * default Realm inside a transaction, and launches ChoiceGroupMembersActivity. It then closes its
 * own view. Loading is shown on subscribe and hidden after termination on the main thread. Errors
 * go to the injected RxErrorHandler, which onDestroy clears.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.mvp.contract.CreatGroupIntroduceContract;
import com.welnonia.mvp.model.entity.CreatGroupIntroduceBean;
import com.welnonia.mvp.model.entity.MroupListBean;
import com.welnonia.mvp.ui.activity.ChoiceGroupMembersActivity;
import com.jess.arms.base.MessageEvent;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

@ActivityScope
public class CreatGroupIntroducePresenter extends BasePresenter<CreatGroupIntroduceContract.Model, CreatGroupIntroduceContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public CreatGroupIntroducePresenter(CreatGroupIntroduceContract.Model model, CreatGroupIntroduceContract.View rootView, RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    public void requestCreatGroupIntroduceBeanMethod(Bundle savedInstanceState, RequestBody map) {
        // Read up front so the callbacks capture plain strings; Bundle getString returns null for
        // a missing key.
        final String groupId=savedInstanceState.getString("groupId");
        final String  name=savedInstanceState.getString("name");
        mModel.getCreatGroupIntroduceBeanMethod(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CreatGroupIntroduceBean>(mErrorHandler) {
                    @Override
                    public void onNext(CreatGroupIntroduceBean mCreatGroupIntroduceBean) {
                        // A non-success response does nothing beyond the hideLoading in
                        // doAfterTerminate.
                        if (mCreatGroupIntroduceBean.getStatus() == 200 && mCreatGroupIntroduceBean.getError_code().equals("0")) {
                            MessageEvent messageEvent=new MessageEvent();
                            // The refresh event is posted before the local Realm write.
                            messageEvent.code=MessageEvent.NOTIFYREFRESH;
                            EventBus.getDefault().post(messageEvent);
                            // Each getDefaultInstance has to be balanced by the close below once
                            // the transaction is done.
                            Realm realm = Realm.getDefaultInstance();
                            final Bundle bundle=new Bundle();
                            // executeTransaction runs the body on this thread and commits when it
                            // returns normally.
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    MroupListBean mMroupListBean = new MroupListBean();
                                    mMroupListBean.setGroupID(groupId);
                                    mMroupListBean.setName(name);
                                    // insertOrUpdate writes the row, replacing one with the same
                                    // primary key if the model defines one.
                                    realm.insertOrUpdate(mMroupListBean);
                                    // groupId and an empty member list (nobody to tick yet) go
                                    // on to the member-choice screen.
                                    bundle.putString("groupId",groupId);
                                    bundle.putSerializable("list",new ArrayList<>());
                                    // The launch and finish are requested from inside the
                                    // transaction body, before the commit and close.
                                    mRootView.launchActivity(ChoiceGroupMembersActivity.class,bundle);
                                    mRootView.killMyself();

                                }
                            });
                            realm.close();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Only the shared error handling applies here; the view is not told about
                        // the failure apart from loading being hidden.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
