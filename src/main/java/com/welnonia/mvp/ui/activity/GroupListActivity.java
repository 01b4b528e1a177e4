/*
 * Shows the current user's groups in a vertical list and keeps that list current. initData sets
 * the title, prepares the RecyclerView, asks the presenter for the groups of the stored user ID,
 * registers a broadcast receiver and wires the create-group row. The presenter hands back a ready
 * adapter through setAdapter. Every fetch goes through reqGroupListBeanMethod, which runs again
 * when the matching broadcast arrives or when either of two event-bus codes is posted. The
 * receiver registered in initData is released in onDestroy, and a non-null mIntentFilter is what
 * marks it as registered.
 */
package com.welnonia.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welnonia.R;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.di.component.DaggerGroupListComponent;
import com.welnonia.di.module.GroupListModule;
import com.welnonia.mvp.contract.GroupListContract;
import com.welnonia.mvp.presenter.GroupListPresenter;
import com.welnonia.mvp.ui.recyleradapter.GroupListAdapter;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.MessageEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.TreeMap;

public class GroupListActivity extends BaseActivity<GroupListPresenter> implements GroupListContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.creatGroupLayout)
    LinearLayout creatGroupLayout;
    /**
     * Created on the first showLoading and reused after that; onDestroy drops the reference once
     * the dialog is dismissed.
     */
    LoadingDialog loadingDialog = null;
    /**
     * 广播响应
     */
    private IntentFilter mIntentFilter; //广播过滤器
    /**
     * Any broadcast matching the filter built in initData re-requests the group list; it does not
     * close this screen.
     */
    BroadcastReceiver finishActivityReceiver =  new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            reqGroupListBeanMethod();
        }};
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGroupListComponent
                .builder()
                .appComponent(appComponent)
                .groupListModule(new GroupListModule(this))
                .build()
                .inject(this);
    }

    /**
     * Called from initData before the first request, so the list already has its layout manager
     * when the presenter delivers an adapter.
     */
    public void initXrecyclerview(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getThis());
        // 设置布局管理器
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, the list does not pass its scroll events to an enclosing
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());  //条目添加删除的动画

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_group_list;
    }

    @Override
    public void initData() {
        toolbarTitle.setText("群组");
        initXrecyclerview();
        // First load of the list; the receiver and the event bus reuse the same method for
        // refreshes.
        reqGroupListBeanMethod();

        // The filter is kept in a field so onDestroy can tell that the receiver was registered and
        // unregister it only in that case.
        mIntentFilter = new IntentFilter("com.welnonia.broadcastreceiver.finish");
        registerReceiver(finishActivityReceiver, mIntentFilter);
        creatGroupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(CreatGroupNameActivity.class);
            }
        });

    }

    @Override
    public void showLoading() {
        // One dialog is reused across calls, so repeated show and hide cycles do not build new
        // dialogs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getThis());
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Skips the dialog when it was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
        }
    }

    /**
     * Reads the stored user ID. When it is null or empty, nothing is sent and the current list
     * stays on screen. Otherwise the ID goes into the map under the key UserID and is sent with an
     * empty Bundle. The list changes only when the presenter later calls setAdapter.
     */
    public  void reqGroupListBeanMethod(){
        String userid = SecureSharedPreferences.getString("userid");
        if (!TextUtils.isEmpty(userid)){
            TreeMap<String, String> treeMap = new TreeMap<>();
            treeMap.put("UserID",userid);
            Bundle bundle = new Bundle();
            mPresenter.requestGroupListBeanMethod(bundle,treeMap);}
    }

    @Override
    public void OnEventBus(MessageEvent event) {
        super.OnEventBus(event);
        // Both codes trigger the same refresh; any other code is handled only by the base class
        // call above.
        switch (event.code){
            case 0x0010:   //刷新列表
                reqGroupListBeanMethod();
                break;
            case 0x0020:   //刷新列表
                reqGroupListBeanMethod();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
            loadingDialog = null;
        }
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, so it runs only when initData set the filter.
        if (mIntentFilter != null) {
            unregisterReceiver(finishActivityReceiver);
            mIntentFilter = null;
        }
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Stops at once on a null message, before it reaches the snackbar helper.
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
        // The extras are nested under the key bundle, which receiving screens such as
        // GroupMermbersActivity read back with getBundleExtra("bundle").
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

    @Override
    public void setAdapter(GroupListAdapter groupListAdapter) {
        recyclerView.setAdapter(groupListAdapter);
    }
}
