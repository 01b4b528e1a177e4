/*
 * Lists SchoolListRespBean items, each bound by a SchoolListHolder. It reuses the item_city row
 * layout that GetProListAdapter also inflates.
 */
package com.welnonia.mvp.ui.recyleradapter;

import android.view.View;

import com.welnonia.R;
import com.welnonia.mvp.model.RespBean.SchoolListRespBean;
import com.welnonia.mvp.ui.holder.SchoolListHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class SchoolListAdapter extends DefaultAdapter<SchoolListRespBean> {
    public SchoolListAdapter(List<SchoolListRespBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<SchoolListRespBean> getHolder(View v, int viewType) {
        return new SchoolListHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_city;
    }
}
