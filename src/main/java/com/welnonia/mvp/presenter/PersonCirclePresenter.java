/*
 * Drives a user's circle feed screen. It loads pages of circle entries, toggles a like on one
 * entry and deletes an entry. Each action calls a model request, runs it on the io scheduler and
 * handles the reply on the main thread, bound to the view's lifecycle. Failures go through the
 * injected RxErrorHandler. A reply counts as success only with status 200 and error code "0".
 * Request details come in through a Bundle and are read before the request starts.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.mvp.contract.PersonCircleContract;
import com.welnonia.mvp.model.RespBean.SchoolCircleListRespBean;
import com.welnonia.mvp.model.RespBean.ZanRespBean;
import com.welnonia.mvp.model.entity.DeleteMomentBean;
import com.welnonia.mvp.model.entity.SchoolCircleBean;
import com.welnonia.mvp.model.entity.ZanBean;
import com.welnonia.mvp.ui.util.ChatINitUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class PersonCirclePresenter extends BasePresenter<PersonCircleContract.Model, PersonCircleContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;
    ArrayList<SchoolCircleListRespBean> mlist = new ArrayList<>();

    @Inject
    public PersonCirclePresenter(PersonCircleContract.Model model, PersonCircleContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
     * Reads "page" and "isfrist" before subscribing so that both callbacks work with fixed values.
     * A missing key reads as 0 or false, so a bundle without "page" is treated as a later page,
     * not page 1. When isfrist is true, the list loading state is shown on subscribe.
     */
    public void requestSchoolCircleBeanMethod(final Bundle bundle, String userID, Map<String, String> remap){
        final  int page = bundle.getInt("page");
        final boolean isfrist = bundle.getBoolean("isfrist");
        // The first subscribeOn keeps the request on io. The later subscribeOn(mainThread) only
        // affects the doOnSubscribe above it, so showListLoading runs on the main thread, and
        // observeOn delivers both callbacks there.
        mModel.getSchoolCircleBeanMethod(userID,remap).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> {
                    if(isfrist){
                        mRootView.showListLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SchoolCircleBean>(mErrorHandler) {
                    @Override
                    public void onNext(SchoolCircleBean bean) {
                        // Ends whichever indicator started this load before the reply is
                        // inspected. With isfrist false, page 1 ends the refresh and page 3 ends
                        // the load-more. onError repeats this choice so the indicator also stops
                        // on failure.
                        if(isfrist){
                            mRootView.setIsFrist(false);
                        }else {
                            if(page==1){
                                mRootView.endRefresh();
                            }
                            else {
                                mRootView.endLoadMore();
                            }
                        }

                        if (bean.getStatus()==200 && bean.getError_code().equals("0")) {
                            String data = bean.getData();
                             // An empty data string shows the no-data state on page 1. On later
                             // pages nothing more is shown.
                             if(!TextUtils.isEmpty(data)){
                                Gson gson = new Gson();

                                // The cast below relies on Gson building an ArrayList for a List
                                // target. A JSON "[]" gives an empty, non-null list that still
                                // reaches setAdpterData, while a JSON null gives null and takes
                                // the else branch.
                                List<SchoolCircleListRespBean> list = gson.fromJson(data, new TypeToken<List<SchoolCircleListRespBean>>() {
                                }.getType());

                                if(list !=null){
                                    mRootView.setAdpterData((ArrayList<SchoolCircleListRespBean>) list);


                                }else {
                                    if(page==1){
                                        mRootView.displayNoData();
                                    }
                                    else {
                                        mRootView.showMessage("没有更多了");
                                    }

                                }
                            }else {
                                if(page==1){
                                    mRootView.displayNoData();
                                }
                            }
                        } else {

                             // A non-success reply on page 1 shows the no-data state. On later
                             // pages the server's result text is shown instead.
                             if(page==1){
                                 mRootView.displayNoData();
                             }
                             else {
                                 mRootView.showMessage(bean.getResult());
                             }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {

                        // The failure goes to the RxErrorHandler first, then the indicator is
                        // ended and the error state is shown.
                        super.onError(t);
                        if(isfrist){
                            mRootView.setIsFrist(false);
                        }else {
                            if(page==1){
                                mRootView.endRefresh();
                            }
                            else {
                                mRootView.endLoadMore();
                            }
                        }
                        mRootView.displayErrorData();
                    }
                });
    }

    /**
     * Changes the bundle's "bean" object in place and then asks the view to redraw. The direction
     * of the change comes from the server's result text, not from the bean's current isLike flag.
     */
    public void requestZanBeanMethod(Bundle bundle, Map<String, String> remap){
        SchoolCircleListRespBean  databean = bundle.getParcelable("bean");
        int  position= bundle.getInt("position");
        mModel.getZanBeanMethod(remap).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // Runs after completion or error, so the loading indicator is hidden on both
                    // paths. It does not run if the lifecycle binding disposes the stream first.
                    mRootView.hideLoading();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ZanBean>(mErrorHandler) {
                    @Override
                    public void onNext(ZanBean bean) {



                        if (bean.getStatus()==200 && bean.getError_code().equals("0")) {
                            String data = bean.getData();

                            Gson gson = new Gson();

                            ZanRespBean bean1 = gson.fromJson(data, ZanRespBean.class);

                            String name = SecureSharedPreferences.getString("name");
                            String nickname= SecureSharedPreferences.getString("nickname");
                            String truename= SecureSharedPreferences.getString("truename");
                            List<String> dynamic_likeList = databean.getDynamic_LikeList();

                            // A null like list is replaced with a new list, and
                            // setDynamic_LikeList stores it back on the bean below.
                            if(dynamic_likeList==null) dynamic_likeList = new ArrayList<>();
                            // A result equal to this fixed string is treated as an unlike. Each
                            // stored form of the user's name is removed once if present, because
                            // the add branch may have added any one of them.
                            if(bean.getResult().equals("取消点赞成功")){
                                databean.setDynamic_isLike(false);
                                if (!TextUtils.isEmpty(truename)){
                                    if(dynamic_likeList.contains(truename)) dynamic_likeList.remove(truename);
                                }

                                if (!TextUtils.isEmpty(nickname)){
                                    if(dynamic_likeList.contains(nickname)) dynamic_likeList.remove(nickname);
                                }
                                if (!TextUtils.isEmpty(ChatINitUtil.YTelphone(name))){
                                    if(dynamic_likeList.contains(ChatINitUtil.YTelphone(name))) dynamic_likeList.remove(ChatINitUtil.YTelphone(name));
                                }

                            }else {
                                // Adds only the first non-empty name. For example, with truename
                                // empty and nickname set, only nickname is added. The last case
                                // tests name but adds ChatINitUtil.YTelphone(name).
                                if (!TextUtils.isEmpty(truename)){
                                    dynamic_likeList.add(truename);
                                }  else if (!TextUtils.isEmpty(nickname)){
                                    dynamic_likeList.add(nickname);
                                }   else if (!TextUtils.isEmpty(name)){
                                    dynamic_likeList.add(ChatINitUtil.YTelphone(name));
                                }
                                databean.setDynamic_isLike(true);
                            }
                            databean.setDynamic_LikeList(dynamic_likeList);

                            mRootView.showMessage(bean.getResult());
                            mRootView.notifyZan();


                        } else {
                            mRootView.showMessage(bean.getResult());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * On success, the captured "position" tells the view which row to remove through
     * showDeleteSuccess, and then the fixed success message is shown. This request shows no
     * loading indicator.
     */
    public void requestDeleteMomentMethod(Bundle bundle, Map<String, String> remap){
        int  position= bundle.getInt("position");
        mModel.DeleteMomentMethod(remap).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DeleteMomentBean>(mErrorHandler) {
                    @Override
                    public void onNext(DeleteMomentBean bean) {

                        if (bean.getStatus()==200 && bean.getError_code().equals("0")) {
                           mRootView.showDeleteSuccess(position);
                            mRootView.showMessage("删除成功");
                        } else {
                            mRootView.showMessage(bean.getResult());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {

                        super.onError(t);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // After the base cleanup, drops the injected references so the destroyed presenter no
        // longer holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
