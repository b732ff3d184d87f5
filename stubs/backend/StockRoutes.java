// Stand-in for the product's own server: the material-transfer paths (em/mat/* orders, employee search, express
// companies and shipment tracks) of the Material tab.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StockRoutes {

    private static final Map<StandInBackend, List<JsonObject>> QUOTA_REQUESTS = new java.util.WeakHashMap<>();

    /** Order states: 1 waits for the sender to ship, 2 waits for the receiver, 3 received, 4 refused by the receiver, 5 by the sender. */
    private static final int WAIT_SEND = 1, WAIT_RECEIVE = 2, RECEIVED = 3, REFUSED_RECEIVE = 4, REFUSED_SEND = 5;

    private StockRoutes() {
    }

    /**
     * Quantities exchanged with a material centre (matCenter) must be multiples of the movNumTimes setting.
     * A transfer (type 1) is made by its sender and goes straight to the receiver; a request (type 2) is made by its
     * receiver and waits for the sender. Stock moves from sender to receiver when the receiver confirms; until then the
     * quantity of the sender's open orders is held back from what the sender can hand out.
     */
    static void register(StandInBackend b) {
        List<JsonObject> orders = new ArrayList<>();
        Map<String, JsonArray> tracks = b.tracks;

        b.route("GET", "em/v1.0/get-by-name-mobile", req -> {
            String key = req.param("express") == null ? "" : req.param("express").trim();
            JsonArray out = new JsonArray();
            for (JsonObject em : b.employees.values()) {
                if (em != req.employee && em.get("companyId").getAsString().equals(req.employee.get("companyId").getAsString())
                        && (em.get("name").getAsString().contains(key) || em.get("mobileNumber").getAsString().contains(key))) {
                    out.add(em);
                }
            }
            return out;
        });
        b.route("GET", "em/mat/getMatList", req -> b.seed.getAsJsonArray("materials"));
        b.route("POST", "em/mat/createOrder", req -> {
            int type = req.intParam("type", 0);
            int movNum = req.intParam("movNum", 0);
            JsonObject other = b.employees.get(req.required("rspEmpId"));
            if (type != 1 && type != 2) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "订单类型错误");
            }
            if (other == null) {
                throw new StandInBackend.ApiError(StandInBackend.NOT_FOUND, "员工不存在");
            }
            if (other == req.employee) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "不能选择自己");
            }
            if (movNum <= 0) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "数量必须大于0");
            }
            JsonObject mat = material(b, req.required("matId"));
            int times = 1;
            for (JsonElement c : b.seed.getAsJsonArray("sysConfig")) {
                if ("movNumTimes".equals(c.getAsJsonObject().get("name").getAsString())) {
                    times = c.getAsJsonObject().get("value").getAsInt();
                }
            }
            if (other.get("matCenter").getAsBoolean() && movNum % times != 0) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "数量必须为" + times + "的倍数");
            }
            JsonObject sender = type == 1 ? req.employee : other;
            JsonObject receiver = type == 1 ? other : req.employee;
            if (type == 1 && movNum > available(b, orders, sender, mat)) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "库存不足");
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(b.nextId++));
            o.addProperty("type", type);
            o.addProperty("status", type == 1 ? WAIT_RECEIVE : WAIT_SEND);
            party(o, "req", req.employee);
            party(o, "rsp", other);
            // the order keeps the other employee's name and phone as the app sends them
            for (String f : new String[]{"rspEmpName", "rspEmpPhone"}) {
                if (req.param(f) != null) {
                    o.addProperty(f, req.param(f));
                }
            }
            o.addProperty("senderId", sender.get("id").getAsString());
            o.addProperty("receiverId", receiver.get("id").getAsString());
            for (String f : new String[]{"matId", "matName", "catId", "catName"}) {
                o.add(f, mat.get(f));
            }
            o.addProperty("movNum", movNum);
            int receiveType = req.intParam("receiveType", 1);
            o.addProperty("receiveType", receiveType);
            for (String f : new String[]{"contact", "phone", "address", "detail"}) {
                o.addProperty(f, "");
            }
            if (receiveType == 2) {
                String addressId = req.required("addressId");
                JsonObject address = null;
                List<JsonObject> mine = b.addresses.get(req.employee.get("id").getAsString());
                for (JsonObject a : mine == null ? new ArrayList<JsonObject>() : mine) {
                    if (a.get("id").getAsString().equals(addressId)) {
                        address = a;
                    }
                }
                if (address == null) {
                    throw new StandInBackend.ApiError(StandInBackend.NOT_FOUND, "地址不存在");
                }
                for (String f : new String[]{"contact", "phone", "address", "detail"}) {
                    o.add(f, address.get(f));
                }
                AddressRoutes.used(b, "MOV_ORDER", req.employee.get("id").getAsString(), other.get("id").getAsString(), addressId);
            }
            o.addProperty("createTime", now());
            orders.add(o);
            return null;
        });
        b.route("GET", "em/mat/getOrderList", req -> {
            String side = req.intParam("type", 1) == 1 ? "senderId" : "receiverId";
            String me = req.employee.get("id").getAsString();
            int page = Math.max(1, req.intParam("page", 1));
            int pageSize = Math.max(1, req.intParam("pageSize", 20));
            List<JsonObject> mine = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                if (orders.get(i).get(side).getAsString().equals(me)) {
                    mine.add(orders.get(i));
                }
            }
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * pageSize; i < mine.size() && i < page * pageSize; i++) {
                JsonObject row = mine.get(i).deepCopy();
                String who = row.get("reqEmpId").getAsString().equals(me) ? "rsp" : "req";
                row.addProperty("otherInfo", row.get(who + "EmpName").getAsString() + " " + row.get(who + "EmpPhone").getAsString());
                row.addProperty("isMyself", who.equals("rsp"));
                out.add(row);
            }
            return out;
        });
        b.route("POST", "em/mat/confirmInOrder", req -> {
            JsonObject o = order(orders, req, "senderId", WAIT_SEND);
            if (o.get("movNum").getAsInt() > available(b, orders, req.employee, material(b, o.get("matId").getAsString()))) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "库存不足");
            }
            o.addProperty("status", WAIT_RECEIVE);
            return null;
        });
        b.route("POST", "em/mat/refuseInOrder", req -> {
            refuse(order(orders, req, "senderId", WAIT_SEND), req, REFUSED_SEND);
            return null;
        });
        b.route("POST", "em/mat/confirmReceive", req -> {
            JsonObject o = order(orders, req, "receiverId", WAIT_RECEIVE);
            JsonObject sender = b.employees.get(o.get("senderId").getAsString());
            JsonObject mat = material(b, o.get("matId").getAsString());
            JsonObject from = row(b, sender, mat);
            if (o.get("movNum").getAsInt() > from.get("norStock").getAsInt()) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "对方库存不足");
            }
            add(from, -o.get("movNum").getAsInt());
            add(row(b, req.employee, mat), o.get("movNum").getAsInt());
            o.addProperty("status", RECEIVED);
            track(tracks, o, "已签收，签收人：" + req.employee.get("name").getAsString());
            return null;
        });
        b.route("POST", "em/mat/refuseReceive", req -> {
            JsonObject o = order(orders, req, "receiverId", WAIT_RECEIVE);
            refuse(o, req, REFUSED_RECEIVE);
            return null;
        });
        b.route("GET", "em/v1.0/trackCompany/getAll", req -> b.seed.getAsJsonArray("trackCompanies"));
        b.route("POST", "em/mat/updateTrack", req -> {
            JsonObject o = null;
            for (JsonObject x : orders) {
                if (x.get("id").getAsString().equals(req.required("id"))) {
                    o = x;
                }
            }
            if (o == null || !o.get("senderId").getAsString().equals(req.employee.get("id").getAsString())) {
                throw new StandInBackend.ApiError(StandInBackend.NOT_FOUND, "订单不存在");
            }
            String trackNo = req.required("trackNo");
            JsonObject company = null;
            for (JsonElement c : b.seed.getAsJsonArray("trackCompanies")) {
                if (c.getAsJsonObject().get("id").getAsString().equals(req.required("trackCmpId"))) {
                    company = c.getAsJsonObject();
                }
            }
            if (company == null) {
                throw new StandInBackend.ApiError(StandInBackend.NOT_FOUND, "快递公司不存在");
            }
            o.addProperty("trackNo", trackNo);
            o.add("trackCmpId", company.get("id"));
            o.add("trackCmpCode", company.get("code"));
            o.add("trackCmpName", company.get("name"));
            track(tracks, o, "【" + company.get("name").getAsString() + "】已揽收，运单号：" + trackNo);
            return null;
        });
        b.route("GET", "mat/deliver/getTrackInf", req -> {
            JsonArray rows = tracks.get(req.required("trackCmpId") + "/" + req.required("trackNo"));
            return rows == null ? new JsonArray() : rows;
        });
        registerTeam(b);
        registerQuota(b);
    }

    /**
     * Team stock: a company admin (type 1) sees the company, a department head (type 2) their department; the
     * breakdown lists the departments (type "2" rows) of a company, then the people (type "3") of a department.
     */
    private static void registerTeam(StandInBackend b) {
        b.route("GET", "em/mat/getTeamStockListV13", req -> {
            boolean company = team(req.employee);
            JsonObject res = new JsonObject();
            res.add("name", req.employee.get(company ? "companyName" : "deptName"));
            List<JsonObject> people = members(b, req.employee.get(company ? "companyId" : "deptId").getAsString(), company);
            JsonArray rows = new JsonArray();
            for (JsonElement m : b.seed.getAsJsonArray("materials")) {
                JsonObject row = m.getAsJsonObject().deepCopy();
                row.addProperty("norStock", String.valueOf(sum(b, people, row.get("matId").getAsString())));
                rows.add(row);
            }
            res.addProperty("count", String.valueOf(sum(b, people, null)));
            res.add("matStockVOS", rows);
            return res;
        });
        b.route("GET", "em/mat/V125/getTeamStockDetail", req -> {
            boolean company = team(req.employee);
            String id = req.param("id");
            JsonObject res = new JsonObject();
            JsonArray details = new JsonArray();
            List<JsonObject> people;
            if (company && (id == null || id.isEmpty())) {
                res.add("deptName", req.employee.get("companyName"));
                people = members(b, req.employee.get("companyId").getAsString(), true);
                Map<String, String> depts = new java.util.LinkedHashMap<>();
                for (JsonObject em : people) {
                    depts.put(em.get("deptId").getAsString(), em.get("deptName").getAsString());
                }
                for (Map.Entry<String, String> d : depts.entrySet()) {
                    details.add(node(b, d.getKey(), "2", d.getValue(), members(b, d.getKey(), false)));
                }
            } else {
                String dept = id == null || id.isEmpty() ? req.employee.get("deptId").getAsString() : id;
                people = members(b, dept, false);
                if (people.isEmpty() || !people.get(0).get("companyId").getAsString().equals(req.employee.get("companyId").getAsString())
                        || !company && !dept.equals(req.employee.get("deptId").getAsString())) {
                    throw new StandInBackend.ApiError(StandInBackend.NOT_FOUND, "部门不存在");
                }
                res.add("deptName", people.get(0).get("deptName"));
                for (JsonObject em : people) {
                    List<JsonObject> one = new ArrayList<>();
                    one.add(em);
                    details.add(node(b, em.get("id").getAsString(), "3", em.get("name").getAsString(), one));
                }
            }
            res.addProperty("count", String.valueOf(sum(b, people, null)));
            res.add("details", details);
            return res;
        });
    }

    /**
     * Material quota of a channel company (companyType 2): how many pieces its people may hold. A request for more
     * (status 1) is reviewed by the back office, which asks for the deposit (11); the transfer proof (21) is then
     * confirmed by finance. Only one request at a time; the deposit is 100 per piece.
     */
    private static void registerQuota(StandInBackend b) {
        List<JsonObject> requests = new ArrayList<>();
        QUOTA_REQUESTS.put(b, requests);
        b.route("GET", "em/v1.1/query-quo", req -> {
            String company = quotaCompany(req.employee);
            int quota = b.seed.getAsJsonObject("materialQuota").get(company).getAsInt();
            JsonObject row = new JsonObject();
            row.addProperty("mid", company);
            row.add("name", req.employee.get("companyName"));
            row.addProperty("num", String.valueOf(quota));
            row.addProperty("usable", String.valueOf(quota - sum(b, members(b, company, true), null)));
            JsonArray out = new JsonArray();
            out.add(row);
            return out;
        });
        b.route("GET", "em/v1.0/latest-order", req -> {
            String company = quotaCompany(req.employee);
            for (int i = requests.size() - 1; i >= 0; i--) {
                if (requests.get(i).get("companyId").getAsString().equals(company)) {
                    return requests.get(i);
                }
            }
            return null;
        });
        b.route("POST", "em/v1.1/add-quo", req -> {
            String company = quotaCompany(req.employee);
            long count = req.json == null || !req.json.has("count") ? 0 : req.json.get("count").getAsLong();
            long amount = req.json == null || !req.json.has("amount") ? 0 : req.json.get("amount").getAsLong();
            if (count <= 0) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "申请额度必须大于0");
            }
            if (amount != count * 100) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "押金金额不正确");
            }
            for (JsonObject r : requests) {
                if (r.get("companyId").getAsString().equals(company)
                        && java.util.Arrays.asList(1, 11, 21).contains(r.get("status").getAsInt())) {
                    throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "已有额度申请在处理中");
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("id", String.valueOf(b.nextId++));
            r.addProperty("companyId", company);
            r.addProperty("deposit", String.valueOf(amount));
            r.addProperty("matNum", String.valueOf(count));
            r.addProperty("status", 1);
            requests.add(r);
            return null;
        });
        b.route("POST", "em/v1.1/add-proof", req -> {
            String company = quotaCompany(req.employee);
            String id = req.required("id");
            String url = req.required("url");
            for (JsonObject r : requests) {
                if (r.get("id").getAsString().equals(id) && r.get("companyId").getAsString().equals(company)) {
                    if (r.get("status").getAsInt() != 11) {
                        throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "申请状态已变更");
                    }
                    r.addProperty("proofUrl", url);
                    r.addProperty("status", 21);
                    return null;
                }
            }
            throw new StandInBackend.ApiError(StandInBackend.NOT_FOUND, "申请不存在");
        });
    }

    /** The back office passes the company's request under review (1) and asks for the deposit (11) (test-only). */
    public static void quotaReviewed(StandInBackend b, String companyId) {
        quotaStep(b, companyId, 1, 11);
    }

    /** Finance confirms the company's transfer (21): the request is done (2) and the quota grows (test-only). */
    public static void quotaConfirmed(StandInBackend b, String companyId) {
        JsonObject r = quotaStep(b, companyId, 21, 2);
        JsonObject quotas = b.seed.getAsJsonObject("materialQuota");
        synchronized (b) {
            quotas.addProperty(companyId, quotas.get(companyId).getAsInt() + r.get("matNum").getAsInt());
        }
    }

    private static JsonObject quotaStep(StandInBackend b, String companyId, int from, int to) {
        synchronized (b) {
            for (JsonObject r : QUOTA_REQUESTS.get(b)) {
                if (r.get("companyId").getAsString().equals(companyId) && r.get("status").getAsInt() == from) {
                    r.addProperty("status", to);
                    return r;
                }
            }
        }
        throw new IllegalStateException("no quota request of " + companyId + " in state " + from);
    }

    private static String quotaCompany(JsonObject em) throws StandInBackend.ApiError {
        int type = em.get("type").getAsInt();
        if (type != 1 && type != 2 || em.get("companyType").getAsInt() != 2) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "无权查看物料额度");
        }
        return em.get("companyId").getAsString();
    }

    /** True for a company admin, false for a department head; others have no team. */
    private static boolean team(JsonObject em) throws StandInBackend.ApiError {
        int type = em.get("type").getAsInt();
        if (type != 1 && type != 2) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "无权查看团队库存");
        }
        return type == 1;
    }

    private static List<JsonObject> members(StandInBackend b, String id, boolean company) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject em : b.employees.values()) {
            if (em.get(company ? "companyId" : "deptId").getAsString().equals(id)) {
                out.add(em);
            }
        }
        return out;
    }

    /** Normal stock of these people, of one material or (null) of all. */
    private static int sum(StandInBackend b, List<JsonObject> people, String matId) {
        int n = 0;
        for (JsonObject em : people) {
            for (JsonObject r : b.stockOf(em)) {
                if (matId == null || matId.equals(r.get("matId").getAsString())) {
                    n += r.get("norStock").getAsInt();
                }
            }
        }
        return n;
    }

    /** A TeamMatDetails row: the node's totals of cards (catId "1") and devices, and per material. */
    private static JsonObject node(StandInBackend b, String id, String type, String name, List<JsonObject> people) {
        JsonObject n = new JsonObject();
        n.addProperty("id", id);
        n.addProperty("type", type);
        n.addProperty("name", name);
        int etc = 0;
        int obu = 0;
        JsonArray mats = new JsonArray();
        for (JsonElement e : b.seed.getAsJsonArray("materials")) {
            JsonObject m = e.getAsJsonObject();
            int count = sum(b, people, m.get("matId").getAsString());
            if ("1".equals(m.get("catId").getAsString())) {
                etc += count;
            } else {
                obu += count;
            }
            JsonObject row = new JsonObject();
            for (String f : new String[]{"matId", "matName", "catId"}) {
                row.add(f, m.get(f));
            }
            row.addProperty("norStock", String.valueOf(count));
            mats.add(row);
        }
        n.addProperty("totalEtc", String.valueOf(etc));
        n.addProperty("totalObu", String.valueOf(obu));
        n.add("matDetailV125s", mats);
        return n;
    }

    private static void party(JsonObject o, String prefix, JsonObject em) {
        o.add(prefix + "EmpId", em.get("id"));
        o.add(prefix + "EmpName", em.get("name"));
        o.add(prefix + "EmpPhone", em.get("mobileNumber"));
    }

    /** The order named by orderId, when this employee is its sender/receiver (side) and it is in the given state. */
    private static JsonObject order(List<JsonObject> orders, StandInBackend.Req req, String side, int status)
            throws StandInBackend.ApiError {
        String id = req.required("orderId");
        for (JsonObject o : orders) {
            if (o.get("id").getAsString().equals(id) && o.get(side).getAsString().equals(req.employee.get("id").getAsString())) {
                if (o.get("status").getAsInt() != status) {
                    throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "订单状态已变更");
                }
                return o;
            }
        }
        throw new StandInBackend.ApiError(StandInBackend.NOT_FOUND, "订单不存在");
    }

    private static void refuse(JsonObject o, StandInBackend.Req req, int status) throws StandInBackend.ApiError {
        o.addProperty("refuseReason", req.required("refuseReason"));
        o.addProperty("status", status);
    }

    private static JsonObject material(StandInBackend b, String matId) throws StandInBackend.ApiError {
        for (JsonElement e : b.seed.getAsJsonArray("materials")) {
            if (e.getAsJsonObject().get("matId").getAsString().equals(matId)) {
                return e.getAsJsonObject();
            }
        }
        throw new StandInBackend.ApiError(StandInBackend.NOT_FOUND, "物料不存在");
    }

    private static JsonObject find(StandInBackend b, JsonObject employee, JsonObject mat) {
        for (JsonObject r : b.stockOf(employee)) {
            if (r.get("matId").getAsString().equals(mat.get("matId").getAsString())) {
                return r;
            }
        }
        return null;
    }

    /** The employee's stock row of the material, made with zero counts when they never held it. */
    private static JsonObject row(StandInBackend b, JsonObject employee, JsonObject mat) {
        JsonObject r = find(b, employee, mat);
        if (r != null) {
            return r;
        }
        r = mat.deepCopy();
        for (String f : new String[]{"norStock", "broStock", "losStock"}) {
            r.addProperty(f, "0");
        }
        r.addProperty("isChoose", 0);
        b.stockOf(employee).add(r);
        return r;
    }

    private static void add(JsonObject row, int n) {
        row.addProperty("norStock", String.valueOf(row.get("norStock").getAsInt() + n));
    }

    /** Normal stock less what the employee's open orders (not yet received or refused) will take out. */
    private static int available(StandInBackend b, List<JsonObject> orders, JsonObject sender, JsonObject mat) {
        JsonObject r = find(b, sender, mat);
        int n = r == null ? 0 : r.get("norStock").getAsInt();
        for (JsonObject o : orders) {
            if (o.get("senderId").getAsString().equals(sender.get("id").getAsString())
                    && o.get("matId").getAsString().equals(mat.get("matId").getAsString())
                    && o.get("status").getAsInt() == WAIT_RECEIVE) {
                n -= o.get("movNum").getAsInt();
            }
        }
        return n;
    }

    /** A shipment event on the order's tracking number, if it has one. */
    static void track(Map<String, JsonArray> tracks, JsonObject o, String content) {
        if (!o.has("trackNo")) {
            return;
        }
        String key = o.get("trackCmpId").getAsString() + "/" + o.get("trackNo").getAsString();
        JsonArray old = tracks.get(key);
        JsonArray rows = new JsonArray();
        JsonObject t = new JsonObject();
        t.addProperty("scanDate", now());
        t.addProperty("content", content);
        rows.add(t);
        if (old != null) {
            rows.addAll(old);
        }
        tracks.put(key, rows);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
