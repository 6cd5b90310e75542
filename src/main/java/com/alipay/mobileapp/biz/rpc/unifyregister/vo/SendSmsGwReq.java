/*
 * Plain request holder that adds public appKey, mobile and type strings to the fields inherited
 * from GwCommonReq.
 */
package com.alipay.mobileapp.biz.rpc.unifyregister.vo;

/**
 * 发送短信验证码-请求数据结构
 */
public class SendSmsGwReq extends GwCommonReq {
    public String appKey;

    public String mobile;           // String 手机号

    public String type;
}
