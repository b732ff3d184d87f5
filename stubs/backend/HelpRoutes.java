// Stand-in for the product's own server: the recommend poster (getPoster) and the help centre's plate look-ups (getBlack, getEtcByPlateNo).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;

final class HelpRoutes {

    private HelpRoutes() {
    }

    /**
     * getPoster: the seeded poster of the product (none asked: the general poster) with the employee's own recommend
     * QR code, made and stored as an object on this server; no poster for the product answers no data.
     */
    static void register(StandInBackend b) {
        b.route("GET", "em/v1.0/rcmd/getPoster", req -> {
            String etcTypeId = req.param("etcTypeId");
            for (JsonElement e : b.seed.getAsJsonArray("posters")) {
                JsonObject p = e.getAsJsonObject();
                String posterType = p.has("etcTypeId") ? p.get("etcTypeId").getAsString() : null;
                if (posterType == null ? etcTypeId == null || etcTypeId.isEmpty() : posterType.equals(etcTypeId)) {
                    String emId = req.employee.get("id").getAsString();
                    String path = "qr/rcmd/" + emId + "-" + p.get("id").getAsString() + ".png";
                    String content = b.seed.get("rcmdQrContent").getAsString().replace("{empId}", emId)
                            .replace("{etcTypeId}", posterType == null ? "" : posterType);
                    try {
                        b.objects.put(path, StandInBackend.qrPng(content));
                    } catch (IOException ex) {
                        throw new UncheckedIOException(ex);
                    }
                    JsonObject out = p.deepCopy();
                    out.addProperty("posterUrl", b.url(p.get("posterUrl").getAsString()));
                    out.addProperty("qrUrl", b.url(path));
                    return out;
                }
            }
            return null;
        });
        // help centre: blacklist record of a plate (none: no data)
        b.route("GET", "em/v1.0/black/get-black", req -> {
            String plate = req.required("plateNumber");
            for (JsonElement e : b.seed.getAsJsonArray("blacklist")) {
                if (plate.equals(e.getAsJsonObject().get("plateNumber").getAsString())) {
                    return e;
                }
            }
            return null;
        });
        // help centre: the employee's latest ETC order of a plate (none: no data)
        b.route("GET", "em/v1.0/etc-order/get-by-plate-no", req -> {
            String plate = req.required("plateNo");
            for (int i = b.orders.size() - 1; i >= 0; i--) {
                JsonObject o = b.orders.get(i);
                if (req.employee.get("id").getAsString().equals(o.get("empId").getAsString())
                        && o.has("plateNumber") && plate.equals(o.get("plateNumber").getAsString())) {
                    return o;
                }
            }
            return null;
        });
    }
}
