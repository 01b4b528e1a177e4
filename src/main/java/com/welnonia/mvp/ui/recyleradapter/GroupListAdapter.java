/*
 * Lists GroupListRespBean items, with every row inflated from item_group and bound by a
 * GroupHolder. The viewType argument is ignored, so all rows look alike.
 */
package com.welnonia.mvp.ui.recyleradapter;

import android.view.View;

import com.welnonia.R;
import com.welnonia.mvp.model.RespBean.GroupListRespBean;
import com.welnonia.mvp.ui.holder.GroupHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class GroupListAdapter extends DefaultAdapter<GroupListRespBean> {
    public GroupListAdapter(List<GroupListRespBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<GroupListRespBean> getHolder(View v, int viewType) {
        return new GroupHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_group;
    }
}
