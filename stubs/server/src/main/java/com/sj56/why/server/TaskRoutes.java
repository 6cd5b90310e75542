/*
 * Maps each HTTP method and path to a handler through register, and most handlers go through
 * withTask, which looks up the task named by the taskId parameter among the records the caller may
 * see. Handlers change that stored JSON task in place and call event, which appends an entry to
 * taskEvents; getProgressBarInfo reads those entries back, so a later list or detail shows each
 * change. The status constants drive the transitions. Grabbing moves 201 to 209 and accepting
 * moves 207 to 209, while refusing sets 210. A clock-in moves 209 to 211 or 203 to 204, departure
 * sets 203, completion sets 206, and the out-car record sets 205.
 */
package com.sj56.why.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.sj56.why.server.Generic.get;
import static com.sj56.why.server.Generic.list;
import static com.sj56.why.server.Generic.log;

/**
 * Tasks: lists, detail, stops, progress, and the driver's actions on a task (grab, accept/refuse, clock-ins,
 * departure, stop results, abnormal reports, completion). Each action changes the stored task and adds a progress
 * entry, so the next list or detail shows it.
 */
final class TaskRoutes {

    static final int GRAB = 201;
    static final int TO_ACCEPT = 207;
    static final int TO_CLOCK = 209;
    static final int REFUSED = 210;
    static final int TO_DEPART = 211;
    static final int DEPARTED = 203;
    static final int DELIVERING = 204;
    static final int DELIVERED = 206;
    static final int DONE = 205;

    private static final String E = "/verstappen/appDeliveryExecute/v1/";

    private TaskRoutes() {
    }

