/*
 * Lays out up to nine image views in a fixed grid inside a custom ViewGroup. setData copies the
 * paths, adds or removes child views to match their number, loads each one through
 * BGAImage.display, and shows or hides the layout. onMeasure then picks the column count and cell
 * size, and onLayout places the children from those two values. A tap maps the child's index back
 * to the data list and reports it to the Delegate.
 */
package photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welnonia.R;

import java.util.ArrayList;
import java.util.List;

import photopicker.imageloader.BGAImage;

/**
 * 九宫格图片：最多显示九张。一张时显示一张大图，四张时两列，其余三列；
 * 点击某张时记下位置并回调 {@link Delegate}，没有图片时隐藏。
 */
public class BGANinePhotoLayout extends ViewGroup implements View.OnClickListener {

    private static final int MAX_ITEM_COUNT = 9;

    /**
     * The gap between cells is 4 dp, converted to pixels at construction.
     */
    private final int mSpacing;
    private ArrayList<String> mData = new ArrayList<>();
    private Delegate mDelegate;
    private int mCurrentClickItemPosition = 0;

    /**
     * These are written by onMeasure and read by onLayout, so layout relies on a measure pass
     * having run first.
     */
    private int mItemSize;
    private int mColumns;

    public BGANinePhotoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGANinePhotoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSpacing = (int) (4 * getResources().getDisplayMetrics().density);
        // The layout starts hidden until setData supplies at least one path.
        setVisibility(GONE);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /**
     * 设置要显示的图片路径（服务器路径或本地路径），null 与空列表都隐藏本控件
     */
    public void setData(ArrayList<String> photos) {
        mData = photos == null ? new ArrayList<String>() : new ArrayList<>(photos);
        mCurrentClickItemPosition = 0;
        // Only the first nine paths get a view. For example, twelve paths show nine cells, while
        // mData and getItemCount keep all twelve.
        int count = Math.min(mData.size(), MAX_ITEM_COUNT);

        // Existing children are reused; only the surplus is removed from the end, or the shortfall
        // is created.
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        while (getChildCount() < count) {
            BGAImageView imageView = new BGAImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(this);
            addView(imageView);
        }
        for (int i = 0; i < count; i++) {
            BGAImage.display((ImageView) getChildAt(i), R.drawable.bga_pp_ic_holder_light, mData.get(i));
        }
        setVisibility(count == 0 ? GONE : VISIBLE);
        // Column count and cell size depend on the child count, so a new measure pass is needed.
        requestLayout();
    }

    public ArrayList<String> getData() {
        return mData;
    }

    public int getItemCount() {
        return mData.size();
    }

    /**
     * 最近一次点击的图片路径
     */
    public String getCurrentClickItem() {
        return mData.get(mCurrentClickItemPosition);
    }

    /**
     * 最近一次点击的图片位置
     */
    public int getCurrentClickItemPosition() {
        return mCurrentClickItemPosition;
    }

    @Override
    public void onClick(View view) {
        // Child i always shows mData.get(i), so the child index is the data position.
        mCurrentClickItemPosition = indexOfChild(view);
        if (mDelegate != null) {
            mDelegate.onClickNinePhotoItem(this, view, mCurrentClickItemPosition, mData.get(mCurrentClickItemPosition), mData);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // An unbounded or zero width falls back to the screen width.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || width == 0) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        int available = width - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        if (count == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        if (count == 1) {
            // 一张时显示得大一些
            mColumns = 1;
            // A single photo takes two thirds of the width.
            mItemSize = available * 2 / 3;
        } else {
            mColumns = count == 4 ? 2 : 3;
            // The cell size is a third of the width minus two gaps, even with two columns, so four
            // photos use the same cell size as a three-column grid. Example: 300 px available and
            // 12 px spacing give (300 - 24) / 3 = 92 px cells.
            mItemSize = (available - 2 * mSpacing) / 3;
        }
        // This is a ceiling division: five photos in three columns give (5 + 2) / 3 = 2 rows. The
        // height is then 2 * 92 + 12 = 196 px plus the vertical padding.
        int rows = (count + mColumns - 1) / mColumns;
        int itemSpec = MeasureSpec.makeMeasureSpec(mItemSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(itemSpec, itemSpec);
        }
        int height = rows * mItemSize + (rows - 1) * mSpacing + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // The column is i % mColumns and the row is i / mColumns. With two columns, the fourth
            // photo (i = 3) sits at column 1, row 1.
            int left = getPaddingLeft() + (i % mColumns) * (mItemSize + mSpacing);
            int top = getPaddingTop() + (i / mColumns) * (mItemSize + mSpacing);
            getChildAt(i).layout(left, top, left + mItemSize, top + mItemSize);
        }
    }

    public interface Delegate {
        /**
         * 点击了九宫格中的一张图片
         *
         * @param position 图片位置
         * @param model    该图片的路径
         * @param models   全部图片路径
         */
        void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);
    }
}
