/*
 * Drives the splash screen through two requests, each fetching a response from the injected model
 * on an io thread and handling it on the main thread. A response counts only when its status is
 * 200 and its error code is the string "0". The splash request then opens MainActivity. The login
 * request stores the returned user fields in SecureSharedPreferences, writes contact and group
 * lists to Realm in an async transaction, and passes credentials to the view through saveUser. It
 * then opens LoginActivity or MainActivity based on the user and audit status, and closes the
 * splash view.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import chat.DemoHelper;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.mvp.contract.SplashContract;
import com.welnonia.mvp.model.RespBean.LoginRespBean;
import com.welnonia.mvp.model.RespBean.SplashRespBean;
import com.welnonia.mvp.model.entity.AlumniListBean;
import com.welnonia.mvp.model.entity.LoginBean;
import com.welnonia.mvp.model.entity.MroupListBean;
import com.welnonia.mvp.model.entity.SplashBean;
import com.welnonia.mvp.ui.activity.LoginActivity;
import com.welnonia.mvp.ui.activity.MainActivity;
import com.welnonia.mvp.ui.util.ChatINitUtil;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 1、web请求
 * 2、把登录获取到的User信息存储
 * 3、根据状态跳转相应页面
 */

@ActivityScope
public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {
    /**
     * Receives stream errors through each ErrorHandleSubscriber. It is set to null in onDestroy,
     * so requests are expected to start only before that.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    /**
     * SplashPresenter_Factory calls this with each argument taken from its own provider. The model
     * and view go to BasePresenter and are used below as mModel and mRootView.
     */
    @Inject
    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    //启动页
    public void requestSplashBeanMethod(final Bundle bundle, Map<String, String> map) {
        // The first subscribeOn puts the model call on an io thread. The later
        // subscribeOn(mainThread) only affects the subscribe-time step above it, doOnSubscribe.
        // observeOn delivers results on the main thread, so onNext can start activities.
        mModel.getSplashBeanMethod(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .compose(RxUtils.<SplashBean>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SplashBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull SplashBean splashBean) {
                        // Status is tested first and the error code is compared as a string, for
                        // example status 200 with code "1" takes the snackbar branch.
                        if (splashBean.getStatus() == 200 && splashBean.getError_code().equals("0")) {
                            //service  appdata
                            String data = splashBean.getData();
                            Gson gson = new Gson();
                            SplashRespBean bean = gson.fromJson(data, SplashRespBean.class);
                            Bundle databundle = new Bundle();
                            mRootView.launchActivity(MainActivity.class, databundle);

                        } else {
                            // Appending "" turns a null result into the text "null" instead of
                            // passing null to the snackbar.
                            UiUtils.snackbarText(splashBean.getResult() + "");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Passing the error to super hands it to mErrorHandler; nothing is
                        // launched on this path, so the splash view stays open.
                        super.onError(t);
                    }
                });
    }

    //登录请求
    public void requestLoginBeanMethod(final Bundle bundle, Map<String, String> map) {
        // The credentials are read before the request so the callbacks can pass them to saveUser.
        // The bundle must not be null, or getString throws here before any request is made.
        final String name = bundle.getString("name");
        final String pwd = bundle.getString("pwd");
        mModel.getLoginBeanMethod(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .compose(RxUtils.<LoginBean>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LoginBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull LoginBean loginBean) {
                        if (loginBean.getStatus() == 200 && loginBean.getError_code().equals("0")) {
                            //service  appdata
                            String data = loginBean.getData();
                            Gson gson = new Gson();
                            // The data field is a JSON string; every stored value and routing
                            // decision below comes from this parsed object.
                            final LoginRespBean userBean = gson.fromJson(data, LoginRespBean.class);
                            //存信息
                            {
                                //Head icon
                                {
                                    SecureSharedPreferences.putString("touxiang", userBean.getUserIcon());
                                }
                                //客服平台
                                {
                                    SecureSharedPreferences.putString("ServiceHxowner", userBean.getServiceHxowner());
                                    SecureSharedPreferences.putString("ServiceUserID", userBean.getServiceUserID());
                                    SecureSharedPreferences.putString("ServiceIcon", userBean.getServiceIcon());
                                }
                                //用户详细信息
                                {
                                    SecureSharedPreferences.putString("UserUniversityID", userBean.getUserUniversityID());
                                    SecureSharedPreferences.putString("UserClassID", userBean.getUserClassID());
                                    SecureSharedPreferences.putString("UserSpecialityID", userBean.getUserSpecialityID());
                                    SecureSharedPreferences.putString("UserUniversity", userBean.getUserUniversity());
                                    SecureSharedPreferences.putString("BankName", userBean.getBankName());
                                    SecureSharedPreferences.putString("BankAccount", userBean.getBankAccount());
                                    SecureSharedPreferences.putString("Class", userBean.getUserClass());

                                }
                            }
                            //数据库
                            {
                                // The instance is opened on the main thread and must be closed by
                                // that same thread. Both async callbacks are delivered back here,
                                // so each of them calls close.
                                final Realm mRealm = Realm.getDefaultInstance();
                                // The transaction body runs on a Realm background thread and
                                // writes through its own realm argument, not mRealm. saveUser and
                                // navigation below do not wait for it to commit.
                                mRealm.executeTransactionAsync(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        //校友列表
                                        RealmList<AlumniListBean> list = userBean.getAlumniList();
                                        // Alumni, teacher and friend entries are merged into one
                                        // list. A new list is started only when the alumni list is
                                        // absent; otherwise the others are appended to the bean's
                                        // own alumni list. For example, 3 alumni, 2 teachers and a
                                        // null friend list give 5 entries.
                                        if (list == null) {
                                            list = new RealmList<>();
                                        }
                                        if (userBean.getTeaList() != null) {
                                            list.addAll(userBean.getTeaList());
                                        }
                                        //学校好友列表
                                        if (userBean.getFriendList() != null) {
                                            list.addAll(userBean.getFriendList());
                                        }
                                        // copyToRealmOrUpdate inserts new rows and overwrites rows
                                        // with an existing primary key, so an entry appearing in
                                        // two lists with the same key ends up as one row.
                                        realm.copyToRealmOrUpdate(list);
                                        //群组列表
                                        if (userBean.getGroupList() != null) {
                                            Log.e("size--getGroupList", "" + userBean.getGroupList().size());
                                            // Groups are copied on their own because they are
                                            // MroupListBean rather than AlumniListBean; a null
                                            // group list writes nothing.
                                            RealmList<MroupListBean> MroupListBeanList = userBean.getGroupList();
                                            realm.copyToRealmOrUpdate(MroupListBeanList);
                                        }
                                    }
                                }, new Realm.Transaction.OnSuccess() {
                                    @Override
                                    public void onSuccess() {
                                        // Original queries and Realm objects are automatically updated.
                                        Log.e("--------------", "成功");
                                        mRealm.close();
                                    }
                                }, new Realm.Transaction.OnError() {
                                    @Override
                                    public void onError(Throwable error) {
                                        // Transaction failed and was automatically cancelled.
                                        Log.e("--------------", "" + error.getMessage());
                                        mRealm.close();
                                    }
                                });
                            }
                            // Runs as soon as the transaction is queued, passing the login name
                            // and password from the bundle plus the ids and names from the
                            // response.
                            mRootView.saveUser(name, pwd, userBean.getUserID(), userBean.getIMUserID(), userBean.getIMPassword()
                                    , userBean.getUserNickName(), userBean.getUserTrueName());

                            //进入应用
                            //0注册，1审核中，2认证失败，3认证成功
                            if ("0".equals(userBean.getUserStatus())) {
                                // UserStatus "0" sends the user back to LoginActivity.
                                Bundle databundle = new Bundle();
                                mRootView.launchActivity(LoginActivity.class, databundle);
                                mRootView.killMyself();
                            } else if ("2".equals(userBean.getAuditStatus())) {
                                // Reached only when UserStatus is not "0"; AuditStatus "2" also
                                // returns to login.
                                Bundle databundle = new Bundle();
                                mRootView.launchActivity(LoginActivity.class, databundle);
                                mRootView.killMyself();
                            } else {
                                // Every other case opens MainActivity and logs into chat, for
                                // example UserStatus "3" with AuditStatus "1". Because "0".equals
                                // and "2".equals accept null, missing statuses also land here.
                                Bundle databundle = new Bundle();
                                mRootView.launchActivity(MainActivity.class, databundle);
                                //登录环信
                                ChatINitUtil mChatINitUtil = new ChatINitUtil(mRootView.getThis());
                                // The current user name is set on DemoHelper before ChatLogin,
                                // using the same IM user id that ChatLogin receives.
                                DemoHelper.getInstance().setCurrentUserName(userBean.getIMUserID());
                                mChatINitUtil.ChatLogin(mRootView.getThis(), userBean.getIMUserID(), userBean.getIMPassword()
                                        , userBean.getUserNickName(), null);
                                // Each login branch calls killMyself after launchActivity, so the
                                // splash view is closed once the next screen has been started.
                                mRootView.killMyself();
                            }
                        } else {
                            // A non-200 status or an error code other than "0" shows the server's
                            // result text, then falls back to LoginActivity.
                            UiUtils.snackbarText(loginBean.getResult() + "");
                            mRootView.launchActivity(LoginActivity.class);
                            mRootView.killMyself();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // On a stream error the loading state is hidden and mErrorHandler reports
                        // the error. Then LoginActivity is opened, so a failed login still leaves
                        // the splash screen.
                        mRootView.hideLoading();
                        super.onError(t);
                        Bundle databundle = new Bundle();
                        mRootView.launchActivity(LoginActivity.class, databundle);
                        mRootView.killMyself();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after BasePresenter's own cleanup and drops the injected references, so the
        // presenter no longer holds the handler, app manager or Application.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
