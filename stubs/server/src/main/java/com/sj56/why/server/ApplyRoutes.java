package com.sj56.why.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static com.sj56.why.server.Generic.doc;
import static com.sj56.why.server.Generic.get;
import static com.sj56.why.server.Generic.list;
import static com.sj56.why.server.Generic.saveDoc;
import static com.sj56.why.server.Generic.search;

/**
 * Applications and the fleet: owner/driver/vehicle/same-person applications (kept as the user's documents), the
 * user's drivers and vehicles, binding them, dictionaries, projects, sites, carriers and owners, area codes, and
 * the OCR call (a stand-in for the recognition service: it reads the seed's sample for the kind of picture).
 */
final class ApplyRoutes {

    private static final String A = "/vettel/app/appUserApply/";
    private static final String V = "/vettel/app/driver/vehicle/v1/";

    private ApplyRoutes() {
    }

    static void register(Router r) {
        // the user's applications, one document each
        r.add("GET", A + "v1/getDriverOwnerInfo", doc("samePersonApply"));
        r.add("POST", A + "v1/insertDriverOwner", apply("samePersonApply"));
        r.add("GET", A + "getAppOwnerInfo", doc("ownerApply"));
        r.add("POST", A + "v1/insertOwnerInfoApp", apply("ownerApply"));
        r.add("GET", "/vettel/app/driver/user/v1/getDriverUserCapacityPoolInfo", doc("driverApply"));
        r.add("GET", A + "getAppDriverInfo", doc("driverApply"));
        r.add("GET", A + "getAppDriverInfoReject", get("drivers", "driverId"));
        r.add("GET", "/vettel/app/driver/user/v1/getCapacityCollectionPoolInfo", doc("driverApply"));
        // a driver's form goes among the user's drivers, and is the user's own application only when it is about the user
        r.add("POST", A + "v1/insertDriverInfoApp", driverForm());
        r.add("POST", A + "v1/insertDriverInfoAppReject", driverForm());
        // a profile save answers the reward it brings: the user's red-packet message, none if the user has none
        r.add("POST", "/vettel/app/driver/user/v1/update", c -> {
            apply("driverApply").handle(c);
            return Reply.ok(c.user.get("redPacketMessage"));
        });
        r.add("GET", "/vettel/app/driver/user/v1/judgeExpirationTime", doc("configuration"));
        r.add("POST", A + "v1/insertDriverOwnerWithThreeImage", c -> {
            apply("quickRegister").handle(c);
            c.store.ownDoc("percentComplete", c.user).addProperty("easyRegister", true);
            return Reply.ok(AccountRoutes.session(c, c.user));
        });
        r.add("GET", "/vettel/app/cooperativeManage/v1/driverApplyApp/validApplyPhone",
                c -> c.store.doc("noCarApply", c.user).has("phone") ? Reply.fail("该手机号已提交申请") : Reply.ok());
        r.add("POST", "/vettel/app/cooperativeManage/v1/driverApplyApp/getDriverApplyInfo", doc("noCarApply"));
        r.add("POST", "/vettel/app/cooperativeManage/v1/saveCooperative", apply("noCarApply"));
        for (String p : new String[] {"/app/v2/ownerDriverApply/getOwnerDriverApply", "/app/v1/getApplyInfo"}) {
            r.add("POST", p, doc("userCarApply"));
        }
        for (String p : new String[] {"/app/v2/ownerDriverApply/insertOwnerDriverApply",
                "/app/v2/ownerDriverApply/updateOwnerDriverApply", "/app/v1/insertUserApplyInfo", "/app/v1/updateApplyInfo"}) {
            r.add("POST", p, apply("userCarApply"));
        }
        r.add("POST", "/app/v2/ownerApply/getOwnerApplyInfo", doc("ownerVehicleApply"));
        r.add("POST", "/app/v2/ownerApply/insertOwnerApplyInfo", apply("ownerVehicleApply"));
        r.add("POST", "/app/v2/ownerApply/updateOwnerApplyInfo", apply("ownerVehicleApply"));
        r.add("POST", "/vettel/app/electronicContract/v1/accountChangeSave", saveDoc("bankAccount"));

        // vehicles and drivers
        r.add("POST", A + "v1/insertCarInfoApp", Generic.upsert("vehicles", "vehicleId", "vehicleStatus", 1, "vehicleStatusName", "审核中"));
        r.add("POST", A + "v1/insertCarInfoAppReject", Generic.upsert("vehicles", "vehicleId", "vehicleStatus", 1, "vehicleStatusName", "审核中"));
        r.add("POST", "/app/insertVehicle", ApplyRoutes::insertVehicles);
        r.add("POST", "/app/updateVehicle", Generic.update("vehicles", "vehicleId"));
        r.add("POST", V + "update", Generic.update("vehicles", "vehicleId"));
        r.add("POST", V + "getVehicleInfo", c -> {
            JsonObject v = c.param("vehicleId") != null ? c.store.find("vehicles", "vehicleId", c.param("vehicleId"), c.user)
                    : c.store.find("vehicles", "vehicleNumber", c.param("vehicleNumber"), c.user);
            return v == null ? Reply.fail("车辆不存在") : Reply.ok(v);
        });
        r.add("GET", V + "getVehicleCapacityPoolInfo", ApplyRoutes::firstVehicle);
        r.add("GET", A + "getAppCarInfo", ApplyRoutes::firstVehicle);
        r.add("GET", A + "getAppCarInfoRegject", get("vehicles", "vehicleId"));
        r.add("POST", V + "chooseVehicleList", list("vehicles"));
        r.add("POST", V + "chooseDriverList", list("drivers"));
        r.add("GET", V + "getMyVehicleList", withCount("vehicles"));
        r.add("GET", V + "getMyDriverList", withCount("drivers"));
        r.add("GET", "/vettel/app/riskAudit/getVehicleInfo", withCount("vehicles"));
        r.add("GET", "/vettel/app/employer/v1/getDriverInfo", withCount("drivers"));
        r.add("POST", "/app/insertDriver", Generic.save("drivers", "driverId", "driverStatus", 1, "driverStatusName", "审核中"));
        r.add("POST", "/app/updateDriver", Generic.update("drivers", "driverId"));
        r.add("POST", "/app/getDriverInfo", get("drivers", "driverId"));
        r.add("POST", V + "bindingOrUnbound", ApplyRoutes::bindDriver);

        // dictionaries, projects, places
        r.add("POST", "/vettel/common/v1/getDictAll", ApplyRoutes::dicts);
        r.add("GET", "/vettel/common/v1/getProjectAll", search("projects", "projectName", "projectName"));
        r.add("GET", "/vettel/common/v1/getProjectAppPhone", c -> {
            JsonObject p = c.store.find("projects", "projectId", c.param("projectId"), c.user);
            return p == null ? Reply.fail("项目不存在") : Reply.ok(p.get("phone"));
        });
        r.add("GET", "/vettel/common/v1/carrierListApplets", search("carriers", "carrierName", "name"));
        r.add("GET", "/vettel/common/v1/ownerListApplets", search("owners", "ownerName", "name"));
        r.add("GET", "/vettel/common/v1/appGetSiteDict", search("sites", "siteName", "siteName"));
        r.add("GET", "/vettel/app/site/v1/getRepositoryName", search("sites", "repositoryName", "siteName"));
        r.add("GET", "/vettel/app/site/v1/getVolumeList", get("volumes", "addressId"));
        r.add("GET", "/vettel/app/site/v1/getAppCorridor", get("sites", "addressId"));
        r.add("GET", "/vettel/common/v1/getInsideByVehLength", get("vehicleLengths", "velicleLength"));
        r.add("GET", "/vettel/common/v1/getAddressCode", ApplyRoutes::addressCode);
        r.add("GET", "/address/v1/getAllAddressInfos/sj", list("areas"));
        r.add("GET", "/vettel/app/common/v1/delNoticeUserId", c -> {
            c.store.ownDoc("interfaceAll", c.user).addProperty("noticesDismissed", true);
            return Reply.ok();
        });
        r.add("POST", "/vettel/common/v1/getOcrInfo", ApplyRoutes::ocr);
    }

