package com.sj56.why.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The stand-in's memory: named collections of JSON records and per-user documents, seeded from seed.json,
 * plus the sign-in state (tokens, SMS codes, captcha codes). Records that belong to one user carry "_uid";
 * fields starting with "_" are never sent.
 */
public class Store {

    private final Map<String, List<JsonObject>> collections = new ConcurrentHashMap<>();
    /** document name -> (userId, "*", or for one company "userId@structureId" / "@structureId") -> document */
    private final Map<String, Map<String, JsonObject>> docs = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, String> imageCodes = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(10000);
    private final Random random = new SecureRandom();

    /** The path under which the server serves files; the seed writes their URLs as "{server}/files/…". */
    public static final String FILES = "/files/";

    /** The server's own address, "http://127.0.0.1:port/". */
    private String base;

    public static Store fromSeed(InputStream in, String base) throws java.io.IOException {
        Store store = new Store();
        store.base = base;
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{server}/", base);
        JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("collections").entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement item : e.getValue().getAsJsonArray()) list.add(item.getAsJsonObject());
            store.collections.put(e.getKey(), list);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("documents").entrySet()) {
            Map<String, JsonObject> byUser = new ConcurrentHashMap<>();
            for (Map.Entry<String, JsonElement> d : e.getValue().getAsJsonObject().entrySet()) {
                byUser.put(d.getKey(), d.getValue().getAsJsonObject());
            }
            store.docs.put(e.getKey(), byUser);
        }
        return store;
    }

    // ---- collections

    public synchronized List<JsonObject> all(String name) {
        return collections.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The records of a collection that the user may see: shared ones and the user's own. */
    public synchronized List<JsonObject> visible(String name, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        String uid = user == null ? null : Json.str(user, "userId");
        for (JsonObject o : all(name)) {
            String owner = Json.str(o, "_uid");
            if (owner == null || owner.equals(uid)) out.add(o);
        }
        return out;
    }

    public synchronized JsonObject find(String name, String field, String value, JsonObject user) {
        if (value == null) return null;
        for (JsonObject o : visible(name, user)) {
            if (value.equals(Json.str(o, field))) return o;
        }
        return null;
    }

    public synchronized void add(String name, JsonObject item) {
        all(name).add(0, item);
    }

    public synchronized boolean remove(String name, JsonObject item) {
        return all(name).remove(item);
    }

    /** The URL at which this server serves the file of that path (under /files/). */
    public String fileUrl(String path) {
        return base + FILES.substring(1) + path;
    }

    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    // ---- documents

    /** The user's own document, else the shared one ("*"), else an empty one; never null. */
    public synchronized JsonObject doc(String name, JsonObject user) {
        Map<String, JsonObject> byUser = docs.computeIfAbsent(name, k -> new ConcurrentHashMap<>());
        String uid = user == null ? null : Json.str(user, "userId");
        JsonObject d = uid == null ? null : byUser.get(uid);
        if (d == null) d = byUser.get("*");
        return d == null ? new JsonObject() : d;
    }

    /**
     * The document for the company (structure id) the app names: the user's for that company ("userId@structure"),
     * else the company's ("@structure"), else as {@link #doc(String, JsonObject)}.
     */
    public synchronized JsonObject doc(String name, JsonObject user, String structure) {
        Map<String, JsonObject> byUser = docs.computeIfAbsent(name, k -> new ConcurrentHashMap<>());
        String uid = user == null ? null : Json.str(user, "userId");
        JsonObject d = structure == null ? null : byUser.get(uid + "@" + structure);
        if (d == null && structure != null) d = byUser.get("@" + structure);
        return d != null ? d : doc(name, user);
    }

    /** The user's own document, copied from the shared one on first write. */
    public synchronized JsonObject ownDoc(String name, JsonObject user) {
        Map<String, JsonObject> byUser = docs.computeIfAbsent(name, k -> new ConcurrentHashMap<>());
        String uid = Json.str(user, "userId");
        return byUser.computeIfAbsent(uid, k -> doc(name, user).deepCopy());
    }

    // ---- users and sign-in

    public synchronized JsonObject userByPhone(String phone) {
        return phone == null ? null : find("users", "phone", phone, null);
    }

    public synchronized JsonObject userById(String userId) {
        return userId == null ? null : find("users", "userId", userId, null);
    }

    public String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, Json.str(user, "userId"));
        return token;
    }

    public JsonObject userByToken(String token) {
        if (token == null) return null;
        String uid = tokens.get(token);
        return uid == null ? null : userById(uid);
    }

    public void dropTokens(JsonObject user) {
        tokens.values().removeIf(uid -> uid.equals(Json.str(user, "userId")));
    }

    /** A new SMS code for the phone; a real server texts it, the stand-in writes it to its log. */
    public String sendSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[why-server] SMS code for " + phone + ": " + code);
        return code;
    }

    /** The last SMS code sent to the phone (tests read it the way a user reads the text). */
    public String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    public boolean checkSmsCode(String phone, String code) {
        return phone != null && code != null && code.equals(smsCodes.get(phone));
    }

    public String newImageCode(String imageId) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        imageCodes.put(imageId, sb.toString());
        return sb.toString();
    }

    /** The code the captcha image imageId shows (not spent). */
    public String imageCode(String imageId) {
        return imageCodes.get(imageId);
    }

    /** Checks and spends the code shown in the captcha image. */
    public boolean checkImageCode(String imageId, String code) {
        if (imageId == null || code == null) return false;
        String expected = imageCodes.remove(imageId);
        return expected != null && expected.equalsIgnoreCase(code.trim());
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }
}
