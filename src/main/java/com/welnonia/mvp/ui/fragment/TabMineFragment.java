/*
 * Shows the signed-in user's profile on a tab and routes taps on its rows to other screens. The
 * avatar, nickname, real name and a number cut from the user id are read from
 * SecureSharedPreferences by setServiceData. That method runs once from initData and again
 * whenever the event bus delivers one of two profile-refresh codes. Dagger injects the presenter,
 * and onCreateView binds the views with ButterKnife on the view the base class returns. The exit
 * row opens a confirmation dialog that hands exit to the presenter. The invite row needs a stored
 * class id and contacts permission before it opens the contacts screen.
 */
package com.welnonia.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welnonia.R;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.app.utils.Utils;
import com.welnonia.di.component.DaggerTabMineComponent;
import com.welnonia.di.module.TabMineModule;
import com.welnonia.mvp.contract.TabMineContract;
import com.welnonia.mvp.presenter.TabMinePresenter;
import com.welnonia.mvp.ui.activity.JuZengActivity;
import com.welnonia.mvp.ui.activity.MyUserInfoActivity;
import com.welnonia.mvp.ui.activity.PersonCircleActivity;
import com.welnonia.mvp.ui.activity.SettingActivity;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.MessageEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.permissionutil.PermissionListener;
import com.permissionutil.PermissionUtil;

import contact.ContactsActivity;

import glideimageview.GlideImageLoader;

import java.lang.ref.WeakReference;
import java.util.List;

import photopicker.widget.BGAImageView;

