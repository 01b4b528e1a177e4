/*
 * Letter index bar for a RecyclerView. setupWithRecycler builds mLetters from the adapter's index
 * strings. onDraw splits the height inside the padding into one equal slot per letter, and
 * onTouchEvent maps a touch's y to a slot, highlights it through mChoose and scrolls the list to
 * the first row whose index starts with that letter. The letters are not rebuilt when the
 * adapter's data changes, so setupWithRecycler has to be called again for that.
 */
package com.welnonia.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录右侧的字母索引栏。字母取自列表适配器（须实现 IndexAdapter）各行索引的首字符，按出现顺序去重，
 * 所以与列表当前的分组一致；按住或滑到某个字母，列表滚到该分组的第一行。
 */
public class ZSideBar extends View {

    private final List<String> mLetters = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RecyclerView mRecyclerView;
    /**
     * -1 means no letter is highlighted, which is the state whenever no finger is down.
     */
    private int mChoose = -1;

    public ZSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 12sp converted to pixels for this screen's density.
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    /**
     * 绑定列表并按它当前的数据重建字母。列表的适配器不是 IndexAdapter 时没有字母。
     */
    public void setupWithRecycler(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mLetters.clear();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof IndexAdapter) {
            IndexAdapter indexAdapter = (IndexAdapter) adapter;
            for (int i = 0; i < adapter.getItemCount(); i++) {
                String index = indexAdapter.getIndexItem(i);
                // Null or empty indexes add no letter.
                if (index == null || index.length() == 0) {
                    continue;
                }
                // Example: the indexes "zhang", "Zhao" and "li" give the letters Z and L, in that
                // order.
                String letter = index.substring(0, 1).toUpperCase();
                if (!mLetters.contains(letter)) {
                    mLetters.add(letter);
                }
            }
        }
        mChoose = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLetters.isEmpty()) {
            return;
        }
        // Example: a height of 520 with 10 px padding at top and bottom and 20 letters gives slots
        // of 25 px.
        float itemHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / mLetters.size();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float x = getWidth() / 2f;
        for (int i = 0; i < mLetters.size(); i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#3399FF") : Color.parseColor("#666666"));
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2;
            // Subtracting half of ascent plus descent centres the glyph vertically on centerY.
            canvas.drawText(mLetters.get(i), x, centerY - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLetters.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float itemHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / mLetters.size();
                // Example: y 72 with top padding 10 and 25 px slots gives 62 / 25 = 2, the third
                // letter.
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                // Dragging above or below the bar pins the choice to the first or last letter.
                index = Math.max(0, Math.min(mLetters.size() - 1, index));
                // The list scrolls only when the letter changes, so a move within one slot does
                // not scroll again.
                if (index != mChoose) {
                    mChoose = index;
                    scrollToLetter(mLetters.get(index));
                    invalidate();
                }
                // Returning true on the down event keeps the move and up events coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void scrollToLetter(String letter) {
        // Checks the adapter again, since it may have been replaced after setup.
        if (mRecyclerView == null || !(mRecyclerView.getAdapter() instanceof IndexAdapter)) {
            return;
        }
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        IndexAdapter indexAdapter = (IndexAdapter) adapter;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            String index = indexAdapter.getIndexItem(i);
            // The index is upper-cased to match how the letters were built, and the first matching
            // row wins.
            if (index != null && index.toUpperCase().startsWith(letter)) {
                RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
                // scrollToPositionWithOffset puts the row at the top of the list, while
                // scrollToPosition only brings it into view.
                if (manager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) manager).scrollToPositionWithOffset(i, 0);
                } else {
                    mRecyclerView.scrollToPosition(i);
                }
                return;
            }
        }
    }
}
