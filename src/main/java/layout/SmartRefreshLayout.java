/*
 * Pull-to-refresh container that shifts its single content child, header and footer together by
 * one shared offset, mSpinner. A drag starts only after the finger passes the touch slop and the
 * content can no longer scroll that way. Finger travel is mapped at half rate into the offset, and
 * on release the layout either starts refreshing or loading, or animates back to zero. mState
 * drives the header and footer text and blocks new gestures until finishRefresh or finishLoadmore
 * closes the offset and returns to STATE_NONE. A view-tree scroll listener can also start loading
 * once the content reaches its bottom.
 */
package layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;

import layout.api.RefreshLayout;
import layout.footer.ClassicsFooter;
import layout.header.ClassicsHeader;
import layout.listener.OnLoadmoreListener;
import layout.listener.OnRefreshListener;

/**
 * 下拉刷新、上拉加载布局。布局里只放一个内容 View（可以是任意层级，里面能竖直滚动的 View 决定能否拖动）。
 * <p>
 * 内容滚到顶后继续下拉，露出头部；拉过头部高度松手进入刷新，回调 OnRefreshListener，
 * 直到调用 finishRefresh 才收起。设置了 OnLoadmoreListener 后，内容滚到底继续上拉同理，
 * 回调 onLoadmore，直到 finishLoadmore。setEnableAutoLoadmore(true) 时，列表滚到底会自动加载更多。
 * 没有设置头部/底部时用 ClassicsHeader/ClassicsFooter。
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /**
     * Finger travel is halved: pulling 240 px moves the content 120 px.
     */
    private static final float DRAG_RATE = 0.5f;
    /**
     * Milliseconds for every offset animation, both opening to mExtendHeight and closing to 0.
     */
    private static final int ANIM_DURATION = 250;

    /**
     * First child found after inflation. While it is null, touch handling and measuring skip the
     * content.
     */
    private View mContent;
    private ClassicsHeader mHeader;
    private ClassicsFooter mFooter;
    /**
     * 60dp in pixels, computed once. It is both the header and footer height and the offset needed
     * to trigger refresh or load. At density 3 it is 180 px, so the finger must travel 360 px.
     */
    private final int mExtendHeight;
    private final int mTouchSlop;

    private boolean mEnableRefresh = true;
    /**
     * Even when true, auto loading only happens once a load listener is set.
     */
    private boolean mEnableAutoLoadmore = true;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;

    /**
     * One of the RefreshLayout STATE codes. Interception and drag start only happen in STATE_NONE.
     */
    private int mState = STATE_NONE;
    /**
     * Current translation in px: positive shows the header, negative shows the footer, and 0 is
     * rest.
     */
    private int mSpinner;
    /**
     * Y of the down event. It is moved by the touch slop when a drag starts, so the offset begins
     * near zero instead of jumping.
     */
    private float mDownY;
    private boolean mDragging;
    /**
     * Fixed when the drag starts and kept for the rest of the gesture, so one gesture never
     * switches between header and footer.
     */
    private boolean mPullingDown;
    /**
     * Only one animator runs at a time; starting a new one cancels the previous one.
     */
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mExtendHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first inflated child becomes the content. Header and footer are added later
        // through addView.
        if (getChildCount() > 0) {
            mContent = getChildAt(0);
        }
    }

    //-------------------------------- 设置 --------------------------------

    @Override
    public RefreshLayout setRefreshHeader(ClassicsHeader header) {
        // The old header is removed first, so the layout never holds two header children.
        if (mHeader != null) {
            removeView(mHeader);
        }
        mHeader = header;
        // The current offset and state are copied at once, so a header swapped in mid-gesture or
        // mid-refresh lines up with the other children.
        addView(header, new MarginLayoutParams(LayoutParams.MATCH_PARENT, mExtendHeight));
        header.setTranslationY(mSpinner);
        header.onStateChanged(mState);
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(ClassicsFooter footer) {
        // Same replacement rule as the header: the old footer view is removed before the new one
        // is added.
        if (mFooter != null) {
            removeView(mFooter);
        }
        mFooter = footer;
        addView(footer, new MarginLayoutParams(LayoutParams.MATCH_PARENT, mExtendHeight));
        footer.setTranslationY(mSpinner);
        footer.onStateChanged(mState);
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadmore(boolean enable) {
        mEnableAutoLoadmore = enable;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        return this;
    }

    //-------------------------------- 刷新、加载 --------------------------------

    @Override
    public RefreshLayout finishRefresh() {
        // Does nothing unless refreshing, so repeated calls are harmless. The offset animates to
        // 0, and state becomes STATE_NONE only when that animation ends without being cancelled.
        if (mState == STATE_REFRESHING) {
            setState(STATE_REFRESH_FINISH);
            animateSpinner(0, true);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        // Same as finishRefresh, but only acts in STATE_LOADING.
        if (mState == STATE_LOADING) {
            setState(STATE_LOAD_FINISH);
            animateSpinner(0, true);
        }
        return this;
    }

    private void startRefresh() {
        // A default header is created lazily, so refreshing can start even if none was set.
        if (mHeader == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
        // State is set before the listener runs. A listener that calls finishRefresh right away
        // cancels the opening animation and closes from wherever it had reached.
        setState(STATE_REFRESHING);
        animateSpinner(mExtendHeight, false);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadmore() {
        if (mFooter == null) {
            setRefreshFooter(new ClassicsFooter(getContext()));
        }
        setState(STATE_LOADING);
        // Negative target slides the content up by the footer height.
        animateSpinner(-mExtendHeight, false);
        if (mLoadmoreListener != null) {
            mLoadmoreListener.onLoadmore(this);
        }
    }

    /**
     * Each change goes to both header and footer. Each of them shows its own text for its own
     * states and idle text for the rest.
     */
    private void setState(int state) {
        mState = state;
        if (mHeader != null) {
            mHeader.onStateChanged(state);
        }
        if (mFooter != null) {
            mFooter.onStateChanged(state);
        }
    }

    /**
     * 把内容（连同头部、底部）平移 spinner 像素：正数下移露出头部，负数上移露出底部。
     */
    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        // Every child moves, including header and footer; their laid-out positions never change,
        // only their translation.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(spinner);
        }
    }

    /**
     * 动画移到 target；toIdle 为 true 时动画结束后回到空闲状态。
     */
    private void animateSpinner(int target, final boolean toIdle) {
        if (mAnimator != null) {
            // A cancelled animator's end callback sees its cancelled flag, so it cannot reset the
            // state set by the newer animation.
            mAnimator.cancel();
        }
        // Starts from the current offset. Releasing short of the threshold at 90 px animates 90 to
        // 0 over 250 ms.
        mAnimator = ValueAnimator.ofInt(mSpinner, target);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // Needed because onAnimationEnd also fires after a cancel.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only a closing animation that ran to the end returns to idle.
                if (!cancelled && toIdle) {
                    setState(STATE_NONE);
                }
            }
        });
        mAnimator.start();
    }

    //-------------------------------- 拖动 --------------------------------

    /**
     * 内容（或它里面可见的某个子 View）能否往 direction 方向（负数向上、正数向下）继续滚动。
     */
    private static boolean canChildScroll(View view, int direction) {
        // Invisible views count as unable to scroll.
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        // Searches plain view groups for a nested scrollable child. Lists and RecyclerViews are
        // judged only by their own canScrollVertically, and their items are not searched.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView) && !(view instanceof AbsListView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canChildScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * With slop 24: down at 100, move to 130 gives dy 30. If the content is at its top, pulling
     * down begins and mDownY becomes 124, so the first offset is (130-124)*0.5 = 3 px rather than
     * 15.
     */
    private void startDragIfNeeded(float y) {
        if (mDragging || mContent == null) {
            return;
        }
        float dy = y - mDownY;
        // Direction -1 asks whether the content can still scroll up. Pulling up instead needs a
        // load listener, and the content unable to scroll down (+1).
        if (dy > mTouchSlop && mEnableRefresh && !canChildScroll(mContent, -1)) {
            mDragging = true;
            mPullingDown = true;
            mDownY += mTouchSlop;
        } else if (dy < -mTouchSlop && mLoadmoreListener != null && !canChildScroll(mContent, 1)) {
            mDragging = true;
            mPullingDown = false;
            mDownY -= mTouchSlop;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Outside STATE_NONE, including while closing, all touches pass to the content.
        if (!isEnabled() || mContent == null || mState != STATE_NONE) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfNeeded(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        // Returning true takes the rest of the gesture from the content, so onTouchEvent gets the
        // following moves.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mContent == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture is refused while refreshing, loading or animating to a finish.
                if (mState != STATE_NONE) {
                    return false;
                }
                mDownY = ev.getY();
                mDragging = false;
                // Claiming the down event is what lets this view receive the moves when no child
                // took the gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                startDragIfNeeded(ev.getY());
                if (mDragging) {
                    // Recomputed from the gesture start on each move, not accumulated. With mDownY
                    // 124 and the finger at 484, the offset is 180; if mExtendHeight is 180, state
                    // becomes STATE_RELEASE_TO_REFRESH.
                    float offset = (ev.getY() - mDownY) * DRAG_RATE;
                    if (mPullingDown) {
                        // Clamped at 0, so moving back above the start point rests the content
                        // rather than revealing the footer.
                        int spinner = (int) Math.max(0, offset);
                        moveSpinner(spinner);
                        setState(spinner >= mExtendHeight ? STATE_RELEASE_TO_REFRESH : STATE_PULL_DOWN);
                    } else {
                        int spinner = (int) Math.min(0, offset);
                        moveSpinner(spinner);
                        setState(-spinner >= mExtendHeight ? STATE_RELEASE_TO_LOAD : STATE_PULL_UP);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // The release state decides the result. Below the threshold, state returns to
                    // NONE at once while the offset is still animating back to 0.
                    if (mState == STATE_RELEASE_TO_REFRESH) {
                        startRefresh();
                    } else if (mState == STATE_RELEASE_TO_LOAD) {
                        startLoadmore();
                    } else {
                        setState(STATE_NONE);
                        animateSpinner(0, false);
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    //-------------------------------- 自动加载更多 --------------------------------

    private final ViewTreeObserver.OnScrollChangedListener mScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // Runs on any scroll in the window's view tree. It only starts loading when idle with
            // a load listener, and the content has left its top but cannot scroll further down.
            // Requiring upward scroll skips content too short to scroll.
            if (mEnableAutoLoadmore && mLoadmoreListener != null && mState == STATE_NONE && mContent != null
                    && canChildScroll(mContent, -1) && !canChildScroll(mContent, 1)) {
                startLoadmore();
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Added on attach and removed on detach, because the observer belongs to the window's view
        // tree.
        getViewTreeObserver().addOnScrollChangedListener(mScrollChangedListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollChangedListener);
        // Cancelling stops a closing animation before its end callback can reset the state. The
        // finish states are therefore reset by hand here, and a layout detached mid-refresh or
        // mid-load keeps its offset and state.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mState == STATE_REFRESH_FINISH || mState == STATE_LOAD_FINISH) {
            moveSpinner(0);
            setState(STATE_NONE);
        }
        super.onDetachedFromWindow();
    }

    //-------------------------------- 测量、布局 --------------------------------

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The layout's size comes from the content plus its margins and the padding. Header and
        // footer add nothing to it.
        int contentWidth = 0;
        int contentHeight = 0;
        if (mContent != null) {
            measureChildWithMargins(mContent, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            contentWidth = mContent.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            contentHeight = mContent.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        // resolveSize follows the parent's spec: an exact 800 px gives 800 px whatever the content
        // asks for.
        int width = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Header and footer get the inner width and exactly mExtendHeight, matching the height
        // given in addView.
        int extendWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int extendHeight = MeasureSpec.makeMeasureSpec(mExtendHeight, MeasureSpec.EXACTLY);
        if (mHeader != null) {
            mHeader.measure(extendWidth, extendHeight);
        }
        if (mFooter != null) {
            mFooter.measure(extendWidth, extendHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        if (mContent != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            mContent.layout(cl, ct, cl + mContent.getMeasuredWidth(), ct + mContent.getMeasuredHeight());
        }
        if (mHeader != null) {
            // The header ends at the top padding edge and the footer starts at the bottom edge,
            // both outside view until translated. With top padding 0 and height 180, the header
            // spans -180 to 0.
            mHeader.layout(left, top - mHeader.getMeasuredHeight(), left + mHeader.getMeasuredWidth(), top);
        }
        if (mFooter != null) {
            mFooter.layout(left, bottom, left + mFooter.getMeasuredWidth(), bottom + mFooter.getMeasuredHeight());
        }
    }

    /**
     * Only MarginLayoutParams are accepted. XML attributes and other params are converted, so the
     * casts in onMeasure and onLayout hold.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params fill the layout.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }
}
