/*
 * Shows one chat group's details and its first members, and lets the user leave the group or, if
 * they created it, disband it. initData reads the group ID from the intent's "bundle" extra,
 * requests the group info and the member list through the presenter, and builds a five-column
 * grid. The presenter answers through setUI and initGroupUI. initGroupUI keeps the full member
 * list for the "more members" screen and copies at most eight members into the grid's list, and a
 * NOTIFYREFRESH event clears that list and reloads both requests. Leaving and disbanding go both
 * to the app server through the presenter and to the EMClient group manager.
 */
package com.welnonia.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welnonia.R;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.di.component.DaggerGroupInfoComponent;
import com.welnonia.di.module.GroupInfoModule;
import com.welnonia.mvp.contract.GroupInfoContract;
import com.welnonia.mvp.model.RespBean.GroupInfoRespBean;
import com.welnonia.mvp.model.RespBean.GroupMembersListRespBean;
import com.welnonia.mvp.presenter.GroupInfoPresenter;
import com.welnonia.mvp.ui.recyleradapter.ActGroupAdapter;
import com.welnonia.mvp.ui.util.FinishActivityService;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.MessageEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupInfoActivity extends BaseActivity<GroupInfoPresenter> implements GroupInfoContract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;//标题
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.group_more_member)
    TextView groupMoreMember;
    @BindView(R.id.group_name)
    TextView groupName;
    @BindView(R.id.group_active)
    LinearLayout groupActive;
    @BindView(R.id.group_type)
    TextView groupType;
    @BindView(R.id.group_info)
    TextView groupInfo;
    @BindView(R.id.group_btn)
    Button groupBtn;
    /**
     * Group ID from the launching intent. It is used in both requests, in the adapter and when the
     * local conversation is deleted.
     */
    private String groupid;
    LoadingDialog loadingDialog = null;
    /**
     * Given to groupadapter when it is created. initGroupUI appends at most eight members here and
     * then notifies the adapter.
     */
    List<GroupMembersListRespBean> grouplist = new ArrayList<>();
    private ActGroupAdapter groupadapter;
    /**
     * Full member list from the last response, passed whole to the members screen.
     */
    private List<GroupMembersListRespBean> mylist;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGroupInfoComponent.builder()
                .appComponent(appComponent)
                .groupInfoModule(new GroupInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_group_info;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // groupId must be present, or a null ID flows into both requests and the adapter.
        groupid = bundle.getString("groupId");
        // The requests go out before initrecycleView creates groupadapter, and initGroupUI needs
        // that adapter when the member list comes back.
        reqGroupInfoBeanMethod();
        initrecycleView(recyclerView);
        groupMoreMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bd = new Bundle();
                // putParcelableArrayList needs an ArrayList, so the list from the presenter must
                // really be one or this cast throws.
                bd.putParcelableArrayList("list", (ArrayList) mylist);
                bd.putString("groupId", groupid);
                launchActivity(GroupMermbersActivity.class, bd);
            }
        });
    }

    @Override
    public void showLoading() {
        // Each call makes a new dialog and replaces the previous reference.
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
     * Sends two requests that share one empty bundle: group details keyed by GroupID, and members
     * keyed by GroupId plus the stored user ID.
     */
    public void reqGroupInfoBeanMethod() {
        // 发送连接请求
        Map<String, String> map = new HashMap<>();
        map.put("GroupID", groupid);
        //requestCode
        Bundle requestcode = new Bundle();
        mPresenter.requestGroupInfoBeanMethod(requestcode, map);
        //group Members
        Map<String, String> map2 = new HashMap<>();
        // The current user ID is read from SecureSharedPreferences under "userid".
        String userid = SecureSharedPreferences.getString("userid");
        map2.put("GroupId", groupid);
        map2.put("UserId", userid);
        mPresenter.requestGroupMembersMethod(requestcode, map2);
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
            loadingDialog = null;
        }
        super.onDestroy();
    }

    public void initrecycleView(RecyclerView recyclerView) {
        groupadapter = new ActGroupAdapter(grouplist, groupid);
        // Five columns together with initGroupUI's cap of eight give at most two rows, 5 and then
        // 3.
        GridLayoutManager gridlayoutmanager = new GridLayoutManager(getThis(), 5);
        gridlayoutmanager.setOrientation(GridLayoutManager.VERTICAL);
        // Turning nested scrolling off and auto-measure on lets the grid take its full content
        // height and scroll with its parent, not on its own.
        recyclerView.setNestedScrollingEnabled(false);
        gridlayoutmanager.setSmoothScrollbarEnabled(true);
        gridlayoutmanager.setAutoMeasureEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(gridlayoutmanager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(groupadapter);
    }

    @Override
    public void OnEventBus(MessageEvent event) {
        super.OnEventBus(event);
        switch (event.code) {
            case MessageEvent.NOTIFYREFRESH:
                // Clearing first matters because initGroupUI appends. Without it, a reload would
                // stack the new members after the old ones.
                grouplist.clear();
                reqGroupInfoBeanMethod();
                break;
            default:
                break;
        }

    }

    @Override
    public void initGroupUI(List<GroupMembersListRespBean> list) {
        mylist = list;
        if (list.size() >= 0) {
            groupMoreMember.setVisibility(View.VISIBLE);
        } else {
            groupMoreMember.setVisibility(View.GONE);
        }
        // Example: 12 members put indices 0 to 7 (8 items) into grouplist, while mylist keeps all
        // 12 for the members screen.
        for (int i = 0; i < list.size(); i++) {
            GroupMembersListRespBean bean = list.get(i);
            if (i < 8) {
                grouplist.add(bean);
            }
            bean.getUserID();
        }
        groupadapter.notifyDataSetChanged();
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
        // Besides finishing, closing this screen also starts FinishActivityService.
        Intent intent = new Intent(this,FinishActivityService.class);
        startService(intent);
        finish();
    }

    @Override
    public Context getThis() {
        return this;
    }

    @Override
    public void setUI(GroupInfoRespBean bean) {
        String userid = SecureSharedPreferences.getString("userid");
        // Only the creator sees the button relabelled 解散群. Other users keep the layout's label,
        // and the click handler below repeats the same creator check.
        if (!TextUtils.isEmpty(bean.getCreateID())) {
            if (userid.equals(bean.getCreateID())) {
                groupBtn.setText("解散群");
            }
        }

        // Example: a member count of 12 gives the title "群成员 (12)".
        toolbarTitle.setText("群成员" + " (" + bean.getMemberCount() + ")");
        groupName.setText(bean.getName());
        // Flag 1 marks an activity group: its activity row is shown and the type reads 活动群. Any
        // other value hides the row and shows 普通群.
        if (bean.getPublicFlag() == 1) {
            groupActive.setVisibility(View.VISIBLE);
            groupType.setText("活动群");
        } else {
            groupActive.setVisibility(View.GONE);
            groupType.setText("普通群");
        }
        groupInfo.setText(bean.getDesc());
        // The listener is set whether or not the row is visible, and it opens the activity detail
        // with the activity ID and the group ID.
        groupActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("activeid", bean.getActiveId());
                bundle.putString("groupid", bean.getGroupID());
                launchActivity(ActivityDetailActivity.class, bundle);
            }
        });
        groupBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userid = SecureSharedPreferences.getString("userid");
                // Creator path: the group is destroyed on the chat server first, and the app
                // server is told through destroyGroupMethod only after that succeeds.
                if (userid.equals(bean.getCreateID())) {
                    EMClient.getInstance().groupManager().asyncDestroyGroup(bean.getGroupID(), new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            Map<String, String> map = new HashMap<>();
                            // UserID here comes from the group bean's ID field.
                            map.put("UserID", bean.getID());
                            map.put("GroupID", bean.getGroupID());
                            mPresenter.destroyGroupMethod(null, map);
                        }

                        @Override
                        public void onError(int i, String s) {
                            // On failure only a message is shown, and destroyGroupMethod is not
                            // called.
                            showMessage("解散失败，请稍后再试");
                        }

                        @Override
                        public void onProgress(int i, String s) {

                        }
                    });
                } else {
                    // The member path runs only when a user ID is stored. The app-server quit
                    // request is sent before the chat-server leave and does not wait for it.
                    if (!TextUtils.isEmpty(userid)) {
                        Map<String, String> map = new HashMap<>();
                        map.put("GroupID", bean.getGroupID());
                        map.put("UserID", userid);
                        Bundle bundle = new Bundle();
                        mPresenter.requestQuitGroupMethod(bundle, map);
                        EMClient.getInstance().groupManager().asyncLeaveGroup(bean.getGroupID(), new EMCallBack() {
                            @Override
                            public void onSuccess() {
                                // After a successful leave, the locally stored conversation for
                                // this group ID is deleted.
                                EMClient.getInstance().chatManager().deleteConversation(groupid, true);
                            }

                            @Override
                            public void onError(int i, String s) {
                                // A failed leave only shows a message. The app-server quit request
                                // was already sent by then.
                                showMessage("退群失败，请稍后再试");
                            }

                            @Override
                            public void onProgress(int i, String s) {

                            }
                        });
                    }
                }

            }
        });
    }

    @Override
    public void showToastMessage(String msg) {
        // Shows a toast, whereas showMessage uses a snackbar.
        Preconditions.checkNotNull(msg);
        UiUtils.makeText(getThis(), msg);
    }
}
