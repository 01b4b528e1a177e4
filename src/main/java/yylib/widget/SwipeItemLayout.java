/*
 * A FrameLayout row that scrolls its own content horizontally to reveal menu views laid out past
 * its right edge. onMeasure forces the menus to the row's height, onLayout places the content at
 * full width and the menus after it, and getMenuWidth sums the visible menus to bound the scroll.
 * onInterceptTouchEvent takes the gesture from child views once a mostly horizontal move passes
 * the touch slop. onTouchEvent then scrolls by the finger's movement, and on release
 * smoothScrollTo animates through the Scroller, which computeScroll advances each frame. mDragging
 * and the touch coordinates are shared by both touch methods.
 */
package yylib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * 可左滑露出菜单的列表行：第一个子 View 是内容，铺满本布局；其余子 View 是菜单，依次排在内容右边。
 * 左滑超过菜单宽度一半松手即展开，否则收回。
 */
public class SwipeItemLayout extends FrameLayout {

    private final Scroller mScroller;
    private final int mTouchSlop;
    /**
     * Start point of the gesture, used for the slop tests.
     */
    private float mDownX;
    private float mDownY;
    /**
     * Previous x, so each move scrolls by the change since the last event.
     */
    private float mLastX;
    private boolean mDragging;

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The first child is the content and gets the full width. GONE children are skipped
            // and do not advance x. With a width of 1080 and menus of 200 and 150, the menus sit
            // at 1080–1280 and 1280–1430.
            int childWidth = i == 0 ? width : child.getMeasuredWidth();
            child.layout(x, 0, x + childWidth, height);
            x += childWidth;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 菜单与内容同高
        int height = getMeasuredHeight();
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            // A layout_width given in pixels is used exactly. match_parent and wrap_content are
            // negative constants, so those menus are measured unconstrained and take their content
            // width.
            int widthSpec = lp.width >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(widthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    private int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                width += child.getMeasuredWidth();
            }
        }
        return width;
    }

    public boolean isOpen() {
        // Any positive scroll counts as open, including a partial one during a drag or animation.
        return getScrollX() > 0;
    }

    /**
     * 带动画收回菜单。
     */
    public void closeWithAnim() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        // Stops any running animation so the new 250 ms one starts from the current offset.
        mScroller.abortAnimation();
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        // Requests a redraw so that computeScroll runs and applies the first frame.
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Each frame moves to the Scroller's current x and asks for another frame until the
        // animation ends.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // Takes over only when a menu exists and the move passes the slop and is more
                // horizontal than vertical. Vertical moves are left to the parent list, which is
                // then told not to intercept.
                if (getMenuWidth() > 0 && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mDragging = true;
                    mLastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        // Returning true sends the rest of the gesture to onTouchEvent instead of the child views.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                // Consuming DOWN makes later events of the gesture arrive here when no child took
                // it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Starts a drag on gestures that reach this view directly. Unlike interception,
                // this path does not compare against the vertical movement.
                if (!mDragging && getMenuWidth() > 0 && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    mLastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    // Moving the finger left increases the scroll. For example, scrollX 50, last x
                    // 300 and current x 280 give 70, which is then clamped to 0 through the menu
                    // width.
                    int x = (int) (getScrollX() + mLastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(getMenuWidth(), x)), 0);
                    mLastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // Snaps to the nearer end. With a 300-wide menu, a release at 160 opens fully
                    // and a release at 150 closes, because 150 is not greater than 150.
                    smoothScrollTo(getScrollX() > getMenuWidth() / 2 ? getMenuWidth() : 0);
                    return true;
                }
                return super.onTouchEvent(ev);
        }
        return super.onTouchEvent(ev);
    }
}
