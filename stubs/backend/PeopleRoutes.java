// Stand-in for the product's own server: the profile name, the people / department / channel management paths and
// the personal and team performance lists (em/order-record/v124/*).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The organisation: departments (a tree by pdeptId inside a company), companies (an external channel is a company
 * hanging under a department by its pdeptId) and the employees of StandInBackend (deptId, companyId), all created,
 * changed and removed by these routes from the seeded ones (seed.json "depts", "companies"). Only a manager (UserInfo
 * type other than 4) may list a team or change it.
 * <p>
 * Performance is summed from the seeded "orderRecords" (the server's record of issued orders: employee, day, OrderCount
 * field, count) — nothing in the app writes those records — over the people that the organisation holds now: a team is
 * a department with its sub-departments and channels, a channel is its company's people. Periods: type 1 day
 * ("2026-05-04"), 2 week from Monday ("2026-05-04~2026-05-10"), 3 month ("2026-05"), newest first.
 */
final class PeopleRoutes {

    private static final int FORBIDDEN = 403;
    private static final String ID_CARD = "\\d{17}[\\dXx]";

    private final StandInBackend b;
    private final List<JsonObject> depts = new ArrayList<>();
    private final List<JsonObject> companies = new ArrayList<>();

    private PeopleRoutes(StandInBackend b) {
        this.b = b;
        for (JsonElement e : b.seed.getAsJsonArray("depts")) {
            depts.add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : b.seed.getAsJsonArray("companies")) {
            companies.add(e.getAsJsonObject().deepCopy());
        }
    }

