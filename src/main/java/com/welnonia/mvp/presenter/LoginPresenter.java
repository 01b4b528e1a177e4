/*
 * Logs a user in and routes the login screen by the account state the server returns. The login
 * request's JSON payload is parsed a second time, and the profile is spread across secure
 * preferences, two async Realm transactions and a chat sign-in. After that the view is sent to an
 * authentication handler or to the main screen. A second entry point asks for a third-party
 * account's registration state: it either opens registration or re-enters the login path with
 * credentials the server returned. Both requests subscribe on io, deliver on the main thread, are
 * bound to the view's lifecycle, and report failures through the injected RxErrorHandler.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import chat.DemoHelper;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.mvp.contract.LoginContract;
import com.welnonia.mvp.model.RespBean.LoginRespBean;
import com.welnonia.mvp.model.RespBean.RegisterOneRespBean;
import com.welnonia.mvp.model.entity.AlumniListBean;
import com.welnonia.mvp.model.entity.LoginBean;
import com.welnonia.mvp.model.entity.MroupListBean;
import com.welnonia.mvp.model.entity.UserInfoBean;
import com.welnonia.mvp.ui.activity.MainActivity;
import com.welnonia.mvp.ui.activity.RegisterOneActivity;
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

/**
 * Activity-scoped, so one presenter serves the login view that receives every mRootView call
 * below.
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber so failed requests are reported centrally; cleared in
     * onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView
            ,RxErrorHandler handler
            , Application application
            , AppManager appManager) {

        // The base class keeps the model and view as mModel and mRootView, which both requests
        // use.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
     * ***********************************解析登陆******************************
     */
    public void requestLoginBeanMethod(Bundle ma, Map<String, String> map) {
        // The entered credentials are captured for saveUser on success, while map carries the
        // request itself, so both must describe the same account.
        String name=ma.getString("name");
        String pwd=ma.getString("pwd");
        mModel.getLoginBeanMethod(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // This runs on the main thread because the later subscribeOn(mainThread)
                    // governs the doOnSubscribe above it, while the network source still
                    // subscribes on io.
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // Runs after completion or error. onError also hides the indicator, so on
                    // failure hideLoading is called twice and must tolerate repeats.
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<LoginBean>(mErrorHandler) {


                    @Override
                    public void onNext(LoginBean bean) {
                        // Success needs both status 200 and error code "0". Anything else shows
                        // the server's result text instead.
                        if (bean.getStatus()==200 &&bean.getError_code().equals("0")){
                            String data=bean.getData();
                            Gson gson = new Gson();
                            // The response's data field is itself a JSON string, decoded here into
                            // the full profile.
                            LoginRespBean userBean = gson.fromJson(data, LoginRespBean.class);
                            // Only an IsNotTeacher value of "11" continues. Any other value ends
                            // with the rejection snackbar and nothing is stored.
                            if (userBean.getIsNotTeacher().equals("11")){
                                // Name and password come from the caller's bundle, not from the
                                // response.
                                mRootView.saveUser(name,pwd,userBean.getUserID(),userBean.getIMUserID(),
                                        userBean.getIMPassword(),userBean.getUserNickName(),userBean.getUserTrueName());

                                // Profile, service-contact, school, bank and status values are
                                // stored under fixed string keys. Readers must use the same
                                // spellings, including "touxiang" and "Class".
                                SecureSharedPreferences.putString("touxiang",userBean.getUserIcon());
                                SecureSharedPreferences.putString("ServiceHxowner",userBean.getServiceHxowner());
                                SecureSharedPreferences.putString("ServiceUserID",userBean.getServiceUserID());
                                SecureSharedPreferences.putString("ServiceIcon",userBean.getServiceIcon());
                                SecureSharedPreferences.putString("UserUniversity",userBean.getUserUniversity());
                                SecureSharedPreferences.putString("UserUniversityID",userBean.getUserUniversityID());
                                SecureSharedPreferences.putString("UserClassID",userBean.getUserClassID());
                                SecureSharedPreferences.putString("UserSpecialityID",userBean.getUserSpecialityID());
                                SecureSharedPreferences.putString("Class",userBean.getUserClass());

                                SecureSharedPreferences.putString("BankName",userBean.getBankName());
                                SecureSharedPreferences.putString("BankAccount",userBean.getBankAccount());

                                SecureSharedPreferences.putString("AuditStatus",userBean.getAuditStatus());
                                SecureSharedPreferences.putString("UserStatus",userBean.getUserStatus());
                                // Creates the user's own row keyed by user ID. createObject throws
                                // if that primary key already exists, and the error then reaches
                                // the OnError callback, which logs it.
                                final Realm mmRealm = Realm.getDefaultInstance();
                                mmRealm.executeTransactionAsync(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        AlumniListBean object = realm.createObject(AlumniListBean.class, userBean.getUserID());
                                        object.setIMUserID(userBean.getIMUserID());
                                        object.setUserNickName(userBean.getUserNickName());
                                        object.setUserTrueName(userBean.getUserTrueName());
                                        object.setUserIcon(userBean.getUserIcon());

                                    }
                                }, new Realm.Transaction.OnSuccess() {
                                    @Override
                                    public void onSuccess() {
                                        // Each transaction opens its own Realm instance and closes
                                        // it in both the success and the error callback, so it is
                                        // released whichever way the write ends.
                                        mmRealm.close();
                                    }
                                }, new Realm.Transaction.OnError() {
                                    @Override
                                    public void onError(Throwable error) {
                                        mmRealm.close();
                                        Log.e("--------------", "保存用户失败", error);
                                    }
                                });

                                //环信登陆
                                DemoHelper.getInstance().setCurrentUserName(userBean.getIMUserID());
                                ChatINitUtil chatINitUtil =new ChatINitUtil(mRootView.getThis().getApplicationContext());
                                chatINitUtil.ChatLogin(mRootView.getThis(),userBean.getIMUserID(),userBean.getIMPassword(),userBean.getUserNickName(),null);

                                // The second transaction merges alumni, teacher and friend lists
                                // into one list and upserts it. A null alumni list becomes an
                                // empty list, so the other two can still be added.
                                final Realm mRealm=Realm.getDefaultInstance();
                                mRealm.executeTransactionAsync(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        RealmList<AlumniListBean> realmList=userBean.getAlumniList();
                                        if (realmList==null){
                                            realmList=new RealmList<AlumniListBean>();
                                        }
                                        if (userBean.getTeaList()!=null) {
                                            realmList.addAll(userBean.getTeaList());
                                        }
                                        if (userBean.getFriendList()!=null){

                                            realmList.addAll(userBean.getFriendList());
                                        }
                                        // Upsert by primary key. A contact appearing in two lists
                                        // ends up as one row holding the values of the later list.
                                        realm.copyToRealmOrUpdate(realmList);
                                        // Groups are written only when the response contains them.
                                        if (userBean.getGroupList()!=null) {
                                            RealmList<MroupListBean> MroupListBeanList =userBean.getGroupList();
                                            realm.copyToRealmOrUpdate(MroupListBeanList);
                                        }
                                    }
                                }, new Realm.Transaction.OnSuccess() {
                                    @Override
                                    public void onSuccess() {
                                        Log.e("--------------","成功");
                                        mRealm.close();
                                    }
                                }, new Realm.Transaction.OnError() {
                                    @Override
                                    public void onError(Throwable error) {
                                        Log.e("--------------",""+error.getMessage());
                                        mRealm.close();
                                    }
                                });


                                // These checks run right after the async writes are started, not
                                // after they finish. UserStatus "0" gives handler code "1".
                                // Otherwise AuditStatus "2" gives code "2", for example UserStatus
                                // "1" with AuditStatus "2". Any other combination opens
                                // MainActivity.
                                if ("0".equals(userBean.getUserStatus())){
                                    //未认证
                                    mRootView.NoAuthUserHandler("1");
                                }else {
                                    if ("2".equals(userBean.getAuditStatus())) {
                                        //认证失败
                                        mRootView.NoAuthUserHandler("2");
                                    } else {
                                        Bundle databundle = new Bundle();

                                        // MainActivity gets an empty bundle, and the login screen
                                        // closes itself.
                                        mRootView.launchActivity(MainActivity.class, databundle);
                                        mRootView.killMyself();
                                    }

                                }
                            }else {

                                UiUtils.snackbarTextWithLong("登录失败，该账号属于友友教师");
                            }

                        }else {
                            // Prefixing "" makes a null result display as "null" rather than
                            // throw.
                            UiUtils.snackbarTextWithLong(""+bean.getResult());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Hides the indicator before the handler reports the error.
                        mRootView.hideLoading();
                        super.onError(e);
                    }
                });
    }

    /**
     * *******************************************获取用户注册状态****************************************************************
     */
    public void getRegisterStatesMethod(Bundle m,Map<String,String> map){
        // Type and user name are captured so they can be forwarded to the registration screen.
        String type=m.getString("type");
        String thirdUserId=m.getString("userName");
        // Same threading and lifecycle chain as login, but without a loading indicator, since the
        // subscribe and terminate hooks are empty.
        mModel.getRegisterStatesMethod(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<UserInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(UserInfoBean bean) {
                        // Status 200 with error code "0" sends the user to registration. Other
                        // statuses except 201 are ignored without feedback.
                        if (bean.getStatus() == 200 && bean.getError_code().equals("0")) {

                            // The result value is read and discarded.
                            bean.getResult();
                            Bundle bundle = new Bundle();
                            // Concatenation turns a null type into the text "null".
                            bundle.putString("type", ""+type);
                            bundle.putString("userName", thirdUserId);
                            mRootView.launchActivity(RegisterOneActivity.class, bundle);
                        }else if (bean.getStatus() == 201) {
                            Gson gson = new Gson();
                            String data = bean.getData();
                            RegisterOneRespBean gben = gson.fromJson(data, RegisterOneRespBean.class);
                            //登陆
                            Map<String, String> hashp = new HashMap<>();
                            // The request map uses the keys account and password, while the bundle
                            // uses name and pwd, as requestLoginBeanMethod expects.
                            hashp.put("account", gben.getMobilePhone());
                            hashp.put("password", gben.getPassWord());
                            Bundle bundle3 = new Bundle();
                            bundle3.putString("name",gben.getMobilePhone());
                            bundle3.putString("pwd",gben.getPassWord());
                            // The nested login shows its own indicator and binds to the same view
                            // lifecycle.
                            requestLoginBeanMethod(bundle3, hashp);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Hides the indicator even though this request never shows one, covering a
                        // nested login started earlier.
                        mRootView.hideLoading();
                        super.onError(e);
                    }

                });

    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected references are dropped so the presenter
        // holds nothing past the activity.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
