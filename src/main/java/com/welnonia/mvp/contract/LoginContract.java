/*
 * Declares the View and Model for login. The Model fetches LoginBean and, through
 * getRegisterStatesMethod, a UserInfoBean, both from string parameter maps. The View stores the
 * user fields or handles a user who is not authenticated.
 */
package com.welnonia.mvp.contract;

import android.content.Context;

import com.welnonia.mvp.model.entity.LoginBean;
import com.welnonia.mvp.model.entity.UserInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * <pre>
 *     desc   : 登录
 * </pre>
 */
public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Context getThis();

        /**
         * All seven fields are passed positionally as strings in this fixed order, so swapping two
         * of them still compiles; callers must keep the order exactly.
         */
        void saveUser(String userid, String nickname, String avatar, String ceridid, String grade, String is_authentication, String token);

        void NoAuthUserHandler(String message);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        //解析、分解获得原始JSON数据为Bean
        Observable<LoginBean> getLoginBeanMethod(Map<String, String> params);

        //解析、分解获得原始JSON数据为Bean
        Observable<UserInfoBean> getRegisterStatesMethod(Map<String, String> params);
    }
}
