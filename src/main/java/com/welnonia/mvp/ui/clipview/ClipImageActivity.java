/*
 * Lets the user frame part of a picture inside ClipView's crop area and saves that part as a JPEG.
 * onCreate loads the bitmap from the intent's data, downsampled and turned upright, then posts
 * initMatrix so placement waits for the crop view's size. Drags and pinches change the shared
 * mMatrix; keepCovering shifts it back so the image never uncovers the crop area, and mMinScale
 * stops it shrinking below the covering scale. saveClip runs the matrix backwards to find the
 * bitmap pixels under the crop area, crops and shrinks them, and returns the saved file's Uri.
 */
package com.welnonia.mvp.ui.clipview;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.welnonia.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 头像裁剪。启动 Intent 的 data 是要裁的图片，"type" 是裁剪框类型（1 圆形，2 方形）。
 * 拖动、双指缩放图片，图片始终盖满裁剪框；点"确定"把框内的部分存成 JPEG，
 * 以 RESULT_OK 返回，返回 Intent 的 data 是该文件的 Uri；点"取消"不返回结果。
 */
public class ClipImageActivity extends AppCompatActivity implements View.OnClickListener {

    /** 读入图片的最大边长，像素 */
    private static final int MAX_SIDE = 1280;
    /** 输出图片的最大边长，像素 */
    private static final int OUTPUT_SIDE = 600;

