// Stand-in for the product's own server: the Jiangsu truck deposit ETC order (苏通货车 32012) — owner and vehicle
// submission, the review, the deposit fee and its WeChat prepay order, and the SMS code the owner form asks for.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * One order per submitted owner (userOrderId, etcOrderId, driverId), with the owner ("driver") and vehicle
 * ("trucks") as the app sent them. The review is the server's: a submitted vehicle waits (vioStatus 1) until
 * {@link #review} — the test standing for the reviewer — passes it (vioStatus 2) or refuses it (3, with the
 * reason). A passed order owes the seeded deposit fee (innerStatus 9); payOrder makes its WeChat prepay order, and
 * WeChat's notice that it was paid ({@link #weChatPaid}, the test standing for WeChat Pay) settles it (innerStatus 3,
 * payRecordStatus 1).
 */
public final class JiangsuOrderRoutes {

    private static final Map<StandInBackend, JiangsuOrderRoutes> OF = new WeakHashMap<>();

    private final StandInBackend b;
    private final List<JsonObject> orders = new ArrayList<>();
    private final Map<String, String> codes = new java.util.HashMap<>();   // bizEnum:phone -> SMS code
    private int nextId = 1;

    private JiangsuOrderRoutes(StandInBackend b) {
        this.b = b;
    }

