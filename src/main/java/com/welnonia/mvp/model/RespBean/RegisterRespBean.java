package com.welnonia.mvp.model.RespBean;

/**
 * 注册应答的 data；调用方只判断成功，不读取其中字段。
 */
public class RegisterRespBean {
}
