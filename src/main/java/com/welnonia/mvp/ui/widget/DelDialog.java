/*
 * Dialog using the R.style.mycall style that shows the message-delete layout. Taps on its bottom
 * row go to an optional DelOnclick listener. The listener is read at tap time, so it can be set
 * before or after show; with none set, taps do nothing. The tap does not dismiss the dialog, so
 * closing it is left to the caller.
 */
package com.welnonia.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import com.welnonia.R;

public class DelDialog extends Dialog {
    public DelDialog(@NonNull Context context) {
        super(context, R.style.mycall);
    }
    DelOnclick delOnclick;

    public void setDelOnclick(DelOnclick delOnclick) {
        this.delOnclick = delOnclick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_msg_delete);

        RelativeLayout ll_bottom = (RelativeLayout) findViewById(R.id.ll_bottom);
        ll_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delOnclick != null){
                    delOnclick.onDelOnClick(v);
                }
            }
        });
    }
    public interface DelOnclick{
        void onDelOnClick(View view);
    }

}
