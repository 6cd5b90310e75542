package com.sj56.why.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.sj56.why.server.Generic.get;
import static com.sj56.why.server.Generic.page;

/**
 * Bills and money: monthly bills per vehicle ("bills", with their tasks and other items) and deductions
 * ("deductions", by kind), from which every bill view is summed; the owner's home page; statements.
 */
final class BillRoutes {

    /** The statistics field each deduction kind adds to; other kinds add to kind + "Money". */
    private static final Map<String, String> STAT_FIELD = new LinkedHashMap<>();

    static {
        STAT_FIELD.put("accident", "carAccidentMoney");
        STAT_FIELD.put("violation", "carBreakMoney");
        STAT_FIELD.put("vehicle", "carLoanMoney");
        STAT_FIELD.put("repaired", "carMaintMoney");
        STAT_FIELD.put("insurance", "carInsureMoney");
        STAT_FIELD.put("employer", "employerResponsibleMoney");
        STAT_FIELD.put("load", "abnormalMoney");
        STAT_FIELD.put("deduct", "qualityMoney");
    }

    private BillRoutes() {
    }

    static void register(Router r) {
        r.add("POST", "/verstappen/app/v2/myBill/deductDetail", details("deduct"));
        r.add("POST", "/vettel/app/v2/myBill/vehicleDetail", details("vehicle"));
        r.add("POST", "/vettel/app/v2/myBill/loadDetail", details("load"));
        r.add("POST", "/vettel/app/myBill/v1/accidentDetail", details("accident"));
        r.add("POST", "/vettel/app/myBill/v1/repairedDetail", details("repaired"));
        r.add("POST", "/vettel/app/myBill/v1/violationDetail", details("violation"));
        r.add("POST", "/leclerc/app/v2/myBill/oilDetail", details("oil"));
        r.add("POST", "/leclerc/app/v2/myBill/freightDeduct", BillRoutes::freightDeduct);
        r.add("POST", "/leclerc/app/v2/myBill/myBillStatistics", BillRoutes::statistics);
        r.add("POST", "/leclerc/app/v2/myBill/myBillList", BillRoutes::billList);
        r.add("POST", "/leclerc/app/v2/myBill/myBillDetail", BillRoutes::billDetail);
        r.add("POST", "/leclerc/app/v1/page", BillRoutes::billPage);
        r.add("POST", "/leclerc/app/v1/getUnDeductPage", BillRoutes::unDeducted);
        r.add("POST", "/leclerc/app/v1/getDeductPage", BillRoutes::deductPage);
        r.add("POST", "/leclerc/app/v1/getUnDeductDetailPage", BillRoutes::unDeductDetail);
        r.add("POST", "/leclerc/app/v1/getCopeTotalPage", BillRoutes::copeTotal);
        r.add("POST", "/leclerc/app/v1/getOwnerIndexPageData", BillRoutes::ownerHome);
        r.add("POST", "/ricciardo/appHome/v1/home/getOwnerInfo", BillRoutes::ownerHome);
        r.add("POST", "/lauda/statements-app/v1/page", page("statements"));
        r.add("POST", "/lauda/statements-app/v1/getStatementsInfo", get("statements", "sid"));
        r.add("GET", "/lauda/statements-app/v1/reconciliation", c -> {
            JsonObject s = c.store.find("statements", "sid", c.param("sid"), c.user);
            if (s == null) return Reply.fail("对账单不存在");
            s.addProperty("statementStatus", 2);
            s.addProperty("statementStatusName", "已对账");
            return Reply.ok();
        });
    }

    static String month(Call c) {
        String m = c.param("yearMonth") != null ? c.param("yearMonth") : c.param("planPayMonth");
        return m == null ? null : m.replace("-", "").replace("/", "");
    }

    /** The user's bills of the requested month and vehicle (either may be absent). */
    static List<JsonObject> bills(Call c) {
        String m = month(c);
        String vehicle = c.param("vehicleId");
        return Generic.where(c, "bills", (cc, b) ->
                (m == null || m.equals(Json.str(b, "settleMonth").replace("-", "")))
                        && (vehicle == null || vehicle.equals(Json.str(b, "vehicleId"))));
    }

