/*
 * Lets the user send a friend request, with an optional message, to a user whose app ID and
 * Hyphenate chat ID came in the launching bundle. Pressing the button first sends the contact
 * request through the Hyphenate client. Only when that succeeds are the URL-encoded message and
 * the two user IDs handed to the presenter for the server request. A failed chat request shows a
 * snackbar and no server call is made.
 */
package com.welnonia.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnonia.R;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.di.component.DaggerAddFriendComponent;
import com.welnonia.di.module.AddFriendModule;
import com.welnonia.mvp.contract.AddFriendContract;
import com.welnonia.mvp.presenter.AddFriendPresenter;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class AddFriendActivity extends BaseActivity<AddFriendPresenter> implements AddFriendContract.View {


    LoadingDialog loadingDialog = null;

    @BindView(R.id.btn_add_friend)
    Button btnAddFriend;

    @BindView(R.id.edit_add_message)
    EditText editAddMessage;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Both stay null when the intent has no bundle, and FriendHXID is then passed to the chat
     * client as it is.
     */
    private String friendUserID;//好友的用户ID
    private String FriendHXID;//环信ID

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddFriendComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .addFriendModule(new AddFriendModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_friend;
    }

    @Override
    public void initData() {
        Bundle bundleExtra = getIntent().getBundleExtra("bundle");
        if (bundleExtra != null) {
            friendUserID = bundleExtra.getString("FriendUserID");//好友id
            FriendHXID = bundleExtra.getString("FriendHXID");//环信id
        }
    }

    @OnClick(R.id.btn_add_friend)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_friend:
                //留言为空时传入一个空格
                String s = editAddMessage.getText().toString();
                // An empty message becomes a single space, which URL encoding later turns into
                // "+".
                if (TextUtils.isEmpty(s)) s = " ";
                reqAddFriendBeanMethod(s);
                break;
        }
    }

    @Override
    public void showLoading() {
        // Each call makes a new dialog and replaces the reference, so hideLoading reaches only the
        // latest one.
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
     * 环信添加好友并请求服务器
     */
    public void reqAddFriendBeanMethod(final String comment) {
        // The current user's ID is read once, before the asynchronous call, and is captured by the
        // callback.
        final String userid = SecureSharedPreferences.getString("userid");
        // 参数为要添加的好友的username和添加理由
        EMClient.getInstance().contactManager().aysncAddContact(FriendHXID, comment, new EMCallBack() {
            @Override
            public void onSuccess() {
                //对留言进行URL编码
                String commentNew = comment;
                try {
                    // Encoding happens only on success; for example, "hi there" is sent as
                    // "hi+there". If encoding fails, the raw comment is kept.
                    commentNew = URLEncoder.encode(commentNew, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                Map<String, String> params = new HashMap<>();
                // The current user's ID goes under "FriendUserID" and the friend's ID under
                // "UserID", as the key comments describe; the bundle is sent empty.
                params.put("Comment", commentNew);//留言
                params.put("FriendUserID", userid);//当前用户ID
                params.put("UserID", friendUserID);//申请好友的ID
                Bundle bundle = new Bundle();//上送参数
                //发送添加好友发起申请
                ((AddFriendPresenter) mPresenter).requestAddFriendBeanMethod(bundle, params);
            }

            @Override
            public void onError(int i, String s) {
                // When the chat client reports an error, the server is never asked.
                showMessage("添加好友失败，请稍后再试");
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });


    }


    @Override
    protected void onDestroy() {
        // Closes a showing dialog before super.onDestroy so it does not outlive the window.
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
        finish();
    }

    @Override
    public Context getThis() {
        return this;
    }

    @Override
    public void showToastMessage(String msg) {
        // Unlike showMessage, which uses a snackbar, this shows a toast; both reject null.
        Preconditions.checkNotNull(msg);
        UiUtils.makeText(getThis(), msg);
    }
}
