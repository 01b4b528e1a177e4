/*
 * Shows the picked photo paths in a three-column RecyclerView grid, optionally followed by an add
 * cell. Each photo gets a delete badge in edit mode, and ItemTouchHelper allows long-press
 * reordering. mData is the single list shared by the adapter, the drag callback and the public
 * methods, and isPlusItem uses its size and the three flags to decide whether a position is the
 * add cell. Taps on cells and badges only report to the Delegate with a copy of the data; changing
 * the list is left to the caller through setData, addMoreData and removeItem.
 */
package photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnonia.R;

import java.util.ArrayList;
import java.util.Collections;

import photopicker.imageloader.BGAImage;

/**
 * 发动态时的选图九宫格：显示已选的图片（最多九张），可编辑时每张右上角有删除按钮、
 * 最后有一个“+”格，可排序时长按拖动换位置。点击都交给 {@link Delegate} 处理。
 */
public class BGASortableNinePhotoLayout extends RecyclerView {

    private static final int MAX_ITEM_COUNT = 9;
    private static final int COLUMNS = 3;

    /**
     * This list is kept in display order and never holds more than nine paths; callers only ever
     * receive copies.
     */
    private final ArrayList<String> mData = new ArrayList<>();
    /**
     * The flags are read at bind time and at drag time. The setters for editable and plus rebind
     * all cells so that the badges and the add cell follow.
     */
    private boolean mEditable = true;
    private boolean mPlusEnable = true;
    private boolean mSortable = true;
    private Delegate mDelegate;
    private final PhotoAdapter mAdapter = new PhotoAdapter();

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new GridLayoutManager(context, COLUMNS));
        setOverScrollMode(OVER_SCROLL_NEVER);
        setNestedScrollingEnabled(false);
        setAdapter(mAdapter);
        // The touch helper is attached once here, and SortCallback decides on each long press
        // whether a drag may start.
        new ItemTouchHelper(new SortCallback()).attachToRecyclerView(this);
    }

    /**
     * 是否可编辑：可编辑时显示删除按钮和“+”格
     */
    public void setEditable(boolean editable) {
        mEditable = editable;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 是否显示“+”格（未满九张且可编辑时）
     */
    public void setPlusEnable(boolean plusEnable) {
        mPlusEnable = plusEnable;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 是否可以长按拖动排序（可编辑时）
     */
    public void setSortable(boolean sortable) {
        // No rebind is needed, because SortCallback reads this flag when a long press begins.
        mSortable = sortable;
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /**
     * 最多能放几张
     */
    public int getMaxItemCount() {
        return MAX_ITEM_COUNT;
    }

    /**
     * 已有几张图片（不算“+”格）
     */
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 当前的图片路径，按显示顺序
     */
    public ArrayList<String> getData() {
        // Returns a copy, so the grid's list changes only through the setters.
        return new ArrayList<>(mData);
    }

    /**
     * 换成这些图片，null 为清空；超过九张的部分不要
     */
    public void setData(ArrayList<String> photos) {
        mData.clear();
        if (photos != null) {
            addLimited(photos);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 在后面追加图片，超过九张的部分不要
     */
    public void addMoreData(ArrayList<String> photos) {
        if (photos != null) {
            addLimited(photos);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 删掉 position 处的图片
     */
    public void removeItem(int position) {
        // The delete badge only reports to the Delegate; the item disappears once the caller calls
        // this. The full refresh also brings the add cell back when fewer than nine photos remain.
        mData.remove(position);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Appends in order and stops at nine: with seven photos present, adding four keeps only the
     * first two.
     */
    private void addLimited(ArrayList<String> photos) {
        for (String photo : photos) {
            if (mData.size() >= MAX_ITEM_COUNT) {
                break;
            }
            mData.add(photo);
        }
    }

    /**
     * True only for the slot right after the last photo, and only when editing and the add cell
     * are enabled and fewer than nine photos exist. Example: four photos give an add cell at
     * position 4 and five adapter items, while nine photos give no add cell.
     */
    private boolean isPlusItem(int position) {
        return mEditable && mPlusEnable && mData.size() < MAX_ITEM_COUNT && position == mData.size();
    }

    private int dp(float value) {
        // Converts dp to pixels with the display density, truncating toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class PhotoAdapter extends Adapter<PhotoHolder> {

        @Override
        public int getItemCount() {
            // The count is the number of photos, plus one when the slot after the last photo is
            // the add cell.
            return mData.size() + (isPlusItem(mData.size()) ? 1 : 0);
        }

        @Override
        public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every holder carries the photo, add-cell and delete views stacked in a square frame.
            // Binding only switches their visibility, so a single view type serves both kinds of
            // cell.
            SquareLayout item = new SquareLayout(parent.getContext());
            item.setPadding(dp(3), dp(3), dp(3), dp(3));

            BGAImageView photo = new BGAImageView(parent.getContext());
            photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
            item.addView(photo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            TextView plus = new TextView(parent.getContext());
            plus.setText("+");
            plus.setGravity(Gravity.CENTER);
            plus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
            plus.setTextColor(Color.parseColor("#666666"));
            plus.setBackgroundResource(R.drawable.bga_pp_bg_plus);
            item.addView(plus, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            TextView delete = new TextView(parent.getContext());
            delete.setText("×");
            delete.setGravity(Gravity.CENTER);
            delete.setTextColor(Color.WHITE);
            delete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            delete.setBackgroundResource(R.drawable.bga_pp_bg_delete);
            // The delete badge is 20 dp square and sits in the top end corner, above the photo.
            item.addView(delete, new FrameLayout.LayoutParams(dp(20), dp(20), Gravity.TOP | Gravity.END));

            return new PhotoHolder(item, photo, plus, delete);
        }

        @Override
        public void onBindViewHolder(final PhotoHolder holder, int position) {
            if (isPlusItem(position)) {
                holder.photo.setVisibility(View.GONE);
                holder.delete.setVisibility(View.GONE);
                holder.plus.setVisibility(View.VISIBLE);
            } else {
                holder.plus.setVisibility(View.GONE);
                holder.photo.setVisibility(View.VISIBLE);
                // The badge shows only in edit mode.
                holder.delete.setVisibility(mEditable ? View.VISIBLE : View.GONE);
                BGAImage.display(holder.photo, R.drawable.bga_pp_ic_holder_light, mData.get(position));
            }
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, because drags move items with
                    // notifyItemMoved without rebinding, which leaves the bound position stale.
                    int pos = holder.getAdapterPosition();
                    if (mDelegate == null || pos == NO_POSITION) {
                        return;
                    }
                    // The add-cell test is repeated at click time, so the tap goes to the Delegate
                    // method that matches the current flags and size.
                    if (isPlusItem(pos)) {
                        mDelegate.onClickAddNinePhotoItem(BGASortableNinePhotoLayout.this, v, pos, getData());
                    } else {
                        mDelegate.onClickNinePhotoItem(BGASortableNinePhotoLayout.this, v, pos, mData.get(pos), getData());
                    }
                }
            });
            holder.delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    // The size check keeps mData.get in range when the position is the add cell's.
                    if (mDelegate != null && pos != NO_POSITION && pos < mData.size()) {
                        mDelegate.onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout.this, v, pos, mData.get(pos), getData());
                    }
                }
            });
        }
    }

    private static class PhotoHolder extends ViewHolder {
        final BGAImageView photo;
        final TextView plus;
        final TextView delete;

        PhotoHolder(View itemView, BGAImageView photo, TextView plus, TextView delete) {
            super(itemView);
            this.photo = photo;
            this.plus = plus;
            this.delete = delete;
        }
    }

    /**
     * 长按拖动交换图片位置，“+”格不参与
     */
    private class SortCallback extends ItemTouchHelper.Callback {

        @Override
        public boolean isLongPressDragEnabled() {
            // Dragging needs edit mode, sorting turned on and at least two photos.
            return mEditable && mSortable && mData.size() > 1;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder) {
            // The add cell can't be picked up.
            if (isPlusItem(viewHolder.getAdapterPosition())) {
                return makeMovementFlags(0, 0);
            }
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, ViewHolder source, ViewHolder target) {
            int from = source.getAdapterPosition();
            int to = target.getAdapterPosition();
            // Refuses a drop onto the add cell, whose position equals mData.size().
            if (from >= mData.size() || to >= mData.size()) {
                return false;
            }
            // Moves the item rather than swapping it. Moving from 0 to 2 in [a, b, c] first
            // removes a, giving [b, c], then inserts it at 2, giving [b, c, a]; notifyItemMoved
            // animates the same move.
            mData.add(to, mData.remove(from));
            mAdapter.notifyItemMoved(from, to);
            return true;
        }

        /**
         * Swipe is disabled and no swipe flags are given, so nothing needs to happen here.
         */
        @Override
        public void onSwiped(ViewHolder viewHolder, int direction) {
        }
    }

    /**
     * 高度等于宽度的格子
     */
    private static class SquareLayout extends FrameLayout {
        SquareLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Measuring with the width spec for both dimensions makes each cell as tall as it is
            // wide.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    /**
     * Each method only reports a tap and receives a copy of the data; acting on it, such as
     * calling removeItem, is up to the implementer.
     */
    public interface Delegate {
        /**
         * 点击了“+”格
         */
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models);

        /**
         * 点击了某张图片的删除按钮
         */
        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        /**
         * 点击了某张图片
         */
        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);
    }
}
