/*
 * Declares the View and Model for a personal space feed. The Model loads SchoolCircleBean from a
 * caller-given URL, calls DeleteMomentMethod and getZanBeanMethod, and fetches PersonCircleBean,
 * each with a string parameter map. The View takes SchoolCircleListRespBean items, refresh,
 * load-more and state hooks, and callbacks after a deletion or a ZanBean result.
 */
package com.welnonia.mvp.contract;

import android.content.Context;

import com.welnonia.mvp.model.RespBean.SchoolCircleListRespBean;
import com.welnonia.mvp.model.entity.DeleteMomentBean;
import com.welnonia.mvp.model.entity.PersonCircleBean;
import com.welnonia.mvp.model.entity.SchoolCircleBean;
import com.welnonia.mvp.model.entity.ZanBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

/**
 * <pre>
 *     desc   : 个人空间
 * </pre>
 */
public interface PersonCircleContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Context getThis();

        /**
         * Takes response beans in an ArrayList, not the SchoolCircleBean the Model emits.
         */
        void setAdpterData(ArrayList<SchoolCircleListRespBean> list);

        void endRefresh();


        void endLoadMore();

        void showListLoading();

        void displayErrorData();

        void displayNoData();

        /**
         * Takes the list position of the deleted item, so the View can remove that row without
         * reloading; the position must match the adapter's current data.
         */
        void showDeleteSuccess(int position);

        /**
         * Takes no arguments, so the View updates from data it already holds.
         */
        void notifyZan();

        void setIsFrist(boolean isFirst);


    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        //解析、分解获得原始JSON数据为Bean
        Observable<DeleteMomentBean> DeleteMomentMethod(Map<String, String> params);

        //解析、分解获得原始JSON数据为Bean
        Observable<SchoolCircleBean> getSchoolCircleBeanMethod(String url, Map<String, String> params);

        //解析、分解获得原始JSON数据为Bean
        Observable<ZanBean> getZanBeanMethod(Map<String, String> params);

        /**
         * Returns PersonCircleBean, a separate type from the SchoolCircleBean feed that the
         * URL-based method returns.
         */
        Observable<PersonCircleBean> getPersonCircleBeanMethod(Map<String, String> params);

    }
}
