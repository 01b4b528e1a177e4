/*
 * Called once loading starts; the footer stays open until finishLoadmore.
 */
package layout.listener;

import layout.api.RefreshLayout;

/**
 * 上拉加载更多回调。处理完后调用 refreshlayout.finishLoadmore() 收起底部。
 */
public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
