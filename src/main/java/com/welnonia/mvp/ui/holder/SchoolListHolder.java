/*
 * Row holder for a school list; it shows the university string from SchoolListRespBean in tvCity.
 */
package com.welnonia.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welnonia.R;
import com.welnonia.mvp.model.RespBean.SchoolListRespBean;
import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.Observable;

public class SchoolListHolder extends BaseHolder<SchoolListRespBean> {
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.item_layout)
    LinearLayout itemLayout;


    private AppComponent mAppComponent;

    public SchoolListHolder(View itemView) {
        super(itemView);
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
    }

    @Override
    public void setData(final SchoolListRespBean data, int position) {
        // Observable.just emits synchronously on the calling thread with no scheduler, so the text
        // is set before setData returns. The value must be non-null, because just throws
        // NullPointerException on null.
        Observable.just(data.getUserUniversity()).subscribe(s -> tvCity.setText(s));
    }
}
