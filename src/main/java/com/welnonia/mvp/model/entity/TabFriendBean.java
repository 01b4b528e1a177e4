/*
 * Holds one integer code from a reply, readable only through getCode.
 */
package com.welnonia.mvp.model.entity;

/**
 * 后台应答；调用方只读取 code（1 表示成功）。
 */
public class TabFriendBean {

    private int code;

    public int getCode() {
        return code;
    }
}
