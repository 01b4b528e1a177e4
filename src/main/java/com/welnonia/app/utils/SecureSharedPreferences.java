package com.welnonia.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存的用户信息 (账号、密码、用户id、头像...), kept in the app's SharedPreferences and read back
 * under the same key. {@link #init(Context)} runs once from the Application before any screen.
 */
public class SecureSharedPreferences {
    public static final String PREFS_NAME = "wealth_share";

    private static SharedPreferences sPreferences;

    public static void init(Context context) {
        sPreferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * @return the saved value, or null when nothing is saved under the key
     */
    public static String getString(String key) {
        return getString(key, null);
    }

    public static String getString(String key, String defValue) {
        return sPreferences.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sPreferences.edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sPreferences.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        sPreferences.edit().putInt(key, value).apply();
    }
}
