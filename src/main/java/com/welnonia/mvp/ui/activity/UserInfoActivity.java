/*
 * Shows one user's profile and lets the viewer chat with, add or delete that person. initData
 * reads "FriendUserID" and "type" from the launch bundle and asks the presenter for the profile.
 * The presenter then calls setUI, which stores userInfo, and setImagesUI. Every click path and the
 * delete path need userInfo and do nothing until it is set. The label that setUI puts on the main
 * button later decides what a tap on that button does. Deleting a friend starts from a
 * NOTIFYDELECT event: the contact is removed in the chat SDK first, and the server relation after
 * that.
 */
package com.welnonia.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import chat.ui.ChatActivity;

import com.welnonia.R;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.app.utils.Utils;
import com.welnonia.di.component.DaggerUserInfoComponent;
import com.welnonia.di.module.UserInfoModule;
import com.welnonia.mvp.contract.UserInfoContract;
import com.welnonia.mvp.model.RespBean.UserImageRespBean;
import com.welnonia.mvp.model.RespBean.UserInfoRespBean;
import com.welnonia.mvp.presenter.UserInfoPresenter;
import com.welnonia.mvp.ui.util.FinishActivityService;
import com.welnonia.mvp.ui.widget.CustomDelectBuddlePopup;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.MessageEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import glideimageview.GlideImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import photopicker.widget.BGAImageView;
import photopicker.widget.BGANinePhotoLayout;

