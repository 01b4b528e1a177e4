/*
 * Shows a screen where the user types a private group's name and, if the text is non-empty, opens
 * CreatGroupIntroduceActivity with that name. setupActivityComponent builds the Dagger component
 * with this activity as the view and injects it, and initData then sets the title and installs the
 * button's click handler. The screen finishes itself when a NOTIFYREFRESH event reaches
 * OnEventBus. showLoading creates the loadingDialog field, hideLoading dismisses it and onDestroy
 * dismisses and clears it.
 */
package com.welnonia.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.welnonia.R;
import com.welnonia.di.component.DaggerCreatGroupNameComponent;
import com.welnonia.di.module.CreatGroupNameModule;
import com.welnonia.mvp.contract.CreatGroupNameContract;
import com.welnonia.mvp.presenter.CreatGroupNamePresenter;
import com.welnonia.mvp.ui.util.ViewUtils;
import com.welnonia.mvp.ui.widget.ClearInput;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.MessageEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

/**
 * 创建私有群
 */
public class CreatGroupNameActivity extends BaseActivity<CreatGroupNamePresenter> implements CreatGroupNameContract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_actname)
    ClearInput etActname;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Holds the dialog from the latest showLoading call; stays null until showLoading first runs.
     */
    LoadingDialog loadingDialog = null;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module gets this activity as the contract view, and inject(this) then fills the
        // injected fields, including the presenter used by the base class.
        DaggerCreatGroupNameComponent
                .builder()
                .appComponent(appComponent)
                .creatGroupNameModule(new CreatGroupNameModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_creat_group_name;
    }

    @Override
    public void initData() {
        ViewUtils.EditTextinputEnable(etActname,btnNext);
        toolbarTitle.setText("私有群-群名称");
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is not trimmed, so input of only spaces passes the empty check and is
                // sent on unchanged.
                String strName=etActname.getText().toString();
                if(!TextUtils.isEmpty(strName)){
                    Bundle bundle=new Bundle();
                    // launchActivity wraps this bundle under the intent extra "bundle", so the
                    // name travels as extra "bundle" → key "groupname".
                    bundle.putString("groupname",strName);
                    launchActivity(CreatGroupIntroduceActivity.class,bundle);

                }else {
                    showMessage("群名称不能为空");
                }
            }
        });

    }

    @Override
    public void OnEventBus(MessageEvent event) {
        super.OnEventBus(event);
        // Only NOTIFYREFRESH is acted on here; every other code gets just the base class handling
        // from the super call.
        switch (event.code){
            case MessageEvent.NOTIFYREFRESH:
                killMyself();
                break;
        }
    }

    @Override
    public void showLoading() {
        loadingDialog = new LoadingDialog(getThis());
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when showLoading never ran or the dialog is already hidden.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog.cancel();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The field is set to null only when the dialog was still showing; a dialog that was
        // already hidden keeps its reference.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog.cancel();
                loadingDialog = null;
            }
        }
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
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
        // The extra key "bundle" is the one the screens in this package read back with
        // getBundleExtra("bundle").
        intent.putExtra("bundle", bundle);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Context getThis() {
        return this;  //返回 CreatGroupNameActivity this
    }
}
