/*
 * Exposes three private strings through getters only; nothing in the class sets them, so each
 * stays null unless filled reflectively.
 */
package com.welnonia.mvp.model.RespBean;

/**
 * 注册第一步 / 第三方登录状态应答的 data：
 * 发验证码时带回 code_id（校验验证码时回传），已绑定的账号带回手机号和密码用于直接登录。
 */
public class RegisterOneRespBean {

    private String code_id;
    private String mobilePhone;
    private String PassWord;

    public String getCode_id() {
        return code_id;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getPassWord() {
        return PassWord;
    }
}
