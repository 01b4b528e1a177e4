/*
 * Shows a paged feed of circle posts mixed with ad entries in a RecyclerView, driven by a
 * presenter that calls back through the SchoolCircleContract.View methods. initData picks a
 * request URL and a type flag from the TabBean in the arguments. It then builds the empty, error
 * and loading views, the pull-to-refresh layout and the adapter, and asks for page 1. Refresh
 * resets the page to 1 and load-more increments it; setAdpterData replaces the list on page 1 and
 * appends on later pages. Each feed request also fetches unread like notices, which showCount
 * turns into a tappable banner. The adapter binds post and ad rows and routes like, delete,
 * profile, link and photo taps back into fragment methods that call the presenter or start
 * activities.
 */
package com.welnonia.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import android.widget.Toast;

import butterknife.BindView;

import com.welnonia.R;
import com.welnonia.app.utils.DateTimeUtil;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.app.utils.Utils;
import com.welnonia.di.component.DaggerSchoolCircleComponent;
import com.welnonia.di.module.SchoolCircleModule;
import com.welnonia.mvp.contract.SchoolCircleContract;
import com.welnonia.mvp.model.RespBean.LikeNoticeListResBean;
import com.welnonia.mvp.model.RespBean.SchoolCircleListRespBean;
import com.welnonia.mvp.model.entity.TabBean;
import com.welnonia.mvp.presenter.SchoolCirclePresenter;
import com.welnonia.mvp.ui.activity.BigImageActivity;
import com.welnonia.mvp.ui.activity.UserInfoActivity;
import com.welnonia.mvp.ui.activity.ZanListActivity;
import com.welnonia.mvp.ui.widget.LoadingDialog;
import com.welnonia.mvp.ui.widget.ZJEmptyContentLayout;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseFragment;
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
import layout.footer.ClassicsFooter;
import layout.header.ClassicsHeader;
import layout.listener.OnLoadmoreListener;
import layout.listener.OnRefreshListener;

import me.jamesxu.androidspan.AndroidSpan;
import me.jamesxu.androidspan.SpanOptions;

import org.simple.eventbus.EventBus;

import photopicker.activity.BGAPhotoPreviewActivity;
import photopicker.imageloader.BGARVOnScrollListener;
import photopicker.widget.BGAImageView;
import photopicker.widget.BGANinePhotoLayout;

/**
 * Implements the nine-photo delegate and both refresh listeners itself, so the photo grids and
 * SmartRefreshLayout call straight back into this fragment. mPresenter is injected in
 * setupFragmentComponent before initData uses it.
 */
