// Stand-in for the product's own server: the employee's QiLu (齐鲁E行) performance records and the orders
// customers placed with the employee's member QR (会员办理).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

/**
 * A record (QiLuOrder) is added by the employee with plate, plate colour and owner phone; it waits for checking
 * (checkStatus 0) and posting (trackStatus 0). The list gives the employee's own records, newest first, paged.
 */
public final class QiLuRoutes {

    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    private static final Pattern PLATE = Pattern.compile("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}");

    private static final Map<StandInBackend, List<JsonObject>> MEMBER_ORDERS = new WeakHashMap<>();
    private static final Map<StandInBackend, List<JsonObject>> RECORDS = new WeakHashMap<>();

    private QiLuRoutes() {
    }

    /** The employee's member orders as 会员办理 rows (RecommendBean, transType 1): 4 to activate, 5 activated. */
    static List<JsonObject> memberRows(StandInBackend b, JsonObject employee) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> orders;
        synchronized (MEMBER_ORDERS) {
            orders = MEMBER_ORDERS.get(b);
        }
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i);
            if (!employee.get("id").getAsString().equals(o.get("empId").getAsString())) {
                continue;
            }
            JsonObject d = o.getAsJsonObject("driver");
            JsonObject row = new JsonObject();
            row.add("id", o.get("userOrderId"));
            row.add("etcOrderId", o.get("etcOrderId"));
            row.addProperty("etcTypeId", "3201");
            row.addProperty("typeName", "招商客车");
            row.addProperty("transType", "1");
            row.add("createTime", o.get("createTime"));
            row.addProperty("status", o.get("currStatus").getAsInt() == 14 ? 5 : 4);
            row.add("pickType", o.get("pickType"));
            row.add("userName", d.get("name"));
            row.add("userMobile", d.get("mobileNumber"));
            row.add("plateNumber", d.get("plateNumber"));
            row.addProperty("colorCode", d.get("colorCode").getAsInt());
            out.add(row);
        }
        return out;
    }

    /** The back office found the record's performance and posted the card to the owner with this company. */
    public static void post(StandInBackend b, String plate, String trackCmpId, String trackNo) {
        List<JsonObject> records;
        synchronized (RECORDS) {
            records = RECORDS.get(b);
        }
        JsonObject company = null;
        for (JsonElement c : b.seed.getAsJsonArray("trackCompanies")) {
            if (c.getAsJsonObject().get("id").getAsString().equals(trackCmpId)) {
                company = c.getAsJsonObject();
            }
        }
        synchronized (records) {
            for (JsonObject o : records) {
                if (plate.equals(o.get("plateNum").getAsString())) {
                    o.addProperty("checkStatus", 1);
                    o.addProperty("type", 2);
                    o.addProperty("trackStatus", 1);
                    o.addProperty("trackNo", trackNo);
                    o.add("trackCmpId", company.get("id"));
                    o.add("trackCompanyCode", company.get("code"));
                    o.add("trackCmpName", company.get("name"));
                    StockRoutes.track(b.tracks, o, "【" + company.get("name").getAsString() + "】已揽收，运单号：" + trackNo);
                }
            }
        }
    }

    /** The server's admin turns QiLu recording on or off (config row showEgoQr "1"/"0", test-only). */
    public static void showEgoQr(StandInBackend b, boolean shown) {
        synchronized (b) {
            for (JsonElement e : b.seed.getAsJsonArray("sysConfig")) {
                if ("showEgoQr".equals(e.getAsJsonObject().get("name").getAsString())) {
                    e.getAsJsonObject().addProperty("value", shown ? "1" : "0");
                }
            }
        }
    }

    static void register(StandInBackend b) {
        List<JsonObject> members = new ArrayList<>();
        for (JsonElement e : b.seed.getAsJsonArray("memberOrders")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            members.add(o);
            ZsOrderRoutes.add(b, o);
        }
        synchronized (MEMBER_ORDERS) {
            MEMBER_ORDERS.put(b, members);
        }
        List<JsonObject> records = new ArrayList<>();
        synchronized (RECORDS) {
            RECORDS.put(b, records);
        }
        b.route("POST", "em/v1.0/qilu/create", req -> {
            JsonObject in = req.json == null ? new JsonObject() : req.json;
            String plate = in.has("plateNum") ? in.get("plateNum").getAsString().trim() : "";
            String phone = in.has("ownerPhone") ? in.get("ownerPhone").getAsString().trim() : "";
            if (!PLATE.matcher(plate).matches()) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "车牌号格式不正确");
            }
            if (!MOBILE.matcher(phone).matches()) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "手机号格式不正确");
            }
            String empId = req.employee.get("id").getAsString();
            synchronized (records) {
                for (JsonObject o : records) {
                    if (plate.equals(o.get("plateNum").getAsString())) {
                        throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "该车牌已登记");
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(b.nextId++));
                o.addProperty("empId", empId);
                o.addProperty("plateNum", plate);
                o.addProperty("plateColor", String.valueOf(plate.length() == 8 ? 4 : 0));
                o.addProperty("ownerPhone", phone);
                o.addProperty("createTime", System.currentTimeMillis());
                o.addProperty("type", 0);
                o.addProperty("checkStatus", 0);
                o.addProperty("trackStatus", 0);
                records.add(o);
            }
            return new JsonObject();
        });
        b.route("GET", "em/v1.0/qilu/order-list", req -> {
            String empId = req.employee.get("id").getAsString();
            List<JsonObject> mine = new ArrayList<>();
            synchronized (records) {
                for (int i = records.size() - 1; i >= 0; i--) {
                    if (empId.equals(records.get(i).get("empId").getAsString())) {
                        mine.add(records.get(i));
                    }
                }
            }
            return StandInBackend.page(req, mine);
        });
    }
}
