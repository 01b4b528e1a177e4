/*
 * Stand-in for FlycoDialog's NormalDialog: a message dialog with an optional title and one to three buttons,
 * built in code. Each button calls its OnBtnClickL (left to right); a button without one closes the dialog.
 */
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * Stacks the title, the content, a divider and a row of btnNum buttons separated by one-pixel
 * lines. BaseDialog sizes it to 0.88 of the screen width.
 */
public class NormalDialog extends BaseDialog<NormalDialog> {

    /** 标题居左,内容居左 */
    public static final int STYLE_ONE = 0;
    /** 标题居中,内容居中 */
    public static final int STYLE_TWO = 1;

    private int style = STYLE_ONE;
    private boolean titleShow = true;
    private String title = "温馨提示";
    private float titleTextSize = 22;
    private String content;
    private int contentGravity = -1;
    private int contentTextColor = Color.parseColor("#383838");
    private int bgColor = Color.WHITE;
    private float cornerRadius = 3;
    private int dividerColor = Color.parseColor("#DCDCDC");
    private int btnNum = 2;
    private final String[] btnTexts = {"取消", "确定", "继续"};
    private final int[] btnTextColors = {Color.parseColor("#8A000000"), Color.parseColor("#8A000000"), Color.parseColor("#8A000000")};
    private final float[] btnTextSizes = {15, 15, 15};
    private int btnPressColor = Color.parseColor("#E3E3E3");
    private final OnBtnClickL[] listeners = new OnBtnClickL[3];

    public NormalDialog(Context context) {
        super(context);
        mWidthScale = 0.88f;
    }

    @Override
    public View onCreateView() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(bgColor);
        bg.setCornerRadius(dp(cornerRadius));
        root.setBackground(bg);

        boolean centred = style == STYLE_TWO;
        if (titleShow) {
            TextView tvTitle = new TextView(mContext);
            tvTitle.setText(title);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
            tvTitle.setTextColor(Color.parseColor("#383838"));
            tvTitle.setGravity(centred ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
            tvTitle.setPadding(dp(15), dp(15), dp(15), 0);
            root.addView(tvTitle, matchWidth());
        }

        TextView tvContent = new TextView(mContext);
        tvContent.setText(content);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvContent.setTextColor(contentTextColor);
        tvContent.setGravity(contentGravity != -1 ? contentGravity
                : centred ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
        tvContent.setMinHeight(dp(68));
        tvContent.setPadding(dp(15), dp(10), dp(15), dp(10));
        root.addView(tvContent, matchWidth());

        View line = new View(mContext);
        line.setBackgroundColor(dividerColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(mContext);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < btnNum; i++) {
            if (i > 0) {
                View split = new View(mContext);
                split.setBackgroundColor(dividerColor);
                buttons.addView(split, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            buttons.addView(button(i), new LinearLayout.LayoutParams(0, dp(45), 1));
        }
        root.addView(buttons, matchWidth());
        return root;
    }

    private TextView button(final int index) {
        TextView btn = new TextView(mContext);
        btn.setText(btnTexts[index]);
        btn.setTextColor(btnTextColors[index]);
        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, btnTextSizes[index]);
        btn.setGravity(Gravity.CENTER);
        StateListDrawable press = new StateListDrawable();
        press.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(btnPressColor));
        press.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
        btn.setBackground(press);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listeners[index] != null) {
                    listeners[index].onBtnClick();
                } else {
                    dismiss();
                }
            }
        });
        return btn;
    }

    private static LinearLayout.LayoutParams matchWidth() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void setUiBeforShow() {
    }

    /** 按钮点击事件,依次对应从左到右的按钮 */
    public void setOnBtnClickL(OnBtnClickL... onBtnClickLs) {
        for (int i = 0; i < listeners.length; i++) {
            listeners[i] = i < onBtnClickLs.length ? onBtnClickLs[i] : null;
        }
    }

    /** STYLE_ONE 或 STYLE_TWO */
    public NormalDialog style(int style) {
        this.style = style;
        return this;
    }

    public NormalDialog isTitleShow(boolean titleShow) {
        this.titleShow = titleShow;
        return this;
    }

    /** 标题字号(sp) */
    public NormalDialog titleTextSize(float titleTextSize) {
        this.titleTextSize = titleTextSize;
        return this;
    }

    public NormalDialog content(String content) {
        this.content = content;
        return this;
    }

    public NormalDialog contentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
        return this;
    }

    public NormalDialog contentTextColor(int contentTextColor) {
        this.contentTextColor = contentTextColor;
        return this;
    }

    public NormalDialog bgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    /** 圆角(dp) */
    public NormalDialog cornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public NormalDialog dividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    /** 按钮个数,1 到 3 */
    public NormalDialog btnNum(int btnNum) {
        // This stub has no range check. A count of 0 or less builds no buttons, and more than 3
        // throws ArrayIndexOutOfBoundsException once the view is built. The library instead throws
        // IllegalStateException when the count set here is outside 1 to 3.
        this.btnNum = btnNum;
        return this;
    }

    /** 按钮文字,从左到右 */
    public NormalDialog btnText(String... btnTexts) {
        // In this stub, texts past the third are dropped and a shorter list leaves the later
        // defaults as they were. The library throws IllegalStateException for fewer than one or
        // more than three texts.
        System.arraycopy(btnTexts, 0, this.btnTexts, 0, Math.min(btnTexts.length, 3));
        return this;
    }

    public NormalDialog btnTextColor(int... btnTextColors) {
        System.arraycopy(btnTextColors, 0, this.btnTextColors, 0, Math.min(btnTextColors.length, 3));
        return this;
    }

    /** 按钮字号(sp) */
    public NormalDialog btnTextSize(float... btnTextSizes) {
        System.arraycopy(btnTextSizes, 0, this.btnTextSizes, 0, Math.min(btnTextSizes.length, 3));
        return this;
    }

    public NormalDialog btnPressColor(int btnPressColor) {
        this.btnPressColor = btnPressColor;
        return this;
    }
}
