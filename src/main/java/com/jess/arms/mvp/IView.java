package com.jess.arms.mvp;

import android.os.Bundle;
import android.support.annotation.NonNull;

/**
 * 页面 (View 层) 的公共方法, 各 Contract 的 View 接口继承它
 */
public interface IView {

    /**
     * 显示加载
     */
    void showLoading();

    /**
     * 隐藏加载
     */
    void hideLoading();

    /**
     * 显示信息
     */
    void showMessage(@NonNull String message);

    /**
     * 跳转 activity
     */
    void launchActivity(@NonNull Class clazz);

    /**
     * 跳转 activity, 并带上参数
     */
    void launchActivity(@NonNull Class clazz, @NonNull Bundle bundle);

    /**
     * 杀死自己
     */
    void killMyself();
}
