/*
 * Shows one activity's details and its group. initData reads activeid and groupid from the
 * launching Intent's "bundle" extra. Only when both are present does it set up the toolbar delete
 * button and the member grid, then ask the presenter for the detail. The view callbacks initUI and
 * initGroupUI fill the banner, texts and grid, and store bean and mylist for the click handlers to
 * read later. Joining either opens group chat, or applies through the Hyphenate EMClient group
 * manager and then calls addGroup. Deleting destroys the chat group first and only then sends
 * DeleteActiveMethod.
 */
package com.welnonia.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import banner.Banner;
import banner.listener.OnBannerClickListener;
import banner.loader.ImageLoader;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import chat.ui.ChatActivity;

import com.welnonia.R;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.app.utils.Utils;
import com.welnonia.di.component.DaggerActivityDetailComponent;
import com.welnonia.di.module.ActivityDetailModule;
import com.welnonia.mvp.contract.ActivityDetailContract;
import com.welnonia.mvp.model.RespBean.ActivityDetailRespBean;
import com.welnonia.mvp.model.RespBean.GroupMembersListRespBean;
import com.welnonia.mvp.presenter.ActivityDetailPresenter;
import com.welnonia.mvp.ui.recyleradapter.NoScrollGridViewAdapter;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.dialog.widget.popup.base.BaseBubblePopup;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.MessageEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import glideimageview.GlideImageLoader;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import photopicker.activity.BGAPhotoPreviewActivity;

import qr_code.DensityUtil;

import view.NoScrollGridView;

