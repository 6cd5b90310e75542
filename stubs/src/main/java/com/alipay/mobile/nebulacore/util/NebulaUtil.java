/*
 * Stand-in for the container core's helpers (not served by any registry): config switches matched against app
 * ids.
 */
package com.alipay.mobile.nebulacore.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alipay.mobile.nebulacore.env.H5Environment;

public final class NebulaUtil {
    /** The blank-screen check script, filled from config on first use. */
    public static String dslJs;

    private NebulaUtil() {
    }

    /** A path inside the files directory gets file access when it starts with a prefix listed in config. */
    public static boolean enableAllowFileAccess(String path) {
        JSONArray prefixes = parseArray(H5Environment.getConfig("h5_allowFileAccessPaths"));
        if (prefixes == null || TextUtils.isEmpty(path)) return false;
        for (int i = 0; i < prefixes.size(); i++) {
            String prefix = prefixes.getString(i);
            if (!TextUtils.isEmpty(prefix) && path.startsWith(prefix)) return true;
        }
        return false;
    }

    /** The config names "all", the app id, or a JSON array or comma list that holds it. */
    public static boolean isAppIdMatch(String config, String appId) {
        if (TextUtils.isEmpty(config) || TextUtils.isEmpty(appId)) return false;
        if ("all".equalsIgnoreCase(config.trim())) return true;
        JSONArray list = parseArray(config);
        if (list != null) return list.contains(appId) || list.contains("all");
        for (String part : config.split(",")) {
            if (appId.equals(part.trim())) return true;
        }
        return false;
    }

    public static boolean isCloseCheckDsl() {
        return "yes".equalsIgnoreCase(H5Environment.getConfig("h5_closeCheckDsl"));
    }

    public static boolean isLogBlankScreen(String appId) {
        return isAppIdMatch(H5Environment.getConfig("h5_logBlankScreenAppIds"), appId);
    }

    private static JSONArray parseArray(String text) {
        if (TextUtils.isEmpty(text) || !text.trim().startsWith("[")) return null;
        try {
            return JSON.parseArray(text);
        } catch (Exception e) {
            return null;
        }
    }
}
