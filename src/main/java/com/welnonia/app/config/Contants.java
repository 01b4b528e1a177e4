package com.welnonia.app.config;

import com.welnonia.mvp.model.api.Api;

/**
 * 常量
 */
public class Contants {
    /**
     * 分享的链接
     */
    public static final String AppLink = Api.APP_DOMAIN;
    /**
     * 分享的文字
     */
    public static final String AppShareContent = "友友，只为校友~ 快来加入你的校友圈吧";
    /**
     * 有新消息待查看 (set when a notice arrives, cleared when the contacts tab shows it)
     */
    public static boolean STATES = false;
}
