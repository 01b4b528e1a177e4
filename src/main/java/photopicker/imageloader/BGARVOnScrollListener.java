/*
 * Pauses every Glide request tied to the given context while the list moves, and resumes them when
 * the scroll state returns to idle.
 */
package photopicker.imageloader;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * 列表滚动时暂停加载图片，停下后继续，滑动更流畅
 */
public class BGARVOnScrollListener extends RecyclerView.OnScrollListener {

    private final Context mContext;

    public BGARVOnScrollListener(Context context) {
        mContext = context;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Any state other than idle, whether dragging or settling, counts as scrolling.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            Glide.with(mContext).resumeRequests();
        } else {
            Glide.with(mContext).pauseRequests();
        }
    }
}
