/*
 * Shows a pull-to-refresh list of circle posts for one user, either that user's own posts or the
 * friends feed, chosen from the intent bundle's reqtype. initData reads the bundle, picks the
 * request URL, builds the placeholder views, refresh header and adapter, then calls onRefresh,
 * which sends page 1 through the presenter. The View callbacks such as setAdpterData,
 * displayNoData and endRefresh then update the activity-owned allmlist, which is the single list
 * MomentAdapter renders, and the placeholder. Likes and deletions go out through the presenter,
 * photo and name taps open preview or profile activities, and a successful delete posts a
 * REFRESPersonList event that OnEventBus answers by reloading page 1.
 */
package com.welnonia.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemLongClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.welnonia.R;
import com.welnonia.app.utils.DateTimeUtil;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.app.utils.Utils;
import com.welnonia.di.component.DaggerPersonCircleComponent;
import com.welnonia.di.module.PersonCircleModule;
import com.welnonia.mvp.contract.PersonCircleContract;
import com.welnonia.mvp.model.RespBean.SchoolCircleListRespBean;
import com.welnonia.mvp.model.entity.TabBean;
import com.welnonia.mvp.presenter.PersonCirclePresenter;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.welnonia.mvp.ui.widget.ZJEmptyContentLayout;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.MessageEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.permissionutil.PermissionListener;
import com.permissionutil.PermissionUtil;

import glideimageview.GlideImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import layout.SmartRefreshLayout;
import layout.api.RefreshLayout;
import layout.header.ClassicsHeader;
import layout.listener.OnRefreshListener;

import me.jamesxu.androidspan.AndroidSpan;
import me.jamesxu.androidspan.SpanOptions;

import org.simple.eventbus.EventBus;

import photopicker.activity.BGAPhotoPreviewActivity;
import photopicker.imageloader.BGARVOnScrollListener;
import photopicker.widget.BGAImageView;
import photopicker.widget.BGANinePhotoLayout;

/**
 * 校园圈列表-----通讯录圈子
 */
