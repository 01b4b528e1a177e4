/*
 * Fills an activity card from an AllActRespBean. The title, fee, time and place each fall back to
 * a fixed text when empty, and the cover image comes from the first entry of the image list.
 * Tapping either the cover or the whole card opens ActivityDetailActivity, with the activity and
 * group IDs in a bundle. The type-"10" branch resets every shown value and both listeners, so a
 * recycled holder shows nothing from the item it bound before.
 */
package com.welnonia.mvp.ui.holder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welnonia.R;
import com.welnonia.app.utils.Utils;
import com.welnonia.mvp.model.RespBean.AllActRespBean;
import com.welnonia.mvp.ui.activity.ActivityDetailActivity;
import com.welnonia.mvp.ui.util.MoneyUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.UiUtils;

import glideimageview.GlideImageLoader;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one activity card. Items whose active type is "10" get their texts, image and click handlers
 * cleared.
 */
public class ActHolder extends BaseHolder<AllActRespBean> {

    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_images)
    LinearLayout ll_images;
    @BindView(R.id.ll_item)
    RelativeLayout ll_item;

    @BindView(R.id.glideiv_top)
    ImageView glideivTop;
    private AppComponent mAppComponent;
    public ActHolder(View itemView) {
        super(itemView);
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
    }

    /**
     * getActiveType must return non-null here, because equals is called on it directly.
     */
    @Override
    public void setData(AllActRespBean data, int position) {
        if(!data.getActiveType().equals("10")){

            String title=data.getActiveTitle();
            if(TextUtils.isEmpty(title))
                title="未填写";
            Observable.just(title) .subscribe(s -> tvTitle.setText(s));
            // Empty or exactly "0" gives the free-of-charge label. Any other text goes through
            // MoneyUtils.decimalFormatPrice and gets the per-person suffix, so "0.00" is not equal
            // to "0" and is formatted as a price.
            String strmoney = data.getActiveFee();
            if(TextUtils.isEmpty(strmoney))
                strmoney="免费";
            else if(strmoney.equals("0"))
                strmoney="免费";
            else
                strmoney=MoneyUtils.decimalFormatPrice(strmoney)+"元/人";

            Observable.just(strmoney) .subscribe(s -> tv_money.setText(s));

            String strDate=data.getActiveTime();
            if(TextUtils.isEmpty(strDate))
                strDate="今天";
            Observable.just(strDate) .subscribe(s -> tvDate.setText(s));
            String location = data.getActivePlace();
            if(TextUtils.isEmpty(location))
                location="待定";
            Observable.just(location) .subscribe(s -> tvLocation.setText(s));
            // A null list is replaced, and an empty one gets a single "" entry, so urls.get(0)
            // below always has an index to read.
            List<String> urls =  data.getActiveImage();
            if(urls==null)
                urls = new ArrayList<>();
            if(urls.size()==0)
                urls.add("");
            // The colour resource goes only to Utils.StrParse; the Glide options below use the
            // default avatar drawable for both the placeholder and the error image.
            String url = Utils.StrParse("/" + urls.get(0), R.color.placeholder_color);
            GlideImageLoader mGlideHelper = new GlideImageLoader(glideivTop);//获取图片工具类
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.avatar_default_big);
            requestOptions.error(R.drawable.avatar_default_big);
            mGlideHelper.load(url, requestOptions);




            // This handler has the same body as the ll_item handler below, so a change to the
            // detail screen's extras must be made in both.
            glideivTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The IDs are read when the tap happens, from the bean captured by this bind.
                    String activeid=data.getActiveId();
                    String groupid=data.getGroupId();

                    Bundle bundle = new Bundle();
                    bundle.putString("activeid", activeid);
                    bundle.putString("groupid", groupid);
                    Intent intent = new Intent(mAppComponent.application(), ActivityDetailActivity.class);
                    intent.putExtra("bundle", bundle);
                    UiUtils.startActivity(intent);

                }
            });


            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String activeid=data.getActiveId();
                    String groupid=data.getGroupId();

                    Bundle bundle = new Bundle();
                    bundle.putString("activeid", activeid);
                    bundle.putString("groupid", groupid);
                    Intent intent = new Intent(mAppComponent.application(), ActivityDetailActivity.class);
                    intent.putExtra("bundle", bundle);
                    UiUtils.startActivity(intent);

                }
            });


        }else{
            tvTitle.setText("");
            tv_money.setText("");
            tvDate.setText("");
            tvLocation.setText("");
            // Clearing through Glide cancels any load still pending for this view, so an image
            // requested by an earlier bind cannot appear on the emptied card.
            Glide.with(glideivTop).clear(glideivTop);
            glideivTop.setImageDrawable(null);
            // Removing the listeners stops a tap on an emptied card from opening the detail screen
            // of the item bound before it.
            glideivTop.setOnClickListener(null);
            ll_item.setOnClickListener(null);
        }

    }
}
