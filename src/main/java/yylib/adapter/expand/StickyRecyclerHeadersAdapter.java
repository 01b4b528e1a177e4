/*
 * Contract read by StickyRecyclerHeadersDecoration: header ids group adjacent rows, and the
 * adapter creates and binds one header view per group.
 */
package yylib.adapter.expand;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * 给 StickyRecyclerHeadersDecoration 提供分组头：相邻两行 getHeaderId 不同，就在后一行上面画一个头。
 */
public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {

    /**
     * Equal ids on non-adjacent rows still start separate groups.
     */
    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);

    int getItemCount();
}
