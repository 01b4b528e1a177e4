/*
 * Shows a paged list of activities inside a pull-to-refresh layout. The endpoint is picked from
 * the TabBean passed as the "tabbean" argument. initData chooses the url, sets up the empty, error
 * and loading views, the refresh callbacks and the RecyclerView, then requests page 1.
 * requestSchoolCircleBeanMethod sends the user id, page number and a page size of 10 to the
 * presenter. Of the contract methods, setMyAdapter fills allmlist, the list the adapter displays,
 * while endRefresh and endLoadMore close the gestures. Refresh, load-more, retry and setMyAdapter
 * all share the page field, and EventBus messages trigger a reload.
 */
package com.welnonia.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;

import com.welnonia.R;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.di.component.DaggerAllActComponent;
import com.welnonia.di.module.AllActModule;
import com.welnonia.mvp.contract.AllActContract;
import com.welnonia.mvp.model.RespBean.AllActRespBean;
import com.welnonia.mvp.model.entity.TabBean;
import com.welnonia.mvp.presenter.AllActPresenter;
import com.welnonia.mvp.ui.recyleradapter.ActAdapter;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.welnonia.mvp.ui.widget.ZJEmptyContentLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.MessageEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import layout.SmartRefreshLayout;
import layout.api.RefreshLayout;
import layout.footer.ClassicsFooter;
import layout.header.ClassicsHeader;
import layout.listener.OnLoadmoreListener;
import layout.listener.OnRefreshListener;

/**
 * <p>描述：全部活动fragment</p>
 */
public class AllActFragment extends BaseFragment<AllActPresenter> implements AllActContract.View, OnLoadmoreListener, OnRefreshListener {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private View viewError;
    private Button btnRefresh;
    @BindView(R.id.ecl_layout)
    ZJEmptyContentLayout eclLayout;
    LoadingDialog loadingDialog=null;
    /**
     * Holds the current 1-based page. Refresh and retry set it to 1, load-more increments it, and
     * setMyAdapter reads it to decide whether to clear the list.
     */
    int page=0;
    /**
     * Starts true and is sent in every request bundle. The retry buttons set it back to true, and
     * setIsFrist sets it to false.
     */
    boolean isfrist=true;
    private static final int RESULT_OK = -1;
    private static final int REQUEST_CODE_ADD_MOMENT = 1;
    private static final int REQUEST_CODE_PERMISSION_PHOTO_PREVIEW = 1;
    ActAdapter adapter;
    String url=null;
    TabBean tabBean=null;
    /**
     * The arguments must hold a parcelable TabBean under "tabbean"; initData reads it.
     */
    public static AllActFragment newInstance(Bundle args){
        AllActFragment fragment = new AllActFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view passed to AllActModule and injects
        // the presenter.
        DaggerAllActComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .allActModule(new AllActModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_allact, container, false);
    }

    @Override
    public void OnEventBus(MessageEvent event) {
        super.OnEventBus(event);
        // Both message codes reload from page 1 through onRefresh. Other codes reach only the base
        // handler.
        switch (event.code) {
            case MessageEvent.REFRESHFROMAddActActivityTOAllActFragment:
                onRefresh(refreshLayout);
                break;
            case MessageEvent.NOTIFYDAllActList:
                onRefresh(refreshLayout);
                break;
        }
    }

