/*
 * Modal progress dialog with the mod2_loading_dialog style. Its layout is set in onCreate, which
 * Dialog runs on the first show.
 */
package com.welnonia.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.welnonia.R;

/**
 * 加载中对话框：一个转圈的进度条加一行"加载中..."。
 * 点对话框外不会关闭，返回键可以取消；调用方用 show / dismiss / cancel / isShowing 控制。
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.mod2_loading_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mod2_dialog_loading);
        // Cancelling with the back key keeps Dialog's default behaviour.
        setCanceledOnTouchOutside(false);
    }
}