    static void register(Router r) {
        r.add("POST", E + "queryExecuteList", c -> Reply.ok(Generic.pageOf(c, Generic.where(c, "tasks",
                (cc, t) -> ofEntry(cc, t) && in(cc.bodyField("statusList"), t, "status")
                        && in(cc.bodyField("businessTypeList"), t, "businessType")))));
        r.add("GET", E + "getDetailsInfo", get("tasks", "taskId"));
        r.add("GET", E + "getAddressInfoList", c -> withTask(c, t -> Reply.ok(Json.arr(t, "addressInfo"))));
        r.add("GET", E + "getProgressBarInfo", c -> Reply.ok(Store.array(Generic.select(c, "taskEvents", "taskId"))));
        r.add("GET", E + "appExecute/getLoadDictUnit", list("loadUnits"));
        r.add("GET", "/verstappen/appInitiate/v1/getTaskSite", c -> withTask(c, t -> Reply.ok(fence(t))));
        r.add("GET", "/verstappen/appInitiate/v1/getTaskSiteList", c -> {
            JsonArray fences = new JsonArray();
            for (JsonObject t : myTasks(c)) {
                int s = Json.integer(t, "status", 0);
                if (s == TO_CLOCK || s == TO_DEPART || s == DEPARTED || s == DELIVERING) fences.add(fence(t));
            }
            return Reply.ok(fences);
        });
        r.add("GET", "/ricciardo/appHome/v1/home/getTaskViewInfo", TaskRoutes::taskView);
        r.add("POST", "/verstappen/app/v2/appMore/queryMoreList", c -> Reply.ok(Generic.pageOf(c, ofMonth(c))));
        r.add("POST", "/verstappen/app/v2/appMore/queryMoreStatistics", TaskRoutes::statistics);

        r.add("POST", "/verstappen/appInitiate/v1/updateTaskGrabSheet", TaskRoutes::grab);
        r.add("POST", "/verstappen/appInitiate/v1/updateTaskStatus", TaskRoutes::updateStatus);
        r.add("POST", "/verstappen/appInitiate/v1/creatConfirmationLetter", c -> withTask(c, t -> {
            String url = c.store.fileUrl("confirmation/" + Json.str(t, "taskId") + ".pdf");
            t.addProperty("responseOssUrl", url);
            event(c, t, "生成确认函");
            return Reply.ok(Json.of(url));
        }));
        r.add("POST", E + "newClock", TaskRoutes::clock);
        r.add("POST", "/verstappen/appDeliveryExecute/v2/manualClockOfTrue", TaskRoutes::locatedClock);
        r.add("POST", "/verstappen/appDeliveryExecute/v2/manualClockOfFalse", TaskRoutes::clock);
        r.add("POST", E + "phoneClockIn", TaskRoutes::fenceClock);
        r.add("GET", E + "supplementClock", TaskRoutes::clock);
        r.add("POST", E + "insertDeparturelInfo", c -> withTask(c, t -> {
            t.addProperty("status", DEPARTED);
            if (c.bodyField("list") != null) t.add("loadList", c.bodyField("list"));
            event(c, t, "确认发车");
            return Reply.ok();
        }));
        r.add("POST", E + "insertSiteInfo", c -> withTask(c, t -> {
            t.add("sitePhotos", Generic.strings(Json.of(c.param("img1")), Json.of(c.param("img2"))));
            event(c, t, "到站上报");
            return Reply.ok();
        }));
        r.add("POST", E + "insertAbnormalInfo", c -> withTask(c, t -> {
            JsonArray list = Json.arr(t, "abnormalInfo");
            JsonObject dict = c.store.find("dicts", "did", c.param("dictTypeAbnormalId"), null);
            list.add(Json.obj("abnormalDes", c.param("abnormalDes"), "createTime", Store.now(),
                    "dictTypeAbnormalName", dict == null ? null : dict.get("dname"), "abnormalDuty", null,
                    "imgList", c.bodyField("imgList")));
            t.add("abnormalInfo", list);
            event(c, t, "异常上报");
            return Reply.ok();
        }));
        r.add("POST", E + "updateTaskSummary", c -> withTask(c, t -> {
            t.addProperty("summaryType", c.param("summaryType"));
            t.addProperty("correctInfo", c.param("correctInfo"));
            event(c, t, "配送报告");
            return Reply.ok();
        }));
        r.add("POST", E + "insertCompleteInfo", c -> withTask(c, t -> {
            t.add("completePhotos", c.bodyField("ossPathList"));
            t.addProperty("status", DELIVERED);
            event(c, t, "配送完成");
            return Reply.ok();
        }));
        r.add("GET", E + "inserOutCarInfo", c -> withTask(c, t -> {
            if (c.param("outCarInfo") != null) t.addProperty("outCarInfo", c.param("outCarInfo"));
            return finish(c, t, "出车记录单上传");
        }));
        r.add("POST", "/vettel/app/v1/appExecute/updateImgOrStatus", TaskRoutes::updateStop);
        r.add("POST", "/vettel/app/v1/appExecute/addressCheck", c -> withTask(c, t -> {
            JsonObject stop = stop(t, c.param("addressId"), "addressId");
            if (stop == null) return Reply.fail("站点不存在");
            stop.addProperty("addressCheckStatus", c.param("status"));
            event(c, t, "地址核验：" + Json.str(stop, "siteName"));
            return Reply.ok();
        }));
        r.add("POST", E + "checkReceiptImg", c -> {
            JsonArray out = new JsonArray();
            // a receipt photo is flagged when its object is not in the object store (bucket/key of the app's uploads)
            for (JsonElement p : Json.arr(c.body, "ossPathList")) {
                String path = p.getAsString();
                boolean stored = false;
                for (JsonObject o : c.store.all("ossObjects")) stored |= path.endsWith(Json.str(o, "key"));
                if (!stored) out.add(Json.obj("ossUrl", p, "message", "未找到回单照片，请重新上传"));
            }
            return Reply.ok(out);
        });
        r.add("GET", E + "appExecute/getSupplementInfo", c -> withTask(c, t -> Reply.ok(supplement(t))));
        r.add("GET", E + "pushSupplementInfo", c -> withTask(c, t -> {
            JsonObject s = supplement(t);
            boolean need = false;
            for (String k : new String[] {"code1", "code2", "code3", "code4"}) need |= Json.integer(s, k, 0) != 0;
            return Reply.ok(Json.of(need));
        }));
        r.add("POST", "/verstappen/app/v1/supplementPhoto", c -> withTask(c, t -> {
            t.remove("supplement");
            t.add("supplementPhotos", c.body.deepCopy());
            event(c, t, "补传资料");
            return Reply.ok();
        }));
        r.add("GET", "/vettel/common/v1/checkSDK", c -> Reply.ok(AccountRoutes.docOf(c, "configuration").get("sdkCheck")));
        r.add("POST", "/verstappen/app/v1/receiptReload", log("receiptUploads"));
    }

