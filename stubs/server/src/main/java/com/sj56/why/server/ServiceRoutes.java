package com.sj56.why.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.sj56.why.server.Generic.delete;
import static com.sj56.why.server.Generic.get;
import static com.sj56.why.server.Generic.list;
import static com.sj56.why.server.Generic.page;
import static com.sj56.why.server.Generic.save;
import static com.sj56.why.server.Generic.update;

/**
 * The driver's service requests and inboxes: oil cards, materials, GPS, insurance, leave, complaints, risk
 * documents, red packets, self-orders, contracts (both hosts' paths), messages and notices.
 */
final class ServiceRoutes {

    private static final String SUBMITTED = "待审核";
    private static final int RISK_REVIEW = 2;

    private ServiceRoutes() {
    }

    static void register(Router r) {
        // oil cards
        r.add("POST", "/vettel/app/electric/oil/card/v1/pageSelect", page("oilCards"));
        r.add("GET", "/vettel/app/electric/oil/card/v1/get", get("oilCards", "eoId"));
        r.add("POST", "/vettel/app/electric/oil/card/v1/save", c -> {
            JsonObject v = c.store.find("vehicles", "vehicleId", c.param("vehicleId"), c.user);
            // a re-application names the rejected record: it is submitted again
            JsonObject old = c.store.find("oilCards", "eoId", c.param("eoId"), c.user);
            if (old != null) c.store.remove("oilCards", old);
            Generic.insert(c, "oilCards", "eoId", "status", 0, "statusName", SUBMITTED, "appStatus", 0,
                    "appStatusName", SUBMITTED, "applyTime", Store.now(), "updateTime", Store.now(),
                    "vehicleNumber", v == null ? null : v.get("vehicleNumber"));
            return Reply.ok();
        });

        // materials
        r.add("POST", "/vettel/appGoodsMaterialApply/listGoodsMaterialApply", page("goodsApplies"));
        r.add("GET", "/vettel/appGoodsMaterialApply/listGoodsMaterialName", list("materials"));
        r.add("POST", "/vettel/appGoodsMaterialApply/get", get("goodsApplies", "applyNumber"));
        r.add("POST", "/vettel/appGoodsMaterialApply/save", c -> {
            JsonObject m = c.store.find("materials", "materialId", c.param("materialId"), c.user);
            if (m == null) return Reply.fail("物料不存在");
            // the drivers the form names, by the ids it sends
            StringBuilder names = new StringBuilder();
            for (com.google.gson.JsonElement id : Json.arr(c.body, "driverIds")) {
                JsonObject d = c.store.find("drivers", "driverId", id.getAsString(), c.user);
                if (d == null) return Reply.fail("司机不存在");
                names.append(names.length() == 0 ? "" : ",").append(Json.str(d, "driverName"));
            }
            JsonObject g = Generic.insert(c, "goodsApplies", "applyNumber", "status", 0, "statusName", SUBMITTED,
                    "materialName", m.get("materialName"), "driverName", names.toString());
            return Reply.ok(g.get("applyNumber"));
        });

        // GPS
        r.add("GET", "/vettel/app/gps/v1/getEquipmentList", list("gpsEquipment", "equipmentType"));
        r.add("POST", "/vettel/app/gps/v1/page", page("gpsApplies"));
        r.add("GET", "/vettel/app/gps/v1/get", get("gpsApplies", "applyForId"));
        r.add("POST", "/vettel/app/gps/v1/save", c -> {
            JsonArray ids = Json.arr(c.body, "vehicleIdList");
            JsonObject v = ids.size() == 0 ? null : c.store.find("vehicles", "vehicleId", ids.get(0).getAsString(), c.user);
            JsonObject e = c.store.find("gpsEquipment", "equipmentId", c.param("equipmentId"), c.user);
            Object[] defaults = {"status", 0, "statusName", SUBMITTED, "rejectDate", "", "rejectReason", "",
                    "vehicleId", v == null ? null : v.get("vehicleId"), "vehicleNumber", v == null ? null : v.get("vehicleNumber"),
                    "equipmentType", e == null ? null : e.get("equipmentType")};
            return Generic.upsert("gpsApplies", "applyForId", defaults).handle(c);
        });

        // insurance
        for (String p : new String[] {"/vettel/app/employer/v1/list", "/app/employer/list"}) {
            // the list's tabs: 1 applications, 2 in force (117, surrender asked 119), 3 surrendered (118); no tab: all
            r.add("POST", p, c -> Reply.ok(Generic.pageOf(c, Generic.where(c, "insurances", (cc, i) ->
                    cc.intParam("type", 0) == 0 || insuranceTab(Json.integer(i, "status", 0)) == cc.intParam("type", 0)))));
        }
        r.add("GET", "/vettel/app/employer/v1/getInfo", get("insurances", "employerId"));
        r.add("POST", "/vettel/app/employer/v1/save", c -> {
            JsonObject v = c.store.find("vehicles", "vehicleId", c.param("vehicleId"), c.user);
            JsonObject i = Generic.insert(c, "insurances", "employerId", "status", 0, "statusName", SUBMITTED,
                    "vehicleNumber", v == null ? null : v.get("vehicleNumber"), "userName", c.user.get("username"),
                    "insuranceHisList", new JsonArray());
            return Reply.ok(i.get("employerId"));
        });
        r.add("POST", "/vettel/app/employer/v1/update", update("insurances", "employerId"));
        r.add("POST", "/vettel/app/employer/v1/updateStatus", update("insurances", "employerId"));
        r.add("POST", "/vettel/app/employer/v1/delete", delete("insurances", "employerId"));

        // leave
        r.add("POST", "/vettel/app/v2/appPage", page("leaves"));
        r.add("POST", "/vettel/app/v2/appGet", get("leaves", "applyId"));
        r.add("POST", "/vettel/app/v2/appDelete", delete("leaves", "applyId"));
        r.add("POST", "/vettel/app/v2/appSave", c -> {
            Generic.insert(c, "leaves", "applyId", "status", 0, "statusName", SUBMITTED, "applyTime", Store.now(),
                    "leaveTypeName", dictName(c, "leaveType"), "userLeaveHisList", new JsonArray(), "deleted", 0,
                    "driverId", c.user.get("driverId"), "driverName", c.user.get("driverName"));
            return Reply.ok();
        });
        r.add("POST", "/vettel/app/v2/appUpdate", c -> {
            Reply reply = update("leaves", "applyId").handle(c);
            JsonObject l = c.store.find("leaves", "applyId", c.param("applyId"), c.user);
            if (l != null) {
                l.add("leaveTypeName", Json.of(dictName(c, "leaveType")));
                // a re-submitted leave waits for review again
                l.addProperty("status", 0);
                l.addProperty("statusName", SUBMITTED);
            }
            return reply;
        });

        // complaints (19 submitted, 20 accepted, 21 handled)
        r.add("POST", "/fernando/appComplain/v1/pageComplain", page("complaints"));
        r.add("POST", "/fernando/appComplain/v1/getDetail", get("complaints", "id"));
        r.add("POST", "/fernando/appComplain/v1/save", c -> {
            Generic.insert(c, "complaints", "id", "status", 19, "statusName", "已提交", "attachUrl", new JsonArray(),
                    "driverName", c.user.get("driverName"));
            return Reply.ok();
        });

        // risk documents: 517 household, 518 qualification, 519 commercial insurance, 520 compulsory insurance;
        // status as the risk screen reads it: 2 under review (not editable), 4 rejected (re-edited from its message);
        // the seed gives passed records 3
        r.add("POST", "/vettel/app/riskAudit/list", ServiceRoutes::risks);
        r.add("POST", "/vettel/app/riskAudit/save", c -> {
            JsonObject v = c.store.find("vehicles", "vehicleId", c.param("vehicleId"), c.user);
            JsonObject k = c.store.find("risks", "id", c.param("id"), c.user);
            if (k == null) k = Generic.insert(c, "risks", "id", "userName", c.user.get("username"));
            else Json.merge(k, c.body);
            // a submitted or re-submitted record waits for review
            k.addProperty("status", RISK_REVIEW);
            k.addProperty("statusName", "审核中");
            if (v != null) k.add("vehicleNumber", v.get("vehicleNumber"));
            return Reply.ok();
        });

        // red packets
        r.add("POST", "/ricciardo/app/driverRedPacket/v1/driverRedPacketList", list("redPackets"));
        r.add("POST", "/ricciardo/app/driverRedPacket/v1/driverRedPacketWithdrawal", c -> {
            int n = 0;
            for (JsonObject p : Generic.where(c, "redPackets", (cc, p) -> "待提现".equals(Json.str(p, "statusName")))) {
                p.addProperty("statusName", "已提现");
                p.addProperty("withdrawalTime", Store.now());
                p.add("account", c.body.get("account"));
                n++;
            }
            return n == 0 ? Reply.fail("没有可提现的红包") : Reply.ok();
        });

        // self-order
        r.add("POST", "/verstappen/app/v1/saveDriverPayOrder", save("orders", "orderId", "status", 0));

        // contracts, on the primary host (serviceType 0) and on the contract host (1): each host its own
        String[] hosts = {"/vettel/app/electronicContract/v1/", "/app/electronicContract/v1/"};
        for (int serviceType = 0; serviceType < hosts.length; serviceType++) {
            String base = hosts[serviceType];
            int host = serviceType;
            r.add("GET", base + "appPage", c -> Reply.ok(Store.array(Generic.where(c, "contracts",
                    (cc, k) -> Json.integer(k, "serviceType", 0) == host))));
            r.add("GET", base + "signContract", c -> withContract(c, host, k -> {
                k.addProperty("status", 1);
                k.addProperty("statusName", "签署中");
                return Reply.ok(Json.of(contractUrl(c, k) + "?sign=1"));
            }));
            r.add("GET", base, c -> withContract(c, host, k -> Reply.ok(Json.of(contractUrl(c, k)))));
            r.add("GET", base + "signCallBack", c -> {
                JsonObject k = c.store.find("contracts", "contractNumber", c.param("contractNumber"), c.user);
                if (k == null || Json.integer(k, "serviceType", 0) != host) return Reply.fail("合同不存在");
                k.addProperty("appSigned", true);
                k.addProperty("status", 2);
                k.addProperty("statusName", "已签署");
                k.addProperty("signTime", Store.now());
                return Reply.ok(Json.of(2));
            });
        }
        r.add("GET", "/vettel/app/electronicContract/v1/transportContractCreation",
                c -> TaskRoutes.withTask(c, t -> Reply.ok(newContract(c, "运输合同 " + Json.str(t, "taskNumber")).get("contractId"))));
        r.add("GET", "/vettel/app/electronicContract/v1/createContract", c -> {
            List<JsonObject> mine = Generic.where(c, "contracts", (cc, k) -> cc.uid().equals(Json.str(k, "_uid")));
            return Reply.ok(mine.isEmpty() ? newContract(c, "合作协议").get("contractId") : mine.get(0).get("contractId"));
        });
        r.add("GET", "/vettel/driverUser/v1/checkTricycleDriver",
                c -> Reply.ok(c.store.doc("tricycle", c.user).get("isTricycleDriver")));
        r.add("GET", "/vettel/driverUser/v1/tricycleDriverSignContract",
                c -> Reply.ok(c.store.doc("tricycle", c.user).get("contractUrl")));
        r.add("GET", "/vettel/driverUser/v1/tricycleDriverSignCallBack", c -> {
            c.store.ownDoc("tricycle", c.user).addProperty("signed", true);
            return Reply.ok(Json.of(true));
        });

        // messages
        r.add("POST", "/ricciardo/appPush/v1/queryInfoStateList", page("messages", "infoType"));
        r.add("GET", "/ricciardo/appPush/v1/getPushInfo", c -> read(c, "messages", "piId", "read"));
        r.add("GET", "/ricciardo/appPush/v1/updatePushInfo", c -> read(c, "messages", "piId", "read"));
        r.add("GET", "/ricciardo/appPush/v1/deletePushInfoState", delete("messages", "piId"));
        r.add("GET", "/ricciardo/appPush/v1/getNoReadInfo", ServiceRoutes::unreadByType);

        // notices (noticeType 0 = all)
        r.add("POST", "/ricciardo/appNotice/listNotice", c -> Reply.ok(Store.array(notices(c))));
        r.add("POST", "/ricciardo/appNotice/getDetail", c -> read(c, "notices", "noticeId", "isRead"));
        r.add("POST", "/ricciardo/appNotice/getIsNoRead", c -> {
            // one flag per tab, 1 while a notice of its type is unread; the tabs list types 1 system, 2 resources,
            // 3 training, 4 important
            String[] names = {"sysUpdate", "resousNeed", "trainingNropagate", "importantInfo"};
            JsonObject d = new JsonObject();
            for (int i = 0; i < names.length; i++) {
                int type = i + 1;
                d.addProperty(names[i], Generic.where(c, "notices", (cc, n) ->
                        Json.integer(n, "noticeType", 0) == type && Json.integer(n, "isRead", 0) == 0).isEmpty() ? 0 : 1);
            }
            return Reply.ok(d);
        });
    }

