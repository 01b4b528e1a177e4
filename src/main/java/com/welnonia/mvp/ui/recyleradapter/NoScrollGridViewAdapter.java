/*
 * Feeds a grid from its own list, which setListData refills with the first MAX_SHOW members at
 * most and then announces with notifyDataSetChanged. getView reuses cells through a ViewHolder
 * kept in each cell's tag, loads the member's avatar, sets the nickname and attaches a click
 * listener that opens UserInfoActivity with the member's id. The adapter keeps no reference to the
 * caller's list, so later changes to that list show only after another setListData.
 */
package com.welnonia.mvp.ui.recyleradapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnonia.R;
import com.welnonia.app.utils.Utils;
import com.welnonia.mvp.model.RespBean.GroupMembersListRespBean;
import com.welnonia.mvp.ui.activity.UserInfoActivity;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.utils.UiUtils;

import glideimageview.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

import photopicker.widget.BGAImageView;

/**
 * Member grid on the activity detail page: avatar and nickname per cell, on the item_actgroup
 * layout. At most MAX_SHOW members are shown; the page offers "more" for the rest. Tapping a
 * member opens their profile.
 */
public class NoScrollGridViewAdapter extends BaseAdapter {
    private static final int MAX_SHOW = 5;
    private Context context;
    private List<GroupMembersListRespBean> listData = new ArrayList<>();

    public NoScrollGridViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list empties the grid. With seven members, subList(0, min(5, 7)) keeps members 0 to
     * 4.
     */
    public void setListData(List<GroupMembersListRespBean> list) {
        listData.clear();
        if (list != null) {
            listData.addAll(list.subList(0, Math.min(MAX_SHOW, list.size())));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public GroupMembersListRespBean getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable across setListData calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated against parent but not attached, so the grid adds the cell itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_actgroup, parent, false);
            holder = new ViewHolder();
            holder.ivAva = (BGAImageView) convertView.findViewById(R.id.iv_ava);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            // The holder stored in the tag lets a recycled cell skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final GroupMembersListRespBean data = getItem(position);
        // Same avatar and name rules as ActGroupHolder: "/" before the image path, the default
        // avatar while loading and on error, "无" for an empty nickname.
        String url = Utils.StrParse("/" + data.getUserImage(), R.drawable.avatar_default_big);
        // A new loader is made on every bind, for this cell's image view.
        GlideImageLoader imageLoader = new GlideImageLoader(holder.ivAva);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.avatar_default_big);
        requestOptions.error(R.drawable.avatar_default_big);
        imageLoader.load(url, requestOptions);
        String nickname = data.getUserNickName();
        holder.tvName.setText(TextUtils.isEmpty(nickname) ? "无" : nickname);
        // The listener is replaced on every bind, so a recycled cell opens the member it shows
        // now, not the member it showed first.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("FriendUserID", data.getUserID());
                Intent intent = new Intent(context, UserInfoActivity.class);
                intent.putExtra("bundle", bundle);
                UiUtils.startActivity(intent);
            }
        });
        return convertView;
    }

    private static class ViewHolder {
        BGAImageView ivAva;
        TextView tvName;
    }
}
