package com.sj56.why.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/** One request as the handlers see it: method, normalised path, query, JSON body, the signed-in user. */
public class Call {

    public final String method;
    public final String path;
    public final Map<String, String> query;
    /** The JSON object body; empty when there is none. */
    public final JsonObject body;
    public final Map<String, String> headers;
    public final Store store;
    /** The user the bearer token names, or null. */
    public JsonObject user;

    Call(String method, String path, Map<String, String> query, JsonObject body, Map<String, String> headers, Store store) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.body = body;
        this.headers = headers;
        this.store = store;
    }

    /** A parameter from the query, else from the body; null when absent or empty. */
    public String param(String name) {
        String v = query.get(name);
        if (v == null || v.isEmpty()) v = Json.str(body, name);
        return v == null || v.isEmpty() ? null : v;
    }

    public int intParam(String name, int fallback) {
        String v = param(name);
        if (v == null) return fallback;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public JsonElement bodyField(String name) {
        return body.get(name);
    }

    /** The company the app works for (header structureId), or null. */
    public String structure() {
        String s = headers.get("structureid");
        return s == null || s.isEmpty() || s.equals("null") ? null : s;
    }

    public String uid() {
        return user == null ? null : Json.str(user, "userId");
    }
}
