/*
 * Searches schools by name. The keyboard search action takes the typed text, rejects blank input
 * and asks the presenter for page 1 of matches. The presenter returns an adapter through
 * setMyAdapter, and tapping an item opens GetProListActivity with that school. The right-hand
 * toolbar view opens CreateSchoolActivity. An event bus message with either finish code closes
 * this screen. The schoolname field is shared by the text watcher, the search action and the
 * request builder.
 */
package com.welnonia.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnonia.R;
import com.welnonia.di.component.DaggerSchoolListComponent;
import com.welnonia.di.module.SchoolListModule;
import com.welnonia.mvp.contract.SchoolListContract;
import com.welnonia.mvp.model.RespBean.ModUserInfoRespBean;
import com.welnonia.mvp.model.RespBean.SchoolListRespBean;
import com.welnonia.mvp.presenter.SchoolListPresenter;
import com.welnonia.mvp.ui.recyleradapter.SchoolListAdapter;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.base.MessageEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class SchoolListActivity extends BaseActivity<SchoolListPresenter> implements SchoolListContract.View, TextView.OnEditorActionListener, TextWatcher {

    @BindView(R.id.righttoolbar_txtright)
    TextView righttoolbarTxtright;
    @BindView(R.id.righttoolbar_rlright)
    RelativeLayout righttoolbar_rlright;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerview;
    /**
     * Holds the latest search text. afterTextChanged and onEditorAction overwrite it, and
     * reqSchoolListBeanMethod replaces it with its URL-encoded form.
     */
    String schoolname;
    @BindView(R.id.righttoolbar_title)
    TextView toolbarTitle;
    LoadingDialog loadingDialog = null;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSchoolListComponent
                .builder()
                .appComponent(appComponent)
                .schoolListModule(new SchoolListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_school_list;
    }

    /**
     * The base handler runs first. This screen then closes for either finish code and ignores all
     * other codes.
     */
    @Override
    public void OnEventBus(MessageEvent event) {
        super.OnEventBus(event);
        switch (event.code) {
            case MessageEvent.FINISHCreate:
            case MessageEvent.FINISHList:
                killMyself();
                break;
        }
    }

    @Override
    public void setMyAdapter(SchoolListAdapter myadapter) {
        // The item listener is attached to each adapter as it arrives, so every adapter the
        // presenter supplies gets the same tap behaviour.
        recyclerview.setAdapter(myadapter);
        myadapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Item data is cast to SchoolListRespBean, and data of any other type throws
                // ClassCastException. The bean travels as a parcelable under the key bean inside
                // the bundle extra.
                SchoolListRespBean bean = (SchoolListRespBean) data;
                Bundle bundle = new Bundle();
                bundle.putParcelable("bean", bean);
                launchActivity(GetProListActivity.class, bundle);
            }
        });
    }

    /**
     * Posts a finish-list event that carries the response. OnEventBus above treats this same code
     * as a reason to close this screen.
     */
    @Override
    public void setSuccess(ModUserInfoRespBean bean) {
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.obj = bean;
        messageEvent.code = MessageEvent.FINISHList;
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    public void initData() {
        // This activity serves as both the editor-action listener and the text watcher for the
        // search field.
        etSearch.setOnEditorActionListener(this);
        etSearch.addTextChangedListener(this);
        toolbarTitle.setText("选择学校");
        righttoolbarTxtright.setText("新建");
        initXrecyclerview();

    }

    public void initXrecyclerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getThis());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        // Fixed size tells the RecyclerView that item changes do not change its own dimensions.
        recyclerview.setHasFixedSize(true);
    }

    public void reqSchoolListBeanMethod(int page, boolean isfrist) {
        try {
            // Encodes with UTF-8, which every Java runtime must support, so a space becomes "+",
            // for example "No 1" becomes "No+1". The encoded value is written back into
            // schoolname.
            schoolname = URLEncoder.encode(schoolname, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("departName", schoolname);
        Bundle bundle = new Bundle();
        // The page number and the isfrist flag go in the bundle rather than in the request body.
        bundle.putInt("page", page);
        bundle.putBoolean("isfrist", isfrist);
        mPresenter.requestSchoolListBeanMethod(bundle, requestBody);
    }

    @Override
    public void showLoading() {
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

    @Override
    protected void onDestroy() {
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
        return this;
    }

    @OnClick({R.id.righttoolbar_back, R.id.righttoolbar_rlright})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.righttoolbar_back:
                killMyself();
                break;
            case R.id.righttoolbar_rlright:
                // Opens the create-school screen with an empty bundle.
                launchActivity(CreateSchoolActivity.class, new Bundle());
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled. Every path returns false, so the event is never
        // reported as consumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            schoolname = etSearch.getText().toString();
            // Text made only of spaces, such as "  ", passes the first test but fails the trimmed
            // one and is rejected. Accepted text is sent untrimmed.
            if (TextUtils.isEmpty(schoolname) || TextUtils.isEmpty(schoolname.trim())) {
                showMessage("搜索内容有误");
                return false;
            }
            // Each keyboard search starts over at page 1 with isfrist set to true.
            reqSchoolListBeanMethod(1, true);
            return false;
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit. An empty or spaces-only field shows a prompt; any other text only
        // updates schoolname and does not start a search.
        schoolname = etSearch.getText().toString();
        if (TextUtils.isEmpty(schoolname) || (!TextUtils.isEmpty(schoolname) && TextUtils.isEmpty(schoolname.trim()))) {
            showMessage("请输入学校名称");
            return;
        }
    }
}
