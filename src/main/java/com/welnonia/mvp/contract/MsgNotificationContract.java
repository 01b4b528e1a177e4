/*
 * Declares the View and Model for a message notification list. The Model fetches
 * MsgNotificationBean from a parameter map and also offers getFriendStates, which takes its
 * endpoint URL on each call and returns the same bean type. The View gets the list items, refresh
 * and state hooks, and setNewRefresh.
 */
package com.welnonia.mvp.contract;

import android.content.Context;

import com.welnonia.mvp.model.RespBean.MsgNotificationRespBean;
import com.welnonia.mvp.model.entity.MsgNotificationBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

/**
 * <pre>
 *     desc   : 消息提示
 * </pre>
 */
public interface MsgNotificationContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Context getThis();

        //设置适配器中的数据
        void setMyAdapter(ArrayList<MsgNotificationRespBean> list);

        void endRefresh();

        void showListLoading();

        void displayNoData();

        void displayErrorData();

        /**
         * The flag is set separately from the list data, so the caller controls when it changes.
         */
        void setIsFrist(boolean isFirst);

        /**
         * Kept separate from endRefresh, so starting a refresh and ending one are distinct calls.
         */
        void setNewRefresh();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        //解析、分解获得原始JSON数据为Bean
        Observable<MsgNotificationBean> getMsgNotificationBeanMethod(Map<String, String> params);

        //解析、分解获得原始JSON数据为Bean
        Observable<MsgNotificationBean> getFriendStates(String url, Map<String, String> params);
    }
}
