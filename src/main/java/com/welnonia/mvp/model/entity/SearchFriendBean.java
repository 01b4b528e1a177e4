package com.welnonia.mvp.model.entity;

/**
 * 后台应答：status 为 HTTP 状态（成功 200），error_code 为 "0" 表示成功，
 * result 为提示文字，data 为 JSON 字符串，由对应的 RespBean 解析。
 */
public class SearchFriendBean {

    private int status;
    private String error_code;
    private String result;
    private String data;
}