public class ActivityDetailActivity extends BaseActivity<ActivityDetailPresenter> implements ActivityDetailContract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.img_banner)
    Banner imgBanner;
    @BindView(R.id.tv_activity_name)
    TextView tvActivityName;
    @BindView(R.id.tv_activity_group_name)
    TextView tvActivityGroupName;
    @BindView(R.id.btn_add_group)
    Button btnAddGroup;
    @BindView(R.id.rl_activity_er_code)
    RelativeLayout rlActivityErCode;
    @BindView(R.id.rgridview)
    NoScrollGridView rgridview;
    @BindView(R.id.tv_chamore)
    TextView tvChamore;
    @BindView(R.id.tv_group_introduce)
    TextView tvGroupIntroduce;
    @BindView(R.id.toolbar_btn)
    Button toolbarBtn;
    /**
     * Detail stored by initUI. It stays null until then, so the click handlers that read it check
     * for null first, and the delete popup only opens once it is set.
     */
    ActivityDetailRespBean bean;
    LoadingDialog loadingDialog = null;
    NoScrollGridViewAdapter  groupadapter;
    /**
     * Filled in initGroupUI with at most the first ten members. The loop there stops early at the
     * current user, so it may hold fewer.
     */
    List<GroupMembersListRespBean> grouplist = new ArrayList<>();

    /**
     * Both come from the launching bundle. groupid is also forwarded to the presenter and to the
     * member list screen.
     */
    String activeid;
    String groupid;
    /**
     * Only ever assigned true in this class, in initGroupUI, when the current user appears in the
     * member list.
     */
    boolean isingroup = false;

    /**
     * Read in initGroupUI to spot the current user among the members, so that method relies on
     * initData having taken its request branch.
     */
    String userid;

    /**
     * Full member list from initGroupUI. It is null until then and is handed as is to the member
     * list screen.
     */
    List<GroupMembersListRespBean> mylist = null;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActivityDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .activityDetailModule(new ActivityDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_detail;
    }

    @Override
    public void initData() {
        // This is the key that launchActivity(Class, Bundle) uses. activeid can only become
        // non-empty when the bundle exists, so the bundle.getString below runs only on a non-null
        // bundle.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null){
            activeid = bundle.getString("activeid");
        }
        if (!TextUtils.isEmpty(activeid)){
            groupid = bundle.getString("groupid");
            // Without both ids nothing is set up or requested, and groupadapter and userid stay
            // null.
            if (!TextUtils.isEmpty(activeid)&&!TextUtils.isEmpty(groupid)){
                toolbarTitle.setText("活动详情");
                toolbarBtn.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= 16) {
                    //API终于16上了，setBackground才能运行
                    toolbarBtn.setBackground(null);
                } else {
                    toolbarBtn.setBackgroundResource(R.color.transparent);
                }
                // groupadapter and userid are created before the request below is sent, because
                // initGroupUI uses both.
                groupadapter = new NoScrollGridViewAdapter(this);
                userid = SecureSharedPreferences.getString("userid");
                rgridview.setAdapter(groupadapter);
                toolbarBtn.setBackgroundResource(R.drawable.icon_delete_yy);
                toolbarBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps before bean is stored do nothing. Only the creator, matched by user
                        // ID, gets the delete bubble anchored under this button.
                        if (bean!=null) {
                            if (userid.equals(bean.getActive_userID())) {
                                CustomDelectBuddlePopup customBubblePopup = new CustomDelectBuddlePopup(getThis());
                                customBubblePopup.bubbleColor(getResources().getColor(R.color.tab_change_color))
                                        .gravity(Gravity.BOTTOM).anchorView(toolbarBtn).triangleWidth(20).triangleHeight(10).showAnim(null).dismissAnim(null).show();
                            }else {
                                showMessage("您不是活动发起者不能删除该活动");
                            }
                        }
                    }
                });

                reqActivityDetailBeanMethod(activeid);
            }
        }
    }
    /**
     * 请求数据
     */
    public void reqActivityDetailBeanMethod(String activeId){
        // activeId goes in the request body, while the current user ID and groupid travel in a
        // separate bundle for the presenter.
        Map<String, String> requestBody = new HashMap<String, String>();
        requestBody.put("activeId", activeId);
        String useid = SecureSharedPreferences.getString("userid");
        Bundle bundle = new Bundle();
        bundle.putString("userid", useid);
        bundle.putString("groupid", groupid);
        mPresenter.requestActivityDetailBeanMethod(bundle, requestBody);
    }


    @Override
    public void showLoading() {
        // Each call makes a new dialog and overwrites the reference, so hideLoading and onDestroy
        // only reach the latest one.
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

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps a still-showing dialog from outliving the
        // activity's window.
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
        // Same key that initData reads, so a screen following that convention finds its arguments.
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
    public void initUI(final ActivityDetailRespBean data) {
        bean = data;
        // The banner spans the screen width at a 750:400 ratio in integer math. For example, a
        // width of 1080 gives a height of 1080*400/750 = 576.
        int swith = DensityUtil.getSceenWidth(getThis());
        ViewGroup.LayoutParams dParams = imgBanner.getLayoutParams();
        dParams.width = swith;
        dParams.height = swith*400/750;
        imgBanner.setLayoutParams(dParams);
        imgBanner.requestLayout();

        final List<String> activeImage = data.getActiveImage();
        // An empty image list gets one placeholder entry added to the list obtained from data, so
        // the banner always has an image and the click listener below is set.
        if (activeImage.size() == 0){
            String url = Utils.StrParse("/",R.drawable.bga_pp_ic_holder_light);
            activeImage.add(url);
        }
        imgBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each path is prefixed with "/" and passed with the placeholder drawable to
                // Utils.StrParse. Glide shows that same drawable while loading and on error.
                String url = Utils.StrParse("/"+(String)path,R.drawable.bga_pp_ic_holder_light);
                GlideImageLoader imageLoader = new GlideImageLoader(imageView);
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.drawable.bga_pp_ic_holder_light);
                requestOptions.error(R.drawable.bga_pp_ic_holder_light);
                imageLoader.load(url,requestOptions);
            }
        });
        imgBanner.setImages(activeImage);
        if (activeImage != null&&activeImage.size()>0) {
            imgBanner.setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void OnBannerClick(int position) {
                    // The click position is reduced by one before it is used as the preview's
                    // start index. The cast throws ClassCastException unless the list is an
                    // ArrayList.
                    Intent intent = BGAPhotoPreviewActivity.newIntent(getThis(), null, (ArrayList<String>) activeImage, position - 1);
                    startActivity(intent);
                }
            });
        }

        imgBanner.start();
        imgBanner.isAutoPlay(false);

        tvActivityName.setText(data.getActiveTitle());

        String usercyear = data.getActive_userClassYear();
        String userclass = data.getActive_userClass();
        // Missing year or class parts become empty strings, so the label reads like "Name(2015)"
        // instead of containing "null".
        if (TextUtils.isEmpty(usercyear)){
            usercyear = "";
        }
        if (TextUtils.isEmpty(userclass)){
            userclass = "";
        }
        tvActivityGroupName.setText(data.getActive_userNick()+"("+usercyear+userclass+")");
        tvGroupIntroduce.setText(data.getActiveContent());
        String userid = SecureSharedPreferences.getString("userid");
        // Non-creators lose the delete button, and the click handler checks the same ID again.
        if (! data.getActive_userID().equals(userid)){
            toolbarBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void initGroupUI(List<GroupMembersListRespBean> list) {
        mylist = list;
        groupadapter.setListData(list);
        // The "more" link shows at six or more members, e.g. 6 members shows it and 5 hides it.
        if (list.size()>=6){
            tvChamore.setVisibility(View.VISIBLE);
        }else {
            tvChamore.setVisibility(View.GONE);
        }
        // Copies members while i < 10 and stops at the first member whose ID equals userid. If the
        // user is third, only three entries are added.
        for (int i = 0; i < list.size(); i++) {
            GroupMembersListRespBean bean = list.get(i);
            if (i<10 ){
                grouplist.add(bean);
            }
            String muserid = bean.getUserID();
            if (userid.equals(muserid)){
                isingroup = true;
                break;
            }
        }

        // The label chosen here doubles as membership state: onViewClicked compares it with "群聊"
        // to choose between chat and join.
        if (isingroup){
            btnAddGroup.setText("群聊");
        }else {
            btnAddGroup.setText("加入");
        }
    }

    @Override
    public void OnEventBus(MessageEvent event) {
        // Closes the screen only for the NOTIFYDELECT_jiesan code and ignores every other code.
        if (event.code == MessageEvent.NOTIFYDELECT_jiesan){
            try {
                finish();
            } catch (Exception e) {
            }
        }
    }

    @OnClick({R.id.toolbar_back, R.id.tv_activity_group_name, R.id.btn_add_group, R.id.rl_activity_er_code, R.id.im_right, R.id.tv_chamore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                killMyself();
                break;
            case R.id.tv_activity_group_name:
                // Taps are ignored until initUI has set bean.
                if (bean == null) break;
                Bundle bundle = new Bundle();
                bundle.putString("FriendUserID",bean.getActive_userID());
                launchActivity(UserInfoActivity.class, bundle);
                break;
            case R.id.btn_add_group:
                // The member label from initGroupUI selects chat. Any other label takes the join
                // path.
                if (btnAddGroup.getText().equals("群聊")) {
                    Intent intent = new Intent(getThis(), ChatActivity.class);
                    // Opens group chat with chatType 2, using getGroupId as the chat target.
                    // Nothing opens while bean is null.
                    intent.putExtra("chatType", 2);
                    if (bean != null) {
                        intent.putExtra("userId", bean.getGroupId());
                        intent.putExtra("chatUserName",bean.getActiveTitle());
                        UiUtils.startActivity(intent);
                    }

                }else{
                    if (bean != null) {
                        // The server request uses getGroupKeyID, whereas the IM application, the
                        // chat and the forwarded bundle use getGroupId.
                        final Map<String, String> requestBody = new HashMap<String, String>();
                        String userid = SecureSharedPreferences.getString("userid");
                        String trueName = SecureSharedPreferences.getString("truename");
                        final Bundle bundle1 = new Bundle();
                        requestBody.put("UserID", userid);
                        requestBody.put("GroupID", bean.getGroupKeyID());
                        String text = bean.getActiveTitle();
                        // The comment is the join prefix plus the title, or a default text when
                        // the title is empty, URL-encoded as UTF-8. If encoding throws, text keeps
                        // its previous value.
                        if (!TextUtils.isEmpty(text)) {
                            try {
                                text = URLEncoder.encode("申请加入"+text, "utf-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }else {
                            text = "申请加入群";
                            try {
                                text = URLEncoder.encode(text, "utf-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                        requestBody.put("Comment", text);
                        bundle1.putString("groupid", bean.getGroupId());
                        String groupKeyID = bean.getGroupId();
                        String mess = trueName+"申請加入"+bean.getActiveTitle()+"群组";
                        // addGroup reaches the presenter only after the IM application succeeds.
                        // On error only a log line is written.
                        EMClient.getInstance().groupManager().asyncApplyJoinToGroup(groupKeyID, mess,new EMCallBack() {
                            @Override
                            public void onSuccess() {
                                mPresenter.addGroup(bundle1, requestBody);
                            }

                            @Override
                            public void onError(int i, String s) {
                                Log.d(TAG, "onError: "+s);
                            }

                            @Override
                            public void onProgress(int i, String s) {
                            }
                        });

                    }
                }
                break;
            case R.id.rl_activity_er_code:
                if (bean == null) break;
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("bean",bean);
                // The QR screen gets the whole bean plus a pixel size from dpToPx.
                bundle2.putInt("size",dpToPx());
                launchActivity(QcodeDetailActivity.class, bundle2);
                break;
            case R.id.im_right:
            case R.id.tv_chamore:
                Bundle bundler = new Bundle();
                // mylist is passed as is, so it is null before initGroupUI runs, and a list that
                // is not an ArrayList fails the cast.
                bundler.putParcelableArrayList("list",(ArrayList)mylist);
                bundler.putString("groupId",groupid);
                launchActivity(GroupMermbersActivity.class, bundler);
                break;
            default:
                break;
        }
    }

    /**
     * Converts 200 dp to pixels, rounding to nearest. Density 2.625 gives 525.5 → 525, and density
     * 1.5 gives 300.5 → 300.
     */
    public int dpToPx() {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (200 * scale + 0.5f);
    }

    /**
     * Bubble popup offering to delete the activity. setUiBeforShow wires rl_DELECTfriend, which
     * onCreateBubbleView assigns, so it depends on the base class calling onCreateBubbleView
     * first.
     */
    public class CustomDelectBuddlePopup extends BaseBubblePopup<CustomDelectBuddlePopup> {
        RelativeLayout rl_DELECTfriend;

        Context context;

        public CustomDelectBuddlePopup(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public View onCreateBubbleView() {
            View inflate = View.inflate(mContext, R.layout.popup_delect_text, null);

            TextView tv_delete = (TextView) inflate.findViewById(R.id.tv_delete);
            tv_delete.setText("删除活动");

            rl_DELECTfriend = (RelativeLayout) ButterKnife.findById(inflate, R.id.rl_delectfriend);
            return inflate;
        }

        @Override
        public void setUiBeforShow() {
            super.setUiBeforShow();

            rl_DELECTfriend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // bean is non-null here because the toolbar handler opens this popup only
                    // after bean is set. The IM group is destroyed first, and the server delete
                    // runs only on success. An empty ActiveID or a failed destroy shows the same
                    // failure message.
                    final String ActiveID = bean.getActiveId();
                    if (!TextUtils.isEmpty(ActiveID)) {
                        EMClient.getInstance().groupManager().asyncDestroyGroup(bean.getGroupId(), new EMCallBack() {
                            @Override
                            public void onSuccess() {
                                DeleteActiveMethod(ActiveID);
                            }

                            @Override
                            public void onError(int i, String s) {
                                showMessage("解散失败，请稍后再试");
                            }

                            @Override
                            public void onProgress(int i, String s) {

                            }
                        });
                    }else {
                        showMessage("解散失败，请稍后再试");
                    }

                }
            });
        }
    }

    /**
     * Sends only ActiveID in the body, with an empty bundle.
     */
    public void DeleteActiveMethod(String ActiveID){
        Map<String, String> requestBody = new HashMap<String, String>();
        requestBody.put("ActiveID", ActiveID);
        Bundle bundle = new Bundle();
        mPresenter.DeleteActiveMethod(bundle, requestBody);
    }

}
