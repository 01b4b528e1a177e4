/*
 * Final registration step. initData reads status, mobile and userName from the intent's "bundle"
 * extra, and the confirm button checks that both password fields are non-empty and equal. It then
 * builds an IM user id from the mobile number and the current time, and creates that chat account
 * through EMClient on a background thread. Only if the account is created does
 * reqRegisterBeanMethod run on the UI thread and send the registration map to the presenter. A
 * HyphenateException shows a toast chosen by its error code instead. The click handler writes
 * im_user and password, and that request reads them.
 */
package com.welnonia.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnonia.R;
import com.welnonia.di.component.DaggerRegisterComponent;
import com.welnonia.di.module.RegisterModule;
import com.welnonia.mvp.contract.RegisterContract;
import com.welnonia.mvp.presenter.RegisterPresenter;
import com.welnonia.mvp.ui.util.ViewUtils;
import com.welnonia.mvp.ui.widget.ClearInput;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_name)
    ClearInput etName;
    @BindView(R.id.et_pwd)
    TextInputEditText etPwd;
    @BindView(R.id.btn_login_enter)
    Button btnLoginEnter;

    /**
     * Reused: showLoading creates it once and shows it only when it is hidden.
     */
    LoadingDialog loadingDialog=null;
    /**
     * From the intent bundle and may be empty; reqRegisterBeanMethod sends "0" in that case.
     */
    private String status;
    String mobile,password;
    private String userName;
    /**
     * Built in onViewClicked and read by reqRegisterBeanMethod only after the chat account exists.
     */
    String im_user;



    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRegisterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_register; //如果你不需要framework帮你设置 ContentView,请将此方法返回 0
    }

    @Override
    public void initData() {
        Bundle bundle= getIntent().getBundleExtra("bundle");
        status=bundle.getString("status");
        mobile=bundle.getString("mobile");
        userName=bundle.getString("userName");
        // ViewUtils.EditTextinputEnable gets the first entry field and the confirm button.
        ViewUtils.EditTextinputEnable(etName,btnLoginEnter);
    }

    @Override
    public void showLoading() {
        if(loadingDialog==null){
            loadingDialog =new LoadingDialog(getThis());
        }

        if(!loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }
    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
        }
    }


    /**
     * Here are the methods required to request interface data.
     */
    public void reqRegisterBeanMethod(){
        Map<String, String> hashp = new HashMap<>();
        // An empty or missing status is sent as "0", and a missing userName as "".
        if(TextUtils.isEmpty(status)){
            status="0";
        }
        hashp.put("status", status);
        if(TextUtils.isEmpty(userName))
            userName="";
        hashp.put("userName", userName);
        hashp.put("im_user", im_user);
        // The IM account and the app account get the same confirmed password.
        hashp.put("im_password", password);
        hashp.put("password", password);
        hashp.put("tel", mobile);
        Bundle messages = new Bundle(); //Data to be passed past, can be empty
        // The presenter's bundle carries the mobile number under "userName", along with the
        // password.
        messages.putString("userName", mobile);
        messages.putString("password",password );
        ((RegisterPresenter) mPresenter).requestRegisterBeanMethod(messages,hashp);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class clazz) {
        Intent intent=new Intent(getThis(),clazz);
        UiUtils.startActivity(intent);
    }

    @Override
    public void launchActivity(@NonNull Class clazz, @NonNull Bundle bundle) {
        Intent intent=new Intent(getThis(),clazz);
        //Update  The value must be Parcelable,Serializable..
        intent.putExtra("bundle",bundle);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
    @Override
    public Context getThis(){
        return RegisterActivity.this;
    }
    @OnClick({R.id.toolbar_back, R.id.btn_login_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                killMyself();
                break;
            case R.id.btn_login_enter:
                //password_one
                String onepwd= etName.getText().toString();
                password = etPwd.getText().toString().trim();
                if(TextUtils.isEmpty(onepwd)){
                    showMessage("您还未填写密码");
                    return;
                }
                if(TextUtils.isEmpty(password)){
                    showMessage("您还未填写确认密码");
                    return;
                }
                // Only the second entry is trimmed, so "ab " in the first field and "ab" in the
                // second count as different.
                if(!password.equals(onepwd)){
                    showMessage("两次输入不一致");
                    return;
                }
                // Example: mobile "555" and time 1234 give "5551234"; the time suffix makes a new
                // id on each attempt.
                im_user=mobile+ String.valueOf(System.currentTimeMillis());
                ChatRegister(im_user,password);
                break;
        }
    }

    /**
     * 注册
     */
    public void ChatRegister(final String im_user, final String pwd) {
        // 调用sdk注册方法
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // call method in SDK
                    EMClient.getInstance().createAccount(im_user, pwd);
                    // Moves back to the UI thread, because the request touches the presenter and
                    // views.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            reqRegisterBeanMethod();
                        }
                    });
                } catch (final HyphenateException e) {
                    // Toasts must be shown on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int errorCode = e.getErrorCode();
                            // Codes 2, 203, 202 and 205 each select their own string resource; any
                            // other code shows the generic Registration_failed text.
                            if (errorCode == 2) {
                                Toast.makeText(
                                        getApplicationContext(),
                                        getResources().getString(
                                                R.string.network_anomalies),
                                        Toast.LENGTH_SHORT).show();
                            } else if (errorCode == 203) {
                                Toast.makeText(
                                        getApplicationContext(),
                                        getResources().getString(
                                                R.string.User_already_exists),
                                        Toast.LENGTH_SHORT).show();
                            } else if (errorCode == 202) {
                                Toast.makeText(
                                        getApplicationContext(),
                                        getResources().getString(
                                                R.string.registration_failed_without_permission),
                                        Toast.LENGTH_SHORT).show();
                            } else if (errorCode == 205) {
                                Toast.makeText(
                                        getApplicationContext(),
                                        getResources().getString(R.string.illegal_user_name),
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(
                                        getApplicationContext(),
                                        getResources().getString(R.string.Registration_failed),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        }).start();
    }
}
