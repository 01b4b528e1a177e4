/*
 * Shows the message tab as a layout titled 消息 and acts as the view side of TabMessageContract.
 * setupFragmentComponent builds the Dagger component that injects this fragment. showLoading and
 * hideLoading drive one LoadingDialog, messages go to a snackbar, and launches start activities
 * from the host activity.
 */
package com.welnonia.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnonia.R;
import com.welnonia.di.component.DaggerTabMessageComponent;
import com.welnonia.di.module.TabMessageModule;
import com.welnonia.mvp.contract.TabMessageContract;
import com.welnonia.mvp.presenter.TabMessagePresenter;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

/**
 * 消息页：只有标题栏，没有别的内容。
 */
public class TabMessageFragment extends BaseFragment<TabMessagePresenter> implements TabMessageContract.View {
    /**
     * Stays null until the first showLoading, which replaces it whenever the current dialog is not
     * showing.
     */
    LoadingDialog loadingDialog = null;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module is given this fragment, and inject(this) fills the injected fields, so this
        // must run before they are read.
        DaggerTabMessageComponent
                .builder()
                .appComponent(appComponent)
                .tabMessageModule(new TabMessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mod2_fragment_tab_message, container, false);
        TextView title = (TextView) view.findViewById(R.id.mod2_title);
        title.setText("消息");
        return view;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onDestroyView() {
        // Only a dialog that is on screen is closed and released here.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
            loadingDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void showLoading() {
        // Repeated calls while a dialog is showing do nothing, so dialogs never stack.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // The field is kept, so the next showLoading finds a hidden dialog and builds a fresh one.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
        }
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
        // The caller's Bundle is nested as a single extra under "bundle", so the started activity
        // must read it back by that key.
        intent.putExtra("bundle", bundle);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public Activity getThis() {
        // getActivity is null while the fragment is detached, so launches made then get no
        // context.
        return this.getActivity();
    }
}
