/*
 * Lists SchoolNewsRespBean items, with every row inflated from item_schoolnews and bound by a
 * SchoolNewsHolder. The viewType argument is ignored, so all rows share one layout.
 */
package com.welnonia.mvp.ui.recyleradapter;

import android.view.View;

import com.welnonia.R;
import com.welnonia.mvp.model.RespBean.SchoolNewsRespBean;
import com.welnonia.mvp.ui.holder.SchoolNewsHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class SchoolNewsAdapter extends DefaultAdapter<SchoolNewsRespBean> {
    public SchoolNewsAdapter(List<SchoolNewsRespBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<SchoolNewsRespBean> getHolder(View v, int viewType) {
        return new SchoolNewsHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_schoolnews;
    }
}