    @Override
    public void initData() {
        //获取前一个界面数据
        tabBean=getArguments().getParcelable("tabbean");
        // A title id of "1" selects the UserActiveList endpoint. Any other id, including an empty
        // one, selects the ActiveList endpoint.
        if(!TextUtils.isEmpty(tabBean.getTitleid())){
            if(tabBean.getTitleid().equals("1")){
                url="https://im.app.example/appController.do?UserActiveList";
            }else{
                url="https://im.app.example/appController.do?ActiveList";
            }
        }else{
            url="https://im.app.example/appController.do?ActiveList";
        }



        recyclerview.setFocusableInTouchMode(false);
        recyclerview.requestFocus();
        //设置重试view
        initEmptyView();
        //下拉刷新
        initRefreshLayout();
        initXrecyclerview();
        // The first load asks for page 1 with isfrist still true.
        page=1;
        requestSchoolCircleBeanMethod(page,isfrist);
    }
    /**
     * 初始化下拉刷新布局
     */
    private void initRefreshLayout() {
        // With auto load-more off, further pages load only on the explicit pull-up gesture, which
        // calls onLoadmore.
        refreshLayout.setEnableAutoLoadmore(false);//是否启用列表惯性滑动到底部时自动加载更多
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setRefreshFooter(new ClassicsFooter(getThis()));
        refreshLayout.setRefreshHeader(new ClassicsHeader(getThis()));
        refreshLayout.setOnLoadmoreListener(this);//设置上拉加载监听器
        refreshLayout.setOnRefreshListener(this);//设置下拉刷新监听器
    }
    /**
     * 点击事件（重试机制）
     */
    private void initEmptyView() {
        //加载失败view
        View viewError = LayoutInflater.from(getThis()).inflate(R.layout.view_error, null);
        //设置重试view
        eclLayout.errorView(viewError);
        //空数据页面
        View etp = LayoutInflater.from(getThis()).inflate(R.layout.view_empty, null);
        eclLayout.emptyView(etp);
        //加载中页面
        eclLayout.loadingView(LayoutInflater.from(getThis()).inflate(R.layout.view_loading, null));
        //点击重试监听
        etp.findViewById(R.id.btn_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the empty page restarts exactly like the first load: page 1 with
                // isfrist true.
                page=1;
                isfrist=true;
                requestSchoolCircleBeanMethod(page,isfrist);
            }
        });
        //点击重试监听
        viewError.findViewById(R.id.btn_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error page's retry button resets the same two fields as the empty page's
                // button.
                page=1;
                isfrist=true;
                requestSchoolCircleBeanMethod(page,isfrist);
            }
        });
    }

    /**
     * 请求AllAct方法
     *
     * @param
     */
    public void requestSchoolCircleBeanMethod(int page,boolean isfrist){
        // A TreeMap keeps the parameters ordered by key: UserID, currentPage, pageRow. For
        // example, page 3 sends currentPage "3" and pageRow "10", which asks for the third block
        // of ten.
        String useid = SecureSharedPreferences.getString("userid");
        TreeMap<String,String> treeMap=new TreeMap<String,String>();
        treeMap.put("UserID",useid);
        treeMap.put("currentPage",page+"");
        treeMap.put("pageRow","10");
        Bundle bundle=new Bundle();
        // page and isfrist travel in the bundle alongside the request parameters.
        bundle.putInt("page",page);
        bundle.putBoolean("isfrist",isfrist);
        ( (AllActPresenter)mPresenter).requestAllActBeanMethod(bundle,url,treeMap);
    }
    public void initXrecyclerview(){
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getThis());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        // allmlist is a field initializer, so it already exists here. setMyAdapter changes it in
        // place and then calls notifyDataSetChanged on this adapter.
        adapter=new ActAdapter(allmlist);
        recyclerview.setAdapter(adapter);
    }
    @Override
    public void setData(Object data) {

    }
    @Override
    public void setIsFrist(boolean isFrist) {
        // Later refresh and load-more requests then carry false.
        this.isfrist=false;
    }

    /**初始化list*/
    List<AllActRespBean> allmlist=new ArrayList<AllActRespBean>();
    @Override
    public void showListLoading() {
        // Switches the content layout to its loading view.
        eclLayout.showLoading();
    }
    @Override
    public void setMyAdapter(ArrayList<AllActRespBean> mlist) {
        // On page 1 the list is cleared first. An empty page 1 shows the empty view and returns
        // without notifying. Example: page 1 returns 10 rows, so the list holds 10 and the content
        // is shown; page 2 returns 4, so the list grows to 14.
        if(page==1){//是第一页的话清空数组重载数据
            allmlist.clear();
            if(page==1){//只有是第一页时设置显示状态
                if(mlist.size()==0){
                    displayNoData();
                    return;
                }else{
                    eclLayout.showContent();
                }
            }else{
                eclLayout.showContent();
            }

        }
        // Rows from any page are appended. An empty later page simply adds nothing.
        if(mlist!=null){
            allmlist.addAll(mlist);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 显示加载
     *
     */
    @Override
    public void showLoading() {
        // A new dialog is created when none exists or the previous one is no longer showing.
        if((loadingDialog==null)||(!loadingDialog.isShowing())){
            loadingDialog=new LoadingDialog(getActivity());
            loadingDialog.show();
        }

    }

    /**
     * 隐藏加载
     *
     */
    @Override
    public void hideLoading() {
        // The reference is kept, and the next showLoading replaces it.
        if((loadingDialog!=null)&&(loadingDialog.isShowing())){
            loadingDialog.dismiss();
            loadingDialog.cancel();

        }
    }

    @Override
    public void onDestroy() {
        // The base class tears down first here, and the dialog is released afterwards.
        super.onDestroy();
        if((loadingDialog!=null)&&(loadingDialog.isShowing())){
            loadingDialog.dismiss();
            loadingDialog.cancel();
            loadingDialog=null;
        }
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
    }

    @Override
    public Activity getThis() {
        // Returns the host activity; getActivity gives null while the fragment is not attached.
        return getActivity();
    }

    @Override
    public void displayNoData() {
        // Shows the empty view, whose retry button reloads page 1.
        eclLayout.showEmpty();
    }

    @Override
    public void displayErrorData() {
        eclLayout.showError();
    }

    @Override
    public void endLoadMore() {
        // Ends the pull-up gesture; this is the counterpart of onLoadmore.
        refreshLayout.finishLoadmore();
    }

    @Override
    public void endRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The page is advanced before the request, so it always names the page being asked for.
        // Example: after page 2, a pull-up requests page 3.
        page++;
        requestSchoolCircleBeanMethod(page,isfrist);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to 1 makes setMyAdapter clear the old rows when the new results arrive.
        // isfrist is passed on unchanged.
        page=1;
        requestSchoolCircleBeanMethod(page,isfrist);
    }
}
