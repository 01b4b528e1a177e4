package com.welnonia.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import chat.ui.ChatActivity;

import com.welnonia.R;
import com.welnonia.app.config.Contants;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.di.component.DaggerTabListComponent;
import com.welnonia.di.module.TabListModule;
import com.welnonia.mvp.contract.TabListContract;
import com.welnonia.mvp.model.RespBean.TabListRespBean;
import com.welnonia.mvp.presenter.TabListPresenter;
import com.welnonia.mvp.ui.activity.GroupListActivity;
import com.welnonia.mvp.ui.activity.MsgNotificationActivity;
import com.welnonia.mvp.ui.activity.SearchFriendActivity;
import com.welnonia.mvp.ui.recyleradapter.TabListAdapter;
import com.welnonia.mvp.ui.widget.CustomBubblePopup;
import com.welnonia.mvp.ui.widget.DividerDecoration;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.welnonia.mvp.ui.widget.TouchableRecyclerView;
import com.welnonia.mvp.ui.widget.ZSideBar;
import com.welnonia.pinyin.CharacterParser;
import com.welnonia.pinyin.PinyinComparator;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.MessageEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import layout.SmartRefreshLayout;
import layout.api.RefreshLayout;
import layout.header.ClassicsHeader;
import layout.listener.OnRefreshListener;

import other.NotifyUtil;

import yylib.adapter.expand.StickyRecyclerHeadersDecoration;

/**
 * 类描述：通讯录
 */
public class TabListFragment extends BaseFragment<TabListPresenter> implements TabListContract.View, View.OnClickListener, OnRefreshListener {
    LoadingDialog loadingDialog = null;
    boolean isfrist = true;
    private TabListAdapter mAdapter;
    private List<TabListRespBean> mAllLists = new ArrayList<>();
    protected WeakReference<View> mRootView;

    @BindView(R.id.indexStrickView)
    TouchableRecyclerView indexStrickView;
    @BindView(R.id.indexSidebar)
    ZSideBar mSideBar;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    String url = "https://im.app.example/appController.do?GetAlumniList";

    StickyRecyclerHeadersDecoration headersDecor;
    @BindView(R.id.unread_msg_number)
    TextView unreadMsgNumber;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;

    String type = "school";
    @BindView(R.id.school_list)
    TextView schoolList;
    @BindView(R.id.classroom_list)
    TextView classroomList;
    @BindView(R.id.friend_list)
    TextView friendList;
    @BindView(R.id.group_layout)
    LinearLayout groupLayout;
    @BindView(R.id.message_layout)
    LinearLayout messageLayout;
    @BindView(R.id.search)
    LinearLayout search;
    @BindView(R.id.service_layout)
    LinearLayout serviceLayout;


