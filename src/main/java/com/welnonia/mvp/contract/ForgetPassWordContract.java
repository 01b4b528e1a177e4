/*
 * Declares the View and Model for a forgotten-password flow with two requests, forgetCode and
 * forgetPwd. Each is sent as a prebuilt RequestBody, and both are answered with ZanBean. The View
 * reports outcomes through success, toast and code.
 */
package com.welnonia.mvp.contract;

import android.content.Context;

import com.welnonia.mvp.model.MsgModel;
import com.welnonia.mvp.model.entity.ZanBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * <pre>
 *     desc   :忘记密码
 * </pre>
 */
public interface ForgetPassWordContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Context getThis();

        void success();

        void toast(String message);

        /**
         * Receives a MsgModel, a type the Model here never emits, so the caller must construct it.
         */
        void code(MsgModel model);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<ZanBean> forgetCode(RequestBody body);

        Observable<ZanBean> forgetPwd(RequestBody body);
    }
}
