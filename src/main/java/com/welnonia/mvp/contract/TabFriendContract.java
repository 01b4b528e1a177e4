/*
 * Declares the TabFriend screen's interfaces: one Model request mapping string parameters to an
 * Observable of TabFriendBean, and a View that only supplies a Context.
 */
package com.welnonia.mvp.contract;

import android.content.Context;

import com.welnonia.mvp.model.entity.TabFriendBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface TabFriendContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Context getThis();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<TabFriendBean> getTabFriendBeanMethod(Map<String,String> map);
    }
}
