/*
 * Stand-in for the container's tech log record (not served by any registry): a seed id and four groups of
 * key-value parameters, filled in a chain (seedId(..).param1().add(k, v).param4().add(..)).
 */
package com.alipay.mobile.nebula.log;

import com.alipay.mobile.h5container.api.H5PageData;

import java.util.ArrayList;
import java.util.List;

public class H5LogData {
    private final String seedId;
    private final List<List<String>> params = new ArrayList<>();
    private int current;

    private H5LogData(String seedId) {
        this.seedId = seedId;
        for (int i = 0; i < 4; i++) params.add(new ArrayList<>());
    }

    public static H5LogData seedId(String seedId) {
        return new H5LogData(seedId);
    }

    public H5LogData param1() {
        current = 0;
        return this;
    }

    public H5LogData param2() {
        current = 1;
        return this;
    }

    public H5LogData param3() {
        current = 2;
        return this;
    }

    public H5LogData param4() {
        current = 3;
        return this;
    }

    public H5LogData add(String key, Object value) {
        params.get(current).add(value == null ? String.valueOf(key) : key + "=" + value);
        return this;
    }

    /** Adds the page's app id and url. */
    public H5LogData addUniteParam(H5PageData pageData) {
        if (pageData != null) {
            add("appId", pageData.getAppId());
            add("url", pageData.getPageUrl());
        }
        return this;
    }

    public String getSeedId() {
        return seedId;
    }

    @Override
    public String toString() {
        return seedId + " " + params;
    }
}
