/*
 * Shows a list screen titled 选择专业 for one university and lets the user go on to create a new
 * entry. initData reads a parcelable school bean from the launching intent's "bundle" extra, sets
 * up the list, and then asks the presenter to load data for that university. The presenter returns
 * a ready adapter through setMyAdapter. The toolbar's right button opens CreateProActivity with
 * the university's ID and name, and the event-bus messages FINISHCreate and FINISHList close this
 * screen. A new loading dialog is made on each showLoading call, and hideLoading and onDestroy
 * dismiss it.
 */
package com.welnonia.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnonia.R;
import com.welnonia.di.component.DaggerGetProListComponent;
import com.welnonia.di.module.GetProListModule;
import com.welnonia.mvp.contract.GetProListContract;
import com.welnonia.mvp.model.RespBean.SchoolListRespBean;
import com.welnonia.mvp.presenter.GetProListPresenter;
import com.welnonia.mvp.ui.recyleradapter.GetProListAdapter;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.MessageEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.HashMap;
import java.util.Map;

public class GetProListActivity extends BaseActivity<GetProListPresenter> implements GetProListContract.View {
    @BindView(R.id.righttoolbar_back)
    RelativeLayout righttoolbar_back;//返回
    @BindView(R.id.righttoolbar_rlright)
    RelativeLayout righttoolbar_rlright;//新建
    @BindView(R.id.righttoolbar_txtright)
    TextView righttoolbar_txtright;//新建
    @BindView(R.id.righttoolbar_title)
    TextView righttoolbar_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerview;
    LoadingDialog loadingDialog = null;
    /**
     * School bean from the intent. initData, the request and the 新建 click all read its university
     * ID and name, so it must be set before any of them runs.
     */
    SchoolListRespBean mbean = null;
    /**
     * Stays null unless the bean's university ID is non-empty, and the request map carries it as
     * it is.
     */
    String UserUniversityID = null;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGetProListComponent.builder()
                .appComponent(appComponent)
                .getProListModule(new GetProListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_get_pro_list;
    }

    @Override
    public void OnEventBus(MessageEvent event) {
        super.OnEventBus(event);
        // FINISHCreate and FINISHList both close this screen. Other codes are handled only by
        // super.
        switch (event.code) {
            case MessageEvent.FINISHCreate:
                killMyself();
                break;
            case MessageEvent.FINISHList:
                killMyself();
                break;
            default:
                break;
        }

    }

    /**
     * Called through the view contract once the presenter has an adapter. initXrecyclerview must
     * already have set the layout manager.
     */
    @Override
    public void setMyAdapter(GetProListAdapter adapter) {
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void initData() {
        righttoolbar_title.setText("选择专业");
        righttoolbar_txtright.setText("新建");
        // Expects a "bundle" extra holding a "bean" parcelable, the same key layout that
        // launchActivity writes. A missing bundle or bean throws here.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        mbean = bundle.getParcelable("bean");
        // Example: an ID of "" or null leaves UserUniversityID null, so the later request sends
        // null for that key.
        if (!TextUtils.isEmpty(mbean.getUserUniversity_ID())) {
            UserUniversityID = mbean.getUserUniversity_ID();
        }
        // The list is set up before the request so the adapter has a layout manager when
        // setMyAdapter delivers it.
        initXrecyclerview();
        reqGetProListBeanMethod();
    }

    @OnClick({R.id.righttoolbar_back, R.id.righttoolbar_rlright, R.id.righttoolbar_txtright})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.righttoolbar_back:
                killMyself();
                break;
            // The right-side container and its text behave as the same 新建 button.
            case R.id.righttoolbar_rlright:
            case R.id.righttoolbar_txtright:
                Bundle bundle = new Bundle();
                // Reads the bean directly, so the raw ID is passed on even when UserUniversityID
                // stayed null.
                bundle.putString("UserUniversityID", mbean.getUserUniversity_ID());
                bundle.putString("UserUniversity", mbean.getUserUniversity());
                launchActivity(CreateProActivity.class, bundle);
                break;
        }

    }

    /**
     * 初始化RecyclerView
     */
    public void initXrecyclerview() {
        LinearLayoutManager manager = new LinearLayoutManager(getThis());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        recyclerview.setHasFixedSize(true);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void showLoading() {
        // Each call makes a new dialog and overwrites the reference, so hideLoading can dismiss
        // only the most recent one.
        loadingDialog = new LoadingDialog(getThis());
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // The dialog is dismissed only while it is showing, so calling this with no dialog, or
        // twice, does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
        }
    }

    public void reqGetProListBeanMethod() {
        // 发送连接请求
        Map<String, String> map = new HashMap<>();
        map.put("UserUniversityID", UserUniversityID);
        //requestCode
        Bundle requestcode = new Bundle();
        requestcode.putString("UserUniversity", mbean.getUserUniversity());
        requestcode.putString("UserUniversity_ID", mbean.getUserUniversity_ID());
        mPresenter.requestGetProListBeanMethod(requestcode, map);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that is still showing before the window is torn down.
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
        Intent intent = new Intent(getThis(), clazz);
        UiUtils.startActivity(intent);
    }

    @Override
    public void launchActivity(@NonNull Class clazz, @NonNull Bundle bundle) {
        Intent intent = new Intent(getThis(), clazz);
        // Extras are wrapped under "bundle", the same key this screen's initData reads from its
        // own intent.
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
