/*
 * Binds one cell of a group-member grid, where a cell is either a member or an add cell marked by
 * an empty user ID. A member cell shows the avatar and nickname and opens UserInfoActivity when
 * tapped. The add cell swaps rl_item's children for the view_add layout and opens
 * ChoiceGroupMembersActivity with the constructor's group ID and the list given to setInfos.
 * Holders are recycled, so the add bind saves the original children in itemChildren and a later
 * member bind puts them back; both branches must keep that field in step.
 */
package com.welnonia.mvp.ui.holder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welnonia.R;
import com.welnonia.app.utils.Utils;
import com.welnonia.mvp.model.RespBean.GroupMembersListRespBean;
import com.welnonia.mvp.ui.activity.ChoiceGroupMembersActivity;
import com.welnonia.mvp.ui.activity.UserInfoActivity;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.UiUtils;

import glideimageview.GlideImageLoader;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import photopicker.widget.BGAImageView;

public class ActGroupHolder extends BaseHolder<GroupMembersListRespBean> {

    @BindView(R.id.iv_ava)
    BGAImageView ivAva;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_item)
    RelativeLayout rl_item;
    private AppComponent mAppComponent;
    private String groupId;
    /**
     * Sent whole to the member picker by the add cell; it is set by setInfos and is null until
     * that is called.
     */
    private List<GroupMembersListRespBean> infos;
    // Views of rl_item that the add cell took out, kept so a member bind can put them back.
    private List<View> itemChildren;

    /**
     * Null becomes an empty ArrayList. A non-null list must itself be an ArrayList, because the
     * add cell's click handler casts it to one.
     */
    public void setInfos(List<GroupMembersListRespBean> infos) {
        if (infos == null) {
            this.infos = new ArrayList<>();
        } else
            this.infos = infos;
    }

    public ActGroupHolder(View itemView, String groupId) {
        super(itemView);
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        this.groupId = groupId;
    }

    @Override
    public void setData(GroupMembersListRespBean data, int position) {
        // A null or empty user ID marks the add cell rather than a member.
        if (TextUtils.isEmpty(data.getUserID())) {
            // Children are saved only when nothing is saved yet. Without this check, two add binds
            // in a row would save the inflated add view in place of the original avatar and name
            // views.
            if (itemChildren == null) {
                itemChildren = new ArrayList<>();
                for (int i = 0; i < rl_item.getChildCount(); i++) {
                    itemChildren.add(rl_item.getChildAt(i));
                }
            }
            rl_item.removeAllViewsInLayout();
            // With a null root, the layout attributes on view_add's root are not applied, so the
            // view gets RelativeLayout's default params from addView.
            View view = LayoutInflater.from(mAppComponent.application().getApplicationContext()).inflate(R.layout.view_add, null);
            rl_item.addView(view);
            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mAppComponent.application().getApplicationContext(), ChoiceGroupMembersActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("groupId", groupId);
                    bundle.putSerializable("list", (ArrayList<GroupMembersListRespBean>) infos);
                    intent.putExtra("bundle", bundle);
                    UiUtils.startActivity(intent);
                }
            });


        } else {
            // The butterknife fields still point at these saved view objects, so putting them back
            // lets the avatar and name code below draw into the visible views again. Clearing the
            // field lets the next add bind save them afresh.
            if (itemChildren != null) {
                rl_item.removeAllViewsInLayout();
                for (View child : itemChildren) {
                    rl_item.addView(child);
                }
                itemChildren = null;
            }
            // Utils.StrParse receives the '/'-prefixed image path and the default avatar resource.
            // Its result is loaded with options that show that same drawable while loading and on
            // error.
            String url = Utils.StrParse("/" + data.getUserImage(), R.drawable.avatar_default_big);
            GlideImageLoader mGlideHelper = new GlideImageLoader(ivAva);//获取图片工具类
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.avatar_default_big);
            requestOptions.error(R.drawable.avatar_default_big);
            mGlideHelper.load(url, requestOptions);
            String nickname = data.getUserNickName();
            if (TextUtils.isEmpty(data.getUserNickName())) {
                nickname = "无";
            }

            // With no scheduler given, the subscription runs at once on the binding thread.
            Observable.just(nickname).subscribe(s -> tvName.setText(s));

            // Both branches set rl_item's listener, so a recycled holder never keeps the other
            // branch's click action.
            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Bundle bundle = new Bundle();
                    bundle.putString("FriendUserID", data.getUserID());
                    Intent intent = new Intent(mAppComponent.application(), UserInfoActivity.class);
                    intent.putExtra("bundle", bundle);
                    UiUtils.startActivity(intent);

                }
            });

        }

    }


}