    static void register(StandInBackend b) {
        final PeopleRoutes r = new PeopleRoutes(b);
        b.route("POST", "em/v128/update-name", req -> {
            String name = req.param("name") == null ? "" : req.param("name").trim();
            if (name.isEmpty()) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "请输入姓名");
            }
            req.employee.addProperty("name", name);
            return null;
        });

        // ---- lists ----
        b.route("GET", "em/v1.0/get-dept-child-list", req -> {
            r.manager(req);
            JsonObject d = r.dept(req.required("deptId"));
            JsonObject out = r.header(d, 2);
            out.addProperty("isManager", str(req.employee, "mobileNumber").equals(str(d, "managerPhone")));
            JsonArray children = new JsonArray();
            for (JsonObject c : r.companies) {
                if (str(d, "id").equals(str(c, "pdeptId"))) {
                    children.add(r.child(c, 1));
                }
            }
            for (JsonObject sub : r.depts) {
                if (str(d, "id").equals(str(sub, "pdeptId"))) {
                    children.add(r.child(sub, 2));
                }
            }
            for (JsonObject em : b.employees.values()) {
                if (str(d, "id").equals(str(em, "deptId"))) {
                    children.add(r.person(req, em, str(d, "managerPhone")));
                }
            }
            out.add("childInfos", children);
            return out;
        });
        b.route("GET", "em/v1.0/get-company-child-list", req -> {
            r.manager(req);
            JsonObject c = r.company(req.required("companyId"));
            JsonObject out = r.header(c, 1);
            out.addProperty("isManager", str(req.employee, "mobileNumber").equals(str(c, "managerPhone")));
            JsonArray children = new JsonArray();
            for (JsonObject d : r.depts) {
                if (str(c, "id").equals(str(d, "companyId")) && str(d, "pdeptId").isEmpty()) {
                    children.add(r.child(d, 2));
                }
            }
            for (JsonObject em : b.employees.values()) {
                if (str(c, "id").equals(str(em, "companyId")) && str(em, "deptId").isEmpty()) {
                    children.add(r.person(req, em, str(c, "managerPhone")));
                }
            }
            out.add("childInfos", children);
            return out;
        });
        b.route("GET", "em/v1.0/get-dept-list", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : r.depts) {
                if (str(d, "companyId").equals(str(req.employee, "companyId"))) {
                    out.add(r.deptInfo(d));
                }
            }
            return out;
        });
        b.route("GET", "em/employee/v1.0/get-dept", req -> r.deptInfo(r.dept(req.required("deptId"))));
        b.route("GET", "em/employee/v1.0/get-company", req -> {
            JsonObject c = r.company(req.required("companyId"));
            JsonObject out = new JsonObject();
            for (String k : new String[]{"id", "name", "managerName", "managerPhone"}) {
                out.addProperty(k, str(c, k));
            }
            JsonObject parent = r.find(r.depts, str(c, "pdeptId"));
            out.addProperty("managerDept", parent == null ? "" : str(parent, "name"));
            return out;
        });

        // ---- departments ----
        b.route("POST", "em/v1.0/create-dept", req -> {
            r.manager(req);
            JsonObject d = new JsonObject();
            d.addProperty("id", String.valueOf(b.nextId++));
            d.addProperty("companyId", str(req.employee, "companyId"));
            r.fillDept(req, d);
            r.depts.add(d);
            return null;
        });
        b.route("POST", "em/v1.0/update-dept", req -> {
            r.manager(req);
            r.fillDept(req, r.dept(req.required("deptId")));
            return null;
        });
        b.route("POST", "em/v1.0/delete-dept", req -> {
            r.manager(req);
            JsonObject d = r.dept(req.required("deptId"));
            if (!r.members(d).isEmpty() || r.hasChildren(d)) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "该部门下还有人员或下级，不能删除");
            }
            r.depts.remove(d);
            return null;
        });

        // ---- channels ----
        b.route("POST", "em/v1.0/create-channel", req -> {
            r.manager(req);
            if (req.employee.get("companyType").getAsInt() != 1) {
                throw new StandInBackend.ApiError(FORBIDDEN, "无权限创建渠道");
            }
            String mobile = r.newMobile(req.required("mobile"), null);
            String idCard = req.required("managerIdCard");
            if (!idCard.matches(ID_CARD)) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "身份证号格式不正确");
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", String.valueOf(b.nextId++));
            c.addProperty("companyType", 2);
            r.fillChannel(req, c, mobile);
            r.companies.add(c);
            JsonObject em = b.seed.getAsJsonObject("newEmployee").deepCopy();
            em.addProperty("id", String.valueOf(b.nextId++));
            em.addProperty("name", str(c, "managerName"));
            em.addProperty("mobileNumber", mobile);
            em.addProperty("idCard", idCard);
            em.addProperty("companyId", str(c, "id"));
            em.addProperty("companyName", str(c, "name"));
            em.addProperty("deptId", "");
            em.addProperty("deptName", "");
            em.addProperty("type", 1);
            b.employees.put(em.get("id").getAsString(), em);
            return null;
        });
        b.route("POST", "em/v1.0/update-channel", req -> {
            r.manager(req);
            JsonObject c = r.company(req.required("channelId"));
            r.fillChannel(req, c, r.mobile(req.param("mobile")));
            for (JsonObject em : b.employees.values()) {
                if (str(c, "id").equals(str(em, "companyId"))) {
                    em.addProperty("companyName", str(c, "name"));
                }
            }
            return null;
        });
        b.route("POST", "em/v1.0/delete-channel", req -> {
            r.manager(req);
            JsonObject c = r.company(req.required("companyId"));
            if (str(c, "id").equals(str(req.employee, "companyId"))) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "不能下线自己所在的渠道");
            }
            r.companies.remove(c);
            b.employees.values().removeIf(em -> str(c, "id").equals(str(em, "companyId")));
            return null;
        });

        // ---- employees ----
        b.route("POST", "em/v1.0/create-em", req -> {
            r.manager(req);
            JsonObject em = b.seed.getAsJsonObject("newEmployee").deepCopy();
            em.addProperty("id", String.valueOf(b.nextId++));
            r.fillEm(req, em);
            b.employees.put(em.get("id").getAsString(), em);
            return null;
        });
        b.route("POST", "em/v1.0/update-em", req -> {
            r.manager(req);
            r.fillEm(req, r.employee(req.required("emId")));
            return null;
        });
        b.route("POST", "em/v1.0/delete-em", req -> {
            r.manager(req);
            JsonObject em = r.employee(req.required("emId"));
            if (em == req.employee) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "不能注销自己");
            }
            b.employees.remove(em.get("id").getAsString());
            return null;
        });

        // ---- performance ----
        b.route("GET", "em/order-record/v124/self-score", req -> {
            List<String> me = new ArrayList<>();
            me.add(req.employee.get("id").getAsString());
            Map<String, JsonObject> byPeriod = r.score(me, req.intParam("type", 1));
            return StandInBackend.page(req, new ArrayList<>(byPeriod.values()));
        });
        b.route("GET", "em/order-record/v124/team-score", req -> {
            r.manager(req);
            JsonObject team = r.find(r.depts, str(req.employee, "deptId"));
            int teamType = 2;
            if (team == null) {
                team = r.company(str(req.employee, "companyId"));
                teamType = 3;
            }
            List<String> members = r.members(team);
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject row : r.score(members, req.intParam("type", 1)).values()) {
                rows.add(r.teamRow(team, teamType, members, row));
            }
            return StandInBackend.page(req, rows);
        });
        b.route("GET", "em/order-record/v124/team-score/detail", req -> {
            r.manager(req);
            int type = req.intParam("type", 1);
            String dt = req.required("dt");
            String teamId = req.required("teamId");
            JsonObject team = req.intParam("teamType", 2) == 2 ? r.dept(teamId) : r.company(teamId);
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject c : r.companies) {
                if (str(team, "id").equals(str(c, "pdeptId"))) {
                    rows.add(r.teamRow(c, 3, r.members(c), r.scoreOf(r.members(c), type, dt)));
                }
            }
            for (JsonObject d : r.depts) {
                boolean under = req.intParam("teamType", 2) == 2 ? str(team, "id").equals(str(d, "pdeptId"))
                        : str(team, "id").equals(str(d, "companyId")) && str(d, "pdeptId").isEmpty();
                if (under) {
                    rows.add(r.teamRow(d, 2, r.members(d), r.scoreOf(r.members(d), type, dt)));
                }
            }
            for (JsonObject em : b.employees.values()) {
                boolean under = req.intParam("teamType", 2) == 2 ? str(team, "id").equals(str(em, "deptId"))
                        : str(team, "id").equals(str(em, "companyId")) && str(em, "deptId").isEmpty();
                if (under) {
                    List<String> one = new ArrayList<>();
                    one.add(em.get("id").getAsString());
                    JsonObject row = r.scoreOf(one, type, dt);
                    row.addProperty("id", em.get("id").getAsString());
                    row.addProperty("name", str(em, "name"));
                    row.addProperty("type", 1);
                    row.addProperty("companyId", str(em, "companyId"));
                    rows.add(row);
                }
            }
            return StandInBackend.page(req, rows);
        });
    }

    // ================================= organisation =================================

    /** Listing and changing a team is for managers; a plain employee (type 4) is refused. */
    private void manager(StandInBackend.Req req) throws StandInBackend.ApiError {
        if (req.employee.get("type").getAsInt() == 4) {
            throw new StandInBackend.ApiError(FORBIDDEN, "无权限操作");
        }
    }

    private JsonObject dept(String id) throws StandInBackend.ApiError {
        JsonObject d = find(depts, id);
        if (d == null) {
            throw new StandInBackend.ApiError(StandInBackend.NOT_FOUND, "部门不存在");
        }
        return d;
    }

    private JsonObject company(String id) throws StandInBackend.ApiError {
        JsonObject c = find(companies, id);
        if (c == null) {
            throw new StandInBackend.ApiError(StandInBackend.NOT_FOUND, "渠道不存在");
        }
        return c;
    }

    private JsonObject employee(String id) throws StandInBackend.ApiError {
        JsonObject em = b.employees.get(id);
        if (em == null) {
            throw new StandInBackend.ApiError(StandInBackend.NOT_FOUND, "员工不存在");
        }
        return em;
    }

    private JsonObject find(List<JsonObject> list, String id) {
        for (JsonObject o : list) {
            if (str(o, "id").equals(id)) {
                return o;
            }
        }
        return null;
    }

    /** The employee ids of a department with its sub-departments and channels, or of a channel (a company). */
    private List<String> members(JsonObject node) {
        List<String> out = new ArrayList<>();
        boolean isDept = depts.contains(node);
        for (JsonObject em : b.employees.values()) {
            if (isDept ? str(node, "id").equals(str(em, "deptId")) : str(node, "id").equals(str(em, "companyId"))) {
                out.add(em.get("id").getAsString());
            }
        }
        if (isDept) {
            for (JsonObject d : depts) {
                if (str(node, "id").equals(str(d, "pdeptId"))) {
                    out.addAll(members(d));
                }
            }
            for (JsonObject c : companies) {
                if (str(node, "id").equals(str(c, "pdeptId"))) {
                    out.addAll(members(c));
                }
            }
        }
        return out;
    }

    private boolean hasChildren(JsonObject d) {
        for (JsonObject o : depts) {
            if (str(d, "id").equals(str(o, "pdeptId"))) {
                return true;
            }
        }
        for (JsonObject o : companies) {
            if (str(d, "id").equals(str(o, "pdeptId"))) {
                return true;
            }
        }
        return false;
    }

    /** ChildListRes without its rows: the node, its manager, its head count; a manager may change it. */
    private JsonObject header(JsonObject node, int type) {
        JsonObject out = new JsonObject();
        out.addProperty("type", type);
        out.addProperty("id", str(node, "id"));
        out.addProperty("name", str(node, "name"));
        out.addProperty("manager", str(node, "managerName"));
        out.addProperty("isUpdate", true);
        out.addProperty("total", members(node).size());
        return out;
    }

    /** A ChildInfo row of a channel (1) or department (2). */
    private JsonObject child(JsonObject node, int type) {
        JsonObject out = new JsonObject();
        out.addProperty("type", type);
        out.addProperty("id", str(node, "id"));
        out.addProperty("name", str(node, "name"));
        out.addProperty("total", members(node).size());
        out.addProperty("isUpdate", true);
        return out;
    }

    /** A ChildInfo row of a person (3): the viewer may change anyone but themself. */
    private JsonObject person(StandInBackend.Req req, JsonObject em, String managerPhone) {
        JsonObject out = new JsonObject();
        out.addProperty("type", 3);
        out.addProperty("id", str(em, "id"));
        out.addProperty("name", str(em, "name"));
        out.addProperty("isSelf", em == req.employee);
        out.addProperty("isManager", str(em, "mobileNumber").equals(managerPhone));
        out.addProperty("isUpdate", em != req.employee);
        return out;
    }

    private JsonObject deptInfo(JsonObject d) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"id", "name", "managerName", "managerPhone", "pdeptId"}) {
            out.addProperty(k, str(d, k));
        }
        JsonObject parent = find(depts, str(d, "pdeptId"));
        out.addProperty("pdeptName", parent == null ? "" : str(parent, "name"));
        return out;
    }

    /** Name, parent (a department of the company, not itself or below it), manager; the staff see the new name. */
    private void fillDept(StandInBackend.Req req, JsonObject d) throws StandInBackend.ApiError {
        String name = req.required("name");
        String pdeptId = req.param("pdeptId") == null ? str(d, "pdeptId") : req.param("pdeptId");
        if (!pdeptId.isEmpty()) {
            JsonObject parent = dept(pdeptId);
            for (JsonObject p = parent; p != null; p = find(depts, str(p, "pdeptId"))) {
                if (p == d) {
                    throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "上级部门不能是本部门或其下级");
                }
            }
        } else if (!depts.contains(d)) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "请选择上级部门");
        }
        for (JsonObject o : depts) {
            if (o != d && pdeptId.equals(str(o, "pdeptId")) && name.equals(str(o, "name"))) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "部门名称已存在");
            }
        }
        d.addProperty("name", name);
        d.addProperty("pdeptId", pdeptId);
        d.addProperty("managerName", req.param("managerName") == null ? "" : req.param("managerName").trim());
        d.addProperty("managerPhone", mobile(req.param("mobile")));
        for (JsonObject em : b.employees.values()) {
            if (str(d, "id").equals(str(em, "deptId"))) {
                em.addProperty("deptName", name);
            }
        }
    }

    private void fillChannel(StandInBackend.Req req, JsonObject c, String mobile) throws StandInBackend.ApiError {
        String name = req.required("name");
        String pdeptId = req.param("pdeptId") == null || req.param("pdeptId").isEmpty()
                ? str(c, "pdeptId") : dept(req.param("pdeptId")).get("id").getAsString();
        if (pdeptId.isEmpty()) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "请选择所属部门");
        }
        c.addProperty("name", name);
        c.addProperty("pdeptId", pdeptId);
        c.addProperty("managerName", req.param("managerName") == null ? "" : req.param("managerName").trim());
        c.addProperty("managerPhone", mobile);
    }

    /** Name, a mobile number no other account has, an ID card number, a department of the viewer's company. */
    private void fillEm(StandInBackend.Req req, JsonObject em) throws StandInBackend.ApiError {
        String name = req.required("name");
        String mobile = newMobile(req.required("mobileNumber"), em);
        String idCard = req.required("idCard");
        if (!idCard.matches(ID_CARD)) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "身份证号格式不正确");
        }
        JsonObject d = dept(req.required("deptId"));
        if (!str(d, "companyId").equals(str(req.employee, "companyId"))) {
            throw new StandInBackend.ApiError(StandInBackend.NOT_FOUND, "部门不存在");
        }
        em.addProperty("name", name);
        em.addProperty("mobileNumber", mobile);
        em.addProperty("idCard", idCard);
        em.addProperty("deptId", str(d, "id"));
        em.addProperty("deptName", str(d, "name"));
    }

    /** An optional mobile number: empty, or a mobile's eleven digits. */
    private String mobile(String mobile) throws StandInBackend.ApiError {
        String m = mobile == null ? "" : mobile.trim();
        if (!m.isEmpty() && !m.matches("1\\d{10}")) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "手机号格式不正确");
        }
        return m;
    }

    private String newMobile(String mobile, JsonObject self) throws StandInBackend.ApiError {
        String m = mobile(mobile);
        JsonObject owner = b.employeeByMobile(m);
        if (owner != null && owner != self) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "该手机号已注册");
        }
        return m;
    }

    // ================================= performance =================================

    /** One OrderCount per period in which these employees have records, newest first. */
    private Map<String, JsonObject> score(List<String> empIds, int type) {
        Map<String, JsonObject> byPeriod = new TreeMap<>(java.util.Collections.reverseOrder());
        for (JsonElement e : b.seed.getAsJsonArray("orderRecords")) {
            JsonObject rec = e.getAsJsonObject();
            if (empIds.contains(str(rec, "empId"))) {
                String period = period(str(rec, "date"), type);
                JsonObject row = byPeriod.get(period);
                if (row == null) {
                    row = emptyScore(period);
                    byPeriod.put(period, row);
                }
                add(row, rec);
            }
        }
        return byPeriod;
    }

    /** The OrderCount of these employees in one period (zero when they have no records in it). */
    private JsonObject scoreOf(List<String> empIds, int type, String period) {
        JsonObject row = score(empIds, type).get(period);
        return row != null ? row : emptyScore(period);
    }

    private static JsonObject emptyScore(String period) {
        JsonObject row = new JsonObject();
        row.addProperty("date", period);
        row.addProperty("total", "0");
        return row;
    }

    private static void add(JsonObject row, JsonObject rec) {
        String product = str(rec, "product");
        int count = rec.get("count").getAsInt();
        int before = row.has(product) ? Integer.parseInt(row.get(product).getAsString()) : 0;
        row.addProperty(product, String.valueOf(before + count));
        row.addProperty("total", String.valueOf(Integer.parseInt(row.get("total").getAsString()) + count));
    }

    private JsonObject teamRow(JsonObject node, int type, List<String> members, JsonObject score) {
        JsonObject row = score.deepCopy();
        row.addProperty("id", str(node, "id"));
        row.addProperty("name", str(node, "name"));
        row.addProperty("type", type);
        row.addProperty("personCount", String.valueOf(members.size()));
        row.addProperty("companyId", type == 3 ? str(node, "id") : str(node, "companyId"));
        return row;
    }

    static String period(String day, int type) {
        LocalDate d = LocalDate.parse(day);
        if (type == 2) {
            LocalDate monday = d.with(DayOfWeek.MONDAY);
            return monday + "~" + monday.plusDays(6);
        }
        return type == 3 ? day.substring(0, 7) : day;
    }

    private static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
