/*
 * Presenter that drives the register and login requests for its view. requestRegisterOneBeanMethod
 * sends a register request and, based on the bundle's status and type and the server's status,
 * starts the view's timer, opens RegisterActivity, or moves on to requestLoginBeanMethod. On login
 * success the response data is parsed and the user is saved through the view. The user and its
 * contact and group lists are then written to Realm in two asynchronous transactions, the chat
 * login starts and MainActivity opens. Both requests run on an IO thread, show loading on the main
 * thread and are bound to the view's lifecycle.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import chat.DemoHelper;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.mvp.contract.RegisterOneContract;
import com.welnonia.mvp.model.RespBean.LoginRespBean;
import com.welnonia.mvp.model.RespBean.RegisterOneRespBean;
import com.welnonia.mvp.model.entity.AlumniListBean;
import com.welnonia.mvp.model.entity.LoginBean;
import com.welnonia.mvp.model.entity.MroupListBean;
import com.welnonia.mvp.model.entity.RegisterOneBean;
import com.welnonia.mvp.ui.activity.MainActivity;
import com.welnonia.mvp.ui.activity.RegisterActivity;
import com.welnonia.mvp.ui.util.ChatINitUtil;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class RegisterOnePresenter extends BasePresenter<RegisterOneContract.Model, RegisterOneContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public RegisterOnePresenter(RegisterOneContract.Model model, RegisterOneContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
     * name and pwd are read before the request so the success callback can pass them to saveUser.
     * maps carries the login request parameters.
     */
    public void requestLoginBeanMethod(Bundle bundle, Map<String, String> maps) {
        String name = bundle.getString("name");
        String pwd = bundle.getString("pwd");
        // Same threading as the register request, but RetryWithDelay(0, 0) allows no retry.
        mModel.getLoginBeanMethod(maps)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LoginBean>(mErrorHandler) {
                    @Override
                    public void onNext(LoginBean bean) {
                        // The data field is a JSON string. Gson parses it into LoginRespBean,
                        // whose values then feed saveUser, Realm and the chat login.
                        if (bean.getStatus() == 200 && bean.getError_code().equals("0")) {
                            //成功
                            String data = bean.getData();
                            Gson gson = new Gson();
                            LoginRespBean userBean = gson.fromJson(data, LoginRespBean.class);
                            mRootView.saveUser(name, pwd, userBean.getUserID(), userBean.getIMUserID(), userBean.getIMPassword(),
                                    userBean.getUserNickName(),userBean.getUserTrueName());

                            // Every Realm.getDefaultInstance() must be closed. Both the success
                            // and error callbacks close this instance once the background
                            // transaction ends.
                            Realm mmRealm = Realm.getDefaultInstance();
                            mmRealm.executeTransactionAsync(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // createObject inserts a new row keyed by the user ID. If a
                                    // row with that ID already exists, Realm throws and the
                                    // OnError callback logs the failure.
                                    AlumniListBean object = realm.createObject(AlumniListBean.class, userBean.getUserID());
                                    object.setIMUserID(userBean.getIMUserID());
                                    object.setUserNickName(userBean.getUserNickName());
                                    object.setUserTrueName(userBean.getUserTrueName());
                                    object.setUserIcon(userBean.getUserIcon());
                                }
                            }, new Realm.Transaction.OnSuccess() {
                                @Override
                                public void onSuccess() {
                                    mmRealm.close();
                                }
                            }, new Realm.Transaction.OnError() {
                                @Override
                                public void onError(Throwable error) {
                                    mmRealm.close();
                                    Log.e("--------------", "保存用户失败", error);
                                }
                            });

                            // The chat login starts as soon as the first transaction is queued and
                            // does not wait for the Realm writes.
                            DemoHelper.getInstance().setCurrentUserName(userBean.getIMUserID());
                            ChatINitUtil chatINitUtil = new ChatINitUtil(mRootView.getThis().getApplicationContext());
                            chatINitUtil.ChatLogin(mRootView.getThis(), userBean.getIMUserID(), userBean.getIMPassword(), userBean.getUserNickName(),null);

                            Realm mRealm = Realm.getDefaultInstance();
                            mRealm.executeTransactionAsync(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Merges the alumni, teacher and friend lists into one list.
                                    // If the alumni list is null, a new RealmList is used;
                                    // otherwise teacher and friend entries are appended to the
                                    // list held by userBean itself. copyToRealmOrUpdate inserts
                                    // new rows and overwrites rows whose primary key already
                                    // exists, so a user listed as both teacher and friend ends up
                                    // as one row.
                                    RealmList<AlumniListBean> realmList = userBean.getAlumniList();
                                    if (realmList == null) {
                                        realmList = new RealmList<>();
                                    }
                                    if (userBean.getTeaList() != null) {

                                        realmList.addAll(userBean.getTeaList());
                                    }
                                    if (userBean.getFriendList() != null) {
                                        realmList.addAll( userBean.getFriendList());
                                    }

                                    realm.copyToRealmOrUpdate(realmList);


                                    // Groups are stored only when the response carries a group
                                    // list.
                                    if (userBean.getGroupList() != null) {
                                        RealmList<MroupListBean> MroupListBeanList = userBean.getGroupList();
                                        realm.copyToRealmOrUpdate(MroupListBeanList);
                                    }
                                }
                            }, new Realm.Transaction.OnSuccess() {
                                @Override
                                public void onSuccess() {
                                    mRealm.close();
                                    Log.e("--------------", "成功");
                                }
                            }, new Realm.Transaction.OnError() {
                                @Override
                                public void onError(Throwable error) {
                                    mRealm.close();
                                    Log.e("--------------", "" + error.getMessage());
                                }
                            });

                            // Runs right after both transactions are queued, so MainActivity can
                            // open before the Realm writes finish.
                            Toast.makeText(mApplication,"绑定成功",Toast.LENGTH_SHORT).show();
                            Bundle databundle = new Bundle();
                            mRootView.launchActivity(MainActivity.class, databundle);
                        } else {
                            // Any login response other than status 200 with error_code "0" only
                            // shows the server's result text.
                            UiUtils.snackbarText(bean.getResult() + "");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Hides loading first, then lets ErrorHandleSubscriber pass the error to
                        // the shared RxErrorHandler.
                        mRootView.hideLoading();
                        super.onError(e);
                    }
                });
    }

    /**
     * Url selects the endpoint and maps holds the request parameters. The bundle supplies status,
     * type, mobile and userName, which decide how the response is handled.
     */
    public void requestRegisterOneBeanMethod(Bundle bundle, String Url,
                                             Map<String, String> maps) {
        String status = bundle.getString("status");
        String type = bundle.getString("type");
        String mobile = bundle.getString("mobile");
        String userName = bundle.getString("userName");
        // RetryWithDelay(1, 1) allows one retry after a one-second delay before an error reaches
        // onError.
        mModel.getRegisterOneBeanMethod(Url, maps)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RegisterOneBean>(mErrorHandler) {
                    @Override
                    public void onNext(RegisterOneBean bean) {
                        // When status is "1" and the server returns 200, the code_id from data
                        // goes to setCeridId and the view's timer starts. In every status "1" case
                        // the server's result text is shown.
                        if (status.equals("1")) {

                            if (bean.getStatus() == 200) {
                                String data = bean.getData();
                                Gson gson = new Gson();
                                RegisterOneRespBean userBean = gson.fromJson(data, RegisterOneRespBean.class);
                                mRootView.setCeridId(userBean.getCode_id());
                                mRootView.startTimer();
                                mRootView.showMessage(bean.getResult());
                            } else {
                                mRootView.showMessage(bean.getResult());
                            }
                        } else {
                            // For any type other than "0", status 200 opens RegisterActivity and
                            // passes type on as "status", while status 5 logs in with the phone
                            // and password returned in data. Example: bundle status "2", type "1"
                            // and server status 5 lead to requestLoginBeanMethod with account and
                            // name both set to the returned phone.
                            if (!type.equals("0")) {
                                if (bean.getStatus() == 200) {
                                    // A new local Bundle for the next screen, not the bundle
                                    // passed into the method.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("mobile", mobile);
                                    bundle.putString("status", type);
                                    bundle.putString("userName", userName);
                                    mRootView.launchActivity(RegisterActivity.class, bundle);
                                } else if (bean.getStatus() == 5) {
                                    String data = bean.getData();
                                    Gson gson = new Gson();
                                    RegisterOneRespBean userBean = gson.fromJson(data, RegisterOneRespBean.class);
                                    // hashp becomes the login request parameters, and bundlep
                                    // carries the name and pwd keys that requestLoginBeanMethod
                                    // reads for saveUser.
                                    Map<String, String> hashp = new HashMap<>();
                                    hashp.put("account", userBean.getMobilePhone());
                                    hashp.put("password", userBean.getPassWord());

                                    Bundle bundlep = new Bundle();
                                    bundlep.putString("name", userBean.getMobilePhone());
                                    bundlep.putString("pwd", userBean.getPassWord());

                                    requestLoginBeanMethod(bundlep, hashp);


                                } else {
                                    mRootView.showMessage(bean.getResult());
                                }
                            } else {
                                // When type is "0" and the server returns 200, RegisterActivity
                                // opens with status "0" and no userName.
                                if (bean.getStatus() == 200) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("mobile", mobile);
                                    bundle.putString("status", "0");
                                    mRootView.launchActivity(RegisterActivity.class, bundle);
                                } else {
                                    mRootView.showMessage(bean.getResult());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Stops the view's timer on failure, then lets ErrorHandleSubscriber pass
                        // the error to the RxErrorHandler.
                        mRootView.cancleTimer();
                        super.onError(e);
                    }
                });
    }



    @Override
    public void onDestroy() {
        // Clears the injected references after the base cleanup so the presenter no longer holds
        // the application or its managers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
