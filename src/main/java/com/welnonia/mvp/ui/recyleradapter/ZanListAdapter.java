/*
 * Lists LikeNoticeListResBean items, with every row inflated from item_zanlist and bound by a
 * ZanListHolder. The viewType argument is ignored, so all rows share one layout.
 */
package com.welnonia.mvp.ui.recyleradapter;

import android.view.View;

import com.welnonia.R;
import com.welnonia.mvp.model.RespBean.LikeNoticeListResBean;
import com.welnonia.mvp.ui.holder.ZanListHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class ZanListAdapter extends DefaultAdapter<LikeNoticeListResBean> {
    public ZanListAdapter(List<LikeNoticeListResBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<LikeNoticeListResBean> getHolder(View v, int viewType) {
        return new ZanListHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_zanlist;
    }
}
