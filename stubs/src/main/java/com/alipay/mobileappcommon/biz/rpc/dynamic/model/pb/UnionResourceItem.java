/*
 * Stand-in for the dynamic-release RPC's resource item (not served by any registry): a resource's id, download
 * URL and extra data.
 */
package com.alipay.mobileappcommon.biz.rpc.dynamic.model.pb;

import java.util.List;

public class UnionResourceItem {
    public String resId;
    public String fileUrl;
    public List<UnionExtraData> resExtraData;
}
