// Stand-in for the product's own server: the seal centre (出单中心) — the employee's handling batches and their ETC
// orders packed into boxes by area, orders removed from a box, boxes sealed; and the order details of those orders.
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
 * Batches and their orders are seed data (boxBatches); each order waits to be boxed until update-box puts the orders
 * of the chosen areas (county/countryside/village) into a box of a seeded volume, new (boxId empty) or open. A box
 * is open (status 1, no code yet) until finish-box seals it (status 5 待邮寄, code given); an open box's order can be
 * removed, and goes back to its batch. An order is 待激活 (1) until the OBU command service
 * ({@link ObuCommandRoutes}) has written its card and OBU, then 已激活 (5).
 */
public final class SealRoutes {

    private static final Map<StandInBackend, SealRoutes> OF = new WeakHashMap<>();

    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> boxes = new ArrayList<>();
    private int nextId = 1;

    private SealRoutes() {
    }

    static void register(StandInBackend b) {
        SealRoutes r = new SealRoutes();
        synchronized (OF) {
            OF.put(b, r);
        }
        for (JsonElement batch : b.seed.getAsJsonArray("boxBatches")) {
            for (JsonElement e : batch.getAsJsonObject().getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.add("batchId", batch.getAsJsonObject().get("id"));
                o.add("empId", batch.getAsJsonObject().get("empId"));
                o.addProperty("status", 1);
                r.orders.add(o);
            }
        }
        b.route("GET", "em/v1.0/box/list-volume", req -> b.seed.getAsJsonArray("boxVolumes"));
        b.route("GET", "em/v1.0/box/list-batch", req -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : b.seed.getAsJsonArray("boxBatches")) {
                if (mine(req, e.getAsJsonObject())) {
                    JsonObject batch = e.getAsJsonObject().deepCopy();
                    batch.remove("orders");
                    mine.add(batch);
                }
            }
            return StandInBackend.page(req, mine);
        });
        b.route("GET", "em/v1.0/box/list-by-batch", req -> {
            String batchId = r.batch(b, req).get("id").getAsString();
            String boxId = req.param("boxId");
            List<JsonObject> counties = new ArrayList<>();
            for (JsonObject o : r.orders) {
                if (batchId.equals(o.get("batchId").getAsString()) && !o.has("boxId")) {
                    JsonObject county = null;
                    for (JsonObject c : counties) {
                        county = area(c).equals(area(o)) ? c : county;
                    }
                    if (county == null) {
                        county = new JsonObject();
                        for (String k : new String[]{"county", "countryside", "village"}) {
                            county.add(k, o.get(k));
                        }
                        county.addProperty("count", 0);
                        counties.add(county);
                    }
                    county.addProperty("count", county.get("count").getAsInt() + 1);
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("batchId", batchId);
            out.addProperty("boxId", boxId);
            out.addProperty("volume", req.intParam("volume", 0));
            out.addProperty("count", boxId == null || boxId.isEmpty() ? 0 : r.inBox(r.box(req, boxId)).size());
            out.add("counties", StandInBackend.page(req, counties));
            return out;
        });
        b.route("POST", "em/v1.0/box/update-box", req -> r.updateBox(b, req));
        b.route("GET", "em/v1.0/box/list-box", req -> {
            List<JsonObject> mine = new ArrayList<>();
            for (int i = r.boxes.size() - 1; i >= 0; i--) {   // newest first
                if (mine(req, r.boxes.get(i))) {
                    mine.add(r.boxJson(r.boxes.get(i)));
                }
            }
            return StandInBackend.page(req, mine);
        });
        b.route("GET", "em/v1.0/box/query-box", req -> r.boxJson(r.box(req, req.required("boxId"))));
        b.route("GET", "em/v1.0/box/list-box-order", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : r.inBox(r.box(req, req.required("boxId")))) {
                JsonObject row = new JsonObject();
                row.add("id", o.get("rowId"));
                for (String k : new String[]{"etcOrderId", "obuOrderId", "plateNumber", "status"}) {
                    row.add(k, o.get(k));
                }
                row.add("contactName", o.get("name"));
                row.add("contactPhone", o.get("mobileNumber"));
                row.addProperty("contactAddress", o.get("county").getAsString() + o.get("countryside").getAsString()
                        + o.get("contactAddress").getAsString());
                rows.add(row);
            }
            return StandInBackend.page(req, rows);
        });
        b.route("POST", "em/v1.0/box/remove-box-order", req -> {
            String id = req.required("id");
            for (JsonObject o : r.orders) {
                if (id.equals(str(o, "rowId"))) {
                    r.open(r.box(req, o.get("boxId").getAsString()));
                    o.remove("boxId");
                    o.remove("rowId");
                    return null;
                }
            }
            throw new StandInBackend.ApiError(StandInBackend.NOT_FOUND, "箱内订单不存在");
        });
        b.route("GET", "em/v1.0/box/get-finish", req -> {
            JsonObject box = r.boxJson(r.open(r.box(req, req.required("boxId"))));
            int boxed = box.get("assigned").getAsInt() + box.get("toAssign").getAsInt();
            JsonObject out = new JsonObject();
            out.addProperty("canFinish", boxed > 0 && box.get("toAssign").getAsInt() == 0);
            out.addProperty("remark", boxed == 0 ? "箱内暂无订单" : "箱子容量" + box.get("volume").getAsInt() + "，已装" + boxed
                    + "单，已激活" + box.get("assigned").getAsInt() + "单，待激活" + box.get("toAssign").getAsInt() + "单");
            return out;
        });
        b.route("POST", "em/v1.0/box/finish-box", req -> {
            JsonObject box = r.open(r.box(req, req.required("boxId")));
            if (r.inBox(box).isEmpty()) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "空箱不能封箱");
            }
            box.addProperty("status", 5);
            box.addProperty("code", "XB" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + box.get("id").getAsString().substring(2));
            return null;
        });
        b.route("GET", "user/v1.5/order/detail", req -> {
            JsonObject o = r.order(req.required("id"));
            JsonObject out = o.deepCopy();
            out.add("id", o.get("etcOrderId"));
            out.addProperty("status", o.has("cardIssued") ? 2 : 1);   // 1: card to write, 2: OBU to activate
            out.add("etcNo", o.get("cardIssued"));
            out.add("obuNo", o.get("obuIssued"));
            return out;
        });
    }

    /** Puts the unboxed orders of the chosen areas of the batch into the box (a new one when boxId is empty). */
    private Object updateBox(StandInBackend b, StandInBackend.Req req) throws StandInBackend.ApiError {
        String batchId = batch(b, req).get("id").getAsString();
        String boxId = req.param("boxId");
        JsonObject box = boxId == null || boxId.isEmpty() ? null : open(box(req, boxId));
        int volume = box != null ? box.get("volume").getAsInt() : req.intParam("volume", 0);
        if (box == null && !b.seed.getAsJsonArray("boxVolumes").contains(new com.google.gson.JsonPrimitive(String.valueOf(volume)))) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "请选择箱子容量");
        }
        if (box != null && !batchId.equals(box.get("batchId").getAsString())) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "批次与箱子不符");
        }
        int boxed = box == null ? 0 : inBox(box).size();
        if (req.intParam("currentCount", 0) != boxed) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "箱内订单已变化，请刷新后重试");
        }
        JsonArray counties = req.json != null && req.json.has("counties") ? req.json.getAsJsonArray("counties") : new JsonArray();
        if (counties.size() == 0) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "请选择装箱区域");
        }
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject o : orders) {
            for (JsonElement c : counties) {
                if (batchId.equals(o.get("batchId").getAsString()) && !o.has("boxId") && area(c.getAsJsonObject()).equals(area(o))) {
                    chosen.add(o);
                }
            }
        }
        if (chosen.isEmpty()) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "所选区域暂无待装箱订单");
        }
        if (boxed + chosen.size() > volume) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "超出箱子容量，还可装" + (volume - boxed) + "单");
        }
        if (box == null) {
            box = new JsonObject();
            box.addProperty("id", "BX" + nextId++);
            box.addProperty("batchId", batchId);
            box.add("empId", req.employee.get("id"));
            box.addProperty("code", "");
            box.addProperty("volume", volume);
            box.addProperty("status", 1);
            box.addProperty("createTime", System.currentTimeMillis());
            boxes.add(box);
        }
        for (JsonObject o : chosen) {
            o.add("boxId", box.get("id"));
            o.addProperty("rowId", "BO" + nextId++);
        }
        return null;
    }

    /** A box as the screens read it: activated (assigned) and to-activate (toAssign) orders counted. */
    private JsonObject boxJson(JsonObject box) {
        JsonObject out = box.deepCopy();
        int assigned = 0;
        List<JsonObject> in = inBox(box);
        for (JsonObject o : in) {
            assigned += o.get("status").getAsInt() == 5 ? 1 : 0;
        }
        out.addProperty("assigned", assigned);
        out.addProperty("toAssign", in.size() - assigned);
        return out;
    }

    private List<JsonObject> inBox(JsonObject box) {
        List<JsonObject> in = new ArrayList<>();
        for (JsonObject o : orders) {
            if (box.get("id").getAsString().equals(str(o, "boxId"))) {
                in.add(o);
            }
        }
        return in;
    }

    private JsonObject box(StandInBackend.Req req, String boxId) throws StandInBackend.ApiError {
        for (JsonObject box : boxes) {
            if (boxId.equals(box.get("id").getAsString()) && mine(req, box)) {
                return box;
            }
        }
        throw new StandInBackend.ApiError(StandInBackend.NOT_FOUND, "箱子不存在");
    }

    private static JsonObject open(JsonObject box) throws StandInBackend.ApiError {
        if (box.get("status").getAsInt() != 1) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "该箱已封箱");
        }
        return box;
    }

    private JsonObject batch(StandInBackend b, StandInBackend.Req req) throws StandInBackend.ApiError {
        String id = req.required("batchId");
        for (JsonElement e : b.seed.getAsJsonArray("boxBatches")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString()) && mine(req, e.getAsJsonObject())) {
                return e.getAsJsonObject();
            }
        }
        throw new StandInBackend.ApiError(StandInBackend.NOT_FOUND, "批次不存在");
    }

    /** A boxed order by its ETC order id. */
    JsonObject order(String etcOrderId) throws StandInBackend.ApiError {
        for (JsonObject o : orders) {
            if (etcOrderId.equals(o.get("etcOrderId").getAsString())) {
                return o;
            }
        }
        throw new StandInBackend.ApiError(StandInBackend.NOT_FOUND, "订单不存在");
    }

    /** The order of an OBU order id (the OBU command service's orderId). */
    JsonObject obuOrder(String obuOrderId) throws StandInBackend.ApiError {
        for (JsonObject o : orders) {
            if (obuOrderId.equals(o.get("obuOrderId").getAsString())) {
                return o;
            }
        }
        throw new StandInBackend.ApiError(StandInBackend.NOT_FOUND, "OBU订单不存在");
    }

    /** The order holding this value (a card as cardIssued, an OBU as obuIssued, a COS record), or null. */
    JsonObject holding(String key, String id) {
        for (JsonObject o : orders) {
            if (id.equals(str(o, key))) {
                return o;
            }
        }
        return null;
    }

    private static boolean mine(StandInBackend.Req req, JsonObject row) {
        return req.employee.get("id").getAsString().equals(row.get("empId").getAsString());
    }

    private static String area(JsonObject o) {
        return str(o, "county") + "/" + str(o, "countryside") + "/" + str(o, "village");
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    static SealRoutes of(StandInBackend b) {
        synchronized (OF) {
            return OF.get(b);
        }
    }
}
