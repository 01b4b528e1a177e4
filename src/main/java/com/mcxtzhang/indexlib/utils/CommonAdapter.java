/*
 * Binds a list to rows that all share one layout. onCreateViewHolder inflates mLayoutId, and
 * onBindViewHolder hands each item to the subclass's convert. When a listener is set, every bound
 * row also gets click and long-click handlers that report the item and its current index in
 * mDatas. The list is held by reference, so a caller that changes it must notify the adapter
 * itself.
 */
package com.mcxtzhang.indexlib.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一布局的通用列表适配器：每条数据用 layoutId 布局，子类在 convert 里填充。
 * 可设置条目点击、长按回调。
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;
    private OnItemClickListener<T> mOnItemClickListener;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        // A null list becomes an empty one, so getItemCount and get never see null.
        mDatas = datas != null ? datas : new ArrayList<T>();
    }

    public abstract void convert(ViewHolder holder, T t);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, mLayoutId);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final T data = mDatas.get(position);
        convert(holder, data);
        // Checked at bind time. Rows bound before setOnItemClickListener get no handlers until
        // they are bound again.
        if (mOnItemClickListener != null) {
            // 用数据在本适配器列表中的当前位置：外面包了头部适配器时，holder 的位置不是本适配器里的位置
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick((ViewGroup) v.getParent(), v, data, indexOfData(data, position));
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return mOnItemClickListener.onItemLongClick((ViewGroup) v.getParent(), v, data, indexOfData(data, position));
                }
            });
        }
    }

    /**
     * Finds data by identity (==), trying the bound position first. Example: in [a, b, c], b is
     * bound at 1 and then a is removed; index 1 now holds c, so the scan finds b at 0. If the item
     * is gone entirely, the bound position is returned.
     */
    private int indexOfData(T data, int fallback) {
        if (fallback >= 0 && fallback < mDatas.size() && mDatas.get(fallback) == data) {
            return fallback;
        }
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i) == data) {
                return i;
            }
        }
        return fallback;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Does not notify the RecyclerView; the caller must call notifyDataSetChanged afterwards.
     */
    public void setDatas(List<T> datas) {
        mDatas = datas != null ? datas : new ArrayList<T>();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