    public static TabListFragment newInstance(Bundle args) {
        TabListFragment fragment = new TabListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTabListComponent
                .builder()
                .appComponent(appComponent)
                .tabListModule(new TabListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onDestroyView() {
        // Dismissing before the view goes away keeps the dialog window from outliving it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
            loadingDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Pan mode keeps the window from resizing when the soft keyboard opens on this tab.
        getThis().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The root view is cached weakly and reused while it is still alive, so the list survives
        // the view being recreated.
        if (mRootView == null || mRootView.get() == null) {
            // Inflated without a parent, so the layout's root layout params are not applied here.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_tab_list, null);
            mRootView = new WeakReference<View>(view);
        } else {
            // A reused view may still hang on its old container; Android throws if a view with a
            // parent is added again, so it is detached first.
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        View view = mRootView.get();
        TextView righttoolbar_title = (TextView) view.findViewById(R.id.righttoolbar_title);
        ImageView righttoolbar_imgright = (ImageView) view.findViewById(R.id.righttoolbar_imgright);
        righttoolbar_title.setText("通讯录");
        righttoolbar_imgright.setVisibility(View.VISIBLE);
        righttoolbar_imgright.setBackgroundResource(R.drawable.icon_add);
        return mRootView.get();
    }

    private void doRed(String message) {
        unreadMsgNumber.setVisibility(View.VISIBLE);
        NotifyUtil.showNotification(getActivity(), message, true);
    }

    public void unDoRed() {
        // Clearing the shared flag stops initData from showing the badge again on the next load.
        Contants.STATES = false;
        unreadMsgNumber.setVisibility(View.GONE);
    }

    @Override
    public void OnEventBus(MessageEvent event) {
        super.OnEventBus(event);
        // Code 24 carries the message text in obj and raises the badge plus a notification; code
        // 16 reloads the whole list.
        switch (event.code) {
            case MessageEvent.NOTIFYRESHMSG:
                String reson = event.obj.toString();
                doRed(reson);
                break;
            case MessageEvent.NOTIFYREFRESH:
                initData();
                break;
        }
    }

    @Override
    public void initData() {
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        // The flag set elsewhere means a message arrived while this view was not showing it.
        if (Contants.STATES) {
            doRed("您有新消息待查看哦");
        }
        // Refresh setup needs the bound layout, but the first load still runs: onRefresh only
        // calls reqFData and ignores its argument.
        if (refreshLayout != null) {
            initRefreshLayout();
        }
        onRefresh(refreshLayout);
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableAutoLoadmore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getThis()));
        refreshLayout.setOnRefreshListener(this);
    }

    private void setUI(List<TabListRespBean> listRespBeen) {
        seperateLists(listRespBeen);
    }

    @Override
    public void setAdapter(List<TabListRespBean> listRespBeen) {
        setUI(listRespBeen);
    }

    /**
     * Tags each entry with the current tab type and a sort letter, sorts by that letter, then
     * binds or refills the adapter.
     */
    private void seperateLists(List<TabListRespBean> listRespBeen) {
        // Old rows are dropped only once an adapter exists; before that mAllLists is still empty.
        if (mAdapter != null) {
            mAdapter.clear();
            mAllLists.clear();
        }
        if (listRespBeen != null && listRespBeen.size() > 0) {
            for (int i = 0; i < listRespBeen.size(); i++) {
                TabListRespBean tabListRespBean = listRespBeen.get(i);
                tabListRespBean.setType(type);
                //汉字转换成拼音
                String name = null;
                // School entries prefer the nickname; class and friend entries prefer the real
                // name. Either way the other name is the fallback.
                if ("school".equals(type)) {
                    name = tabListRespBean.getUserNickName();
                    if (TextUtils.isEmpty(name)) {
                        name = tabListRespBean.getUserTrueName();
                    }
                } else if ("class".equals(type)) {
                    name = tabListRespBean.getUserTrueName();
                    if (TextUtils.isEmpty(name)) {
                        name = tabListRespBean.getUserNickName();
                    }
                } else if ("friend".equals(type)) {
                    name = tabListRespBean.getUserTrueName();
                    if (TextUtils.isEmpty(name)) {
                        name = tabListRespBean.getUserNickName();
                    }
                }
                // With both names empty the entry sorts under "#".
                if (TextUtils.isEmpty(name)) {
                    name = "#";
                }
                // A leading "*" becomes "x" only when more letters follow, e.g. "*abc" becomes
                // "xabc"; a lone "*" stays and later sorts under "#".
                if (name.startsWith("*")) {
                    if (name.length() >= 2) {
                        name = name.substring(1);
                        name = "x" + name;
                    }
                }
                String pinyin = characterParser.getSelling(name);
                // The first pinyin letter, upper-cased, is the section key; anything outside A to
                // Z goes to the "#" section.
                String sortString = pinyin.substring(0, 1).toUpperCase();

                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    tabListRespBean.setSortLetters(sortString.toUpperCase());
                } else {
                    tabListRespBean.setSortLetters("#");
                }
            }
            // 根据a-z进行排序源数据
            mAllLists.addAll(listRespBeen);
            // The adapter is built on mAllLists itself, so this list must be sorted before it is
            // handed over or refilled.
            Collections.sort(mAllLists, pinyinComparator);
            if (mAdapter == null) {
                mAdapter = new TabListAdapter(mAllLists, getThis());
                LinearLayoutManager layoutManager = new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false);
                indexStrickView.setLayoutManager(layoutManager);
                indexStrickView.setAdapter(mAdapter);
                headersDecor = new StickyRecyclerHeadersDecoration(mAdapter);
                indexStrickView.addItemDecoration(headersDecor);
                DividerDecoration divider = new DividerDecoration(getThis());
                indexStrickView.addItemDecoration(divider);
                // Sticky section headers are cached by the decoration; they must be rebuilt
                // whenever the data changes, or stale letters stay on screen.
                mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        headersDecor.invalidateHeaders();
                    }
                });
            } else {
                if (mAdapter != null) {
                    mAdapter.addAll(mAllLists);
                    mAdapter.dataChange();
                }
            }
            // The side bar is re-attached after every load so its letters match the current
            // sections.
            if (mSideBar != null && indexStrickView != null) {
                mSideBar.setupWithRecycler(indexStrickView);
                mSideBar.setBackgroundColor(Color.argb(0, 0, 0, 0));
            }
        } else {
            if (mAdapter != null) {
                mAdapter.clear();
            }
        }
    }

    @Override
    public void setIsFrist(boolean isFrist) {
        this.isfrist = false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_refresh:
                isfrist = true;
                reqFData();
                break;
        }
    }

    /**
     * Sends no request until a user id is stored. The TreeMap keeps request parameters ordered by
     * key.
     */
    public void reqFData() {
        String userid = SecureSharedPreferences.getString("userid");
        if (TextUtils.isEmpty(userid)) {
            return;
        }
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("UserID", userid);
        Bundle bundle = new Bundle();
        // The presenter receives the first-load flag; the refresh button sets it to true before
        // asking again.
        bundle.putBoolean("isfrist", isfrist);
        mPresenter.getTabListBeanMethod(bundle, url, treeMap);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        // A new dialog is created only when none is showing, so repeated calls do not stack
        // dialogs.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
            loadingDialog = null;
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
        // The receiving activity has to read the extras from the "bundle" key, not from the top
        // level of the intent.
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

    @OnClick({R.id.school_list, R.id.search, R.id.message_layout, R.id.group_layout, R.id.service_layout, R.id.classroom_list, R.id.friend_list, R.id.righttoolbar_imgright})
    public void onViewClicked(View view) {
        SecureSharedPreferences.getString("userid");
        switch (view.getId()) {
            //搜索
            case R.id.search:
                launchActivity(SearchFriendActivity.class);
                break;
            //消息通知
            case R.id.message_layout:
                unDoRed();
                launchActivity(MsgNotificationActivity.class);
                break;
            //我的群聊
            case R.id.group_layout:
                launchActivity(GroupListActivity.class);
                break;
            //官方服务
            case R.id.service_layout:
                // Without a stored service id only a message is shown, and no chat is opened.
                String Imid = SecureSharedPreferences.getString("ServiceHxowner");
                SecureSharedPreferences.getString("ServiceIcon");
                if (TextUtils.isEmpty(Imid)) {
                    showMessage("暂未开通客服服务");
                } else {
                    Intent intent = new Intent(getThis(), ChatActivity.class);
                    intent.putExtra("chatType", 1);
                    intent.putExtra("userId", Imid);
                    intent.putExtra("chatUserName", "在线客服");
                    startActivity(intent);
                }
                break;
            //校友录
            case R.id.school_list:
                // Type and URL change together: type picks the name rule in seperateLists and URL
                // picks the list to load. Both must be set before reqFData.
                type = "school";
                url = "https://im.app.example/appController.do?GetAlumniList";
                reqFData();
                changeTab(view);
                break;
            //班级圈
            case R.id.classroom_list:
                type = "class";
                url = "https://im.app.example/appController.do?GetClassmateList";
                reqFData();
                changeTab(view);
                break;
            //我的好友
            case R.id.friend_list:
                type = "friend";
                url = "https://im.app.example/appController.do?GetFriendList";
                reqFData();
                changeTab(view);
                break;
            case R.id.righttoolbar_imgright:
                // 扫一扫 / 添加好友
                new CustomBubblePopup(getThis()).bubbleColor(getResources().getColor(R.color.tab_change_color))
                        .gravity(Gravity.BOTTOM).anchorView(view).triangleWidth(20).triangleHeight(10).showAnim(null).dismissAnim(null).show();
                break;
        }
    }

    /**
     * Highlights the tapped tab and resets the other two to the plain colors.
     */
    public void changeTab(View view) {
        switch (view.getId()) {
            case R.id.school_list:
                schoolList.setBackgroundColor(getResources().getColor(R.color.tab_change_color));
                schoolList.setTextColor(getResources().getColor(R.color.white));
                classroomList.setTextColor(getResources().getColor(R.color.tv_text_color));
                classroomList.setBackgroundColor(getResources().getColor(R.color.transparent));
                friendList.setTextColor(getResources().getColor(R.color.tv_text_color));
                friendList.setBackgroundColor(getResources().getColor(R.color.transparent));
                break;
            case R.id.classroom_list:
                classroomList.setBackgroundColor(getResources().getColor(R.color.tab_change_color));
                classroomList.setTextColor(getResources().getColor(R.color.white));
                schoolList.setTextColor(getResources().getColor(R.color.tv_text_color));
                schoolList.setBackgroundColor(getResources().getColor(R.color.transparent));
                friendList.setTextColor(getResources().getColor(R.color.tv_text_color));
                friendList.setBackgroundColor(getResources().getColor(R.color.transparent));
                break;
            case R.id.friend_list:
                friendList.setBackgroundColor(getResources().getColor(R.color.tab_change_color));
                friendList.setTextColor(getResources().getColor(R.color.white));
                schoolList.setTextColor(getResources().getColor(R.color.tv_text_color));
                schoolList.setBackgroundColor(getResources().getColor(R.color.transparent));
                classroomList.setTextColor(getResources().getColor(R.color.tv_text_color));
                classroomList.setBackgroundColor(getResources().getColor(R.color.transparent));
                break;
        }
    }

    @Override
    public void endRefresh() {
        // Assumes the refresh layout was bound; this is called when a load ends.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        reqFData();
    }
}
