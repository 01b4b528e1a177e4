/*
 * Logs a user in to the Hyphenate chat service. ChatLogin records the chat account on DemoHelper,
 * calls EMClient login, and logs the outcome before passing success or failure to an optional
 * MyemCallBack. YTelphone is a static pass-through to MoneyUtils for masking a phone number.
 */
package com.welnonia.mvp.ui.util;

import android.content.Context;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import chat.DemoHelper;

/**
 * 环信聊天登录工具：登录前把当前聊天账号记到 DemoHelper，再用账号、密码登录聊天。
 */
public class ChatINitUtil {

    private static final String TAG = "ChatINitUtil";

    private Context mContext;

    public ChatINitUtil(Context context) {
        this.mContext = context;
    }

    /**
     * 聊天登录结果（在聊天 SDK 的线程回调，改界面要切回主线程）。
     */
    public interface MyemCallBack {
        void onSuccess();

        void onError(int i, String s);
    }

    /**
     * 用聊天账号、密码登录。callBack 可以为 null。nickname 是聊天里显示的昵称，调用方已另存，登录本身不用它。
     */
    public void ChatLogin(Context context, final String imuserid, String impwd, String nickname, final MyemCallBack callBack) {
        // The name is set before login starts, so it is already in place when the SDK calls back,
        // on failure as well as on success.
        DemoHelper.getInstance().setCurrentUserName(imuserid);
        EMClient.getInstance().login(imuserid, impwd, new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "chat login success: " + imuserid);
                // Without this check a null callBack would throw inside the SDK's callback.
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void onError(int code, String error) {
                Log.d(TAG, "chat login failed: " + code + " " + error);
                if (callBack != null) {
                    callBack.onError(code, error);
                }
            }

            // Progress updates are ignored.
            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /**
     * 手机号用于显示时隐去中间几位，只留前三位和后四位，如 13812345678 显示为 138****5678。
     * 空串原样返回。
     */
    public static String YTelphone(String phone) {
        return MoneyUtils.getHideMidStr(phone);
    }
}
