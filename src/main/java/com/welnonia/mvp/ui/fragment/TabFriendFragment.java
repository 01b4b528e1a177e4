/*
 * Hosts two swipeable pages for a friends tab, each a SchoolCircleFragment given its own TabBean,
 * and keeps two text tabs styled to match the visible page. setupFragmentComponent has Dagger
 * inject the presenter. initView inflates a root view or reuses a cached one, and initData uses
 * the bound tab and pager views to build the pager. Tab clicks and page swipes both restyle the
 * tabs. The picture button checks stored audit and class values, then opens FriendAddActivity,
 * shows a snackbar message, or shows a reminder dialog that offers a phone call. A single
 * LoadingDialog field is shared by showLoading, hideLoading and both destroy callbacks.
 */
package com.welnonia.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnonia.R;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.di.component.DaggerTabFriendComponent;
import com.welnonia.di.module.TabFriendModule;
import com.welnonia.mvp.contract.TabFriendContract;
import com.welnonia.mvp.model.entity.TabBean;
import com.welnonia.mvp.presenter.TabFriendPresenter;
import com.welnonia.mvp.ui.activity.FriendAddActivity;
import com.welnonia.mvp.ui.recyleradapter.NoTiltleVpPageAdapter;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.welnonia.mvp.ui.widget.ViewPagerScroller;
import com.welnonia.mvp.ui.widget.ZJReminderDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.permissionutil.PermissionListener;
import com.permissionutil.PermissionUtil;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class TabFriendFragment extends BaseFragment<TabFriendPresenter> implements TabFriendContract.View {

    @BindView(R.id.iv_photo_picker)
    ImageView ivPhotoPicker;
    @BindView(R.id.viewpager)
    ViewPager vpLayout;
    @BindView(R.id.tab_left_tv)
    TextView tabLeftTv;
    @BindView(R.id.tab_right_tv)
    TextView tabRightTv;
    @BindView(R.id.lltop_tab_layout)
    LinearLayout lltopTabLayout;

    /**
     * Read from a string array resource in initData; only its length is used here, and it fixes
     * how many TabBeans and pages are created.
     */
    private String tabTitles[];
    private List<TabBean> tabBeans;
    /**
     * Kept parallel to tabBeans: entry i is the page built from tabBeans entry i, and the adapter
     * shows them in this order.
     */
    private ArrayList<Fragment> fragmentList;
    private FragmentManager fManager;
    private NoTiltleVpPageAdapter friendVPAdapter;
    /**
     * Held weakly so this field alone does not keep the inflated layout alive; initView reuses the
     * view only while the reference still holds it.
     */
    protected WeakReference<View> mRootView;
    /**
     * The only dialog this fragment tracks; showLoading replaces it once it is no longer showing,
     * and onDestroyView and onDestroy null it after closing it.
     */
    LoadingDialog loadingDialog = null;

    /**
     * Passes the bundle as fragment arguments, which Android restores when it recreates the
     * fragment.
     */
    public static TabFriendFragment newInstance(Bundle bundle) {
        TabFriendFragment fragment = new TabFriendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component plus a module wrapping this
        // view; inject then runs TabFriendFragment_MembersInjector to set the presenter.
        DaggerTabFriendComponent
                .builder()
                .appComponent(appComponent)
                .tabFriendModule(new TabFriendModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onDestroyView() {
        // Closes a visible dialog before super so it does not outlive the fragment's view; nulling
        // the field makes the next showLoading build a fresh dialog.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
            loadingDialog = null;
        }
        super.onDestroyView();
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates once and caches the view. When the cached view still exists it is first removed
        // from its old parent, because a View that already has a parent cannot be added to another
        // container.
        if (mRootView == null || mRootView.get() == null) {
            // Inflated with a null root, so the returned view is not attached to any parent yet.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_tab_friend, null);
            mRootView = new WeakReference<>(view);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        return mRootView.get();
    }

    @Override
    public void initData() {
        // For n titles this assigns title ids "0" to "n-1" and builds n pages.
        tabTitles = getResources().getStringArray(R.array.arr_friend_tabs_text);
        tabBeans = new ArrayList<>();
        fragmentList = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            TabBean tabBean = new TabBean();
            tabBean.setTitleid(String.valueOf(i));
            tabBeans.add(tabBean);
            // initFragment only handles positions 0 and 1; a title beyond the second would add a
            // null entry to fragmentList.
            Fragment tempFrag = initFragment(i, tabBean);
            fragmentList.add(tempFrag);
        }
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        fManager = getChildFragmentManager();
        friendVPAdapter = new NoTiltleVpPageAdapter(fManager, fragmentList);
        setViewPagerScrollSpeed(vpLayout, 1); //为viewpager设置滚动速度
        vpLayout.setAdapter(friendVPAdapter);
        // The page listener is attached only afterwards, so this initial state is set by the two
        // setSelected calls below rather than by onPageSelected.
        vpLayout.setCurrentItem(0);
        tabLeftTv.setSelected(true);
        tabRightTv.setSelected(false);
        vpLayout.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 highlights the left tab and page 1 the right: the highlighted tab gets
                // white text and the tablayout_selector background, the other gets black text and
                // no background. Any other index is ignored.
                if (i == 0) {
                    // View.setBackground exists from API 16; older versions fall back to a
                    // transparent background color.
                    if (Build.VERSION.SDK_INT >= 16) {
                        tabRightTv.setBackground(null);
                    } else {
                        tabRightTv.setBackgroundColor(getResources().getColor(R.color.transparent));
                    }
                    tabRightTv.setTextColor(getResources().getColor(R.color.black));
                    tabLeftTv.setTextColor(getResources().getColor(R.color.white));
                    tabLeftTv.setBackgroundResource(R.drawable.tablayout_selector);
                    tabLeftTv.setSelected(true);
                    tabRightTv.setSelected(false);
                } else if (i == 1) {
                    if (Build.VERSION.SDK_INT >= 16) {
                        tabLeftTv.setBackground(null);
                    } else {
                        tabLeftTv.setBackgroundColor(getResources().getColor(R.color.transparent));
                    }
                    tabLeftTv.setTextColor(getResources().getColor(R.color.black));
                    tabRightTv.setTextColor(getResources().getColor(R.color.white));
                    tabRightTv.setBackgroundResource(R.drawable.tablayout_selector);
                    tabLeftTv.setSelected(false);
                    tabRightTv.setSelected(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Wraps tabBean in a Bundle under the key "tabbean" and hands it to SchoolCircleFragment. Both
     * positions use the same fragment class, told apart only by the bean's title id. Any other
     * position returns null.
     */
    public Fragment initFragment(int position, TabBean tabBean) {
        Fragment returnFrag = null;
        Bundle tabBundle = new Bundle();
        tabBundle.putParcelable("tabbean", tabBean);
        switch (position) {
            case 0:
                returnFrag = SchoolCircleFragment.newInstance(tabBundle);
                break;
            case 1:
                returnFrag = SchoolCircleFragment.newInstance(tabBundle);
                break;
        }
        return returnFrag;
    }

    @Override
    public void setData(Object data) {

    }

    @OnClick({R.id.tab_left_tv, R.id.tab_right_tv, R.id.iv_photo_picker})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Styles the tabs directly instead of relying on onPageSelected, which does not fire
            // when the tapped page is already current; if the page does change, the listener
            // applies the same styling again.
            case R.id.tab_left_tv:
                if (Build.VERSION.SDK_INT >= 16) {
                    tabRightTv.setBackground(null);
                } else {
                    tabRightTv.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
                tabRightTv.setTextColor(getResources().getColor(R.color.black));
                tabLeftTv.setTextColor(getResources().getColor(R.color.white));
                tabLeftTv.setBackgroundResource(R.drawable.tablayout_selector);
                tabLeftTv.setSelected(true);
                tabRightTv.setSelected(false);
                vpLayout.setCurrentItem(0);
                break;
            case R.id.tab_right_tv:
                if (Build.VERSION.SDK_INT >= 16) {
                    tabLeftTv.setBackground(null);
                } else {
                    tabLeftTv.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
                tabLeftTv.setTextColor(getResources().getColor(R.color.black));
                tabRightTv.setTextColor(getResources().getColor(R.color.white));
                tabRightTv.setBackgroundResource(R.drawable.tablayout_selector);
                tabLeftTv.setSelected(false);
                tabRightTv.setSelected(true);
                vpLayout.setCurrentItem(1);
                break;
            case R.id.iv_photo_picker:
                // An audit status of "2" or "0" stops here with the reminder dialog; any other
                // value, null included, moves on to the class check.
                String authstatus = SecureSharedPreferences.getString("AuditStatus");
                if ("2".equals(authstatus) || "0".equals(authstatus)) {
                    String message = "您的学校还在审核中，如有疑问可拨打021-55550123";
                    showDialogRemind(message);
                } else {
                    String myClass = SecureSharedPreferences.getString("Class");
                    // TextUtils.isEmpty treats both null and an empty string as missing, so a
                    // stored class is required before FriendAddActivity opens.
                    if (TextUtils.isEmpty(myClass)) {
                        showMessage("请完成资料后，才能查看活动");
                    } else {
                        // The empty Bundle still travels as the "bundle" extra through the
                        // two-argument launchActivity.
                        launchActivity(FriendAddActivity.class, new Bundle());
                    }
                }
                break;
        }
    }

    /**
     * Builds a ZJReminderDialog with the given text and confirm and cancel labels. Confirm
     * requests CALL_PHONE at runtime and starts a direct call if it is granted. A denial only
     * shows a snackbar message, and cancel calls killMyself.
     */
    public void showDialogRemind(String strErrorTips) {
        final ZJReminderDialog dialog = new ZJReminderDialog(getThis());
        dialog.setStrMsg(strErrorTips);
        dialog.setStrConfirm("拨打");
        dialog.setStrCancle("取消");
        dialog.setOnconfirmclicklistener(new ZJReminderDialog.OnConfirmClickListener() {
            @Override
            public void onOKClick() {
                PermissionUtil permissionUtil = new PermissionUtil(getActivity());
                permissionUtil.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, new PermissionListener() {

                    @Override
                    public void onGranted() {
                        // 权限允许
                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            // The permission is re-checked just above because an ACTION_CALL
                            // intent dials immediately, and startActivity throws a
                            // SecurityException without CALL_PHONE.
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            Uri data = Uri.parse("tel:" + "021-55550123");
                            intent.setData(data);
                            getActivity().startActivity(intent);
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedPermission) {
                        showMessage("您拒绝了拨打电话权限");
                    }

                    @Override
                    public void onShouldShowRationale(List<String> deniedPermission) {
                        // Builds the message from the first denied permission name, so it expects
                        // a non-empty list.
                        showMessage("这个权限" + deniedPermission.get(0) + "勾选了不在提示，要像用户解释为什么需要这权限");
                    }
                });

            }
        });
        dialog.setOncancleclicklistener(new ZJReminderDialog.OnCancleClickListener() {
            @Override
            public void onCancleClick() {
                killMyself();
            }
        });
        dialog.show();
    }


    /**
     * 设置ViewPager切换速度
     */
    private void setViewPagerScrollSpeed(ViewPager viewpager, int duration) {
        // Replaces ViewPager's private mScroller field with a ViewPagerScroller built with an
        // OvershootInterpolator of tension 0.6. The field name is internal to the support library;
        // if reflection fails, the exception is printed and the pager keeps its default scroller.
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            ViewPagerScroller scroller = new ViewPagerScroller(getThis(), new OvershootInterpolator(0.6f));
            mScroller.set(viewpager, scroller);
            scroller.setDuration(duration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A dialog that is already showing is kept; otherwise a new one is created and tracked for
     * dismissal.
     */
    @Override
    public void showLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Unlike onDestroyView and onDestroy, this keeps the field set; showLoading then sees a
        // dialog that is not showing and replaces it with a new one.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Repeats the onDestroyView cleanup for a dialog that is still showing when the fragment
        // itself is destroyed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the snackbar, since @NonNull is not enforced at
        // runtime.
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
        // The bundle is nested as one extra named "bundle", so the started activity has to read it
        // with getBundleExtra("bundle") rather than from the top-level extras.
        intent.putExtra("bundle", bundle);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public Activity getThis() {
        // getActivity returns null while the fragment is not attached, and the dialogs, intents
        // and scroller in this class are all built on this value.
        return this.getActivity();
    }
}