    /** Keeps the application form as the user's document, marked submitted (status 1 unless it says). */
    static Handler apply(String name) {
        return c -> {
            JsonObject d = c.store.ownDoc(name, c.user);
            Json.merge(d, c.body);
            if (!c.body.has("status")) d.addProperty("status", 1);
            d.add("userId", c.user.get("userId"));
            d.addProperty("updateTime", Store.now());
            return Reply.ok(Json.of(1));
        };
    }

    static Handler driverForm() {
        Handler keep = apply("driverApply");
        Handler list = Generic.upsert("drivers", "driverId", "driverStatus", 1, "driverStatusName", "审核中");
        return c -> {
            if (java.util.Objects.equals(c.param("phone"), Json.str(c.user, "phone"))) keep.handle(c);
            return list.handle(c);
        };
    }

    static Reply firstVehicle(Call c) {
        List<JsonObject> mine = Generic.where(c, "vehicles", (cc, v) -> cc.uid().equals(Json.str(v, "_uid")));
        return Reply.ok(mine.isEmpty() ? new JsonObject() : mine.get(0));
    }

    /** {count, bindList:[…]} of the user's drivers or vehicles, each marked bindable (code 1) once approved (status 2). */
    static Handler withCount(String coll) {
        return c -> {
            String status = coll.equals("vehicles") ? "vehicleStatus" : "driverStatus";
            List<JsonObject> items = Generic.select(c, coll);
            for (JsonObject o : items) o.addProperty("code", Json.integer(o, status, 0) == 2 ? 1 : 0);
            return Reply.ok(Json.obj("count", items.size(), "bindList", Store.array(items)));
        };
    }

