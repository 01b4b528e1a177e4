/*
 * Binds one ImageView so that callers can load an address into it with Glide. The view's own
 * context starts each request, so a loader only ever targets the view it was built with.
 */
package glideimageview;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载工具：用 Glide 把一个地址加载到构造时给出的 ImageView 里。
 * 地址由调用方拼好（网络地址、本地路径或 android.resource:// 地址都可以）。
 */
public class GlideImageLoader {

    private final ImageView mImageView;

    public GlideImageLoader(ImageView imageView) {
        this.mImageView = imageView;
    }

    private Context getContext() {
        return mImageView.getContext();
    }

    /**
     * 按 options（占位图、出错图等）加载图片，缩放方式跟随 ImageView 的 scaleType
     */
    public void load(String url, RequestOptions options) {
        Glide.with(getContext()).load(url).apply(options).into(mImageView);
    }

    /**
     * 整张图片居中完整显示（不裁剪），用于大图预览
     */
    public void loadCenter(String url, RequestOptions options) {
        // Starts from a fit-center transform and merges the caller's options on top. Placeholder
        // and error images carry over, and the whole image stays inside the view bounds.
        RequestOptions centerOptions = RequestOptions.fitCenterTransform().apply(options);
        Glide.with(getContext()).load(url).apply(centerOptions).into(mImageView);
    }
}
