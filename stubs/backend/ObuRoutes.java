// Stand-in for the product's own server: the Settings screens' calls (OBU device report, reservation performance).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * reportShow POST em/v1.0/obu/report-show: the device check's result (ObuInfo: type, obuNo, etcNo,
 * plateNumber, data, source) is stored for the reporting employee. Reservations customers made through an
 * employee's QR page are seed data (preOrders): pre-order/list pages them newest first, rvt-stat counts them.
 */
public final class ObuRoutes {

    private ObuRoutes() {
    }

    static void register(final StandInBackend b) {
        b.route("POST", "em/v1.0/obu/report-show", req -> {
            if (req.json == null) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "请求体不能为空");
            }
            String obuNo = req.required("obuNo");
            if (!obuNo.matches("[0-9A-Fa-f]{16}")) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "OBU号格式不正确");
            }
            req.required("type");
            JsonObject report = req.json.deepCopy();
            report.addProperty("empId", req.employee.get("id").getAsString());
            b.obuReports.add(report);
            return null;
        });
        b.route("GET", "em/v1.0/pre-order/list", req -> {
            int page = Math.max(1, req.intParam("page", 1));
            int pageSize = Math.max(1, req.intParam("pageSize", 20));
            List<JsonObject> mine = preOrders(b, req.employee);
            mine.sort((x, y) -> Long.compare(y.get("createTime").getAsLong(), x.get("createTime").getAsLong()));
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * pageSize; i < mine.size() && i < page * pageSize; i++) {
                out.add(mine.get(i));
            }
            return out;
        });
        b.route("GET", "em/v1.0/pre-order/rvt-stat", req -> {
            List<JsonObject> mine = preOrders(b, req.employee);
            int installed = 0;
            for (JsonObject o : mine) {
                if (o.get("status").getAsInt() == 2) {
                    installed++;
                }
            }
            JsonObject stat = new JsonObject();
            stat.addProperty("rvtNum", String.valueOf(mine.size()));
            stat.addProperty("installNum", String.valueOf(installed));
            return stat;
        });
    }

    private static List<JsonObject> preOrders(StandInBackend b, JsonObject employee) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : b.seed.getAsJsonArray("preOrders")) {
            if (employee.get("id").getAsString().equals(e.getAsJsonObject().get("empId").getAsString())) {
                mine.add(e.getAsJsonObject());
            }
        }
        return mine;
    }

    /** The reports stored so far, oldest first. */
    public static List<JsonObject> reports(StandInBackend b) {
        synchronized (b) {
            return new ArrayList<>(b.obuReports);
        }
    }
}
