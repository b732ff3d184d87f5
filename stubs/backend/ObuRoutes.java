// Stand-in for the product's own server: the OBU device report (J26 Settings → OBU管理).
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * reportShow POST em/v1.0/obu/report-show: the device check's result (ObuInfo: type, obuNo, etcNo,
 * plateNumber, data, source) is stored for the reporting employee.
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
    }

    /** The reports stored so far, oldest first. */
    public static List<JsonObject> reports(StandInBackend b) {
        synchronized (b) {
            return new ArrayList<>(b.obuReports);
        }
    }
}
