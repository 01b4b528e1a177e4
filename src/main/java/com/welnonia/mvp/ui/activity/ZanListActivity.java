/*
 * Displays a list of like notifications handed over by the previous screen; this class itself
 * requests nothing. initData reads a parcelable list from the "bundle" extra, gives the
 * RecyclerView a vertical linear layout, and attaches a ZanListAdapter only when the list is
 * present. showLoading, hideLoading and onDestroy share the loadingDialog field. The toolbar back
 * button finishes the activity through killMyself.
 */
package com.welnonia.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnonia.R;
import com.welnonia.di.component.DaggerZanListComponent;
import com.welnonia.di.module.ZanListModule;
import com.welnonia.mvp.contract.ZanListContract;
import com.welnonia.mvp.model.RespBean.LikeNoticeListResBean;
import com.welnonia.mvp.presenter.ZanListPresenter;
import com.welnonia.mvp.ui.recyleradapter.ZanListAdapter;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

/**
 * <p>描述：点赞消息页面</p>
 */
public class ZanListActivity extends BaseActivity<ZanListPresenter> implements ZanListContract.View {

    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Replaced on each showLoading call and released in onDestroy.
     */
    LoadingDialog loadingDialog=null;
    /**
     * Stays null when the sender stored no "list" entry. In that case no adapter is set and the
     * screen shows no rows.
     */
    List<LikeNoticeListResBean> list;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter using ZanListModule bound to this view.
        DaggerZanListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .zanListModule(new ZanListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_zan_list; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData() {
        toolbarTitle.setText("点赞消息");
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Entries must have been stored with putParcelableArrayList under "list" as
        // LikeNoticeListResBean items.
        list = bundle.getParcelableArrayList("list");
        // The layout manager is configured before the adapter is attached.
        initXrecyclerview();
        if(list!=null){
            ZanListAdapter adapter=new ZanListAdapter(list);
            recyclerview.setAdapter(adapter);
        }
    }
    /**
     * A vertical LinearLayoutManager gives a single scrolling column, and DefaultItemAnimator
     * animates row insertions and removals.
     */
    public void initXrecyclerview(){
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getThis());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
    }


    /**
     * 显示加载
     *
     */
    @Override
    public void showLoading() {
        // Every call builds and shows a new dialog and overwrites the previous reference.
        loadingDialog=new LoadingDialog(getThis());
        loadingDialog.show();
    }

    /**
     * 隐藏加载
     *
     */
    @Override
    public void hideLoading() {
        // Only a dialog that is currently showing is dismissed and cancelled. The field keeps its
        // reference afterwards.
        if((loadingDialog!=null)&&(loadingDialog.isShowing())){
            loadingDialog.dismiss();
            loadingDialog.cancel();

        }
    }





    @Override
    protected void onDestroy() {
        // A still-showing dialog is closed and the reference cleared before the base teardown.
        if((loadingDialog!=null)&&(loadingDialog.isShowing())){
            loadingDialog.dismiss();
            loadingDialog.cancel();
            loadingDialog=null;
        }
        super.onDestroy();
    }

    /**
     * 显示信息
     *
     * @param message 消息内容, 不能为空
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    /**
     * 跳转页面
     *
     * @param clazz 所跳转的目的Activity类
     */
    @Override
    public void launchActivity(@NonNull Class clazz) {
        Intent intent=new Intent(getThis(),clazz);
        UiUtils.startActivity(intent);
    }

    /**
     * 通过Class跳转界面

     * 拥有Bundle参数
     *
     * @param clazz
     * @param bundle
     */
    @Override
    public void launchActivity(@NonNull Class clazz, @NonNull Bundle bundle) {
        Intent intent=new Intent(getThis(),clazz);
        intent.putExtra("bundle",bundle);
        UiUtils.startActivity(intent);
    }

    /**
     * 关闭界面
     *
     */
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Context getThis() {
        return this;
    }


    /**
     * The toolbar back area closes this screen.
     */
    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
       killMyself();
    }
}
