/*
 * Stand-in for the dynamic-release RPC's resource group (not served by any registry): the items of one kind
 * (bizType) for one dynamic-release version, whether the query succeeded and whether it is a rollback.
 */
package com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper;

import java.util.List;

public class DynamicResourceInfo {
    public boolean success;
    public DynamicResourceBizType bizType;
    public String version;
    public boolean rollback;
    public List<DynamicResourceItem> item;
}
