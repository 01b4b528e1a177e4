/*
 * Password-reset screen. The send button posts the trimmed mobile number to the presenter. The
 * presenter's code callback stores the returned code id and user id, then starts a resend
 * countdown driven by Handler messages with what 819. The submit button checks the mobile number,
 * the code, that a code id was received, that both passwords match and the password rule, then
 * sends all five fields to the presenter. Views are looked up by id in initData, and onDestroy
 * drops pending countdown messages.
 */
package com.welnonia.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.welnonia.R;
import com.welnonia.di.component.DaggerCreateForgetPwdComponent;
import com.welnonia.di.module.ForgetPassWordModule;
import com.welnonia.mvp.contract.ForgetPassWordContract;
import com.welnonia.mvp.model.MsgModel;
import com.welnonia.mvp.presenter.ForgetPassWordPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class ForgetPassWordActivity extends BaseActivity<ForgetPassWordPresenter> implements ForgetPassWordContract.View {

    private TextView title;
    private AutoRelativeLayout layout;
    private TextView btnSendMsg;
    private TextView btnSubmit;
    private EditText mobile,code,newPass,newPassTwo;
    /**
     * Seconds left on the resend countdown; set back to 60 when the countdown ends or restarts.
     */
    private int time = 60;
        /**
         * Created on the thread building the activity, so handleMessage runs there and may update
         * views. Each 819 message lowers time and reposts itself one second later. Starting from
         * 60, the ticks show 59s down to 0s; the next tick makes time -1, restores the send label
         * and re-enables the button without reposting. The button is therefore disabled for about
         * 61 seconds.
         */
        Handler handler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what==819){
                    time--;
                    btnSendMsg.setText(time+"s后重新发送");
                    if (time == -1){
                        time=60;
                        btnSendMsg.setText("发送验证码");
                        btnSendMsg.setEnabled(true);
                        handler.removeMessages(819);
                    }else {
                        handler.sendEmptyMessageDelayed(819,1000);
                    }
                }
            }
        };
    /**
     * msgid stays empty until code() runs, and submit refuses while it is empty by showing the
     * expired-code toast.
     */
    private String msgid="";
    private String userid="";

    @Override
    public Context getThis() {
        return this;
    }

    @Override
    protected void onDestroy() {
        if (handler!=null){
            // Removing queued 819 messages stops ticks from touching views after the activity is
            // gone.
            handler.removeMessages(819);
        }
        super.onDestroy();
    }

    @Override
    public void code(MsgModel model) {
        // Both values are kept for the later submit request, which sends them as code_id and
        // userid.
        this.msgid = model.getCode_id();
        this.userid = model.getUserid();
        btnSendMsg.setText("60s后重新发送");
        btnSendMsg.setEnabled(false);

        // handleMessage schedules the next tick itself, so this one post starts the whole
        // countdown. Any earlier countdown is dropped first so only one runs.
        handler.removeMessages(819);
        time = 60;
        handler.sendEmptyMessageDelayed(819,1000);

    }

    @Override
    public void toast(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success() {
        Toast.makeText(this, "新密码设置成功，请登陆", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * The loading, message and launch callbacks below do nothing, so presenter feedback reaches
     * the user only through toast and success.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(@NonNull Class clazz) {

    }

    @Override
    public void launchActivity(@NonNull Class clazz, @NonNull Bundle bundle) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection here sets mPresenter; the component and the module's view come from this
        // activity.
        DaggerCreateForgetPwdComponent
                .builder()
                .appComponent(appComponent)
                .forgetPassWordModule(new ForgetPassWordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initData() {
        // findViewById only finds these views once the layout returned by initView is in place.
        btnSubmit = (TextView) this.findViewById(R.id.btn_modify);
        btnSendMsg = (TextView) this.findViewById(R.id.send_msg_btn);
        mobile = (EditText) this.findViewById(R.id.mobile);
        code = (EditText) this.findViewById(R.id.code);
        newPass = (EditText) this.findViewById(R.id.newpass);
        newPassTwo = (EditText) this.findViewById(R.id.newpasstwo);
        title = (TextView) this.findViewById(R.id.toolbar_title);
        layout = (AutoRelativeLayout) this.findViewById(R.id.toolbar_back);
        title.setText("忘记密码");
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnSendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobileStr = mobile.getText().toString();
                if (TextUtils.isEmpty(mobileStr.trim())) {
                    Toast.makeText(ForgetPassWordActivity.this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                } else {
                    // Only the trimmed number is sent; the bundle passed with it is empty.
                    FormBody.Builder body = new FormBody.Builder().add("mobile", mobileStr.trim());
                    Bundle bundle = new Bundle();
                    RequestBody requestBody = body.build();
                    mPresenter.requestCodeMethod(bundle,requestBody);
                }
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobileStr = mobile.getText().toString();
                String codeStr = code.getText().toString();
                String newPassStr = newPass.getText().toString();
                String newPassTwoStr = newPassTwo.getText().toString();
                // checkPassword gets the untrimmed text, so a password with a leading or trailing
                // space fails \w+. For example, "Abc123 " trims to length 6 but is still rejected
                // at the last check.
                boolean c = checkPassword(newPassStr);
                if (TextUtils.isEmpty(mobileStr.trim())) {
                    Toast.makeText(ForgetPassWordActivity.this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(codeStr.trim())) {
                    Toast.makeText(ForgetPassWordActivity.this, "请输入手机验证码", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(msgid)) {
                    Toast.makeText(ForgetPassWordActivity.this, "验证码已过期", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(newPassStr.trim())|| TextUtils.isEmpty(newPassTwoStr.trim())) {
                    Toast.makeText(ForgetPassWordActivity.this, "请输入新密码", Toast.LENGTH_SHORT).show();
                } else if(!newPassStr.trim().equals(newPassTwoStr.trim())){
                    Toast.makeText(ForgetPassWordActivity.this, "密码不一致，请重新输入", Toast.LENGTH_SHORT).show();
                }else if(newPassStr.trim().length()<6 || newPassStr.trim().length() >18||!c){
                    Toast.makeText(ForgetPassWordActivity.this, "密码需由6-18位的大写字母、小写字母和数字组成", Toast.LENGTH_SHORT).show();
                }else {
                    FormBody.Builder body= new FormBody.Builder()
                            .add("mobile", mobileStr.trim())
                            .add("verification", codeStr.trim())
                            .add("code_id", msgid)
                            .add("password", newPassStr.trim())
                            .add("userid", userid);
                    Bundle bundle = new Bundle();
                    RequestBody requestBody = body.build();
                    mPresenter.requestforgetMethod(bundle,requestBody);
                }
            }
        });
    }

    /**
     * Returns true only when the whole string is ASCII word characters (letters, digits,
     * underscore) and has at least one lowercase letter, one uppercase letter and one digit. One
     * Matcher is reused: reset() before usePattern makes each find scan from the start. "Abc123"
     * passes, "abc123" fails for lack of an uppercase letter, and "Ab_1" passes here but fails the
     * length check at the call site.
     */
    private boolean checkPassword(String password){
        boolean b = false;
        if(password.matches("\\w+")) {
            Pattern compile1 = Pattern.compile("[a-z]+");
            Pattern compile2 = Pattern.compile("[A-Z]+");
            Pattern compile3 = Pattern.compile("[0-9]+");
            Matcher matcher = compile1.matcher(password);
           if(matcher.find()){
               matcher.reset().usePattern(compile2);
               if(matcher.find()){
                   matcher.reset().usePattern(compile3);
                   if(matcher.find()){
                       b=true;
                   }
               }
           }

        }
        return b;
    }
}
