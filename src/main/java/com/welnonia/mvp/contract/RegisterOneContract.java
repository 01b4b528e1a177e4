/*
 * Declares the View and Model for the first registration part. The Model takes a URL on each call
 * plus parameters for RegisterOneBean, and it fetches LoginBean. The View stores the user,
 * receives a ceridId string, and starts or cancels a timer.
 */
package com.welnonia.mvp.contract;

import android.content.Context;

import com.welnonia.mvp.model.entity.LoginBean;
import com.welnonia.mvp.model.entity.RegisterOneBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * <pre>
 *     desc   : 第一部分
 * </pre>
 */
public interface RegisterOneContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Context getThis();

        void setCeridId(String ceridId);

        /**
         * Paired with startTimer; the contract leaves to the caller when each one is called.
         */
        void cancleTimer();

        void startTimer();

        /**
         * Same seven-string signature as LoginContract.View.saveUser, so the values are passed
         * positionally in that order.
         */
        void saveUser(String userid, String nickname, String avatar, String ceridid, String grade, String is_authentication, String token);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        //解析、分解获得原始JSON数据为Bean
        Observable<RegisterOneBean> getRegisterOneBeanMethod(String url, Map<String, String> params);

        //解析、分解获得原始JSON数据为Bean
        Observable<LoginBean> getLoginBeanMethod(Map<String, String> params);
    }
}
