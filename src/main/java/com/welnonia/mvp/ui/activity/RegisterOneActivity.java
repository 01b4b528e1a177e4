/*
 * First registration screen, with two requests driven by status. The SMS button sets status "1"
 * and asks for a verification code for the phone number; the confirm button sets status "2" and
 * submits the phone, the typed code and code_id. reqRegisterOneBeanMethod picks the endpoint and
 * request map from status and passes them to the presenter with a bundle of status, type, mobile
 * and userName. The presenter drives the view through startTimer, cancleTimer, setCeridId and
 * saveUser. The TimeCount countdown locks the SMS button for 60 seconds and shows the whole
 * seconds left.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.welnonia.R;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.di.component.DaggerRegisterOneComponent;
import com.welnonia.di.module.RegisterOneModule;
import com.welnonia.mvp.contract.RegisterOneContract;
import com.welnonia.mvp.presenter.RegisterOnePresenter;
import com.welnonia.mvp.ui.util.ViewUtils;
import com.welnonia.mvp.ui.widget.ClearInput;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.welnonia.mvp.ui.widget.MyCountDownTimer;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterOneActivity extends BaseActivity<RegisterOnePresenter> implements RegisterOneContract.View {

    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.btn_sms)
    Button btnSms;
    @BindView(R.id.et_name)
    ClearInput etName;
    @BindView(R.id.et_pwd)
    TextInputEditText etPwd;
    @BindView(R.id.btn_login_enter)
    Button btnLoginEnter;
    /**
     * One tick per second, so the SMS button label updates every second.
     */
    private static final long COUNT_DOWN_INTERVAL = 1000L;// 倒计时间隔时间 1秒
    private static final long MILLIS_IN_FUTURE = 60000L;// 倒计时总时长
    /**
     * Created in initData, started by startTimer, and cancelled by cancleTimer, onDestroy or a
     * tick after the activity starts finishing.
     */
    private TimeCount mTime;

    LoadingDialog loadingDialog=null;
    /**
     * Stored by setCeridId and sent with status "2"; null until the presenter sets it.
     */
    String code_id;
    String status,phone,verification;
    /**
     * Read from the bundle; type must be present, because the status "2" request calls
     * type.equals.
     */
    String type=null,userName=null;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRegisterOneComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .registerOneModule(new RegisterOneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_register_one; //如果你不需要framework帮你设置 ContentView,请将此方法返回 0
    }

    @Override
    public void initData() {
        toolbarTitle.setText("注册");
        ViewUtils.EditTextinputEnable(etName,btnSms);
        ViewUtils.EditTextinputEnable(etPwd,btnLoginEnter);
        // initData must run before startTimer, since it creates the timer.
        mTime = new RegisterOneActivity.TimeCount(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL);
        Bundle bundle= getIntent().getBundleExtra("bundle");
        type=bundle.getString("type");
        userName=bundle.getString("userName");
    }

    @Override
    public void saveUser(String name, String pwd,String userid,
                  String imuserid, String impwd,String nickname,String truename) {
        // Seven values are written under fixed keys.
        SecureSharedPreferences.putString("name", name);
        SecureSharedPreferences.putString("pwd", pwd);
        SecureSharedPreferences.putString("userid", userid);
        SecureSharedPreferences.putString("imuserid", imuserid);
        SecureSharedPreferences.putString("impwd",impwd);
        SecureSharedPreferences.putString("nickname",nickname);
        SecureSharedPreferences.putString("truename",truename);
    }
    public boolean isPhoneHomeNum(String num) {
        // matches() requires the whole number to fit the pattern, not just part of it.
        String regPhoneNum = getResources().getString(R.string.reg_regex_phonenum);// 匹配手机号码
        Pattern p = Pattern.compile(regPhoneNum);
        Matcher m = p.matcher(num);
        return m.matches();
    }
    /**
     * 定时器 回调方法
     */
    class TimeCount extends MyCountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // If the activity is finishing, it stops the countdown without touching the button.
            if (RegisterOneActivity.this.isFinishing()) {
                mTime.cancel();
            } else {
                // Example: 59000 ms left gives "59秒"; the button stays disabled throughout.
                btnSms.setText(millisUntilFinished / 1000 + "秒");
                btnSms.setClickable(false);
                btnSms.setEnabled(false);
            }
        }

        @Override
        public void onFinish() {
            if (RegisterOneActivity.this.isFinishing()) {
                mTime.cancel();
            } else {
                // Countdown over: the button is enabled again for a new request.
                btnSms.setText("重新获取");
                btnSms.setClickable(true);
                btnSms.setEnabled(true);
            }
        }
    }
    @Override
    public void startTimer(){
        mTime.start();
    }
    @Override
    public void cancleTimer(){
        // Stops the countdown early and restores the button to its first label and enabled state.
        mTime.cancel();
        btnSms.setText("点击获取");
        btnSms.setClickable(true);
        btnSms.setEnabled(true);
    }
    @Override
    public void setCeridId(String str){
        code_id=str;
    }
    @Override
    public void showLoading() {
        // Makes a new dialog on each call; hideLoading closes only the latest one.
        loadingDialog=new LoadingDialog(getThis());
        loadingDialog.show();
    }
    @Override
    public void hideLoading() {
        if(loadingDialog!=null){
            if(loadingDialog.isShowing()){
                loadingDialog.dismiss();
                loadingDialog.cancel();
            }
        }
    }
    /**
     * Here are the methods required to request interface data.
     * /appChatController.do?registerVerificationHair
     */
    public void reqRegisterOneBeanMethod(String phone){
        String url =null;
        // onViewClicked only sets status to "1" or "2" before calling; any other value would leave
        // url null.
        if(status.equals("1")){
            url="https://im.service.example/appChatController.do?registerVerificationHair";
        }else if (status.equals("2")){
            url="https://im.service.example/appChatController.do?registerVerificationCode";
        }

        Map<String, String> requestBody = new HashMap<>();
        if(status.equals("1")) {
            requestBody.put("mobile", phone);
        }else if (status.equals("2")) {
            // With status "2", a type other than "0" also sends type and userName; type "0" is
            // sent alone.
            if(!type.equals("0")){
                requestBody.put("type", type);
                requestBody.put("userName", userName);
            }else {
                requestBody.put("type", "0");
            }
            requestBody.put("mobile", phone);
            requestBody.put("verification", verification);
            requestBody.put("code_id", code_id);

        }
        Bundle bundle = new Bundle(); //Data to be passed past, can be empty
        // The same bundle fields go to the presenter for both statuses.
        bundle.putString("status", status);
        bundle.putString("type", type);
        bundle.putString("mobile", phone);
        bundle.putString("userName",userName );
        ((RegisterOnePresenter) mPresenter).requestRegisterOneBeanMethod(bundle,url,requestBody);
    }
    @Override
    protected void onDestroy() {
        // Cancelling here stops the countdown from running after the activity is gone.
        if (mTime != null) {
            mTime.cancel();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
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
        return RegisterOneActivity.this;
    }
    @OnClick({R.id.toolbar_back,R.id.btn_login_enter,R.id.btn_sms})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                killMyself();
                break;
            case R.id.btn_login_enter:
                // Status is set first, because reqRegisterOneBeanMethod reads the field, not a
                // parameter.
                status="2";
                phone = etName.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showMessage("请输入手机号");
                    return;
                }
                verification = etPwd.getText().toString().trim();
                if (TextUtils.isEmpty(verification)) {
                    showMessage("请输入验证码");
                    return;
                }

                reqRegisterOneBeanMethod(phone);
                 break;
            case R.id.btn_sms:
                // Requesting the SMS only needs the phone number; verification and code_id are not
                // sent.
                status="1";
                phone = etName.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showMessage("请输入手机号");
                    return;
                }
                reqRegisterOneBeanMethod(phone);
                break;

        }
    }
}