    interface TaskAction {
        Reply on(JsonObject task) throws Exception;
    }

    /** Runs the action on the task the request names by taskId. */
    static Reply withTask(Call c, TaskAction action) throws Exception {
        JsonObject t = c.store.find("tasks", "taskId", c.param("taskId"), c.user);
        return t == null ? Reply.fail("任务不存在") : action.on(t);
    }

    /** The user's own tasks (not the shared grab pool). */
    static List<JsonObject> myTasks(Call c) {
        return Generic.where(c, "tasks", (cc, t) -> cc.uid().equals(Json.str(t, "_uid")));
    }

    /**
     * The list a driver's entry asks for (entryType 1 grab, 2 about to leave, 3 on the way, 4 done): the shared grab
     * pool for 1, the user's own tasks in the entry's statuses otherwise (4 by the request's statusList).
     */
    static boolean ofEntry(Call c, JsonObject t) {
        int s = Json.integer(t, "status", 0);
        boolean mine = c.uid().equals(Json.str(t, "_uid"));
        switch (c.intParam("entryType", 0)) {
            case 1: return s == GRAB && !t.has("_uid");
            case 2: return mine && (s == TO_ACCEPT || s == TO_CLOCK || s == TO_DEPART);
            case 3: return mine && (s == DEPARTED || s == DELIVERING || s == DELIVERED);
            case 4: return mine;
            default: return true;
        }
    }

    static boolean in(JsonElement wanted, JsonObject item, String field) {
        if (wanted == null || !wanted.isJsonArray() || wanted.getAsJsonArray().size() == 0) return true;
        for (JsonElement w : wanted.getAsJsonArray()) if (w.getAsString().equals(Json.str(item, field))) return true;
        return false;
    }

    static void event(Call c, JsonObject task, String what) {
        JsonObject e = Json.obj("taskId", task.get("taskId"), "proStatus", what, "proTime", Store.now(), "_uid", c.uid());
        c.store.all("taskEvents").add(e);
    }

    static JsonObject stop(JsonObject task, String id, String field) {
        for (JsonElement s : Json.arr(task, "addressInfo")) {
            if (id != null && id.equals(Json.str(s.getAsJsonObject(), field))) return s.getAsJsonObject();
        }
        return null;
    }

    static JsonObject fence(JsonObject t) {
        JsonArray sites = new JsonArray();
        for (JsonElement e : Json.arr(t, "addressInfo")) {
            JsonObject s = e.getAsJsonObject();
            sites.add(Json.obj("taskId", t.get("taskId"), "tsId", s.get("tsId"), "latitude", s.get("latitude"),
                    "longitude", s.get("longitude")));
        }
        return Json.obj("taskId", t.get("taskId"), "siteList", sites);
    }

    static Reply grab(Call c) throws Exception {
        return withTask(c, t -> {
            if (Json.integer(t, "status", 0) != GRAB || t.has("_uid")) return Reply.fail("抢单失败，任务已被抢");
            t.addProperty("_uid", c.uid());
            t.add("driverId", c.user.get("driverId"));
            t.add("driverName", c.user.get("driverName"));
            t.addProperty("status", TO_CLOCK);
            event(c, t, "抢单成功");
            return Reply.ok();
        });
    }

