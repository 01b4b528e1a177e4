/*
 * Screen that edits one profile field of the current user, chosen by the "modtype" string in the
 * Intent's "bundle" extra: "1" nickname, "2" real name, "3" company, "4" job. initData reads the
 * type and the current value, then sets the toolbar title, the hint and the prefilled input.
 * Tapping the right toolbar area runs reqModUserInfoBeanMethod, which builds a form body holding
 * the user ID and the field for that same type, and hands it with the type to the injected
 * presenter. The class implements the contract's view side, so the presenter can show loading,
 * show messages or close the screen.
 */
package com.welnonia.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnonia.R;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.di.component.DaggerModUserInfoComponent;
import com.welnonia.di.module.ModUserInfoModule;
import com.welnonia.mvp.contract.ModUserInfoContract;
import com.welnonia.mvp.presenter.ModUserInfoPresenter;
import com.welnonia.mvp.ui.widget.ClearInput;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * 个人信息之填写个人信息页面
 */
public class ModUserInfoActivity extends BaseActivity<ModUserInfoPresenter> implements ModUserInfoContract.View {
    @BindView(R.id.et_text)
    ClearInput etText;
    @BindView(R.id.righttoolbar_imgright)
    ImageView righttoolbar_imgright;
    @BindView(R.id.righttoolbar_txtright)
    TextView righttoolbar_txtright;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    /**
     * Null until the first showLoading; hideLoading and onDestroy act on it only while it is
     * showing.
     */
    LoadingDialog loadingDialog = null;

    /**
     * modtype selects the field ("1" to "4") and data is its current value. Both are read from the
     * launching bundle in initData, and modtype is read again when saving.
     */
    String modtype;
    String data;
    @BindView(R.id.righttoolbar_back)
    RelativeLayout righttoolbar_back;
    @BindView(R.id.righttoolbar_title)
    TextView righttoolbar_title;
    @BindView(R.id.righttoolbar_rlright)
    RelativeLayout righttoolbar_rlright;

    /**
     * Builds the Dagger component with this activity as the view given to ModUserInfoModule, then
     * injects the presenter into mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerModUserInfoComponent
                .builder()
                .appComponent(appComponent)
                .modUserInfoModule(new ModUserInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mod_user_info;
    }

    @Override
    public void initData() {
        // The "保存" label on the right toolbar is shown whatever modtype turns out to be.
        initTitle();
        // Expects an extra named "bundle" holding "modtype" and "data", the same key that
        // launchActivity(Class, Bundle) writes.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        modtype = bundle.getString("modtype");
        data = bundle.getString("data");
        // An empty or unrecognised modtype leaves the title, hint and input as the layout defines
        // them. Only types 1 and 2 show the one-change-only notice.
        if (!TextUtils.isEmpty(modtype)){
            if (modtype.equals("1")){
                righttoolbar_title.setText("修改昵称");
                tvHint.setText("好昵称可以让你的校友更容易记住你哦。\n(亲～只能修改一次哦)");
                etText.setText(data);
            }else if (modtype.equals("2")){
                righttoolbar_title.setText("填写真实姓名");
                tvHint.setText("填写真实姓名可以让认识你的人快速找到你。\n(亲～只能修改一次哦)");
                etText.setText(data);
            }else if (modtype.equals("3")){
                righttoolbar_title.setText("修改公司名称");
                tvHint.setText("填写公司名称可以让你认识的同行业的校友哦。");
                etText.setText(data);
            }else if (modtype.equals("4")){
                righttoolbar_title.setText("修改职务");
                tvHint.setText("填写职务可以拓展你的事业圈子哦。");
                etText.setText(data);
            }
        }
    }

    public void initTitle() {
        righttoolbar_txtright.setVisibility(View.VISIBLE);
        righttoolbar_txtright.setText("保存");
    }

    @Override
    public void showLoading() {
        // Creates a fresh dialog on each call, with this activity as its context.
        loadingDialog = new LoadingDialog(getThis());
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog!=null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
            loadingDialog.cancel();
        }
    }

    /**
     * 上传修改个人信息
     */
    public void reqModUserInfoBeanMethod(){
        // The stored user ID is sent with every change. The input is trimmed, so whitespace-only
        // text counts as empty: "  " becomes "" and stops here with a message.
        String userid = SecureSharedPreferences.getString("userid");
        String moddata = etText.getText().toString().trim();
        if (TextUtils.isEmpty(moddata)){
            showMessage("您填写的为空");
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("UserID",userid);
        // The form key follows the same modtype mapping as initData. For example, type "3" with
        // input "abc" sends UserID plus UserOrganization=abc, while an unrecognised type sends
        // only UserID.
        if (modtype.equals("1")){
            builder.add("UserNickName", moddata);
        }else if (modtype.equals("2")){
            builder.add("UserTrueName",moddata);
        }else if (modtype.equals("3")){
            builder.add("UserOrganization",moddata);
        }else if (modtype.equals("4")){
            builder.add("UserJob",moddata);
        }
        RequestBody requestBody=builder.build();

        // The type also goes to the presenter in a separate Bundle under "type", so it can tell
        // which field was changed.
        Bundle bundle = new Bundle();
        bundle.putString("type",modtype);
        mPresenter.requestModUserInfoBeanMethod(bundle,requestBody);
    }


    @Override
    protected void onDestroy() {
        // Dismisses a still-visible dialog before the activity is destroyed and drops the
        // reference to it.
        if (loadingDialog!=null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
            loadingDialog.cancel();
            loadingDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it is shown as a snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class activity) {
        Intent intent = new Intent(getThis(),activity);
        UiUtils.startActivity(intent);
    }

    @Override
    public void launchActivity(@NonNull Class activity, @NonNull Bundle bundle) {
        Intent intent = new Intent(getThis(),activity);
        intent.putExtra("bundle",bundle);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Context getThis() {
        return this;
    }


    /**
     * Back closes the screen; the right toolbar area, which carries the save label, submits the
     * edit.
     */
    @OnClick({R.id.righttoolbar_back, R.id.righttoolbar_rlright})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.righttoolbar_back:
                killMyself();
                break;
            case R.id.righttoolbar_rlright:
                reqModUserInfoBeanMethod();
                break;
        }
    }
}
