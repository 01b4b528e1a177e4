/*
 * Declares the View and Model for the main screen. The Model fetches user info and MainBean, adds
 * a friend and adds a group member, all from string parameter maps. The View gets the friend's
 * info as UserInfoRespBean, separate success and failure callbacks for the friend and group
 * additions, and notPerson.
 */
package com.welnonia.mvp.contract;

import android.content.Context;

import com.welnonia.mvp.model.RespBean.UserInfoRespBean;
import com.welnonia.mvp.model.entity.AddFriendBean;
import com.welnonia.mvp.model.entity.GroupMembersListBean;
import com.welnonia.mvp.model.entity.MainBean;
import com.welnonia.mvp.model.entity.UserInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * <pre>
 *     desc   : mainActivity
 * </pre>
 */
public interface MainContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Context getThis();

        /**
         * Takes the response form of the user info rather than the UserInfoBean the Model emits.
         */
        void friendsInfo(UserInfoRespBean data);

        void addSuccess();

        void addFaile();

        void groupSuccess();

        /**
         * Unlike addFaile, the group failure callback carries a message string.
         */
        void groupFaile(String msg);

        void notPerson();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        //解析、分解获得原始JSON数据为Bean
        Observable<UserInfoBean> getUserInfoBeanMethod(Map<String, String> params);

        Observable<MainBean> getMainBeanMethod(Map<String, String> params);

        //解析、分解获得原始JSON数据为Bean
        Observable<AddFriendBean> getAddFriendBeanMethod(Map<String, String> params);

        //添加群成员
        Observable<GroupMembersListBean> AddGroupMethod(Map<String, String> params);

    }
}
