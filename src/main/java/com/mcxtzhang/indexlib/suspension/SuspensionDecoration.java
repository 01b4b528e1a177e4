/*
 * Draws group titles for a RecyclerView whose rows come from a list of BaseIndexPinyinBean.
 * getItemOffsets leaves a gap of mTitleHeight above each row that starts a new group (isTitleAt),
 * and onDraw paints that row's title into the gap beneath the rows. onDrawOver paints the first
 * visible row's title pinned at the top, over the rows. All three subtract mHeaderViewCount from
 * the adapter position to index mDatas, so that count must match the header rows placed before the
 * data.
 */
package com.mcxtzhang.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * 分组标题：数据里 getSuspensionTag() 变化的地方，在该行上面画一条标题栏；最上面一组的标题悬停在列表顶部，
 * 下一组的标题顶上来时把它推上去。列表前面有 headerViewCount 个不在数据里的头部，它们不画标题。
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    /**
     * Held by reference, not copied, so items added to or removed from this list are seen at the
     * next layout and draw.
     */
    private List<? extends BaseIndexPinyinBean> mDatas;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by drawTitle for every text measurement, so no Rect is allocated per draw.
     */
    private final Rect mBounds = new Rect();
    /**
     * Title height in pixels. The default of 30dp is converted in the constructor.
     */
    private int mTitleHeight;
    private int mColorTitleBg = 0xFFDEDEDE;
    private int mColorTitleFont = 0xFF999999;
    /**
     * Number of adapter rows before the first data item. Rows below it map to negative data
     * indices and get no title.
     */
    private int mHeaderViewCount = 0;
    /**
     * Left inset of the title text: 16dp converted to pixels.
     */
    private final int mPaddingLeft;

    public SuspensionDecoration(Context context, List<? extends BaseIndexPinyinBean> datas) {
        mDatas = datas;
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        mPaddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
    }

    /**
     * Takes pixels, not dp, unlike the 30dp default.
     */
    public SuspensionDecoration setmTitleHeight(int titleHeight) {
        mTitleHeight = titleHeight;
        return this;
    }

    public SuspensionDecoration setColorTitleBg(int colorTitleBg) {
        mColorTitleBg = colorTitleBg;
        return this;
    }

    /**
     * Passed straight to Paint.setTextSize, so the value is in pixels, not sp.
     */
    public SuspensionDecoration setTitleFontSize(int titleFontSize) {
        mPaint.setTextSize(titleFontSize);
        return this;
    }

    public SuspensionDecoration setColorTitleFont(int colorTitleFont) {
        mColorTitleFont = colorTitleFont;
        return this;
    }

    public SuspensionDecoration setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    public SuspensionDecoration setmDatas(List<? extends BaseIndexPinyinBean> datas) {
        mDatas = datas;
        return this;
    }

    /**
     * 数据位置 pos 的行上面是否要画标题。
     */
    private boolean isTitleAt(int pos) {
        // Out-of-range positions, including the negative ones of header rows, never get a title.
        if (mDatas == null || pos < 0 || pos >= mDatas.size()) {
            return false;
        }
        BaseIndexPinyinBean bean = mDatas.get(pos);
        if (!bean.isShowSuspension() || bean.getSuspensionTag() == null) {
            return false;
        }
        // A title marks the first item, or an item whose tag differs from the previous item's.
        // Example: tags A, A, B give titles at positions 0 and 2.
        return pos == 0 || !bean.getSuspensionTag().equals(mDatas.get(pos - 1).getSuspensionTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition() - mHeaderViewCount;
        if (isTitleAt(pos)) {
            // Only the top is offset. This gap is where onDraw paints, so both methods must use
            // the same isTitleAt test.
            outRect.set(0, mTitleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int pos = params.getViewLayoutPosition() - mHeaderViewCount;
            if (isTitleAt(pos)) {
                // The gap ends at the child's top minus its top margin, so the title fills exactly
                // the mTitleHeight reserved by getItemOffsets.
                int bottom = child.getTop() - params.topMargin;
                drawTitle(c, left, bottom - mTitleHeight, right, bottom, mDatas.get(pos).getSuspensionTag());
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // findFirstVisibleItemPosition exists only on LinearLayoutManager, so other layout
        // managers get no pinned title.
        if (mDatas == null || !(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int first = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        int pos = first - mHeaderViewCount;
        // Also rejects -1, which is returned when nothing is visible, as well as header rows at
        // the top.
        if (pos < 0 || pos >= mDatas.size()) {
            return;
        }
        BaseIndexPinyinBean bean = mDatas.get(pos);
        String tag = bean.getSuspensionTag();
        if (!bean.isShowSuspension() || tag == null) {
            return;
        }
        // The first row's geometry is needed below. If its holder is not found, the pinned title
        // is skipped for this frame.
        RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(first);
        if (holder == null) {
            return;
        }
        View child = holder.itemView;
        int top = parent.getPaddingTop();
        boolean pushed = false;
        // Push only when the next item starts another group and the first row's bottom (top +
        // height) has risen above the title height.
        if (pos + 1 < mDatas.size() && !tag.equals(mDatas.get(pos + 1).getSuspensionTag())
                && child.getHeight() + child.getTop() < mTitleHeight) {
            // 下一组的标题顶上来，把当前标题往上推
            c.save();
            // Example, with no top padding: mTitleHeight 90, child top -50, height 100 gives
            // bottom 50. The shift is 50 - 90 = -40, so the title spans -40..50 and ends where the
            // next group's title begins.
            c.translate(0, child.getHeight() + child.getTop() - mTitleHeight);
            pushed = true;
        }
        drawTitle(c, parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mTitleHeight, tag);
        // Restores only when a save was made, so the translation does not carry into later drawing
        // on this canvas.
        if (pushed) {
            c.restore();
        }
    }

    private void drawTitle(Canvas c, int left, int top, int right, int bottom, String tag) {
        // The Paint is shared, so its color is set before each use: background first, then text.
        mPaint.setColor(mColorTitleBg);
        c.drawRect(left, top, right, bottom, mPaint);
        mPaint.setColor(mColorTitleFont);
        mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        // The baseline is the vertical middle plus half the measured text height, which centres
        // the glyphs. Example: top 0, bottom 90, text 40 high gives 45 + 20 = 65.
        c.drawText(tag, left + mPaddingLeft, top + (bottom - top) / 2 + mBounds.height() / 2, mPaint);
    }
}
