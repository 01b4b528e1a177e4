package com.mcxtzhang.indexlib.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Item tap callbacks. A long-click handler returns true once it has fully handled the event.
 */
public interface OnItemClickListener<T> {

    /**
     * Item点击事件
     *
     * @param parent parent
     * @param view   view
     * @param entity 实体
     * @param pos    pos
     */
    void onItemClick(ViewGroup parent, View view, T entity, int pos);

    /**
     * item长按事件
     *
     * @param parent parent
     * @param view   view
     * @param entity 实体
     * @param pos    pos
     * @return 是否处理完事件
     */
    boolean onItemLongClick(ViewGroup parent, View view, T entity, int pos);
}
