/*
 * Scroller that, once setDuration has been given a value of 0 or more, uses that fixed duration
 * for every startScroll. At -1, the duration the caller passes is used.
 */
package com.welnonia.mvp.ui.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 替换 ViewPager 的 mScroller，用固定的时长翻页。setDuration 之前沿用 ViewPager 给的时长。
 */
public class ViewPagerScroller extends Scroller {

    private int mScrollDuration = -1;

    public ViewPagerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    /**
     * 翻页时长，单位毫秒。
     */
    public void setDuration(int duration) {
        mScrollDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Example: after setDuration(800), a page change that asks for 250 ms runs for 800 ms.
        super.startScroll(startX, startY, dx, dy, mScrollDuration >= 0 ? mScrollDuration : duration);
    }
}
