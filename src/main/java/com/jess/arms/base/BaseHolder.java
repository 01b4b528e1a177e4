/*
 * Base ViewHolder that binds its views with ButterKnife and turns a tap anywhere on the row into
 * an OnViewClickListener call carrying the holder's current adapter position.
 */
package com.jess.arms.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * RecyclerView 的 ViewHolder 基类: 绑定 ButterKnife, 并把整个条目的点击交给 {@link DefaultAdapter}
 */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    protected OnViewClickListener mOnViewClickListener = null;

    public BaseHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);//点击事件
        ButterKnife.bind(this, itemView);//绑定
    }

    /**
     * 设置数据
     *
     * @param data     数据
     * @param position 在 RecyclerView 中的位置
     */
    public abstract void setData(T data, int position);

    @Override
    public void onClick(View view) {
        // No listener exists until the adapter calls setOnItemClickListener, so taps before then
        // are dropped.
        if (mOnViewClickListener != null) {
            // getAdapterPosition can be NO_POSITION while the item is being removed;
            // DefaultAdapter filters that case out.
            mOnViewClickListener.onViewClick(view, this.getAdapterPosition());
        }
    }

    public interface OnViewClickListener {
        void onViewClick(View view, int position);
    }

    public void setOnItemClickListener(OnViewClickListener listener) {
        this.mOnViewClickListener = listener;
    }
}