    static String dictName(Call c, String field) {
        for (JsonObject d : c.store.all("dicts")) {
            if (field.equals(Json.str(d, "field")) && String.valueOf(c.param(field)).equals(Json.str(d, "did"))) {
                return Json.str(d, "dname");
            }
        }
        return null;
    }

    static int insuranceTab(int status) {
        return status == 117 || status == 119 ? 2 : status == 118 ? 3 : 1;
    }

    static Reply read(Call c, String coll, String idField, String readField) {
        JsonObject o = c.store.find(coll, idField, c.param(idField), c.user);
        if (o == null) return Reply.fail("记录不存在");
        o.addProperty(readField, 1);
        return Reply.ok(o);
    }

    static List<JsonObject> notices(Call c) {
        int type = c.intParam("noticeType", 0);
        return Generic.where(c, "notices", (cc, n) -> type == 0 || Json.integer(n, "noticeType", 0) == type);
    }

    static Reply unreadByType(Call c) {
        Map<String, JsonObject> byType = new LinkedHashMap<>();
        for (JsonObject m : c.store.visible("messages", c.user)) {
            JsonObject e = byType.computeIfAbsent(Json.str(m, "infoType"), k -> Json.obj("piType", Json.integer(m, "infoType", 0),
                    "countNoRead", "0", "createTime", m.get("createTime"), "piContent", m.get("piContent")));
            if (Json.integer(m, "read", 0) == 0) e.addProperty("countNoRead", String.valueOf(Json.integer(e, "countNoRead", 0) + 1));
        }
        return Reply.ok(Store.array(new java.util.ArrayList<>(byType.values())));
    }

