/*
 * Declares the View and Model for a paged class list. The Model fetches ProfessionClassBean from a
 * parameter map. The View is handed a finished ClassListAdapter and exposes paging callbacks
 * (endLoadMore, LastEndMore and endRefresh), along with paired show and hide calls for the loading
 * and empty states.
 */
package com.welnonia.mvp.contract;

import android.content.Context;

import com.welnonia.mvp.model.entity.ProfessionClassBean;
import com.welnonia.mvp.ui.recyleradapter.ClassListAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * <pre>
 *     desc   : 专业-班级分页
 * </pre>
 */
public interface ProfessionClassContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Context getThis();

        void endLoadMore();

        void endRefresh();

        /**
         * A separate paging call from endLoadMore, so the caller can signal the last page
         * differently from an ordinary page end.
         */
        void LastEndMore();

        void setMyAdapter(ClassListAdapter classListAdapter);

        void displayLoadingData();

        void displayNoData();

        void removeLoadingData();

        /**
         * Counterpart of displayNoData; the caller must pair the two, because the contract has no
         * single state setter.
         */
        void hideplayNoData();

        void displayErrorData();

        void setIsFrist(boolean isFirst);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        //解析、分解获得原始JSON数据为Bean
        Observable<ProfessionClassBean> getProfessionClassBeanMethod(Map<String, String> params);
    }
}
