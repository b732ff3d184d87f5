// Stand-in for the product's own server: the 招商 car ETC order (54014) — owner, handling fee, vehicle, review,
// first recharge, activation SMS, vehicle photo and the OBU/card write commands the HGSoft device runs (or, in the
// app's 无OBU test mode, the activation without them); the 招商 car and truck rows of the order list.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * One order per submitted owner. innerStatus 2: handling fee owed; 9: paid ({@link #customerPays}, the test standing
 * for the customer scanning the fee QR); 3: vehicle in. The vehicle waits for review (vioStatus 1) until {@link #review}, the test
 * standing for the reviewer, passes (2) or refuses (3) it. A passed order asks for a first recharge, paid through
 * {@link #customerPays} too. Activation: SMS code to the owner's phone, OBU order (obuOrderNo), vehicle photo (once the
 * phone is checked; the issue state tells whether it is in, obuOrderFlag), then
 * write commands — whole secure-messaging APDUs (04D6, data, a 4-byte MAC over the device's random number) for the
 * OBU's vehicle file (ESAM DF01 EF01) and system file (ESAM MF EF01) and the card's 0016 and 0015 files — each
 * confirmed (confirm-obu, confirm-card) before the order is active (currStatus 14).
 */
public final class ZsOrderRoutes {

    private static final Map<StandInBackend, ZsOrderRoutes> OF = new WeakHashMap<>();
    private static final Charset GBK = Charset.forName("GBK");

    private final StandInBackend b;
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<String> usedCodes = new ArrayList<>();
    private int nextId = 1;

    private ZsOrderRoutes(StandInBackend b) {
        this.b = b;
    }

    static void register(StandInBackend b) {
        ZsOrderRoutes r = new ZsOrderRoutes(b);
        synchronized (OF) {
            OF.put(b, r);
        }
        b.route("POST", "zsjj/etc/add-driver", req -> r.addDriver(req, false));
        b.route("POST", "truck/truck-etc-order/prestore/sub-driver", req -> r.addDriver(req, true));
        b.route("POST", "truck/truck-etc-order/get-order-info", req -> r.truckDetails(r.order(req.required("truckEtcOrderId"))));
        b.route("POST", "truck/truck-etc-order/sub-truck", r::subTruck);
        b.route("GET", "service-fee-type/list", req -> {
            if (!req.required("empId").equals(req.employee.get("id").getAsString())) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "员工信息不符");
            }
            JsonElement fees = b.seed.getAsJsonObject("zsFees").get(req.required("etcTypeId"));
            return fees == null ? new JsonArray() : fees;
        });
        b.route("POST", "zsjj/etc/pay-service-fee", req -> {
            JsonObject o = r.order(req.required("etcOrderId"));
            if (!req.required("userOrderId").equals(str(o, "userOrderId")) || r.fee(req.required("serviceFeeTypeId")) == null) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "支付参数错误");
            }
            if (o.get("innerStatus").getAsInt() != 2) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "订单无需支付");
            }
            o.addProperty("payRecordId", "ZP" + o.get("n").getAsString());
            // No WeChat Pay order is created here, unlike a real payment server: the code URL ends
            // in a random UUID, and the fee counts as paid only when customerPays is called with
            // this URL.
            o.addProperty("codeUrl", "weixin://wxpay/bizpayurl?pr=" + UUID.randomUUID().toString().replace("-", ""));
            return codeUrl(o.get("codeUrl").getAsString());
        });
        b.route("GET", "zsjj/etc/get-order-info", req -> r.details(r.has(req.required("truckEtcOrderId")) ? r.order(req.param("truckEtcOrderId"))
                : ObuChangeRoutes.carOrder(b, req, req.param("truckEtcOrderId"), false)));
        b.route("POST", "zsjj/etc/add-vehicle", r::addVehicle);
        StandInBackend.Route checkStatus = req -> {
            JsonObject o = r.order("orderExtId", req.required("orderExtId"));
            JsonObject out = new JsonObject();
            out.addProperty("vioStatus", o.get("vioStatus").getAsString());
            out.addProperty("vioReason", str(o, "vioReason"));
            out.addProperty("cardType", "6");
            return out;
        };
        b.route("GET", "zsjj/etc/get-check-status", checkStatus);
        b.route("POST", "truck/truck-etc-order/get-check-status", checkStatus);
        b.route("GET", "zsjj/etc/get-wallet-pay", req -> {
            JsonObject o = r.order(req.required("etcOrderId"));
            JsonObject out = new JsonObject();
            out.add("feeType", b.seed.getAsJsonObject("zsWalletFee"));
            if (o.has("walletPayStatus")) {
                JsonObject pay = new JsonObject();
                pay.addProperty("payStatus", o.get("walletPayStatus").getAsInt());
                out.add("walletPayOrder", pay);
            }
            return out;
        });
        b.route("POST", "zsjj/etc/first-wallet-pay", req -> {
            JsonObject o = r.order(req.required("etcOrderId"));
            if (!req.required("serviceFeeId").equals(b.seed.getAsJsonObject("zsWalletFee").get("id").getAsString())) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "支付参数错误");
            }
            if (o.get("vioStatus").getAsInt() != 2) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "车辆信息未审核通过");
            }
            if (!o.has("walletPayStatus") || o.get("walletPayStatus").getAsInt() != 2) {
                o.addProperty("walletPayStatus", 1);
                o.addProperty("walletCodeUrl", "weixin://wxpay/bizpayurl?pr=" + UUID.randomUUID().toString().replace("-", ""));
            }
            return codeUrl(o.get("walletCodeUrl").getAsString());
        });
        b.route("POST", "truck/truck-etc-order/sendActivationMsg", req -> {
            JsonObject o = r.order(req.required("orderNo"));
            if (!req.required("tel").equals(str(o.getAsJsonObject("driver"), "mobileNumber"))) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "手机号与订单不符");
            }
            String code = String.format("%06d", new java.util.Random().nextInt(1000000));
            o.addProperty("activationCode", code);
            o.addProperty("activationVersion", UUID.randomUUID().toString().replace("-", ""));
            b.lastSmsCodes.put(req.param("tel"), code);
            JsonObject out = new JsonObject();
            out.add("bizContentStr", o.get("activationVersion"));
            return out;
        });
        b.route("POST", "truck/truck-etc-order/verifyActivationMsgCode", req -> {
            JsonObject o = r.order(req.required("orderNo"));
            if (!req.required("versionNo").equals(str(o, "activationVersion"))
                    || !req.required("securityCode").equals(str(o, "activationCode"))) {
                throw new StandInBackend.ApiError(StandInBackend.SMS_CODE_WRONG, "验证码错误");
            }
            o.remove("activationCode");
            o.addProperty("phoneChecked", true);
            return null;
        });
        both(b, "GET", "zsjj/etc/get-issue-state", "truck/truck-etc-order/queryCardLabelIssueState", req -> {
            JsonObject o = r.orderOf(req);
            if (!req.required("vehiclePlate").equals(str(o.getAsJsonObject("driver"), "plateNumber"))) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "车牌与订单不符");
            }
            if (!o.has("obuOrderNo")) {
                o.addProperty("obuOrderNo", "ZO" + o.get("n").getAsString() + System.currentTimeMillis());
                o.addProperty("obuOrderId", "ZB" + o.get("n").getAsString());
                o.addProperty("writeObuState", 1);
                o.addProperty("writeCardState", 1);
            }
            JsonObject state = new JsonObject();
            for (String k : new String[]{"obuOrderNo", "writeObuState", "writeCardState"}) {
                state.addProperty(k, o.get(k).getAsString());
            }
            JsonObject out = new JsonObject();
            out.add("jsonObject", state);
            out.add("obuOrderId", o.get("obuOrderId"));
            out.addProperty("obuOrderFlag", o.has("vehiclePicUrl"));   // photo taken: straight to activation
            return out;
        });
        both(b, "POST", "zsjj/etc/upload-vehicle-pic", "truck/truck-etc-order/uploadVehiclePic", req -> {
            JsonObject o = r.obuOrder(req);
            if (!o.has("phoneChecked")) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "请先完成信息验证");
            }
            req.required("picData");
            o.addProperty("vehiclePicUrl", req.required("picDataUrl"));
            return new JsonObject();
        });
        both(b, "POST", "zsjj/etc/get-write-vehicle-cmd", "truck/truck-etc-order/get-write-vehicle-cmd", req -> {
            JsonObject o = r.obuOrder(req);
            if (!o.has("vehiclePicUrl")) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "请先上传车头照");
            }
            o.addProperty("serialNumber", req.required("serialNumber"));
            JsonObject d = o.getAsJsonObject("driver"), v = o.getAsJsonObject("vehicle");
            // vehicle file: plate(12) colour(2) class(1) user type(1) length(2) width(1) height(1) wheels(1) axles(1)
            // wheelbase(2) seats(3) features(16) engine no.(16)
            String data = gbk(str(d, "plateNumber"), 12) + String.format("%04X", Integer.parseInt(str(d, "colorCode")))
                    + "0100" + String.format("%04X%02X%02X", num(v, "vehLength"), Math.min(255, num(v, "vehWidth") / 10),
                    Math.min(255, num(v, "vehHeight") / 10)) + "0402" + "0000" + String.format("%06X", num(v, "seat"))
                    + gbk(str(v, "brand"), 16) + gbk(str(v, "engineNo"), 16);
            return cmd("04D68100", data, req.required("random"));
        });
        b.route("POST", "truck/truck-etc-order/get-write-sys-cmd", req -> {
            JsonObject o = r.obuOrder(req);
            if (!req.required("serialNumber").equals(str(o, "serialNumber"))) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "OBU与订单不符");
            }
            // system file: provider(8) contract type(1) version(1) serial(8) signed(4) expiry(4) tamper flag(1)
            String data = gbk("招商", 4) + "54010001" + String.format("%02X%02X", req.intParam("contractType", 1),
                    req.intParam("contractVersion", 64)) + req.param("serialNumber") + dates() + "01";
            o.addProperty("sysCmd", true);
            return cmd("04D68100", data, req.required("random"));
        });
        both(b, "POST", "zsjj/etc/confirm-obu", "truck/truck-etc-order/confirm-obu", req -> {
            JsonObject o = r.obuOrder(req);
            if (!o.has("sysCmd") || !req.required("serialNumber").equals(str(o, "serialNumber"))) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "OBU未写入");
            }
            o.addProperty("writeObuState", 3);
            o.addProperty("obuNo", req.param("serialNumber"));
            return new JsonObject();
        });
        b.route("POST", "truck/truck-etc-order/get-write-oo16-cmd", req -> {
            JsonObject o = r.obuOrder(req);
            if (o.get("writeObuState").getAsInt() != 3) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "请先激活OBU");
            }
            o.addProperty("faceCardNum", req.required("faceCardNum"));
            JsonObject d = o.getAsJsonObject("driver");
            return cmd("04D69600", file0016(str(d, "name"), str(d, "idCard")), req.required("random"));
        });
        b.route("POST", "truck/truck-etc-order/get-write-oo15-cmd", req -> {
            JsonObject o = r.obuOrder(req);
            if (!req.required("faceCardNum").equals(str(o, "faceCardNum"))) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "卡片与订单不符");
            }
            JsonObject d = o.getAsJsonObject("driver");
            o.addProperty("cardCmd", true);
            return cmd("04D69514", file0015(str(d, "plateNumber"), str(d, "colorCode")), req.required("random"));
        });
        both(b, "POST", "zsjj/etc/confirm-card", "truck/truck-etc-order/confirm-card", req -> {
            JsonObject o = r.obuOrder(req);
            if (!o.has("cardCmd") || !req.required("faceCardNum").equals(str(o, "faceCardNum"))) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "卡片未写入");
            }
            o.addProperty("writeCardState", 3);
            o.addProperty("etcNo", req.required("etcNo"));
            o.addProperty("currStatus", 14);
            return new JsonObject();
        });
        // 无OBU test mode (SP_TEST_OBU false): the order activated as if written, with the numbers the app made up
        both(b, "POST", "zsjj/etc/test-mock-active", "truck/truck-etc-order/test-mock-active", req -> {
            JsonObject o = r.obuOrder(req);
            if (!o.has("vehiclePicUrl")) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "请先上传车头照");
            }
            o.addProperty("writeObuState", 3);
            o.addProperty("writeCardState", 3);
            o.addProperty("obuNo", req.required("serialNumber"));
            o.addProperty("faceCardNum", req.required("faceCardNum"));
            o.addProperty("etcNo", req.required("etcNo"));
            o.addProperty("currStatus", 14);
            return new JsonObject();
        });
    }

    /** The same answer under the car (zsjj/etc) and the truck (truck/truck-etc-order) path. */
    private static void both(StandInBackend b, String verb, String car, String truck, StandInBackend.Route r) {
        b.route(verb, car, r);
        b.route(verb, truck, r);
    }

    /** A car (54014) or truck (54013) owner; a truck order keeps its strategy and owes no handling fee. */
    private Object addDriver(StandInBackend.Req req, boolean truck) throws StandInBackend.ApiError {
        String plate = req.required("plateNumber");
        if (!plate.matches("[\\u4E00-\\u9FA5][A-Z][A-Z0-9]{5,6}")) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "车牌号格式不正确");
        }
        req.required("colorCode");
        req.required("name");
        req.required("idCardUrlUp");
        req.required("idCardUrlDown");
        req.required("address");
        if (!req.required("idNum").matches("\\d{15}|\\d{17}[\\dX]")) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "身份证号格式不正确");
        }
        String phone = req.required("mobileNumber");
        String code = req.param("verificationCode");
        if (code == null || !code.equals(b.lastSmsCodes.get(phone)) || usedCodes.contains(phone + ":" + code)) {
            throw new StandInBackend.ApiError(StandInBackend.SMS_CODE_WRONG, "验证码错误");
        }
        usedCodes.add(phone + ":" + code);
        JsonObject o = req.param("etcOrderId") == null ? null : order(req.param("etcOrderId"));
        for (JsonObject other : orders) {
            if (other != o && plate.equals(str(other.getAsJsonObject("driver"), "plateNumber")) && other.get("vioStatus").getAsInt() != 3) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "该车牌已有办理中的订单");
            }
        }
        if (o == null) {
            o = new JsonObject();
            String n = String.valueOf(nextId++), p = truck ? "T" : "Z";
            o.addProperty("n", n);
            o.addProperty("userOrderId", p + "U" + n);
            o.addProperty("etcOrderId", p + "E" + n);
            o.addProperty("driverId", p + "D" + n);
            o.addProperty("userId", p + "C" + n);
            o.addProperty("orderExtId", p + "X" + n);
            o.addProperty("biz", truck ? "truck_etc" : "user_etc");
            o.addProperty("createTime", System.currentTimeMillis());
            if (truck) {
                o.addProperty("strategyId", req.required("strategyId"));
                o.addProperty("strategyName", req.param("strategyName"));
            }
            o.addProperty("empId", req.employee.get("id").getAsString());
            o.addProperty("innerStatus", 2);
            o.addProperty("vioStatus", 0);
            o.addProperty("currStatus", 2);
            o.add("vehicle", new JsonObject());
            orders.add(o);
        }
        JsonObject driver = new JsonObject();
        driver.addProperty("id", o.get("driverId").getAsString());
        driver.addProperty("idCard", req.param("idNum"));
        driver.addProperty("idUrlUp", req.param("idCardUrlUp"));
        driver.addProperty("idUrlDown", req.param("idCardUrlDown"));
        driver.addProperty("ocrName", req.param("ocrIdCardName"));
        for (String k : new String[]{"plateNumber", "color", "colorCode", "name", "mobileNumber", "address", "ocrIdCard"}) {
            driver.addProperty(k, req.param(k));
        }
        o.add("driver", driver);
        JsonObject out = new JsonObject();
        for (String k : new String[]{"userOrderId", "driverId", "etcOrderId", "userId"}) {
            out.add(k, o.get(k));
        }
        return out;
    }

    private Object addVehicle(StandInBackend.Req req) throws StandInBackend.ApiError {
        JsonObject o = order(req.required("etcOrderId"));
        for (String k : new String[]{"plateUrlUp", "plateUrlDown", "owner", "vin", "engineNo", "brand", "totalMass",
                "useType", "vehHeight", "vehWidth", "vehLength"}) {
            req.required(k);
        }
        if (o.get("innerStatus").getAsInt() == 2) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "请先完成支付");
        }
        if (req.required("issueDate").compareTo(req.required("registerDate")) < 0) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "发证日期必须大于等于注册日期");
        }
        JsonObject vehicle = new JsonObject();
        for (String k : new String[]{"owner", "plateUrlUp", "plateUrlDown", "useType", "brand", "engineNo", "totalMass",
                "maintenanceMass", "vehLength", "vehWidth", "vehHeight", "registerDate", "issueDate", "vin", "ocrPlateNumber",
                "ocrRegisterDate", "ocrTotalMass", "ocrVehLength"}) {
            vehicle.addProperty(k, req.param(k));
        }
        vehicle.addProperty("seat", req.param("weightLimits"));
        vehicle.addProperty("vehicleType", req.param("carType"));
        o.add("vehicle", vehicle);
        o.addProperty("vioStatus", 1);
        o.addProperty("vioReason", "");
        o.addProperty("innerStatus", 3);
        JsonObject out = new JsonObject();
        out.addProperty("vioStatus", "1");
        out.addProperty("remark", "");
        for (String k : new String[]{"innerStatus", "userId", "orderExtId"}) {
            out.addProperty(k, o.get(k).getAsString());
        }
        out.addProperty("cardType", "6");
        return out;
    }

    /** A truck's vehicle: the fields sent are kept; the review starts (vioStatus 1). */
    private Object subTruck(StandInBackend.Req req) throws StandInBackend.ApiError {
        JsonObject o = order(req.required("etcOrderId"));
        if (!o.has("strategyId")) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "订单不是货车订单");
        }
        for (String k : new String[]{"plateUrlUp", "plateUrlDown", "owner", "vin", "engineNo", "brand", "totalMass",
                "useType", "vehicleAxles", "vehHeight", "vehWidth", "vehLength"}) {
            req.required(k);
        }
        if (req.required("issueDate").compareTo(req.required("registerDate")) < 0) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "发证日期必须大于等于注册日期");
        }
        JsonObject vehicle = new JsonObject();
        for (String k : new String[]{"owner", "plateUrlUp", "plateUrlDown", "useType", "brand", "engineNo", "totalMass",
                "maintenanceMass", "vehicleAxles", "vehLength", "vehWidth", "vehHeight", "weightLimits", "vehicleType", "carType",
                "cardUserType", "permittedTowTeight", "registerDate", "issueDate", "isTractor", "isContainer", "transLicenseUrl",
                "ocrVehLength", "ocrTotalMass", "ocrPlateNumber", "ocrRegisterDate", "vin"}) {
            vehicle.addProperty(k, req.param(k));
        }
        vehicle.addProperty("openType", "1");
        o.add("vehicle", vehicle);
        o.addProperty("strategyId", req.required("strategyId"));
        o.addProperty("vioStatus", 1);
        o.addProperty("vioReason", "");
        o.addProperty("innerStatus", 3);
        JsonObject out = new JsonObject();
        out.addProperty("vioStatus", "1");
        out.addProperty("remark", "");
        for (String k : new String[]{"innerStatus", "userId", "orderExtId"}) {
            out.addProperty(k, o.get(k).getAsString());
        }
        out.addProperty("cardType", "6");
        return out;
    }

    /** truck get-order-info's QueryZSTruckDetailsRes: the car's answer with trucks and truckEtcOrderExt. */
    private JsonObject truckDetails(JsonObject o) {
        JsonObject out = details(o);
        JsonObject trucks = out.remove("vehicle").getAsJsonObject();
        if (trucks.size() > 0) {
            out.add("trucks", trucks);
        }
        out.add("truckEtcOrderExt", out.remove("etcOrderExt"));
        JsonObject etc = out.getAsJsonObject("etcOrder");
        etc.addProperty("etcTypeId", "54013");
        etc.addProperty("strategyId", str(o, "strategyId"));
        etc.addProperty("strategyName", str(o, "strategyName"));
        out.remove("payRecord");
        return out;
    }

    /** get-order-info's QueryZSDetailsRes: flat maps of strings. */
    private JsonObject details(JsonObject o) {
        JsonObject out = new JsonObject();
        out.add("userOrderId", o.get("userOrderId"));
        out.add("currStatus", o.get("currStatus"));
        out.add("driver", o.getAsJsonObject("driver"));
        out.add("vehicle", o.getAsJsonObject("vehicle"));
        JsonObject etc = new JsonObject();
        JsonObject d = o.getAsJsonObject("driver");
        etc.addProperty("id", str(o, "etcOrderId"));
        etc.addProperty("userId", str(o, "userId"));
        etc.addProperty("employeeId", str(o, "empId"));
        etc.addProperty("color", str(d, "color"));
        etc.addProperty("colorCode", str(d, "colorCode"));
        etc.addProperty("plateNumber", str(d, "plateNumber"));
        etc.addProperty("transType", "3");
        etc.addProperty("innerStatus", str(o, "innerStatus"));
        etc.addProperty("etcTypeId", "54014");
        etc.addProperty("etcNo", str(o, "etcNo"));
        out.add("etcOrder", etc);
        JsonObject ext = new JsonObject();
        ext.addProperty("id", str(o, "orderExtId"));
        ext.addProperty("vioStatus", str(o, "vioStatus"));
        ext.addProperty("vioReason", str(o, "vioReason"));
        out.add("etcOrderExt", ext);
        if (o.has("payRecordId")) {
            JsonObject pay = new JsonObject();
            pay.addProperty("id", str(o, "payRecordId"));
            out.add("payRecord", pay);
        }
        if (o.has("obuNo")) {
            JsonObject obu = new JsonObject();
            obu.addProperty("obuNo", str(o, "obuNo"));
            out.add("obuOrder", obu);
        }
        return out;
    }

    private JsonObject fee(String id) {
        for (JsonElement e : b.seed.getAsJsonObject("zsFees").getAsJsonArray("54014")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The order of an OBU order's request: etcOrderId and its obuOrderNo (as orderNo) must match. */
    private JsonObject obuOrder(StandInBackend.Req req) throws StandInBackend.ApiError {
        JsonObject o = orderOf(req);
        if (!req.required("orderNo").equals(str(o, "obuOrderNo"))) {
            throw new StandInBackend.ApiError(StandInBackend.NOT_FOUND, "OBU订单不存在");
        }
        return o;
    }

    /** The request's order: for an OBU change (bussType 2) the change's issue order, kept by ObuChangeRoutes. */
    private JsonObject orderOf(StandInBackend.Req req) throws StandInBackend.ApiError {
        return "2".equals(req.param("bussType")) ? ObuChangeRoutes.carOrder(b, req, req.required("etcOrderId"), true)
                : order(req.required("etcOrderId"));
    }

    private boolean has(String etcOrderId) {
        for (JsonObject o : orders) {
            if (etcOrderId.equals(str(o, "etcOrderId"))) {
                return true;
            }
        }
        return false;
    }

    private JsonObject order(String etcOrderId) throws StandInBackend.ApiError {
        return order("etcOrderId", etcOrderId);
    }

    private JsonObject order(String key, String id) throws StandInBackend.ApiError {
        for (JsonObject o : orders) {
            if (id.equals(str(o, key))) {
                return o;
            }
        }
        throw new StandInBackend.ApiError(StandInBackend.NOT_FOUND, "订单不存在");
    }

    private static JsonObject codeUrl(String url) {
        JsonObject out = new JsonObject();
        out.addProperty("codeUrl", url);
        return out;
    }

    /** An update command: head (CLA INS P1 P2), Lc, data; respMac stands for the issuer's MAC over the random and the command. */
    static JsonObject cmd(String head, String data, String random) throws StandInBackend.ApiError {
        if (!random.matches("[0-9A-Fa-f]{8}|[0-9A-Fa-f]{16}")) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "随机数格式不正确");
        }
        String instructions = head + String.format("%02X", data.length() / 2 + 4) + data;
        String mac;
        try {
            // The MAC here is the first four bytes of an unkeyed SHA-1 over the random number and
            // the command, unlike a real issuer's secure-messaging MAC, which is computed with a
            // key.
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update((random + instructions).getBytes(GBK));
            mac = obusim.ObuSim.hex(md.digest(), 0, 4);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        JsonObject out = new JsonObject();
        out.addProperty("respInstructions", instructions);
        out.addProperty("respMac", mac);
        return out;
    }

    /** Card file 0015 from byte 20: enabled(4) expiry(4) plate(12) user type(1) plate colour(2) vehicle class(1). */
    static String file0015(String plateNumber, String colorCode) {
        return dates() + gbk(plateNumber, 12) + "00" + String.format("%04X", Integer.parseInt(colorCode)) + "01";
    }

    /** Card file 0016: holder flag(1) staff flag(1) name(20) ID number(32) ID type(1). */
    static String file0016(String name, String idCard) {
        return "0000" + gbk(name, 20) + gbk(idCard, 32) + "00";
    }

    /** Today and ten years on, as yyyyMMdd BCD (4 bytes each). */
    static String dates() {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd", Locale.US);
        Calendar c = Calendar.getInstance();
        String today = f.format(c.getTime());
        c.add(Calendar.YEAR, 10);
        return today + f.format(c.getTime());
    }

    /** Text as GBK bytes in hex, padded with 00 (or cut) to the field's length. */
    static String gbk(String s, int len) {
        byte[] field = new byte[len];
        byte[] text = (s == null ? "" : s).getBytes(GBK);
        System.arraycopy(text, 0, field, 0, Math.min(len, text.length));
        return obusim.ObuSim.hex(field, 0, len);
    }

    private static int num(JsonObject o, String key) {
        try {
            return Integer.parseInt(str(o, key));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    private static ZsOrderRoutes of(StandInBackend b) {
        synchronized (OF) {
            return OF.get(b);
        }
    }

    /**
     * The employee's orders placed here as 普通办理 rows (OrderBean, transType 2), newest first: status is the
     * innerStatus (2 owner only, the car's fee owed (ext 4); 9 fee paid; 3 vehicle under review or reviewed), 5 once
     * activated. Orders placed elsewhere (member orders) have no biz and are not listed.
     */
    static List<JsonObject> rows(StandInBackend b, JsonObject employee) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : of(b).orders) {
            if (!o.has("biz") || !employee.get("id").getAsString().equals(str(o, "empId"))) {
                continue;
            }
            boolean truck = "truck_etc".equals(str(o, "biz"));
            int inner = o.get("currStatus").getAsInt() == 14 ? 5 : o.get("innerStatus").getAsInt();
            int vio = o.get("vioStatus").getAsInt();
            JsonObject d = o.getAsJsonObject("driver"), row = new JsonObject();
            row.add("id", o.get("userOrderId"));
            row.add("etcOrderId", o.get("etcOrderId"));
            row.add("biz", o.get("biz"));
            row.addProperty("etcTypeId", truck ? "54013" : "54014");
            row.addProperty("transType", "2");
            row.add("createTime", o.get("createTime"));
            row.addProperty("status", inner);
            row.addProperty("vioStatus", vio);
            row.addProperty("ext", inner == 2 && !truck ? 4 : 3);
            row.addProperty("statusDesc", inner == 5 ? "激活成功" : inner == 2 && !truck ? "待缴费" : inner != 3 ? "待提交车辆信息"
                    : vio == 1 ? "审核中" : vio == 3 ? "审核未通过" : "待激活");
            row.add("strategyName", o.get("strategyName"));
            row.add("plateNumber", d.get("plateNumber"));
            row.addProperty("colorCode", d.get("colorCode").getAsInt());
            row.add("color", d.get("color"));
            row.add("name", d.get("name"));
            row.add("userMobile", d.get("mobileNumber"));
            out.add(0, row);
        }
        return out;
    }

    /** Serves an order placed elsewhere (a member's order kept by QiLuRoutes) like the ones placed here. */
    static void add(StandInBackend b, JsonObject order) {
        of(b).orders.add(order);
    }

    /** The customer paid the order whose QR showed this code URL: the handling fee or the first recharge. */
    public static void customerPays(StandInBackend b, String codeUrl) {
        synchronized (b) {
            for (JsonObject o : of(b).orders) {
                if (codeUrl.equals(str(o, "codeUrl")) && o.get("innerStatus").getAsInt() == 2) {
                    o.addProperty("innerStatus", 9);
                    o.addProperty("payRecordStatus", 1);
                    return;
                } else if (codeUrl.equals(str(o, "walletCodeUrl"))) {
                    o.addProperty("walletPayStatus", 2);
                    return;
                }
            }
        }
        throw new IllegalStateException("no unpaid order for " + codeUrl);
    }

    /** The reviewer's decision on the vehicle submitted for this plate. */
    public static void review(StandInBackend b, String plateNumber, boolean pass, String reason) {
        synchronized (b) {
            for (JsonObject o : of(b).orders) {
                if (plateNumber.equals(str(o.getAsJsonObject("driver"), "plateNumber")) && o.get("vioStatus").getAsInt() == 1) {
                    o.addProperty("vioStatus", pass ? 2 : 3);
                    o.addProperty("vioReason", pass ? "" : reason);
                    return;
                }
            }
        }
        throw new IllegalStateException("no order waiting for review: " + plateNumber);
    }
}
