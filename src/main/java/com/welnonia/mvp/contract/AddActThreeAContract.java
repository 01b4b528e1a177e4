/*
 * Declares the View and Model for a third-step screen that combines three requests. The first is a
 * submission whose parameters are named OkHttp RequestBody values. The second is a user-info
 * update sent as one prebuilt RequestBody, and the third is a TabMineBean fetch from a string map.
 * Only the TabMine data has a View callback.
 */
package com.welnonia.mvp.contract;

import android.content.Context;

import com.welnonia.mvp.model.RespBean.TabMineRespBean;
import com.welnonia.mvp.model.entity.AddActThreeABean;
import com.welnonia.mvp.model.entity.ModUserInfoBean;
import com.welnonia.mvp.model.entity.TabMineBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * <pre>
 *     desc   : 第三步
 * </pre>
 */
public interface AddActThreeAContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Context getThis();

        /**
         * Takes TabMineRespBean rather than the TabMineBean the Model emits, so the caller unwraps
         * the bean before passing it on.
         */
        void setServiceData(TabMineRespBean dataList);

        void dispalyView();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        //解析、分解获得原始JSON数据为Bean
        Observable<AddActThreeABean> getAddActThreeABeanMethod(Map<String, RequestBody> params);

        /**
         * Takes a single prebuilt body instead of a parameter map, so the caller chooses the media
         * type and encoding.
         */
        Observable<ModUserInfoBean> getModUserInfoBeanMethod(RequestBody body);

        Observable<TabMineBean> getTabMineBeanMethod(Map<String, String> params);
    }
}
