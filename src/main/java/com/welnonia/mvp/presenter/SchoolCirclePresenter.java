/*
 * Drives a feed screen of posts: it loads pages of posts, toggles a like on one post, fetches like
 * notices and deletes a post. Each request method reads its inputs from a Bundle and a parameter
 * map, asks the model for an Observable, makes the call on an io thread and handles the reply on
 * the main thread. Failures go through the shared RxErrorHandler. A reply counts as a success only
 * when status is 200 and error_code is "0"; its data field then holds a JSON string that Gson
 * parses before the view is updated. onDestroy clears the injected helpers.
 */
package com.welnonia.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.welnonia.app.utils.RxUtils;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.mvp.contract.SchoolCircleContract;
import com.welnonia.mvp.model.RespBean.LikeNoticeListResBean;
import com.welnonia.mvp.model.RespBean.SchoolCircleListRespBean;
import com.welnonia.mvp.model.RespBean.ZanRespBean;
import com.welnonia.mvp.model.entity.DeleteMomentBean;
import com.welnonia.mvp.model.entity.LikeNoticeListBean;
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
public class SchoolCirclePresenter extends BasePresenter<SchoolCircleContract.Model, SchoolCircleContract.View> {
    /**
     * This handler is passed to every ErrorHandleSubscriber created below.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public SchoolCirclePresenter(SchoolCircleContract.Model model, SchoolCircleContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }


    /**
     * Loads one page of posts. isfrist marks the screen's first load, page 1 marks a
     * pull-to-refresh, and any other page marks a load-more. This choice decides which loader is
     * shown and which finishing callback the view receives.
     */
    public void requestSchoolCircleBeanMethod(Bundle bundle, String url, Map<String, String> map) {
        // A missing key reads as 0 or false, so a bundle without page is handled as a load-more,
        // never as a refresh.
        final int page = bundle.getInt("page");
        final boolean isfrist = bundle.getBoolean("isfrist");
        final String type = bundle.getString("type");


        // The first subscribeOn puts the network call on an io thread. The later subscribeOn makes
        // the doOnSubscribe hook run on the main thread, so showListLoading can touch views.
        // observeOn returns every result to the main thread.
        mModel.getSchoolCircleBeanMethod(url, map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> {
                    if (isfrist) {
                        mRootView.showListLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SchoolCircleBean>(mErrorHandler) {
                    @Override
                    public void onNext(SchoolCircleBean bean) {
                        // The view's loading state is closed on every reply, whether it succeeds
                        // or not. The first load clears the first-load flag, page 1 ends the
                        // refresh and later pages end the load-more, the same as in onError.
                        if (isfrist) {
                            mRootView.setIsFrist(false);
                        } else if (page == 1) {
                            mRootView.endRefresh();
                        } else {
                            mRootView.endLoadMore();
                        }
                        // If either check fails, page 1 shows the empty view and later pages show
                        // the server's result text.
                        if (bean.getStatus() == 200
                                && bean.getError_code().equals("0")) {
                            String data = bean.getData();
                            if (!TextUtils.isEmpty(data)) {
                                Gson gson = new Gson();
                                // The TypeToken keeps the element type, so Gson builds
                                // SchoolCircleListRespBean items rather than generic maps.
                                List<SchoolCircleListRespBean> list = gson.fromJson(data, new TypeToken<List<SchoolCircleListRespBean>>() {
                                }.getType());
                                // Gson returns null for the JSON text null. Page 1 then shows the
                                // empty view and page 3 shows the fixed message. The text [] gives
                                // an empty list, which goes to the adapter instead.
                                if (list != null) {
                                    // The cast relies on Gson creating an ArrayList for a List
                                    // type.
                                    mRootView.setAdpterData((ArrayList<SchoolCircleListRespBean>) list);
                                } else {
                                    if (page == 1) {
                                        mRootView.displayNoData();
                                    } else {
                                        mRootView.showMessage("没有更多了");
                                    }
                                }
                            } else {
                                // Empty data on a later page only ends the load-more, with no
                                // message.
                                if (page == 1) {
                                    mRootView.displayNoData();
                                }
                            }
                        } else {
                            if (page == 1) {
                                mRootView.displayNoData();
                            } else {
                                mRootView.showMessage(bean.getResult());
                            }

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError lets the RxErrorHandler process the failure. The view's
                        // loaders are then reset the same way onNext resets them, and the error
                        // view is shown.
                        super.onError(t);
                        if (isfrist) {
                            mRootView.setIsFrist(false);
                        } else if (page == 1) {
                            mRootView.endRefresh();
                        } else {
                            mRootView.endLoadMore();
                        }
                        mRootView.displayErrorData();
                    }
                });
    }

    /**
     * Toggles a like on one post and patches that post's like state locally instead of reloading
     * the list. The post comes from the bundle under bean, and type chooses which display name is
     * preferred. The map is sent to the server unchanged.
     */
    public void requestZanBeanMethod(Bundle bundle, Map<String, String> map) {
        SchoolCircleListRespBean databean = bundle.getParcelable("bean");
        int position = bundle.getInt("position");
        final String type = bundle.getString("type");


        mModel.getZanBeanMethod(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> {
                    // This call shows the blocking loader on every request and hides it in
                    // doAfterTerminate, which runs after either completion or an error.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ZanBean>(mErrorHandler) {
                    @Override
                    public void onNext(ZanBean bean) {
                        if (bean.getStatus() == 200
                                && bean.getError_code().equals("0")) {
                            String data = bean.getData();
                            Gson gson = new Gson();
                            ZanRespBean bean1 = gson.fromJson(data, ZanRespBean.class);
                            // Like-list entries are strings of the form userid,name. The current
                            // user's stored id and names are read here to build the entry to add
                            // or remove. For example, userid 42 with nickname Amy gives the entry
                            // 42,Amy.
                            String name = SecureSharedPreferences.getString("name");
                            String userid = SecureSharedPreferences.getString("userid");
                            String nickname = SecureSharedPreferences.getString("nickname");
                            String truename = SecureSharedPreferences.getString("truename");
                            // A post with no like list gets a new empty one, so the add and remove
                            // calls below always have a list to work on.
                            List<String> list = databean.getDynamic_LikeList();
                            if (list == null) {
                                list = new ArrayList<>();
                            }

                            // The server's result text decides the direction. An exact match with
                            // this fixed string is handled as an unlike, and any other success as
                            // a like.
                            if (bean.getResult().equals("取消点赞成功")) {
                                databean.setDynamic_isLike(false);
                                // Type 0 prefers the nickname and other types prefer the true
                                // name. When the preferred name is empty, entries built from the
                                // other name and from YTelphone(name) are both looked for, so an
                                // entry stored under either fallback form can be removed.
                                if (type.equals("0")) {
                                    if (!TextUtils.isEmpty(nickname)) {
                                        // List.remove(Object) drops only the first equal entry, so
                                        // a repeated entry leaves its other copies in the list.
                                        if (list.contains(userid + ","+nickname)) {
                                            list.remove(userid + ","+nickname);
                                        }
                                    } else {
                                        if (!TextUtils.isEmpty(truename)) {
                                            if (list.contains(userid + ","+truename)) {
                                                list.remove(userid + ","+truename);
                                            }
                                        }
                                        if (!TextUtils.isEmpty(ChatINitUtil.YTelphone(name))) {
                                            if (list.contains(userid + ","+ChatINitUtil.YTelphone(name))) {
                                                list.remove(userid + ","+ChatINitUtil.YTelphone(name));
                                            }
                                        }
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(truename)) {
                                        if (list.contains(userid + ","+truename)) {
                                            list.remove(userid + ","+truename);
                                        }
                                    } else {
                                        if (!TextUtils.isEmpty(nickname)) {
                                            if (list.contains(userid + ","+nickname)) {
                                                list.remove(userid + ","+nickname);
                                            }
                                        }
                                        if (!TextUtils.isEmpty(ChatINitUtil.YTelphone(name))) {
                                            if (list.contains(userid + ","+ChatINitUtil.YTelphone(name))) {
                                                list.remove(userid + ","+ChatINitUtil.YTelphone(name));
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Adding follows the same preference order, with no duplicate
                                // check. When the preferred name is empty, both fallbacks can be
                                // added, and the second depends on name being non-empty. For
                                // example, type 0 with an empty nickname, truename Bo and a
                                // non-empty name adds 42,Bo and an entry built from
                                // YTelphone(name).
                                if (type.equals("0")) {
                                    if (!TextUtils.isEmpty(nickname)) {
                                        list.add(userid + ","+nickname);
                                    } else {
                                        if (!TextUtils.isEmpty(truename)) {
                                            list.add(userid + ","+truename);
                                        }
                                        if (!TextUtils.isEmpty(name)) {
                                            list.add(userid + ","+ChatINitUtil.YTelphone(name));
                                        }
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(truename)) {
                                        list.add(userid + ","+truename);
                                    } else {
                                        if (!TextUtils.isEmpty(nickname)) {
                                            list.add(userid + ","+nickname);
                                        }
                                        if (!TextUtils.isEmpty(name)) {
                                            list.add(userid + ","+ChatINitUtil.YTelphone(name));
                                        }
                                    }
                                }
                                databean.setDynamic_isLike(true);
                            }


                            // Setting the list back is needed when a new list was created above in
                            // place of a missing one.
                            databean.setDynamic_LikeList(list);
                            mRootView.showMessage(bean.getResult());
                            // The view receives the server text first and is then told to redraw
                            // the like state.
                            mRootView.notifyZan();

                        } else {
                            // On failure the post is left unchanged and only the server's result
                            // text is shown.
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
     * Fetches like notices and passes the parsed list to showCount. A non-success reply or empty
     * data shows nothing, and errors go only to the RxErrorHandler. RetryWithDelay(1, 0) gives
     * this call one immediate retry.
     */
    public void requestgetLikeNoticeListMethod(Bundle bundle, Map<String, String> map) {
        mModel.getLikeNoticeListMethod(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LikeNoticeListBean>(mErrorHandler) {
                    @Override
                    public void onNext(LikeNoticeListBean bean) {
                        if (bean.getStatus() == 200
                                && bean.getError_code().equals("0")) {
                            String data = bean.getData();
                            if (!TextUtils.isEmpty(data)) {
                                Gson gson = new Gson();
                                List<LikeNoticeListResBean> list = gson.fromJson(data,
                                        new TypeToken<List<LikeNoticeListResBean>>() {
                                        }.getType());
                                // showCount receives null if data is the JSON text null.
                                mRootView.showCount(list);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Deletes a post. The list position from the bundle is passed back to showDeleteSuccess on
     * success, followed by a fixed message. On failure the server's result text is shown.
     */
    public void requestDeleteMomentMethod(Bundle bundle, Map<String, String> map) {
        int position = bundle.getInt("position");
        mModel.DeleteMomentMethod(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DeleteMomentBean>(mErrorHandler) {
                    @Override
                    public void onNext(DeleteMomentBean bean) {
                        if (bean.getStatus() == 200
                                && bean.getError_code().equals("0")) {
                            // position is captured when the request starts, so if rows shift
                            // before the reply arrives, the view receives the old index.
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


    /**
     * Only the fields are cleared. Subscribers created earlier keep the handler they were given.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
