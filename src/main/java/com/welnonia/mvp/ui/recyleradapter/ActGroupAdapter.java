/*
 * Lists GroupMembersListRespBean items in item_actgroup rows. Each ActGroupHolder gets the group
 * ID passed at construction plus the whole data list, so a holder can read items other than the
 * one it binds.
 */
package com.welnonia.mvp.ui.recyleradapter;

import android.view.View;

import com.welnonia.R;
import com.welnonia.mvp.model.RespBean.GroupMembersListRespBean;
import com.welnonia.mvp.ui.holder.ActGroupHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class ActGroupAdapter extends DefaultAdapter<GroupMembersListRespBean>{
    private List<GroupMembersListRespBean> listData;
    /**
     * Stays null only if the constructor is passed null; it is handed unchanged to every holder.
     */
    private String groupId=null;
    public ActGroupAdapter(List<GroupMembersListRespBean> infos,String groupId) {
        super(infos);
        this.groupId=groupId;
        listData=infos;
    }

    @Override
    public BaseHolder<GroupMembersListRespBean> getHolder(View v, int viewType) {
        // listData is the same list object given to the base adapter, so holders see later changes
        // made to that list.
        ActGroupHolder viewholder =new ActGroupHolder(v,groupId);
        viewholder.setInfos(listData);
        return viewholder;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_actgroup;
    }
}
