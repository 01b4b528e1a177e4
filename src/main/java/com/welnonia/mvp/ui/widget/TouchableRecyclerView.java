/*
 * RecyclerView that, on each ACTION_DOWN, closes with an animation every open SwipeItemLayout row
 * on screen except the row under the finger. The check runs in onInterceptTouchEvent, which sees
 * the down event before any child does. It then defers to the normal interception, so scrolling
 * and taps go on as usual.
 */
package com.welnonia.mvp.ui.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import yylib.widget.SwipeItemLayout;

/**
 * 配合 SwipeItemLayout 的列表：按下时，把别的行里已经滑开的菜单收回去。
 */
public class TouchableRecyclerView extends RecyclerView {

    public TouchableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Null when the touch lands outside every row, and then each open row is closed.
            View touched = findChildViewUnder(e.getX(), e.getY());
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != touched && child instanceof SwipeItemLayout && ((SwipeItemLayout) child).isOpen()) {
                    ((SwipeItemLayout) child).closeWithAnim();
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
