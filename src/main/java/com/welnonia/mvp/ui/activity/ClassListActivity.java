/*
 * Shows the classes of one speciality in a pull-to-refresh list, and lets the user join a class
 * with its password or go on to create a new one. initData reads the speciality from the incoming
 * bundle, sets up the placeholder views, refresh header and list, and then asks ClassListPresenter
 * for page 1. The presenter answers through the ClassListContract.View callbacks, such as
 * setMyAdapter, showListLoading, endRefresh, displayNoData and displayErrorData. Joining starts
 * from an event-bus message that carries a ClassListRespBean and opens the inner password dialog.
 * That dialog writes UserClassid and clspwd and then calls reqModUserInfoBeanMethod, which reads
 * those fields, so they must be set first.
 */
package com.welnonia.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnonia.R;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.di.component.DaggerClassListComponent;
import com.welnonia.di.module.ClassListModule;
import com.welnonia.mvp.contract.ClassListContract;
import com.welnonia.mvp.model.RespBean.ClassListRespBean;
import com.welnonia.mvp.model.RespBean.GetProListRespBean;
import com.welnonia.mvp.presenter.ClassListPresenter;
import com.welnonia.mvp.ui.recyleradapter.ClassListAdapter;
import com.welnonia.mvp.ui.widget.ClearInput;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.welnonia.mvp.ui.widget.ZJEmptyContentLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.MessageEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import layout.SmartRefreshLayout;
import layout.api.RefreshLayout;
import layout.header.ClassicsHeader;
import layout.listener.OnRefreshListener;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class ClassListActivity extends BaseActivity<ClassListPresenter> implements ClassListContract.View , OnRefreshListener{
    /**
     * Progress dialog for the presenter's requests; showLoading replaces it with a new instance on
     * every call, and hideLoading and onDestroy close only the instance held here.
     */
    LoadingDialog loadingDialog=null;
    /**
     * Page number sent with each list request; every assignment in this class sets it to 1, so
     * once initData has run, setMyAdapter always takes its reset branch.
     */
    int page=0;
    /**
     * Flag sent to the presenter in the request bundle under "isfrist"; the presenter can change
     * it through setIsFrist, initData and the retry buttons reset it to true, and onRefresh sends
     * whatever value it holds.
     */
    boolean isfrist=true;
    /**
     * Speciality id sent as UserSpecialityID; it stays null when the incoming bean is null or its
     * id is empty.
     */
    String UserSpeciality_ID=null;
    ClassListAdapter adapter;
    /**
     * The list handed to ClassListAdapter at construction; this class only clears and appends to
     * it, never reassigns it, and notifies the adapter afterwards.
     */
    List<ClassListRespBean> mlistall=new ArrayList<>();
    /**
     * Class id and trimmed password are taken from the join dialog just before
     * reqModUserInfoBeanMethod sends them.
     */
    String UserClassid=null;
    String clspwd;
    /**
     * Bean parcelled under "data" in the launching bundle; its university and speciality values
     * are reused for the create-class screen and the join request.
     */
    GetProListRespBean mbean;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module wrapping this view and injects this activity, so
        // mPresenter is available before initData sends the first request.
        DaggerClassListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .classListModule(new ClassListModule(this))
                .build()
                .inject(this);
    }

    @BindView(R.id.ecl_layout)
    ZJEmptyContentLayout eclLayout;
    @BindView(R.id.righttoolbar_back)
    RelativeLayout righttoolbar_back;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.righttoolbar_title)
    TextView righttoolbar_title;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.righttoolbar_txtright)
    TextView righttoolbar_txtright;
    @BindView(R.id.righttoolbar_rlright)
    RelativeLayout righttoolbar_rlright;
    String school;
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_class_list; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData() {
        righttoolbar_title.setText("选择班级");
        righttoolbar_txtright.setText("新建");
        // The launching intent must carry a "bundle" extra, the same shape that launchActivity in
        // this class builds.
        Bundle bBundle = getIntent().getBundleExtra("bundle");
        mbean = bBundle.getParcelable("data");
        school = bBundle.getString("UserUniversity");
        if (mbean!=null&&!TextUtils.isEmpty(mbean.getUserSpeciality_ID())){
            UserSpeciality_ID = mbean.getUserSpeciality_ID();
        }
        // The placeholder views are installed before the first request, because showListLoading,
        // displayNoData and displayErrorData switch eclLayout to them.
        initEmptyView();
        initRefreshLayout();
        initXrecyclerview();
        page=1;
        isfrist=true;
        reqClassListBeanMethod(page, isfrist);
    }
    private void initRefreshLayout() {
        // Only pull-down refresh is enabled, and onRefresh in this class answers it by reloading
        // page 1.
        refreshLayout.setEnableAutoLoadmore(false);
        refreshLayout.setEnableRefresh(true);//是否使用下拉刷新功能
        refreshLayout.setRefreshHeader(new ClassicsHeader(getThis()));
        refreshLayout.setOnRefreshListener(this);
    }
    /**
     * 设置本地错误状态视图
     */
    private void initEmptyView() {
        View viewError = LayoutInflater.from(getThis()).inflate(R.layout.view_error, null);
        eclLayout.errorView(viewError);
        View etp=LayoutInflater.from(getThis()).inflate(R.layout.view_empty, null);
        eclLayout.emptyView(etp);
        eclLayout.loadingView(LayoutInflater.from(getThis()).inflate(R.layout.view_loading, null));
        // The empty view and the error view each get a btn_refresh listener that resets page to 1
        // and isfrist to true and repeats the first request.
        etp.findViewById(R.id.btn_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page=1;
                isfrist=true;
                reqClassListBeanMethod(page, isfrist);
            }
        });
        viewError.findViewById(R.id.btn_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page=1;
                isfrist=true;
                reqClassListBeanMethod(page, isfrist);
            }
        });
    }
    public void initXrecyclerview()
    {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getThis());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        // The adapter is built on mlistall, so setMyAdapter fills that same list object and then
        // calls notifyDataSetChanged.
        adapter=new ClassListAdapter(mlistall);
        recyclerview.setAdapter(adapter);
    }
  
    @OnClick({R.id.righttoolbar_back,R.id.righttoolbar_rlright,R.id.righttoolbar_txtright})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.righttoolbar_back:
                killMyself();
                break;
            // Both right-hand toolbar targets open CreateYearActivity, passing mbean's university
            // and speciality names and ids.
            case R.id.righttoolbar_rlright:
            case R.id.righttoolbar_txtright: {
                Bundle bundle=new Bundle();
                bundle.putString("UserUniversityID", mbean.getUserUniversity_ID());
                bundle.putString("UserUniversity", mbean.getUserUniversity());
                bundle.putString("UserSpeciality",mbean.getUserSpeciality());
                bundle.putString("UserSpecialityID", mbean.getUserSpeciality_ID());
                launchActivity(CreateYearActivity.class,bundle);
                break;
            }
        }
    }
    @Override
    public void setIsFrist(boolean isFrist) {
        this.isfrist=isFrist;
    }

    @Override
    public void showListLoading() {
        this.eclLayout.showLoading();
    }

    @Override
    public void setMyAdapter(ArrayList<ClassListRespBean> mlist) {
        // For page 1 the list scrolls to the top and is emptied; an empty result shows the empty
        // placeholder and returns without notifying the adapter, while a non-empty one switches
        // eclLayout to content before the rows are appended. Example: three classes on page 1
        // leave mlistall holding exactly those three.
        if (page==1){
            refreshLayout.scrollTo(0,0);
            recyclerview.scrollTo(0,0);
            mlistall.clear();
            if (mlist.size()==0){
                displayNoData();
                return;
            }
            eclLayout.showContent();//有数据
        }
        if (mlist!=null){
            mlistall.addAll(mlist);
        }
        adapter.notifyDataSetChanged();
    }
    /**
     * Packs page and the flag into a Bundle and the speciality id into the parameter map, then
     * passes both to the presenter; the map value is null when no speciality was passed in.
     */
    public void reqClassListBeanMethod(int page, boolean isfrist){
        Map<String,String> requestBody = new HashMap<>(  );
        requestBody.put("UserSpecialityID",UserSpeciality_ID);
        Bundle bundle=new Bundle();
        bundle.putInt("page",page);
        bundle.putBoolean("isfrist",isfrist);
        mPresenter.requestClassListBeanMethod(bundle,requestBody);
    }
    public void reqModUserInfoBeanMethod(){
        // The user id comes from SecureSharedPreferences under "userid"; the class id and password
        // fields must already hold the dialog's values, and the bundle sent along is empty.
        final String userid = SecureSharedPreferences.getString("userid");
        FormBody.Builder builder=new FormBody.Builder();
        builder.add("UserID",userid);
        builder.add("UserClass",UserClassid);
        builder.add("UserSpeciality",mbean.getUserSpeciality_ID());
        builder.add("UserUniversity",mbean.getUserUniversity_ID());
        builder.add("PassWord",clspwd);
        RequestBody requestBody = builder.build();
        Bundle bundle=new Bundle();
        mPresenter.requestModUserInfoBeanMethod(bundle, requestBody);
    }
    @Override
    public void showLoading() {
        loadingDialog=new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if(loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.dismiss();
            loadingDialog.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes a dialog that is still showing before the activity goes away, since Android
        // reports a leaked window for a dialog left open past its activity.
        if(loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.dismiss();
            loadingDialog.cancel();
            loadingDialog=null;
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
        // Wraps the arguments under "bundle", the same key that initData reads from its own
        // intent.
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
    public void endRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-down reload: page goes back to 1 but isfrist is sent as it stands; the presenter's
        // endRefresh callback stops the header.
        page=1;
        reqClassListBeanMethod(page, isfrist);
    }


    /**
     * Join-class dialog; as an inner class it writes the activity's UserClassid and clspwd fields
     * and calls the activity's reqModUserInfoBeanMethod.
     */
    public class CommomDialog extends Dialog {
    private TextView titleTxt;//显示dialog的标题
        private TextView submitTxt;//确定按钮
        private TextView cancelTxt;//取消按钮
            private ClearInput et_content;
            ClassListRespBean data;
            private TextView tv_tishi;
        public CommomDialog(@NonNull Context context, ClassListRespBean mdata) {
            super(context);
            data=mdata;
        }

        @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        // A tap outside the dialog does not close it.
        setCanceledOnTouchOutside(false);
            initView();
    }
        private void initView() {
                et_content=(ClearInput)findViewById(R.id.et_content);
                titleTxt = (TextView) findViewById(R.id.title);
                tv_tishi = (TextView) findViewById(R.id.tv_tishi);
                submitTxt = (TextView) findViewById(R.id.submit);
                cancelTxt = (TextView) findViewById(R.id.cancel);
            titleTxt.setText("是否加入"+data.getUserClass()+"\n请输入班级密码");
            String username="";
            // Falls back to a generic wording for the classmate when the bean has no user name, so
            // the hint never shows an empty name.
            if (TextUtils.isEmpty(data.getUserName())){
                username="您的同学";
            }else {
                username=data.getUserName();
            }
            tv_tishi.setText("如果您还没有班级密码，请向"+username+"索取密码");
            submitTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Order matters: the password and class id are stored before
                    // reqModUserInfoBeanMethod runs, because that method reads them from the
                    // fields rather than taking parameters.
                    clspwd=et_content.getText().toString().trim();
                    dismiss();
                    UserClassid=data.getUserClassID();
                    reqModUserInfoBeanMethod();
                }
            });
            cancelTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
    }
}
    @Override
    public void OnEventBus(MessageEvent event) {
        super.OnEventBus(event);
        // FINISHCreate and FINISHList both close this screen; NOTIFYDClassMethod carries the
        // tapped class as event.obj.
        switch (event.code) {
            case MessageEvent.FINISHCreate:
                killMyself();
                break;
            case MessageEvent.FINISHList:
                killMyself();
                break;
            case MessageEvent.NOTIFYDClassMethod:
                ClassListRespBean bean= (ClassListRespBean) event.obj;
                // A class with an empty user id only shows a message that it cannot be joined from
                // the app; any other class opens the password dialog.
                if (TextUtils.isEmpty(bean.getUserId())){
                    showMessage("此班级不支持App客户端加入");
                }else {
                    CommomDialog dialog=new CommomDialog(getThis(), bean);
                    dialog.show();
                }
                break;
        }
    }
}
