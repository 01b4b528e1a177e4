package com.welnonia.app.utils;

import android.text.TextUtils;

import com.welnonia.mvp.model.api.Api;

/**
 * 工具类
 */
public class Utils {

    /**
     * 图片地址: the callers pass "/" + the path the server sent. A path on the server becomes a
     * full address under {@link Api#APP_DOMAIN}, a full address is kept, and a missing path
     * ("/", "/null") gives the address of the local default image {@code defaultRes}.
     */
    public static String StrParse(String path, int defaultRes) {
        String p = path.replaceFirst("^/+", "");
        if (TextUtils.isEmpty(p) || "null".equals(p)) {
            return "android.resource://com.welnonia/" + defaultRes;
        }
        if (p.contains("://")) {
            return p;
        }
        return Api.APP_DOMAIN + p;
    }
}
