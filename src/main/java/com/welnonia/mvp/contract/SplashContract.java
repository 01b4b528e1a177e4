/*
 * Declares the Splash screen's interfaces. Model has two string-map requests, returning SplashBean
 * and LoginBean. View either stores seven user fields through saveUser or is given an info string
 * through NoAuthUserHandler.
 */
package com.welnonia.mvp.contract;

import android.content.Context;

import com.welnonia.mvp.model.entity.LoginBean;
import com.welnonia.mvp.model.entity.SplashBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface SplashContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Context getThis();

        /**
         * Every field arrives as a String, is_authorize included, so any parsing of flags or ids
         * is left to the implementer.
         */
        void saveUser(String is_authorize, String access_token, String user_id, String nickname, String avatar, String phone, String sex);
        void NoAuthUserHandler(String info);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<SplashBean> getSplashBeanMethod(Map<String,String> map);

        Observable<LoginBean> getLoginBeanMethod(Map<String,String> map);
    }
}
