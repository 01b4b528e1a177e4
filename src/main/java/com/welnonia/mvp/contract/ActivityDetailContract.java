/*
 * Declares the paired View and Model interfaces for an activity detail screen. The Model returns
 * RxJava Observables for the detail, the group member list, adding group members and deleting the
 * activity, and each request is built from a string-to-string parameter map. The View receives
 * results through initUI and initGroupUI. It takes response-bean types, while the Model emits
 * different bean types, so a caller converts between them.
 */
package com.welnonia.mvp.contract;

import android.content.Context;

import com.welnonia.mvp.model.RespBean.ActivityDetailRespBean;
import com.welnonia.mvp.model.RespBean.GroupMembersListRespBean;
import com.welnonia.mvp.model.entity.ActivityDetailBean;
import com.welnonia.mvp.model.entity.DeleteActiveBean;
import com.welnonia.mvp.model.entity.GroupMembersListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc   : 活动详情
 * </pre>
 */
public interface ActivityDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Gives code that holds only this interface an Android Context without needing the
         * concrete screen type.
         */
        Context getThis();

        //初始化界面
        void initUI(ActivityDetailRespBean activityDetailRespBean);

        //初始化群成员列表
        void initGroupUI(List<GroupMembersListRespBean> groupMembersListRespBeanList);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        //解析、分解获得原始JSON数据为Bean
        Observable<ActivityDetailBean> getActivityDetailBeanMethod(Map<String, String> params);

        //解析、分解获得原始JSON数据为Bean
        Observable<GroupMembersListBean> getGroupMembersListBeanMethod(Map<String, String> params);

        //添加群成员
        Observable<GroupMembersListBean> AddGroupMethod(Map<String, String> params);

        //删除活动
        Observable<DeleteActiveBean> DeleteActiveMethod(Map<String, String> params);

    }
}
