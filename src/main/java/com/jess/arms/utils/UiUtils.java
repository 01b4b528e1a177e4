/*
 * Static shortcuts that pass page starts and Snackbars to the AppManager singleton, plus a plain
 * Toast helper.
 */
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.jess.arms.integration.AppManager;

/**
 * 界面相关的工具: 启动页面、显示 Snackbar 和 Toast
 */
public class UiUtils {

    private UiUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * 从当前 Activity 启动页面
     */
    public static void startActivity(Intent content) {
        // Relies on AppManager.init having run, because the singleton needs the Application to
        // start pages or find an Activity.
        AppManager.getAppManager().startActivity(content);
    }

    public static void startActivity(Class activityClass) {
        AppManager.getAppManager().startActivity(activityClass);
    }

    /**
     * 在当前 Activity 上显示短时的 Snackbar
     */
    public static void snackbarText(String text) {
        AppManager.getAppManager().showSnackbar(text, false);
    }

    /**
     * 在当前 Activity 上显示长时的 Snackbar
     */
    public static void snackbarTextWithLong(String text) {
        AppManager.getAppManager().showSnackbar(text, true);
    }

    /**
     * 显示短时的 Toast
     */
    public static void makeText(Context context, String str) {
        // Unlike the Snackbar helpers, this needs the caller's Context and does not switch to the
        // main thread.
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }
}
