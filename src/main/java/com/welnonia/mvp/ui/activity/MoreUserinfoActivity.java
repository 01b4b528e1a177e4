/*
 * Read-only screen that shows a user's school, major, class, company and job from a
 * UserInfoRespBean. The bean is passed as the parcelable "tabbean" inside the Intent's "bundle"
 * extra. onCreate sets the layout, binds views with ButterKnife, then fills each field, showing
 * "未填写" when the value is null or empty. The toolbar back button closes the screen.
 */
package com.welnonia.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnonia.R;
import com.welnonia.mvp.model.RespBean.UserInfoRespBean;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 用户更多资料页面
 */
public class MoreUserinfoActivity extends AppCompatActivity {
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.tv_txt_school)
    TextView tvTxtSchool; //学校

    @BindView(R.id.tv_txt_zhuanye)
    TextView tvTxtZhuanye; //专业

    @BindView(R.id.tv_txt_class)
    TextView tvTxtClass; //班级

    @BindView(R.id.tv_txt_company)
    TextView tvTxtCompany; //公司名称

    @BindView(R.id.tv_txt_zhiwu)
    TextView tvTxtZhiwu; //职务

    /**
     * Set once in onCreate from the launching intent.
     */
    private UserInfoRespBean dataBean = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_userinfo);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        toolbarTitle.setText("更多资料");
        Bundle bundle = getIntent().getBundleExtra("bundle");
        dataBean = bundle.getParcelable("tabbean");

        // Every field follows the same rule: TextUtils.isEmpty treats null and "" alike, so either
        // one shows the placeholder.
        String userSchool = dataBean.getUserUniversity();
        if (!TextUtils.isEmpty(userSchool)){
            tvTxtSchool.setText(userSchool);
        }else{
            tvTxtSchool.setText("未填写");
        }
        String userSp = dataBean.getUserSpeciality();
        if (!TextUtils.isEmpty(userSp)){
            tvTxtZhuanye.setText(userSp);
        }else{
            tvTxtZhuanye.setText("未填写");
        }

        String userClass = dataBean.getUserClass();
        if (!TextUtils.isEmpty(userClass)){
            tvTxtClass.setText(userClass);
        }else{
            tvTxtClass.setText("未填写");
        }
        String userCompany = dataBean.getUserOrganization();
        if (!TextUtils.isEmpty(userCompany)){
            tvTxtCompany.setText(userCompany);
        }else{
            tvTxtCompany.setText("未填写");
        }
        String userZhiwu = dataBean.getUserJob();
        if (!TextUtils.isEmpty(userZhiwu)){
            tvTxtZhiwu.setText(userZhiwu);
        }else{
            tvTxtZhiwu.setText("未填写");
        }

    }

    /**
     * Back finishes the activity and returns to the previous screen.
     */
    @OnClick({R.id.toolbar_back, R.id.tv_txt_school})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
