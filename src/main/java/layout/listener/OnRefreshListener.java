/*
 * Called once refreshing starts; the header stays open until finishRefresh.
 */
package layout.listener;

import layout.api.RefreshLayout;

/**
 * 下拉刷新回调。处理完后调用 refreshlayout.finishRefresh() 收起头部。
 */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