    private ImageView mImageView;
    private ClipView mClipView;
    private Bitmap mBitmap;
    /**
     * Maps bitmap pixels to view coordinates. Only uniform scales and translations go into it, so
     * one entry gives the whole scale.
     */
    private final Matrix mMatrix = new Matrix();
    /**
     * Smallest scale at which the image still covers the crop area; it stays 1 until initMatrix
     * sets it.
     */
    private float mMinScale = 1f;
    /**
     * Last drag position. An mLastX of -1 makes the next move record a start point without moving
     * the image.
     */
    private float mLastX;
    private float mLastY;
    private ScaleGestureDetector mScaleDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mod2_activity_clip_image);
        mImageView = (ImageView) findViewById(R.id.clip_image);
        mClipView = (ClipView) findViewById(R.id.clip_view);
        findViewById(R.id.clip_cancel).setOnClickListener(this);
        findViewById(R.id.clip_ok).setOnClickListener(this);
        mClipView.setClipType(getIntent().getIntExtra("type", 1));

        Uri uri = getIntent().getData();
        mBitmap = uri == null ? null : loadBitmap(uri);
        // Both a missing data Uri and an unreadable picture end here. Returning right after finish
        // skips the gesture setup, which needs mBitmap.
        if (mBitmap == null) {
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        mImageView.setScaleType(ImageView.ScaleType.MATRIX);
        mImageView.setImageBitmap(mBitmap);
        mScaleDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getCurrentScale();
                float factor = detector.getScaleFactor();
                // Clamps the pinch at mMinScale. For example, at scale 0.8 with mMinScale 0.75, a
                // factor of 0.9 would give 0.72, so the factor becomes 0.75 / 0.8 = 0.9375.
                if (scale * factor < mMinScale) {
                    factor = mMinScale / scale;
                }
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepCovering();
                return true;
            }
        });
        mImageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onImageTouch(event);
            }
        });
        // 等布局完成，裁剪框有了大小再摆放图片
        mClipView.post(new Runnable() {
            @Override
            public void run() {
                initMatrix();
            }
        });
    }

    /**
     * 按比例缩小读入，并按 EXIF 方向转正。
     */
    private Bitmap loadBitmap(Uri uri) {
        ContentResolver resolver = getContentResolver();
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = resolver.openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            // Doubles the sample size until the longer side fits within MAX_SIDE. For a 4000x3000
            // picture, 4000 and then 2000 are too large and 1000 fits, so sample is 4. If the size
            // could not be read, the width stays -1 and sample stays 1.
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            in = resolver.openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            if (bitmap == null) {
                return null;
            }
            int degree = readDegree(uri);
            if (degree != 0) {
                Matrix rotate = new Matrix();
                rotate.postRotate(degree);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotate, true);
            }
            return bitmap;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    private int readDegree(Uri uri) {
        try {
            ExifInterface exif;
            // File Uris and scheme-less paths are read by path. Content Uris need the stream
            // constructor, which exists only from API 24, so older systems apply no rotation.
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
                exif = new ExifInterface(uri.getPath());
            } else if (Build.VERSION.SDK_INT >= 24) {
                InputStream in = getContentResolver().openInputStream(uri);
                try {
                    exif = new ExifInterface(in);
                } finally {
                    in.close();
                }
            } else {
                return 0;
            }
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    /**
     * 图片缩放到刚好盖满裁剪框，居中对准裁剪框。
     */
    private void initMatrix() {
        RectF clip = mClipView.getClipRect();
        // Takes the larger ratio so both sides cover the crop area. For example, a 600x600 area
        // over a 1000x800 bitmap gives max(0.6, 0.75) = 0.75, so the image is 750x600 with its
        // extra width split evenly on both sides.
        float scale = Math.max(clip.width() / mBitmap.getWidth(), clip.height() / mBitmap.getHeight());
        mMinScale = scale;
        mMatrix.reset();
        mMatrix.postScale(scale, scale);
        mMatrix.postTranslate(clip.centerX() - mBitmap.getWidth() * scale / 2, clip.centerY() - mBitmap.getHeight() * scale / 2);
        mImageView.setImageMatrix(mMatrix);
    }

    /**
     * Reads the x scale entry, which is the total scale because the matrix holds no rotation or
     * skew.
     */
    private float getCurrentScale() {
        float[] values = new float[9];
        mMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private boolean onImageTouch(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_POINTER_DOWN:
                // 手指数变化后从新位置接着拖，避免跳动
                mLastX = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                // Drags only with one finger and no pinch in progress, so a pinch does not also
                // move the image.
                if (event.getPointerCount() == 1 && !mScaleDetector.isInProgress()) {
                    if (mLastX >= 0) {
                        mMatrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
                        keepCovering();
                    }
                    mLastX = event.getX();
                    mLastY = event.getY();
                }
                break;
        }
        mImageView.setImageMatrix(mMatrix);
        return true;
    }

    /**
     * 移回去，让图片不露出裁剪框。
     */
    private void keepCovering() {
        RectF clip = mClipView.getClipRect();
        RectF image = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        mMatrix.mapRect(image);
        float dx = 0;
        float dy = 0;
        // Corrects at most one edge per axis. Because the scale never drops below the covering
        // scale, the image is at least as large as the area. For example, an image left edge at
        // 110 with the area's left at 90 gives dx = -20.
        if (image.left > clip.left) {
            dx = clip.left - image.left;
        } else if (image.right < clip.right) {
            dx = clip.right - image.right;
        }
        if (image.top > clip.top) {
            dy = clip.top - image.top;
        } else if (image.bottom < clip.bottom) {
            dy = clip.bottom - image.bottom;
        }
        mMatrix.postTranslate(dx, dy);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clip_cancel:
                finish();
                break;
            case R.id.clip_ok:
                Uri result = saveClip();
                // On a failed save the screen stays open and no result is set.
                if (result == null) {
                    Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent();
                intent.setData(result);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * 把裁剪框里的部分存到缓存目录，返回文件 Uri。
     */
    private Uri saveClip() {
        // Copied so that mapRect below does not change the RectF the crop view returns and reuses.
        RectF clip = new RectF(mClipView.getClipRect());
        Matrix inverse = new Matrix();
        if (!mMatrix.invert(inverse)) {
            return null;
        }
        inverse.mapRect(clip);
        // Rounds and clamps to the bitmap. For example, a mapped area starting at x 100.4 with
        // width 533.3, in a 600-pixel-wide bitmap, gives left 100 and width min(500, 533) = 500.
        int left = Math.max(0, Math.round(clip.left));
        int top = Math.max(0, Math.round(clip.top));
        int width = Math.min(mBitmap.getWidth() - left, Math.round(clip.width()));
        int height = Math.min(mBitmap.getHeight() - top, Math.round(clip.height()));
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap clipped = Bitmap.createBitmap(mBitmap, left, top, width, height);
        if (Math.max(width, height) > OUTPUT_SIDE) {
            float scale = (float) OUTPUT_SIDE / Math.max(width, height);
            clipped = Bitmap.createScaledBitmap(clipped, Math.round(width * scale), Math.round(height * scale), true);
        }
        // The file name is fixed, so each save overwrites the previous crop in the cache
        // directory.
        File file = new File(getCacheDir(), "clip_image.jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            clipped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
