package com.sj56.why.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.Map;

/** What a handler answers: the app's envelope (code, message, msg, data) or, rarely, raw bytes. */
public class Reply {

    public static final int OK = 200;
    /** A business failure the app shows from msg[0]. */
    public static final int FAIL = 4001;
    /** The session is unknown: the app logs out. */
    public static final int NO_SESSION = 1001;

    final int code;
    final String text;
    final JsonElement data;
    byte[] body;
    String contentType;
    final Map<String, String> headers = new LinkedHashMap<>();

    private Reply(int code, String text, JsonElement data) {
        this.code = code;
        this.text = text;
        this.data = data;
    }

    public static Reply ok(JsonElement data) {
        return new Reply(OK, null, data);
    }

    public static Reply ok() {
        return new Reply(OK, null, null);
    }

    public static Reply fail(int code, String text) {
        return new Reply(code, text, null);
    }

    /** A business code the app branches on, with data it still reads (e.g. 10033 with the phone). */
    public static Reply of(int code, String text, JsonElement data) {
        return new Reply(code, text, data);
    }

    public static Reply fail(String text) {
        return fail(FAIL, text);
    }

    public static Reply bytes(String contentType, byte[] body) {
        Reply r = new Reply(OK, null, null);
        r.contentType = contentType;
        r.body = body;
        return r;
    }

    public Reply header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    /** The JSON envelope: message and msg both carry the text (empty on success), errorMsg too. */
    JsonObject envelope() {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("success", code == OK);
        JsonArray texts = new JsonArray();
        if (text != null) texts.add(new JsonPrimitive(text));
        o.add("message", texts);
        o.add("msg", texts.deepCopy());
        if (text != null) o.addProperty("errorMsg", text);
        if (data != null) o.add("data", Json.wire(data));
        return o;
    }
}
