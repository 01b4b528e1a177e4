/*
 * Header view with one line of centred grey 14sp text chosen from the refresh state. The refresh
 * layout calls onStateChanged on every state change. Only the three refresh states have their own
 * text. Every other code, including the load states, shows the idle prompt, which the constructor
 * also sets.
 */
package layout.header;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import layout.api.RefreshLayout;

/**
 * 经典下拉头：一行文字提示当前刷新状态。
 */
public class ClassicsHeader extends TextView {

    public ClassicsHeader(Context context) {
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
            case RefreshLayout.STATE_RELEASE_TO_REFRESH:
                setText("释放立即刷新");
                break;
            case RefreshLayout.STATE_REFRESHING:
                setText("正在刷新...");
                break;
            case RefreshLayout.STATE_REFRESH_FINISH:
                setText("刷新完成");
                break;
            default:
                setText("下拉可以刷新");
                break;
        }
    }
}