    /** action 1 = accept, 2 = refuse (with reasons); an explicit status wins. */
    static Reply updateStatus(Call c) throws Exception {
        return withTask(c, t -> {
            int action = c.intParam("action", 0);
            int status = c.intParam("status", 0);
            if (action == 2) {
                t.addProperty("refuseType", c.param("refuseType"));
                t.addProperty("refuseReasons", c.param("refuseReasons"));
                t.addProperty("status", REFUSED);
                event(c, t, "拒绝任务");
            } else if (action == 1 || status == 0) {
                if (Json.integer(t, "status", 0) != TO_ACCEPT) return Reply.fail("当前状态不能接单");
                t.addProperty("status", TO_CLOCK);
                if (c.param("receiptTime") != null) t.addProperty("receiptTime", c.param("receiptTime"));
                event(c, t, "接单");
            } else {
                t.addProperty("status", status);
                event(c, t, "状态更新");
            }
            return Reply.ok();
        });
    }

    static final double CLOCK_RANGE_METRES = 1000;

    /**
     * A clock-in by location: the app sends its distance to each stop (siteDistance); the stop clocked is the first
     * not yet clocked, and it must be within range unless the driver asks for a weak clock-in (weakClock).
     */
    static Reply locatedClock(Call c) throws Exception {
        JsonElement distances = c.bodyField("siteDistance");
        if (distances == null || !distances.isJsonArray() || distances.getAsJsonArray().size() == 0
                || "true".equals(c.param("weakClock"))) return clock(c);
        return withTask(c, t -> {
            for (JsonElement s : Json.arr(t, "addressInfo")) {
                JsonObject stop = s.getAsJsonObject();
                if (Json.integer(stop, "isClock", 0) != 0) continue;
                for (JsonElement d : distances.getAsJsonArray()) {
                    JsonObject sd = d.getAsJsonObject();
                    if (Json.str(stop, "tsId").equals(Json.str(sd, "tsId"))
                            && Json.number(sd, "distance") > CLOCK_RANGE_METRES) {
                        return Reply.fail("超出打卡范围，请到达" + Json.str(stop, "siteName") + "后再打卡");
                    }
                }
                break;
            }
            return clock(c);
        });
    }

    /** A geofence crossing at a stop: passType 1 entering clocks in, 2 leaving is noted as the stop's leave time. */
    static Reply fenceClock(Call c) throws Exception {
        if (c.intParam("passType", 1) == 1) return clock(c);
        return withTask(c, t -> {
            JsonObject stop = stop(t, c.param("tsId"), "tsId");
            if (stop == null) return Reply.fail("站点不存在");
            stop.addProperty("leaveTime", Store.now());
            event(c, t, "离开站点：" + Json.str(stop, "siteName"));
            return Reply.ok();
        });
    }

    /** A clock-in at a stop (by tsId, else the first stop not yet clocked). */
    static Reply clock(Call c) throws Exception {
        return withTask(c, t -> {
            JsonObject stop = stop(t, c.param("tsId"), "tsId");
            if (stop == null) {
                for (JsonElement s : Json.arr(t, "addressInfo")) {
                    if (Json.integer(s.getAsJsonObject(), "isClock", 0) == 0) {
                        stop = s.getAsJsonObject();
                        break;
                    }
                }
            }
            if (stop == null) return Reply.fail("没有可打卡的站点");
            String now = Store.now();
            stop.addProperty("isClock", 1);
            stop.addProperty("realArrivalTime", now);
            JsonArray clocks = Json.arr(t, "appClockIn");
            clocks.add(Json.obj("siteName", stop.get("siteName"), "realArrivalTime", now));
            t.add("appClockIn", clocks);
            t.addProperty("isClockSite", Json.integer(t, "isClockSite", 0) + 1);
            if (Json.integer(t, "status", 0) == TO_CLOCK) t.addProperty("status", TO_DEPART);
            if (Json.integer(t, "status", 0) == DEPARTED) t.addProperty("status", DELIVERING);
            event(c, t, "到站打卡：" + Json.str(stop, "siteName"));
            return Reply.ok();
        });
    }