@SuppressWarnings("all")
public class PersonCircleActivity extends BaseActivity<PersonCirclePresenter> implements PersonCircleContract.View
        , BGANinePhotoLayout.Delegate, BGAOnRVItemClickListener, BGAOnRVItemLongClickListener, OnRefreshListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Replaced on every showLoading call; hideLoading and onDestroy close whichever dialog it
     * holds last.
     */
    LoadingDialog loadingDialog = null;
    private MomentAdapter mMomentAdapter;
    //类型数据源
    String reqtype = null;
    String title = null;
    /**
     * Set only to 1 in this class; setAdpterData clears the list when it is 1 and appends
     * otherwise.
     */
    int page = 0;
    //空白页布局
    @BindView(R.id.ecl_layout)
    ZJEmptyContentLayout eclLayout;
    /**
     * Sent with each list request; the retry buttons set it back to true and setIsFrist sets it to
     * false.
     */
    boolean isfrist = true;
    /**
     * Endpoint chosen once in initData and reused by every list request.
     */
    String url = null;
    /**
     * Whose circle is listed: the bundle's userid, or the stored signed-in user id when that is
     * empty.
     */
    String useid = null;

    /**
     * Builds the Dagger component with a module holding this view and injects this activity, which
     * is what sets mPresenter for the request methods below.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPersonCircleComponent
                .builder()
                .appComponent(appComponent)
                .personCircleModule(new PersonCircleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout id comes from the R.layout resource class.
        return R.layout.activity_person_circle;
    }

    @Override
    public void initData() {
        recyclerview.setFocusableInTouchMode(false);
        recyclerview.requestFocus();

        // Requires a "bundle" extra holding reqtype, since both are dereferenced directly; title
        // and userid may be absent.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        reqtype = bundle.getString("reqtype");
        title = bundle.getString("title");
        useid = bundle.getString("userid");
        if (TextUtils.isEmpty(useid)) {
            useid = SecureSharedPreferences.getString("userid");
        }

        // With titleid fixed to "1" here, only titletype matters below: reqtype "0" selects the
        // own-circle URL, and any other value (titletype "1" or left null) selects the
        // friends-circle URL, so the schools branches are not reached from this method.
        TabBean tabBean = new TabBean();
        tabBean.setTitleid("1");
        if (reqtype.equals("1")) {
            tabBean.setTitletype("1");
        } else if (reqtype.equals("0")) {
            tabBean.setTitletype("0");
        }
        toolbarTitle.setText(title);
        if (!TextUtils.isEmpty(tabBean.getTitleid())) {
            if (tabBean.getTitleid().equals("1")) {
                if (!TextUtils.isEmpty(tabBean.getTitletype())) {
                    if (tabBean.getTitletype().equals("0")) {
//                        我的
                        url = "https://im.app.example/appController.do?CircleOfUser";
                    } else {
                        url = "https://im.app.example/appController.do?CircleOfFriends";
                    }
                } else {
                    url = "https://im.app.example/appController.do?CircleOfFriends";
                }
            } else {
                url = "https://im.app.example/appController.do?CircleOfSchools";
            }
        } else {
            url = "https://im.app.example/appController.do?CircleOfSchools";
        }

        // Placeholder views, refresh header and adapter are set up before the first request,
        // because the callbacks that follow it show those views and fill mMomentAdapter.
        initEmptyView();
        initRefreshLayout();
        initXrecyclerview();
        //向服务器发送请求 -----请求发表状态
        onRefresh(null);
    }

    /**
     * Pull-down refresh only; automatic load-more on reaching the bottom is switched off.
     */
    private void initRefreshLayout() {
        refreshLayout.setEnableAutoLoadmore(false);//是否启用列表惯性滑动到底部时自动加载更多
        refreshLayout.setEnableRefresh(true);//刷新
        refreshLayout.setRefreshHeader(new ClassicsHeader(getThis()));//设置 Header
        refreshLayout.setOnRefreshListener(this);
    }

    /**
     * 初始化缺省页面
     */
    private void initEmptyView() {
        // The inflated error, empty and loading views are handed to eclLayout, which swaps between
        // them and the list through showError, showEmpty, showLoading and showContent.
        View viewError = LayoutInflater.from(getThis()).inflate(R.layout.view_error, null);
        eclLayout.errorView(viewError);

        View etp = LayoutInflater.from(getThis()).inflate(R.layout.view_empty, null);
        eclLayout.emptyView(etp);

        View loading = LayoutInflater.from(getThis()).inflate(R.layout.view_loading, null);
        eclLayout.loadingView(loading);

        //空白页面按钮刷新监听
        etp.findViewById(R.id.btn_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retrying from the empty page restarts at page 1 as a first load, the same as the
                // error page's button below.
                page = 1;
                isfrist = true;
                requestSchoolCircleBeanMethod(page, isfrist);
            }
        });
        viewError.findViewById(R.id.btn_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                isfrist = true;
                requestSchoolCircleBeanMethod(page, isfrist);
            }
        });
    }

    /**
     * 初始化XrecyclerView
     */
    public void initXrecyclerview() {
        // Vertical list; the adapter is bound to allmlist itself, so later setData calls pass the
        // same list object after it is cleared or extended.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getThis());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        mMomentAdapter = new MomentAdapter(recyclerview);
        recyclerview.setAdapter(mMomentAdapter);
        mMomentAdapter.setData(allmlist);
        mMomentAdapter.setOnRVItemClickListener(this);
        mMomentAdapter.setOnRVItemLongClickListener(this);
        recyclerview.addOnScrollListener(new BGARVOnScrollListener(this));
    }

    @Override
    public void setIsFrist(boolean isFrist) {
        this.isfrist = false;
    }

    @Override
    public void showListLoading() {
        eclLayout.showLoading();
    }

    /**
     * Page 1 replaces the list: allmlist is cleared, and if the new batch is null or empty the
     * empty page is shown and the adapter redrawn with no rows. Otherwise, and on any other page,
     * the batch is appended; for example page 1 with 10 items leaves 10 rows, and a following
     * batch of 5 on another page would leave 15.
     */
    @Override
    public void setAdpterData(ArrayList<SchoolCircleListRespBean> mlist) {
        if (page == 1) {
            allmlist.clear();
            if (mlist == null || mlist.size() == 0) {
                displayNoData();
                mMomentAdapter.setData(allmlist);
                mMomentAdapter.notifyDataSetChangedWrapper();
                return;
            }
            eclLayout.showContent();
            mMomentAdapter.setData(allmlist);
            mMomentAdapter.notifyDataSetChangedWrapper();
        }

        if (mlist != null) {
            allmlist.addAll(mlist);
            mMomentAdapter.setData(allmlist);
            mMomentAdapter.notifyDataSetChangedWrapper();
        }
    }

    /**
     * Redraws every row from allmlist rather than just the liked row.
     */
    @Override
    public void notifyZan() {
        mMomentAdapter.notifyDataSetChangedWrapper();
    }

    /**
     * Opens the preview for the nine-photo layout last tapped: one image opens on its own, several
     * open as a list starting at the tapped position, and zero opens nothing. The tapped view's
     * screen position and size go along under LEFT, TOP, WIDTH and HEIGHT, and the window
     * transition is suppressed with zero animations.
     */
    private void photoPreviewWrapper(View view) {
        if (mCurrentClickNpl == null) {
            return;
        }
        // Directory handed to the preview activity for saving downloaded images.
        File downloadDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerDownload");
        Intent intent;
        if (mCurrentClickNpl.getItemCount() == 1) {
            // 预览单张图片
            intent = BGAPhotoPreviewActivity.newIntent(this, downloadDir
                    , mCurrentClickNpl.getCurrentClickItem());
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            intent.putExtra(LEFT, location[0]).putExtra(TOP, location[1])
                    .putExtra(WIDTH, view.getWidth()).putExtra(HEIGHT, view.getHeight());
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (mCurrentClickNpl.getItemCount() > 1) {
            intent = BGAPhotoPreviewActivity.newIntent(this, downloadDir
                    , mCurrentClickNpl.getData(), mCurrentClickNpl.getCurrentClickItemPosition());
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            intent.putExtra(LEFT, location[0]).putExtra(TOP, location[1])
                    .putExtra(WIDTH, view.getWidth()).putExtra(HEIGHT, view.getHeight());
            startActivity(intent);
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Set in onClickNinePhotoItem before permission is asked, so the preview, which runs later in
     * the permission callback, still reads the layout that was tapped.
     */
    private BGANinePhotoLayout mCurrentClickNpl;//点击图片的容器
    /**
     * Intent extra keys for the tapped image's on-screen bounds.
     */
    public static final String LEFT = "left";
    public static final String TOP = "top";
    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";

    /**
     * 点击图片
     */
    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        mCurrentClickNpl = ninePhotoLayout;
        // The preview starts only once both camera and write-storage permissions are granted; a
        // denial or a rationale case shows a snackbar and opens nothing.
        PermissionUtil permissionUtil = new PermissionUtil(PersonCircleActivity.this);
        permissionUtil.requestPermissions(
                new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, new PermissionListener() {
                    @Override
                    public void onGranted() {  //已经获取了权限
                        photoPreviewWrapper(view);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermission) {
                        showMessage("您拒绝了摄像头权限");
                    }

                    @Override
                    public void onShouldShowRationale(List<String> deniedPermission) {
                        // Only the first denied permission name goes into the message, so this
                        // expects a non-empty list.
                        showMessage("这个权限" + deniedPermission.get(0) + "勾选了不在提示，要像用户解释为什么需要这权限");
                    }
                });
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
    }

    /**
     * Returning true consumes the long press even though nothing else happens.
     */
    @Override
    public boolean onRVItemLongClick(ViewGroup parent, View itemView, int position) {
        return true;
    }

    /**
     * 发送点赞请求
     */
    public void requestZanBeanMethod(int position, SchoolCircleListRespBean bean) {
        // Posts with an empty DynamicID send nothing. The bean and its adapter position travel in
        // the bundle next to the request parameters.
        if (!TextUtils.isEmpty(bean.getDynamicID())) {
            // This local shadows the useid field, so the like is sent as the stored signed-in user
            // even when the listed circle belongs to someone else.
            String useid = SecureSharedPreferences.getString("userid");
            TreeMap<String, String> treeMap = new TreeMap<>();
            treeMap.put("DynamicID", bean.getDynamicID());
            treeMap.put("Dynamic_UserID", useid);

            Bundle bundle = new Bundle();
            bundle.putParcelable("bean", bean);
            bundle.putInt("position", position);
            mPresenter.requestZanBeanMethod(bundle, treeMap);
        }
    }

    /**
     * 发送删除动态请求
     */
    public void requestDeleteMoment(int position, String MomentID) {
        // Only the post id goes into the request parameters; the row position rides in the bundle
        // so it is at hand when showDeleteSuccess(int) is called.
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("MomentID", MomentID);
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        mPresenter.requestDeleteMomentMethod(bundle, treeMap);
    }

    @Override
    public void OnEventBus(MessageEvent event) {
        super.OnEventBus(event);
        // REFRESPersonList reloads page 1; every other code is left to the base class handling
        // above.
        switch (event.code) {
            case MessageEvent.REFRESPersonList:
//                重新刷新这个界面
                onRefresh(refreshLayout);
                break;
            default:
                break;
        }
    }

    @Override
    public void showDeleteSuccess(int position) {
        // The row is dropped locally at once, then REFRESPersonList is posted, the same code
        // OnEventBus answers by reloading page 1 from the server.
        mMomentAdapter.removeItem(position);
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.code = MessageEvent.REFRESPersonList;
        EventBus.getDefault().post(messageEvent);
    }


    /**
     * 显示加载框
     */
    @Override
    public void showLoading() {
        // A new dialog replaces the stored reference on each call.
        loadingDialog = new LoadingDialog(getThis());
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if no dialog was created or it is already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before the base class tears the activity down, so its window is not
        // left attached to a destroyed activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
            loadingDialog = null;
        }
        super.onDestroy();
    }


    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here with an exception instead of reaching the snackbar.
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
        //显示空白页面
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

    ArrayList<SchoolCircleListRespBean> allmlist = new ArrayList<>();

    /**
     * 刷新监听
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The refresh layout argument is not read, so initData can pass null; this resets to page
        // 1 and keeps the current isfrist value.
        page = 1;
        requestSchoolCircleBeanMethod(page, isfrist);
    }

    /**
     * 网络请求数据--------请求圈子数据
     */
    public void requestSchoolCircleBeanMethod(int page, boolean isfrist) {
        // Only UserID goes into the parameters; page and the first-load flag go in the bundle, and
        // the endpoint is the url picked in initData.
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("UserID", useid);

        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        bundle.putBoolean("isfrist", isfrist);
        mPresenter.requestSchoolCircleBeanMethod(bundle, url, treeMap);
    }

    /**
     * Binds each SchoolCircleListRespBean to an item_moment row, reading the activity's state and
     * calling back into its delete, launch and photo-tap handling.
     */
    private class MomentAdapter extends BGARecyclerViewAdapter<SchoolCircleListRespBean> {
        public MomentAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_moment);
        }

        @Override
        protected void fillData(BGAViewHolderHelper helper, int position, final SchoolCircleListRespBean moment) {
            // The delete button shows only on the signed-in user's own posts: the stored userid
            // must equal the post's Dynamic_UserID, and an empty author id hides it.
            String userid = SecureSharedPreferences.getString("userid");
            String Dynamic_UserID = moment.getDynamic_UserID();
            if (!TextUtils.isEmpty(Dynamic_UserID)) {
                if (Dynamic_UserID.equals(userid)) {
                    helper.getTextView(R.id.tv_delete).setVisibility(View.VISIBLE);
                    helper.setItemChildClickListener(R.id.tv_delete);
                    helper.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(ViewGroup parent, View childView, int position) {
                            // Sends the clicked row's position together with this post's
                            // DynamicID.
                            requestDeleteMoment(position, moment.getDynamicID());
                        }
                    });
                } else {
                    helper.getTextView(R.id.tv_delete).setVisibility(View.GONE);
                }
            } else {
                helper.getTextView(R.id.tv_delete).setVisibility(View.GONE);
            }

            //内容
            if (TextUtils.isEmpty(moment.getDynamic_Content())) {
                helper.setVisibility(R.id.tv_item_moment_content, View.GONE);
            } else {
                helper.setVisibility(R.id.tv_item_moment_content, View.VISIBLE);
                helper.setText(R.id.tv_item_moment_content, moment.getDynamic_Content());
            }

            // An empty nickname shows an anonymous label and clears any click listener left over
            // from a recycled row; otherwise tapping the name opens that author's profile.
            if (TextUtils.isEmpty(moment.getDynamic_UserNickName())) {
                helper.setText(R.id.tv_item_moment_username, "匿名");
                helper.getTextView(R.id.tv_item_moment_username).setOnClickListener(null);
            } else {
                //设置昵称
                helper.setVisibility(R.id.tv_item_moment_username, View.VISIBLE);
                helper.setText(R.id.tv_item_moment_username, moment.getDynamic_UserNickName());

                //设置点击事件
                TextView tv_zan = helper.getView(R.id.tv_item_moment_username);
                tv_zan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String FriendUserID = moment.getDynamic_UserID();
                        Bundle bundle = new Bundle();
                        bundle.putString("FriendUserID", FriendUserID);
                        launchActivity(UserInfoActivity.class, bundle);
                    }
                });
            }

            if (TextUtils.isEmpty(moment.getDynamic_Location())) {
                helper.setVisibility(R.id.tv_location, View.GONE);
            } else {
                helper.setVisibility(R.id.tv_location, View.VISIBLE);
                helper.setText(R.id.tv_location, moment.getDynamic_Location());
            }

            //点赞数
            String cpount = "";
            // An empty like count shows "0"; the icon is the default one only when the count text
            // is exactly "0", so "00" or "3" both show the red icon.
            if (TextUtils.isEmpty(moment.getDynamic_Count())) {
                cpount = "0";
            } else {
                cpount = moment.getDynamic_Count();
            }
            helper.setText(R.id.tv_count, cpount);

            //设置赞的图标
            ImageView img_zan = helper.getView(R.id.img_zan);
            if ("0".equals(cpount)) {
                img_zan.setBackgroundResource(R.drawable.icon_dianzan_def);
            } else {
                img_zan.setBackgroundResource(R.drawable.icon_dianzan_red);
            }

            //时间
            if (TextUtils.isEmpty(moment.getDynamic_Time())) {
                helper.setVisibility(R.id.tv_date, View.GONE);
            } else {
                helper.setVisibility(R.id.tv_date, View.VISIBLE);
                helper.setText(R.id.tv_date, DateTimeUtil.getChinaMMDD(moment.getDynamic_Time()));
            }

            // Avatar, photos and the avatar tap are only set up while the activity is not
            // finishing, so no image load starts for a closing screen.
            if (!isFinishing()) {
                String url = Utils.StrParse("/" + moment.getUserIcon(), R.drawable.avatar_default_big);
                BGAImageView imageView = helper.getView(R.id.iv_item_moment_avatar);
                GlideImageLoader imageLoader = new GlideImageLoader(imageView);
                RequestOptions requestOptions = new RequestOptions();
                // The default avatar stands in both while loading and when the load fails.
                requestOptions.placeholder(R.drawable.avatar_default_big);
                requestOptions.error(R.drawable.avatar_default_big);
                imageLoader.load(url, requestOptions);

                BGANinePhotoLayout ninePhotoLayout = helper.getView(R.id.npl_item_moment_photos);
                // The activity is the delegate, so photo taps reach onClickNinePhotoItem with this
                // layout; the cast needs the image list object to be an ArrayList at runtime.
                ninePhotoLayout.setDelegate(PersonCircleActivity.this);
                ninePhotoLayout.setData((ArrayList<String>) moment.getDynamic_Image());

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String FriendUserID = moment.getDynamic_UserID();
                        Bundle bundle = new Bundle();
                        bundle.putString("FriendUserID", FriendUserID);
                        launchActivity(UserInfoActivity.class, bundle);
                    }
                });
            }

            // Likes render as clickable names separated by commas; with no likes the whole row is
            // hidden, which also resets recycled rows.
            if (moment.getDynamic_LikeList() != null && moment.getDynamic_LikeList().size() > 0) {
                RelativeLayout linearLayout = helper.getView(R.id.ll_zan);
                linearLayout.setVisibility(View.VISIBLE);
                TextView tv_zan = helper.getView(R.id.tv_zan);
                // LinkMovementMethod is what lets the clickable spans in this text receive taps.
                tv_zan.setMovementMethod(LinkMovementMethod.getInstance());
                AndroidSpan androidSpan = new AndroidSpan();
                for (int i = 0; i < moment.getDynamic_LikeList().size(); i++) {
                    String likeItem = moment.getDynamic_LikeList().get(i);
                    if (!TextUtils.isEmpty(likeItem)) {
                        // Each entry must split into exactly two parts, "id,name"; others are
                        // skipped. For example ["7,A","9,B"] builds "A , B" and tapping B opens
                        // UserInfoActivity with FriendUserID "9"; since the separator depends on
                        // the index, ["x","9,B"] gives " , B".
                        String sre[] = likeItem.split(",");
                        if (sre != null && sre.length == 2) {
                            final String uid = likeItem.split(",")[0];
                            String username = likeItem.split(",")[1];
                            //不是第一条的时候添加逗号
                            if (i != 0) {
                                username = " , " + username;
                            }

                            androidSpan.drawWithOptions(username, new SpanOptions().addForegroundColor(Color.argb(0, 144, 144, 144))
                                    .addSpan(new NoLineCllikcSpan() {
                                        @Override
                                        public void onClick(View view) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("FriendUserID", uid);
                                            launchActivity(UserInfoActivity.class, bundle);
                                        }
                                    }));
                        }
                    }
                }
                SpannableStringBuilder builder = androidSpan.getSpanText();
                //设置文字颜色
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#909090")), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_zan.setText(builder);
            } else {
                RelativeLayout linearLayout = helper.getView(R.id.ll_zan);
                linearLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 去掉下划线的可点击文字
     */
    public class NoLineCllikcSpan extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            // Uses the paint's link color and drops the underline that ClickableSpan draws by
            // default.
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false); //设置文本无下划线
        }

        /**
         * Empty here; each use in the like list overrides onClick with its own profile launch.
         */
        @Override
        public void onClick(View view) {

        }
    }
}
