/*
 * Draws group headers for a vertical RecyclerView as an item decoration. getItemOffsets reserves
 * the header's height above each row that starts a group. onDrawOver walks the visible children,
 * drawing a pinned header for the topmost row's group and an inline header above each later group
 * start. Both paths go through getHeader, which creates, binds, measures and lays out one header
 * per id and caches it in mHeaderViews. isFirstInGroup compares each row's header id with the
 * previous row's.
 */
package yylib.adapter.expand;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v4.util.LongSparseArray;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 竖直列表的分组头：每组第一行上面留出头的高度并画出头，最上面一组的头吸顶，
 * 下一组的头顶上来时把它推上去。头按 header id 缓存，数据变了要调 invalidateHeaders。
 */
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {

    private final StickyRecyclerHeadersAdapter mAdapter;
    /**
     * Maps a header id to its holder. A cached header keeps the binding from the position that
     * first created it until invalidateHeaders clears the cache.
     */
    private final LongSparseArray<RecyclerView.ViewHolder> mHeaderViews = new LongSparseArray<>();

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        mAdapter = adapter;
    }

    /**
     * 丢掉缓存的头，下次绘制时重新创建并绑定。
     */
    public void invalidateHeaders() {
        mHeaderViews.clear();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Children with no adapter position, or with one at or past the count, get no offset, so
        // getHeaderId is only called with valid positions.
        if (position != RecyclerView.NO_POSITION && position < mAdapter.getItemCount() && isFirstInGroup(position)) {
            outRect.set(0, getHeader(parent, position).getHeight(), 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        int itemCount = mAdapter.getItemCount();
        // Only the first usable child gets the pinned header. After that, the flag lets later rows
        // draw only the headers of groups they start.
        boolean stickyDrawn = false;
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= itemCount) {
                continue;
            }
            boolean first = isFirstInGroup(position);
            if (!stickyDrawn) {
                // 最上面可见的一行：它所在组的头吸在列表顶部
                View header = getHeader(parent, position);
                int height = header.getHeight();
                // A group-start row has its header just above it, but never above the top padding.
                // A row in the middle of a group pins the header at the top padding.
                int top = first ? Math.max(parent.getPaddingTop(), child.getTop() - height) : parent.getPaddingTop();
                int next = nextGroupTop(parent, i, position);
                // Push-up rule: when the next group's header top (next - height) would overlap the
                // pinned header, the pinned header's bottom is set to meet it. For example, with
                // height 40, padding 0 and next 70, the check is 30 < 40, so top becomes -10.
                if (next != Integer.MIN_VALUE && next - height < top + height) {
                    top = next - height - height;
                }
                drawHeader(canvas, parent, header, top);
                stickyDrawn = true;
            } else if (first) {
                View header = getHeader(parent, position);
                // Draws into the offset space that getItemOffsets reserved directly above the row.
                drawHeader(canvas, parent, header, child.getTop() - header.getHeight());
            }
        }
    }

    /**
     * 从第 index 个子 View 往下找下一组的第一行，返回它的顶部（不含头）；没有则 MIN_VALUE。
     */
    private int nextGroupTop(RecyclerView parent, int index, int position) {
        long id = mAdapter.getHeaderId(position);
        // Children without a valid position are skipped here in the same way as in onDrawOver.
        for (int j = index + 1; j < parent.getChildCount(); j++) {
            View child = parent.getChildAt(j);
            int p = parent.getChildAdapterPosition(child);
            if (p == RecyclerView.NO_POSITION || p >= mAdapter.getItemCount()) {
                continue;
            }
            if (mAdapter.getHeaderId(p) != id) {
                return child.getTop();
            }
        }
        return Integer.MIN_VALUE;
    }

    private boolean isFirstInGroup(int position) {
        // Position 0 always starts a group. After that, any change of id from the previous row
        // does, so ids 1, 1, 2 make positions 0 and 2 group starts.
        return position == 0 || mAdapter.getHeaderId(position) != mAdapter.getHeaderId(position - 1);
    }

    private void drawHeader(Canvas canvas, RecyclerView parent, View header, int top) {
        canvas.save();
        // The header is laid out at (0,0), so translating the canvas places it at the left padding
        // and the given top. save and restore keep the shift from affecting later drawing.
        canvas.translate(parent.getPaddingLeft(), top);
        header.draw(canvas);
        canvas.restore();
    }

    @SuppressWarnings("unchecked")
    private View getHeader(RecyclerView parent, int position) {
        long id = mAdapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = mHeaderViews.get(id);
        if (holder == null) {
            holder = mAdapter.onCreateHeaderViewHolder(parent);
            mAdapter.onBindHeaderViewHolder(holder, position);
            View header = holder.itemView;
            // Headers without layout params get a match-parent width and a wrap-content height, so
            // the child specs below have values to read.
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // 列表还在测量时自身宽度可能还是 0，用 LayoutManager 拿到的宽度
            int width = parent.getLayoutManager() != null ? parent.getLayoutManager().getWidth() : parent.getWidth();
            int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            // getChildMeasureSpec subtracts the list's horizontal padding. With MATCH_PARENT, a
            // width of 1080 and padding of 16 per side give a header exactly 1048 wide.
            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                    parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width);
            // With an UNSPECIFIED parent spec and WRAP_CONTENT, the header takes its content's
            // height.
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                    parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);
            header.measure(childWidth, childHeight);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            // A header measured at zero width is used for this call only and is not cached, so a
            // later call builds and measures it again once the width is known.
            if (width > 0) {
                mHeaderViews.put(id, holder);
            }
        }
        return holder.itemView;
    }
}
