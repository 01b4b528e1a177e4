/*
 * Shows the members of one chat group in a five-column grid. initData takes the member list and
 * group ID from the Bundle stored under the key bundle in the launching Intent. It copies the
 * members into grouplist, sets the title with the member count and builds the grid, giving the
 * adapter both grouplist and the group ID. When the stored user ID matches the first member, one
 * blank member is appended after the real ones. Posting event code 0x0010 on the event bus closes
 * the screen.
 */
package com.welnonia.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.welnonia.R;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.di.component.DaggerGroupMermbersComponent;
import com.welnonia.di.module.GroupMermbersModule;
import com.welnonia.mvp.contract.GroupMermbersContract;
import com.welnonia.mvp.model.RespBean.GroupMembersListRespBean;
import com.welnonia.mvp.presenter.GroupMermbersPresenter;
import com.welnonia.mvp.ui.recyleradapter.ActGroupAdapter;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.MessageEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupMermbersActivity extends BaseActivity<GroupMermbersPresenter> implements GroupMermbersContract.View {

    @BindView(R.id.rgridview)
    RecyclerView rgridview;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    LoadingDialog loadingDialog = null;
    ActGroupAdapter groupadapter;
    /**
     * Backing list handed to the adapter; it can hold one blank entry beyond the real members.
     */
    List<GroupMembersListRespBean> grouplist = new ArrayList<>();
    /**
     * Read from the launch Bundle and passed on to the adapter; it is null when that extra is
     * absent.
     */
    private String groupId;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGroupMermbersComponent
                .builder()
                .appComponent(appComponent)
                .groupMermbersModule(new GroupMermbersModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_group_mermbers;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // list is null when the caller put no list; the grid is then empty and the title shows no
        // count.
        ArrayList<GroupMembersListRespBean> list = bundle.getParcelableArrayList("list");
        groupId = bundle.getString("groupId");
        int count =0;
        if (list != null) {
            grouplist.addAll(list);
            String userid = SecureSharedPreferences.getString("userid");
            // Guards the get(0) call below, so an empty list gets no blank entry.
            if (grouplist.size()>0){
            if (userid.equals(grouplist.get(0).getUserID())){
                //当前用户是第一个成员时，追加一个空条目
                grouplist.add(new GroupMembersListRespBean());
            }}

            // The count comes from the incoming list, not from grouplist, so the blank entry is
            // not counted. For example, 3 members with the current user first give 4 grid entries
            // and the title 聊天成员(3).
            count+=list.size();
        }
        // A count of zero, from an empty or null list, leaves the parentheses out entirely.
        if (count!=0){
            toolbarTitle.setText("聊天成员("+count+")");
        }else {
            toolbarTitle.setText("聊天成员");
        }
        initrecycleView(rgridview);
    }

    /**
     * Span count 5 puts five entries in each row, so 7 entries fill one full row and two cells of
     * a second row.
     */
    public void initrecycleView(RecyclerView gridview) {

        groupadapter = new ActGroupAdapter(grouplist,groupId);
        GridLayoutManager gridlayoutmanager = new GridLayoutManager(getThis(), 5);
        gridlayoutmanager.setOrientation(GridLayoutManager.VERTICAL);
        gridview.setNestedScrollingEnabled(false);
        gridlayoutmanager.setSmoothScrollbarEnabled(true);
        // Auto-measure lets the grid take its height from its items.
        gridlayoutmanager.setAutoMeasureEnabled(true);
        gridview.setHasFixedSize(true);
        gridview.setNestedScrollingEnabled(false);
        gridview.setLayoutManager(gridlayoutmanager);
        gridview.setHasFixedSize(true);
        gridview.setItemAnimator(new DefaultItemAnimator());
        gridview.setAdapter(groupadapter);

    }

    @Override
    public void OnEventBus(MessageEvent event) {
        super.OnEventBus(event);
        switch (event.code) {
            // Here this code closes the screen, while GroupListActivity treats the same code as a
            // refresh.
            case 0x0010:
                killMyself();
                break;
        }

    }
    @Override
    public void showLoading() {
        // A new dialog is made on every call, so hideLoading and onDestroy act only on the most
        // recent one.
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
    public  void reqGroupMermbersBeanMethod(){
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("account","10000000000");
        requestBody.put("password","PASSWORD_PLACEHOLDER");
        Bundle bundle = new Bundle();
        mPresenter.requestGroupMermbersBeanMethod(bundle,requestBody);
    }
    @Override
    protected void onDestroy() {
        // Dismisses a dialog that is still visible so it is not left attached to a destroyed
        // window, then drops the reference.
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
