/*
 * Text field that shows a clear icon in the right compound-drawable slot while it has focus and
 * holds text. updateClearIcon decides whether the icon shows; it runs once at init, on every text
 * change and on every focus change. onTouchEvent treats a finger lifted within the icon's
 * horizontal span as a tap on the icon and empties the text, and the text watcher then hides the
 * icon.
 */
package com.welnonia.mvp.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.welnonia.R;

/**
 * 带清除按钮的输入框：获得焦点且有内容时，右侧显示清除图标，点击图标清空内容。
 */
public class ClearInput extends AppCompatEditText {

    private Drawable mClearDrawable;

    public ClearInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mClearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.mod2_ic_clear_input);
        // setCompoundDrawables draws with these bounds as they are, so without them the icon would
        // have empty bounds; the width also sets the tappable span.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    /**
     * 只在有焦点且有文字时显示清除图标，左、上、下的图标保持不变。
     */
    private void updateClearIcon() {
        if (mClearDrawable == null) {
            return;
        }
        boolean visible = hasFocus() && length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // The slots are left, top, right and bottom, and only the right one (index 2) changes.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Checks the right slot, so a tap clears the text only while the icon is showing.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // Example: with width 600, right padding 20 and an icon 48 wide, taps from x 532 to
            // 580 clear the text.
            int iconLeft = getWidth() - getPaddingRight() - mClearDrawable.getBounds().width();
            if (event.getX() >= iconLeft && event.getX() <= getWidth() - getPaddingRight()) {
                // setText fires the watcher, which hides the icon. Returning true consumes the
                // event, so the field sees no tap.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
