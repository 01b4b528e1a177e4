/*
 * A GridView that measures itself to the full height of all its rows instead of scrolling, so it
 * can sit inside a scrolling container.
 */
package view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 不滚动的 GridView：高度按全部行测量，放在可滚动的页面里时每一项都显示出来
 */
public class NoScrollGridView extends GridView {

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 以最大可用高度测量，GridView 便按所有行的总高度给出自身高度
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The height spec's size is Integer.MAX_VALUE >> 2 because a measure spec keeps its mode
        // in the top two bits and leaves 30 bits for the size.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
