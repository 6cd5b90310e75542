/*
 * Stand-in for the mobile platform's user-behaviour log record (not served by any registry): case, seed and view
 * ids, a parameter and extra key/value pairs.
 */
package com.alipay.mobile.common.logging.api.behavor;

import java.util.LinkedHashMap;
import java.util.Map;

public class Behavor {
    private String userCaseID;
    private String seedID;
    private String viewID;
    private String refViewID;
    private String param1;
    private final Map<String, String> extParams = new LinkedHashMap<>();

    public void setUserCaseID(String userCaseID) {
        this.userCaseID = userCaseID;
    }

    public void setSeedID(String seedID) {
        this.seedID = seedID;
    }

    public void setViewID(String viewID) {
        this.viewID = viewID;
    }

    public void setRefViewID(String refViewID) {
        this.refViewID = refViewID;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public void addExtParam(String key, String value) {
        extParams.put(key, value);
    }

    @Override
    public String toString() {
        return "Behavor{userCaseID=" + userCaseID + ", seedID=" + seedID + ", viewID=" + viewID
                + ", refViewID=" + refViewID + ", param1=" + param1 + ", ext=" + extParams + "}";
    }
}
