/*
 * Binds one group row: an icon chosen by the public flag, the group name, and a tap that opens
 * ChatActivity with chatType 2, the group ID as "userId" and the name as "chatUserName".
 */
package com.welnonia.mvp.ui.holder;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import chat.ui.ChatActivity;

import com.welnonia.R;
import com.welnonia.mvp.model.RespBean.GroupListRespBean;
import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.UiUtils;

import photopicker.widget.BGAImageView;

public class GroupHolder extends BaseHolder<GroupListRespBean> {


    @BindView(R.id.item_layout)
    LinearLayout itemLayout;
    @BindView(R.id.iv_avatar)
    BGAImageView ivAvatar;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    private final AppComponent mAppComponent;

    public GroupHolder(View itemView) {
        super(itemView);
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
    }
    @Override
    public void setData( final GroupListRespBean data , int position) {
        // Only the flags "1" and "0" set an icon; any other value leaves whatever image the view
        // already had. getPublicFlag must not return null, because equals is called on it
        // directly.
        if (data.getPublicFlag().equals("1"))
            ivAvatar.setImageResource(R.drawable.ease_groups_icon);
        else if(data.getPublicFlag().equals("0"))
            ivAvatar.setImageResource(R.drawable.group4);
        tvGroupName.setText(data.getName());
        // The listener captures the final data parameter, so a tap always opens the chat of the
        // group bound most recently.
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mAppComponent.application(), ChatActivity.class);
                intent.putExtra("chatType", 2);
                intent.putExtra("userId", data.getGroupID());
                intent.putExtra("chatUserName", data.getName());
                UiUtils.startActivity(intent);

            }
        });
    }
}
