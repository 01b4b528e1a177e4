/*
 * Declares the View and Model for choosing group members from a friend list. The Model fetches
 * friends as TabListBean and adds the chosen members, returning GroupMembersListBean, with both
 * requests built from string parameter maps. The View receives a complete ChoiceMemberAdapter
 * rather than raw data, so the adapter is built outside the View.
 */
package com.welnonia.mvp.contract;

import android.content.Context;

import com.welnonia.mvp.model.entity.GroupMembersListBean;
import com.welnonia.mvp.model.entity.TabListBean;
import com.welnonia.mvp.ui.recyleradapter.ChoiceMemberAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * <pre>
 *     desc   : 选择群成员
 * </pre>
 */
public interface ChoiceGroupMembersContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Context getThis();

        //设置适配器
        void setAdapter(ChoiceMemberAdapter choiceMemberAdapter);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        //解析、分解获得原始JSON数据为Bean
        Observable<TabListBean> getFriendList(Map<String, String> params);

        //添加群成员
        Observable<GroupMembersListBean> AddGroupMemberMethod(Map<String, String> params);
    }
}
