/*
 * Lists SchoolCircleListRespBean items, with every row inflated from item_school_list and bound by
 * a SchoolCirlcleHolder. The viewType argument is ignored, so all rows share one layout.
 */
package com.welnonia.mvp.ui.recyleradapter;

import android.view.View;

import com.welnonia.R;
import com.welnonia.mvp.model.RespBean.SchoolCircleListRespBean;
import com.welnonia.mvp.ui.holder.SchoolCirlcleHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class SchoolCirlcleListAdapter extends DefaultAdapter<SchoolCircleListRespBean> {
    public SchoolCirlcleListAdapter(List<SchoolCircleListRespBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<SchoolCircleListRespBean> getHolder(View v, int viewType) {
        return new SchoolCirlcleHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_school_list;
    }
}
