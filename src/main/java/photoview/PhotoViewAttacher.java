/*
 * Adds zoom and pan to an ImageView by setting its image matrix to the product of two matrices. A
 * base matrix fits the drawable whole and centered inside the padding. A supplementary matrix
 * collects pinch, double-tap and drag changes. Each gesture edits the supplementary matrix and
 * then calls applyMatrix, which shifts it so the picture stays inside or centered in the view
 * before pushing the combined matrix to the ImageView. Layout size changes and image changes call
 * update, which resets the zoom and rebuilds the base matrix.
 */
package photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * 给 ImageView 加上查看大图的手势：图片先完整居中显示，双指缩放、双击放大/还原、放大后拖动；
 * 单击图片或图片以外的地方分别回调 {@link OnPhotoTapListener}。
 */
public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {

    /**
     * Zoom levels relative to the fitted size held in mSuppMatrix: pinch and setScale clamp to
     * MIN..MAX, and double-tap toggles between MIN and MID.
     */
    private static final float MIN_SCALE = 1.0f;
    private static final float MID_SCALE = 2.0f;
    private static final float MAX_SCALE = 3.0f;

    private final ImageView mImageView;
    /**
     * 把图片完整居中放进控件的矩阵
     */
    private final Matrix mBaseMatrix = new Matrix();
    /**
     * 用户缩放、拖动叠加的矩阵
     */
    private final Matrix mSuppMatrix = new Matrix();
    /**
     * Scratch objects reused on every call; getDrawMatrix and getDisplayRect return these same
     * instances, so a reference kept by a caller is overwritten by the next call.
     */
    private final Matrix mDrawMatrix = new Matrix();
    private final RectF mDisplayRect = new RectF();
    private final float[] mMatrixValues = new float[9];

    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;
    private OnPhotoTapListener mPhotoTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        mImageView = imageView;
        // MATRIX scale type is needed for setImageMatrix to take effect.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);

        mScaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // 限制在最小、最大倍数之间
                if (scale * factor < MIN_SCALE) {
                    // Clamp the step so the product lands exactly on the limit: at scale 2.8 with
                    // factor 1.2 the raw 3.36 exceeds 3, so factor becomes 3 / 2.8 ≈ 1.071.
                    factor = MIN_SCALE / scale;
                } else if (scale * factor > MAX_SCALE) {
                    factor = MAX_SCALE / scale;
                }
                // Scaling about the pinch focus keeps the point under the fingers in place;
                // applyMatrix then corrects the edges.
                mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });

        mGestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Consuming ACTION_DOWN makes onTouch return true, so the view keeps receiving the
                // gesture and taps, double-taps and scrolls can be detected.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mPhotoTapListener == null) {
                    return false;
                }
                RectF rect = getDisplayRect();
                // The display rect is in content coordinates inside the padding, so the touch
                // point is shifted by the padding first; e.g. a rect spanning 0..1080 with x = 270
                // reports 0.25.
                float x = e.getX() - mImageView.getPaddingLeft();
                float y = e.getY() - mImageView.getPaddingTop();
                if (rect != null && rect.contains(x, y)) {
                    // 点击位置换算成图片上的比例（0~1）
                    mPhotoTapListener.onPhotoTap(mImageView, (x - rect.left) / rect.width(), (y - rect.top) / rect.height());
                } else {
                    // Also reached when there is no drawable, since the rect is then null.
                    mPhotoTapListener.onOutsidePhotoTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom below 2 goes to 2; 2 or more returns to 1, so a double-tap at 3 goes
                // back to fit.
                float target = getScale() < MID_SCALE ? MID_SCALE : MIN_SCALE;
                setScale(target, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At fit scale the scroll is left unconsumed; during a pinch the scale detector
                // alone moves the picture.
                if (mScaleDetector.isInProgress() || getScale() <= MIN_SCALE) {
                    return false;
                }
                // distanceX and distanceY are the previous position minus the current one, hence
                // the negation to move the picture with the finger.
                mSuppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }

    /**
     * 当前放大倍数，1 为完整显示
     */
    public float getScale() {
        // Only uniform scales and translations are posted to mSuppMatrix, so its X scale entry is
        // the zoom relative to the fitted size; after reset it is 1.
        mSuppMatrix.getValues(mMatrixValues);
        return mMatrixValues[Matrix.MSCALE_X];
    }

    /**
     * 以控件上的 (focusX, focusY) 为中心缩放到 scale 倍
     */
    public void setScale(float scale, float focusX, float focusY) {
        // The target is clamped to 1..3 and divided by the current zoom to get a relative factor:
        // going from 1 to 2 posts a factor of 2.
        float factor = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale)) / getScale();
        mSuppMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    /**
     * 图片当前在控件上占的区域，没有图片时为 null
     */
    public RectF getDisplayRect() {
        Drawable d = mImageView.getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return null;
        }
        mDisplayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        // Maps the intrinsic bounds through base then supplementary matrix, giving the picture's
        // current place inside the padding.
        getDrawMatrix().mapRect(mDisplayRect);
        return mDisplayRect;
    }

    /**
     * 图片或控件尺寸变了：重新完整居中显示并取消缩放
     */
    public void update() {
        // Resetting first means the bounds correction in applyMatrix starts from the freshly
        // fitted picture.
        mSuppMatrix.reset();
        updateBaseMatrix();
        applyMatrix();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // 放大时自己处理拖动，不让外层（如 ViewPager）截走
            ViewParent parent = v.getParent();
            if (parent != null) {
                // Decided once per gesture on ACTION_DOWN: while zoomed the parent may not
                // intercept, at fit scale it may.
                parent.requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE);
            }
        }
        boolean handled = mScaleDetector.onTouchEvent(event);
        // The scale detector sees each event first, so isInProgress is current when onScroll
        // checks it.
        handled |= mGestureDetector.onTouchEvent(event);
        return handled;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only size changes refit; a pure move keeps the current zoom.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            update();
        }
    }

    private void updateBaseMatrix() {
        mBaseMatrix.reset();
        Drawable d = mImageView.getDrawable();
        // Padding is subtracted because ImageView applies the image matrix inside the padding.
        float viewWidth = mImageView.getWidth() - mImageView.getPaddingLeft() - mImageView.getPaddingRight();
        float viewHeight = mImageView.getHeight() - mImageView.getPaddingTop() - mImageView.getPaddingBottom();
        // Without a sized drawable or a laid-out view the base matrix stays identity;
        // onLayoutChange calls update again once the view gets a size.
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, viewWidth, viewHeight);
        // CENTER keeps the aspect ratio: a 2000x1000 image in a 1080x1920 area is scaled 0.54 to
        // 1080x540 and placed 690 from the top.
        mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
    }

    private Matrix getDrawMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        // The supplementary matrix is applied after the base one, so gesture focus points and
        // translations act in view coordinates.
        mDrawMatrix.postConcat(mSuppMatrix);
        return mDrawMatrix;
    }

    /**
     * 让图片不拖出边界（比控件小的一边居中），再交给 ImageView 显示
     */
    private void applyMatrix() {
        RectF rect = getDisplayRect();
        if (rect != null) {
            float viewWidth = mImageView.getWidth() - mImageView.getPaddingLeft() - mImageView.getPaddingRight();
            float viewHeight = mImageView.getHeight() - mImageView.getPaddingTop() - mImageView.getPaddingBottom();
            // The correction is posted into mSuppMatrix itself, so later gestures start from the
            // corrected position.
            mSuppMatrix.postTranslate(boundDelta(rect.left, rect.right, viewWidth), boundDelta(rect.top, rect.bottom, viewHeight));
        }
        mImageView.setImageMatrix(getDrawMatrix());
    }

    private static float boundDelta(float start, float end, float viewSize) {
        float size = end - start;
        if (size <= viewSize) {
            // Example: a picture 540 high with top 100 in a 1920-high view gets (1920 - 540) / 2 -
            // 100 = 590, moving its top to 690.
            return (viewSize - size) / 2 - start;
        }
        // A picture larger than the view may not show a gap: a left edge at 50 is pulled back by
        // -50, and an end short of the view is pushed out to meet it.
        if (start > 0) {
            return -start;
        }
        if (end < viewSize) {
            return viewSize - end;
        }
        return 0;
    }

    /**
     * 单击回调
     */
    public interface OnPhotoTapListener {
        /**
         * 点在图片上
         *
         * @param view 图片控件
         * @param x    点击处在图片宽度上的比例（0~1）
         * @param y    点击处在图片高度上的比例（0~1）
         */
        void onPhotoTap(View view, float x, float y);

        /**
         * 点在图片以外的地方
         */
        void onOutsidePhotoTap();
    }
}
