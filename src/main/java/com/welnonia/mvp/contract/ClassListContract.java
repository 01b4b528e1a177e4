/*
 * Declares the View and Model for a class list. The Model fetches ClassListBean from a parameter
 * map and can also update user info from a prebuilt RequestBody. The View receives
 * ClassListRespBean items and refresh, loading, empty and error hooks, but no load-more callback
 * is declared.
 */
package com.welnonia.mvp.contract;

import android.content.Context;

import com.welnonia.mvp.model.RespBean.ClassListRespBean;
import com.welnonia.mvp.model.entity.ClassListBean;
import com.welnonia.mvp.model.entity.ModUserInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * <pre>
 *     desc   : 班级列表
 * </pre>
 */
public interface ClassListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Context getThis();

        /**
         * Takes an ArrayList of response beans, not the ClassListBean the Model emits.
         */
        void setMyAdapter(ArrayList<ClassListRespBean> list);

        void endRefresh();

        void showListLoading();

        void displayNoData();

        void displayErrorData();

        /**
         * The flag is set apart from the data calls, so the caller decides when it changes.
         */
        void setIsFrist(boolean isFirst);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        //解析、分解获得原始JSON数据为Bean
        Observable<ClassListBean> getClassListBeanMethod(Map<String, String> params);

        //解析、分解获得原始JSON数据为Bean
        Observable<ModUserInfoBean> getModUserInfoBeanMethod(RequestBody body);
    }
}
