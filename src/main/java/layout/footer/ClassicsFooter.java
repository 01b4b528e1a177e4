/*
 * Footer view with one line of centred grey 14sp text chosen from the refresh state. The refresh
 * layout calls onStateChanged on every state change. Only the three load states have their own
 * text. Every other code, including the refresh states, shows the idle prompt, which the
 * constructor also sets.
 */
package layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import layout.api.RefreshLayout;

/**
 * 经典上拉底部：一行文字提示当前加载状态。
 */
public class ClassicsFooter extends TextView {

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.parseColor("#666666"));
        setTextSize(14);
        onStateChanged(RefreshLayout.STATE_NONE);
    }

    /**
     * 由刷新布局在状态改变时调用。
     */
    public void onStateChanged(int state) {
        switch (state) {
            case RefreshLayout.STATE_RELEASE_TO_LOAD:
                setText("释放立即加载");
                break;
            case RefreshLayout.STATE_LOADING:
                setText("正在加载...");
                break;
            case RefreshLayout.STATE_LOAD_FINISH:
                setText("加载完成");
                break;
            default:
                setText("上拉加载更多");
                break;
        }
    }
}
