/*
 * Draws a dimmed mask with a clear centred circle or square and reports where that crop area lies.
 * ClipImageActivity reads getClipRect for all its placement and cropping, so the area is
 * meaningful only after layout.
 */
package com.welnonia.mvp.ui.clipview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 裁剪框遮罩：居中一个正方形裁剪区（类型 1 画成圆形，类型 2 画成方形），区域外盖一层半透明黑色。
 */
public class ClipView extends View {

    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mClipRect = new RectF();
    /**
     * 30 dp converted to pixels; the gap kept between the crop square and the view's shorter side.
     */
    private final int mMargin;
    private int mClipType = 1;

    public ClipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        mMaskPaint.setColor(Color.parseColor("#99000000"));
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
    }

    /**
     * 1：圆形框；2：方形框。
     */
    public void setClipType(int clipType) {
        mClipType = clipType;
        invalidate();
    }

    /**
     * 裁剪区在本 View 中的位置。
     */
    public RectF getClipRect() {
        // The side is the shorter view side minus both margins. For example, a 1080x1920 view with
        // a 90-pixel margin gives side 900 at left 90, top 510. Before layout both sizes are 0 and
        // the side is negative. The same RectF is returned on every call, so callers that change
        // it must copy it.
        float side = Math.min(getWidth(), getHeight()) - 2 * mMargin;
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        mClipRect.set(left, top, left + side, top + side);
        return mClipRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rect = getClipRect();
        mPath.reset();
        // Even-odd filling leaves the inner shape, added over the full-view rectangle, unpainted,
        // which makes the hole.
        mPath.setFillType(Path.FillType.EVEN_ODD);
        mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        // Any type other than 1 draws a square.
        if (mClipType == 1) {
            mPath.addCircle(rect.centerX(), rect.centerY(), rect.width() / 2, Path.Direction.CW);
        } else {
            mPath.addRect(rect, Path.Direction.CW);
        }
        canvas.drawPath(mPath, mMaskPaint);
        if (mClipType == 1) {
            canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 2, mBorderPaint);
        } else {
            canvas.drawRect(rect, mBorderPaint);
        }
    }
}
