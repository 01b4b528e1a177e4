/*
 * CardView subclass that adds only the constructor layouts use when inflating it with attributes.
 */
package com.welnonia.mvp.ui.widget;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

/**
 * 列表条目用的卡片容器，与 CardView 相同。
 */
public class AutoCardView extends CardView {

    public AutoCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
