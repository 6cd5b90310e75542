/*
 * Gateway response that adds a success flag, code and msg to the inherited common response fields.
 */
package com.alipay.mobileapp.biz.rpc.unifylogin.vo;

import com.alipay.mobileapp.biz.rpc.unifyregister.vo.GwCommonRes;

public class SupplyPassGwRes extends GwCommonRes {
    public String code;
    public String msg;
    public boolean success;
}
