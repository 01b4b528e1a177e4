/*
 * Declares the SchoolNews screen's interfaces. Model returns one SchoolNewsBean Observable per
 * parameter map. View gets the list to show, signals for the end of refresh and load-more, and
 * separate calls for the no-data and error states.
 */
package com.welnonia.mvp.contract;

import android.content.Context;

import com.welnonia.mvp.model.RespBean.SchoolNewsRespBean;
import com.welnonia.mvp.model.entity.SchoolNewsBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

public interface SchoolNewsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void setIsFrist(boolean isFrist);

        void showListLoading();

        void endRefresh();

        void endLoadMore();

        /**
         * Takes SchoolNewsRespBean items rather than the SchoolNewsBean that Model returns, so the
         * response is unpacked first.
         */
        void setMyAdapter(ArrayList<SchoolNewsRespBean> schoolNewsRespBeenList);

        void displayNoData();

        void displayErrorData();

        Context getThis();

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<SchoolNewsBean> getSchoolNewsBeanMethod(Map<String,String> map);

    }
}
