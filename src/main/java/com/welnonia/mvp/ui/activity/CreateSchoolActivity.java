/*
 * Asks for the user's university name and sends it to update the user's profile. initData sets the
 * title, clears the right toolbar text and links the input to the button. On next, the trimmed
 * name is URL-encoded and put with the stored user id into a form map, which goes to the presenter
 * along with an empty bundle. The back area finishes the screen, as do FINISHCreate and FINISHList
 * events arriving through OnEventBus. The loading dialog is created, hidden and released in the
 * same way as in the other screens here.
 */
package com.welnonia.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnonia.R;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.di.component.DaggerCreateSchoolComponent;
import com.welnonia.di.module.CreateSchoolModule;
import com.welnonia.mvp.contract.CreateSchoolContract;
import com.welnonia.mvp.presenter.CreateSchoolPresenter;
import com.welnonia.mvp.ui.util.ViewUtils;
import com.welnonia.mvp.ui.widget.ClearInput;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.MessageEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 修改用户信息
 */
public class CreateSchoolActivity extends BaseActivity<CreateSchoolPresenter> implements CreateSchoolContract.View {
    /**
     * The title is bound to the right-hand toolbar layout's ids, not to toolbar_title.
     */
    @BindView(R.id.righttoolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.righttoolbar_txtright)
    TextView righttoolbarTxtright;
    @BindView(R.id.righttoolbar_rlright)
    RelativeLayout righttoolbar_rlright;
    @BindView(R.id.et_actname)
    ClearInput etActname;
    @BindView(R.id.btn_next)
    Button btnNext;
    LoadingDialog loadingDialog = null;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCreateSchoolComponent
                .builder()
                .appComponent(appComponent)
                .createSchoolModule(new CreateSchoolModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_create_school;
    }

    @Override
    public void OnEventBus(MessageEvent event) {
        super.OnEventBus(event);
        switch (event.code){
            case MessageEvent.FINISHCreate:
                killMyself(); //销毁自身
                break;
            case MessageEvent.FINISHList:
                killMyself(); //销毁自身
                break;
        }
    }

    @Override
    public void initData() {
        toolbarTitle.setText("请输入您的母校");
        // Cleared so the right toolbar shows no label on this screen.
        righttoolbarTxtright.setText("");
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
     * Builds the form fields UserID and UserUniversity and passes them to the presenter.
     */
    public void reqCreateSchoolBeanMethod(String strUniversity) {

            String userid = SecureSharedPreferences.getString("userid");
            try {
                // Stored already percent-encoded, for example "a b" becomes "a+b". UTF-8 is always
                // available in Java, so the catch path keeps the raw text only in theory.
                strUniversity = URLEncoder.encode(strUniversity, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Map<String, String> requestBody = new HashMap<>();
            requestBody.put("UserID", userid);
            requestBody.put("UserUniversity", strUniversity);

            // The bundle is passed empty; unlike CreateProActivity, nothing is carried forward in
            // it.
            Bundle bundle = new Bundle();
            mPresenter.requestCreateSchoolBeanMethod(bundle, requestBody);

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
        // Throws on a null message before the snackbar is shown.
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
        return this;  //返回 CreateSchoolActivity this
    }


    /**
     * Only the next button and the right toolbar back area are wired to this handler.
     */
    @OnClick({R.id.btn_next, R.id.righttoolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Trimmed, so input of only spaces counts as empty and shows the prompt.
                String strActName = etActname.getText().toString().trim();
                if (TextUtils.isEmpty(strActName)) {
                    showMessage("请输入母校名称！");
                } else {

                    reqCreateSchoolBeanMethod(strActName);
                }

                break;
            case R.id.righttoolbar_back:
                killMyself();
                break;
        }
    }
}
