/*
 * Bubble popup with a single row. Tapping it posts a MessageEvent with code NOTIFYDELECT on the
 * default EventBus and closes the popup. It deletes nothing itself, so the effect depends on
 * whichever subscriber receives that event. The row is looked up in onCreateBubbleView and wired
 * in setUiBeforShow, so the first must run before the second.
 */
package com.welnonia.mvp.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.welnonia.R;
import com.flyco.dialog.widget.popup.base.BaseBubblePopup;
import com.jess.arms.base.MessageEvent;

import org.simple.eventbus.EventBus;

public class CustomDelectBuddlePopup extends BaseBubblePopup<CustomDelectBuddlePopup>{

    RelativeLayout rl_DELECTfriend;
    Context context;

    public CustomDelectBuddlePopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateBubbleView() {
        View view = View.inflate(mContext, R.layout.popup_delect_text, null);
        rl_DELECTfriend = ButterKnife.findById(view,R.id.rl_delectfriend);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        super.setUiBeforShow();
        rl_DELECTfriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MessageEvent messageEvent = new MessageEvent();
                messageEvent.code= MessageEvent.NOTIFYDELECT ;
                EventBus.getDefault().post(messageEvent);
                dismiss();
            }
        });
    }
}
