package com.welnonia.mvp.ui.recyleradapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager pages from fragmentList, without page titles (the screens draw their own tab labels).
 */
public class NoTiltleVpPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;

    public NoTiltleVpPageAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
