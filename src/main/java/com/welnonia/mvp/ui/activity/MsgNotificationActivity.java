/*
 * Lists the stored user's friend and group applications in a pull-to-refresh list, and turns
 * accept or refuse events into server requests plus matching Hyphenate chat SDK calls. initData
 * sets up the empty, error and loading views, the refresh header and the adapter, then asks the
 * presenter for page 1. Results come back through the contract's view methods: setMyAdapter,
 * endRefresh, displayNoData and displayErrorData. Accept and refuse decisions arrive through
 * OnEventBus, each carrying the affected MsgNotificationRespBean.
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welnonia.R;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.di.component.DaggerMsgNotificationComponent;
import com.welnonia.di.module.MsgNotificationModule;
import com.welnonia.mvp.contract.MsgNotificationContract;
import com.welnonia.mvp.model.RespBean.MsgNotificationRespBean;
import com.welnonia.mvp.presenter.MsgNotificationPresenter;
import com.welnonia.mvp.ui.recyleradapter.MsgNotificationAdapter;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.welnonia.mvp.ui.widget.ZJEmptyContentLayout;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.MessageEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import layout.SmartRefreshLayout;
import layout.api.RefreshLayout;
import layout.header.ClassicsHeader;
import layout.listener.OnRefreshListener;

public class MsgNotificationActivity extends BaseActivity<MsgNotificationPresenter> implements MsgNotificationContract.View, OnRefreshListener {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ecl_layout)
    ZJEmptyContentLayout eclLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Endpoint for the current accept or refuse action; each OnEventBus case sets it just before
     * calling reqMsgFriendStatesMethod.
     */
    private String url;

    /**
     * Builds the Dagger component around a module holding this view and injects it, which is what
     * fills mPresenter for the request methods below.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMsgNotificationComponent
                .builder()
                .appComponent(appComponent)
                .msgNotificationModule(new MsgNotificationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_msg_notification;
    }

    /**
     * The order matters: eclLayout views and the adapter must exist before the first request,
     * because its results are shown through them.
     */
    @Override
    public void initData() {
        toolbarTitle.setText("消息通知");
        initEmptyView();
        initRefreshLayout();
        initXrecyclerview();
        // Every request made in this class passes page 1, so only the first page is asked for
        // here.
        page = 1;
        isfrist = true;
        reqMsgNotificationBeanMethod(page, isfrist);

    }

    /**
     * Load-more is off and pull-down refresh is on; a pull calls onRefresh, and endRefresh closes
     * the header again.
     */
    private void initRefreshLayout() {
        refreshLayout.setEnableAutoLoadmore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getThis()));
        refreshLayout.setOnRefreshListener(this);


    }


    /**
     * eclLayout switches between these inflated views and the list. The empty and error views each
     * have a refresh button that resets page to 1 and isfrist to true, so a retry is sent exactly
     * like the first load.
     */
    private void initEmptyView() {
        View viewError = LayoutInflater.from(getThis()).inflate(R.layout.view_error, null);
        eclLayout.errorView(viewError);
        View etp = LayoutInflater.from(getThis()).inflate(R.layout.view_empty, null);
        eclLayout.emptyView(etp);
        eclLayout.loadingView(LayoutInflater.from(getThis()).inflate(R.layout.view_loading, null));
        etp.findViewById(R.id.btn_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                isfrist = true;
                reqMsgNotificationBeanMethod(page, isfrist);
            }
        });
        viewError.findViewById(R.id.btn_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                isfrist = true;
                reqMsgNotificationBeanMethod(page, isfrist);
            }
        });

    }

    /**
     * Created in initXrecyclerview over mlistall; null until initData has run.
     */
    MsgNotificationAdapter adapter;

    public void initXrecyclerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getThis());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        adapter = new MsgNotificationAdapter(mlistall);
        recyclerview.setAdapter(adapter);
    }

    /**
     * Clears isfrist, so later pull refreshes and setNewRefresh send false with their request.
     */
    @Override
    public void setIsFrist(boolean isFrist) {
        this.isfrist = false;
    }

    @Override
    public void showListLoading() {
        eclLayout.showLoading();
    }


    /**
     * Reloads page 1 but keeps the current isfrist, unlike the retry buttons, which reset it to
     * true.
     */
    @Override
    public void setNewRefresh() {
        page = 1;
        reqMsgNotificationBeanMethod(page, isfrist);
    }

    /**
     * Sent in each request bundle; every caller in this class sets it to 1 first.
     */
    int page = 0;
    /**
     * True on the first load and on retry; setIsFrist clears it.
     */
    boolean isfrist = true;
    /**
     * The list given to the adapter; setMyAdapter clears and refills it in place.
     */
    List<MsgNotificationRespBean> mlistall=new ArrayList<>();
    /**
     * Each response replaces the whole list rather than appending to it. Only entries whose type
     * is "friend" or "group" are kept, and any other or null type is dropped. For example, types
     * friend, other and group give two rows. If none are kept, the empty view shows even when the
     * response had entries.
     */
    @Override
    public void setMyAdapter(ArrayList<MsgNotificationRespBean> mlist) {
        mlistall.clear();
        for (int i=0;i<mlist.size();i++){
            MsgNotificationRespBean bean=mlist.get(i);
            if("friend".equals(bean.getType())){
                mlistall.add(bean);
            }else if("group".equals(bean.getType())){
                mlistall.add(bean);
            }
        }
        if (mlistall.size() > 0) {
            // Both containers scroll back to the top, so the refilled list starts at its first
            // row.
            refreshLayout.scrollTo(0, 0);
            recyclerview.scrollTo(0, 0);
            if (mlist.size() == 0) {
                displayNoData();
            } else {
                eclLayout.showContent();
                adapter.notifyDataSetChanged();
            }
        } else {
            eclLayout.showEmpty();
        }
    }

    /**
     * The dialog from the latest showLoading call; hideLoading and onDestroy dismiss it.
     */
    LoadingDialog loadingDialog = null;

    /**
     * With no stored userid, nothing is requested. Otherwise page and isfrist travel in a Bundle,
     * and the user id goes in a sorted map as the request parameters.
     */
    public void reqMsgNotificationBeanMethod(int page, boolean isfrist) {
        String userid = SecureSharedPreferences.getString("userid");
        if (!TextUtils.isEmpty(userid)) {
            TreeMap<String, String> treeMap = new TreeMap<String, String>();
            treeMap.put("UserID", userid);
            Bundle bundle = new Bundle();
            bundle.putInt("page", page);
            bundle.putBoolean("isfrist", isfrist);
            mPresenter.requestMsgNotificationBeanMethod(bundle, treeMap);
        }
    }

    /**
     * The type decides the parameter names. For friend, ownid is sent as UserID and friendId as
     * FriendUserID. For group, the roles swap: friendId is UserID and ownid is GroupID. Any other
     * type sends an empty map, and url decides which server action runs.
     */
    public void reqMsgFriendStatesMethod(String url, String ownid, String friendId, String type) {

        Map<String, String> treeMap = new HashMap<String, String>();
        if ("friend".equals(type)) {
            treeMap.put("UserID", ownid);
            treeMap.put("FriendUserID", friendId);
        } else if ("group".equals(type)) {
            treeMap.put("UserID", friendId);
            treeMap.put("GroupID", ownid);
        }

        Bundle bundle = new Bundle();
        mPresenter.MsgFriendStatesBeanMethod(bundle, url, treeMap);
    }

    /**
     * Every accept or refuse case posts owner_id and apply_id to its endpoint and also calls the
     * chat SDK with im_user. The group cases use owner_id as the group id on both sides. Only the
     * friend-accept SDK call runs on this thread; the others start a new one.
     */
    @Override
    public void OnEventBus(MessageEvent event) {
        super.OnEventBus(event);
        final MsgNotificationRespBean data = (MsgNotificationRespBean) event.obj;
        switch (event.code) {
            case MessageEvent.REFRESHnNotices:
                // onRefresh ignores its argument, so passing null just reloads page 1.
                onRefresh(null);
                break;
            case MessageEvent.ADDFRIEND://同意加好友
                url = "https://im.chatapp.example/appController.do?AgreeFriend";
                reqMsgFriendStatesMethod(url, data.getOwner_id(), data.getApply_id(), "friend");
                try {
                    // SDK exceptions are printed and swallowed, so the server request above is not
                    // undone when this step fails.
                    EMClient.getInstance().contactManager().acceptInvitation(data.getIm_user());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                break;
            case MessageEvent.REFUSEFRIEND://拒绝加好友
                url = "https://im.chatapp.example/appController.do?RejectFriend";
                reqMsgFriendStatesMethod(url, data.getOwner_id(), data.getApply_id(), "friend");
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            //拒绝好友请求
                            EMClient.getInstance().contactManager().declineInvitation(data.getIm_user());
                        } catch (HyphenateException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                break;
            case MessageEvent.ADDGROUP://同意加群
                url = "https://im.chatapp.example/appController.do?AgreeGroup";
                // Here the SDK call starts before the server request. The two run independently
                // and neither waits for the other.
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            //将申请人加入群
                            EMClient.getInstance().groupManager().addUsersToGroup(data.getOwner_id(), new String[]{data.getIm_user()});
                        } catch (HyphenateException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                reqMsgFriendStatesMethod(url, data.getOwner_id(), data.getApply_id(), "group");
                break;
            case MessageEvent.REFUSEGROUP://拒绝加群
                url = "https://im.chatapp.example/appController.do?RejectGroup";
                reqMsgFriendStatesMethod(url, data.getOwner_id(), data.getApply_id(), "group");
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            //拒绝加群申请
                            EMClient.getInstance().groupManager().declineApplication(data.getIm_user(), data.getOwner_id(), "管理员拒绝的您的加群申请");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                break;
            default:
                break;
        }

    }

    /**
     * Each call creates a new dialog and replaces the reference, so hideLoading reaches only the
     * newest one.
     */
    @Override
    public void showLoading() {
        loadingDialog = new LoadingDialog(getThis());
        loadingDialog.show();
    }

    /**
     * The reference is kept, so a later call finds the dialog not showing and does nothing.
     */
    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog.cancel();
            }
        }

    }

    /**
     * A dialog still showing is dismissed before the window is torn down, and only then is the
     * reference cleared.
     */
    @Override
    protected void onDestroy() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog.cancel();
                loadingDialog = null;
            }
        }
        super.onDestroy();
    }

    /**
     * Rejects a null message via checkNotNull before showing it in a snackbar.
     */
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

    /**
     * The extras travel under the key "bundle", the same key NoticeMsgDeleteActivity.initData
     * reads.
     */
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

    @Override
    public void displayNoData() {
        eclLayout.showEmpty();

    }

    @Override
    public void displayErrorData() {

        eclLayout.showError();
    }

    @Override
    public void endRefresh() {
        refreshLayout.finishRefresh();

    }

    /**
     * The pull-down handler reloads page 1 with the current isfrist.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        reqMsgNotificationBeanMethod(page, isfrist);
    }
}
