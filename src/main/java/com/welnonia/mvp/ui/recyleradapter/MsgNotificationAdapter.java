/*
 * Lists MsgNotificationRespBean items, with every row inflated from item_msg_noti and bound by a
 * MsgNotiHolder. The viewType argument is ignored, so there is a single row kind.
 */
package com.welnonia.mvp.ui.recyleradapter;

import android.view.View;

import com.welnonia.R;
import com.welnonia.mvp.model.RespBean.MsgNotificationRespBean;
import com.welnonia.mvp.ui.holder.MsgNotiHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class MsgNotificationAdapter extends DefaultAdapter<MsgNotificationRespBean> {

    public MsgNotificationAdapter(List<MsgNotificationRespBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<MsgNotificationRespBean> getHolder(View v, int viewType) {
        return new MsgNotiHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_msg_noti;
    }
}
