/*
 * Displays the user's stored donation details: school, bank name and bank account. initData reads
 * each value from SecureSharedPreferences and writes it into its bound text view, showing 无 for
 * any value that is null or empty. No presenter call is needed to fill the screen. The other
 * methods carry out the View contract for the presenter: a loading dialog, snackbar messages,
 * launching other screens and closing this one.
 */
package com.welnonia.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.welnonia.R;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.di.component.DaggerJuZengComponent;
import com.welnonia.di.module.JuZengModule;
import com.welnonia.mvp.contract.JuZengContract;
import com.welnonia.mvp.presenter.JuZengPresenter;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.HashMap;
import java.util.Map;

public class JuZengActivity extends BaseActivity<JuZengPresenter> implements JuZengContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_txt_school)
    TextView tvTxtSchool;
    @BindView(R.id.tv_txt_bank)
    TextView tvTxtBank;
    @BindView(R.id.tv_txt_account)
    TextView tvTxtAccount;
    /**
     * Replaced on each showLoading call; hideLoading and onDestroy act only on the latest dialog.
     */
    LoadingDialog loadingDialog = null;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerJuZengComponent
                .builder()
                .appComponent(appComponent)
                .juZengModule(new JuZengModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_ju_zeng;
    }

    @Override
    public void initData() {

        toolbarTitle.setText("捐赠信息");
        String UserUniversity = SecureSharedPreferences.getString("UserUniversity");
        String BankName = SecureSharedPreferences.getString("BankName");
        String BankAccount = SecureSharedPreferences.getString("BankAccount");

        // TextUtils.isEmpty treats null and an empty string alike, so a key that was never stored
        // also shows 无; the same rule applies to all three fields.
        if (!TextUtils.isEmpty(BankAccount)){
            tvTxtAccount.setText(BankAccount);
        }else {
            tvTxtAccount.setText("无");
        }
        if (!TextUtils.isEmpty(BankName)){
            tvTxtBank.setText(BankName);
        }else {
            tvTxtBank.setText("无");
        }
        if (!TextUtils.isEmpty(UserUniversity)){
            tvTxtSchool.setText(UserUniversity);
        }else {
            tvTxtSchool.setText("无");
        }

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
    public  void reqJuZengBeanMethod(){
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("account","10000000000");
        requestBody.put("password","PASSWORD_PLACEHOLDER");
        Bundle bundle = new Bundle();
        mPresenter.requestJuZengBeanMethod(bundle,requestBody);
    }
    @Override
    protected void onDestroy() {
        // Closes a visible dialog before the activity goes away, then drops the reference.
        if (loadingDialog!=null&&loadingDialog.isShowing()){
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

    @Override
    public void launchActivity(@NonNull Class clazz, @NonNull Bundle bundle) {
        Intent intent = new Intent(getThis(), clazz);
        // The nested Bundle travels under the key bundle, the same key that GroupMermbersActivity
        // reads with getBundleExtra.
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
}
