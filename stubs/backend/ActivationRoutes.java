// Stand-in for the product's own server: the Orders tab's 普通办理 rows (OrderBean) of the Jiangsu truck deposit
// orders (32012), from which the staff continue an order up to its activation.
package backend;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The rows are read from the orders JiangsuOrderRoutes keeps: status is the order's innerStatus (2 vehicle to
 * submit, 3 under review / to activate, 9 fee owed, 5 activated), vioStatus the review, payStatus its pay record.
 */
final class ActivationRoutes {

    private ActivationRoutes() {
    }

    /** The employee's Jiangsu deposit orders as 普通办理 rows (transType 2), newest first. */
    static List<JsonObject> rows(StandInBackend b, JsonObject employee) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> orders = JiangsuOrderRoutes.of(b).orders;
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i);
            if (!employee.get("id").getAsString().equals(o.get("empId").getAsString())) {
                continue;
            }
            JsonObject d = o.getAsJsonObject("driver");
            JsonObject row = new JsonObject();
            row.add("id", o.get("userOrderId"));
            row.add("etcOrderId", o.get("etcOrderId"));
            row.addProperty("biz", "truck_etc_dep");
            row.addProperty("etcTypeId", "32012");
            row.addProperty("transType", "2");
            row.addProperty("createTime", createTime(o));
            row.add("status", o.get("innerStatus"));
            row.add("vioStatus", o.get("vioStatus"));
            row.addProperty("payStatus", o.has("payRecordStatus") ? o.get("payRecordStatus").getAsInt() : 0);
            row.addProperty("statusDesc", statusDesc(o));
            row.add("strategyName", o.get("strategyName"));
            row.add("plateNumber", d.get("plateNumber"));
            row.add("colorCode", d.get("colorCode"));
            row.add("color", d.get("plateColor"));
            row.add("name", d.get("name"));
            row.add("userMobile", d.get("mobileNumber"));
            out.add(row);
        }
        return out;
    }

    /** The order's creation time in milliseconds (stored as millis or as "yyyy-MM-dd HH:mm:ss"); now when not kept. */
    private static long createTime(JsonObject o) {
        if (!o.has("createTime")) {
            return System.currentTimeMillis();
        }
        try {
            return o.get("createTime").getAsLong();
        } catch (NumberFormatException e) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(o.get("createTime").getAsString()).getTime();
            } catch (ParseException p) {
                return System.currentTimeMillis();
            }
        }
    }

    private static String statusDesc(JsonObject o) {
        int inner = o.get("innerStatus").getAsInt();
        int vio = o.get("vioStatus").getAsInt();
        if (inner == 5) {
            return "激活成功";
        } else if (vio == 0) {
            return "待提交车辆信息";
        } else if (vio == 1) {
            return "审核中";
        } else if (vio == 3) {
            return "审核未通过";
        }
        return inner == 9 ? "待缴费" : "待激活";
    }
}
