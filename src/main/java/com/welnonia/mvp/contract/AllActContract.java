/*
 * Declares the View and Model for a list of all activities. The Model takes the endpoint URL as
 * well as the parameter map, so the caller picks the URL on each call. The View exposes hooks to
 * fill the adapter, to end a refresh or a load-more, and to switch between loading, empty and
 * error states.
 */
package com.welnonia.mvp.contract;

import android.content.Context;

import com.welnonia.mvp.model.RespBean.AllActRespBean;
import com.welnonia.mvp.model.entity.AllActBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

/**
 * <pre>
 *     desc   : 全部活动
 * </pre>
 */
public interface AllActContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Context getThis();

        //设置适配器中的数据
        void setMyAdapter(ArrayList<AllActRespBean> list);

        /**
         * Ends a load-more; it is kept separate from endRefresh so that each gesture's indicator
         * can be stopped on its own.
         */
        void endLoadMore();

        void endRefresh();

        void showListLoading();

        void displayNoData();

        void displayErrorData();

        /**
         * Takes an isFirst flag that is set separately from the data calls.
         */
        void setIsFrist(boolean isFirst);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        //解析、分解获得原始JSON数据为Bean
        Observable<AllActBean> getAllActBeanMethod(String url, Map<String, String> params);
    }
}
