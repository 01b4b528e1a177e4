/*
 * Declares the two interfaces for the SchoolCircle screen. View takes list data, paging and
 * loading-state signals, unread counts and per-item updates. Model offers four requests, each
 * returning an RxJava Observable of one response type and taking a string map of parameters. Keys
 * and values are chosen entirely by the caller.
 */
package com.welnonia.mvp.contract;

import android.content.Context;

import com.welnonia.mvp.model.RespBean.LikeNoticeListResBean;
import com.welnonia.mvp.model.RespBean.SchoolCircleListRespBean;
import com.welnonia.mvp.model.entity.DeleteMomentBean;
import com.welnonia.mvp.model.entity.LikeNoticeListBean;
import com.welnonia.mvp.model.entity.SchoolCircleBean;
import com.welnonia.mvp.model.entity.ZanBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface SchoolCircleContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showListLoading();              //等待框

        void endRefresh();

        void endLoadMore();

        void  notifyZan();                          //点赞或取消点赞时条目刷新

        void setIsFrist(boolean isFrist);


        /**
         * The view receives SchoolCircleListRespBean items, while Model returns SchoolCircleBean,
         * so a response is turned into this list before it reaches the view.
         */
        void setAdpterData(ArrayList< SchoolCircleListRespBean> arrayList);      //给adpter里列表数据

        void displayNoData();

        void displayErrorData();

        void showCount(List<LikeNoticeListResBean> list);          //显示未读数量

        void showDeleteSuccess(int position);                //显示删除成功

        Context getThis();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Unlike the other three requests, this one takes an action string as well as the
         * parameter map.
         */
        Observable<SchoolCircleBean> getSchoolCircleBeanMethod(String action, Map<String,String> map);

        Observable<ZanBean> getZanBeanMethod(Map<String,String> map);

        Observable<LikeNoticeListBean> getLikeNoticeListMethod(Map<String,String> map);

        Observable<DeleteMomentBean> DeleteMomentMethod(Map<String,String> map);
    }
}
