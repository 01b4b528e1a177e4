/*
 * Hosts a two-page activity screen, where the top tab labels and a ViewPager are kept in step so
 * that tapping a label or swiping a page gives the same highlighted tab. initData builds one
 * AllActFragment per entry of the tab string array and hands each one a TabBean that carries its
 * index. It then puts a custom scroller into the pager by reflection and attaches the adapter.
 * Both the click handler and the page listener restyle the two TextViews. The picker icon opens
 * AddActActivity only after a stored "Class" value exists.
 */
package com.welnonia.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnonia.R;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.di.component.DaggerTabActComponent;
import com.welnonia.di.module.TabActModule;
import com.welnonia.mvp.contract.TabActContract;
import com.welnonia.mvp.model.entity.TabBean;
import com.welnonia.mvp.presenter.TabActPresenter;
import com.welnonia.mvp.ui.fragment.AllActFragment;
import com.welnonia.mvp.ui.recyleradapter.NoTiltleVpPageAdapter;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.welnonia.mvp.ui.widget.ViewPagerScroller;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TabActActivity extends BaseActivity<TabActPresenter> implements TabActContract.View {

    //Butterknife 初始化参数
    @BindView(R.id.tab_left_tv)
    TextView tabLeftTv;
    @BindView(R.id.tab_right_tv)
    TextView tabRightTv;
    @BindView(R.id.viewpager)
    ViewPager vpLayout;
    @BindView(R.id.iv_photo_picker)
    ImageView ivPhotoPicker;
    @BindView(R.id.img_back)
    ImageView img_back;
    /**
     * Tab labels from a resource array. Only the length of this array is used, and it decides how
     * many fragments are built.
     */
    private String[] allbs;
    /**
     * One TabBean per page, each with titleid set to that page's index ("0", "1", ...). Each bean
     * is also parcelled into its fragment's arguments.
     */
    private List<TabBean> tabBeans;

    //fragment初始化参数
    private ArrayList<Fragment> fragmentList;
    private FragmentManager fManager;
    private NoTiltleVpPageAdapter friendVPAdapter;
    /**
     * Null until the first showLoading call. hideLoading and onDestroy only act on a dialog that
     * is still showing.
     */
    LoadingDialog loadingDialog = null;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the contract View. inject(this) then fills
        // mPresenter through TabActActivity_MembersInjector.
        DaggerTabActComponent
                .builder()
                .appComponent(appComponent)
                .tabActModule(new TabActModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_tabact;
    }

    @Override
    public void initData() {

        tabLeftTv.setText("全部");
        tabRightTv.setText("我的");

        //动态fragment
        allbs = getResources().getStringArray(R.array.arr_act_tabs_text);
        tabBeans = new ArrayList<>();
        fragmentList = new ArrayList<>();
        // For each label index i, a TabBean with titleid "i" and its fragment are added at the
        // same index, so page i of the pager shows fragment i.
        for (int i = 0; i < allbs.length; i++) {
            TabBean bean = new TabBean();
            bean.setTitleid(String.valueOf(i));
            tabBeans.add(bean);
            Fragment fragment = initFragment(i,bean);
            fragmentList.add(fragment);
        }

        fManager =
                getSupportFragmentManager();
        friendVPAdapter = new NoTiltleVpPageAdapter(fManager, fragmentList);
        // The pager's scroller is swapped in before the adapter is attached. The value 1 is passed
        // on to the scroller's setDuration.
        setViewPagerScrollSpeed(vpLayout, 1);
        vpLayout.setAdapter(friendVPAdapter);
        // The page listener is attached only after this call, so it never sees this first
        // selection. That is why the left tab's selected state is set by hand on the next two
        // lines.
        vpLayout.setCurrentItem(0);
        tabLeftTv.setSelected(true);
        tabRightTv.setSelected(false);

        vpLayout.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping reaches here, and the styling matches the tab click handler, so both
                // paths end with the same look. Position 0 highlights the left label and position
                // 1 the right one. Any other position leaves both labels unchanged.
                if(position == 0){
                    // View.setBackground exists only from API 16. Older devices clear the
                    // background by painting it transparent.
                    if (Build.VERSION.SDK_INT >= 16)
                        tabRightTv.setBackground(null);
                    else
                        tabRightTv.setBackgroundColor(getResources().getColor(R.color.transparent));

                    tabRightTv.setTextColor(getResources().getColor(R.color.black));
                    tabLeftTv.setTextColor(getResources().getColor(R.color.white));
                    tabLeftTv.setBackgroundResource(R.drawable.tablayout_selector);
                    tabLeftTv.setSelected(true);
                    tabRightTv.setSelected(false);
                }else if(position==1){
                    if (Build.VERSION.SDK_INT >= 16)
                        tabLeftTv.setBackground(null);
                    else
                        tabLeftTv.setBackgroundColor(getResources().getColor(R.color.transparent));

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
     * Maps a page index to its fragment, and puts the TabBean in the arguments under "tabbean".
     * Indexes 0 and 1 both give an AllActFragment, and any other index returns null.
     */
    public Fragment initFragment(int result,TabBean tabBean){
        Fragment returnFrag = null;
        Bundle tabdle = new Bundle();
        tabdle.putParcelable("tabbean",tabBean);
        switch (result) {
            case 0:
                returnFrag = AllActFragment.newInstance(tabdle);
                break;
            case 1:
                returnFrag = AllActFragment.newInstance(tabdle);
                break;
        }
        return returnFrag;
    }

    /**
     * All four views go through this one handler, and it dispatches on the view id.
     */
    @OnClick({R.id.tab_left_tv, R.id.tab_right_tv, R.id.iv_photo_picker,R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                killMyself();
                break;
            case R.id.tab_left_tv:

                // The label is restyled at once, then setCurrentItem(0) moves the pager. If the
                // page really changes, onPageSelected applies the same styling again.
                if (Build.VERSION.SDK_INT >= 16)
                    tabRightTv.setBackground(null);
                else
                    tabRightTv.setBackgroundColor(getResources().getColor(R.color.transparent));

                tabRightTv.setTextColor(getResources().getColor(R.color.black));
                tabLeftTv.setTextColor(getResources().getColor(R.color.white));
                tabLeftTv.setBackgroundResource(R.drawable.tablayout_selector);
                tabLeftTv.setSelected(true);
                tabRightTv.setSelected(false);

                vpLayout.setCurrentItem(0);
                break;
            case R.id.tab_right_tv:

                if (Build.VERSION.SDK_INT >= 16)
                    tabLeftTv.setBackground(null);
                else
                    tabLeftTv.setBackgroundColor(getResources().getColor(R.color.transparent));

                tabLeftTv.setTextColor(getResources().getColor(R.color.black));
                tabRightTv.setTextColor(getResources().getColor(R.color.white));
                tabRightTv.setBackgroundResource(R.drawable.tablayout_selector);
                tabLeftTv.setSelected(false);
                tabRightTv.setSelected(true);

                vpLayout.setCurrentItem(1);
                break;
            case R.id.iv_photo_picker:

                // Posting an activity depends on a non-empty "Class" value in
                // SecureSharedPreferences. If that value is empty or missing, the user is asked to
                // complete their profile and nothing is launched.
                String myClass = SecureSharedPreferences.getString("Class");
                if(!TextUtils.isEmpty(myClass)){
                    Bundle bundle = new Bundle();
                    launchActivity(AddActActivity.class, bundle);
                }else{
                    showMessage("请完成资料后，才能发活动哦");
                }


                break;
        }
    }

    /**
     * Uses reflection to replace ViewPager's private mScroller with a ViewPagerScroller that uses
     * an OvershootInterpolator of tension 0.6, then passes speed on to its setDuration.
     */
    private void setViewPagerScrollSpeed(ViewPager viewPager, int speed) {
        try {
            // If the field name is not found or cannot be set, the stack trace is printed and the
            // pager keeps its default scroller.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            ViewPagerScroller scroller = new ViewPagerScroller(getThis(), new OvershootInterpolator(0.6f));
            mScroller.set(viewPager, scroller);
            scroller.setDuration(speed);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public void reqTabActBeanMethod() {
        Map<String,String> params=new HashMap<>();
        params.put("account","13800000000");
        params.put("password","PLACEHOLDER_PASSWORD");

        Bundle bundle = new Bundle();
        mPresenter.requestTabActBeanMethod(bundle,params);
    }

    @Override
    public void showLoading() {
        // Each call builds and shows a new dialog, and the field then points only at this latest
        // one.
        loadingDialog = new LoadingDialog(getThis());
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if(loadingDialog!=null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
            loadingDialog.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that is still showing before the window is torn down, and drops the
        // reference.
        if(loadingDialog!=null && loadingDialog.isShowing()){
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
        // The extras go in under the key "bundle", which is the key that UserInfoActivity.initData
        // reads with getBundleExtra.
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
