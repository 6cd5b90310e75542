/*
 * Stand-in for the dynamic-release RPC's extra key/value of a resource (not served by any registry).
 */
package com.alipay.mobileappcommon.biz.rpc.dynamic.model.pb;

public class UnionExtraData {
    public String key;
    public String value;
}
