/*
 * Binds one row of the member picker, showing the nickname and avatar, plus a check mark when the
 * row's check state is nonzero. Before drawing, setData compares the row's user ID with the member
 * list given to the constructor. On a match it sets the state to 1, so rows for current members
 * show as checked.
 */
package com.welnonia.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welnonia.R;
import com.welnonia.app.utils.Utils;
import com.welnonia.mvp.model.RespBean.GroupMembersListRespBean;
import com.welnonia.mvp.model.RespBean.TabListRespBean;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseHolder;

import glideimageview.GlideImageLoader;

import java.util.List;

import photopicker.widget.BGAImageView;

public class ChoiceMemberHolder extends BaseHolder<TabListRespBean> {

    @BindView(R.id.item_layout)
    RelativeLayout itemLayout;
    @BindView(R.id.iv_avatar)
    BGAImageView ivAvatar;
    @BindView(R.id.tab_list_content_tv)
    TextView tabListContentTv;
    @BindView(R.id.check_states_img)
    ImageView checkStatesImg;
    private List<GroupMembersListRespBean> list;

    public ChoiceMemberHolder(View itemView, List<GroupMembersListRespBean> list) {
        super(itemView);
        this.list=list;
    }

    @Override
    public void setData(TabListRespBean data, int position) {

// The loop scans the list in order and stops at the first null entry or entry with an empty user
// ID. For example, with the list [A, B, empty-ID entry, C], only A and B are compared. A match
// sets the state to 1, and nothing in this method sets it back to 0.
for(int i=0;i<list.size()&&i>=0;i++){
    GroupMembersListRespBean itemModel=list.get(i);
if(itemModel==null||TextUtils.isEmpty(itemModel.getUserID()))
    break;
    if( itemModel.getUserID().equals(data.getUserID())) {
        data.setCheciStates(1);
    }

}
        tabListContentTv.setText(data.getUserNickName() );
        String url = Utils.StrParse("/" +data.getUserIcon(), R.drawable.avatar_default_big);
        // A state of 0 hides the check mark; any other value shows it.
        if(data.getCheciStates()==0)
            checkStatesImg.setVisibility(View.GONE);
    else
        checkStatesImg.setVisibility(View.VISIBLE);
        GlideImageLoader mGlideHelper = new GlideImageLoader(ivAvatar);//获取图片工具类
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.avatar_default_big);
        requestOptions.error(R.drawable.avatar_default_big);
        mGlideHelper.load(url, requestOptions);

    }
}
