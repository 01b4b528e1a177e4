/*
 * Reads the display width in pixels from the context's resource metrics.
 */
package qr_code;

import android.content.Context;

/**
 * 屏幕尺寸工具
 */
public class DensityUtil {

    /**
     * 屏幕宽度，单位像素
     */
    public static int getSceenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
