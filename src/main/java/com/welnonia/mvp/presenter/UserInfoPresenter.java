/*
 * Presenter for a user profile screen: it asks the model for a user's details, album images and
 * friend removal, and passes each result back to the view. Every request uses the same pipeline:
 * the network call runs on an IO thread, the loading indicator is shown on the main thread at
 * subscription and hidden after termination, the subscription is tied to the view's lifecycle, and
 * failures go to the shared RxErrorHandler. A successful profile load chains into the album load
 * and also saves a short contact record to the default Realm. Removing a friend clears the local
 * chat, broadcasts a refresh event and closes the view.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.widget.Toast;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.mvp.contract.UserInfoContract;
import com.welnonia.mvp.model.RespBean.UserImageRespBean;
import com.welnonia.mvp.model.RespBean.UserInfoRespBean;
import com.welnonia.mvp.model.entity.AlumniListBean;
import com.welnonia.mvp.model.entity.UserImageBean;
import com.welnonia.mvp.model.entity.UserInfoBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMClient;
import com.jess.arms.base.MessageEvent;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class UserInfoPresenter extends BasePresenter<UserInfoContract.Model, UserInfoContract.View> {
    /**
     * Error handler given to each request's ErrorHandleSubscriber; set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;


    /**
     * Constructor injection passes the model and view to BasePresenter and keeps the other
     * dependencies for later requests.
     */
    @Inject
    public UserInfoPresenter(UserInfoContract.Model model, UserInfoContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
     * 加载UserInfo详情数据
     */
    public void requestUserInfoBeanMethod(Bundle bundle, Map<String, String> parme) {
        // The friend's user ID is read from the bundle before the request starts, because the
        // success callback needs it to ask for the album; the request itself is built only from
        // parme.
        String friendUserID = bundle.getString("friendUserID");
        // The first subscribeOn puts the model call on an IO thread, while the later
        // subscribeOn(mainThread) governs only the doOnSubscribe above it, so showLoading runs on
        // the main thread.
        mModel.getUserInfoBeanMethod(parme)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))  //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                //这里是显示加载框
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // doAfterTerminate runs after onNext or onError has finished, so the indicator
                    // is hidden on both success and failure.
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<UserInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(UserInfoBean bean) {
                        // Success needs status 200 and error code "0"; any other response only
                        // shows the server's result text in a snackbar, with nothing stored and no
                        // album request.
                        if (bean.getStatus() == 200 && bean.getError_code().equals("0")) {
                            /**
                             * 请求成功
                             */
                            String data = bean.getData();
                            Gson gson = new Gson();
                            // The data field carries the profile as a JSON string, so it is parsed
                            // a second time into UserInfoRespBean.
                            final UserInfoRespBean userBean = gson.fromJson(data, UserInfoRespBean.class);

                            mRootView.setUI(userBean);

                            /**
                             *加载相册
                             */
                            Map<String, String> parme = new HashMap<>();
                            // The album is looked up by the ID taken from the outer bundle;
                            // requestUserImageBeanMethod reads nothing from its bundle, so an
                            // empty one is passed.
                            parme.put("UserID", friendUserID);
                            Bundle bundle = new Bundle();
                            requestUserImageBeanMethod(bundle, parme);

                            // Only the chat ID, nickname, real name, user ID and icon are copied
                            // into the contact record kept locally.
                            AlumniListBean alumniListBean = new AlumniListBean();
                            alumniListBean.setIMUserID(userBean.getIMUserID());
                            alumniListBean.setUserNickName(userBean.getUserNickName());
                            alumniListBean.setUserTrueName(userBean.getUserTrueName());
                            alumniListBean.setUserID(userBean.getUserID());
                            alumniListBean.setUserIcon(userBean.getUserIcon());
                            // The default Realm instance is opened for this one save and closed in
                            // finally, so it is released even if the transaction throws.
                            Realm realm = Realm.getDefaultInstance();
                            try {
                                realm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        // insertOrUpdate updates an existing record with the same
                                        // primary key instead of throwing, so opening the same
                                        // profile again refreshes the stored contact.
                                        realm.insertOrUpdate(alumniListBean);
                                    }
                                });
                            } finally {
                                realm.close();
                            }


                        } else {
                            /**
                             * 根据 code请求错误
                             */
                            UiUtils.snackbarText("" + bean.getResult());

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Delegates to ErrorHandleSubscriber so the shared RxErrorHandler reports
                        // the failure; doAfterTerminate still hides the indicator.
                        super.onError(e);
                    }
                });
    }


    /**
     * 加载相册详情数据
     */
    public void requestUserImageBeanMethod(Bundle bundle, Map<String, String> parme) {

        // Same thread and loading pipeline as the profile request; when started from a profile
        // success it shows the loading indicator again on its own.
        mModel.getUserImageBeanMethod(parme)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))  //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                //这里是显示加载框
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<UserImageBean>(mErrorHandler) {
                    @Override
                    public void onNext(UserImageBean bean) {
                        if (bean.getStatus() == 200 && bean.getError_code().equals("0")) {
                            /**
                             * 请求成功
                             */
                            String data = bean.getData();
                            Gson gson = new Gson();
                            // The data string holds a JSON array, so it is parsed through a
                            // TypeToken, since a generic List type cannot be passed as a plain
                            // class.
                            List<UserImageRespBean> list = gson.fromJson(data, new TypeToken<List<UserImageRespBean>>() {
                            }.getType());
                            // An empty list gets one entry with an empty image URL so the view
                            // always receives at least one item, for example [] becomes a
                            // one-element list; a null list is passed on unchanged.
                            if (list != null && list.size() == 0) {
                                UserImageRespBean userimagerespbean = new UserImageRespBean();
                                userimagerespbean.setUserImageURL("");
                                list.add(userimagerespbean);
                            }
                            mRootView.setImagesUI(list);


                        } else {
                            /**
                             * 根据 code请求错误
                             */
                            UiUtils.snackbarText("" + bean.getResult());

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                    }
                });


    }

    /**
     * 删除好友
     */
    public void requestDelectUserMethod(Bundle bundle, Map<String, String> parme) {
        // The chat ID is read from the bundle before the request, because the local conversation
        // is deleted only after the server confirms the removal.
        final String hxid = bundle.getString("hxid");
        mModel.getDelectUserMethod(parme)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))  //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                //这里是显示加载框
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<UserInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(UserInfoBean bean) {
                        if (bean.getStatus() == 200 && bean.getError_code().equals("0")) {
                            /**
                             * 请求成功
                             */
                            EMClient.getInstance().chatManager().deleteConversation(hxid, true);
                            // The toast text is the server's result message, shown in the view's
                            // own context.
                            Toast.makeText(mRootView.getThis(), bean.getResult(), Toast.LENGTH_LONG).show();


                            // A MessageEvent with the NOTIFYREFRESH code goes to the default
                            // EventBus so subscribed screens can reload; it is posted before
                            // killMyself closes this view.
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.code = MessageEvent.NOTIFYREFRESH;
                            EventBus.getDefault().post(messageEvent);

                            mRootView.killMyself();



                        } else {
                            /**
                             * 根据 code请求错误
                             */
                            UiUtils.snackbarText("" + bean.getResult());

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are cleared after the base cleanup so the presenter holds none of these
        // dependencies once the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