public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements UserInfoContract.View
        , BGANinePhotoLayout.Delegate{

    //Butterknife 初始化参数
    @BindView(R.id.iv_avatar)
    BGAImageView ivAvatar;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_xiaoyouhao)
    TextView tvXiaoyouhao;
    @BindView(R.id.ll_userinfo_photo)
    LinearLayout ll_userinfo_photo;
    @BindView(R.id.npl_item_moment_photos)
    BGANinePhotoLayout ninePhotoLayout;
    @BindView(R.id.tv_userinfo_area)
    TextView tvUserinfoArea;
    @BindView(R.id.ll_userinfo_more)
    LinearLayout llUserinfoMore;
    @BindView(R.id.btn_userinfo_enter)
    Button btnUserinfoEnter;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_btn)
    Button toolbarBtn;
    /**
     * The profile being viewed. If the launch bundle has no value, reqUserInfoBeanMethod falls
     * back to the signed-in user's own id.
     */
    private String friendUserID;
    /**
     * Set only by a non-null setUI result, and it stays null until the presenter answers.
     */
    private UserInfoRespBean userInfo = null;
    /**
     * Optional launch flag. The value "class" forces the friend layout and hides the delete
     * button.
     */
    String type;

    LoadingDialog loadingDialog = null;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserInfoComponent
                .builder()
                .appComponent(appComponent)
                .userInfoModule(new UserInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_info;
    }

    @Override
    public void initData() {
        toolbarTitle.setText("详细资料");

        // With no "bundle" extra, nothing is requested and the toolbar button is never set up.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            friendUserID = bundle.getString("FriendUserID");
            type = bundle.getString("type");

            reqUserInfoBeanMethod();

            if (Build.VERSION.SDK_INT >= 16)
                toolbarBtn.setBackground(null);
            else
                toolbarBtn.setBackgroundResource(R.color.transparent);

            toolbarBtn.setBackgroundResource(R.drawable.icon_delete_yy);
            // The delete button only opens a bubble popup anchored below itself, with a 20x10
            // triangle. The deletion itself runs in OnEventBus when NOTIFYDELECT arrives.
            toolbarBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomDelectBuddlePopup customBubblePopup = new CustomDelectBuddlePopup(getThis());

                    customBubblePopup.bubbleColor(getResources().getColor(R.color.tab_change_color))
                            .gravity(Gravity.BOTTOM)
                            .anchorView(toolbarBtn)
                            .triangleWidth(20
                            )
                            .triangleHeight(10)
                            .showAnim(null)
                            .dismissAnim(null)
                            .show();
                }
            });
        }
    }

    @Override
    public void showLoading() {
        // A new dialog is created only when none is showing, so repeated calls don't stack
        // dialogs.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = new LoadingDialog(getThis());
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
    public void OnEventBus(MessageEvent event) {
        super.OnEventBus(event);
        // The base handler runs first, then only NOTIFYDELECT is handled here. It is ignored while
        // no profile is loaded.
        switch (event.code) {
            case MessageEvent.NOTIFYDELECT:
                if (userInfo != null) {
                    //个人 userid
                    final String userid = SecureSharedPreferences.getString("userid");

                    //删除好友
                    EMClient.getInstance().contactManager().aysncDeleteContact(userInfo.getIMUserID(), new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            // This runs only after the chat SDK confirms the contact removal. The
                            // server is then asked to drop the relation between the own userid and
                            // the viewed UserID, and the IM id goes along in the bundle as "hxid".
                            Map<String, String> map = new HashMap<>();
                            map.put("UserID", userid);
                            map.put("FriendUserID", userInfo.getUserID());

                            Bundle bundle = new Bundle();
                            bundle.putString("hxid", userInfo.getIMUserID());
                            mPresenter.requestDelectUserMethod(bundle, map);

                        }

                        @Override
                        public void onError(int i, String s) {
                            // If the chat SDK fails, the server call is never made and the
                            // relation stays in place.
                            showMessage("删除失败");
                        }

                        @Override
                        public void onProgress(int i, String s) {

                        }
                    });
                }
                break;
        }
    }


    /**
     * Builds the profile request from three values: the viewed id, the fixed Type "1" and the
     * signed-in user's id as CurrentUserID.
     */
    public void reqUserInfoBeanMethod() {
        String userid = SecureSharedPreferences.getString("userid");
        Map<String, String> params = new HashMap<>();

        // An empty or missing id means the user is viewing their own profile, so setUI will
        // usually show relation 3 ("本人", self).
        if (TextUtils.isEmpty(friendUserID)) {
            friendUserID = userid;
        }

        params.put("UserID", friendUserID);
        params.put("Type", "1");
        params.put("CurrentUserID", userid);

        Bundle bundle = new Bundle();
        bundle.putString("friendUserID", friendUserID);

        mPresenter.requestUserInfoBeanMethod(bundle, params);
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
        // FinishActivityService is started before finish(), so the service is launched from a
        // context that is still alive.
        Intent finishAIntent = new Intent(this, FinishActivityService.class);
        startService(finishAIntent);
        finish();
    }

    @Override
    public Context getThis() {
        return this;
    }

    @Override
    public void setUI(UserInfoRespBean userInfoRespBean) {

        // A null result is ignored and leaves the previous screen and userInfo as they were.
        if (userInfoRespBean != null) {
            userInfo = userInfoRespBean;

            tvUsername.setText(userInfoRespBean.getUserNickName());
            String UserID = userInfoRespBean.getUserID();
            // Only ids longer than 17 characters are cut, and the part from index 17 on is kept.
            // For example, a 20-character id shows its last 3 characters, while a 17-character id
            // is shown whole.
            if(UserID.length()>17){
                UserID = UserID.substring(17);
            }
            tvXiaoyouhao.setText(UserID);

            String imgurl = Utils.StrParse("/" + userInfoRespBean.getUserIcon(), R.drawable.avatar_default_big);
            GlideImageLoader imageLoader = new GlideImageLoader (ivAvatar);
            RequestOptions requestOptions = new RequestOptions();
            // The default avatar covers both the loading time and a failed load.
            requestOptions.placeholder(R.drawable.avatar_default_big);
            requestOptions.error(R.drawable.avatar_default_big);
            imageLoader.load(imgurl,requestOptions);

            //所在城市
            if (TextUtils.isEmpty(userInfoRespBean.getUserCity())) {
                tvUserinfoArea.setText("保密");
            } else {
                tvUserinfoArea.setText(userInfoRespBean.getUserCity());
            }

            //是否是好友
            int isFriend = userInfoRespBean.getUserRelation();

            // The "class" launch type overrides the server relation, so class members always get
            // the message button.
            if (!TextUtils.isEmpty(type)  && type.equals("class")){//班级
                isFriend=0;
            }

            // The labels set here are compared as text in onViewClicked, so both places must use
            // the same strings. A relation value outside 0 to 3 leaves the button text unchanged.
            switch (isFriend) {
                case 0://好友
                    btnUserinfoEnter.setText("发送消息");
                    toolbarBtn.setVisibility(View.VISIBLE);

                    // Friends get the delete icon unless they were opened from a class list, in
                    // which case the button is hidden.
                    if (!TextUtils.isEmpty(type)) {
                        if(type.equals("class")){
                            toolbarBtn.setVisibility(View.GONE);
                        }else{
                            toolbarBtn.setBackgroundResource(R.drawable.icon_delete_yy);
                        }
                    } else {
                        toolbarBtn.setBackgroundResource(R.drawable.icon_delete_yy);
                    }


                    break;
                case 1://加好友
                    btnUserinfoEnter.setText("加好友");
                    toolbarBtn.setVisibility(View.GONE);
                    break;
                case 2://待通过
                    btnUserinfoEnter.setText("待通过验证");
                    toolbarBtn.setVisibility(View.GONE);
                    break;
                case 3://本人
                    btnUserinfoEnter.setText("本人");
                    toolbarBtn.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void setImagesUI(List<UserImageRespBean> list) {
        // Sets the delegate so that taps on photos reach onClickNinePhotoItem. Each bean adds its
        // URL to the list in the original order.
        ninePhotoLayout.setDelegate(this);
        List<String> imageslist = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            imageslist.add(list.get(i).getUserImageURL());
        }
        // The cast holds because imageslist was created as an ArrayList.
        ninePhotoLayout.setData((ArrayList<String>) imageslist);
    }

    @OnClick({R.id.ll_userinfo_photo, R.id.ll_userinfo_more, R.id.btn_userinfo_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The photo row and the "more" row are ignored until setUI has stored a profile.
            case R.id.ll_userinfo_photo:
                if (userInfo == null) break;
                Bundle bundle = new Bundle();
                bundle.putString("reqtype", "0");
                bundle.putString("title", userInfo.getUserNickName());
                bundle.putString("userid", userInfo.getUserID());
                launchActivity(PersonCircleActivity.class, bundle);
                break;
            case R.id.ll_userinfo_more:
                if (userInfo == null) break;
                Bundle bundleInfo = new Bundle();
                // The whole profile bean goes in as a parcelable under "tabbean".
                bundleInfo.putParcelable("tabbean", userInfo);
                launchActivity(MoreUserinfoActivity.class, bundleInfo);
                break;
            case R.id.btn_userinfo_enter:
                if(userInfo != null && !TextUtils.isEmpty(userInfo.getUserID())){
                    // The action is picked by the button's current text from setUI. "发送消息" opens a
                    // chat keyed by the IM id. "加好友" and "待通过验证" both open the friend request
                    // screen. "本人" does nothing.
                    if (btnUserinfoEnter.getText().equals("发送消息")) {
                        Intent intent = new Intent(getThis(), ChatActivity.class);
                        intent.putExtra("chatType", 1);
                        intent.putExtra("userId", userInfo.getIMUserID());
                        intent.putExtra("chatUserName",userInfo.getUserNickName());
                        startActivity(intent);
                    } else if (btnUserinfoEnter.getText().equals("加好友")||btnUserinfoEnter.getText().equals("待通过验证")) {
                        Bundle addBundle = new Bundle();
                        addBundle.putString("FriendUserID", userInfo.getUserID());
                        addBundle.putString("FriendHXID", userInfo.getIMUserID());
                        launchActivity(AddFriendActivity.class, addBundle);
                    }
                }
                break;
        }
    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        // Every photo tap opens the same circle screen as the photo row, and the position and URL
        // are not used.
        Bundle bundle = new Bundle();
        bundle.putString("reqtype", "0");
        bundle.putString("title", userInfo.getUserNickName());
        bundle.putString("userid", userInfo.getUserID());
        launchActivity(PersonCircleActivity.class, bundle);
    }
}
