/*
 * First screen of the create-activity flow: it collects an activity name and passes it forward in
 * a Bundle. The base activity calls setupActivityComponent to inject the presenter, initView to
 * choose the layout and initData to fill the toolbar. A click on the next button checks the name
 * and launches AddActTwoActivity. The screen stays on the back stack until an event-bus message
 * closes it. Its loading dialog is shown and hidden through the contract's View methods.
 */
package com.welnonia.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnonia.R;
import com.welnonia.di.component.DaggerAddActComponent;
import com.welnonia.di.module.AddActModule;
import com.welnonia.mvp.contract.AddActContract;
import com.welnonia.mvp.presenter.AddActPresenter;
import com.welnonia.mvp.ui.util.ViewUtils;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.MessageEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.HashMap;
import java.util.Map;

public class AddActActivity extends BaseActivity<AddActPresenter> implements AddActContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_actname)
    EditText etActname;
    @BindView(R.id.btn_next)
    Button btnNext;
    LoadingDialog loadingDialog = null;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module that holds this view, then injects it. Injection
        // fills mPresenter, so it must happen before any presenter call.
        DaggerAddActComponent
                .builder()
                .appComponent(appComponent)
                .addActModule(new AddActModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add;
    }

    @Override
    public void OnEventBus(MessageEvent event) {
        super.OnEventBus(event);
        // Only the finish-flow code is handled here; every other code is left to the base class
        // call above. Finishing removes this first step from the back stack.
        switch (event.code){
            // activity creation finished
            case MessageEvent.FINISHFROMThreeTOonetwo:
                killMyself();
                break;
        }
    }

    @Override
    public void initData() {
        toolbarTitle.setText("创建活动");
        ViewUtils.EditTextinputEnable(etActname,btnNext);
    }

    @Override
    public void showLoading() {
        // Each call creates a new dialog and overwrites the field, so hideLoading only reaches the
        // most recent one.
        loadingDialog = new LoadingDialog(getThis());
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
        }
    }

    public void reqAddActBeanMethod() {
        Map<String, String> requestBody = new HashMap<String, String>();
        requestBody.put("account", "13900000000");
        requestBody.put("password", "YOUR_PASSWORD");
        Bundle bundle = new Bundle();
        mPresenter.requestAddActBeanMethod(bundle,requestBody);
    }
    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps an open dialog from outliving its window, and
        // nulling the field drops its reference to this activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
            loadingDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class clazz) {
        Intent intent = new Intent(getThis(), clazz);
        UiUtils.startActivity(intent);
    }

    @Override
    public void launchActivity(@NonNull Class clazz, @NonNull Bundle bundle) {
        Intent intent = new Intent(getThis(), clazz);
        // The Bundle travels under the extra key "bundle". AddActThreeActivity.initData reads it
        // back with that same key, so the two keys must stay the same.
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

    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        // Trimming first means a name made only of spaces counts as empty and gets the prompt
        // instead of moving on.
        String strActName = etActname.getText().toString().trim();
        if (TextUtils.isEmpty(strActName)){
            this.showMessage("请输入一个漂亮的活动名！");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("actname",strActName);
        launchActivity(AddActTwoActivity.class,bundle);
    }

}
