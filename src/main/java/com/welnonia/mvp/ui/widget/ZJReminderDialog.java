/*
 * Confirm/cancel dialog, 80% of the screen width, that opens with a zoom-in animation and shows a
 * message and two buttons. The text setters only store values; onCreateView copies them into the
 * views. Setters must therefore be called before the dialog is shown, and any text left null or
 * empty keeps the layout's own text. setUiBeforShow then wires both buttons: each calls its
 * optional listener and then dismisses the dialog.
 */
package com.welnonia.mvp.ui.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welnonia.R;
import com.flyco.animation.ZoomEnter.ZoomInEnter;
import com.flyco.dialog.widget.base.BaseDialog;

public class ZJReminderDialog extends BaseDialog<ZJReminderDialog> {

    private TextView tvMsg;
    private TextView tvConfirm;
    private TextView tv_canle;
    private String strMsg;
    private String strConfirm;
    private String strCancle;

    public String getStrCancle() {
        return strCancle;
    }

    public void setStrCancle(String strCancle) {
        this.strCancle = strCancle;
    }

    //定义的回调事件
    private OnConfirmClickListener onconfirmclicklistener;
    private OnCancleClickListener oncancleclicklistener;

    public void setOnconfirmclicklistener(OnConfirmClickListener onconfirmclicklistener) {
        this.onconfirmclicklistener = onconfirmclicklistener;
    }

    public void setOncancleclicklistener(OnCancleClickListener oncancleclicklistener) {
        this.oncancleclicklistener = oncancleclicklistener;
    }

    public String getStrConfirm() {
        return strConfirm;
    }

    public void setStrConfirm(String strConfirm) {
        this.strConfirm = strConfirm;
    }

    /**
     * The value is applied only in onCreateView, so setting it after the view is built does not
     * change the text shown.
     */
    public void setStrMsg(String strMsg) {
        this.strMsg = strMsg;
    }

    public ZJReminderDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        widthScale(0.8f);
        showAnim(new ZoomInEnter());
        View inflate = View.inflate(mContext, R.layout.dialog_reminder, null);
        tvMsg = (TextView) inflate.findViewById(R.id.tv_msg);
        tvConfirm = (TextView) inflate.findViewById(R.id.tv_confirm);
        tv_canle = (TextView) inflate.findViewById(R.id.tv_canle);

        if (!TextUtils.isEmpty(strMsg)) {
            // The message is parsed as HTML, so markup in it is rendered rather than shown as
            // text.
            tvMsg.setText(Html.fromHtml(strMsg));
        }

        if (!TextUtils.isEmpty(getStrConfirm())){
            tvConfirm.setText(getStrConfirm());
        }

        if (!TextUtils.isEmpty(getStrCancle())){
            tv_canle.setText(getStrCancle());
        }

        return inflate;
    }

    @Override
    public void setUiBeforShow() {



        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener runs before dismiss, and with no listener set the dialog still
                // closes.
                if (onconfirmclicklistener!=null){
                    onconfirmclicklistener.onOKClick();
                }
                dismiss();

            }
        });

        tv_canle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (oncancleclicklistener!=null){
                    oncancleclicklistener.onCancleClick();
                }
                dismiss();
            }
        });
    }

    public interface OnConfirmClickListener {
        void onOKClick();
    }

    public interface OnCancleClickListener {
        void onCancleClick();
    }
}
