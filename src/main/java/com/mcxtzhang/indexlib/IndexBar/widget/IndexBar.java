/*
 * mIndexDatas is the one label list that drawing and touch handling both divide the height by, and
 * it is rebuilt whenever the mode or the data changes. A touch maps a y position to a label, and
 * scrollToTag maps that label back to a list position through the data source. DataHelper is the
 * step that writes tags into the data, so it runs before the list is handed over.
 */
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.welnonia.pinyin.CharacterParser;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 列表右侧的索引栏。默认显示 A-Z 和 #；setNeedRealIndex(true) 时只显示数据里实际出现的索引标签（按数据顺序）。
 * 按住或滑到某个标签：提示 TextView 显示该标签，列表滚到第一条带该标签的数据
 * （数据在列表里的位置 = 在数据源里的位置 + 头部数 headerViewCount）；松手隐藏提示。
 */
public class IndexBar extends View {

    /**
     * The default labels, drawn in this order when real-index mode is off.
     */
    public static final String[] INDEX_STRING = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * The labels that are actually drawn and hit-tested; onDraw and onTouchEvent both split the
     * height by its size.
     */
    private final List<String> mIndexDatas = new ArrayList<>();
    private boolean isNeedRealIndex;
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private LinearLayoutManager mLayoutManager;
    private int mHeaderViewCount;
    private TextView mPressedShowTextView;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DataHelper mDataHelper = new DataHelper();

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor("#666666"));
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        resetIndexDatas();
    }

    public IndexBar setmPressedShowTextView(TextView pressedShowTextView) {
        mPressedShowTextView = pressedShowTextView;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        // setNeedRealIndex and setmSourceDatas can be called in either order, since both rebuild
        // the labels from the current mode and data.
        resetIndexDatas();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    public IndexBar setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    /**
     * 数据源：须已排好序、算好索引标签（见 getDataHelper().sortSourceDatas）。
     */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        mSourceDatas = sourceDatas;
        resetIndexDatas();
        requestLayout();
        return this;
    }

    public DataHelper getDataHelper() {
        return mDataHelper;
    }

    /**
     * Real-index mode keeps each distinct non-null tag once, in first-seen order. For example,
     * item tags A, A, C, # give A, C, #. With no data set, the bar is empty.
     */
    private void resetIndexDatas() {
        mIndexDatas.clear();
        if (isNeedRealIndex) {
            if (mSourceDatas != null) {
                for (BaseIndexPinyinBean bean : mSourceDatas) {
                    String tag = bean.getBaseIndexTag();
                    if (tag != null && !mIndexDatas.contains(tag)) {
                        mIndexDatas.add(tag);
                    }
                }
            }
        } else {
            Collections.addAll(mIndexDatas, INDEX_STRING);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing to draw; this also keeps the gap calculation below from dividing by zero.
        if (mIndexDatas.isEmpty()) {
            return;
        }
        // Each label gets an equal slice. For example, 540 px of height, no padding and 27 labels
        // give 20 px each, so label i is centered at 20i + 10.
        float gap = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / mIndexDatas.size();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mIndexDatas.size(); i++) {
            float centerY = getPaddingTop() + gap * i + gap / 2;
            // Subtracting the mean of ascent (negative) and descent shifts the baseline so the
            // glyphs are centered vertically on centerY.
            canvas.drawText(mIndexDatas.get(i), getWidth() / 2f, centerY - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndexDatas.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setBackgroundColor(Color.parseColor("#33000000"));
                float gap = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / mIndexDatas.size();
                // For example, y = 65 with 20 px slices gives index 3, label D. Touches above or
                // below the labels are clamped to the first or last label.
                int index = (int) ((event.getY() - getPaddingTop()) / gap);
                index = Math.max(0, Math.min(mIndexDatas.size() - 1, index));
                String tag = mIndexDatas.get(index);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(VISIBLE);
                    mPressedShowTextView.setText(tag);
                }
                scrollToTag(tag);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancel is handled like release, so the highlight and popup do not stay visible
                // after the gesture is taken away.
                setBackgroundColor(Color.TRANSPARENT);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(GONE);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void scrollToTag(String tag) {
        if (mLayoutManager == null || mSourceDatas == null) {
            return;
        }
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (tag.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                // The first match wins. For example, one header and the first C item at data index
                // 5 scroll to position 6 with offset 0, which puts it at the top. A tag with no
                // matching item leaves the list where it is.
                mLayoutManager.scrollToPositionWithOffset(i + mHeaderViewCount, 0);
                return;
            }
        }
    }

    /**
     * 数据助手：给数据算拼音和索引标签并排序。
     */
    public static class DataHelper {

        /**
         * 对 isNeedToPinyin() 的项，按 getTarget() 算出拼音首字母和索引标签（首字母大写，非字母为 "#"），
         * 再按标签 A-Z 排序，"#" 在最后，同一标签内按中文排序规则。
         */
        public void sortSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
            if (datas == null || datas.isEmpty()) {
                return;
            }
            CharacterParser parser = CharacterParser.getInstance();
            for (BaseIndexPinyinBean bean : datas) {
                // Skipped items keep whatever tag they already have, and the sort below needs that
                // tag to be non-null.
                if (!bean.isNeedToPinyin()) {
                    continue;
                }
                String target = bean.getTarget();
                // A null target becomes an empty pinyin and so ends up with the "#" tag.
                String pinyin = target == null ? "" : parser.getSelling(target);
                bean.setBaseIndexPinyin(pinyin);
                String first = pinyin.length() > 0 ? pinyin.substring(0, 1).toUpperCase() : "#";
                // For example, a pinyin of "beijing" gives tag B, while an empty pinyin or a first
                // character outside A-Z gives "#".
                bean.setBaseIndexTag(first.matches("[A-Z]") ? first : "#");
            }
            final Collator collator = Collator.getInstance(Locale.CHINA);
            Collections.sort(datas, new Comparator<BaseIndexPinyinBean>() {
                @Override
                public int compare(BaseIndexPinyinBean o1, BaseIndexPinyinBean o2) {
                    String tag1 = o1.getBaseIndexTag();
                    String tag2 = o2.getBaseIndexTag();
                    boolean other1 = "#".equals(tag1);
                    boolean other2 = "#".equals(tag2);
                    // "#" sorts after every other tag, whatever its code point.
                    if (other1 != other2) {
                        return other1 ? 1 : -1;
                    }
                    // Other tags are ordered by String.compareTo, that is, by UTF-16 code unit.
                    int result = tag1.compareTo(tag2);
                    if (result != 0) {
                        return result;
                    }
                    String t1 = o1.getTarget() == null ? "" : o1.getTarget();
                    String t2 = o2.getTarget() == null ? "" : o2.getTarget();
                    // Items with the same tag are ordered by the Chinese-locale collator on their
                    // targets, with null treated as empty.
                    return collator.compare(t1, t2);
                }
            });
        }
    }
}
