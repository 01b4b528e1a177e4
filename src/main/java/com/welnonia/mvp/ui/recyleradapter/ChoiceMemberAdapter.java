/*
 * Lists TabListRespBean items in item_choice_member rows. Each ChoiceMemberHolder also receives a
 * separate GroupMembersListRespBean list, which is supplied through setInfos rather than the
 * constructor.
 */
package com.welnonia.mvp.ui.recyleradapter;

import android.view.View;

import com.welnonia.R;
import com.welnonia.mvp.model.RespBean.GroupMembersListRespBean;
import com.welnonia.mvp.model.RespBean.TabListRespBean;
import com.welnonia.mvp.ui.holder.ChoiceMemberHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class ChoiceMemberAdapter extends DefaultAdapter<TabListRespBean> {
    /**
     * Null until setInfos is called, and unrelated to the TabListRespBean list passed to the
     * constructor.
     */
    private List<GroupMembersListRespBean> infos;
    public void setInfos(List<GroupMembersListRespBean> infos) {
        this.infos = infos;
    }

    public ChoiceMemberAdapter(List<TabListRespBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<TabListRespBean> getHolder(View v, int viewType) {
        // A holder keeps the reference held when it is created, so setInfos must run before rows
        // are built; holders made earlier keep the older list or null.
        return new ChoiceMemberHolder(v,infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_choice_member;
    }
}
