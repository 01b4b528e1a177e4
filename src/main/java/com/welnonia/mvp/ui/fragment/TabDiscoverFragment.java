/*
 * Discover tab with two entries, campus activities and campus news, each opening its own activity.
 * setupFragmentComponent has Dagger inject the presenter. initView builds the view, keeps it
 * behind a weak reference and reuses it while it is still alive. The view contract methods show
 * and hide a loading dialog, show snackbar messages and start activities through UiUtils;
 * initData, setData and killMyself do nothing here.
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
import com.welnonia.di.component.DaggerTabDiscoverComponent;
import com.welnonia.di.module.TabDiscoverModule;
import com.welnonia.mvp.contract.TabDiscoverContract;
import com.welnonia.mvp.presenter.TabDiscoverPresenter;
import com.welnonia.mvp.ui.activity.SchoolNewsActivity;
import com.welnonia.mvp.ui.activity.TabActActivity;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.lang.ref.WeakReference;

/**
 * 发现页：校园活动、校园新闻两个入口，点击分别打开活动页和新闻页。
 */
public class TabDiscoverFragment extends BaseFragment<TabDiscoverPresenter> implements TabDiscoverContract.View, View.OnClickListener {
    /**
     * Null until showLoading first runs; onDestroyView dismisses it and sets it back to null.
     */
    LoadingDialog loadingDialog = null;
    /**
     * Weak, so the inflated layout can still be collected once nothing else holds it; initView
     * then inflates a new one.
     */
    protected WeakReference<View> mRootView;

    public static TabDiscoverFragment newInstance(Bundle bundle) {
        TabDiscoverFragment fragment = new TabDiscoverFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTabDiscoverComponent
                .builder()
                .appComponent(appComponent)
                .tabDiscoverModule(new TabDiscoverModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 缓存的根布局还在就复用，先从旧的父布局上取下来
        if (mRootView == null || mRootView.get() == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.mod2_fragment_tab_discover, null);
            mRootView = new WeakReference<View>(view);
        } else {
            // A view can have only one parent, so returning it while still attached would make
            // adding it to the new container throw.
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        View view = mRootView.get();
        // The title and both click listeners are set again on every call, which is harmless for a
        // reused view.
        TextView title = (TextView) view.findViewById(R.id.discover_title);
        title.setText("发现");
        view.findViewById(R.id.discover_activity).setOnClickListener(this);
        view.findViewById(R.id.discover_news).setOnClickListener(this);
        return view;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //校园活动
            case R.id.discover_activity:
                launchActivity(TabActActivity.class);
                break;
            //校园新闻
            case R.id.discover_news:
                launchActivity(SchoolNewsActivity.class);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
            loadingDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void showLoading() {
        // Creates a new dialog only when none is showing, so repeated calls while one is up do
        // nothing.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Unlike onDestroyView, this keeps the dismissed dialog referenced; the next showLoading
        // replaces it.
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
        // The bundle goes in as one extra under the key "bundle" rather than being merged into the
        // intent's extras, so the started activity must read it by that key.
        intent.putExtra("bundle", bundle);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public Activity getThis() {
        return this.getActivity();
    }
}
