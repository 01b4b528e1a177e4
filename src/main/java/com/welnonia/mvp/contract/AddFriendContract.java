/*
 * Declares the View and Model for adding a friend. The Model sends a string parameter map and
 * yields an Observable of AddFriendBean, and the View offers only a text-message callback for
 * feedback.
 */
package com.welnonia.mvp.contract;

import android.content.Context;

import com.welnonia.mvp.model.entity.AddFriendBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * <pre>
 *     desc   : 添加好友
 * </pre>
 */
public interface AddFriendContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Context getThis();

        /**
         * Takes a ready-made message string; this contract defines no other way to report the
         * outcome.
         */
        void showToastMessage(String message);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        //解析、分解获得原始JSON数据为Bean
        Observable<AddFriendBean> getAddFriendBeanMethod(Map<String, String> params);


    }
}
