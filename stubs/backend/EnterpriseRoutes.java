// Stand-in for the product's own server: enterprise ETC (企业ETC 320122) — companies registered, listed, searched and
// edited by staff (/app/truck-dep-company/*), and company vehicles applied for and listed (/app/truck-company-car/*).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A company as the staff member registered it (EnterpriseInfo), waiting for review (status 1) until
 * {@link #reviewCompany} — the test standing for the reviewer — registers it (2) or refuses it (3); an edit sends it
 * back to review. Only registered companies are found by searchCompany. A company vehicle is an order in the Jiangsu
 * truck order store (so queryApproval and the review there answer for it) carrying the company; it waits for its
 * vehicle data (innerStatus 2) until subCompanyCarInfo puts it under review (innerStatus 3, vioStatus 1), which
 * {@link #reviewVehicle} ends.
 */
public final class EnterpriseRoutes {

    private static final Map<StandInBackend, EnterpriseRoutes> OF = new WeakHashMap<>();
    private static final String[] COMPANY_FIELDS = {"companyName", "companyType", "creditCode", "taxpayerCode", "companyAddress",
            "bankAccount", "bankName", "bankAddress", "agentName", "agentIdCard", "agentPhoneNum", "businessLicenseUrl",
            "idUrlUp", "idUrlDown"};

    private final List<JsonObject> companies = new ArrayList<>();
    private int nextId = 1;

    static void register(StandInBackend b) {
        EnterpriseRoutes r = new EnterpriseRoutes();
        synchronized (OF) {
            OF.put(b, r);
        }
        b.route("POST", "app/truck-dep-company/subCompany", req -> r.save(b, req, null));
        b.route("POST", "app/truck-dep-company/editCompany", req -> r.save(b, req, r.company(req.required("id"), req)));
        b.route("GET", "app/truck-dep-company/queryCompanyInfo", req -> r.company(req.required("companyId"), req));
        b.route("GET", "app/truck-dep-company/queryCompanyList", req -> {
            List<JsonObject> mine = new ArrayList<>();
            for (int i = r.companies.size() - 1; i >= 0; i--) {
                if (r.companies.get(i).get("employeeId").getAsString().equals(req.employee.get("id").getAsString())) {
                    mine.add(r.companies.get(i));
                }
            }
            return page(mine, req);
        });
        b.route("GET", "app/truck-dep-company/searchCompany", req -> {
            String name = req.required("companyName");
            JsonArray out = new JsonArray();
            for (JsonObject c : r.companies) {
                if (c.get("status").getAsInt() == 2 && c.get("companyName").getAsString().contains(name)) {
                    out.add(c);
                }
            }
            return out;
        });
        b.route("POST", "app/truck-company-car/subCompanyCarApply", req -> r.apply(b, req));
        b.route("POST", "app/truck-company-car/subCompanyCarInfo", req -> {
            JsonObject o = r.car(b, "userOrderId", req.required("userOrderId"), req);
            for (String k : new String[]{"plateUrlUp", "plateUrlDown", "vin", "engineNo", "totalMass", "vehicleAxles", "registerDate", "issueDate"}) {
                req.required(k);
            }
            JsonObject trucks = o.getAsJsonObject("trucks");
            for (Map.Entry<String, JsonElement> e : req.json.entrySet()) {
                if (!e.getValue().isJsonNull() && !o.getAsJsonObject("driver").has(e.getKey()) && !o.has(e.getKey())) {
                    trucks.add(e.getKey(), e.getValue());
                }
            }
            o.addProperty("strategyId", req.param("strategyId"));
            o.addProperty("strategyName", req.param("strategyName"));
            o.addProperty("innerStatus", 3);
            o.addProperty("vioStatus", 1);
            o.addProperty("vioReason", "");
            JsonObject out = new JsonObject();
            for (String k : new String[]{"vioStatus", "innerStatus", "cardType"}) {
                out.add(k, o.get(k));
            }
            out.addProperty("remark", "");
            return out;
        });
        b.route("GET", "app/truck-company-car/queryCompanyCarInfo", req -> {
            JsonObject o = r.car(b, "etcOrderId", req.required("etcOrderId"), req);
            JsonObject out = new JsonObject();
            for (String k : new String[]{"etcOrderId", "userOrderId", "cardType", "innerStatus", "vioStatus", "strategyId",
                    "strategyName", "payRecordStatus", "companyId", "companyName", "creditCode"}) {
                if (o.has(k)) {
                    out.add(k, o.get(k));
                }
            }
            JsonObject trucks = o.getAsJsonObject("trucks").deepCopy();
            for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("driver").entrySet()) {
                trucks.add(e.getKey(), e.getValue());
            }
            trucks.add("driverId", o.get("driverId"));
            out.add("trucks", trucks);
            out.add("reason", o.get("innerStatus").getAsInt() == 9 ? b.seed.getAsJsonObject("depositFee").get("reason") : o.get("vioReason"));
            return out;
        });
        b.route("GET", "app/truck-company-car/carList", req -> {
            List<JsonObject> mine = new ArrayList<>();
            List<JsonObject> orders = JiangsuOrderRoutes.of(b).orders;
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject o = orders.get(i);
                if (o.has("companyId") && o.get("empId").getAsString().equals(req.employee.get("id").getAsString())) {
                    JsonObject row = new JsonObject();
                    for (String k : new String[]{"companyId", "companyName", "createTime", "etcOrderId", "userOrderId", "innerStatus",
                            "vioStatus", "payRecordStatus", "strategyId", "strategyName"}) {
                        if (o.has(k)) {
                            row.add(k, o.get(k));
                        }
                    }
                    row.add("plateNumber", o.getAsJsonObject("driver").get("plateNumber"));
                    row.addProperty("statusDesc", statusDesc(o));
                    mine.add(row);
                }
            }
            return page(mine, req);
        });
    }

    /** subCompany (company == null) or editCompany: the form's fields checked, the agent's SMS code taken. */
    private Object save(StandInBackend b, StandInBackend.Req req, JsonObject company) throws StandInBackend.ApiError {
        for (String k : COMPANY_FIELDS) {
            req.required(k);
        }
        String creditCode = req.required("creditCode");
        if (!creditCode.matches("[0-9A-Z]{15}|[0-9A-Z]{18}")) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "统一社会信用代码格式不正确");
        }
        if (!req.required("agentIdCard").matches("\\d{17}[\\dXx]")) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "经办人身份证号格式不正确");
        }
        int type = req.intParam("companyType", 0);
        if (type < 1 || type > 7) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "企业类型不正确");
        }
        for (JsonObject other : companies) {
            if (other != company && creditCode.equals(other.get("creditCode").getAsString())) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "该企业已注册");
            }
        }
        String key = "DEP_REGISTER_COMPANY:" + req.required("agentPhoneNum");
        Map<String, String> codes = JiangsuOrderRoutes.of(b).codes;
        if (codes.get(key) == null || !codes.get(key).equals(req.param("verificationCode"))) {
            throw new StandInBackend.ApiError(StandInBackend.SMS_CODE_WRONG, "验证码错误");
        }
        codes.remove(key);
        if (company == null) {
            company = new JsonObject();
            company.addProperty("id", "C" + nextId++);
            company.addProperty("employeeId", req.employee.get("id").getAsString());
            company.addProperty("createTime", now());
            companies.add(company);
        }
        for (String k : COMPANY_FIELDS) {
            company.addProperty(k, req.required(k));
        }
        company.addProperty("companyType", type);
        company.addProperty("status", 1);
        company.addProperty("updateTime", now());
        JsonObject out = new JsonObject();
        out.add("id", company.get("id"));
        return out;
    }

    /** subCompanyCarApply: a new order (or the plate and company of an order not yet under review) for a registered company. */
    private Object apply(StandInBackend b, StandInBackend.Req req) throws StandInBackend.ApiError {
        String plate = req.required("plateNumber");
        req.required("colorCode");
        JsonObject company = null;
        for (JsonObject c : companies) {
            if (c.get("id").getAsString().equals(req.required("companyId"))) {
                company = c;
            }
        }
        if (company == null || company.get("status").getAsInt() != 2) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "企业未注册成功，无法办理");
        }
        JsonObject o = req.param("userOrderId") == null ? null : car(b, "userOrderId", req.param("userOrderId"), req);
        List<JsonObject> orders = JiangsuOrderRoutes.of(b).orders;
        for (JsonObject other : orders) {
            JsonObject driver = other.getAsJsonObject("driver");
            if (other != o && driver != null && driver.has("plateNumber") && plate.equals(driver.get("plateNumber").getAsString())
                    && other.get("vioStatus").getAsInt() != 3) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "该车牌已有办理中的订单");
            }
        }
        if (o == null) {
            o = new JsonObject();
            String n = String.valueOf(nextId++);
            o.addProperty("userOrderId", "CU" + n);
            o.addProperty("etcOrderId", "CE" + n);
            o.addProperty("driverId", "CD" + n);
            o.addProperty("cardType", "2");
            o.addProperty("empId", req.employee.get("id").getAsString());
            o.addProperty("createTime", now());
            o.add("trucks", new JsonObject());
            orders.add(o);
        }
        o.addProperty("strategyId", req.param("strategyId"));
        o.addProperty("strategyName", req.param("strategyName"));
        o.addProperty("vioStatus", 0);
        o.addProperty("vioReason", "");
        o.addProperty("innerStatus", 2);
        o.add("companyId", company.get("id"));
        o.add("companyName", company.get("companyName"));
        o.add("creditCode", company.get("creditCode"));
        JsonObject plateOf = new JsonObject();
        for (String k : new String[]{"plateNumber", "plateColor", "colorCode"}) {
            plateOf.addProperty(k, req.param(k));
        }
        o.add("driver", plateOf);
        JsonObject out = new JsonObject();
        for (String k : new String[]{"userOrderId", "driverId", "etcOrderId", "cardType"}) {
            out.add(k, o.get(k));
        }
        return out;
    }

    private JsonObject company(String id, StandInBackend.Req req) throws StandInBackend.ApiError {
        for (JsonObject c : companies) {
            if (c.get("id").getAsString().equals(id) && c.get("employeeId").getAsString().equals(req.employee.get("id").getAsString())) {
                return c;
            }
        }
        throw new StandInBackend.ApiError(StandInBackend.NOT_FOUND, "企业不存在");
    }

    private JsonObject car(StandInBackend b, String key, String id, StandInBackend.Req req) throws StandInBackend.ApiError {
        for (JsonObject o : JiangsuOrderRoutes.of(b).orders) {
            if (o.has("companyId") && id.equals(o.get(key).getAsString())
                    && o.get("empId").getAsString().equals(req.employee.get("id").getAsString())) {
                return o;
            }
        }
        throw new StandInBackend.ApiError(StandInBackend.NOT_FOUND, "订单不存在");
    }

    private static String statusDesc(JsonObject o) {
        int inner = o.get("innerStatus").getAsInt();
        int vio = o.get("vioStatus").getAsInt();
        if (inner == 2) {
            return "待提交车辆信息";
        } else if (vio == 1) {
            return "审核中";
        } else if (vio == 3) {
            return "审核未通过";
        } else if (inner == 9) {
            return "待缴费";
        }
        return inner == 3 ? "待激活" : "办理中";
    }

    private static JsonArray page(List<JsonObject> rows, StandInBackend.Req req) {
        int page = req.intParam("page", 1);
        int pageSize = req.intParam("pageSize", 20);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * pageSize; i >= 0 && i < rows.size() && i < page * pageSize; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The reviewer's decision on the company vehicle submitted with this plate: passed owes the deposit fee (innerStatus 9); refused gives the reason. */
    public static void reviewVehicle(StandInBackend b, String plateNumber, boolean pass, String reason) {
        synchronized (b) {
            for (JsonObject o : JiangsuOrderRoutes.of(b).orders) {
                if (o.has("companyId") && plateNumber.equals(o.getAsJsonObject("driver").get("plateNumber").getAsString())
                        && o.get("vioStatus").getAsInt() == 1) {
                    o.addProperty("vioStatus", pass ? 2 : 3);
                    o.addProperty("innerStatus", pass ? 9 : 3);
                    o.addProperty("vioReason", pass ? "" : reason);
                    return;
                }
            }
        }
        throw new IllegalStateException("no company vehicle waiting for review: " + plateNumber);
    }

    /** The reviewer's decision on the company registered under this name: registered (2) or refused (3). */
    public static void reviewCompany(StandInBackend b, String companyName, boolean pass) {
        EnterpriseRoutes r;
        synchronized (OF) {
            r = OF.get(b);
        }
        synchronized (b) {
            for (JsonObject c : r.companies) {
                if (companyName.equals(c.get("companyName").getAsString()) && c.get("status").getAsInt() == 1) {
                    c.addProperty("status", pass ? 2 : 3);
                    return;
                }
            }
        }
        throw new IllegalStateException("no company waiting for review: " + companyName);
    }
}
