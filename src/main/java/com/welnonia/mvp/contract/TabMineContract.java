/*
 * Declares the TabMine screen's interfaces. Model returns an Observable of TabMineBean for a
 * parameter map. View has setServiceData, which takes no arguments, so the view reads whatever
 * data it needs by itself.
 */
package com.welnonia.mvp.contract;

import android.content.Context;

import com.welnonia.mvp.model.entity.TabMineBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface TabMineContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setServiceData();

        Context getThis();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<TabMineBean> getTabMineBeanMethod(Map<String,String> map);

    }
}
