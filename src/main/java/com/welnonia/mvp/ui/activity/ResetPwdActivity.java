/*
 * Lets the user change the password. initData sets up the toolbar and shows the stored login name.
 * A tap on any right-hand toolbar view checks the old, new and repeated password inputs in turn,
 * and only when all of them pass does reqResetPwdBeanMethod send the two passwords and the stored
 * user id to the presenter. The back view closes the screen, and the presenter reports back
 * through the loading, message and navigation methods.
 */
package com.welnonia.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnonia.R;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.di.component.DaggerResetPwdComponent;
import com.welnonia.di.module.ResetPwdModule;
import com.welnonia.mvp.contract.ResetPwdContract;
import com.welnonia.mvp.presenter.ResetPwdPresenter;
import com.welnonia.mvp.ui.widget.ClearInput;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.HashMap;
import java.util.Map;

public class ResetPwdActivity extends BaseActivity<ResetPwdPresenter> implements ResetPwdContract.View {

    @BindView(R.id.righttoolbar_back)
    RelativeLayout righttoolbarBack;
    @BindView(R.id.righttoolbar_title)
    TextView righttoolbarTitle;
    @BindView(R.id.righttoolbar_imgright)
    ImageView righttoolbarImgright;
    @BindView(R.id.righttoolbar_txtright)
    TextView righttoolbarTxtright;
    @BindView(R.id.righttoolbar_rlright)
    RelativeLayout righttoolbarRlright;
    @BindView(R.id.tv_txt_tel)
    TextView tvTxtTel;
    /**
     * Input for the current password; this field and the two below are read and trimmed in
     * onViewClicked.
     */
    @BindView(R.id.tv_txt_oldpwd)
    ClearInput tvTxtOldpwd;
    @BindView(R.id.tv_txt_newpwd)
    ClearInput tvTxtNewpwd;
    @BindView(R.id.tv_txt_aginpwd)
    ClearInput tvTxtAginpwd;
    /**
     * Set by each showLoading call and closed by hideLoading when it is showing.
     */
    LoadingDialog loadingDialog = null;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerResetPwdComponent
                .builder()
                .appComponent(appComponent)
                .resetPwdModule(new ResetPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_reset_pwd;
    }

    @Override
    public void initData() {
        initTitle();
        // The login name comes from the stored name key; if it is missing or empty, the text view
        // keeps whatever text the layout gave it.
        String tel = SecureSharedPreferences.getString("name");
        if (!TextUtils.isEmpty(tel))
            tvTxtTel.setText(tel);
    }

    public void initTitle() {
        // Shows the right-hand text as the finish ("完成") action and titles the screen for changing
        // the password.
        righttoolbarTxtright.setVisibility(View.VISIBLE);
        righttoolbarTxtright.setText("完成");
        righttoolbarTitle.setText("修改密码");
    }

    @Override
    public void showLoading() {
        loadingDialog = new LoadingDialog(getThis());
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
        }
    }

    /**
     * The new password comes first and the old one second. Each is sent under its own key,
     * together with the stored userid under UserID.
     */
    public void reqResetPwdBeanMethod(String NewPassword, String OldPassword) {
        String userid = SecureSharedPreferences.getString("userid");
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("NewPassword", NewPassword);
        requestBody.put("OldPassword", OldPassword);
        requestBody.put("UserID", userid);
        // The bundle is sent empty; everything the request needs is in the map.
        Bundle bundle = new Bundle();
        mPresenter.requestResetPwdBeanMethod(bundle, requestBody);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class cls) {
        Intent intent = new Intent(getThis(), cls);
        UiUtils.startActivity(intent);
    }

    @Override
    public void launchActivity(@NonNull Class cls, @NonNull Bundle bundle) {
        Intent intent = new Intent(getThis(), cls);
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

    /**
     * The container, image and text on the right all reach the same submit branch, so a tap on any
     * of them runs the same checks.
     */
    @OnClick({R.id.righttoolbar_back, R.id.righttoolbar_rlright, R.id.righttoolbar_imgright, R.id.righttoolbar_txtright})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.righttoolbar_back:
                killMyself();
                break;
            case R.id.righttoolbar_rlright:
            case R.id.righttoolbar_imgright:
            case R.id.righttoolbar_txtright:
                // Checks run in order: old password, new password, confirmation, then whether the
                // last two match. The first failure shows its message and returns, so a tap shows
                // at most one message. For example, old "a", new "abc" and confirmation "abd" pass
                // all three emptiness checks and stop at the mismatch.
                String oldpwd = tvTxtOldpwd.getText().toString().trim();
                if (TextUtils.isEmpty(oldpwd)) {
                    showMessage("请输入原始密码");
                    return;
                }
                String newpwd = tvTxtNewpwd.getText().toString().trim();
                if (TextUtils.isEmpty(newpwd)) {
                    showMessage("请输入新密码");
                    return;
                }
                String againpwd = tvTxtAginpwd.getText().toString().trim();
                if (TextUtils.isEmpty(againpwd)) {
                    showMessage("请确认密码");
                    return;
                }
                // The comparison uses trimmed text, so " abc" and "abc " count as the same
                // password.
                if (!newpwd.equals(againpwd)) {
                    showMessage("两次输入的不一致");
                    return;
                }
                // The new password is passed first to match the parameter order of
                // reqResetPwdBeanMethod.
                reqResetPwdBeanMethod(newpwd, oldpwd);
                break;
        }
    }
}
