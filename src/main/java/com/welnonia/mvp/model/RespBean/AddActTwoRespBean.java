package com.welnonia.mvp.model.RespBean;

/**
 * 创建活动第二步应答的 data；调用方只判断成功，不读取其中字段。
 */
public class AddActTwoRespBean {
}
