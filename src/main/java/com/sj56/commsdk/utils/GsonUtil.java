/*
 * Wraps one shared Gson instance and JsonParser to turn JSON text into objects or single top-level
 * values. Failures return null or 0 instead of throwing. Values are read only from a top-level
 * JSON object. Each lookup re-parses the whole string through the private get helper, so reading
 * several keys parses the text once per key.
 */
package com.sj56.commsdk.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Gson解析工具
 */
public class GsonUtil {

    /**
     * Gson instances are thread-safe, so one static instance serves every call.
     */
    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> clazz) {
        // Null or empty text returns null without calling Gson.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Parse errors and type mismatches are printed and turned into null, so a caller
            // cannot tell a bad payload from an absent one.
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 取json中key对应的值: 基本类型返回其文本, 对象/数组返回其json, 没有时返回null
     */
    public static String getValue(String json, String key) {
        JsonElement element = get(json, key);
        if (element == null) {
            return null;
        }
        // For {"a":5,"b":{"c":1}}, key "a" gives the text "5", while key "b" gives the JSON text
        // {"c":1}.
        if (element.isJsonPrimitive()) {
            return element.getAsString();
        }
        return element.toString();
    }

    public static int getIntValue(String json, String key) {
        JsonElement element = get(json, key);
        try {
            // A missing key gives 0, and so does a non-numeric value: for {"n":"x"}, getAsInt
            // throws and the catch returns 0. A numeric string such as {"n":"12"} gives 12.
            return element == null ? 0 : element.getAsInt();
        } catch (Exception e) {
            return 0;
        }
    }

    public static double getDoubleValue(String json, String key) {
        JsonElement element = get(json, key);
        try {
            // Follows the same rules as the int variant: a missing or non-numeric value gives 0.0.
            return element == null ? 0 : element.getAsDouble();
        } catch (Exception e) {
            return 0;
        }
    }

    private static JsonElement get(String json, String key) {
        if (TextUtils.isEmpty(json) || key == null) {
            return null;
        }
        try {
            // A top-level array or primitive fails the object check, and malformed text lands in
            // the catch, so both end as null.
            JsonElement root = JsonParser.parseString(json);
            if (!root.isJsonObject()) {
                return null;
            }
            JsonObject object = root.getAsJsonObject();
            JsonElement element = object.get(key);
            // An explicit JSON null is folded into the same null result as an absent key.
            return element == null || element.isJsonNull() ? null : element;
        } catch (Exception e) {
            return null;
        }
    }
}
