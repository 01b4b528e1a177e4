/*
 * Declares the SchoolList screen's interfaces. Model fetches SchoolListBean from a string map and
 * sends user changes as a prebuilt OkHttp RequestBody. View receives the resulting
 * ModUserInfoRespBean and a ready-made SchoolListAdapter.
 */
package com.welnonia.mvp.contract;

import android.content.Context;

import com.welnonia.mvp.model.RespBean.ModUserInfoRespBean;
import com.welnonia.mvp.model.entity.ModUserInfoBean;
import com.welnonia.mvp.model.entity.SchoolListBean;
import com.welnonia.mvp.ui.recyleradapter.SchoolListAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface SchoolListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setSuccess(ModUserInfoRespBean bean);

        /**
         * The adapter is built outside the view and handed over whole, so the view only attaches
         * it.
         */
        void setMyAdapter(SchoolListAdapter adapter);

        Context getThis();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<SchoolListBean> getSchoolListBeanMethod(Map<String,String> map);

        /**
         * The caller builds the request body, so the content type and encoding are set by the
         * caller.
         */
        Observable<ModUserInfoBean> getModUserInfoBeanMethod(RequestBody requestBody);
    }
}
