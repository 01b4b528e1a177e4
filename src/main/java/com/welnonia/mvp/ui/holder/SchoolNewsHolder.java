/*
 * Binds a news row: title and date text, a thumbnail loaded from the news image path, and a tap
 * that opens WebViewActivity for the article. Title and date go through Observable.just without a
 * scheduler, so both are set during setData. The click Bundle carries a fixed page title, the
 * article url and the bean itself, nested under the "bundle" extra key.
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
import com.welnonia.mvp.model.RespBean.SchoolNewsRespBean;
import com.welnonia.mvp.ui.activity.WebViewActivity;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.UiUtils;

import glideimageview.GlideImageLoader;

import io.reactivex.Observable;

import photopicker.widget.BGAImageView;

public class SchoolNewsHolder extends BaseHolder<SchoolNewsRespBean> {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.glideimageview)
    BGAImageView glideimageview;

    @BindView(R.id.ll_item)
    RelativeLayout ll_item;
    private AppComponent mAppComponent;

    public SchoolNewsHolder(View itemView) {
        super(itemView);
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
    }

    @Override
    public void setData(final SchoolNewsRespBean data, int position) {
        // Both getters must return non-null values, since Observable.just throws on null.
        Observable.just(data.getNewsTitle()).subscribe(s -> tvTitle.setText(s));
        Observable.just(data.getNewsTime()).subscribe(s -> tvDate.setText(s));
        // The image path gets a leading slash, then Utils.StrParse receives the light holder
        // drawable. That drawable is also the placeholder and error image.
        String url = "/" + data.getNewsImage();
        url = Utils.StrParse(url, R.drawable.bga_pp_ic_holder_light);
        GlideImageLoader imageLoader = new GlideImageLoader(glideimageview);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.bga_pp_ic_holder_light);
        requestOptions.error(R.drawable.bga_pp_ic_holder_light);
        imageLoader.load(url, requestOptions);

        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "新闻详情");
                // The url is a fixed base joined directly with the bean's url path. The bean also
                // travels as a Parcelable, so the web screen receives the full record.
                bundle.putString("url", "https://im.app.example/" + data.getNews_UrlPath());
                bundle.putParcelable("bean", data);
                Intent intent = new Intent(mAppComponent.application(), WebViewActivity.class);
                intent.putExtra("bundle", bundle);
                UiUtils.startActivity(intent);

            }
        });


    }
}
