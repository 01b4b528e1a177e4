/*
 * Declares the UserInfo screen's interfaces. Model has three string-map requests. View receives
 * the profile as UserInfoRespBean and the images as a list of UserImageRespBean, through separate
 * calls.
 */
package com.welnonia.mvp.contract;

import android.content.Context;

import com.welnonia.mvp.model.RespBean.UserImageRespBean;
import com.welnonia.mvp.model.RespBean.UserInfoRespBean;
import com.welnonia.mvp.model.entity.UserImageBean;
import com.welnonia.mvp.model.entity.UserInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface UserInfoContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setUI(UserInfoRespBean userInfoRespBean);

        void setImagesUI(List<UserImageRespBean> userImageRespBeanList);

        Context getThis();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<UserInfoBean> getUserInfoBeanMethod(Map<String,String> map);

        Observable<UserImageBean> getUserImageBeanMethod(Map<String,String> map);

        /**
         * Returns the same UserInfoBean type as getUserInfoBeanMethod, so both responses are read
         * the same way.
         */
        Observable<UserInfoBean> getDelectUserMethod(Map<String,String> map);
    }
}
