/*
 * Holder for a school-circle moment row. Through ButterKnife ids it binds an avatar, username,
 * content text and a nine-photo layout, matched one-to-one by SchoolCirlcleHolder_ViewBinding.
 */
package com.welnonia.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welnonia.R;
import com.welnonia.mvp.model.RespBean.SchoolCircleListRespBean;
import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;

import photopicker.widget.BGAImageView;
import photopicker.widget.BGANinePhotoLayout;

public class SchoolCirlcleHolder extends BaseHolder<SchoolCircleListRespBean> {
    @BindView(R.id.iv_item_moment_avatar)
    BGAImageView ivItemMomentAvatar;
    @BindView(R.id.tv_item_moment_username)
    TextView tvItemMomentUsername;
    @BindView(R.id.tv_item_moment_content)
    TextView tvItemMomentContent;
    @BindView(R.id.npl_item_moment_photos)
    BGANinePhotoLayout nplItemMomentPhotos;

    private AppComponent mAppComponent;

    public SchoolCirlcleHolder(View itemView) {
        super(itemView);
        // The cast requires the application class to be App or a subclass; otherwise the
        // constructor throws ClassCastException.
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
    }

    @Override
    public void setData(final SchoolCircleListRespBean data, int position) {
    }

}
