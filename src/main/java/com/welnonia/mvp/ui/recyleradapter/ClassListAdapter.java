package com.welnonia.mvp.ui.recyleradapter;

import android.view.View;

import com.welnonia.R;
import com.welnonia.mvp.model.RespBean.ClassListRespBean;
import com.welnonia.mvp.ui.holder.ClassListHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * Shows ClassListRespBean rows through ClassListHolder, on the same item_city layout as the school
 * and profession lists.
 */
public class ClassListAdapter extends DefaultAdapter<ClassListRespBean> {
    public ClassListAdapter(List<ClassListRespBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<ClassListRespBean> getHolder(View v, int viewType) {
        return new ClassListHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_city;
    }
}
