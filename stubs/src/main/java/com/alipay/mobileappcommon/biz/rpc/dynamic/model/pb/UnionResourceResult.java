/*
 * Stand-in for the dynamic-release RPC's result (not served by any registry): the resource groups it delivers.
 */
package com.alipay.mobileappcommon.biz.rpc.dynamic.model.pb;

import java.util.List;

public class UnionResourceResult {
    public List<UnionResourceInfo> info;
}