public class TabMineFragment extends BaseFragment<TabMinePresenter> implements TabMineContract.View {
    /**
     * Stays null until showLoading first runs; onDestroy and onDestroyView set it back to null
     * when they dismiss it.
     */
    LoadingDialog loadingDialog = null;
    @BindView(R.id.iv_avatar)
    BGAImageView roundimageview;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_truename)
    TextView tvTruename;
    @BindView(R.id.tv_xiaoyouhao)
    TextView tvXiaoyouhao;
    @BindView(R.id.ll_userinfo)
    RelativeLayout llUserinfo;
    @BindView(R.id.rl_photo_layout)
    RelativeLayout rlPhotoLayout;
    @BindView(R.id.rl_donate_layout)
    RelativeLayout rlDonateLayout;
    @BindView(R.id.rl_setting_layout)
    RelativeLayout rlSettingLayout;
    @BindView(R.id.ll_info_layout)
    LinearLayout llInfoLayout;
    @BindView(R.id.tab_mine_exit)
    TextView tab_mine_exit;
    /**
     * Set in onCreateView and released in onDestroyView, so onDestroyView depends on onCreateView
     * having run first.
     */
    Unbinder unbinder;
    /**
     * Created in initData and reused by every exit dialog, so initExitDialog needs initData to
     * have run or the dialog gets null animations.
     */
    BounceTopEnter mBasIn;
    SlideBottomExit mBasOut;

    /**
     * A weak reference lets the cached root view be collected; when that happens, initView
     * inflates a fresh one.
     */
    protected WeakReference<View> mRootView;

    public static TabMineFragment newInstance(Bundle bundle) {
        TabMineFragment fragment = new TabMineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTabMineComponent
                .builder()
                .appComponent(appComponent)
                .tabMineModule(new TabMineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null || mRootView.get() == null) {

            // Inflating with a null root means the container's layout parameters are not applied
            // here; the fragment machinery attaches the view later.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_tab_mine, null);
            mRootView = new WeakReference<View>(view);
        } else {
            // Reuse the cached view after detaching it from its previous parent
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            // A view can have only one parent, so a cached view still inside its old container
            // must be removed before it is attached again.
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        return mRootView.get();

    }

    @Override
    public void initData() {
        mBasIn = new BounceTopEnter();
        mBasOut = new SlideBottomExit();
        setServiceData();
    }

    @Override
    public void OnEventBus(MessageEvent event) {
        super.OnEventBus(event);
        // Codes other than these two are left to the base class only.
        switch (event.code) {
            case MessageEvent.REFRESHFROMMyUserInfoActivityINtouxiang:
            case MessageEvent.REFRESHFROMMyModUserInfoActivityINUserInfo:
                setServiceData();
                break;
        }
    }

    @Override
    public void setServiceData() {
        String touxiang = SecureSharedPreferences.getString("touxiang");//用户头像
        String nickname = SecureSharedPreferences.getString("nickname");//昵称
        String truename = SecureSharedPreferences.getString("truename");//姓名
        // The stored avatar path gets a leading slash and is passed along with the default avatar
        // resource.
        String urlStr1 = Utils.StrParse("/" + touxiang, R.drawable.avatar_default_big);
        GlideImageLoader imageLoader = new GlideImageLoader(roundimageview);
        RequestOptions requestOptions = new RequestOptions();
        // The default avatar shows both while loading and when the load fails.
        requestOptions.placeholder(R.drawable.avatar_default_big);
        requestOptions.error(R.drawable.avatar_default_big);
        imageLoader.load(urlStr1, requestOptions);
        // An empty stored value leaves the current text as it is, so a refresh never blanks a
        // field that was shown before.
        if (!TextUtils.isEmpty(nickname)) {
            tvUsername.setText(nickname);
        }
        if (!TextUtils.isEmpty(truename)) {
            tvTruename.setText(truename);
        }
        String userid = SecureSharedPreferences.getString("userid");
        if (!TextUtils.isEmpty(userid)) {
            // The displayed number is the part of the user id after its 17-character prefix
            userid = userid.substring(17);
            tvXiaoyouhao.setText(userid);
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissing here releases the dialog's window before the view hierarchy goes away, and
        // the reference is cleared so it is not reused.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
            loadingDialog = null;
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        // Makes repeated calls show a single dialog. A new one is created only when none exists or
        // the old one was hidden.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Unlike the destroy paths, this keeps the reference, and the next showLoading replaces it
        // because it is no longer showing.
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
        // Throws on a null message before any snackbar is attempted.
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
        // The whole bundle travels as a single extra under the key "bundle", so the target
        // activity must read that key rather than the top-level extras.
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

    @OnClick({R.id.ll_userinfo, R.id.ll_info_layout, R.id.rl_invite, R.id.tab_mine_exit, R.id.rl_photo_layout, R.id.rl_donate_layout, R.id.rl_setting_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_userinfo:
            case R.id.ll_info_layout:
                // The header block and the info row open the same screen, each with an empty
                // bundle.
                launchActivity(MyUserInfoActivity.class, new Bundle());
                break;
            case R.id.rl_photo_layout:
                Bundle bundleCircle = new Bundle();
                bundleCircle.putString("reqtype", "0");
                bundleCircle.putString("title", "相册");
                launchActivity(PersonCircleActivity.class, bundleCircle);
                break;
            case R.id.rl_donate_layout:
                launchActivity(JuZengActivity.class, new Bundle());
                break;
            case R.id.rl_setting_layout:
                // Uses the overload without a bundle, so SettingActivity gets no "bundle" extra.
                launchActivity(SettingActivity.class);
                break;
            case R.id.tab_mine_exit:
                initExitDialog();
                break;

            case R.id.rl_invite:
                // Inviting requires the user to belong to a class
                final String classid = SecureSharedPreferences.getString("UserClassID");
                if (TextUtils.isEmpty(classid)) {
                    showMessage("您还没有班级");
                    return;
                }
                PermissionUtil permissionUtil = new PermissionUtil(getActivity());
                permissionUtil.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS},
                        new PermissionListener() {
                            @Override
                            public void onGranted() {
                                // Checks the grant again with the platform before launching, and
                                // does nothing if it is not actually held.
                                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("classid", classid);
                                    launchActivity(ContactsActivity.class, bundle);
                                }
                            }

                            @Override
                            public void onDenied(List<String> deniedPermission) {
                                showMessage("您拒绝了权限");
                            }

                            @Override
                            public void onShouldShowRationale(List<String> deniedPermission) {
                                // Names only the first permission in the denied list.
                                showMessage("这个权限"+deniedPermission.get(0)+"勾选了不在提示，要像用户解释为什么需要这权限");
                            }
                        });
                break;
        }
    }

    public void initExitDialog() {
        // Built from the host activity, with the enter and exit animations created in initData.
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
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // The first button only closes the dialog, and the user stays on the tab.
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // The second button closes the dialog, then asks the presenter to exit the
                        // app.
                        dialog.superDismiss();
                        mPresenter.AppExit();
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields annotated above to this root view; they stay null until this line runs.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }
}
