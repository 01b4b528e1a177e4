/*
 * Shows the report screen. setupActivityComponent builds the component that injects mPresenter,
 * and initData then sends one request with the stored account name and password. The presenter
 * reports back through showLoading, hideLoading, showMessage, the launch methods and killMyself.
 * The loadingDialog field is shared by showLoading, hideLoading and onDestroy.
 */
package com.welnonia.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.welnonia.R;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.di.component.DaggerReportComponent;
import com.welnonia.di.module.ReportModule;
import com.welnonia.mvp.contract.ReportContract;
import com.welnonia.mvp.presenter.ReportPresenter;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.HashMap;
import java.util.Map;

public class ReportActivity extends BaseActivity<ReportPresenter> implements ReportContract.View {
    /**
     * Holds the dialog from the latest showLoading call; it is null before the first call and is
     * cleared again when onDestroy closes a visible one.
     */
    LoadingDialog loadingDialog = null;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the report component from the app component and a module wrapping this view, then
        // injects mPresenter into this activity.
        DaggerReportComponent
                .builder()
                .appComponent(appComponent)
                .reportModule(new ReportModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_report;
    }

    @Override
    public void initData() {
        reqReportBeanMethod();
    }

    @Override
    public void showLoading() {
        loadingDialog = new LoadingDialog(getThis());
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Only a dialog that exists and is visible is closed, so calling this before showLoading,
        // or twice in a row, does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
        }
    }

    public void reqReportBeanMethod() {
        Map<String, String> requestBody = new HashMap<>();
        // The values are read from secure preferences under the keys name and pwd and are sent
        // under the keys account and password.
        requestBody.put("account", SecureSharedPreferences.getString("name"));
        requestBody.put("password", SecureSharedPreferences.getString("pwd"));
        // The bundle stays empty, so this screen passes no paging or other options to the
        // presenter.
        Bundle bundle = new Bundle();
        mPresenter.requestReportBeanMethod(bundle, requestBody);
    }

    @Override
    protected void onDestroy() {
        // A visible dialog is closed before the activity is destroyed; the field is reset to null
        // only in this branch.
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
    public void launchActivity(@NonNull Class cls) {
        Intent intent = new Intent(getThis(), cls);
        UiUtils.startActivity(intent);
    }

    @Override
    public void launchActivity(@NonNull Class cls, @NonNull Bundle bundle) {
        Intent intent = new Intent(getThis(), cls);
        // The bundle goes under the extra key "bundle", the key used by every launchActivity
        // variant in these screens.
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
