// Stand-in for the product's own server: the Jiangsu truck deposit ETC order (苏通货车 32012) — owner and vehicle
// submission, the review, the deposit fee and its WeChat prepay order, and the SMS code the owner form asks for.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * One order per submitted owner (userOrderId, etcOrderId, driverId; innerStatus 2 until the vehicle is sent, then 3),
 * with the owner ("driver") and vehicle ("trucks") as the app sent them. The review is the server's: a submitted
 * vehicle waits (vioStatus 1) until
 * {@link #review} — the test standing for the reviewer — passes it (vioStatus 2) or refuses it (3, with the
 * reason). A passed order owes the seeded deposit fee (innerStatus 9); payOrder makes its WeChat prepay order, and
 * WeChat's notice that it was paid ({@link #weChatPaid}, the test standing for WeChat Pay) settles it (innerStatus 3,
 * payRecordStatus 1).
 */
public final class JiangsuOrderRoutes {

    private static final Map<StandInBackend, JiangsuOrderRoutes> OF = new WeakHashMap<>();

    private final StandInBackend b;
    final List<JsonObject> orders = new ArrayList<>();
    final Map<String, String> codes = new java.util.HashMap<>();   // bizEnum:phone -> SMS code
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
        r.registerActivation();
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
            o.addProperty("innerStatus", 3);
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
            // The prepay id is made up here rather than obtained from WeChat Pay's order API,
            // which is where a real prepay id comes from, so WeChat Pay itself knows no order by
            // it and only weChatPaid settles it.
            String prepayId = "wx" + UUID.randomUUID().toString().replace("-", "");
            o.addProperty("payNo", payNo);
            o.addProperty("prepayId", prepayId);
            JsonObject out = new JsonObject();
            out.addProperty("payNo", payNo);
            out.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            out.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            out.addProperty("prePackage", "prepay_id=" + prepayId);
            out.addProperty("signType", "RSA");
            // paySign is two random UUIDs in hex, not an RSA signature over the payment fields as
            // WeChat Pay requires for signType RSA, so a real WeChat client would not accept these
            // parameters.
            out.addProperty("paySign", UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", ""));
            return out;
        });
    }

    /**
     * Vehicle photos, then issuing as the staff's OBU asks for it: queryOrderProcess names the step
     * (2 OBU then card, 3 card, 4 activate only); each write answers an update-binary APDU (04D6, secure
     * messaging) for the file the app has just selected, its MAC made from the device random it sent.
     */
    private void registerActivation() {
        b.route("POST", "app/truck-dep-etc/activation/uploadPicture", req -> {
            JsonObject o = order("etcOrderId", req.required("etcOrderId"));
            o.addProperty("image" + req.required("imageType"), req.required("image"));
            if (!o.has("obuOrderId")) {
                o.addProperty("obuOrderId", "JO" + o.get("etcOrderId").getAsString().substring(2));
            }
            JsonObject out = new JsonObject();
            out.add("obuOrderId", o.get("obuOrderId"));
            return out;
        });
        b.route("POST", "app/truck-dep-etc/activation/queryOrderProcess", req -> {
            JsonObject o = null;
            for (JsonObject c : orders) {
                JsonObject d = c.getAsJsonObject("driver");
                if (req.required("vehicleCode").equals(str(d, "plateNumber")) && req.required("certificatesCode").equals(str(d, "idCard"))
                        && req.required("vehicleColor").equals(str(d, "colorCode"))) {
                    o = c;
                }
            }
            JsonObject out = new JsonObject();
            if (o == null || o.get("vioStatus").getAsInt() != 2 || o.get("innerStatus").getAsInt() == 9 || !o.has("image31") || !o.has("image32")) {
                out.addProperty("flow", "0");
                out.addProperty("message", o == null ? "未查询到订单" : "订单未完成审核、缴费或车辆照片上传");
            } else {
                out.addProperty("flow", !o.has("obuIssued") ? "2" : !o.has("cardIssued") ? "3" : "4");
            }
            return out;
        });
        b.route("POST", "app/truck-dep-etc/activation/obuCheckPublish", req -> issueCode(req, "obuId"));
        b.route("POST", "app/truck-dep-etc/activation/cpuCheckPublish", req -> issueCode(req, "cpuCardId"));
        // OBU system info (ESAM MF EF01, SFI 1) from byte 18: sign date, expiry, dismantle flag 00
        b.route("POST", "app/truck-dep-etc/activation/writeSystem", req -> apdu(req, "81", 18, dates() + "00"));
        // OBU vehicle info (ESAM DF01 EF01, SFI 1) from byte 0: plate (GBK, 12 bytes), colour (2 bytes)
        b.route("POST", "app/truck-dep-etc/activation/writeCard", req -> apdu(req, "81", 0,
                gbk(req.required("vehicleCode"), 12) + String.format("%04X", Integer.parseInt(req.required("vehicleColor")))));
        b.route("POST", "app/truck-dep-etc/activation/obuIssueSuccess", req -> issued(req, "obuIssued"));
        // card issuer info (ADF 1001 EF 0015) from byte 20: start, expiry, plate (GBK 12), user type 00, colour
        b.route("POST", "app/truck-dep-etc/activation/write0015", req -> apdu(req, "95", 20, dates()
                + gbk(req.required("vehicleCode"), 12) + "00" + String.format("%02X", Integer.parseInt(req.required("vehicleColor")))));
        // cardholder (MF EF 0016) from byte 2: name (GBK 20), ID number (ASCII 32), ID type 00
        b.route("POST", "app/truck-dep-etc/activation/write0016", req -> {
            JsonObject d = order("etcOrderId", req.required("truckEtcOrderId")).getAsJsonObject("driver");
            return apdu(req, "96", 2, gbk(str(d, "name"), 20) + gbk(str(d, "idCard"), 32) + "00");
        });
        b.route("POST", "app/truck-dep-etc/activation/cpuCardIssueSuccess", req -> issued(req, "cardIssued"));
        // activation: the dismantle flag of the OBU system info (byte 26) set to 01
        b.route("POST", "app/truck-dep-etc/activation/obuActivation", req -> {
            JsonObject o = order("etcOrderId", req.required("etcOrderId"));
            if (!o.has("cardIssued")) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "OBU或卡片尚未发行");
            }
            return apdu(req, "81", 26, "01");
        });
        b.route("POST", "app/truck-dep-etc/activation/confirmActivation", req -> {
            JsonObject o = order("etcOrderId", req.required("etcOrderId"));
            if (!req.required("obuId").equals(str(o, "obuIssued")) || !req.required("cpuCardId").equals(str(o, "cardIssued"))) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "设备与订单不符");
            }
            o.addProperty("innerStatus", 5);   // activated: the order list offers 重新激活
            JsonObject out = new JsonObject();
            out.add("etcOrderId", o.get("etcOrderId"));
            return out;
        });
    }

    private JsonObject issueCode(StandInBackend.Req req, String device) throws StandInBackend.ApiError {
        JsonObject o = order("etcOrderId", req.required("truckEtcOrderId"));
        String id = req.required(device);
        for (JsonObject other : orders) {
            if (other != o && id.equals(str(other, device.equals("obuId") ? "obuIssued" : "cardIssued"))) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, device.equals("obuId") ? "该OBU已发行给其他车辆" : "该卡片已发行给其他车辆");
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("issue_code", "IC" + o.get("etcOrderId").getAsString() + "-" + req.param(device));
        return out;
    }

    private JsonObject issued(StandInBackend.Req req, String step) throws StandInBackend.ApiError {
        JsonObject o = order("etcOrderId", req.required("truckEtcOrderId"));
        if (!("IC" + o.get("etcOrderId").getAsString() + "-" + req.param(step.equals("obuIssued") ? "obuId" : "cpuCardId")).equals(req.param("issueCode"))) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "发行编码错误");
        }
        o.addProperty(step, req.param(step.equals("obuIssued") ? "obuId" : "cpuCardId"));
        return new JsonObject();
    }

    /** issue_info: update binary of the file with this SFI byte (P1) from the offset, MAC over the random and data. */
    private static JsonObject apdu(StandInBackend.Req req, String p1, int offset, String data) throws StandInBackend.ApiError {
        String rand = req.required("rand");
        String mac;
        try {
            // The MAC is the first four bytes of a keyless SHA-256 hash of the random and the
            // data, unlike the key-based MAC that a real ESAM or CPU card checks under secure
            // messaging, so a real device would refuse these commands.
            byte[] h = java.security.MessageDigest.getInstance("SHA-256").digest((rand + data).getBytes(StandardCharsets.US_ASCII));
            mac = String.format("%02X%02X%02X%02X", h[0], h[1], h[2], h[3]);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        JsonObject out = new JsonObject();
        out.addProperty("issue_info", "04D6" + p1 + String.format("%02X%02X", offset, data.length() / 2 + 4) + data + mac);
        return out;
    }

    /** Today and ten years on, as BCD yyyyMMdd twice. */
    private static String dates() {
        java.time.LocalDate d = java.time.LocalDate.now();
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.BASIC_ISO_DATE;
        return d.format(f) + d.plusYears(10).format(f);
    }

    /** Text in GBK as hex, padded with 00 to the length in bytes. */
    private static String gbk(String text, int len) {
        byte[] t = (text == null ? "" : text).getBytes(java.nio.charset.Charset.forName("GBK"));
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            sb.append(String.format("%02X", i < t.length ? t[i] : 0));
        }
        return sb.toString();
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
            o.addProperty("innerStatus", 2);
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

    /** queryOwnerInfo's QueryOwnerRes: the ids, statuses, the owner, the vehicle (plate and colour from the owner) and a fee's reason. */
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
        feeReason(o, out);
        return out;
    }

    private JsonObject approval(JsonObject o) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"vioStatus", "innerStatus", "vioReason", "cardType", "thirdOrderId"}) {
            if (o.has(k)) {
                out.add(k, o.get(k));
            }
        }
        feeReason(o, out);
        return out;
    }

    /** A passed order (innerStatus 9) owes the seeded deposit fee: the owner-info and approval answers give its reason. */
    private void feeReason(JsonObject o, JsonObject out) {
        if (o.get("innerStatus").getAsInt() == 9) {
            out.add("reason", b.seed.getAsJsonObject("depositFee").get("reason"));
        }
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

    static JiangsuOrderRoutes of(StandInBackend b) {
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
                    o.addProperty("payTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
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
                    o.addProperty("innerStatus", pass ? 9 : 3);
                    o.addProperty("vioReason", pass ? "" : reason);
                    return;
                }
            }
        }
        throw new IllegalStateException("no order waiting for review: " + plateNumber);
    }
}
