/*
 * Turns photo paths into loadable addresses and loads them into ImageViews through
 * GlideImageLoader with one placeholder used for both loading and error.
 */
package photopicker.imageloader;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.welnonia.app.utils.Utils;

import glideimageview.GlideImageLoader;

/**
 * 选图、九宫格用的图片加载：本地文件路径和完整地址原样加载，服务器给的相对路径拼成完整地址。
 */
public class BGAImage {

    /**
     * The class offers only static helpers and cannot be instantiated.
     */
    private BGAImage() {
    }

    /**
     * 本地路径（以 "/" 开头）和带协议的地址原样返回，其余按服务器路径处理，空路径给出占位图地址
     */
    public static String toUrl(String path, int placeholderResId) {
        if (!TextUtils.isEmpty(path) && (path.startsWith("/") || path.contains("://"))) {
            return path;
        }
        return Utils.StrParse("/" + path, placeholderResId);
    }

    /**
     * 把 path 的图片按 ImageView 的尺寸裁剪填满显示，加载中和失败时显示占位图
     */
    public static void display(ImageView imageView, int placeholderResId, String path) {
        RequestOptions options = new RequestOptions();
        options.placeholder(placeholderResId);
        options.error(placeholderResId);
        options.centerCrop();
        new GlideImageLoader(imageView).load(toUrl(path, placeholderResId), options);
    }
}