    /** {cyzg, hjjz, jqx:[…], syx:[…]} from the user's risk records (the newest of each kind; {} for none). */
    static Reply risks(Call c) {
        JsonObject d = new JsonObject();
        d.add("jqx", new JsonArray());
        d.add("syx", new JsonArray());
        for (JsonObject k : c.store.visible("risks", c.user)) {
            switch (Json.integer(k, "type", 0)) {
                case 517: if (!d.has("hjjz")) d.add("hjjz", k); break;
                case 518: if (!d.has("cyzg")) d.add("cyzg", k); break;
                case 519: d.getAsJsonArray("syx").add(k); break;
                case 520: d.getAsJsonArray("jqx").add(k); break;
                default: break;
            }
        }
        // a record the user lacks is an empty one, which the screen offers to apply for
        if (!d.has("hjjz")) d.add("hjjz", new JsonObject());
        if (!d.has("cyzg")) d.add("cyzg", new JsonObject());
        return Reply.ok(d);
    }

    interface ContractAction {
        Reply on(JsonObject contract);
    }

    static Reply withContract(Call c, int serviceType, ContractAction a) {
        JsonObject k = c.store.find("contracts", "contractId", c.param("contractId"), c.user);
        return k == null || Json.integer(k, "serviceType", 0) != serviceType ? Reply.fail("合同不存在") : a.on(k);
    }

    static String contractUrl(Call c, JsonObject k) {
        return c.store.fileUrl("contract/" + Json.str(k, "contractNumber") + ".pdf");
    }

    static JsonObject newContract(Call c, String name) {
        String id = c.store.newId();
        JsonObject k = Json.obj("contractId", Integer.parseInt(id), "contractNumber", "HT" + id, "contractName", name,
                "status", 0, "statusName", "待签署", "appSigned", false, "createTime", Store.now(), "serviceType", 0,
                "secondPartyName", c.user.get("username"), "secondPartyPhone", c.user.get("phone"), "_uid", c.uid());
        c.store.add("contracts", k);
        return k;
    }
}
