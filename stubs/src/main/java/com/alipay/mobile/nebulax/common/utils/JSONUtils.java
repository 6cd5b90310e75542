/*
 * Stand-in for the NebulaX JSON helpers (not served by any registry): typed reads that tolerate missing or bad
 * values.
 */
package com.alipay.mobile.nebulax.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public final class JSONUtils {
    private JSONUtils() {
    }

    public static JSONObject getJSONObject(JSONObject json, String key, JSONObject defaultValue) {
        if (json == null || key == null) return defaultValue;
        Object value = json.get(key);
        if (value instanceof JSONObject) return (JSONObject) value;
        if (value instanceof String) {
            try {
                JSONObject parsed = JSON.parseObject((String) value);
                if (parsed != null) return parsed;
            } catch (Exception ignored) {
                // not JSON
            }
        }
        return defaultValue;
    }

    public static String getString(JSONObject json, String key) {
        return getString(json, key, "");
    }

    public static String getString(JSONObject json, String key, String defaultValue) {
        if (json == null || key == null) return defaultValue;
        Object value = json.get(key);
        if (value == null) return defaultValue;
        return value instanceof String ? (String) value : JSON.toJSONString(value);
    }

    public static JSONArray parseArray(String text) {
        if (text == null || text.isEmpty()) return null;
        try {
            return JSON.parseArray(text);
        } catch (Exception e) {
            return null;
        }
    }
}
