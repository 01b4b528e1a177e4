/*
 * Shows one class name from a ClassListRespBean. When the row is tapped, it posts a MessageEvent
 * with code NOTIFYDClassMethod and the bean through the default simple EventBus instance. Whatever
 * happens next is left to the subscribers that handle that code.
 */
package com.welnonia.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welnonia.R;
import com.welnonia.mvp.model.RespBean.ClassListRespBean;
import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.MessageEvent;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.Observable;

import org.simple.eventbus.EventBus;

public class ClassListHolder extends BaseHolder<ClassListRespBean> {
    @BindView(R.id.item_layout)
    LinearLayout itemLayout;

    @BindView(R.id.tvCity)
    TextView tvCity;
    private AppComponent mAppComponent;

    public ClassListHolder(View itemView) {
        super(itemView);
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
    }
    @Override
    public void setData(ClassListRespBean data , int position) {
        // No scheduler is given, so the text is set at once on the binding thread.
        Observable.just( data.getUserClass()) .subscribe(s -> tvCity.setText(s));
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The bean captured for this bind is carried as obj, so subscribers receive the
                // row's own data object.
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.code = MessageEvent.NOTIFYDClassMethod;
                messageEvent.obj = data;
                EventBus.getDefault().post(messageEvent);

            }
        });
    }

}
