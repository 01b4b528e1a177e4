package com.jess.arms.mvp;

/**
 * Presenter 层的公共方法
 */
public interface IPresenter {
    /**
     * 在框架中 Activity / Fragment 的 onDestroy 时会默认调用 {@link IPresenter#onDestroy()}
     */
    void onDestroy();
}
