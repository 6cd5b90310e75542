/*
 * Stand-in for the dynamic-release RPC's resource item (not served by any registry): one resource to apply
 * (resStatus 1) or roll back (0), with its full download (URL or inline base64 content, MD5) and its diff
 * download against the installed version, its kind (resType), description and extra data.
 */
package com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicResourceItem {
    public String resId;
    public String resVersion;
    /** 1: apply, 0: roll back. */
    public Integer resStatus;
    public Integer resType;
    public String issueDesc;
    public String fileUrl;
    public String fileMD5;
    public String fileContent;
    public String diffUrl;
    public String diffMD5;
    public String diffContent;
    public Long diffFileSize;
    public List<ExtraData> resExtraData;

    /** The item's identity for behaviour logs. */
    public Map<String, String> getLogParams() {
        Map<String, String> params = new HashMap<>();
        params.put("resId", resId);
        params.put("resVersion", resVersion);
        params.put("resStatus", String.valueOf(resStatus));
        params.put("resType", String.valueOf(resType));
        return params;
    }

    @Override
    public String toString() {
        return "DynamicResourceItem{resId=" + resId + ", resVersion=" + resVersion + ", resStatus=" + resStatus
                + ", resType=" + resType + ", fileUrl=" + fileUrl + ", diffUrl=" + diffUrl + "}";
    }
}
