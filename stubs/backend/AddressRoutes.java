// Stand-in for the product's own server: the shipping-address paths (em/address/*) of the address screens.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class AddressRoutes {

    private static final String[] FIELDS = {"contact", "phone", "province", "city", "address", "detail"};

    private AddressRoutes() {
    }

    /**
     * Each employee's own AddressBean rows in the order they were added; update and delete find a row by the bean's
     * addressId among the employee's own. getLatestUse answers the address last recorded by {@link #used}.
     */
    static void register(StandInBackend b) {
        b.route("GET", "em/address/getList", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject row : addressesOf(b, req.employee)) {
                out.add(row);
            }
            return out;
        });
        b.route("GET", "em/address/getById", req -> find(b, req.employee, req.required("addressId")));
        b.route("POST", "em/address/add", req -> {
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(b.nextId++));
            fill(row, req);
            addressesOf(b, req.employee).add(row);
            return null;
        });
        b.route("POST", "em/address/update", req -> {
            JsonObject row = find(b, req.employee, req.required("addressId"));
            fill(row, req);
            return null;
        });
        b.route("POST", "em/address/delete", req -> {
            addressesOf(b, req.employee).remove(find(b, req.employee, req.required("addressId")));
            return null;
        });
        b.route("GET", "em/address/getLatestUse", req -> {
            String bizType = req.required("bizType");
            String rspEmpId = req.param("rspEmpId");
            String me = req.employee.get("id").getAsString();
            for (int i = b.addressUses.size() - 1; i >= 0; i--) {
                String[] use = b.addressUses.get(i);
                if (use[0].equals(bizType) && use[1].equals(me) && (rspEmpId == null || rspEmpId.equals(use[2]))) {
                    for (JsonObject row : addressesOf(b, req.employee)) {
                        if (row.get("id").getAsString().equals(use[3])) {
                            return row;
                        }
                    }
                }
            }
            return null;
        });
    }

    /** Records that the employee used one of their addresses in a business order (e.g. MOV_ORDER to rspEmpId). */
    static void used(StandInBackend b, String bizType, String empId, String rspEmpId, String addressId) {
        b.addressUses.add(new String[]{bizType, empId, rspEmpId, addressId});
    }

    /** Every field but region (a city without districts has none) is required; the phone must be a mobile number. */
    private static void fill(JsonObject row, StandInBackend.Req req) throws StandInBackend.ApiError {
        String phone = req.required("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "手机号格式不正确");
        }
        for (String f : FIELDS) {
            row.addProperty(f, req.required(f));
        }
        row.addProperty("region", req.param("region") == null ? "" : req.param("region"));
    }

    private static JsonObject find(StandInBackend b, JsonObject employee, String id) throws StandInBackend.ApiError {
        for (JsonObject row : addressesOf(b, employee)) {
            if (row.get("id").getAsString().equals(id)) {
                return row;
            }
        }
        throw new StandInBackend.ApiError(StandInBackend.NOT_FOUND, "地址不存在");
    }

    private static List<JsonObject> addressesOf(StandInBackend b, JsonObject employee) {
        String id = employee.get("id").getAsString();
        List<JsonObject> list = b.addresses.get(id);
        if (list == null) {
            list = new ArrayList<>();
            b.addresses.put(id, list);
        }
        return list;
    }
}
