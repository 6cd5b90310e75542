/*
 * Gateway request that adds a token, an option flag and three password strings to the inherited
 * common request fields.
 */
package com.alipay.mobileapp.biz.rpc.unifylogin.vo;

import com.alipay.mobileapp.biz.rpc.unifyregister.vo.GwCommonReq;

public class SupplyPassGwReq extends GwCommonReq {
    public boolean optionStatus;
    public String paymentPassword;
    public String queryPassword;
    public String simplePassword;
    public String token;
}
