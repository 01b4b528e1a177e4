/*
 * Read-only holder of two private strings; with no setters or constructor, they can only be set
 * reflectively.
 */
package com.welnonia.mvp.model;

/**
 * 忘记密码发送验证码应答的 data：code_id（提交新密码时回传）和该手机号对应的 userid。
 */
public class MsgModel {

    private String code_id;
    private String userid;

    public String getCode_id() {
        return code_id;
    }

    public String getUserid() {
        return userid;
    }
}
