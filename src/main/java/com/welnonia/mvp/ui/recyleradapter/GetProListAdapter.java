/*
 * Lists GetProListRespBean items, each bound by a GetProListHolder in an item_city row.
 * SchoolListAdapter uses the same row layout for its own items.
 */
package com.welnonia.mvp.ui.recyleradapter;

import android.view.View;

import com.welnonia.R;
import com.welnonia.mvp.model.RespBean.GetProListRespBean;
import com.welnonia.mvp.ui.holder.GetProListHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class GetProListAdapter extends DefaultAdapter<GetProListRespBean>{
    public GetProListAdapter(List<GetProListRespBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<GetProListRespBean> getHolder(View v, int viewType) {
        return new GetProListHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_city;
    }
}
