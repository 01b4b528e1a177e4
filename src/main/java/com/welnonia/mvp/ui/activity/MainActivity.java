package com.welnonia.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import chat.ui.ConversationListFragment;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.welnonia.R;
import com.welnonia.app.utils.MyBarUtils;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.di.component.DaggerMainComponent;
import com.welnonia.di.module.MainModule;
import com.welnonia.mvp.contract.MainContract;
import com.welnonia.mvp.model.RespBean.UserInfoRespBean;
import com.welnonia.mvp.model.entity.TabBean;
import com.welnonia.mvp.presenter.MainPresenter;
import com.welnonia.mvp.ui.fragment.TabDiscoverFragment;
import com.welnonia.mvp.ui.fragment.TabFriendFragment;
import com.welnonia.mvp.ui.fragment.TabListFragment;
import com.welnonia.mvp.ui.fragment.TabMineFragment;
import com.welnonia.mvp.ui.recyleradapter.VpPagerAdapter;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.welnonia.mvp.ui.widget.ViewPagerScroller;
import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.MessageEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.permissionutil.PermissionListener;
import com.permissionutil.PermissionUtil;
import com.qihoo.appstore.common.updatesdk.lib.UpdateHelper;

import easeui.widget.EaseImageView;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import other.NotifyUtil;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View, TabLayout.OnTabSelectedListener {

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp_layout)
    ViewPager vpLayout;
    FragmentManager fManager;
    LoadingDialog loadingDialog = null;
    /**
     * Order must match the tab order 0..4. Only index 0 uses the pressed icon because tab 0 starts
     * selected once the tabs attach to the pager; every other tab starts with its default icon.
     */
    private int[] tabIcons = new int[]{R.drawable.tab_friends_pressed, R.drawable.tab_discover_def, R.drawable.tab_message_def, R.drawable.tab_list_def, R.drawable.tab_mine_def};
    ArrayList<Fragment> fragmentList;
    String[] allbs;
    List<TabBean> tabBeans;
    VpPagerAdapter mainVPAdapter;
    NormalDialog dialog;
    BounceTopEnter mBasIn;
    SlideBottomExit mBasOut;

    /**
     * this method must define
     *
     * @param appComponent
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Set before the layout id is returned, so the soft keyboard pans the window instead of
        // resizing it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_main; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData() {
        //配置弹出框动画
        mBasIn = new BounceTopEnter();
        mBasOut = new SlideBottomExit();

        MyBarUtils.setWindowStatusBarColor(this, getResources().getColor(R.color.black));
        // setupTabIcons, tabIcons and initFragment all assume exactly five entries here. With
        // fewer, getTabAt returns null and setupTabIcons throws. With more, initFragment returns
        // null for the extra index.
        allbs = getResources().getStringArray(R.array.arr_tabs_text);
        tabBeans = new ArrayList<>();
        fragmentList = new ArrayList<>();

        for (int i = 0; i < allbs.length; i++) {
            TabBean bean = new TabBean();
            bean.setTitletext(allbs[i]);
            bean.setTitleid(String.valueOf(i));
            tabBeans.add(bean);

            Fragment fragment = initFragment(i, bean);
            fragmentList.add(fragment);
        }
        fManager = getSupportFragmentManager();
        mainVPAdapter = new VpPagerAdapter(fManager, fragmentList, tabBeans);
        // Must run before setAdapter so the replaced scroller drives the first page change too.
        setViewPagerScrollSpeed(vpLayout, 1);
        vpLayout.setAdapter(mainVPAdapter);
        tabs.setupWithViewPager(vpLayout);
        tabs.addOnTabSelectedListener(this);
        setupTabIcons();
        //将聊天列表设为默认
        tabs.getTabAt(2).select();
        // Keeps one page on each side of the current one alive.
        vpLayout.setOffscreenPageLimit(1);

        /**
         *判断是否有学校信息
         */
        String myClass = SecureSharedPreferences.getString("Class");
        // A missing "Class" value prompts the user to complete their profile. This does not block
        // the rest of initData.
        if (TextUtils.isEmpty(myClass)) {
            initExitDialog();
        }

        requestUpdate();
        initJpush();
    }

    /**
     * 请求更新
     */
    public void requestUpdate() {
        //权限请求封装
        PermissionUtil permissionUtil = new PermissionUtil(this);
        String[] pers = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        // Checking for updates starts only after all three permissions are granted; a denial only
        // shows a message.
        permissionUtil.requestPermissions(pers, new PermissionListener() {
            @Override
            public void onGranted() {
                //包名
                UpdateHelper.getInstance().autoUpdate("com.youyou.user", false, 10000L);

            }

            @Override
            public void onDenied(List<String> deniedPermission) {
                showMessage("您拒绝了权限");
            }

            @Override
            public void onShouldShowRationale(List<String> deniedPermission) {
                // Only the first denied permission is named in the message.
                showMessage("这个权限" + deniedPermission.get(0) + "勾选了不在提示，要像用户解释为什么需要这权限");
            }
        });
    }

    /**
     * 初始化极光推送
     */
    public void initJpush() {
        String userid = SecureSharedPreferences.getString("userid");
        if (!TextUtils.isEmpty(userid)) {
            // Only non-empty ids become tags. The tag list can be empty, but the alias is still
            // set whenever userid is non-empty.
            String UserUniversityID = SecureSharedPreferences.getString("UserUniversityID");
            String UserClassID = SecureSharedPreferences.getString("UserClassID");
            String UserSpecialityID = SecureSharedPreferences.getString("UserSpecialityID");
            ArrayList<String> set = new ArrayList<>();
            if (!TextUtils.isEmpty(UserUniversityID)) {
                set.add(UserUniversityID);
            }
            if (!TextUtils.isEmpty(UserClassID)) {
                set.add(UserClassID);
            }
            if (!TextUtils.isEmpty(UserSpecialityID)) {
                set.add(UserSpecialityID);
            }
            // The alias is the stored userid; tags are the university, class and speciality ids.
            setAlias(userid, set);

        }
    }

    private static final int MSG_SET_ALIAS = 1001;
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    // Tags travel through the Bundle as an ArrayList because a Bundle cannot hold
                    // a Set. They are copied into a HashSet here, so duplicate ids collapse to one
                    // tag.
                    Bundle bundle = (Bundle) msg.obj;
                    String alia = bundle.getString("alia");
                    ArrayList<String> arrayList = bundle.getStringArrayList("tag");
                    Set<String> set = new HashSet<>();
                    for (String s : arrayList) {
                        set.add(s);
                    }
                    JPushInterface.setAliasAndTags(getApplicationContext(), alia, set, mAliasCallback);
                    break;
                default:
            }
        }
    };
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    break;
                // 6002 triggers a retry with the alias and tags the SDK passed back, reposted
                // after 1000 * 60 = 60000 ms. Other non-zero codes are not retried.
                case 6002: //设置超时，一分钟后重试
                    Message msg = mHandler.obtainMessage();
                    msg.what = MSG_SET_ALIAS;
                    Bundle bundle = new Bundle();
                    bundle.putString("alia", alias);
                    ArrayList<String> arrayList = new ArrayList<>();
                    for(String s :tags){
                        arrayList.add(s);
                    }
                    bundle.putStringArrayList("tag", arrayList);
                    msg.obj = bundle;
                    mHandler.sendMessageDelayed(msg, 1000 * 60);

                    break;
                default:
                    String logs = "Failed with errorCode = " + code;
            }
        }

    };

    /**
     * The first attempt goes through the handler too, so it runs on the same path as the 6002
     * retry.
     */
    private void setAlias(String alia, ArrayList<String> set) {
        JPushInterface.setDebugMode(true);
        Message msg = mHandler.obtainMessage();
        msg.what = MSG_SET_ALIAS;
        Bundle bundle = new Bundle();
        bundle.putString("alia", alia);
        bundle.putStringArrayList("tag", set);
        msg.obj = bundle;
        mHandler.sendMessage(msg);
    }

    /**
     * 提示完善资料的弹出框
     */
    public void initExitDialog() {

        final NormalDialog dialog = new NormalDialog(getThis());
        dialog
                .content("亲,请完善您的资料~")
                .style(NormalDialog.STYLE_TWO)
                .titleTextSize(23)
                .btnText("立马前去", "稍后完善")
                .btnTextColor(Color.parseColor("#383838"), Color.parseColor("#D4D4D4"))
                .btnTextSize(16f, 16f)
                .showAnim(mBasIn)
                .dismissAnim(mBasOut)
                .show();

        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {

                        dialog.dismiss();

                        // The first button opens profile editing; the second only closes the
                        // dialog.
                        launchActivity(MyUserInfoActivity.class);
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                }
        );
    }

    public Fragment initFragment(int index, TabBean tabBean) {
        Fragment returnFrag = null;
        Bundle tabdle = new Bundle();
        // The bean is stored under its own title id, the index as a string ("0".."4"), so each
        // fragment must read it with that same key.
        tabdle.putParcelable(tabBean.getTitleid(), tabBean);

        switch (index) {
            case 0:
                returnFrag = TabFriendFragment.newInstance(tabdle);
                break;
            case 1:
                returnFrag = TabDiscoverFragment.newInstance(tabdle);
                break;
            case 2:
                // The conversation tab is built directly and never receives the tab bundle.
                returnFrag = new ConversationListFragment();
                break;
            case 3:
                returnFrag = TabListFragment.newInstance(tabdle);
                break;
            case 4:
                returnFrag = TabMineFragment.newInstance(tabdle);
                break;

        }
        // Returns null for any index outside 0..4.
        return returnFrag;
    }

    private void setupTabIcons() {
        tabs.getTabAt(0).setCustomView(getTabView(0));
        tabs.getTabAt(1).setCustomView(getTabView(1));
        tabs.getTabAt(2).setCustomView(getTabView(2));
        tabs.getTabAt(3).setCustomView(getTabView(3));
        tabs.getTabAt(4).setCustomView(getTabView(4));
    }

    public View getTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.include_tab, null);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.tvTab.setText(allbs[position]);
        viewHolder.imgTab.setBackgroundResource(tabIcons[position]);
        return view;
    }

    /**
     * 底部导航栏红点显示,第0个标签
     */
    public void dotRed0() {
        TabLayout.Tab tabin = tabs.getTabAt(0);
        // The dot only appears on a tab the user is not viewing. All dot/hide methods assume the
        // custom view from setupTabIcons is already set.
        if (!tabin.isSelected()) {
            TextView unReadImg = (TextView) tabin.getCustomView().findViewById(R.id.unread_msg_number);
            unReadImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 底部导航栏红点隐藏,第0个标签
     */
    public void hideRed0() {
        TabLayout.Tab tabin = tabs.getTabAt(0);
        // Hides only when the tab is selected. It is called from SelectChoosed, where that holds.
        if (tabin.isSelected()) {
            TextView unReadImg = (TextView) tabin.getCustomView().findViewById(R.id.unread_msg_number);
            unReadImg.setVisibility(View.GONE);
        }
    }

    /**
     * 底部导航栏红点显示,第1个标签
     */
    public void dotRed1() {
        TabLayout.Tab tabin = tabs.getTabAt(1);
        if (!tabin.isSelected()) {
            TextView unReadImg = (TextView) tabin.getCustomView().findViewById(R.id.unread_msg_number);
            unReadImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 底部导航栏红点隐藏,第1个标签
     */
    public void hideRed1() {
        TabLayout.Tab tabin = tabs.getTabAt(1);
        if (tabin.isSelected()) {
            TextView unReadImg = (TextView) tabin.getCustomView().findViewById(R.id.unread_msg_number);
            unReadImg.setVisibility(View.GONE);
        }
    }

    /**
     * 底部导航栏红点显示,消息
     */
    public void dotRed2() {
        TabLayout.Tab tabin = tabs.getTabAt(2);
        if (!tabin.isSelected()) {
            TextView unReadImg = (TextView) tabin.getCustomView().findViewById(R.id.unread_msg_number);
            unReadImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 底部导航栏红点隐藏,消息
     */
    public void hideRed2() {
        TabLayout.Tab tabin = tabs.getTabAt(2);
        if (tabin.isSelected()) {
            TextView unReadImg = (TextView) tabin.getCustomView().findViewById(R.id.unread_msg_number);
            unReadImg.setVisibility(View.GONE);
        }
    }

    /**
     * 底部导航栏红点显示,第3个标签
     */
    public void dotRed3() {
        TabLayout.Tab tabin = tabs.getTabAt(3);
        if (!tabin.isSelected()) {
            TextView unReadImg = (TextView) tabin.getCustomView().findViewById(R.id.unread_msg_number);
            unReadImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 底部导航栏红点隐藏,第3个标签
     */
    public void hideRed3() {
        TabLayout.Tab tabin = tabs.getTabAt(3);
        if (tabin.isSelected()) {
            TextView unReadImg = (TextView) tabin.getCustomView().findViewById(R.id.unread_msg_number);
            unReadImg.setVisibility(View.GONE);
        }
    }

    /**
     * 订阅者模式订阅事件
     *
     * @param event
     */
    @Override
    public void OnEventBus(MessageEvent event) {
        super.OnEventBus(event);
        // Codes map to dots: 21/22 set the message-tab dot, 24 posts a notification and sets the
        // tab 3 dot, 36 sets tab 0, 37/38 set tab 1, and 41 only posts a notification. Codes 24
        // and 41 need a non-null event.obj.
        switch (event.code) {
            case MessageEvent.NOTIFYGroupListActivity:
                dotRed2();
                break;
            case MessageEvent.NOTIFYREFRESHmessage:
                dotRed2();
                break;
            case MessageEvent.NOTIFYRESHMSG:
                NotifyUtil.showNotification(this, event.obj.toString(), false);
                dotRed3();
                break;
            case MessageEvent.NOTIFYDCIRCLE:
                dotRed0();
                break;
            case MessageEvent.NOTIFYDact:
                dotRed1();
                break;
            case MessageEvent.NOTIFYDnews:
                dotRed1();
                break;
            case MessageEvent.NOTIFYDELECT_ACCEPT:
                NotifyUtil.showNotification(this, event.obj.toString(), false);
                break;
            case MessageEvent.QRCODE:

                // Code 48 carries a String map with "meesage", "type" and "userid". Type "1" adds
                // a friend and "2" joins a group.
                HashMap<String, String> objMap = ( HashMap<String, String>)event.obj;
                String s = objMap.get("meesage");
                String type = objMap.get("type");
                String userid = objMap.get("userid");
                // An empty userid means the scan produced nothing usable, so no request is sent.
                if(TextUtils.isEmpty(userid)){
                    Toast.makeText(this, "没有扫描到好友", Toast.LENGTH_SHORT).show();
                    break;
                }

                // The scanned text is split on "="; a friend entry needs at least three parts. For
                // example "a=U=H" gives addFriend("H", "U"): part 2 is the IM id and part 1 is the
                // user id.
                if(type.equals("1") && userid.contains("=")){//好友
                    String[] userArr =userid.split("=");
                    if(userArr.length<3){
                        Toast.makeText(this, "您使用版本过低，不能添加好友，请升级版本", Toast.LENGTH_SHORT).show();
                        // Returning here ends the whole event handler. This only matches break
                        // because case 48 is the last case.
                        return;
                    }
                    addFriend(userArr[2], userArr[1]);
                }
                if(type.equals("2") && userid.contains("=")){//群组
                     // Group entries use parts 1, 2 and 3 as group id, group name and group key
                     // id, so the text must split into at least four parts.
                     String[] groupArr =userid.split("=");
                     if(groupArr.length<4){
                         Toast.makeText(this, "您使用版本过低，不能加入群组，请升级版本", Toast.LENGTH_SHORT).show();
                         break;
                     }
                     addGroup(groupArr[1],groupArr[2],groupArr[3]);
                }
                break;
        }
    }

    /**
     * The friend's id goes both into the request body and into the bundle, so the presenter's
     * reply can carry it back.
     */
    private void friend(String friendUserID) {
        String selfUserid = SecureSharedPreferences.getString("userid");

        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("UserID", friendUserID);
        requestBody.put("Type","1");
        requestBody.put("CurrentUserID", selfUserid);
        Bundle bundle = new Bundle();
        bundle.putString("friendUserID", friendUserID);
        mPresenter.requestUserInfoBeanMethod(bundle, requestBody);
    }

    private void addGroup(String groupid, String group, String groupKeyId) {
        String trueName = SecureSharedPreferences.getString("truename");
        if (trueName == null || "".equals(trueName)) {
            trueName = SecureSharedPreferences.getString("nickname");
        }
        // The join request message uses the real name, falling back to nickname when it is null or
        // empty.
        final String newName = trueName + "请求加入群组!";
        //remote add
        EMClient.getInstance().groupManager().asyncApplyJoinToGroup(groupid, newName, new EMCallBack() {

            @Override
            public void onSuccess() {
                // The server-side record is written only after the IM join request succeeds, keyed
                // by groupKeyId rather than the IM group id.
                Map<String, String> requestBody = new HashMap<>();
                String userid = SecureSharedPreferences.getString("userid");
                Bundle bundle = new Bundle();
                requestBody.put("UserID", userid);
                requestBody.put("GroupID", groupKeyId);
                // The comment is URL-encoded as UTF-8, e.g. "申请加入" plus the group name, or a
                // generic text when the name is empty. It stays "" only if encoding throws.
                String tt = "";
                if(!TextUtils.isEmpty(group)){
                    try {
                         tt= URLEncoder.encode("申请加入"+group, "utf-8");

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                else{
                    try {
                         tt= URLEncoder.encode("申请加入群", "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                requestBody.put("Comment", tt);
                bundle.putString("groupid", groupid);
                mPresenter.addGroup(bundle, requestBody);
            }

            @Override
            public void onError(int code, String message) {
                runOnUiThread(() -> {
                    if(code == 601){
                        Toast.makeText(MainActivity.this, "您已经是这个群组的成员了", Toast.LENGTH_SHORT).show();
                    }
                    else{
                         Toast.makeText(MainActivity.this, "申请加入失败", Toast.LENGTH_SHORT).show();
                    }
                });

                Log.d(TAG, "onError: " + message);
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    private void addFriend(String FriendHXID,String FriendUserID) {
        String selfUserid = SecureSharedPreferences.getString("userid");
        String trueName = SecureSharedPreferences.getString("truename");
        if (trueName == null || "".equals(trueName)) {
            trueName = SecureSharedPreferences.getString("nickname");
        }
        // The same real-name-or-nickname fallback as for groups; this text is both the IM request
        // reason and the server "Comment".
        final String newName = trueName + "请求添加您为好友!";
        //远程添加好友
        EMClient.getInstance().contactManager().aysncAddContact(FriendHXID, newName, new EMCallBack() {

            @Override
            public void onSuccess() {
                // The server record is written only after the IM contact request succeeds. The
                // scanned user goes into "UserID" and the current user into "FriendUserID".
                Map<String, String> requestBody = new HashMap<>();
                requestBody.put("Comment", newName);
                requestBody.put("FriendUserID", selfUserid);
                requestBody.put("UserID", FriendUserID);
                Bundle bundle = new Bundle();
                mPresenter.requestAddFriendBeanMethod(bundle, requestBody);
            }

            @Override
            public void onError(int code, String message) {
                showMessage("添加好友失败，请稍后再试");
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    /**
     * show loading
     */
    @Override
    public void showLoading() {
        // Each call creates a new dialog and replaces the field. hideLoading closes only the most
        // recent one.
        loadingDialog = new LoadingDialog(getThis());
        loadingDialog.show();
    }

    /**
     * hide loading
     */
    @Override
    public void hideLoading() {
        // Dismisses only a dialog that is still showing, so repeated calls do nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
        }
    }

    /**
     * show message
     *
     * @param message
     */
    @Override
    public void showMessage(@NonNull String message) {
        // Throws on null before anything is shown.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    /**
     * launch an activity
     *
     * @param clazz
     */
    @Override
    public void launchActivity(@NonNull Class clazz) {
        Intent intent = new Intent(getThis(), clazz);
        UiUtils.startActivity(intent);
    }

    /**
     * launch an activity, passing the bundle as the "bundle" extra
     *
     * @param clazz
     * @param bundle
     */

    @Override
    public void launchActivity(@NonNull Class clazz, @NonNull Bundle bundle) {
        Intent intent = new Intent(getThis(), clazz);
        // The bundle is stored under the extra key "bundle".
        intent.putExtra("bundle", bundle);
        UiUtils.startActivity(intent);
    }

    /**
     * kill myself
     */
    @Override
    public void killMyself() {
        finish();
    }


    /**
     * 获取当前context
     *
     * @return
     */
    @Override
    public Context getThis() {
        return this;
    }

    /**
     * 好友申请已发送
     */
    @Override
    public void addSuccess() {
        NormalDialogCustomAttr("好友申请已发送");
    }

    /**
     * 好友请求失败
     */
    @Override
    public void addFaile() {
        NormalDialogCustomAttr("好友请求发送失败");
    }

    /**
     * 群组申请已发送
     */
    @Override
    public void groupSuccess() {
        NormalDialogCustomAttr("加入群组申请已发送");
    }

    /**
     * 群组添加失败
     *
     * @param message
     */
    @Override
    public void groupFaile(String message) {
        NormalDialogCustomAttr(message);
    }


    @Override
    public void friendsInfo(UserInfoRespBean bean) {

        // Relations 0 to 2 all send a friend request and 3 means the scanned code is the user's
        // own. Any other value does nothing.
        switch (bean.getUserRelation()) {
            case 0:
            case 1:
            case 2:
                addFriend(bean.getIMUserID(), bean.getUserID());
                break;
            case 3:
                Toast.makeText(this, "二维码信息为本人的信息", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void notPerson() {

    }

    /**
     * 默认弹出框
     */
    private void NormalDialogCustomAttr(String message) {
        // Each call replaces the shared dialog field. Both buttons only close it.
        dialog = new NormalDialog(this);
        if(dialog!=null){
            dialog.isTitleShow(false)
                    .bgColor(Color.parseColor("#ffffff"))
                    .cornerRadius(5)
                    .content(message)
                    .contentGravity(Gravity.CENTER)
                    .contentTextColor(Color.parseColor("#383838"))
                    .dividerColor(Color.parseColor("#222222"))
                    .btnTextSize(15.5f, 15.5f)
                    .btnTextColor(Color.parseColor("#383838"), Color.parseColor("#383838"))
                    .btnPressColor(Color.parseColor("#2B2B2B"))
                    .widthScale(0.85f)
                    .showAnim(mBasIn)
                    .dismissAnim(mBasOut)
                    .show();
            dialog.setOnBtnClickL(
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                            dialog.cancel();
                        }
                    },
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                            dialog.cancel();
                        }
                    });

        }
    }
    /**
     * Swaps ViewPager's private mScroller by reflection. If the field is missing or inaccessible,
     * the exceptions are only printed and the pager keeps its default scroller.
     */
    private void setViewPagerScrollSpeed(ViewPager viewPager, int speed) {
        try {
            Field mScroller;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);

            ViewPagerScroller scroller = new ViewPagerScroller(viewPager.getContext(), new OvershootInterpolator(0.6f));
            mScroller.set(viewPager, scroller);
            // The duration is set after the scroller is installed. The value passed here is 1.
            scroller.setDuration(speed);

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int curposition = tab.getPosition();
        SelectChoosed(true, tab, curposition);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        int curposition = tab.getPosition();
        SelectChoosed(false, tab, curposition);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void SelectChoosed(boolean ischoosed, TabLayout.Tab tab, int num) {
        switch (num) {
            case 0:
                if (ischoosed) {
                    // Icon swaps use the same pressed/def pairs as tabIcons. Tab 4 has no red dot,
                    // so it only swaps icons.
                    tab.getCustomView().findViewById(R.id.img_tab).setBackgroundResource(R.drawable.tab_friends_pressed);
                    hideRed0();
                } else {
                    tab.getCustomView().findViewById(R.id.img_tab).setBackgroundResource(R.drawable.tab_friends_def);
                }
                break;
            case 1:
                if (ischoosed) {
                    tab.getCustomView().findViewById(R.id.img_tab).setBackgroundResource(R.drawable.tab_discover_pressed);
                    hideRed1();
                } else {
                    tab.getCustomView().findViewById(R.id.img_tab).setBackgroundResource(R.drawable.tab_discover_def);
                }
                break;
            case 2:
                if (ischoosed) {
                    tab.getCustomView().findViewById(R.id.img_tab).setBackgroundResource(R.drawable.tab_message_pressed);
                    hideRed2();
                } else {
                    tab.getCustomView().findViewById(R.id.img_tab).setBackgroundResource(R.drawable.tab_message_def);
                }
                break;
            case 3:
                if (ischoosed) {
                    // Tab 3 clears its dot before swapping the icon. Either order gives the same
                    // result.
                    hideRed3();
                    tab.getCustomView().findViewById(R.id.img_tab).setBackgroundResource(R.drawable.tab_list_pressed);
                } else {
                    tab.getCustomView().findViewById(R.id.img_tab).setBackgroundResource(R.drawable.tab_list_def);
                }
                break;
            case 4:
                if (ischoosed) {
                    tab.getCustomView().findViewById(R.id.img_tab).setBackgroundResource(R.drawable.tab_mine_pressed);

                } else {
                    tab.getCustomView().findViewById(R.id.img_tab).setBackgroundResource(R.drawable.tab_mine_def);

                }
                break;
        }
    }


    /**
     * 是否使用订阅者模式
     *
     * @return
     */
    @Override
    public boolean useEventBus() {
        return super.useEventBus();
    }

    static class ViewHolder {
        @BindView(R.id.img_tab)
        EaseImageView imgTab;
        @BindView(R.id.tv_tab)
        TextView tvTab;
        @BindView(R.id.ll_tab)
        LinearLayout llTab;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {

            long secondTime = System.currentTimeMillis();
            // firstTime starts at 0, so the first press always shows the hint. A second press
            // within 2000 ms calls the presenter to exit.
            if (secondTime - firstTime > 2000) {// 如果两次按键时间间隔大于2秒，则不退出
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT)
                        .show();
                firstTime = System.currentTimeMillis();
            } else {// 两次按键小于2秒时，退出应用
                mPresenter.AppExit();
            }
            // Back presses are always consumed here, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
