/*
 * Declares the TabList screen's interfaces. Model takes an action string plus a parameter map and
 * returns an Observable of TabListBean. View receives a list of TabListRespBean, a signal that
 * refresh has ended, and the isFrist flag.
 */
package com.welnonia.mvp.contract;

import android.content.Context;

import com.welnonia.mvp.model.RespBean.TabListRespBean;
import com.welnonia.mvp.model.entity.TabListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface TabListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setAdapter(List<TabListRespBean> bean);

        void endRefresh();

        void setIsFrist(boolean isFrist);

        Context getThis();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * The action string is passed separately from the map, so one method can issue different
         * requests.
         */
        Observable<TabListBean> getTabListBeanMethod(String action,Map<String,String> map);
    }
}
