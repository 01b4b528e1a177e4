/*
 * Final step of creating a private group: the user types an optional introduction, the group is
 * created through EMClient's group manager, and on success the group's id and details go to
 * CreatGroupIntroducePresenter as a form request. initData reads the group name passed in the
 * "bundle" extra and wires the button to reqCreatGroupIntroduceBeanMethod. When group creation
 * fails, a snackbar reports it and nothing is sent to the presenter.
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

import com.welnonia.R;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.di.component.DaggerCreatGroupIntroduceComponent;
import com.welnonia.di.module.CreatGroupIntroduceModule;
import com.welnonia.mvp.contract.CreatGroupIntroduceContract;
import com.welnonia.mvp.presenter.CreatGroupIntroducePresenter;
import com.welnonia.mvp.ui.util.ViewUtils;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * 创建私有群输入群简介
 */
public class CreatGroupIntroduceActivity extends BaseActivity<CreatGroupIntroducePresenter> implements CreatGroupIntroduceContract.View {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.edit_group_introduce)
    EditText editGroupIntroduce;
    @BindView(R.id.btn_group)
    Button btnGroup;
    /**
     * Shown by showLoading and closed by hideLoading or onDestroy.
     */
    LoadingDialog loadingDialog=null;
    /**
     * Group name from the launching screen, used both for the chat group and in the server form.
     */
    private String groupname;
    /**
     * Introduction text captured when the button is pressed and read again inside the creation
     * callback.
     */
    private String introduce;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCreatGroupIntroduceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .creatGroupIntroduceModule(new CreatGroupIntroduceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_creat_group_introduce; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData() {
        ViewUtils.EditTextinputEnable(editGroupIntroduce,btnGroup);
        toolbarTitle.setText("私有群-群简介");
        Bundle bBundle = getIntent().getBundleExtra("bundle");
        // The launching intent must carry a "bundle" extra holding "groupname".
        groupname = bBundle.getString("groupname");
        btnGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reqCreatGroupIntroduceBeanMethod();
            }
        });
    }
    @Override
    public void showLoading() {
        loadingDialog=new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if(loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.dismiss();
            loadingDialog.cancel();
        }
    }
    public void reqCreatGroupIntroduceBeanMethod() {
        introduce = editGroupIntroduce.getText().toString();
        // userid is final so that the anonymous callback below can capture it.
        final String userid = SecureSharedPreferences.getString("userid");
        SecureSharedPreferences.getString("imuserid");
        EMGroupManager.EMGroupOptions option = new EMGroupManager.EMGroupOptions();
        // The group is capped at 200 members and uses the private, owner-invite-only style; the
        // member array is empty, so no one is invited at creation.
        option.maxUsers = 200;//创建200人群
        option.style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateOnlyOwnerInvite;//创建私有群
        String[] members = {};//需要邀请的群成员userId, 不包括创建者

        EMClient.getInstance().getAccessToken();
        // Creation is asynchronous, and the server request is made only from onSuccess, after the
        // chat group exists and has an id.
        EMClient.getInstance().groupManager().asyncCreateGroup(groupname, introduce, members, "邀请你加入", option, new EMValueCallBack<EMGroup>() {
            @Override
            public void onSuccess(final EMGroup emGroup) {
                // isPublic is always "0" here, matching the private style above; desc is added
                // only for a non-empty introduction, so an empty box sends just the four fixed
                // fields.
                FormBody.Builder body = new FormBody.Builder()
                        .add("groupName", groupname)
                        .add("isPublic", "0")
                        .add("UserID", userid)
                        .add("groupId", emGroup.getGroupId());
                if (!TextUtils.isEmpty(introduce))
                    body.add("desc", introduce);
                try {
                    RequestBody requestBody = body.build();
                    Bundle bundle = new Bundle();
                    // The bundle passes the new group's id and name to the presenter along with
                    // the form.
                    bundle.putString("groupId",emGroup.getGroupId());
                    bundle.putString("name",emGroup.getGroupName());
                    mPresenter.requestCreatGroupIntroduceBeanMethod(bundle, requestBody);
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(int i, String s) {
                // The error code and text are not shown; the user sees a fixed failure message.
                UiUtils.snackbarText("创建失败！");
            }
        });
    }
    @Override
    protected void onDestroy() {
        // Closing a dialog that is still showing here avoids Android's leaked-window error when
        // the activity ends during a request.
        if(loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.dismiss();
            loadingDialog.cancel();
            loadingDialog=null;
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
