/*
 * Searches the AlumniListBean records stored locally in the default Realm and lists the matches. A
 * search starts from either the search button in onViewClicked or the keyboard search action in
 * onEditorAction. Both run the same case-insensitive substring query over UserID, UserTrueName,
 * IMUserID and UserNickName, copy the matches into the shared list and refresh the display. The
 * SearchAdapter is created over that list only on the first search that has results, so later
 * searches just refill the list and notify the adapter. A TextWatcher shows the clear button while
 * the box holds text, and the clear button empties the box.
 */
package com.welnonia.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnonia.R;
import com.welnonia.di.component.DaggerSearchFriendComponent;
import com.welnonia.di.module.SearchFriendModule;
import com.welnonia.mvp.contract.SearchFriendContract;
import com.welnonia.mvp.model.entity.AlumniListBean;
import com.welnonia.mvp.presenter.SearchFriendPresenter;
import com.welnonia.mvp.ui.recyleradapter.SearchAdapter;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 搜索好友
 */
public class SearchFriendActivity extends BaseActivity<SearchFriendPresenter> implements SearchFriendContract.View, TextView.OnEditorActionListener {


    @BindView(R.id.search_clear)
    ImageButton searchClear;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Replaced by a new dialog on each showLoading call; hideLoading and onDestroy act on it only
     * while it is showing.
     */
    LoadingDialog loadingDialog = null;
    /**
     * Stays null until a search returns at least one match.
     */
    private SearchAdapter adapter;
    /**
     * Results of the latest search; it is cleared at the start of every non-empty search and
     * handed to the adapter when the adapter is first built.
     */
    List<AlumniListBean> list = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchFriendComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .searchFriendModule(new SearchFriendModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search_friend;
    }

    @Override
    public void initData() {
        toolbarTitle.setText("搜索好友");

        initListener();
        initXrecyclerview();

        editSearch.setOnEditorActionListener(this);
    }

    public void initXrecyclerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getThis());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // No adapter is set here; the first search with matches attaches one.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void initListener() {
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE rather than GONE keeps the clear button's space reserved in the layout
                // while it is hidden.
                if (s.length() > 0) {
                    searchClear.setVisibility(View.VISIBLE);
                } else {
                    searchClear.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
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
        // A null message throws NullPointerException.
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
        // The Bundle is stored under the "bundle" extra key.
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

    @OnClick({R.id.search_clear, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_clear:
                // Clearing the text fires onTextChanged with an empty string, which hides this
                // button.
                editSearch.getText().clear();
                break;
            case R.id.btn_search:
                String s = editSearch.getText().toString();
                // An empty box does nothing, so the previous results stay in the list and on
                // screen.
                if (!TextUtils.isEmpty(s)) {
                    list.clear();
                    Realm defaultInstance = Realm.getDefaultInstance();
                    // A record matches if any of the four fields contains the text, in any letter
                    // case; for example "li" finds a record whose UserNickName is "Lin".
                    RealmResults<AlumniListBean> all = defaultInstance.where(AlumniListBean.class)
                            .contains("UserID", s, Case.INSENSITIVE)
                            .or()
                            .contains("UserTrueName", s, Case.INSENSITIVE)
                            .or()
                            .contains("IMUserID", s, Case.INSENSITIVE)
                            .or()
                            .contains("UserNickName", s, Case.INSENSITIVE)
                            .findAll();
                    // copyFromRealm yields detached objects, so the list stays readable after the
                    // Realm is closed below.
                    list.addAll(defaultInstance.copyFromRealm(all));
                    if (null == all || all.size() <= 0) {
                        showMessage("暂无信息");
                        // With no adapter yet there is nothing on screen to clear; otherwise the
                        // notify shows the now-empty list.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        if (adapter == null) {
                            adapter = new SearchAdapter(list);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // Closed only after the copy, because results read from a closed Realm
                    // instance are no longer valid.
                    defaultInstance.close();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action runs a query; any other action falls through
        // untouched.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                String s = editSearch.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    list.clear();
                    Realm defaultInstance = Realm.getDefaultInstance();
                    RealmResults<AlumniListBean> all = defaultInstance.where(AlumniListBean.class)
                            .contains("UserID", s, Case.INSENSITIVE)
                            .or()
                            .contains("UserTrueName", s, Case.INSENSITIVE)
                            .or()
                            .contains("IMUserID", s, Case.INSENSITIVE)
                            .or()
                            .contains("UserNickName", s, Case.INSENSITIVE)
                            .findAll();
                    list.addAll(defaultInstance.copyFromRealm(all));
                    // Same query and display steps as the search button, with the two branches in
                    // the opposite order.
                    if (null != all && all.size() > 0) {
                        if (adapter == null) {
                            adapter = new SearchAdapter(list);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        showMessage("暂无信息");
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    defaultInstance.close();

                }
                break;
        }
        // Returning false in every case reports the action as not consumed, so the framework's
        // default editor handling still applies.
        return false;
    }
}
