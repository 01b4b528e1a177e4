/*
 * Row holder for alumni search results. It shows an AlumniListBean's nickname and avatar and opens
 * that user's profile on tap. The avatar path gets a leading slash and goes through Utils.StrParse
 * with the default avatar drawable, which is also the placeholder and error image, as in
 * MsgNotiHolder. The click listener is set on every bind, so it refers to the bean bound last.
 */
package com.welnonia.mvp.ui.holder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welnonia.R;
import com.welnonia.app.utils.Utils;
import com.welnonia.mvp.model.entity.AlumniListBean;
import com.welnonia.mvp.ui.activity.UserInfoActivity;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.UiUtils;

import glideimageview.GlideImageLoader;

import photopicker.widget.BGAImageView;

public class SearchHolder extends BaseHolder<AlumniListBean> {
    @BindView(R.id.iv_avatar)
    BGAImageView ivAvatar;
    @BindView(R.id.tab_list_content_tv)
    TextView tabListContentTv;
    @BindView(R.id.item_layout)
    RelativeLayout itemLayout;

    private AppComponent mAppComponent;

    public SearchHolder(View itemView) {
        super(itemView);
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
    }


    @Override
    public void setData(final AlumniListBean data, int position) {
        tabListContentTv.setText(data.getUserNickName());
        String url = Utils.StrParse("/" + data.getUserIcon(), R.drawable.avatar_default_big);
        GlideImageLoader imageLoader = new GlideImageLoader(ivAvatar);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.avatar_default_big);
        requestOptions.error(R.drawable.avatar_default_big);
        imageLoader.load(url, requestOptions);

        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // "FriendUserID" is the same key the notification and like holders use to pass a
                // user id to UserInfoActivity.
                bundle.putString("FriendUserID", data.getUserID());
                // The Intent is built against the application context, and the launch itself is
                // left to UiUtils.startActivity.
                Intent intent = new Intent(mAppComponent.application().getApplicationContext(), UserInfoActivity.class);
                intent.putExtra("bundle", bundle);
                UiUtils.startActivity(intent);
            }
        });
    }

}
