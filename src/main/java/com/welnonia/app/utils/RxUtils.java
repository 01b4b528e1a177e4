package com.welnonia.app.utils;

import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.ObservableTransformer;

/**
 * Rx 工具类
 */
public class RxUtils {

    private RxUtils() {
    }

    /**
     * 使用 RxLifecycle, 使 Disposable 和 Activity / Fragment 一起销毁. A view that is no
     * {@link LifecycleProvider} gets the stream unchanged.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        if (view instanceof LifecycleProvider) {
            return ((LifecycleProvider<Object>) view).bindToLifecycle();
        }
        return upstream -> upstream;
    }
}
