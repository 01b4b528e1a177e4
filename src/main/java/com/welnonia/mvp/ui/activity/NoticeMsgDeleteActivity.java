/*
 * A full-screen activity that, when its bottom area or delete text is tapped, removes a group
 * member or declines a friend request for the notification passed in. initData reads the
 * MsgNotificationRespBean, the endpoint url and the type from the "bundle" intent extra. A tap
 * then posts owner_id and apply_id to that url through the presenter, and on a new thread calls
 * the matching chat SDK method with im_user.
 */
package com.welnonia.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnonia.R;
import com.welnonia.di.component.DaggerNoticeMsgDeleteComponent;
import com.welnonia.di.module.NoticeMsgDeleteModule;
import com.welnonia.mvp.contract.NoticeMsgDeleteContract;
import com.welnonia.mvp.model.RespBean.MsgNotificationRespBean;
import com.welnonia.mvp.presenter.NoticeMsgDeletePresenter;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.TreeMap;

public class NoticeMsgDeleteActivity extends BaseActivity<NoticeMsgDeletePresenter> implements NoticeMsgDeleteContract.View {
    @BindView(R.id.ll_bottom)
    RelativeLayout llBottom;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    /**
     * All three are set once in initData from the launching intent, and the click handler depends
     * on them.
     */
    String url;
    String type;
    MsgNotificationRespBean data;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNoticeMsgDeleteComponent
                .builder()
                .appComponent(appComponent)
                .noticeMsgDeleteModule(new NoticeMsgDeleteModule(this))
                .build()
                .inject(this);
    }

    /**
     * Android requires requestWindowFeature before any content view is set, so the window is
     * configured ahead of super.onCreate.
     */
    @Override
    @Nullable
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 隐藏标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
        super.onCreate(savedInstanceState);
    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_notice_msg_delete;
    }

    /**
     * Requires the launching intent to carry a "bundle" extra with data, url and type, as
     * launchActivity(Class, Bundle) in these activities supplies it.
     */
    @Override
    public void initData() {

        Bundle bundle = getIntent().getBundleExtra("bundle");
        data = bundle.getParcelable("data");
        url=bundle.getString("url");
        type=bundle.getString("type");

    }

    /**
     * Both views run the same action. For group, the SDK removes im_user from the group whose id
     * is owner_id. For friend, it declines im_user's invitation. A type that is neither sends
     * nothing.
     */
    @OnClick({R.id.ll_bottom, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bottom:
            case R.id.tv_delete:
                if("group".equals(type)){
                    reqMsgFriendStatesMethod(url,data.getOwner_id(),data.getApply_id(),"group");
                    // The SDK step runs on its own thread; failures are only printed, and the
                    // server request already sent is not undone.
                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                //将用户移出群
                                EMClient.getInstance().groupManager().removeUserFromGroup(data.getOwner_id(),data.getIm_user());
                            } catch (HyphenateException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();

                }else if("friend".equals(type)){
                    reqMsgFriendStatesMethod(url,data.getOwner_id(),data.getApply_id(),"friend");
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
                }
                break;
        }
    }

    /**
     * Uses the same mapping as MsgNotificationActivity. For friend, UserID is ownid and
     * FriendUserID is friendId. For group, UserID is friendId and GroupID is ownid. Any other type
     * sends an empty map.
     */
    public void reqMsgFriendStatesMethod(String url,String ownid,String friendId,String type) {

        TreeMap<String, String> treeMap = new TreeMap<String, String>();
        if ("friend".equals(type)) {
            treeMap.put("UserID", ownid);
            treeMap.put("FriendUserID", friendId);
        } else if ("group".equals(type)) {
            treeMap.put("UserID", friendId);
            treeMap.put("GroupID", ownid);
        }
        Bundle bundle = new Bundle();
        mPresenter.MsgFriendStatesBeanMethod(bundle,url, treeMap);
    }

    /**
     * Holds the dialog from the latest showLoading call.
     */
    LoadingDialog loadingDialog = null;

    /**
     * A new dialog replaces the reference on every call.
     */
    @Override
    public void showLoading() {
        loadingDialog = new LoadingDialog(getThis());
        loadingDialog.show();
    }

    /**
     * Dismisses only a showing dialog and keeps the reference.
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
     * The dialog is dismissed before the activity goes away, and the reference is cleared only
     * when it was showing.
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
     * Nested under "bundle", matching how initData reads its own extras.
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
}