    static Reply insertVehicles(Call c) {
        JsonArray list = Json.arr(c.body, "vehicleList");
        if (list.size() == 0) list.add(c.body.deepCopy());
        for (JsonElement e : list) {
            JsonObject v = e.getAsJsonObject();
            if (c.store.find("vehicles", "vehicleNumber", Json.str(v, "vehicleNumber"), c.user) != null) {
                return Reply.fail("车辆已存在：" + Json.str(v, "vehicleNumber"));
            }
            Call one = new Call(c.method, c.path, c.query, v, c.headers, c.store);
            one.user = c.user;
            Generic.insert(one, "vehicles", "vehicleId", "vehicleStatus", 1, "vehicleStatusName", "审核中", "vehicleIsOwner", 1);
        }
        return Reply.ok();
    }

    /** type 1 binds the driver to the vehicle, any other type unbinds. */
    static Reply bindDriver(Call c) {
        JsonObject v = c.store.find("vehicles", "vehicleId", c.param("vehicleId"), c.user);
        JsonObject d = c.store.find("drivers", "driverId", c.param("driverId"), c.user);
        if (v == null || d == null) return Reply.fail("车辆或司机不存在");
        if (c.intParam("type", 1) == 1) {
            v.add("driverId", d.get("driverId"));
            v.add("driverName", d.get("driverName"));
            d.add("vehicleId", v.get("vehicleId"));
            d.add("vehicleNumber", v.get("vehicleNumber"));
        } else {
            v.remove("driverId");
            v.remove("driverName");
            d.remove("vehicleId");
            d.remove("vehicleNumber");
        }
        return Reply.ok();
    }

    /**
     * Two request shapes share the path: {ids:[dictType…]} answers [{key, value:[{dictId, did, dname, sort}], list:
     * (the same)}] (the form whose field is ids but whose accessors say integers reads list); {integers:[dictType…]}
     * answers [{list:[{did, dname}]}], one entry per requested type in order.
     */
    static Reply dicts(Call c) {
        boolean byIds = c.body.has("ids");
        JsonArray types = Json.arr(c.body, byIds ? "ids" : "integers");
        JsonArray out = new JsonArray();
        for (JsonElement t : types) {
            JsonArray values = new JsonArray();
            for (JsonObject d : c.store.all("dicts")) {
                if (t.getAsString().equals(Json.str(d, "dictId"))) values.add(d);
            }
            out.add(byIds ? Json.obj("key", t.getAsInt(), "value", values, "list", values) : Json.obj("list", values));
        }
        return Reply.ok(out);
    }

    /** Province and city codes for the names given. */
    static Reply addressCode(Call c) {
        JsonObject province = c.store.find("areas", "areaName", c.param("province"), null);
        JsonObject city = c.store.find("areas", "areaName", c.param("city"), null);
        if (province == null) return Reply.fail("未找到省份");
        JsonObject d = c.store.doc("percentComplete", c.user).deepCopy();
        d.addProperty("province", Json.integer(province, "areaCode", 0));
        d.addProperty("city", city == null ? 0 : Json.integer(city, "areaCode", 0));
        return Reply.ok(d);
    }

    /**
     * Recognition: the text the picture carries (a JSON object after its image data, as the test pictures have it)
     * is what is read; a picture without one reads as the seed's sample for its kind: type 1 an ID card side by
     * "configure" (face/back), 2 a vehicle licence, 3 a bank card, 4 a driver licence.
     */
    static Reply ocr(Call c) {
        if (c.param("image") == null) return Reply.fail("图片不能为空");
        String text;
        try {
            text = new String(java.util.Base64.getMimeDecoder().decode(c.param("image")), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return Reply.fail("图片格式错误");
        }
        int start = text.lastIndexOf("\n{");
        JsonObject result;
        if (start >= 0 && text.trim().endsWith("}")) {
            result = Json.wire(com.google.gson.JsonParser.parseString(text.substring(start + 1).trim())).getAsJsonObject();
        } else {
            int type = c.intParam("type", 1);
            String kind = type == 2 ? "vehicle" : type == 3 ? "bank" : type == 4 ? "license" : c.param("configure");
            JsonObject sample = c.store.find("ocrSamples", "kind", kind, c.user);
            if (sample == null) return Reply.fail("识别失败");
            result = Json.wire(sample.get("result")).getAsJsonObject();
        }
        result.addProperty("request_id", c.store.newId());
        result.addProperty("success", true);
        return Reply.ok(Json.obj("code", "200", "jsonString", result.toString()));
    }
}
