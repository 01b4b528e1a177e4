/*
 * Base RecyclerView adapter: subclasses supply a layout id and a BaseHolder for each view type.
 * Each holder's row click is turned into the data item at its position, and binding passes
 * mInfos.get(position) to the holder.
 */
package com.jess.arms.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView 的 Adapter 基类: 子类给出布局和 {@link BaseHolder}, 数据放在 {@link #mInfos}
 */
public abstract class DefaultAdapter<T> extends RecyclerView.Adapter<BaseHolder<T>> {
    protected List<T> mInfos;
    protected OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public DefaultAdapter(List<T> infos) {
        super();
        // The list is kept by reference, not copied, so callers that change it must notify the
        // adapter themselves.
        this.mInfos = infos;
    }

    /**
     * 创建 Holder, 并把条目点击转给 {@link OnRecyclerViewItemClickListener}
     */
    @Override
    public BaseHolder<T> onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        BaseHolder<T> holder = getHolder(view, viewType);
        // viewType is captured per holder, so the listener reports the type the holder was created
        // for.
        holder.setOnItemClickListener((v, position) -> {
            // NO_POSITION (-1) would make mInfos.get throw, so clicks on a row that is being
            // removed are ignored.
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(v, viewType, mInfos.get(position), position);
            }
        });
        return holder;
    }

    /**
     * 绑定数据
     */
    @Override
    public void onBindViewHolder(BaseHolder<T> holder, int position) {
        holder.setData(mInfos.get(position), position);
    }

    /**
     * 数据的个数
     */
    @Override
    public int getItemCount() {
        return mInfos.size();
    }

    /**
     * 子类实现提供 holder
     */
    public abstract BaseHolder<T> getHolder(View v, int viewType);

    /**
     * 提供 Item 的布局
     */
    public abstract int getLayoutId(int viewType);

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int viewType, Object data, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