    static void register(StandInBackend b) {
        JiangsuOrderRoutes r = new JiangsuOrderRoutes(b);
        synchronized (OF) {
            OF.put(b, r);
        }
        b.route("POST", "send/sendMobileVerifyCode", req -> {
            String phone = req.required("mobile");
            if (!phone.matches("1\\d{10}")) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "手机号格式不正确");
            }
            String code = String.format("%06d", new java.util.Random().nextInt(1000000));
            r.codes.put(req.required("bizEnum") + ":" + phone, code);
            b.lastSmsCodes.put(phone, code);
            return null;
        });
        b.route("GET", "app/truck-dep-etc/checkUserIdCard", req -> {
            String idCard = req.required("idCard");
            JsonObject out = new JsonObject();
            for (JsonObject o : r.orders) {
                if (idCard.equalsIgnoreCase(str(o.getAsJsonObject("driver"), "idCard"))) {
                    out.addProperty("mobileNumber", str(o.getAsJsonObject("driver"), "mobileNumber"));
                }
            }
            return out;
        });
        b.route("POST", "app/truck-dep-etc/subOwnerInfo", req -> r.subOwnerInfo(req));
        b.route("GET", "app/truck-dep-etc/queryOwnerInfo", req -> r.ownerInfo(r.order("userOrderId", req.required("userOrderId"))));
        b.route("GET", "app/truck-dep-etc/checkCarMarketStrategy", req -> {
            JsonElement list = b.seed.getAsJsonObject("strategies").get(req.required("etcTypeId"));
            JsonObject out = new JsonObject();
            out.addProperty("checkResult", false);
            com.google.gson.JsonArray others = new com.google.gson.JsonArray();
            for (JsonElement e : list == null ? new com.google.gson.JsonArray() : list.getAsJsonArray()) {
                JsonObject s = e.getAsJsonObject();
                int maxAxles = s.has("maxAxles") ? s.get("maxAxles").getAsInt() : Integer.MAX_VALUE;
                if (s.get("isEnable").getAsInt() == 1 && req.intParam("vehicleAxles", 0) <= maxAxles) {
                    if (s.get("strategyId").getAsString().equals(req.param("strategyId"))) {
                        out.addProperty("checkResult", true);
                    } else {
                        others.add(s);
                    }
                }
            }
            out.add("marketStrategyList", others);
            return out;
        });
        b.route("POST", "app/truck-dep-etc/subCarInfo", req -> {
            JsonObject o = r.order("userOrderId", req.required("userOrderId"));
            for (String k : new String[]{"plateUrlUp", "plateUrlDown", "vin", "engineNo", "totalMass", "vehicleAxles", "registerDate", "issueDate"}) {
                req.required(k);
            }
            JsonObject trucks = o.getAsJsonObject("trucks");
            for (Map.Entry<String, JsonElement> e : req.json.entrySet()) {
                if (!e.getValue().isJsonNull() && !o.getAsJsonObject("driver").has(e.getKey())) {
                    trucks.add(e.getKey(), e.getValue());
                }
            }
            o.addProperty("strategyId", req.param("strategyId"));
            o.addProperty("vioStatus", 1);
            o.addProperty("vioReason", "");
            JsonObject out = r.approval(o);
            out.addProperty("remark", "");
            return out;
        });
        b.route("GET", "app/truck-dep-etc/queryApproval", req -> r.approval(r.order("etcOrderId", req.required("truckEtcOrderId"))));
        b.route("GET", "service-fee-type/queryDepositFee", req -> b.seed.getAsJsonObject("depositFee"));
        b.route("POST", "app/truck-dep-pay/payOrder", req -> {
            JsonObject o = r.order("etcOrderId", req.required("etcOrderId"));
            if (!req.required("userOrderId").equals(str(o, "userOrderId"))
                    || !req.required("feeTypeId").equals(b.seed.getAsJsonObject("depositFee").get("id").getAsString())) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "支付参数错误");
            }
            if (o.get("vioStatus").getAsInt() != 2 || o.get("innerStatus").getAsInt() != 9) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "订单无需支付");
            }
            String payNo = "P" + UUID.randomUUID().toString().replace("-", "");
            String prepayId = "wx" + UUID.randomUUID().toString().replace("-", "");
            o.addProperty("payNo", payNo);
            o.addProperty("prepayId", prepayId);
            JsonObject out = new JsonObject();
            out.addProperty("payNo", payNo);
            out.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            out.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            out.addProperty("prePackage", "prepay_id=" + prepayId);
            out.addProperty("signType", "RSA");
            out.addProperty("paySign", UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", ""));
            return out;
        });
    }

    private Object subOwnerInfo(StandInBackend.Req req) throws StandInBackend.ApiError {
        String plate = req.required("plateNumber");
        req.required("colorCode");
        req.required("name");
        req.required("idUrlUp");
        req.required("idUrlDown");
        if (!req.required("idCard").matches("\\d{17}[\\dXx]")) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "身份证号格式不正确");
        }
        String phone = req.required("mobileNumber");
        String code = codes.get("DEP_OPEN_ETC:" + phone);
        if (code == null || !code.equals(req.param("verificationCode"))) {
            throw new StandInBackend.ApiError(StandInBackend.SMS_CODE_WRONG, "验证码错误");
        }
        codes.remove("DEP_OPEN_ETC:" + phone);
        JsonObject o = req.param("userOrderId") == null ? null : order("userOrderId", req.param("userOrderId"));
        for (JsonObject other : orders) {
            if (other != o && plate.equals(str(other.getAsJsonObject("driver"), "plateNumber"))
                    && other.get("vioStatus").getAsInt() != 3) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "该车牌已有办理中的订单");
            }
        }
        if (o == null) {
            o = new JsonObject();
            String n = String.valueOf(nextId++);
            o.addProperty("userOrderId", "JU" + n);
            o.addProperty("etcOrderId", "JE" + n);
            o.addProperty("driverId", "JD" + n);
            o.addProperty("cardType", "2");
            o.addProperty("empId", req.employee.get("id").getAsString());
            o.addProperty("strategyId", req.param("strategyId"));
            o.addProperty("strategyName", req.param("strategyName"));
            o.addProperty("vioStatus", 0);
            o.addProperty("innerStatus", 1);
            o.add("trucks", new JsonObject());
            orders.add(o);
        }
        JsonObject driver = new JsonObject();
        for (String k : new String[]{"plateNumber", "plateColor", "colorCode", "name", "idCard", "mobileNumber", "address",
                "idUrlUp", "idUrlDown", "ocrName", "ocrIdCard"}) {
            driver.addProperty(k, req.param(k));
        }
        o.add("driver", driver);
        JsonObject out = new JsonObject();
        for (String k : new String[]{"userOrderId", "driverId", "etcOrderId", "cardType"}) {
            out.add(k, o.get(k));
        }
        return out;
    }

    /** queryOwnerInfo's QueryOwnerRes: the ids, statuses, the owner and the vehicle (plate and colour from the owner). */
    private JsonObject ownerInfo(JsonObject o) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"etcOrderId", "userOrderId", "cardType", "innerStatus", "vioStatus", "strategyId",
                "strategyName", "payRecordStatus"}) {
            if (o.has(k)) {
                out.add(k, o.get(k));
            }
        }
        JsonObject driver = o.getAsJsonObject("driver").deepCopy();
        driver.add("id", o.get("driverId"));
        out.add("driver", driver);
        JsonObject trucks = o.getAsJsonObject("trucks").deepCopy();
        trucks.add("plateNumber", driver.get("plateNumber"));
        trucks.add("plateColor", driver.get("plateColor"));
        trucks.add("colorCode", driver.get("colorCode"));
        out.add("trucks", trucks);
        return out;
    }

    private JsonObject approval(JsonObject o) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"vioStatus", "innerStatus", "vioReason", "cardType", "thirdOrderId"}) {
            if (o.has(k)) {
                out.add(k, o.get(k));
            }
        }
        if (o.get("innerStatus").getAsInt() == 9) {
            out.add("reason", b.seed.getAsJsonObject("depositFee").get("reason"));
        }
        return out;
    }

    private JsonObject order(String key, String id) throws StandInBackend.ApiError {
        for (JsonObject o : orders) {
            if (id.equals(str(o, key))) {
                return o;
            }
        }
        throw new StandInBackend.ApiError(StandInBackend.NOT_FOUND, "订单不存在");
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    private static JiangsuOrderRoutes of(StandInBackend b) {
        synchronized (OF) {
            return OF.get(b);
        }
    }

    /** The WeChat prepay order last made for this plate's order, or null. */
    public static String prepayId(StandInBackend b, String plateNumber) {
        synchronized (b) {
            for (JsonObject o : of(b).orders) {
                if (plateNumber.equals(str(o.getAsJsonObject("driver"), "plateNumber"))) {
                    return str(o, "prepayId");
                }
            }
            return null;
        }
    }

    /** WeChat Pay's notice that the customer paid this prepay order: the order's fee is settled. */
    public static void weChatPaid(StandInBackend b, String prepayId) {
        synchronized (b) {
            for (JsonObject o : of(b).orders) {
                if (prepayId.equals(str(o, "prepayId"))) {
                    o.addProperty("innerStatus", 3);
                    o.addProperty("payRecordStatus", 1);
                    return;
                }
            }
        }
        throw new IllegalStateException("no prepay order " + prepayId);
    }

    /** The reviewer's decision on the vehicle submitted for this plate: passed owes the deposit fee; refused gives the reason. */
    public static void review(StandInBackend b, String plateNumber, boolean pass, String reason) {
        JiangsuOrderRoutes r = of(b);
        synchronized (b) {
            for (JsonObject o : r.orders) {
                if (plateNumber.equals(str(o.getAsJsonObject("driver"), "plateNumber")) && o.get("vioStatus").getAsInt() == 1) {
                    o.addProperty("vioStatus", pass ? 2 : 3);
                    o.addProperty("innerStatus", pass ? 9 : 1);
                    o.addProperty("vioReason", pass ? "" : reason);
                    return;
                }
            }
        }
        throw new IllegalStateException("no order waiting for review: " + plateNumber);
    }
}
