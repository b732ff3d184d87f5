// Stand-in for the photo recognition service that OcrUtils posts to (ID card on dm-51, driving licence on dm-53,
// business licence on dm-58, all over HTTPS; rest/160601/ocr/ocr_<kind>.json), answered at those names on this machine. It cannot read a
// picture: what the next photo of a kind shows is told by a test (nextPhotoShows, as a person holding the card reads it out).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import javax.imageio.ImageIO;

public final class OcrRoutes {

    private OcrRoutes() {
    }

    static void register(StandInBackend b) {
        b.fixedHost("dm-51.data.aliyun.com", ex -> answer(b, ex, "idcard"));
        b.fixedHost("dm-53.data.aliyun.com", ex -> answer(b, ex, "vehicle"));
        b.fixedHost("dm-58.data.aliyun.com", ex -> answer(b, ex, "business_license"));
    }

    /**
     * What the next photo of this kind (idcard, vehicle, business_license) and side (face, back) shows, as the service
     * reads it: its field names and values (dates yyyyMMdd, masses "…kg", sizes "…X…X…mm"), in pairs (test-only).
     */
    public static void nextPhotoShows(StandInBackend b, String kind, String side, String... fieldsAndValues) {
        JsonObject shown = new JsonObject();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            shown.addProperty(fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        synchronized (b) {
            b.photosShown.computeIfAbsent(kind + "/" + side, k -> new ArrayList<>()).add(shown);
        }
    }

    /**
     * POST {image: base64 JPEG, configure: "{\"side\":…}"}: the fields the next photo of that kind and side shows, with
     * success, config_str and request_id. Errors as the service gives them, a 4xx status with the reason in
     * X-Ca-Error-Message and no body: a body that is no JSON, no image, an image that is no picture, and a picture
     * nobody has told it about (one it can't read).
     */
    private static void answer(StandInBackend b, HttpExchange ex, String kind) throws IOException {
        try {
            if (!"POST".equals(ex.getRequestMethod()) || !ex.getRequestURI().getPath().equals("/rest/160601/ocr/ocr_" + kind + ".json")) {
                fail(ex, 400, "Invalid URL");
                return;
            }
            JsonObject in;
            JsonElement side;
            try {
                in = JsonParser.parseString(new String(StandInBackend.readAll(ex.getRequestBody()), StandardCharsets.UTF_8)).getAsJsonObject();
                side = in.has("configure") ? JsonParser.parseString(in.get("configure").getAsString()).getAsJsonObject().get("side") : null;
            } catch (RuntimeException e) {
                fail(ex, 460, "Invalid Input - failed to parse json");
                return;
            }
            JsonElement image = in.get("image");
            if (image == null || !image.isJsonPrimitive()) {
                fail(ex, 461, "Invalid Input - json format error - missing key: image");
                return;
            }
            try {
                if (ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(image.getAsString()))) == null) {
                    throw new IllegalArgumentException();
                }
            } catch (IOException | RuntimeException e) {
                fail(ex, 462, "Invalid Input - image data error");
                return;
            }
            JsonObject out;
            synchronized (b) {
                List<JsonObject> next = b.photosShown.get(kind + "/" + (side == null ? "" : side.getAsString()));
                out = next == null || next.isEmpty() ? null : next.remove(0);
            }
            if (out == null) {
                fail(ex, 464, "Invalid Result - recognition failed");
                return;
            }
            out.addProperty("config_str", in.has("configure") ? in.get("configure").getAsString() : "");
            out.addProperty("request_id", UUID.randomUUID().toString());
            out.addProperty("success", true);
            StandInBackend.send(ex, 200, out.toString());
        } finally {
            ex.close();
        }
    }

    private static void fail(HttpExchange ex, int status, String reason) throws IOException {
        ex.getResponseHeaders().set("X-Ca-Error-Message", reason);
        ex.sendResponseHeaders(status, -1);
    }
}
