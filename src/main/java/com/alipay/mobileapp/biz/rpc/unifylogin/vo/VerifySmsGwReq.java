/*
 * Gateway request that adds mobile, ackCode, smsVerifyType, apdid and tid strings to the inherited
 * common request fields.
 */
package com.alipay.mobileapp.biz.rpc.unifylogin.vo;

import com.alipay.mobileapp.biz.rpc.unifyregister.vo.GwCommonReq;

public class VerifySmsGwReq extends GwCommonReq {
    public String ackCode;
    public String apdid;
    public String mobile;
    public String smsVerifyType;
    public String tid;
}
