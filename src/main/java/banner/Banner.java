/*
 * Shows a swipeable row of images in a ViewPager and, once started with more than one image, moves
 * to the next page every two seconds, wrapping around at the end. Callers fill in the images, the
 * loader and the click callback with the chained setters. Then start() turns each item into a
 * CENTER_CROP ImageView, hands it to the loader and installs an adapter over those views.
 * Auto-play is one Runnable posted to a main-looper Handler: each call that schedules it first
 * removes any pending copy, detaching from the window cancels it, and attaching resumes it once
 * start() has run.
 */
package banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import banner.listener.OnBannerClickListener;
import banner.loader.ImageLoader;

/**
 * 图片轮播：一个 ViewPager，每页一张图，图片用 setImageLoader 给的方式加载。
 * 设置好图片、加载方式和点击回调后调用 start()。多于一张时默认自动循环翻页，isAutoPlay(false) 停止。
 */
public class Banner extends FrameLayout {

    /**
     * Milliseconds between automatic page changes, and also the wait before the first change after
     * start or re-enable.
     */
    private static final int DELAY_TIME = 2000;

    private final ViewPager mViewPager;
    /**
     * Items as given to setImages, passed unchanged to the loader; only start() reads them, so
     * later changes show only after start() runs again.
     */
    private final List<Object> mImages = new ArrayList<>();
    /**
     * One view per item, rebuilt by start(); the adapter hands out these same instances instead of
     * creating views.
     */
    private final List<ImageView> mImageViews = new ArrayList<>();
    private ImageLoader mImageLoader;
    private OnBannerClickListener mListener;
    private boolean mAutoPlay = true;
    /**
     * Set by start(); until then isAutoPlay and window attach only cancel the task and never
     * schedule it.
     */
    private boolean mStarted = false;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mPlayTask = new Runnable() {
        @Override
        public void run() {
            // The task reposts itself only while auto-play is on and there are two or more pages,
            // so a single image ends the loop on its own.
            if (mAutoPlay && mImageViews.size() > 1) {
                // The modulo wraps the last page back to the first: with 3 pages and the pager on
                // index 2, (2 + 1) % 3 gives 0.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mImageViews.size());
                mHandler.postDelayed(this, DELAY_TIME);
            }
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setImages(List<?> images) {
        mImages.clear();
        if (images != null) {
            mImages.addAll(images);
        }
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * 是否自动翻页；start() 之后调用也立即生效。
     */
    public Banner isAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        // Removing first keeps at most one pending copy of the task, so repeated calls or
        // re-attaching never speed up the paging.
        mHandler.removeCallbacks(mPlayTask);
        if (mStarted && autoPlay) {
            mHandler.postDelayed(mPlayTask, DELAY_TIME);
        }
        return this;
    }

    /**
     * 按当前设置生成各页并显示第一张。
     */
    public Banner start() {
        mImageViews.clear();
        for (int i = 0; i < mImages.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (mImageLoader != null) {
                mImageLoader.displayImage(getContext(), mImages.get(i), imageView);
            }
            // Click positions are 1-based, as the listener interface documents: the first image
            // reports 1.
            final int position = i + 1;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.OnBannerClick(position);
                    }
                }
            });
            mImageViews.add(imageView);
        }
        // A fresh adapter each time makes the pager pick up the rebuilt view list.
        mViewPager.setAdapter(new BannerPagerAdapter());
        mViewPager.setCurrentItem(0);
        mStarted = true;
        // Schedules or cancels auto-play now that mStarted is true.
        isAutoPlay(mAutoPlay);
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAutoPlay(mAutoPlay);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the pending page change so the Handler stops running the task while the view is
        // off the window.
        mHandler.removeCallbacks(mPlayTask);
        super.onDetachedFromWindow();
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the prebuilt view instead of inflating one; destroyItem removes it, so the same
            // view can be added again when its page returns.
            ImageView view = mImageViews.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
