/*
 * Routes the launch screen. initData reads stored credentials from SecureSharedPreferences. If a
 * name or password is saved, it logs in through the presenter. Otherwise, after 500 ms, it opens
 * the main screen when a user id is stored, or the login screen when none is. saveUser and
 * NoAuthUserHandler are contract callbacks: the first stores the login result, and the second
 * shows a dialog that offers a phone call, after CALL_PHONE permission, or closes the screen.
 * showLoading, hideLoading and onDestroy share the loading dialog field.
 */
package com.welnonia.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;

import chat.DemoHelper;

import com.welnonia.R;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.di.component.DaggerSplashComponent;
import com.welnonia.di.module.SplashModule;
import com.welnonia.mvp.contract.SplashContract;
import com.welnonia.mvp.presenter.SplashPresenter;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.welnonia.mvp.ui.widget.ZJReminderDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.permissionutil.PermissionListener;
import com.permissionutil.PermissionUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View{

    /**
     * Set by showLoading, dismissed by hideLoading, and cleared to null in onDestroy.
     */
    LoadingDialog loadingDialog = null;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSplashComponent .builder()
                .appComponent(appComponent)
                .splashModule(new SplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
        // All launch routing starts here, and nothing else runs from initData.
        changeNightMode();
    }

    // 记录版本号，有保存的账号密码时自动登录，否则延时跳转主页或登录页
    private void changeNightMode() {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo packageInfo;
            // Flag 0 is enough because versionCode is always filled in.
            packageInfo = pm.getPackageInfo(getPackageName(), 0);
            int code = packageInfo.versionCode;
            // The version code is only written to the log under the tag "byl"; nothing is stored.
            Log.i("byl", "---code: " + code);
        } catch (Exception e) {
            e.printStackTrace();
        }

        final String name = SecureSharedPreferences.getString("name");
        final String pwd = SecureSharedPreferences.getString( "pwd");

        // The login is skipped only when both values are empty. For example, a saved name "a" with
        // an empty password still calls reqLoginBeanMethod("a", "").
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(pwd)) {

            // The "" default makes a missing user id count as empty, which sends the user to the
            // login screen.
            String userid = SecureSharedPreferences.getString("userid", "");
            if (!TextUtils.isEmpty(userid)){
                // The 500 ms delay keeps the splash visible briefly. The Handler is created here
                // on the thread running initData, so run() is posted back to that thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Bundle bundle = new Bundle();
                        // Adds FLAG_ACTIVITY_CLEAR_TOP and passes an empty Bundle under the
                        // "bundle" key.
                        launchActivity(MainActivity.class, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Finishing the splash after starting the next screen means pressing back
                        // does not return to it.
                        killMyself();
                    }
                },500);
            }else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Bundle bundle = new Bundle();
                        launchActivity(LoginActivity.class, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        killMyself();
                    }
                },500);
            }

        }else {
            //登录
            reqLoginBeanMethod(name, pwd);
        }

    }

    /**
     * 登录接口
     * @param name
     * @param pwd
     */
    public void reqLoginBeanMethod(String name, String pwd){

        Map<String, String> requestBody = new HashMap<>();
        // The request body uses the keys "account" and "password". The Bundle below repeats the
        // values under "name" and "pwd", the same keys saveUser writes to preferences.
        requestBody.put("account", name);
        requestBody.put( "password", pwd);

        Bundle requestParam = new Bundle();
        requestParam.putString("name", name);
        requestParam.putString("pwd", pwd);

        // Calls logout on the chat helper with true and a null callback before starting the new
        // login request.
        DemoHelper.getInstance().logout(true,null);

        ((SplashPresenter)mPresenter).requestLoginBeanMethod(requestParam, requestBody);
    }

    /**
     * 账户异常提示
     * @param flag
     */
    @Override
    public void NoAuthUserHandler(String flag) {
        String msg = null;
        // The flag values "1" and "2" select a message, and any other value leaves msg null.
        if ("1".equals(flag)) {
            msg = "该账号已冻结，无法登录。\n请致电010-55501234可解除冻结。";
        } else if ("2".equals(flag)) {
            msg = "您申请开通的学校已被拒绝。\n请致电010-55501234可申诉。";
        }
        showDialogRemind( msg);
    }

    public void showDialogRemind(String msg) {
        // The confirm button is labelled "拨打" and leads to the call flow. The cancel button
        // finishes this screen without moving on to another.
        ZJReminderDialog reminderDialog = new ZJReminderDialog(getThis());
        reminderDialog.setStrMsg(msg);
        reminderDialog.setStrConfirm("拨打");
        reminderDialog.setStrCancle("取消");
        reminderDialog.setOnconfirmclicklistener(new ZJReminderDialog.OnConfirmClickListener() {
            @Override
            public void onOKClick() {

                PermissionUtil permissionUtil = new PermissionUtil(SplashActivity.this);
                // The call is placed only from onGranted. A denial shows a snackbar, and the
                // rationale message names only the first denied permission.
                permissionUtil.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        //6.0后需要有用户授权权限，软件本身也需要进行权限控制
                        if(ActivityCompat.
                                checkSelfPermission(SplashActivity.this,
                                        Manifest.permission.CALL_PHONE)
                                ==
                                PackageManager.PERMISSION_GRANTED){
                            //启动打电话的界面，在界面完成打电话的工作
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            // ACTION_CALL places the call directly instead of opening the dialer,
                            // which is why the permission check above must pass first. The tel:
                            // scheme marks the URI as a phone number.
                            Uri data = Uri.parse("tel:" + "010-55501234"); //设置拨打的电话
                            intent.setData(data);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedPermission) {
                        showMessage("您拒绝了拨打电话权限");
                    }

                    @Override
                    public void onShouldShowRationale(List<String> deniedPermission) {
                        showMessage("这个权限" + deniedPermission.get(0) + "勾选了不在提示，要像用户解释为什么需要这权限");
                    }
                });

            }
        });
        reminderDialog.setOncancleclicklistener(new ZJReminderDialog.OnCancleClickListener() {
            @Override
            public void onCancleClick() {
                killMyself();
            }
        });
        reminderDialog.show();
    }

    @Override
    public void showLoading() {
        loadingDialog = new LoadingDialog(getThis());
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
            loadingDialog.cancel();
        }
    }

    /**
     * Sends an empty request map and an empty Bundle to the presenter's splash request.
     */
    public void reqSplashBeanMethod(){

        Map<String, String> requestBody = new HashMap<>();
        Bundle requestParam = new Bundle();

        ((SplashPresenter)mPresenter).requestSplashBeanMethod(requestParam, requestBody);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that is still showing before the activity is destroyed, because a
        // dialog left showing leaks its window. The field is then cleared.
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
            loadingDialog.cancel();
            loadingDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class clazz) {
        Intent intent = new Intent(getThis(), clazz);
        UiUtils.startActivity(intent);
    }

    /**
     * This overload adds intent flags on top of the two-argument version; the routing above passes
     * FLAG_ACTIVITY_CLEAR_TOP.
     */
    public void launchActivity(@NonNull Class clazz, @NonNull Bundle bundle, int intentcode) {
        Intent intent = new Intent(getThis(), clazz);
        intent.addFlags(intentcode);
        intent.putExtra("bundle", bundle);
        UiUtils.startActivity(intent);
    }

    @Override
    public void launchActivity(@NonNull Class clazz, @NonNull Bundle bundle) {
        Intent intent = new Intent(getThis(), clazz);
        intent.putExtra("bundle", bundle);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Context getThis() {
        return this;
    }


    @Override
    public void saveUser(String name, String pwd, String userid, String imUserId, String imPsw, String nickname, String truename) {
        // The "name", "pwd" and "userid" keys are the ones read at launch. Saving them here makes
        // the next launch log in automatically instead of showing the login screen.
        SecureSharedPreferences.putString("name", name);
        SecureSharedPreferences.putString("pwd", pwd);
        SecureSharedPreferences.putString("userid", userid);
        SecureSharedPreferences.putString("nickname", nickname);
        SecureSharedPreferences.putString("truename", truename);
        SecureSharedPreferences.putString("imuserid", imUserId);
        SecureSharedPreferences.putString("impwd", imPsw);
    }
}
