/*
 * Glide module that sends image downloads through an OkHttp client carrying ApiHostInterceptor, so
 * image URLs pass through the same host handling as API requests. applyOptions leaves Glide's
 * defaults unchanged, and registerComponents swaps in the network loader.
 */
package glideimageview.progress;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;
import com.jess.arms.integration.ApiHostInterceptor;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * 图片加载走 OkHttp (在 AndroidManifest 中以 meta-data 注册), 与接口请求共用服务器地址设置
 */
public class OkHttpGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ApiHostInterceptor())
                .build();
        // replace, rather than append, drops Glide's default GlideUrl-to-InputStream loaders, so
        // every URL fetch goes through this client.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}
