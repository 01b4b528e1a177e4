package com.welnonia.mvp.ui.recyleradapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welnonia.mvp.model.entity.TabBean;

import java.util.List;

/**
 * Supplies a ViewPager with fragments and tab titles taken from two parallel lists indexed by
 * position. The page count comes from fragmentList, so tabBeans needs at least as many entries to
 * avoid an out-of-range title lookup.
 */
public class VpPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;
    private  List<TabBean> tabBeans;
    public VpPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<TabBean> tabBeans) {
        super(fm);
        // Both lists are kept by reference, so changes the caller makes to them take effect once
        // notifyDataSetChanged rebuilds the pages.
        this.fragmentList = fragmentList;
        this.tabBeans = tabBeans;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        //数据刷新时重建所有页面
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabBeans.get(position).getTitletext();
    }

}
