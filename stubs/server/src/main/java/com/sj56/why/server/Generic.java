package com.sj56.why.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiPredicate;

/**
 * The handlers most routes share, each over a named collection or document of the store: a page of records, the
 * whole list, one record by id, save/update/delete of a submitted form, a document read or merged.
 */
public final class Generic {

    private Generic() {
    }

    /** Records the user may see whose fields equal the request's values for the given filter names. */
    public static List<JsonObject> select(Call c, String coll, String... filters) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : c.store.visible(coll, c.user)) {
            if (matches(c, o, filters)) out.add(o);
        }
        return out;
    }

    static boolean matches(Call c, JsonObject o, String... filters) {
        for (String f : filters) {
            String want = c.param(f);
            String have = Json.str(o, f);
            if (want != null && have != null && !want.equals(have)) return false;
        }
        return true;
    }

    /** The paging layout the app reads: {totalNum, currentPage, totalPage, pageSize, data:[…]}. */
    public static JsonObject pageOf(Call c, List<JsonObject> items) {
        int page = Math.max(1, c.intParam("page", c.intParam("currentPage", 1)));
        int size = c.intParam("pageSize", 10);
        if (size <= 0) size = 10;
        int total = items.size();
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(total, page * size); i++) data.add(items.get(i));
        JsonObject p = new JsonObject();
        p.addProperty("totalNum", total);
        p.addProperty("currentPage", page);
        p.addProperty("totalPage", (total + size - 1) / size);
        p.addProperty("pageSize", size);
        p.add("data", data);
        return p;
    }

    public static Handler page(String coll, String... filters) {
        return c -> Reply.ok(pageOf(c, select(c, coll, filters)));
    }

    public static Handler list(String coll, String... filters) {
        return c -> Reply.ok(Store.array(select(c, coll, filters)));
    }

    /** A list whose records contain the request's text in the given field (a search box); all when none. */
    public static Handler search(String coll, String param, String field) {
        return c -> {
            String q = c.param(param);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : c.store.visible(coll, c.user)) {
                String v = Json.str(o, field);
                if (q == null || (v != null && v.contains(q))) out.add(o);
            }
            return Reply.ok(Store.array(out));
        };
    }

    /** One record; the request names it by param, the record by field. */
    public static Handler get(String coll, String field, String param) {
        return c -> {
            JsonObject o = c.store.find(coll, field, c.param(param), c.user);
            return o == null ? Reply.fail("记录不存在") : Reply.ok(o);
        };
    }

    public static Handler get(String coll, String idField) {
        return get(coll, idField, idField);
    }

    /** Stores the submitted form as a new record owned by the user; answers its id. */
    public static Handler save(String coll, String idField, Object... defaults) {
        return c -> Reply.ok(Json.of(Json.str(insert(c, coll, idField, defaults), idField)));
    }

    public static JsonObject insert(Call c, String coll, String idField, Object... defaults) {
        JsonObject o = Json.obj(defaults);
        Json.merge(o, c.body);
        for (java.util.Map.Entry<String, String> q : c.query.entrySet()) {
            if (!q.getValue().isEmpty()) o.addProperty(q.getKey(), q.getValue());
        }
        if (Json.str(o, idField) == null || c.store.find(coll, idField, Json.str(o, idField), c.user) != null) {
            o.addProperty(idField, c.store.newId());
        }
        if (c.user != null) {
            o.addProperty("_uid", c.uid());
            if (!o.has("userId")) o.addProperty("userId", c.uid());
        }
        if (!o.has("createTime")) o.addProperty("createTime", Store.now());
        c.store.add(coll, o);
        return o;
    }

    /** Merges the submitted form into the record it names by idField; answers the id. */
    public static Handler update(String coll, String idField) {
        return c -> {
            JsonObject o = c.store.find(coll, idField, c.param(idField), c.user);
            if (o == null) return Reply.fail("记录不存在");
            Json.merge(o, c.body);
            o.addProperty("updateTime", Store.now());
            return Reply.ok(Json.of(Json.str(o, idField)));
        };
    }

    /** Updates the named record, or saves the form as a new one when it names none; either way the defaults (a status) hold after. */
    public static Handler upsert(String coll, String idField, Object... defaults) {
        Handler save = save(coll, idField, defaults);
        Handler update = update(coll, idField);
        return c -> {
            JsonObject o = c.store.find(coll, idField, c.param(idField), c.user);
            if (o == null) return save.handle(c);
            Reply r = update.handle(c);
            Json.merge(o, Json.obj(defaults));
            return r;
        };
    }

    public static Handler delete(String coll, String idField) {
        return c -> {
            JsonObject o = c.store.find(coll, idField, c.param(idField), c.user);
            if (o == null) return Reply.fail("记录不存在");
            c.store.remove(coll, o);
            return Reply.ok(Json.of(1));
        };
    }

    /** The user's document for the company the app names (or the shared one). */
    public static Handler doc(String name) {
        return c -> Reply.ok(AccountRoutes.docOf(c, name));
    }

    /** Merges the submitted form into the user's own document. */
    public static Handler saveDoc(String name) {
        return c -> {
            JsonObject d = c.store.ownDoc(name, c.user);
            Json.merge(d, c.body);
            d.addProperty("updateTime", Store.now());
            return Reply.ok(Json.of(1));
        };
    }

    /** Keeps the submission (an action with no record of its own) in a log collection; answers plain success. */
    public static Handler log(String coll) {
        return c -> {
            insert(c, coll, "logId", "path", c.path);
            return Reply.ok();
        };
    }

    /** The records of a collection for which the predicate holds. */
    public static List<JsonObject> where(Call c, String coll, BiPredicate<Call, JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : c.store.visible(coll, c.user)) if (p.test(c, o)) out.add(o);
        return out;
    }

    public static JsonArray strings(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }
}