public class SchoolCircleFragment extends BaseFragment<SchoolCirclePresenter> implements SchoolCircleContract.View, BGANinePhotoLayout.Delegate, OnLoadmoreListener, OnRefreshListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ecl_layout)
    ZJEmptyContentLayout eclLayout;
    TextView tv_msg;
    /**
     * Recreated by each showLoading call; hideLoading and onDestroy close it only while it is
     * showing.
     */
    LoadingDialog loadingDialog = null;

    private MomentAdapterNew mMomentAdapter;


    /**
     * Current page number, set to 1 in initData. setAdpterData reads it when a response arrives to
     * choose between replacing and appending, so it reflects the latest requested page.
     */
    int page = 0;
    /**
     * Intent extra keys that carry the tapped thumbnail's screen rectangle to the photo preview in
     * photoPreviewWrapper.
     */
    public static final String HEIGHT = "height";
    public static final String WIDTH = "width";
    public static final String TOP = "top";
    public static final String LEFT = "left";
    /**
     * Starts true and travels in every feed request bundle. setIsFrist clears it, and the retry
     * buttons on the empty and error views set it back to true.
     */
    boolean isfrist = true;
   /**
    * Feed endpoint, null until initData chooses it from the tab arguments.
    */
   String url=null;
    TabBean tabBean = null;
    /**
     * Either "0" or "1". In rows it selects nickname ("0") or true name (otherwise), and it is
     * sent with feed and like requests.
     */
    String type = "0";

    /**
     * The bundle must hold a TabBean under "tabbean", because initData reads it and dereferences
     * it without a null check.
     */
    public static SchoolCircleFragment newInstance(Bundle bundle) {
        SchoolCircleFragment fragment = new SchoolCircleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module that holds this view, which injects mPresenter
        // into the fragment.
        DaggerSchoolCircleComponent
                .builder()
                .appComponent(appComponent)
                .schoolCircleModule(new SchoolCircleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_school_circle, container, false);
        tv_msg = (TextView) view.findViewById(R.id.tv_msg);
        return view;
    }

    @Override
    public void OnEventBus(MessageEvent message) {
        super.OnEventBus(message);
        // Both codes reload from page 1. showDeleteSuccess posts NOTIFYDFriendList, so if this
        // fragment receives that event, a delete also triggers a reload here.
        switch (message.code) {
            case MessageEvent.REFRESHFROMFriendAddActivityTOSchoolCircleFragment:
                onRefresh(refreshLayout);
                break;
            case MessageEvent.NOTIFYDFriendList:
                onRefresh(refreshLayout);
                break;
        }

    }

    @Override
    public void initData() {
        recyclerview.setFocusableInTouchMode(false);
        recyclerview.requestFocus();
        // The tab decides the feed, for example: titleid "1" with titletype "0" gives CircleOfUser
        // and type "0"; titleid "1" with another or empty titletype gives CircleOfFriends and type
        // "1"; any other or empty titleid gives CircleOfSchools and type "0".
        tabBean = getArguments().getParcelable("tabbean");
        if (!TextUtils.isEmpty(tabBean.getTitleid())) {
            if (tabBean.getTitleid().equals("1")) {
                if (!TextUtils.isEmpty(tabBean.getTitletype())) {
                    if (tabBean.getTitletype().equals("0")) {
                        url = "https://im.app.example/appController.do?CircleOfUser";
                    } else {
                        url="https://im.app.example/appController.do?CircleOfFriends";
                        type = "1";
                    }
                } else {
                    url="https://im.app.example/appController.do?CircleOfFriends";
                    type = "1";
                }
            } else {
                type = "0";
                url ="https://im.app.example/appController.do?CircleOfSchools";
            }
        } else {
            type = "0";
            url ="https://im.app.example/appController.do?CircleOfSchools";
        }
        // Views and adapter are built before the first request, because the response callbacks use
        // eclLayout, refreshLayout and mMomentAdapter.
        initEmptyView();
        initRefreshLayout();
        initXrecyclerview();
        page = 1;
        requestSchoolCircleBeanMethod(page, isfrist);
    }


    /**
     * Asks for the current user's unread like notices; the empty bundle carries nothing back, and
     * the answer arrives in showCount.
     */
    public void requestgetLikeNoticeListMethod() {
        String useid = SecureSharedPreferences.getString("userid");
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("UserID", useid);
        Bundle bundle = new Bundle();
        mPresenter.requestgetLikeNoticeListMethod(bundle, treeMap);
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableAutoLoadmore(false);//是否启用列表惯性滑动到底部时自动加载更多
        refreshLayout.setEnableRefresh(true);//是否启用刷新
        // Footer and header are built with the host activity as context; this fragment is
        // registered as both the load-more and refresh listener.
        refreshLayout.setRefreshFooter(new ClassicsFooter(getThis()));
        refreshLayout.setRefreshHeader(new ClassicsHeader(getThis()));
        refreshLayout.setOnLoadmoreListener(this);
        refreshLayout.setOnRefreshListener(this);

    }

    private void initEmptyView() {
        // Inflated with no parent and handed to eclLayout, which switches among the error, empty,
        // loading and content states.
        View viewError = LayoutInflater.from(getThis()).inflate(R.layout.view_error, null);
        eclLayout.errorView(viewError);

        View etp = LayoutInflater.from(getThis()).inflate(R.layout.view_empty, null);
        eclLayout.emptyView(etp);

        eclLayout.loadingView(LayoutInflater.from(getThis()).inflate(R.layout.view_loading, null));
        // The empty and error retry buttons behave the same way: back to page 1, isfrist set true,
        // and the feed requested again.
        etp.findViewById(R.id.btn_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    public void initXrecyclerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        // Created only here, so setAdpterData, notifyZan and showDeleteSuccess must not run before
        // initData.
        mMomentAdapter = new MomentAdapterNew();
        recyclerview.setAdapter(mMomentAdapter);
        recyclerview.addOnScrollListener(new BGARVOnScrollListener(getThis()));


    }


    @Override
    public void setData(Object data) {

    }

    @Override
    public void showListLoading() {
        // Uses the list's own loading placeholder, whereas showLoading opens a modal dialog.
        eclLayout.showLoading();
    }

    @Override
    public void showLoading() {
        // A new dialog on each call; the field keeps only the latest one.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a dialog still on screen when the fragment is destroyed.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog.cancel();
                loadingDialog = null;
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before passing it to the snackbar helper.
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
        // The bundle is nested under the extra "bundle", so the target activity must read it from
        // that key rather than from its top-level extras.
        intent.putExtra("bundle", bundle);
        UiUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {

    }

    @Override
    public Activity getThis() {
        // The host activity serves as the Context for dialogs, inflation and intents; getActivity
        // returns null once the fragment is detached.
        return getActivity();
    }

    @Override
    public void setIsFrist(boolean b) {
        // Ignores its argument and always clears isfrist.
        isfrist = false;
    }

    @Override
    public void setAdpterData(ArrayList<SchoolCircleListRespBean> mlist) {
        // A null list changes nothing. Examples: page 1 with 0 items shows the empty view, page 1
        // with 10 items replaces the adapter data, and page 3 appends to it.
        if (mlist != null) {
            eclLayout.showContent();
            if (page == 1) {
                if (mlist.size() == 0) {
                    displayNoData();
                } else {
                    eclLayout.showContent();
                    mMomentAdapter.setBeans(mlist);
                }
            } else {
                mMomentAdapter.addBeans(mlist);
            }
        }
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
        // Stops the load-more footer animation once a page response has been handled.
        refreshLayout.finishLoadmore();
    }

    @Override
    public void endRefresh() {
        // Stops the pull-to-refresh header animation.
        refreshLayout.finishRefresh();
    }

    @Override
    public void notifyZan() {
        // Redraws every row, so a like change in any bean shows up.
        mMomentAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDeleteSuccess(int position) {
        // Removes the row first, then broadcasts NOTIFYDFriendList so that listeners, including
        // OnEventBus here, can reload.
        mMomentAdapter.remove(position);
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.code = MessageEvent.NOTIFYDFriendList;
        EventBus.getDefault().post(
                messageEvent
        );
    }

    /**
     * The position travels in the bundle alongside the request, and the MomentID is the only
     * request parameter.
     */
    public void requestDeleteMoment(int position, String MomentID) {
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("MomentID", MomentID);
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        mPresenter.requestDeleteMomentMethod(bundle, treeMap);
    }

    @Override
    public void showCount(List<LikeNoticeListResBean> list) {
        // A null or empty list leaves the banner as it was. Otherwise it shows the count, for
        // example "您有3条未读消息" for three notices.
        if (list != null && list.size() > 0) {
            tv_msg.setVisibility(View.VISIBLE);
            tv_msg.setText("您有" + list.size() + "条未读消息");
            tv_msg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Passes the notices as a parcelable list under "list" to ZanListActivity and
                    // hides the banner once it is tapped.
                    bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) list);
                    launchActivity(ZanListActivity.class, bundle);
                    tv_msg.setVisibility(View.GONE);
                }
            });
        }


    }

    /**
     * Sends UserID, currentPage as text and a fixed pageRow of 10. For example, load-more from
     * page 1 sends currentPage "2". The bundle returns page, isfrist and type to the presenter,
     * and each call also re-requests the unread like count.
     */
    public void requestSchoolCircleBeanMethod(int pager, boolean b) {
        String useid = SecureSharedPreferences.getString("userid");
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("UserID", useid);
        treeMap.put("currentPage", "" + pager);
        treeMap.put("pageRow", "10");
        treeMap.put("UserID", useid);
        Bundle bundle = new Bundle();
        bundle.putInt("page", pager);
        bundle.putBoolean("isfrist", b);
        bundle.putString("type", type);
        mPresenter.requestSchoolCircleBeanMethod(bundle, url, treeMap);
        requestgetLikeNoticeListMethod();
    }


    /**
     * Does nothing when the post has no DynamicID. Dynamic_UserID carries the current user's id,
     * not the author's. The bundle carries the bean, its position and type for the presenter.
     */
    public void requestZanBeanMethod(int position, SchoolCircleListRespBean item) {
        if (!TextUtils.isEmpty(item.getDynamicID())) {
            String useid = SecureSharedPreferences.getString("userid");
            TreeMap<String, String> treeMap = new TreeMap<>();
            treeMap.put("DynamicID", item.getDynamicID());
            treeMap.put("Dynamic_UserID", useid);
            Bundle bundle = new Bundle();
            bundle.putParcelable("bean", item);
            bundle.putInt("position", position);
            bundle.putString("type", type);
            mPresenter.requestZanBeanMethod(bundle, treeMap);
        }
    }


    /**
     * Photo grid tapped most recently, set before the permission request so that the granted
     * callback previews the images of that grid.
     */
    private BGANinePhotoLayout mCurrentClickNpl;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the base class; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void photoPreviewWrapper(View view) {
        if (mCurrentClickNpl == null) {
            return;
        }

        // Downloads from the preview go to a folder named BGAPhotoPickerDownload at the root of
        // external storage.
        File downloadDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerDownload");
        // One image opens the single-image preview of the clicked item; more than one passes the
        // whole list and the clicked index; zero opens nothing.
        if (mCurrentClickNpl.getItemCount() == 1) {
            Intent intent = BGAPhotoPreviewActivity.newIntent(getThis(), downloadDir, mCurrentClickNpl.getCurrentClickItem());
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // The tapped view's screen position and size go into the intent under the LEFT, TOP,
            // WIDTH and HEIGHT keys.
            intent.putExtra(LEFT, location[0]).putExtra(TOP, location[1]).putExtra(WIDTH, view.getWidth()).putExtra(HEIGHT, view.getHeight());

            startActivity(intent);
            // Zero enter and exit animations suppress the default activity transition.
            getActivity().overridePendingTransition(0, 0);
        } else if (mCurrentClickNpl.getItemCount() > 1) {
            Intent intent = BGAPhotoPreviewActivity.newIntent(getThis(), downloadDir, (ArrayList<String>) mCurrentClickNpl.getData(), mCurrentClickNpl.getCurrentClickItemPosition());
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            intent.putExtra(LEFT, location[0]).putExtra(TOP, location[1]).putExtra(WIDTH, view.getWidth()).putExtra(HEIGHT, view.getHeight());
            startActivity(intent);
            getActivity().overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        // Stores the grid before asking for camera and storage permission. Granting opens the
        // preview; denying shows a snackbar.
        mCurrentClickNpl = ninePhotoLayout;
        PermissionUtil permissionUtil = new PermissionUtil(getActivity());

        permissionUtil.requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
            @Override
            public void onGranted() {
                // 授权成功后可以直接调用处理相关操作的代码
                photoPreviewWrapper(view);
            }

            @Override
            public void onDenied(List<String> deniedPermission) {
                showMessage("您拒绝了摄像头权限");
            }

            @Override
            public void onShouldShowRationale(List<String> deniedPermission) {
                // The rationale message names only the first denied permission.
                showMessage("这个权限" + deniedPermission.get(0) + "勾选了不在提示，要像用户解释为什么需要这权限");
            }
        });
    }


    /**
     * A span drawn in the paint's link color with no underline. Its onClick is empty, so each use
     * in the adapter subclasses it with the real action.
     */
    public class NoLineCllikcSpan extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);//设-置链接文本颜色，默认为蓝色
            ds.setUnderlineText(false);//取消下划线
        }

        @Override
        public void onClick(View v) {

        }


    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Moves to the next page before requesting it, so setAdpterData sees page greater than 1
        // and appends.
        page++;
        requestSchoolCircleBeanMethod(page, isfrist);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Back to page 1, so the response replaces the list; isfrist is passed through unchanged.
        page = 1;
        requestSchoolCircleBeanMethod(page, isfrist);
    }

    /**
     * Holds the feed list and binds two row kinds: posts (view type 0) and ads (view type 1).
     */
    private class MomentAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * setBeans stores the caller's list itself, and later addBeans calls append into that same
         * list.
         */
        private List<SchoolCircleListRespBean> beans = new ArrayList<>();

        public MomentAdapterNew() {
        }

        public void setBeans(List<SchoolCircleListRespBean> beans) {
            this.beans = beans;
            notifyDataSetChanged();
        }

        public void remove(int index) {
            // Removes a single entry and reports one removed item at that index.
            beans.remove(index);
            notifyItemRangeRemoved(index, 1);
        }

        public void addBeans(List<SchoolCircleListRespBean> beans) {
            this.beans.addAll(beans);
            notifyDataSetChanged();
        }


        @Override
        public int getItemViewType(int position) {
            // A getDynamic_adv_stu value of 10 gives view type 1 (ad row); any other value gives 0
            // (post row).
            SchoolCircleListRespBean bean = beans.get(position);
            if (bean.getDynamic_adv_stu() == 10) {
                return 1;
            }
            return 0;

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            // Type 0 inflates item_moment into NewViewHolder0; any other type inflates item_adv
            // into NewViewHolder1.
            if (viewType == 0) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_moment, parent, false);
                holder = new NewViewHolder0(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adv, parent, false);
                holder = new NewViewHolder1(view);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder items, final int position) {
            // This bean and position are captured by every listener set below, so they refer to
            // the row as it was when bound.
            final SchoolCircleListRespBean bean = beans.get(position);
            if (items instanceof NewViewHolder1) {
                // The avatar is the first dynamic_adv_img_hp entry, falling back to the user icon
                // when that entry is empty or the text "null". With a null or empty list this
                // block is skipped and the recycled view keeps its old image.
                if (bean.getDynamic_adv_img_hp() != null && bean.getDynamic_adv_img_hp().size() > 0) {
                    String imageHp = bean.getDynamic_adv_img_hp().get(0);

                    if (TextUtils.isEmpty(imageHp) || imageHp.equals("null")) {
                        imageHp = bean.getUserIcon();
                    }
                    // A "/" is prefixed to the path before StrParse, and the default avatar
                    // resource is passed along with it.
                    String url = Utils.StrParse("/" + imageHp, R.drawable.avatar_default_big);
                    GlideImageLoader imageLoader = new GlideImageLoader(((NewViewHolder1) items).headImage);
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.placeholder(R.drawable.avatar_default_big);
                    requestOptions.error(R.drawable.avatar_default_big);
                    imageLoader.load(url, requestOptions);
                }

                // This try covers both the content image and its click listener. If
                // dynamic_adv_img is null or empty, get(0) throws, the exception is printed, and
                // neither the image nor the listener is set.
                try {
                    final String urlContent = Utils.StrParse("/" + bean.getDynamic_adv_img().get(0), R.color.placeholder_color);
                    GlideImageLoader imageContent = new GlideImageLoader(((NewViewHolder1) items).contentImage);
                    RequestOptions requestContent = new RequestOptions();
                    requestContent.placeholder(R.drawable.avatar_default_big);
                    requestContent.error(R.drawable.avatar_default_big);
                    imageContent.load(urlContent, requestContent);
                    ((NewViewHolder1) items).contentImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String http = bean.getDynamic_adv_http();
                            String advImage = bean.getDynamic_adv_img().get(0);

                            //跳转uri
                            if (!TextUtils.isEmpty(http) && !http.contains("null")) {
                                if (!http.startsWith("http")) {
                                    Toast.makeText(getActivity(), "广告地址错误", Toast.LENGTH_SHORT).show();
                                } else {
                                    try {
                                        // If parsing or starting the view fails, for example when
                                        // no app handles the URI, the exception is caught and
                                        // shows the same toast.
                                        Uri uri = Uri.parse(bean.getDynamic_adv_http());
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        Toast.makeText(getActivity(), "广告地址错误", Toast.LENGTH_SHORT).show();
                                        e.printStackTrace();
                                    }

                                }
                            } else {
                                // The fallback opens BigImageActivity with the raw first ad image
                                // path under "imageUrl", without the "/" prefix used for loading.
                                if (!TextUtils.isEmpty(advImage)) {
                                    Intent intent = new Intent(getActivity(), BigImageActivity.class);
                                    intent.putExtra("imageUrl", advImage);
                                    startActivity(intent);
                                }
                            }


                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }


                ((NewViewHolder1) items).mTime.setText(bean.getDynamic_Time());
                // Empty ad text is made INVISIBLE and keeps its space, whereas post rows use GONE.
                if (TextUtils.isEmpty(bean.getDynamic_Content())) {
                    ((NewViewHolder1) items).tvContent.setVisibility(View.INVISIBLE);
                } else {
                    ((NewViewHolder1) items).tvContent.setVisibility(View.VISIBLE);
                    ((NewViewHolder1) items).tvContent.setText(bean.getDynamic_Content());
                }

                ((NewViewHolder1) items).tvTitle.setText(bean.getDynamic_adv_title());
                // The heart icon reflects isDynamic_isLike: the default icon when not liked, the
                // red one when liked.
                if (!bean.isDynamic_isLike()) {
                    ((NewViewHolder1) items).mZanVh1.setBackgroundResource(R.drawable.icon_dianzan_def);
                } else {
                    ((NewViewHolder1) items).mZanVh1.setBackgroundResource(R.drawable.icon_dianzan_red);
                }


                // Each like entry is "uid,name" and becomes one clickable name. For example,
                // ["7,Ann","9,Bo"] renders "Ann , Bo", and tapping Bo opens UserInfoActivity with
                // FriendUserID "9".
                if (bean.getDynamic_LikeList() != null && bean.getDynamic_LikeList().size() > 0) {


                    ((NewViewHolder1) items).mZanLayout.setVisibility(View.VISIBLE);
                    ((NewViewHolder1) items).mZanCount.setMovementMethod(LinkMovementMethod.getInstance());
                    AndroidSpan androidSpan = new AndroidSpan();
                    for (int i = 0; i < bean.getDynamic_LikeList().size(); i++) {
                        String str = bean.getDynamic_LikeList().get(i);
                        if (!TextUtils.isEmpty(str)) {
                            String[] sre = str.split(",");
                            // Entries that do not split into exactly two parts, such as "5" or
                            // "5,a,b", are skipped.
                            if (sre != null && sre.length == 2) {
                                final String uid = str.split(",")[0];
                                String username = str.split(",")[1];

                                // The separator depends on the list index i, not on how many names
                                // have already been drawn.
                                if (i != 0) {
                                    username = " , " + username;
                                }

                                // Each name gets its own span, whose click passes the uid captured
                                // for that entry to UserInfoActivity.
                                androidSpan.drawWithOptions(
                                        username,
                                        new SpanOptions()
                                                .addForegroundColor(Color.argb(0, 144, 144, 144))
                                                .addSpan(new NoLineCllikcSpan() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("FriendUserID", uid);
                                                        launchActivity(UserInfoActivity.class, bundle);
                                                    }


                                                })
                                );
                            }
                        }


                    }
                    SpannableStringBuilder builder = androidSpan.getSpanText();
                    // After all names are drawn, a #909090 foreground span is applied over the
                    // whole built text.
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#909090")), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((NewViewHolder1) items).mZanCount.setText(builder);
                } else {
                    ((NewViewHolder1) items).mZanLayout.setVisibility(View.GONE);
                }

                ((NewViewHolder1) items).mZanVh1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A like tap sends the request with this row's position and bean.
                        requestZanBeanMethod(position, bean);
                    }
                });


            }


            if (items instanceof NewViewHolder0) {


                // The delete control appears only when the post's author id equals the stored user
                // id.
                String userid = SecureSharedPreferences.getString("userid");
                String Dynamic_UserID = bean.getDynamic_UserID();
                // Holders are reused, so the long press is cleared before binding. Otherwise a row
                // once bound to the user's own post would keep a delete long press.
                items.itemView.setOnLongClickListener(null);
                if (!TextUtils.isEmpty(Dynamic_UserID)) {
                    if (Dynamic_UserID.equals(userid)) {
                        ((NewViewHolder0) items).delete.setVisibility(View.VISIBLE);
                        ((NewViewHolder0) items).delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestDeleteMoment(position, bean.getDynamicID());
                            }
                        });

                        // The delete view and the long press both send the server delete.
                        // showDeleteSuccess removes the row once it succeeds. The long press
                        // returns false, so it is not reported as consumed.
                        items.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                requestDeleteMoment(position, bean.getDynamicID());
                                return false;
                            }
                        });

                    } else {
                        ((NewViewHolder0) items).delete.setVisibility(View.GONE);

                    }
                } else {
                    ((NewViewHolder0) items).delete.setVisibility(View.GONE);
                }



                // Empty post text removes the text view from the layout entirely.
                if (TextUtils.isEmpty(bean.getDynamic_Content())) {
                    ((NewViewHolder0) items).moment_content.setVisibility(View.GONE);
                } else {
                    ((NewViewHolder0) items).moment_content.setVisibility(View.VISIBLE);
                    ((NewViewHolder0) items).moment_content.setText(bean.getDynamic_Content());
                }


                ((NewViewHolder0) items).username.setOnClickListener(null);
                // Type "0" shows the nickname and any other type shows the true name. An empty
                // name shows "匿名" and is not clickable.
                if (type.equals("0")) {
                    if (TextUtils.isEmpty(bean.getDynamic_UserNickName())) {
                        ((NewViewHolder0) items).username.setText("匿名");
                    } else {
                        ((NewViewHolder0) items).username.setVisibility(View.VISIBLE);
                        ((NewViewHolder0) items).username.setText(bean.getDynamic_UserNickName());
                        ((NewViewHolder0) items).username.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String FriendUserID = bean.getDynamic_UserID();
                                Bundle bundle = new Bundle();
                                bundle.putString("FriendUserID", FriendUserID);
                                launchActivity(UserInfoActivity.class, bundle);

                            }
                        });
                    }

                } else {
                    if (TextUtils.isEmpty(bean.getDynamic_UserTrueName())) {
                        ((NewViewHolder0) items).username.setText("匿名");
                    } else {
                        ((NewViewHolder0) items).username.setVisibility(View.VISIBLE);
                        ((NewViewHolder0) items).username.setText(bean.getDynamic_UserTrueName());
                        ((NewViewHolder0) items).username.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String FriendUserID = bean.getDynamic_UserID();
                                Bundle bundle = new Bundle();
                                bundle.putString("FriendUserID", FriendUserID);
                                launchActivity(UserInfoActivity.class, bundle);

                            }
                        });
                    }

                }

                // An empty location hides its view entirely.
                if (TextUtils.isEmpty(bean.getDynamic_Location())) {
                    ((NewViewHolder0) items).location.setVisibility(View.GONE);
                } else {
                    ((NewViewHolder0) items).location.setVisibility(View.VISIBLE);
                    ((NewViewHolder0) items).location.setText(bean.getDynamic_Location());
                }


                // An empty time hides the date view; otherwise the time is formatted through
                // DateTimeUtil.getChinaMMDD.
                if (TextUtils.isEmpty(bean.getDynamic_Time())) {
                    ((NewViewHolder0) items).date.setVisibility(View.GONE);
                } else {
                    ((NewViewHolder0) items).date.setVisibility(View.VISIBLE);
                    ((NewViewHolder0) items).date.setText(DateTimeUtil.getChinaMMDD(bean.getDynamic_Time()));
                }


                // Avatar loading, the photo grid data and the avatar click are all skipped while
                // the host activity is finishing.
                if (!getActivity().isFinishing()) {
                    // The avatar URL is built from the user icon with a "/" prefix, the same way
                    // as for ad rows.
                    String url = Utils.StrParse("/" + bean.getUserIcon(), R.drawable.avatar_default_big);
                    GlideImageLoader imageLoader = new GlideImageLoader(((NewViewHolder0) items).mHeadImage);
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.placeholder(R.drawable.avatar_default_big);
                    requestOptions.error(R.drawable.avatar_default_big);
                    imageLoader.load(url, requestOptions);
                    ((NewViewHolder0) items).mContentLayout.setDelegate(SchoolCircleFragment.this);
                    ((NewViewHolder0) items).mContentLayout.setData((ArrayList<String>) bean.getDynamic_Image());
                    ((NewViewHolder0) items).mHeadImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String FriendUserID = bean.getDynamic_UserID();
                            Bundle bundle = new Bundle();
                            bundle.putString("FriendUserID", FriendUserID);
                            launchActivity(UserInfoActivity.class, bundle);


                        }
                    });

                }

                // The like icon reflects isDynamic_isLike in the same way as in ad rows.
                if (!bean.isDynamic_isLike()) {
                    ((NewViewHolder0) items).mZan.setBackgroundResource(R.drawable.icon_dianzan_def);
                } else {
                    ((NewViewHolder0) items).mZan.setBackgroundResource(R.drawable.icon_dianzan_red);
                }

                ((NewViewHolder0) items).mZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestZanBeanMethod(position, bean);
                    }
                });


                // Builds the like-name list just like the ad rows: "uid,name" entries, a " , "
                // separator after index 0, and a #909090 span over the whole text.
                if (bean.getDynamic_LikeList() != null && bean.getDynamic_LikeList().size() > 0) {


                    ((NewViewHolder0) items).zanLayout.setVisibility(View.VISIBLE);
                    ((NewViewHolder0) items).mZanCount.setMovementMethod(LinkMovementMethod.getInstance());
                    AndroidSpan androidSpan = new AndroidSpan();
                    for (int i = 0; i < bean.getDynamic_LikeList().size(); i++) {
                        String str = bean.getDynamic_LikeList().get(i);
                        if (!TextUtils.isEmpty(str)) {
                            String[] sre = str.split(",");
                            if (sre != null && sre.length == 2) {
                                final String uid = str.split(",")[0];
                                String username = str.split(",")[1];

                                if (i != 0) {
                                    username = " , " + username;
                                }

                                androidSpan.drawWithOptions(
                                        username,
                                        new SpanOptions()
                                                .addForegroundColor(Color.argb(0, 144, 144, 144))
                                                .addSpan(new NoLineCllikcSpan() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("FriendUserID", uid);
                                                        launchActivity(UserInfoActivity.class, bundle);
                                                    }


                                                })
                                );
                            }


                        }


                    }
                    SpannableStringBuilder builder = androidSpan.getSpanText();
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#909090")), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((NewViewHolder0) items).mZanCount.setText(builder);
                } else {
                    ((NewViewHolder0) items).zanLayout.setVisibility(View.GONE);
                }

            }

        }

        @Override
        public int getItemCount() {
            // The row count is the size of the current list, which setBeans, addBeans and remove
            // change.
            return beans.size();
        }

        /**
         * Holder for post rows; its fields are found by id in item_moment.
         */
        class NewViewHolder0 extends RecyclerView.ViewHolder {
            private TextView delete, moment_content, username, location, date;
            private BGAImageView mHeadImage;
            private BGANinePhotoLayout mContentLayout;
            private ImageView mZan;
            private RelativeLayout zanLayout;
            private TextView mZanCount;

            public NewViewHolder0(View itemView) {
                super(itemView);
                delete = (TextView) itemView.findViewById(R.id.tv_delete);
                moment_content = (TextView) itemView.findViewById(R.id.tv_item_moment_content);
                username = (TextView) itemView.findViewById(R.id.tv_item_moment_username);
                location = (TextView) itemView.findViewById(R.id.tv_location);
                date = (TextView) itemView.findViewById(R.id.tv_date);
                mHeadImage = (BGAImageView) itemView.findViewById(R.id.iv_item_moment_avatar);
                mContentLayout = (BGANinePhotoLayout) itemView.findViewById(R.id.npl_item_moment_photos);
                mZan = (ImageView) itemView.findViewById(R.id.img_zan);
                zanLayout = (RelativeLayout) itemView.findViewById(R.id.ll_zan);
                mZanCount = (TextView) itemView.findViewById(R.id.tv_zan);
            }
        }

        /**
         * Holder for ad rows. The like area uses the same ll_zan id as the post layout, but inside
         * item_adv.
         */
        class NewViewHolder1 extends RecyclerView.ViewHolder {
            private BGAImageView headImage;
            private ImageView contentImage;
            private TextView tvContent;
            private TextView mTime;
            private RelativeLayout mZanLayout;
            private TextView tvTitle;
            private ImageView mZanVh1;
            private TextView mZanCount;

            public NewViewHolder1(View itemView) {
                super(itemView);
                headImage = (BGAImageView) itemView.findViewById(R.id.iv_adv_avatar);
                contentImage = (ImageView) itemView.findViewById(R.id.iv_adv_content);
                tvContent = (TextView) itemView.findViewById(R.id.iv_adv_tv_content);
                mTime = (TextView) itemView.findViewById(R.id.create_time);
                mZanLayout = (RelativeLayout) itemView.findViewById(R.id.ll_zan);
                tvTitle = (TextView) itemView.findViewById(R.id.iv_adv_tv_title);
                mZanVh1 = (ImageView) itemView.findViewById(R.id.img_zan_click);
                mZanCount = (TextView) itemView.findViewById(R.id.zan_show_content);
            }
        }
    }


}
