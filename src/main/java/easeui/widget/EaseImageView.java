/*
 * ImageView subclass that only passes its context and XML attributes to ImageView and adds no
 * behaviour.
 */
package easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 聊天界面库的图片控件（主页底部标签的图标用它）
 */
public class EaseImageView extends ImageView {

    public EaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
