/*
 * Stand-in for the dynamic-release RPC's resource kinds (not served by any registry).
 */
package com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper;

public enum DynamicResourceBizType {
    BUNDLE,
    HOTPATCH,
    BIRDNEST,
    CMD,
    RESOURCE
}
