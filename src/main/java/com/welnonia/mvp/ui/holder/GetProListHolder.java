/*
 * Shows one speciality name and opens ClassListActivity when the row is tapped. The whole bean
 * goes in as a Parcelable under "data" and its university under "school", inside a bundle stored
 * as the "bundle" extra.
 */
package com.welnonia.mvp.ui.holder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welnonia.R;
import com.welnonia.mvp.model.RespBean.GetProListRespBean;
import com.welnonia.mvp.ui.activity.ClassListActivity;
import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.UiUtils;

import io.reactivex.Observable;

public class GetProListHolder extends BaseHolder<GetProListRespBean> {

    @BindView(R.id.item_layout)
    LinearLayout itemLayout;
    @BindView(R.id.tvCity)
    TextView tvCity;
    private AppComponent mAppComponent;

    public GetProListHolder(View itemView) {
        super(itemView);
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
    }
    @Override
    public void setData(GetProListRespBean data, int position) {
        // The text is set at once on the binding thread, because the Observable has no scheduler.
        Observable.just( data.getUserSpeciality()) .subscribe(s -> tvCity.setText(s));

        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                // putParcelable requires GetProListRespBean to implement Parcelable. The receiving
                // screen reads both values from the nested "bundle" extra, not from the intent's
                // top level.
                bundle.putParcelable("data", data);
                bundle.putString("school",data.getUserUniversity());
                Intent intent = new Intent(mAppComponent.application().getApplicationContext(), ClassListActivity.class);
                intent.putExtra("bundle", bundle);
                UiUtils.startActivity(intent);

            }
        });
    }

}
