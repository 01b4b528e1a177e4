/*
 * Contract between the refresh layout and the code using it. It holds the state codes passed to
 * header and footer, setters that return the same layout for chaining, and the finish calls
 * listeners make when their work ends. Codes 1 to 4 belong to pulling down and refreshing, codes 5
 * to 8 to pulling up and loading.
 */
package layout.api;

import layout.footer.ClassicsFooter;
import layout.header.ClassicsHeader;
import layout.listener.OnLoadmoreListener;
import layout.listener.OnRefreshListener;

/**
 * 刷新布局的接口，回调里拿到的就是它。
 */
public interface RefreshLayout {

    /** 没有拖动也没有在刷新/加载 */
    int STATE_NONE = 0;
    /** 下拉中，未到刷新距离 */
    int STATE_PULL_DOWN = 1;
    /** 下拉已到刷新距离，松手即刷新 */
    int STATE_RELEASE_TO_REFRESH = 2;
    /** 正在刷新 */
    int STATE_REFRESHING = 3;
    /** 刷新结束，正在收起 */
    int STATE_REFRESH_FINISH = 4;
    /** 上拉中，未到加载距离 */
    int STATE_PULL_UP = 5;
    /** 上拉已到加载距离，松手即加载 */
    int STATE_RELEASE_TO_LOAD = 6;
    /** 正在加载更多 */
    int STATE_LOADING = 7;
    /** 加载结束，正在收起 */
    int STATE_LOAD_FINISH = 8;

    RefreshLayout setRefreshHeader(ClassicsHeader header);

    RefreshLayout setRefreshFooter(ClassicsFooter footer);

    /** 是否可以下拉刷新 */
    RefreshLayout setEnableRefresh(boolean enable);

    /** 列表滚到底时是否自动加载更多（不用上拉） */
    RefreshLayout setEnableAutoLoadmore(boolean enable);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    /** 设置后才可以上拉加载更多 */
    RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener);

    /** 刷新结束，收起头部 */
    RefreshLayout finishRefresh();

    /** 加载结束，收起底部 */
    RefreshLayout finishLoadmore();
}
