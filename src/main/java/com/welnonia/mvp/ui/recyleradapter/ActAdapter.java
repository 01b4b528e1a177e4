/*
 * Shows AllActRespBean items in a list where the base DefaultAdapter takes the row layout from
 * getLayoutId and binds each row through the ActHolder from getHolder. Every row uses item_acts,
 * because viewType is ignored.
 */
package com.welnonia.mvp.ui.recyleradapter;

import android.view.View;

import com.welnonia.R;
import com.welnonia.mvp.model.RespBean.AllActRespBean;
import com.welnonia.mvp.ui.holder.ActHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class ActAdapter extends DefaultAdapter<AllActRespBean> {
    public ActAdapter(List<AllActRespBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<AllActRespBean> getHolder(View v, int viewType) {
        return new ActHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_acts;
    }
}
