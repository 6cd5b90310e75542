/*
 * Stand-in for the mobile platform's performance log record (not served by any registry): sub type, parameters
 * and extra key/value pairs.
 */
package com.alipay.mobile.common.logging.api.monitor;

import java.util.LinkedHashMap;
import java.util.Map;

public class Performance {
    private String subType;
    private String param1;
    private String param3;
    private final Map<String, String> extParams = new LinkedHashMap<>();

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public void setParam3(String param3) {
        this.param3 = param3;
    }

    public void addExtParam(String key, String value) {
        extParams.put(key, value);
    }

    @Override
    public String toString() {
        return "Performance{subType=" + subType + ", param1=" + param1 + ", param3=" + param3
                + ", ext=" + extParams + "}";
    }
}
