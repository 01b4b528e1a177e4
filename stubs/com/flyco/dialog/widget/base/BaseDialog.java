/*
 * Stand-in for FlycoDialog's BaseDialog: an Android dialog whose view a subclass builds in onCreateView() and
 * wires in setUiBeforShow() (run each time it is shown). It plays its show animation on that view when shown;
 * dismiss() plays the dismiss animation first, superDismiss() closes at once.
 */
package com.flyco.dialog.widget.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.flyco.animation.BaseAnimatorSet;

public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {

    protected Context mContext;
    /** 宽度占屏幕宽的比例,0 为包裹内容 */
    protected float mWidthScale = 1;
    private BaseAnimatorSet showAnim;
    private BaseAnimatorSet dismissAnim;
    private View contentView;
    private boolean dismissing;

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** 创建对话框的视图 */
    public abstract View onCreateView();

    /** 显示前设置视图(每次显示都会调用) */
    public abstract void setUiBeforShow();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = onCreateView();
        setContentView(contentView);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        layoutWindow(window);
    }

    /** Sizes and places the window: centred, mWidthScale of the screen wide, as tall as its content. */
    protected void layoutWindow(Window window) {
        int width = mWidthScale > 0
                ? (int) (mContext.getResources().getDisplayMetrics().widthPixels * mWidthScale)
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    protected void onStart() {
        super.onStart();
        dismissing = false;
        BaseAnimatorSet.reset(contentView);
        setUiBeforShow();
        if (showAnim != null) {
            showAnim.playOn(contentView, null);
        }
    }

    /**
     * 关闭对话框,有退出动画时动画结束后关闭
     */
    @Override
    public void dismiss() {
        if (dismissing) {
            return;
        }
        if (dismissAnim == null || contentView == null || !isShowing()) {
            superDismiss();
            return;
        }
        dismissing = true;
        dismissAnim.playOn(contentView, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                superDismiss();
            }
        });
    }

    /** 无动画直接关闭 */
    public void superDismiss() {
        super.dismiss();
    }

    @SuppressWarnings("unchecked")
    public T widthScale(float widthScale) {
        mWidthScale = widthScale;
        return (T) this;
    }

    /** 显示动画,null 为无动画 */
    @SuppressWarnings("unchecked")
    public T showAnim(BaseAnimatorSet showAnim) {
        this.showAnim = showAnim;
        return (T) this;
    }

    /** 退出动画,null 为无动画 */
    @SuppressWarnings("unchecked")
    public T dismissAnim(BaseAnimatorSet dismissAnim) {
        this.dismissAnim = dismissAnim;
        return (T) this;
    }

    protected int dp(float dp) {
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
