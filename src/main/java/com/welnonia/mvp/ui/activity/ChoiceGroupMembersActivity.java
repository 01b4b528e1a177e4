/*
 * Lets the user pick friends to add to an existing chat group. setupActivityComponent injects the
 * presenter. initData then reads the group id and current member list from the launching intent,
 * sets up the RecyclerView and asks the presenter for the friend list. The presenter answers
 * through setAdapter, where each item tap toggles a friend's check state and keeps the shared list
 * of picks in step. The right toolbar button sends the picks to EMClient's group manager and, once
 * that succeeds, to the presenter's add-members request. With nothing picked, the button just
 * closes the screen.
 */
package com.welnonia.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welnonia.R;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.di.component.DaggerChoiceGroupMembersComponent;
import com.welnonia.di.module.ChoiceGroupMembersModule;
import com.welnonia.mvp.contract.ChoiceGroupMembersContract;
import com.welnonia.mvp.model.RespBean.GroupMembersListRespBean;
import com.welnonia.mvp.model.RespBean.TabListRespBean;
import com.welnonia.mvp.presenter.ChoiceGroupMembersPresenter;
import com.welnonia.mvp.ui.recyleradapter.ChoiceMemberAdapter;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoiceGroupMembersActivity extends BaseActivity<ChoiceGroupMembersPresenter> implements ChoiceGroupMembersContract.View {
    @BindView(R.id.righttoolbar_title)
    TextView righttoolbar_title;
    @BindView(R.id.righttoolbar_txtright)
    TextView righttoolbar_txtright;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Current group members from the launching bundle, handed to the adapter in setAdapter.
     */
    private List<GroupMembersListRespBean> infos;
    @BindView(R.id.righttoolbar_back)
    RelativeLayout righttoolbar_back;
    LoadingDialog loadingDialog =null;
    /**
     * Friends currently checked, in tap order. The item click listener adds and removes entries,
     * and the finish button reads them.
     */
    List<TabListRespBean> list = new ArrayList<>();
    private String groupid;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view of ChoiceGroupMembersModule,
        // then injects mPresenter.
        DaggerChoiceGroupMembersComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .choiceGroupMembersModule(new ChoiceGroupMembersModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_choice_group_members;
    }

    @Override
    public void initData() {
        //标题栏
        righttoolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        righttoolbar_txtright.setText("完成");
        righttoolbar_title.setText("选择联系人");

        // The launching intent must carry a bundle under the key "bundle", as
        // launchActivity(Class, Bundle) writes it. That bundle must hold "groupId" and a
        // serializable "list"; without the bundle, getString throws a NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        groupid = bundle.getString("groupId");
        infos = (ArrayList)bundle.getSerializable("list");

        // Sets up the list's layout before sending the friend list request, whose result arrives
        // through setAdapter.
        initXrecyclerview();
        //默认执行获取好友列表请求
        reqChoiceGroupMembersBeanMethod();
        righttoolbar_txtright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(list.size()>0){
                    //勾选列表整理为[]数组,请求添加群成员
                    String[] strings = new String[list.size()];
                    // Copies each picked friend's IM user ID, in tap order, into the array the
                    // chat SDK expects.
                    for (int i=0;i<list.size();i++){
                        if(i>strings.length-1){
                            break;
                        }
                        strings[i] = list.get(i).getIMUserID();
                    }

                    // The server-side add request is made only after the chat group accepts the
                    // users. onError and onProgress do nothing, so a failure leaves the screen
                    // open with no message.
                    EMClient.getInstance().groupManager().asyncAddUsersToGroup(groupid, strings, new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            Map<String, String> query = new HashMap<>();
                            SecureSharedPreferences.getString("userid");
                            Bundle bundle = new Bundle();
                            StringBuffer buffer = new StringBuffer();
                            // Joins the picked app user IDs with commas; for example, IDs 12 and
                            // 34 give "12,34".
                            for (int i = 0; i<list.size(); i++){
                                if(i==0){
                                    buffer.append(list.get(i).getUserID());
                                }else {
                                    buffer.append(","+list.get(i).getUserID());
                                }
                            }
                            query.put("UserID",buffer.toString());
                            query.put("GroupID",groupid);
                            String comment = "邀请你加入";
                            query.put("Comment",comment);
                            // The bundle passed here is empty; only the query map carries data.
                            mPresenter.requestAddGroupMembersBeanMethod(bundle,query);
                        }

                        @Override
                        public void onError(int i, String s) {
                        }

                        @Override
                        public void onProgress(int i, String s) {
                        }

                    });
                }else{
                    killMyself();
                }
            }
        });
    }

    //显示加载提示框
    @Override
    public void showLoading() {
        // Creates a new dialog on every call, replacing the reference to any earlier one.
        loadingDialog= new LoadingDialog(getThis());
        loadingDialog.show();
    }

    //隐藏加载提示框
    @Override
    public void hideLoading() {
        if (null != loadingDialog) {
            if (loadingDialog.isShowing()) {
                // Only a dialog that is still showing is dismissed and cancelled.
                loadingDialog.dismiss();
                loadingDialog.cancel();
            }
        }
    }

    //请求好友列表
    public void reqChoiceGroupMembersBeanMethod()
    {
        Map<String, String> query = new HashMap<>();
        // The signed-in user's id from SecureSharedPreferences becomes the UserID query parameter.
        String userid = SecureSharedPreferences.getString("userid");

        Bundle bundle = new Bundle();

        query.put("UserID",userid);

        mPresenter.requestFriendListBeanMethod(bundle,query);
    }

    @Override
    protected void onDestroy()
    {
        // Closes a dialog still on screen so it does not outlive the window. The reference is
        // cleared only in that case.
        if (null != loadingDialog)
        {
            if(loadingDialog.isShowing())
            {
                loadingDialog.dismiss();
                loadingDialog.cancel();
                loadingDialog=null;
            }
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
        // Stores the extras under "bundle", the key initData reads.
        intent.putExtra("bundle",bundle);
        UiUtils.startActivity(intent);
    }

    /**
     * 初始化xrecyclerview
     */
    public void initXrecyclerview()
    {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getThis());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局，这也是默认的
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true); //设置固定大小
        recyclerView.setItemAnimator(new DefaultItemAnimator());//设置增加或删除条目的动画
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Context getThis() {
        return this;
    }

    //设置适配器
    @Override
    public void setAdapter(final ChoiceMemberAdapter adapter) {
        // Gives the adapter the existing members before attaching it to the view.
        adapter.setInfos(infos);
        recyclerView.setAdapter(adapter);
        // Starts the pick list empty for the newly delivered adapter.
        list.clear();
        adapter.setOnItemClickListener(new  DefaultAdapter.OnRecyclerViewItemClickListener(){
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                TabListRespBean tabListRespBean = (TabListRespBean) data;
                // A check state of 0 means unchecked and 1 means checked. The tapped friend flips
                // state and joins or leaves list, and only its row is redrawn.
                if(tabListRespBean.getCheciStates()==0){
                    tabListRespBean.setCheciStates(1);
                    adapter.notifyItemChanged(position);
                    list.add(tabListRespBean);
                }else {
                    tabListRespBean.setCheciStates(0);
                    list.remove(tabListRespBean);
                    adapter.notifyItemChanged(position);
                }
            }
        });
    }
}
