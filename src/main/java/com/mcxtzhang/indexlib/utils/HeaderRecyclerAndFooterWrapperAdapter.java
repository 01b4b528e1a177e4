/*
 * Places header rows in front of an inner adapter's rows. Positions below getHeaderViewCount are
 * headers: each is created from its layout id and filled by the subclass's onBindHeaderHolder.
 * Every other position is shifted down by the header count and delegated to the inner adapter.
 * mHeaderLayouts and mHeaderDatas are parallel lists that setHeaderView keeps the same length.
 */
package com.mcxtzhang.indexlib.utils;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 给一个列表适配器加头部：头部排在内层数据前面，每个头部有自己的布局和数据，
 * 由子类在 onBindHeaderHolder 里按布局 id 填充。
 */
public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final RecyclerView.Adapter mInnerAdapter;
    private final List<Integer> mHeaderLayouts = new ArrayList<>();
    private final List<Object> mHeaderDatas = new ArrayList<>();

    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter innerAdapter) {
        mInnerAdapter = innerAdapter;
    }

    /**
     * 设置第 pos 个头部（pos 等于现有头部数时追加）。
     */
    public void setHeaderView(int pos, int layoutId, Object data) {
        // Replaces in place when pos is an existing index. Any pos at or beyond the count appends
        // at the end. Neither branch notifies the adapter.
        if (pos < mHeaderLayouts.size()) {
            mHeaderLayouts.set(pos, layoutId);
            mHeaderDatas.set(pos, data);
        } else {
            mHeaderLayouts.add(layoutId);
            mHeaderDatas.add(data);
        }
    }

    public int getHeaderViewCount() {
        return mHeaderLayouts.size();
    }

    private boolean isHeaderPosition(int position) {
        return position < getHeaderViewCount();
    }

    /**
     * 填充一个头部。headerPos 是头部序号，layoutId 是它的布局，o 是 setHeaderView 给的数据。
     */
    protected abstract void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o);

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            // 头部的类型就是它的布局 id
            return mHeaderLayouts.get(position);
        }
        // Inner view types pass through unchanged. They must not equal a header layout id, because
        // onCreateViewHolder routes by that id.
        return mInnerAdapter.getItemViewType(position - getHeaderViewCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type found among the header layout ids inflates that layout as a header
        // ViewHolder.
        if (mHeaderLayouts.contains(viewType)) {
            return ViewHolder.createViewHolder(parent.getContext(), parent, viewType);
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeaderPosition(position)) {
            // The cast holds because header holders come from ViewHolder.createViewHolder.
            onBindHeaderHolder((ViewHolder) holder, position, mHeaderLayouts.get(position), mHeaderDatas.get(position));
        } else {
            // Example: with 2 headers, adapter position 5 is inner position 3.
            mInnerAdapter.onBindViewHolder(holder, position - getHeaderViewCount());
        }
    }

    @Override
    public int getItemCount() {
        return getHeaderViewCount() + mInnerAdapter.getItemCount();
    }
}
