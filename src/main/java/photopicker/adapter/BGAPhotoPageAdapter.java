/*
 * ViewPager adapter that shows one zoomable PhotoView for each image string in the list, loading
 * it through Glide with a black placeholder and a fallback holder image on error. instantiateItem
 * builds and attaches a page for a position, and destroyItem removes it; the page view itself
 * serves as the key object. Taps on a photo are forwarded to an optional OnImgClickListener. The
 * adapter also offers enter and exit animations that scale and move an ImageView between a given
 * scale and offset and its natural size over DURATION milliseconds, while animating a background's
 * alpha.
 */
package photopicker.adapter;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.welnonia.R;
import com.bumptech.glide.request.RequestOptions;

import glideimageview.GlideImageLoader;

import java.util.ArrayList;

import photoview.PhotoView;
import photoview.PhotoViewAttacher;

public class BGAPhotoPageAdapter extends PagerAdapter {
    int currentpostion=-1;
    /**
     * Holds the page created most recently; each instantiateItem call replaces it, so it does not
     * track the page currently on screen.
     */
    private PhotoView photoView = null;
    int intentLeft;
    int intentTop;
    float intentWidth;
    float intentHeight;
boolean isfrist=false;
/**
 * Optional tap receiver; while it is null, photo taps are ignored.
 */
private OnImgClickListener listener;
  public void  setListener(OnImgClickListener listener){
        this.listener=listener;
  }
    public void setCurrentpostion(int currentpostion) {
        this.currentpostion = currentpostion;
    }

    public void setIntentLeft(int intentLeft) {
        this.intentLeft = intentLeft;
    }

    public void setIntentTop(int intentTop) {
        this.intentTop = intentTop;
    }

    public void setIntentWidth(float intentWidth) {
        this.intentWidth = intentWidth;
    }

    public void setIntentHeight(float intentHeight) {
        this.intentHeight = intentHeight;
    }

    private ArrayList<String> mPreviewImages;
    private Activity mActivity;


    public BGAPhotoPageAdapter(Activity activity, ArrayList<String> previewImages) {
        mPreviewImages = previewImages;
        mActivity = activity;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the pager shows no pages.
        return mPreviewImages == null ? 0 : mPreviewImages.size();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // A new PhotoView is made for every position, and pages are not reused.
        photoView = new PhotoView(container.getContext());

        // Entries that are not URIs or storage paths get a leading slash, so "upload/a.jpg" becomes
        // "/upload/a.jpg". Only paths that then start with "/upload" get the file host prefixed.
        String url = mPreviewImages.get(position);
        if (!(url.startsWith("content") || url.startsWith("file") || url.startsWith("http")|| url.startsWith("https")|| url.startsWith("/storage")|| url.startsWith("/sdcard"))) {
            url = "/" + url;
            if (url.startsWith("/upload")) {
                url = "https://files.example/" + url;
            }
        }



            //调用图片加载框架，展示图片
            GlideImageLoader loader = new GlideImageLoader(photoView);
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.color.black);
            requestOptions.error(R.drawable.bga_pp_ic_holder_light);
            // loadCenter receives the possibly rewritten url, and the page stays black until the
            // image arrives.
            loader.loadCenter(url, requestOptions);


        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // Only taps on the photo reach the listener; the outside-tap handler below does
                // nothing.
                if (listener!=null){
                    listener.onImgClick(view);
                }

            }

            @Override
            public void onOutsidePhotoTap() {

            }
        });
        ((ViewPager) container).addView(photoView);

        // The returned view is the key object the pager later passes to isViewFromObject and
        // destroyItem.
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Because the key object is the page view itself, it can be removed directly.
        container.removeView((View) object);


    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity comparison is enough because instantiateItem returns the same view it added.
        return view == object;
    }

    public String getItem(int position) {
        // Returns an empty string for a null list; a position outside the list still throws from
        // ArrayList.get.
        return mPreviewImages == null ? "" : mPreviewImages.get(position);
    }


    /**
     * Length in milliseconds of both the image and the background animations.
     */
    public static final int DURATION = 200;
    public interface OnImgClickListener {
        /**
         * 点击图片的回调方法
         *
         * @param view 图片
         */
        void onImgClick( View view);
    }

    /**
     * Call this with the view already at its final layout. The view jumps to the given scale and
     * offset, then animates back to scale 1 and offset 0 with a decelerating curve, while the
     * background alpha rises from 0 to 255. For example, with mLeftDelta -300 the image starts 300
     * px left of its place and slides right into position.
     */
    public void enterAnimation(ImageView mBigImageView,int mWidthScale,int  mHeightScale,int mLeftDelta,int mTopDelta,ColorDrawable mBackground) {
        // A top-left pivot makes scaling grow from the view's corner, so the translation alone
        // decides where the scaled image sits.
        mBigImageView.setPivotX(0);
        mBigImageView.setPivotY(0);
        mBigImageView.setScaleX(mWidthScale);
        mBigImageView.setScaleY(mHeightScale);
        mBigImageView.setTranslationX(mLeftDelta);
        mBigImageView.setTranslationY(mTopDelta);
        TimeInterpolator sDecelerator=new DecelerateInterpolator();
        mBigImageView.animate().setDuration(DURATION)
                .scaleX(1).scaleY(1).translationX(0).translationY(0)
                .setInterpolator(sDecelerator);
        // The background runs for the same DURATION, so the image and the backdrop finish
        // together.
        ObjectAnimator bgAnim = ObjectAnimator.ofInt(mBackground, "alpha", 0, 255);
        bgAnim.setDuration(DURATION);
        bgAnim.start();
    }



    /**
     * Reverse of enterAnimation: it scales and moves the image back to the given scale and offset
     * with an accelerating curve, then runs endAction when the image animation ends. withEndAction
     * needs API 16, which is why the method carries this annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void exitAnimation(final Runnable endAction, ImageView mBigImageView,int mWidthScale,int  mHeightScale,int mLeftDelta,int mTopDelta,int mBackground) {

        TimeInterpolator sInterpolator=new AccelerateInterpolator();

        // The pivot is not reset here, so scaling uses whatever pivot was set before, such as the
        // top-left corner set by enterAnimation.
        mBigImageView.animate().setDuration(DURATION).scaleX(mWidthScale)
                .scaleY(mHeightScale).translationX(mLeftDelta)
                .translationY(mTopDelta)
                .setInterpolator(sInterpolator)
                .withEndAction(endAction);
        // Fade out background
        ObjectAnimator bgAnim = ObjectAnimator.ofInt(mBackground, "alpha", 0);
        bgAnim.setDuration(DURATION);
        bgAnim.start();
    }


}
