/*
 * Shows a paged list of school news with pull-to-refresh, pull-up load-more, and empty, error and
 * loading layouts that are swapped inside eclLayout. initData wires up the views and then asks the
 * presenter for page 1 through reqSchoolNewsBeanMethod, which packs the page number and the
 * isfrist flag into a Bundle next to the stored user id. The page field and the allmlist list are
 * shared state. Refresh and the retry buttons reset page to 1, load-more raises it, and
 * setMyAdapter clears allmlist on page 1 or appends to it on later pages before notifying the
 * adapter. The remaining View methods switch layouts and finish the refresh or load-more
 * animations.
 */
package com.welnonia.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welnonia.R;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.di.component.DaggerSchoolNewsComponent;
import com.welnonia.di.module.SchoolNewsModule;
import com.welnonia.mvp.contract.SchoolNewsContract;
import com.welnonia.mvp.model.RespBean.SchoolNewsRespBean;
import com.welnonia.mvp.presenter.SchoolNewsPresenter;
import com.welnonia.mvp.ui.recyleradapter.SchoolNewsAdapter;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.welnonia.mvp.ui.widget.ZJEmptyContentLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import layout.SmartRefreshLayout;
import layout.api.RefreshLayout;
import layout.footer.ClassicsFooter;
import layout.header.ClassicsHeader;
import layout.listener.OnLoadmoreListener;
import layout.listener.OnRefreshListener;

/**
 * @描述 校园新闻
 */
public class SchoolNewsActivity extends BaseActivity<SchoolNewsPresenter> implements SchoolNewsContract.View, OnLoadmoreListener, OnRefreshListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Current 1-based page. It stays 0 until initData sets it to 1, and onLoadmore raises it by
     * one on each pull-up.
     */
    int page = 0;
    /**
     * True until setIsFrist clears it; the retry buttons set it back to true, and its current
     * value goes to the presenter with every request.
     */
    boolean isfrist = true;
    /**
     * Every item shown so far; the adapter is built over this list, and setMyAdapter changes it
     * before calling notifyDataSetChanged.
     */
    ArrayList<SchoolNewsRespBean> allmlist = new ArrayList<>();
    private SchoolNewsAdapter adapter;
    @BindView(R.id.ecl_layout)
    ZJEmptyContentLayout eclLayout;

    /**
     * Replaced by a new dialog on each showLoading call; hideLoading and onDestroy act on it only
     * while it is showing.
     */
    LoadingDialog loadingDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSchoolNewsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .schoolNewsModule(new SchoolNewsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_school_news;
    }

    @Override
    public void initData() {
        recyclerview.setFocusableInTouchMode(false);
        recyclerview.requestFocus();

        toolbarTitle.setText("校园新闻");
        // The empty and error views, the refresh listeners and the adapter must all be in place
        // before the first request, so that its result has somewhere to go.
        initEmptyView();
        initRefreshLayout();
        initXrecyclerview();
        // Page is set to 1 so that setMyAdapter treats the first result as a fresh list.
        page = 1;
        reqSchoolNewsBeanMethod(page, isfrist);
    }

    /**
     * 初始化刷新事件
     */
    private void initRefreshLayout() {
        // Load-more then fires only from the pull-up gesture handled by onLoadmore, not
        // automatically when the list reaches the bottom.
        refreshLayout.setEnableAutoLoadmore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getThis()));
        refreshLayout.setRefreshHeader(new ClassicsHeader(getThis()));
        refreshLayout.setOnLoadmoreListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    private void initEmptyView() {
        View viewError = LayoutInflater.from(getThis()).inflate(R.layout.view_error, null);
        eclLayout.errorView(viewError);
        View etp = LayoutInflater.from(getThis()).inflate(R.layout.view_empty, null);
        eclLayout.emptyView(etp);
        eclLayout.loadingView(LayoutInflater.from(getThis()).inflate(R.layout.view_loading, null));
        // Both retry buttons restart from page 1 with isfrist true, so the reload behaves like the
        // very first request.
        etp.findViewById(R.id.btn_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                isfrist = true;
                reqSchoolNewsBeanMethod(page, isfrist);
            }
        });
        viewError.findViewById(R.id.btn_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                isfrist = true;
                reqSchoolNewsBeanMethod(page, isfrist);
            }
        });

    }

    /**
     * 初始化适配器
     */
    public void initXrecyclerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getThis());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        adapter = new SchoolNewsAdapter(allmlist);
        recyclerview.setAdapter(adapter);
    }

    /**
     * 关闭第一次请求
     */
    @Override
    public void setIsFrist(boolean isfrist) {
        // Stores false whatever value is passed, so every later refresh and load-more request
        // carries isfrist false until a retry button resets it.
        this.isfrist = false;
    }

    /**
     * 显示布局的加载
     */
    @Override
    public void showListLoading() {
        eclLayout.showLoading();
    }

    /**
     * 显示布局
     */
    @Override
    public void setMyAdapter(ArrayList<SchoolNewsRespBean> mlist) {
        // Page 1 means a fresh load: scroll positions are reset and allmlist is cleared before
        // anything is added. Example: after pages 1 to 3 of 10 items each, a refresh brings page
        // back to 1 and the new first page replaces all 30 items.
        if (page == 1) {
            refreshLayout.scrollTo(0, 0);
            recyclerview.scrollTo(0, 0);
            allmlist.clear();
            if (page == 1) {
                // An empty first page shows the empty layout and returns before the adapter is
                // notified; an empty later page simply appends nothing.
                if (mlist.size() == 0) {
                    displayNoData();
                    return;
                } else {
                    eclLayout.showContent();
                }
            } else {
                eclLayout.showContent();
            }
        }

        if (null != mlist) {
            allmlist.addAll(mlist);
        }

        // One full notify covers both the cleared-and-refilled case and the appended case.
        adapter.notifyDataSetChanged();
    }

    /**
     * 网络请求
     */
    public void reqSchoolNewsBeanMethod(int page, boolean isfrist) {
        // The stored user id is the only body field; page and isfrist travel separately in the
        // Bundle.
        String useid = SecureSharedPreferences.getString("userid");
        Map<String, String> requestBody = new HashMap<String, String>();
        requestBody.put("UserID", useid);
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        bundle.putBoolean("isfrist", isfrist);
        mPresenter.requestSchoolNewsBeanMethod(bundle, requestBody);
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
        // Dismissing before super.onDestroy keeps the dialog's window from outliving the activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
            loadingDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws NullPointerException before anything is shown.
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
        // The Bundle is stored under the "bundle" extra key, where the started activity has to
        // read it.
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

    @Override
    public void displayNoData() {
        eclLayout.showEmpty();
    }

    @Override
    public void displayErrorData() {
        eclLayout.showError();
    }

    @Override
    public void endLoadMore() {
        refreshLayout.finishLoadmore();
    }

    @Override
    public void endRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Example: with pages 1 and 2 loaded, page becomes 3 and setMyAdapter appends its items to
        // allmlist.
        page++;
        reqSchoolNewsBeanMethod(page, isfrist);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resets the shared page counter so the response replaces the list instead of appending to
        // it; isfrist is passed as it currently stands.
        page = 1;
        reqSchoolNewsBeanMethod(page, isfrist);
    }
}