    static List<JsonObject> deductions(Call c, String kind) {
        String type = c.param("type");
        return Generic.where(c, "deductions", (cc, d) -> (kind == null || kind.equals(Json.str(d, "kind")))
                && (type == null || !d.has("type") || type.equals(Json.str(d, "type"))));
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    /** [{key, month, settledMonth, deductDetailResponse:[…]}] grouped by settled month. */
    static Handler details(String kind) {
        return c -> {
            Map<String, JsonObject> byMonth = new LinkedHashMap<>();
            for (JsonObject d : deductions(c, kind)) {
                JsonObject g = byMonth.computeIfAbsent(Json.str(d, "settledMonth"), k -> Json.obj("key", byMonth.size() + 1,
                        "month", d.get("month"), "settledMonth", k, "deductDetailResponse", new JsonArray()));
                g.getAsJsonArray("deductDetailResponse").add(d);
            }
            return Reply.ok(Store.array(new ArrayList<>(byMonth.values())));
        };
    }

    static Reply freightDeduct(Call c) {
        Map<String, JsonObject> byMonth = new LinkedHashMap<>();
        for (JsonObject b : bills(c)) {
            String m = Json.str(b, "settleMonth");
            JsonObject g = byMonth.computeIfAbsent(m, k -> Json.obj("key", byMonth.size() + 1,
                    "month", Integer.parseInt(k.substring(k.length() - 2)), "settledMonth", k, "detailResponseList", new JsonArray()));
            g.getAsJsonArray("detailResponseList").addAll(Json.arr(b, "taskList"));
        }
        return Reply.ok(Store.array(new ArrayList<>(byMonth.values())));
    }

    static Reply statistics(Call c) {
        JsonObject out = new JsonObject();
        for (String f : new String[] {"carAccidentMoney", "carBreakMoney", "carInsureMoney", "carLoanMoney", "carMaintMoney",
                "employerResponsibleMoney", "etcMoney", "abnormalMoney", "freightMoney", "gpsMoney", "oilMoney",
                "qualityMoney", "staffMoney", "oxygenMoney", "clothesMoney", "otherMoney"}) {
            out.addProperty(f, 0.0);
        }
        for (JsonObject d : deductions(c, null)) {
            String kind = Json.str(d, "kind");
            String f = STAT_FIELD.getOrDefault(kind, kind + "Money");
            out.addProperty(f, (out.has(f) ? out.get(f).getAsDouble() : 0) + Json.number(d, "realDeductPrice"));
        }
        for (Map.Entry<String, JsonElement> e : new ArrayList<>(out.entrySet())) {
            out.addProperty(e.getKey(), money(e.getValue().getAsDouble()));
        }
        return Reply.ok(out);
    }

    static JsonObject bill(JsonObject b) {
        return Json.obj("deduct", b.get("deduct"), "income", b.get("income"), "driverId", b.get("driverId"),
                "driverName", b.get("driverName"), "vehicleId", b.get("vehicleId"), "vehicleNumber", b.get("vehicleNumber"),
                "otherList", Json.arr(b, "otherList"), "taskList", Json.arr(b, "taskList"));
    }

    static Reply billList(Call c) {
        JsonArray list = new JsonArray();
        double income = 0, deduct = 0;
        for (JsonObject b : bills(c)) {
            list.add(bill(b));
            income += Json.number(b, "income");
            deduct += Json.number(b, "deduct");
        }
        return Reply.ok(Json.obj("billList", list, "income", money(income), "deduct", money(deduct)));
    }

    static Reply billDetail(Call c) {
        List<JsonObject> found = bills(c);
        if (found.isEmpty()) return Reply.fail("账单不存在");
        JsonObject b = bill(found.get(0));
        JsonObject d = b.deepCopy();
        d.add("billList", b);
        return Reply.ok(d);
    }

    static Reply billPage(Call c) {
        List<JsonObject> found = bills(c);
        double ship = 0, deducted = 0;
        for (JsonObject b : found) {
            ship += Json.number(b, "totalShipPrice");
            deducted += Json.number(b, "deducted");
        }
        String m = month(c);
        return Reply.ok(Json.obj("allTotalShipPrice", ship, "alldDducted", deducted, "actualMoney", ship - deducted,
                "currentAdjustmentTotal", 0.0, "deductTax", 0.0, "settleMonth", m,
                "settleMonthName", m == null ? "全部" : m.substring(0, 4) + "年" + m.substring(4) + "月",
                "pageUtil", Generic.pageOf(c, found)));
    }

    /** The field of the pending-deduction answer a kind adds to, where the names differ. */
    private static final Map<String, String> PENDING_FIELD = new LinkedHashMap<>();

    static {
        PENDING_FIELD.put("violation", "vehicleViolation");
        PENDING_FIELD.put("repaired", "vehicleMaintenance");
        PENDING_FIELD.put("accident", "vehicleAccident");
        PENDING_FIELD.put("vehicle", "vehicleLoan");
    }

    /** Deductions not yet repaid, summed per kind. */
    static Reply unDeducted(Call c) {
        JsonObject d = new JsonObject();
        double total = 0;
        for (JsonObject x : deductions(c, null)) {
            if (Json.integer(x, "repay", 0) != 0) continue;
            double v = Json.number(x, "realDeductPrice");
            String k = PENDING_FIELD.getOrDefault(Json.str(x, "kind"), Json.str(x, "kind"));
            d.addProperty(k, money(Json.number(d, k) + v));
            total += v;
        }
        d.addProperty("deduct", total);
        d.addProperty("deductTotal", total);
        d.addProperty("totalPay", money(total));
        d.addProperty("type", c.intParam("type", 0));
        return Reply.ok(d);
    }

    /** The month's deductions per vehicle: {vehicleNumber, isShow, map:[{type, num}]}, paged. */
    static Reply deductPage(Call c) {
        Map<String, Map<String, Double>> byVehicle = new LinkedHashMap<>();
        double total = 0;
        String m = month(c);
        for (JsonObject x : deductions(c, null)) {
            if (m != null && !m.equals(Json.str(x, "settledMonth").replace("-", ""))) continue;
            double v = Json.number(x, "realDeductPrice");
            byVehicle.computeIfAbsent(Json.str(x, "vehicleNumber"), k -> new LinkedHashMap<>())
                    .merge(Json.str(x, "kind"), v, Double::sum);
            total += v;
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Map<String, Double>> e : byVehicle.entrySet()) {
            JsonArray map = new JsonArray();
            e.getValue().forEach((k, v) -> map.add(Json.obj("type", k, "num", v)));
            rows.add(Json.obj("vehicleNumber", e.getKey(), "isShow", false, "map", map));
        }
        return Reply.ok(Json.obj("whyPayDeductionInfo", Generic.pageOf(c, rows), "deductTotal", total, "deduct", total));
    }

    /** The kind of each entry of the pending-deduction page, by the number it sends (num). */
    private static final String[] NUM_KIND = {null, "oil", "etc", "gps", "insurance", "employer", "oxygen",
            "annualVerification", "clothes", "violation", "repaired", "accident", "vehicle", "empLoan", "other", "kpi",
            "payFor", "vehicleRental"};

    /** The deduction lines of the kind asked for (num), per month, per vehicle, paged by month. */
    static Reply unDeductDetail(Call c) {
        Map<String, Map<String, JsonObject>> byMonth = new LinkedHashMap<>();
        int num = c.intParam("num", 0);
        String kind = num > 0 && num < NUM_KIND.length ? NUM_KIND[num] : null;
        for (JsonObject x : deductions(c, kind)) {
            JsonObject v = byMonth.computeIfAbsent(Json.str(x, "settledMonth"), k -> new LinkedHashMap<>())
                    .computeIfAbsent(Json.str(x, "vehicleNumber"), k -> Json.obj("vehicleNumber", k,
                            "driverName", x.get("driverName"), "monneyTotal", 0.0, "isShow", false, "data", new JsonArray()));
            double money = Json.number(x, "realDeductPrice");
            v.addProperty("monneyTotal", Json.number(v, "monneyTotal") + money);
            v.getAsJsonArray("data").add(Json.obj("money", money, "payMonth", x.get("settledMonth"), "payDate", x.get("createTime"),
                    "type", x.get("kind"), "vehicleNumber", x.get("vehicleNumber")));
        }
        List<JsonObject> months = new ArrayList<>();
        byMonth.forEach((m, vehicles) -> months.add(Json.obj("month", m, "data", Store.array(new ArrayList<>(vehicles.values())))));
        return Reply.ok(Generic.pageOf(c, months));
    }

    /** Payable per vehicle (bill income), paged. */
    static Reply copeTotal(Call c) {
        Map<String, JsonObject> byVehicle = new LinkedHashMap<>();
        double total = 0;
        for (JsonObject b : bills(c)) {
            double v = Json.number(b, "income");
            JsonObject row = byVehicle.computeIfAbsent(Json.str(b, "vehicleNumber"), k -> Json.obj("vehicleNumber", k,
                    "allCopeTotal", 0.0, "isShow", false, "data", new JsonArray()));
            row.addProperty("allCopeTotal", Json.number(row, "allCopeTotal") + v);
            row.getAsJsonArray("data").add(Json.obj("copeTotal", v, "payNumber", b.get("billId")));
            total += v;
        }
        return Reply.ok(Json.obj("adjust", 0.0, "copeTotalAll", total, "total", total, "remark", null,
                "payOrder", Generic.pageOf(c, new ArrayList<>(byVehicle.values()))));
    }

    /** The owner's home: this month's bill, task counts, drivers, vehicles, the owner's own card. */
    static Reply ownerHome(Call c) {
        double income = 0, deduct = 0;
        for (JsonObject b : Generic.where(c, "bills", (cc, b) -> true)) {
            income += Json.number(b, "income");
            deduct += Json.number(b, "deduct");
        }
        int finished = 0, running = 0;
        for (JsonObject t : TaskRoutes.myTasks(c)) {
            int s = Json.integer(t, "status", 0);
            if (s == TaskRoutes.DONE) finished++;
            else if (s == TaskRoutes.TO_CLOCK || s == TaskRoutes.TO_DEPART || s == TaskRoutes.DEPARTED
                    || s == TaskRoutes.DELIVERING || s == TaskRoutes.DELIVERED) running++;
        }
        JsonArray drivers = new JsonArray();
        for (JsonObject d : Generic.select(c, "drivers")) {
            drivers.add(Json.obj("driverId", d.get("driverId"), "driverName", d.get("driverName"),
                    "appStatus", d.get("driverStatus"), "statusName", d.get("driverStatusName"), "imgUrl", d.get("imgUrl")));
        }
        JsonArray vehicles = new JsonArray();
        for (JsonObject v : Generic.select(c, "vehicles")) {
            vehicles.add(Json.obj("vehicleId", v.get("vehicleId"), "vehicleNumber", v.get("vehicleNumber"),
                    "appStatus", v.get("vehicleStatus"), "statusName", v.get("vehicleStatusName"), "imgUrl", v.get("imgUrl")));
        }
        JsonObject d = new JsonObject();
        d.add("myBill", Json.obj("incomeThisMonth", money(income), "outcomeThisMonth", money(deduct)));
        d.add("driverTask", Json.obj("finishThisMonth", finished, "beingExecute", running));
        d.add("myDriverList", drivers);
        d.add("myVehicleList", vehicles);
        d.add("ownerMsg", c.store.doc("ownerMsg", c.user));
        d.addProperty("actualBill", income - deduct);
        d.addProperty("deduction", money(deduct));
        return Reply.ok(d);
    }
}
