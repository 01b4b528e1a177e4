/*
 * Asks for the user's major after a university was picked on the previous screen, which passes
 * that university's name and id in the "bundle" extra. initData reads those two values and must
 * run before any click, because both the request and the skip event use them. On next, the trimmed
 * text is URL-encoded and put into a form map with the stored user id and the university id. The
 * map goes to the presenter together with a bundle that carries the university name and id onward.
 * The skip link instead posts a FINISHCreate event that carries only the university name. It then
 * closes the screen without sending a request.
 */
package com.welnonia.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnonia.R;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.di.component.DaggerCreateClassComponent;
import com.welnonia.di.module.CreateClassModule;
import com.welnonia.mvp.contract.CreateClassContract;
import com.welnonia.mvp.model.RespBean.ModUserInfoRespBean;
import com.welnonia.mvp.presenter.CreateClassPresenter;
import com.welnonia.mvp.ui.util.ViewUtils;
import com.welnonia.mvp.ui.widget.ClearInput;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.MessageEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 更新用户专业
 */
public class CreateProActivity extends BaseActivity<CreateClassPresenter> implements CreateClassContract.View {
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_actname)
    ClearInput etActname;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_tiaoguo)
    TextView tvTiaoguo;
    /**
     * Both are filled by initData from the incoming bundle and stay null until then.
     */
    String UserUniversity,UserUniversityID; //从上个页面传递过来的校园名称，与校园id

    LoadingDialog loadingDialog = null;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCreateClassComponent
                .builder()
                .appComponent(appComponent)
                .createClassModule(new CreateClassModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_create_class;
    }

    @Override
    public void OnEventBus(MessageEvent event) {
        super.OnEventBus(event);
        // FINISHCreate and FINISHList both close this screen.
        switch (event.code){

            case MessageEvent.FINISHCreate:
                killMyself();
                break;
            case MessageEvent.FINISHList:
                killMyself();
                break;

        }
    }

    @Override
    public void initData() {
        toolbarTitle.setText("请输入您的专业");
        // getBundleExtra returns null when the intent has no "bundle" extra, and the next line
        // would then throw a NullPointerException, so the caller must supply it.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        UserUniversityID =bundle.getString("UserUniversityID");
        UserUniversity=bundle.getString("UserUniversity");

        ViewUtils.EditTextinputEnable(etActname,btnNext);


    }

    @Override
    public void showLoading() {
        loadingDialog = new LoadingDialog(getThis());
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog.cancel();
            }
        }
    }


    /**
     * Builds the form fields UserID, UserSpeciality and UserUniversityID and hands them to the
     * presenter. A separate bundle keeps the university name and id, but not the major, for the
     * presenter's later use.
     */
    public void reqCreateClassBeanMethod(String strPro) {

        String userid = SecureSharedPreferences.getString("userid");
        Map<String, String> requestBody = new HashMap<>();
        try {
            // The value is stored already encoded, for example "a b" becomes "a+b". UTF-8 is
            // always supported in Java, so the catch keeps the raw text only in theory.
            strPro = URLEncoder.encode(strPro, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        requestBody.put("UserID", userid);
        requestBody.put("UserSpeciality", strPro);
        requestBody.put("UserUniversityID", UserUniversityID);

        Bundle bundle=new Bundle();
        bundle.putString("UserUniversityID", UserUniversityID);
        bundle.putString("UserUniversity", UserUniversity);
        mPresenter.requestCreateClassBeanMethod(bundle ,requestBody);
    }

    @Override
    protected void onDestroy() {
        // The dialog is only nulled when it was still showing at destroy time.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog.cancel();
                loadingDialog = null;
            }
        }
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class cls) {
        Intent intent = new Intent(getThis(), cls);
        UiUtils.startActivity(intent);
    }

    @Override
    public void launchActivity(@NonNull Class cls, @NonNull Bundle bundle) {
        Intent intent = new Intent(getThis(), cls);
        intent.putExtra("bundle", bundle);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Context getThis() {
        return this;  //返回 CreateProActivity this
    }


    /**
     * One handler serves the next button, the toolbar back area and the skip text, and branches on
     * the view id.
     */
    @OnClick({R.id.btn_next, R.id.toolbar_back,R.id.tv_tiaoguo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Trimmed first, so input of only spaces shows the prompt and sends nothing.
                String strActName = etActname.getText().toString().trim();
                if (TextUtils.isEmpty(strActName)) {
                    showMessage("请输入专业！");
                } else {

                reqCreateClassBeanMethod(strActName);
                }

                break;
            case R.id.toolbar_back:
                killMyself();
                break;
            case R.id.tv_tiaoguo:
                //跳过专业，只回传大学名称
                ModUserInfoRespBean modUserInfoRespBean=new ModUserInfoRespBean();
                // Only the university name is set on the bean, because the major was skipped.
                modUserInfoRespBean.setUserUniversity(UserUniversity);
                MessageEvent event=new MessageEvent();
                event.obj=modUserInfoRespBean;
                event.code= MessageEvent.FINISHCreate;
                // Posting on the default EventBus delivers the bean in obj to subscribers that
                // handle FINISHCreate, and no network request is made on this path.
                EventBus.getDefault().post(event);
                killMyself();
                break;
        }
    }
}