    static Reply updateStop(Call c) throws Exception {
        return withTask(c, t -> {
            JsonObject stop = stop(t, c.param("addressId"), "addressId");
            if (stop == null) return Reply.fail("站点不存在");
            // a photo upload sends status 0 (none): the stop keeps the one it has (none while it is not handled)
            int status = c.intParam("status", 0);
            if (status != 0) {
                stop.addProperty("status", status);
                JsonObject name = c.store.find("stopStatuses", "status", String.valueOf(status), null);
                stop.add("statusName", name == null ? null : name.get("statusName"));
            }
            if (c.bodyField("receiptPhotos") != null) stop.add("receiptPhotos", c.bodyField("receiptPhotos"));
            if (c.bodyField("deliveryPhotos") != null) stop.add("deliveryPhoto", c.bodyField("deliveryPhotos"));
            if (c.param("reason") != null) stop.addProperty("reason", c.param("reason"));
            event(c, t, Json.str(stop, "siteName") + "：" + (status == 0 ? "照片上传" : Json.str(stop, "statusName")));
            return Reply.ok(stop.get("status"));
        });
    }

    static Reply finish(Call c, JsonObject t, String what) {
        t.addProperty("status", DONE);
        t.addProperty("finishTime", Store.now());
        event(c, t, what);
        return Reply.ok();
    }

    static JsonObject supplement(JsonObject t) {
        JsonObject s = t.has("supplement") ? t.getAsJsonObject("supplement").deepCopy()
                : Json.obj("code1", 0, "code2", 0, "code3", 0, "code4", 0);
        s.add("taskId", t.get("taskId"));
        s.add("taskNumber", t.get("taskNumber"));
        return s;
    }

    /** The user's tasks of a month (requiredArrivalTime yyyy-MM…) in the requested statuses; an owner's are those of the owner's vehicles. */
    static List<JsonObject> ofMonth(Call c) {
        String month = c.param("yearMonth");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : c.store.all("tasks")) {
            if (!c.uid().equals(Json.str(t, "_uid")) && !c.uid().equals(Json.str(t, "ownerId"))) continue;
            String when = Json.str(t, "requiredArrivalTime");
            if (month != null && (when == null || !when.startsWith(month))) continue;
            if (in(c.bodyField("statusArr"), t, "status")) out.add(t);
        }
        return out;
    }

    static Reply statistics(Call c) {
        // the app sends the month alone: the cards are finished (205, with 206 and 14 as the month's list takes them), stopped and refused
        Map<String, Map<String, Integer>> byStatus = new LinkedHashMap<>();
        for (String s : new String[] {"205", "11", "210"}) byStatus.put(s, new LinkedHashMap<>());
        for (JsonObject t : ofMonth(c)) {
            String status = "206".equals(Json.str(t, "status")) || "14".equals(Json.str(t, "status")) ? "205" : Json.str(t, "status");
            if (!byStatus.containsKey(status)) continue;
            Map<String, Integer> types = byStatus.get(status);
            types.merge(Json.str(t, "businessType"), 1, Integer::sum);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Map<String, Integer>> e : byStatus.entrySet()) {
            JsonArray groups = new JsonArray();
            int count = 0;
            for (Map.Entry<String, Integer> g : e.getValue().entrySet()) {
                groups.add(Json.obj("businessType", Integer.parseInt(g.getKey()), "count", g.getValue()));
                count += g.getValue();
            }
            out.add(Json.obj("status", Integer.parseInt(e.getKey()), "count", count, "businessTypeGroup", groups));
        }
        return Reply.ok(out);
    }

    /** Home counters: one entry per status of the user's tasks. */
    static Reply taskView(Call c) {
        Map<String, JsonArray> ids = new LinkedHashMap<>();
        for (JsonObject t : myTasks(c)) ids.computeIfAbsent(Json.str(t, "status"), k -> new JsonArray()).add(t.get("taskId"));
        int unread = Generic.where(c, "messages", (cc, m) -> Json.integer(m, "read", 0) == 0).size();
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> e : ids.entrySet()) {
            out.add(Json.obj("type", e.getKey(), "num", e.getValue().size(), "number", e.getValue().size(),
                    "taskIdList", e.getValue(), "unReadNum", unread));
        }
        return Reply.ok(out);
    }
}
