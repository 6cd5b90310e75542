/*
 * Stand-in for the web container's provider registry and helpers (not served by any registry): the host
 * registers its provider implementations by provider interface name and the container looks them up by that
 * name; typed reads of Bundles and JSON that tolerate missing values; the app context and main thread.
 */
package com.alipay.mobile.nebula.util;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.MicroApplicationContext;

import java.util.concurrent.ConcurrentHashMap;

public final class H5Utils {
    private static final ConcurrentHashMap<String, Object> PROVIDERS = new ConcurrentHashMap<>();
    private static Handler mainHandler;

    private H5Utils() {
    }

    public static void setProvider(String name, Object provider) {
        if (provider == null) {
            PROVIDERS.remove(name);
        } else {
            PROVIDERS.put(name, provider);
        }
    }

    /** The provider registered under the name, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T getProvider(String name) {
        return name == null ? null : (T) PROVIDERS.get(name);
    }

    /** The framework service registered for the interface name, or null before the framework runs. */
    public static <T> T findServiceByInterface(String name) {
        MicroApplicationContext context = LauncherApplicationAgent.getInstance().getMicroApplicationContext();
        return context == null ? null : context.<T>findServiceByInterface(name);
    }

    /** The application context: the framework's, else the running application's. */
    public static Context getContext() {
        Context context = LauncherApplicationAgent.getInstance().getApplicationContext();
        if (context != null) return context;
        try {
            Application app = android.app.ActivityThread.currentApplication();
            return app;
        } catch (Throwable t) {
            return null;
        }
    }

    public static boolean isMain() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** True in a mini-app process (one whose name has a ":" part holding "tiny" or "lite"). */
    public static boolean isInTinyProcess() {
        String name = Application.getProcessName();
        int colon = name == null ? -1 : name.indexOf(':');
        if (colon < 0) return false;
        String part = name.substring(colon + 1).toLowerCase();
        return part.contains("tiny") || part.contains("lite");
    }

    public static void runOnMain(Runnable task, long delayMillis) {
        synchronized (H5Utils.class) {
            if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.postDelayed(task, delayMillis);
    }

    /** Logs a key step of a mini-app's start. */
    public static void handleTinyAppKeyEvent(String type, String event) {
        H5Log.d("H5TinyAppKeyEvent", type + " " + event);
    }

    public static String getString(Bundle bundle, String key) {
        return getString(bundle, key, "");
    }

    public static String getString(Bundle bundle, String key, String defaultValue) {
        if (bundle == null || key == null) return defaultValue;
        Object value = bundle.get(key);
        return value == null ? defaultValue : String.valueOf(value);
    }

    public static boolean getBoolean(Bundle bundle, String key, boolean defaultValue) {
        if (bundle == null || key == null) return defaultValue;
        Object value = bundle.get(key);
        if (value instanceof Boolean) return (Boolean) value;
        if (value instanceof String) return "true".equalsIgnoreCase((String) value) || "yes".equalsIgnoreCase((String) value);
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

    public static int getInt(JSONObject json, String key) {
        if (json == null || key == null) return 0;
        Object value = json.get(key);
        if (value instanceof Number) return ((Number) value).intValue();
        if (value instanceof String) {
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException ignored) {
                return 0;
            }
        }
        return 0;
    }

    public static JSONObject getJSONObject(JSONObject json, String key, JSONObject defaultValue) {
        if (json == null || key == null) return defaultValue;
        Object value = json.get(key);
        if (value instanceof JSONObject) return (JSONObject) value;
        if (value instanceof String) {
            JSONObject parsed = parseObject((String) value);
            if (parsed != null) return parsed;
        }
        return defaultValue;
    }

    public static JSONArray getJSONArray(JSONObject json, String key, JSONArray defaultValue) {
        if (json == null || key == null) return defaultValue;
        Object value = json.get(key);
        if (value instanceof JSONArray) return (JSONArray) value;
        if (value instanceof String) {
            JSONArray parsed = parseArray((String) value);
            if (parsed != null) return parsed;
        }
        return defaultValue;
    }

    /** The JSON object in the text, or null when it is empty or not an object. */
    public static JSONObject parseObject(String text) {
        if (text == null || text.trim().isEmpty()) return null;
        try {
            return JSON.parseObject(text);
        } catch (Exception e) {
            return null;
        }
    }

    /** The JSON array in the text, or null when it is empty or not an array. */
    public static JSONArray parseArray(String text) {
        if (text == null || text.trim().isEmpty()) return null;
        try {
            return JSON.parseArray(text);
        } catch (Exception e) {
            return null;
        }
    }
}
