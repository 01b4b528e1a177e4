/*
 * Binds a like-notice row: the liker's nickname, a time label and the liker's avatar, and opens
 * the liker's profile on tap. Empty values get fixed fallbacks before display: an empty nickname
 * shows an anonymous label and an empty time shows a today label. Text goes through
 * Observable.just, which emits synchronously here, so the views are filled before setData returns.
 */
package com.welnonia.mvp.ui.holder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welnonia.R;
import com.welnonia.app.utils.Utils;
import com.welnonia.mvp.model.RespBean.LikeNoticeListResBean;
import com.welnonia.mvp.ui.activity.UserInfoActivity;
import com.welnonia.mvp.ui.widget.AutoCardView;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.UiUtils;

import glideimageview.GlideImageLoader;

import io.reactivex.Observable;

import photopicker.widget.BGAImageView;

public class ZanListHolder extends BaseHolder<LikeNoticeListResBean> {
    /**
     * 列表项头像
     */
    @BindView(R.id.iv_item_moment_avatar)
    BGAImageView ivItemMomentAvatar;

    /**
     * 用户昵称
     */
    @BindView(R.id.tv_username)
    TextView tvUsername;

    /**
     * 时间
     */
    @BindView(R.id.tv_order_location)
    TextView tvOrderLocation;
    @BindView(R.id.rl_item)
    AutoCardView rl_item;


    private AppComponent mAppComponent;

    public ZanListHolder(View itemView) {
        super(itemView);
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
    }


    @Override
    public void setData(final LikeNoticeListResBean data, int position) {
        String title = data.getLike_UserNickName();
        // TextUtils.isEmpty covers both null and "", so a null nickname also falls back to the
        // fixed label. This keeps the value passed to Observable.just non-null.
        if (TextUtils.isEmpty(title)) {
            title = "匿名";
        }
        Observable.just(title).subscribe(s -> tvUsername.setText(s));


        // The time string is shown in tvOrderLocation, the view whose field comment above marks it
        // as time. An empty or null value becomes the fixed today label.
        String strmoney = data.getTime();
        if (TextUtils.isEmpty(strmoney)) {
            strmoney = "今天";
        }
        Observable.just(strmoney).subscribe(s -> tvOrderLocation.setText(s));


        // Unlike the other holders, the icon path goes to Utils.StrParse without a leading slash,
        // and the light holder drawable replaces the default avatar. That drawable also serves as
        // placeholder and error image.
        String url = data.getLike_UserIcon();
        url = Utils.StrParse(url, R.drawable.bga_pp_ic_holder_light);
        GlideImageLoader imageLoader = new GlideImageLoader(ivItemMomentAvatar);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.bga_pp_ic_holder_light);
        requestOptions.error(R.drawable.bga_pp_ic_holder_light);
        imageLoader.load(url, requestOptions);

        rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("FriendUserID", data.getLike_UserID());
                // The Intent is created empty and given its target through setClass, which is
                // equivalent to the two-argument constructor used in the other holders.
                Intent intent = new Intent();
                intent.setClass(mAppComponent.application().getApplicationContext(), UserInfoActivity.class);
                intent.putExtra("bundle", bundle);
                UiUtils.startActivity(intent);
            }
        });
    }
}
