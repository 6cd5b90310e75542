/*
 * Stand-in for the dynamic-release processing entry (not served by any registry): one downloaded resource of a
 * dynamic-release version, where its file lies, and its description. A resource of type 1 is one that can be
 * rolled back quickly (getQuickRollback() 1).
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.aidl;

import java.util.HashMap;
import java.util.Map;

public class DynamicReleaseEntity {
    public final String drv;
    public final String resId;
    public final String resVersion;
    public final Integer resType;
    public final String issueDesc;
    public final String location;

    public DynamicReleaseEntity(String drv, String resId, String resVersion, Integer resType, String issueDesc,
                                String location) {
        this.drv = drv;
        this.resId = resId;
        this.resVersion = resVersion;
        this.resType = resType;
        this.issueDesc = issueDesc;
        this.location = location;
    }

    public String getDynamicReleaseVersion() {
        return drv;
    }

    public String getIssueDesc() {
        return issueDesc;
    }

    public String getLocation() {
        return location;
    }

    public int getQuickRollback() {
        return resType != null && resType == 1 ? 1 : 0;
    }

    public Map<String, String> getLogParams() {
        Map<String, String> params = new HashMap<>();
        params.put("drv", drv);
        params.put("resId", resId);
        params.put("resVersion", resVersion);
        return params;
    }

    @Override
    public String toString() {
        return resId + "@" + resVersion + "(" + location + ")";
    }
}
