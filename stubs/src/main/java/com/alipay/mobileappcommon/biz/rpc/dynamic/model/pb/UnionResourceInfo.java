/*
 * Stand-in for the dynamic-release RPC's resource group (not served by any registry): the items of one kind.
 */
package com.alipay.mobileappcommon.biz.rpc.dynamic.model.pb;

import java.util.List;

public class UnionResourceInfo {
    public List<UnionResourceItem> item;
}
