/*
 * FrameLayout that switches between its inflated children and three optional state views.
 * onFinishInflate records the children present after inflation as content. The setters add each
 * state view over the whole layout. show sets the visibility of the content views and then of each
 * state view, and mShowing remembers the current state view so that a replacement can take its
 * place on screen.
 */
package com.welnonia.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 缺省页容器：布局里写在它里面的子 View 是内容，另外可以设置加载中、空数据、出错三个状态页。
 * 同一时间只显示一种：内容（showContent）、加载中（showLoading）、空（showEmpty）或出错（showError）。
 * 没设置的状态页在对应状态下什么都不显示（内容也隐藏）。
 */
public class ZJEmptyContentLayout extends FrameLayout {

    private final List<View> mContentViews = new ArrayList<>();
    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;
    private View mShowing;

    public ZJEmptyContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            // Only children present at inflation count as content; the state views and anything
            // else added later are not in this list.
            mContentViews.add(getChildAt(i));
        }
    }

    public void loadingView(View view) {
        mLoadingView = replaceStateView(mLoadingView, view);
    }

    public void emptyView(View view) {
        mEmptyView = replaceStateView(mEmptyView, view);
    }

    public void errorView(View view) {
        mErrorView = replaceStateView(mErrorView, view);
    }

    public void showContent() {
        show(true, null);
    }

    public void showLoading() {
        show(false, mLoadingView);
    }

    public void showEmpty() {
        show(false, mEmptyView);
    }

    public void showError() {
        show(false, mErrorView);
    }

    /**
     * 新的状态页铺满本布局，默认隐藏；若替换的是正在显示的那一页，新页接着显示。
     */
    private View replaceStateView(View old, View view) {
        // Compared by identity. mShowing is null while content is shown, so replacing a state view
        // then keeps the new view hidden.
        boolean wasShowing = old != null && old == mShowing;
        if (old != null) {
            removeView(old);
        }
        if (view != null) {
            // The view is detached from any earlier parent first, because addView throws for a
            // view that already has one.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            view.setVisibility(wasShowing ? VISIBLE : GONE);
        }
        // Keeps mShowing on the view now on screen. Replacing the current state view with null
        // leaves nothing visible in that state.
        if (wasShowing) {
            mShowing = view;
        }
        return view;
    }

    /**
     * content 为 true 时只显示内容，否则只显示 stateView（可能为 null，即什么都不显示）。
     */
    private void show(boolean content, View stateView) {
        mShowing = stateView;
        for (View view : mContentViews) {
            view.setVisibility(content ? VISIBLE : GONE);
        }
        // Each state view is compared by identity with stateView, so at most one is visible, and a
        // null stateView hides all three.
        setStateVisible(mLoadingView, stateView);
        setStateVisible(mEmptyView, stateView);
        setStateVisible(mErrorView, stateView);
    }

    private void setStateVisible(View view, View showing) {
        if (view != null) {
            view.setVisibility(view == showing ? VISIBLE : GONE);
        }
    }
}
