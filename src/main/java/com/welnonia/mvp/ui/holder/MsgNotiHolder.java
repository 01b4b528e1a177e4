/*
 * Binds one request row of a notifications list: avatar, applicant name, and a text built from the
 * request type and its comment. The agree and refuse buttons call no service themselves. Each
 * posts a MessageEvent that carries the bean on EventBus, with one of four codes chosen from the
 * type ("group" or "friend") and the button, so the subscriber performs the action. Tapping and
 * long-pressing the row launch activities through UiUtils, passing a Bundle under the "bundle"
 * extra key. All listeners are set again on every setData, so a recycled row captures the bean of
 * its latest binding.
 */
package com.welnonia.mvp.ui.holder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welnonia.R;
import com.welnonia.app.utils.Utils;
import com.welnonia.mvp.model.RespBean.MsgNotificationRespBean;
import com.welnonia.mvp.ui.activity.NoticeMsgDeleteActivity;
import com.welnonia.mvp.ui.activity.UserInfoActivity;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.MessageEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.UiUtils;

import glideimageview.GlideImageLoader;

import org.simple.eventbus.EventBus;

import photopicker.widget.BGAImageView;

/**
 * Row for a group-join or friend request. It has agree and refuse buttons, tapping the row
 * opens the applicant's profile, and a long press opens the delete screen.
 */
public class MsgNotiHolder extends BaseHolder<MsgNotificationRespBean> {
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.content_tv)
    TextView contentTv;
    /**
     * 列表项头像
     */
    @BindView(R.id.iv_avatar)
    BGAImageView ivAvatar;

    /**
     * 同意申请
     */
    @BindView(R.id.btn_agree)
    Button btnAgree;

    /**
     * 拒绝申请
     */
    @BindView(R.id.btn_refuse)
    Button btnRefuse;
    @BindView(R.id.item_layout)
    RelativeLayout itemLayout;


    /**
     * Application-wide component fetched once per holder; its application() supplies the Context
     * for the Intents built in the click listeners.
     */
    private AppComponent mAppComponent;

    public MsgNotiHolder(View itemView) {
        super(itemView);
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
    }


    @Override
    public void setData(final MsgNotificationRespBean data, int position) {
        // The icon path gets a leading slash and goes through Utils.StrParse together with the
        // default avatar drawable. The same drawable is the placeholder and error image, so it
        // shows while loading and if the load fails.
        String url = Utils.StrParse("/" + data.getApply_icon(), R.drawable.avatar_default_big);
        GlideImageLoader imageLoader = new GlideImageLoader(ivAvatar);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.avatar_default_big);
        requestOptions.error(R.drawable.avatar_default_big);
        imageLoader.load(url, requestOptions);

        username.setText(data.getApply_name());

        // Only "group" and "friend" are handled; any other type leaves contentTv untouched.
        if (data.getType().equals("group")) {
            if (TextUtils.isEmpty(data.getComment())) {
                // The default comment is written into the bean and shown in contentTv.
                data.setComment(data.getApply_name() + "申请加入群");
                contentTv.setText(data.getComment());
            } else {
                // A non-empty group comment is appended right after the applicant name with no
                // separator. For example, name "Ann" and comment " joins" give "Ann joins".
                contentTv.setText(data.getApply_name() + data.getComment());
            }
        } else if (data.getType().equals("friend")) {
            if (!TextUtils.isEmpty(data.getComment())) {
                // Friend text spans two lines: the name followed by the fixed request phrase, then
                // the label followed by the comment.
                contentTv.setText(data.getApply_name() + "申请添加你为好友" + "\n" + "申请信息：" + data.getComment());
            }
        }

        // Group maps to ADDGROUP and friend to ADDFRIEND. The whole bean goes in obj so the
        // subscriber receives the full request.
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.getType().equals("group")) {
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.code = MessageEvent.ADDGROUP;
                    messageEvent.obj = data;
                    EventBus.getDefault().post(messageEvent);
                } else if (data.getType().equals("friend")) {
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.code = MessageEvent.ADDFRIEND;
                    messageEvent.obj = data;
                    EventBus.getDefault().post(messageEvent);
                }
            }
        });

        // Mirrors the agree button with REFUSEGROUP and REFUSEFRIEND; no event is posted for any
        // other type.
        btnRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.getType().equals("group")) {
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.code = MessageEvent.REFUSEGROUP;
                    messageEvent.obj = data;
                    EventBus.getDefault().post(messageEvent);
                } else if (data.getType().equals("friend")) {
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.code = MessageEvent.REFUSEFRIEND;
                    messageEvent.obj = data;
                    EventBus.getDefault().post(messageEvent);
                }
            }
        });

        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The applicant id goes under "FriendUserID" in a Bundle nested under the "bundle"
                // extra. SearchHolder and ZanListHolder use the same layout.
                bundle.putString("FriendUserID", data.getApply_id());
                Intent intent = new Intent(mAppComponent.application(), UserInfoActivity.class);
                intent.putExtra("bundle", bundle);
                UiUtils.startActivity(intent);
            }
        });

        // A long press opens the delete screen with the bean, its type and the url of that type's
        // refusal call, which the screen sends.
        itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", data);
                bundle.putString("type", data.getType());
                // Only the exact type "group" selects the group-reject endpoint; every other type,
                // friend included, gets the friend-reject endpoint.
                bundle.putString("url", data.getType().equals("group") ? "https://im.chatapp.example/appController.do?RejectGroup"
                        : "https://im.chatapp.example/appController.do?RejectFriend");
                Intent intent = new Intent(mAppComponent.application(), NoticeMsgDeleteActivity.class);
                intent.putExtra("bundle", bundle);
                UiUtils.startActivity(intent);
                // Returning true consumes the long press, so the row's click listener does not
                // also fire.
                return true;
            }
        });
    }
}
