/*
 * Static shortcut that hands a Context straight to Glide.with. The private constructor keeps the
 * class from being instantiated.
 */
package glideimageview.progress;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Glide 的入口（通常由注解处理器生成，这里手写）：交给 {@link Glide#with}。
 */
public final class GlideApp {

    private GlideApp() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
