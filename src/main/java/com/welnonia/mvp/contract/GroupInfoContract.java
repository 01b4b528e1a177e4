/*
 * Declares the View and Model for a group info screen. The Model offers four requests built from
 * string parameter maps: group info, the member list, disbanding and quitting. The last two reuse
 * GroupInfoBean as their result type. The View shows the info and the members as response beans
 * and reports other outcomes as text.
 */
package com.welnonia.mvp.contract;

import android.content.Context;

import com.welnonia.mvp.model.RespBean.GroupInfoRespBean;
import com.welnonia.mvp.model.RespBean.GroupMembersListRespBean;
import com.welnonia.mvp.model.entity.GroupInfoBean;
import com.welnonia.mvp.model.entity.GroupMembersListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc   : 群信息
 * </pre>
 */
public interface GroupInfoContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Context getThis();

        /**
         * Receives GroupInfoRespBean, the response form, rather than the GroupInfoBean the Model
         * emits.
         */
        void setUI(GroupInfoRespBean data);

        //初始化群成员列表
        void initGroupUI(List<GroupMembersListRespBean> groupMembersListRespBeanList);

        /**
         * Text-only feedback; it is the available path for results, such as disbanding or
         * quitting, that have no dedicated View method.
         */
        void showToastMessage(String message);


    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        //解析、分解获得原始JSON数据为Bean
        Observable<GroupInfoBean> getGroupInfoBeanMethod(Map<String, String> params);

        //解析、分解获得原始JSON数据为Bean
        Observable<GroupMembersListBean> getGroupMembersListBeanMethod(Map<String, String> params);

        //解散群
        Observable<GroupInfoBean> destroyGroupMethod(Map<String, String> params);

        //退出群
        Observable<GroupInfoBean> getQuitGroupMethod(Map<String, String> params);
    }
}
