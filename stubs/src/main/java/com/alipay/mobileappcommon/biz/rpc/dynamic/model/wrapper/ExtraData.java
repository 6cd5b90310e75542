/*
 * Stand-in for the dynamic-release RPC's extra key/value of a resource item (not served by any registry).
 */
package com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper;

public class ExtraData {
    public String key;
    public String value;

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
