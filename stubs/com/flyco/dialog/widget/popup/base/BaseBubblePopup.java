/*
 * Stand-in for FlycoDialog's BaseBubblePopup: a bubble with a small triangle pointing at its anchor view, shown
 * below the anchor (Gravity.BOTTOM) or above it (Gravity.TOP). A subclass builds the bubble's content in
 * onCreateBubbleView(); a touch outside the bubble closes it.
 */
package com.flyco.dialog.widget.popup.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.flyco.dialog.widget.base.BaseDialog;

public abstract class BaseBubblePopup<T extends BaseBubblePopup<T>> extends BaseDialog<T> {

    private View anchorView;
    private int gravity = Gravity.BOTTOM;
    private int bubbleColor = Color.parseColor("#BB000000");
    private float triangleWidth = 24;
    private float triangleHeight = 12;

    public BaseBubblePopup(Context context) {
        super(context);
    }

    /** 气泡内容 */
    public abstract View onCreateBubbleView();

    @Override
    public View onCreateView() {
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int[] anchor = new int[2];
        int anchorWidth = 0;
        int anchorHeight = 0;
        if (anchorView != null) {
            anchorView.getLocationOnScreen(anchor);
            anchorWidth = anchorView.getWidth();
            anchorHeight = anchorView.getHeight();
        }
        int anchorCentre = anchor[0] + anchorWidth / 2;
        boolean above = gravity == Gravity.TOP;

        LinearLayout bubble = new LinearLayout(mContext);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(bubbleColor);
        bg.setCornerRadius(dp(5));
        bubble.setBackground(bg);
        bubble.setClickable(true);
        bubble.addView(onCreateBubbleView());

        LinearLayout box = new LinearLayout(mContext);
        box.setOrientation(LinearLayout.VERTICAL);
        TriangleView triangle = new TriangleView(mContext, above);
        LinearLayout.LayoutParams triangleParams = new LinearLayout.LayoutParams(dp(triangleWidth), dp(triangleHeight));
        if (above) {
            box.addView(bubble);
            box.addView(triangle, triangleParams);
        } else {
            box.addView(triangle, triangleParams);
            box.addView(bubble);
        }
        box.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int boxWidth = box.getMeasuredWidth();
        int left = Math.max(0, Math.min(anchorCentre - boxWidth / 2, screenWidth - boxWidth));
        triangleParams.leftMargin = Math.max(0, anchorCentre - left - dp(triangleWidth) / 2);

        FrameLayout root = new FrameLayout(mContext);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        FrameLayout.LayoutParams boxParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        boxParams.leftMargin = left;
        boxParams.topMargin = above ? anchor[1] - box.getMeasuredHeight() : anchor[1] + anchorHeight;
        root.addView(box, boxParams);
        return root;
    }

    /** 全屏透明窗口,气泡按锚点的屏幕坐标摆放 */
    @Override
    protected void layoutWindow(Window window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public void setUiBeforShow() {
    }

    /** 气泡指向的控件 */
    @SuppressWarnings("unchecked")
    public T anchorView(View anchorView) {
        this.anchorView = anchorView;
        return (T) this;
    }

    /** Gravity.BOTTOM: 在控件下方; Gravity.TOP: 在控件上方 */
    @SuppressWarnings("unchecked")
    public T gravity(int gravity) {
        this.gravity = gravity;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T bubbleColor(int bubbleColor) {
        this.bubbleColor = bubbleColor;
        return (T) this;
    }

    /** 三角宽(dp) */
    @SuppressWarnings("unchecked")
    public T triangleWidth(float triangleWidth) {
        this.triangleWidth = triangleWidth;
        return (T) this;
    }

    /** 三角高(dp) */
    @SuppressWarnings("unchecked")
    public T triangleHeight(float triangleHeight) {
        this.triangleHeight = triangleHeight;
        return (T) this;
    }

    /** The triangle joining the bubble to its anchor, pointing up (bubble below) or down (bubble above). */
    private class TriangleView extends View {

        private final boolean pointsDown;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        TriangleView(Context context, boolean pointsDown) {
            super(context);
            this.pointsDown = pointsDown;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            path.reset();
            if (pointsDown) {
                path.moveTo(0, 0);
                path.lineTo(w, 0);
                path.lineTo(w / 2f, h);
            } else {
                path.moveTo(0, h);
                path.lineTo(w, h);
                path.lineTo(w / 2f, 0);
            }
            path.close();
            paint.setColor(bubbleColor);
            canvas.drawPath(path, paint);
        }
    }
}
