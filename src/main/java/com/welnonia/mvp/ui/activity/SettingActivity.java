/*
 * Drives the settings screen. Dagger injects the presenter, and initData fills in the toolbar
 * title and the version label. A single click handler sends each tap to one of four actions:
 * password reset, sharing, an update check or a logout confirmation. Logging out reaches the
 * presenter's AppExit only after the user confirms in a dialog. The update check runs only once
 * storage permissions are granted. An event bus message from the password reset screen closes this
 * screen.
 */
package com.welnonia.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.welnonia.R;
import com.welnonia.app.config.Contants;
import com.welnonia.di.component.DaggerSettingComponent;
import com.welnonia.di.module.SettingModule;
import com.welnonia.mvp.contract.SettingContract;
import com.welnonia.mvp.presenter.SettingPresenter;
import com.welnonia.mvp.ui.util.FileUtils;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.MessageEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.permissionutil.PermissionListener;
import com.permissionutil.PermissionUtil;
import com.qihoo.appstore.common.updatesdk.lib.UpdateHelper;

import java.util.List;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View{


    /**
     * Holds the dialog made by the latest showLoading call so that hideLoading can dismiss it. It
     * stays null until loading is first shown.
     */
    LoadingDialog loadingDialog = null;
    /**
     * Enter and exit animations are created once in initData and reused by every logout dialog, so
     * initExitDialog relies on initData having run first.
     */
    BounceTopEnter mBasIn;
    SlideBottomExit mBasOut;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_txt_version)
    TextView tv_txt_version;
    @BindView(R.id.rl_pwd)
    RelativeLayout rlPwd;
    @BindView(R.id.rl_version)
    RelativeLayout rl_version;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this view passed into the module, and injection fills
        // mPresenter, which the logout handler later casts and calls.
        DaggerSettingComponent .builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout resource id for this screen rather than inflating the layout here.
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
        mBasIn = new BounceTopEnter();
        mBasOut = new SlideBottomExit();
        toolbarTitle.setText("设置");
        // Prefixes the package version name with V, so a versionName of 1.2.0 shows as V1.2.0.
        tv_txt_version.setText("V" + getVersionName(this));
    }


    /**
     * 获取应用程序的版本名称
     * @param context
     * @return
     */
    public static String getVersionName(Context context) {
        // Reads the field from the PackageInfo that getPackageInfo looks up for this app's own
        // package name.
        return getPackageInfo(context).versionName;
    }

    /**
     * 获取应用程序的版本号
     * @param context
     * @return
     */
    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    /**
     * 获取应用程序的包信息
     * @param context
     * @return
     */
    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            // versionName and versionCode are filled in whatever flags are passed, and
            // GET_CONFIGURATIONS only adds configuration data.
            pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            // A lookup error is printed and pi stays null when it is returned.
            e.printStackTrace();
        }
        return pi;
    }

    @Override
    public void OnEventBus(MessageEvent event) {
        // The base class handles the event first. Only the finish code sent from the password
        // reset screen then closes this screen; any other code is ignored here.
        super.OnEventBus(event);
        switch (event.code) {
            case MessageEvent.FINISHFROMResetPwdActivityTOSettingActivity:
                killMyself();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        loadingDialog = new LoadingDialog(getThis());
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null check covers a hide before any show, and the isShowing check skips a dialog
        // that is already gone.
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
            loadingDialog.cancel();
        }
    }

    public void reqSettingBeanMethod(){
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before it reaches the snackbar.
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
        // The Bundle travels as an extra under the key "bundle", so the started activity must read
        // that key.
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

    /**
     * The version row and the version text both lead to the same update check.
     */
    @OnClick({R.id.rl_pwd
            , R.id.rl_invite
            , R.id.rl_version
            , R.id.tv_txt_version
            , R.id.rl_loginout})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_pwd:
                launchActivity(ResetPwdActivity.class);
                break;
            case R.id.rl_invite:
                showShare();
                break;
            case R.id.rl_version:
                requestUpdate();
                break;
            case R.id.tv_txt_version:
                requestUpdate();
                break;
            case R.id.rl_loginout:
                initExitDialog();
                break;
        }
    }

    private void showShare() {
        // Builds the share request from the link and text constants, then opens the share picker
        // over this activity.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题，印象笔记、邮箱、信息、微信、人人网、QQ空间和微信收藏不需要此字段
        oks.setTitle("友友");
        oks.setTitleUrl(Contants.AppLink);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(Contants.AppShareContent);
        //分享本地图片
        String picpath = FileUtils.getDefaultTempPath(this, 0);
        oks.setImagePath(picpath);//确保SDcard下面存在此张图片
        // url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl(Contants.AppLink);
        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment(Contants.AppShareContent);
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite("友友，只为校友~ ");
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(Contants.AppLink);
        // 启动分享GUI
        oks.show(this);
    }

    public void initExitDialog(){
        // Declared final so that both button listeners below can close this same dialog.
        final NormalDialog dialog = new NormalDialog(getThis());
        dialog.content("亲,真的要走吗?再看会儿吧~")
                .style(1)
                .titleTextSize(23)
                .btnText("继续逛逛", "残忍退出")
                .btnTextColor(Color.parseColor("#383838"), Color.parseColor("#D4D4D4"))
                .btnTextSize(16f, 16f)
                .showAnim(mBasIn)
                .dismissAnim(mBasOut)
                .show();
        // Listeners are given in button order. The first matches "继续逛逛" and only dismisses the
        // dialog. The second matches "残忍退出", closes the dialog through superDismiss and then asks
        // the presenter to exit.
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.superDismiss();
                ((SettingPresenter)mPresenter).AppExit();
            }
        });
    }

    /**
     * 动态权限获取，版本更新
     */
    public void requestUpdate(){
        PermissionUtil permissionUtil = new PermissionUtil(this);
        // Both storage permissions are requested together, and the update check starts only from
        // onGranted.
        permissionUtil.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
            @Override
            public void onGranted() {
                // Passes a fixed package id string to the update helper rather than the value from
                // getPackageName.
                UpdateHelper.getInstance().manualUpdate("com.youyou.user");
            }

            @Override
            public void onDenied(List<String> deniedPermission) {
                showMessage("您拒绝了权限");
            }

            @Override
            public void onShouldShowRationale(List<String> deniedPermission) {
                // Only the first entry of the denied list appears in the message.
                showMessage("这个权限" + deniedPermission.get(0) + "勾选了不在提示，要像用户解释为什么需要这权限");
            }
        });
    }
}
