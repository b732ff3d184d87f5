// Stand-in for the product's own server (the ETC staff backend behind ApiService and the OSS STS/object host): a small local HTTP server.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Answers ApiService paths in the HttpResult shape {code, message, data}. Relative ApiService paths
 * ("em/...") and root ones ("/truck/...") both resolve from the host root, because baseUrl() carries
 * no path; a request under an extra base path is matched by dropping leading path segments.
 * State (codes sent, sessions, employees, orders, stock, uploaded objects) lives in this instance;
 * reference data comes from the class path resource backend/seed.json.
 */
public class StandInBackend {

    /** HttpResult.code of a successful answer. */
    public static final int SUCCESS = 200;
    /** Result code the app's FilterSubscriber handles as "logged out". */
    public static final int LOGGED_OUT = 26003;
    public static final int BAD_REQUEST = 400;
    public static final int NOT_FOUND = 404;
    public static final int SMS_CODE_WRONG = 10010;
    public static final int SMS_CODE_MISSING = 10011;

    private static final long SMS_CODE_TTL_MS = 5 * 60 * 1000L;

    /** One answer to one path: returns the HttpResult data, or throws ApiError for an error result. */
    public interface Route {
        Object handle(Req req) throws ApiError;
    }

    public static class ApiError extends Exception {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A parsed request: verb, path, query/form/json parameters, token and (when logged in) the employee. */
    public static class Req {
        public String verb;
        public String path;
        public final Map<String, String> params = new HashMap<>();
        public JsonObject json;
        public byte[] body;
        public String token;
        public JsonObject employee;

        public String param(String name) {
            return params.get(name);
        }

        public String required(String name) throws ApiError {
            String v = params.get(name);
            if (v == null || v.trim().isEmpty()) {
                throw new ApiError(BAD_REQUEST, "参数" + name + "不能为空");
            }
            return v.trim();
        }

        public int intParam(String name, int def) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (Exception e) {
                return def;
            }
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> publicRoutes = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;
    private final Map<String, HttpHandler> fixedHosts = new HashMap<>();  // host name -> its answers (fixedHost)

    // ---- state ----
    final JsonObject seed;
    private final Map<String, String[]> smsCodes = new HashMap<>();      // phone -> {code, sentAtMillis}
    final Map<String, String> lastSmsCodes = new HashMap<>();    // phone -> last code sent
    private final Map<String, String> sessions = new HashMap<>();        // token -> employee id
    final Map<String, JsonObject> employees = new LinkedHashMap<>();      // id -> UserInfo
    final Map<String, List<JsonObject>> stock = new HashMap<>();          // employee id -> StockBean rows
    final List<JsonObject> orders = new ArrayList<>();                    // OrderBean/RecommendBean rows (empId, transType)
    final Map<String, JsonArray> tracks = new HashMap<>();               // "<trackCmpId>/<trackNo>" -> TrackBean rows, newest first
    final List<JsonObject> obuReports = new ArrayList<>();                // reportShow bodies (ObuInfo + empId)
    final Map<String, byte[]> objects = new HashMap<>();          // OSS object path -> bytes
    final Map<String, List<JsonObject>> addresses = new HashMap<>();      // employee id -> AddressBean rows
    final List<String[]> addressUses = new ArrayList<>();                 // {bizType, empId, rspEmpId, address id}
    final Map<String, List<JsonObject>> photosShown = new HashMap<>();   // "<kind>/<side>" -> what the next photos show (OcrRoutes)
    int nextId = 20001;

    private StandInBackend() {
        seed = loadSeed();
        for (JsonElement e : seed.getAsJsonArray("employees")) {
            JsonObject em = e.getAsJsonObject().deepCopy();
            JsonElement rows = em.remove("stock");
            employees.put(em.get("id").getAsString(), em);
            List<JsonObject> list = new ArrayList<>();
            if (rows != null) {
                for (JsonElement r : rows.getAsJsonArray()) {
                    list.add(stockRow(r.getAsJsonObject()));
                }
            }
            stock.put(em.get("id").getAsString(), list);
        }
        registerRoutes();
    }

    public static StandInBackend start() {
        return start(0);
    }

    static StandInBackend start(int port) {
        StandInBackend b = new StandInBackend();
        try {
            b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in backend cannot bind 127.0.0.1:" + port, e);
        }
        b.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        });
        b.server.setExecutor(b.executor);
        b.server.createContext("/", b::serve);
        b.server.start();
        return b;
    }

    /**
     * Answers a host name that the code names at a fixed address, on ports 80 and 443 (HTTPS) of this machine: the test
     * hosts file points the name here, and only the test JVM trusts the certificate (backend/standin-tls.p12, through
     * its trust store setting). The two listeners are made once per JVM and kept in the system properties, so that
     * the backend of a later Robolectric sandbox takes them over.
     */
    synchronized void fixedHost(String name, HttpHandler answers) {
        if (fixedHosts.isEmpty()) {
            answerFixedHosts();
        }
        fixedHosts.put(name, answers);
    }

    /** Takes the fixed hosts' listeners over (a test's own backend, where each Robolectric sandbox has one). */
    public synchronized void answerFixedHosts() {
        for (int port : new int[]{80, 443}) {
            String key = "standin.fixedHost." + port;
            HttpServer s = (HttpServer) System.getProperties().get(key);
            if (s == null) {
                s = listen(port);
                if (s == null) {
                    continue;
                }
                System.getProperties().put(key, s);
            } else {
                s.removeContext("/");
            }
            s.createContext("/", this::serveFixedHost);
        }
    }

    private static HttpServer listen(int port) {
        try {
            InetSocketAddress at = new InetSocketAddress("127.0.0.1", port);
            HttpServer s = port == 80 ? HttpServer.create(at, 0) : HttpsServer.create(at, 0);
            if (s instanceof HttpsServer) {
                KeyStore keys = KeyStore.getInstance("PKCS12");
                char[] password = "standin".toCharArray();
                try (InputStream in = StandInBackend.class.getClassLoader().getResourceAsStream("backend/standin-tls.p12")) {
                    keys.load(in, password);
                }
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(keys, password);
                SSLContext tls = SSLContext.getInstance("TLS");
                tls.init(kmf.getKeyManagers(), null, null);
                ((HttpsServer) s).setHttpsConfigurator(new HttpsConfigurator(tls));
            }
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stand-in-fixed-host-" + port);
                t.setDaemon(true);
                return t;
            }));
            s.start();
            return s;
        } catch (Exception e) {
            // Taken (say by a second test JVM on this machine, whose own stand-in then answers these names): not fatal.
            System.err.println("stand-in cannot answer on port " + port + ": " + e);
            return null;
        }
    }

    private void serveFixedHost(HttpExchange ex) throws IOException {
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        HttpHandler answers;
        synchronized (this) {
            answers = fixedHosts.get(host);
        }
        if (answers != null) {
            answers.handle(ex);
        } else {
            ex.sendResponseHeaders(404, -1);
            ex.close();
        }
    }

    /** Base URL for SP_NET_URL: host root with a trailing slash (ApiService's relative and "/" paths both resolve here). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS login code "sent" to this phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return lastSmsCodes.get(phone);
    }

    /** The server's admin puts a build online: getUpgradeInfo offers it to every older build (test-only). */
    public synchronized void release(int buildCode, int forcedUpdating) {
        JsonObject latest = seed.getAsJsonObject("upgrade");
        latest.addProperty("buildCode", buildCode);
        latest.addProperty("forcedUpdating", forcedUpdating);
        latest.addProperty("downloadUrl", "apk/staff-" + buildCode + ".apk");
    }

    /** The server's admin ends every session of this phone's account (test-only). */
    public synchronized void endSessions(String phone) {
        String id = employeeByMobile(phone).get("id").getAsString();
        sessions.values().removeIf(id::equals);
    }

    /** The objects PUT to the OSS stand-in, by "bucket/key" path. */
    public synchronized Map<String, byte[]> objects() {
        return new HashMap<>(objects);
    }

    public static void main(String[] args) throws Exception {
        StandInBackend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in backend at " + b.baseUrl());
    }

    // ================================= routes =================================

    /** Adds a route that needs a logged-in employee (req.employee is set). Verb "*" takes any verb. */
    void route(String verb, String path, Route r) {
        routes.put(verb + " " + path, r);
    }

    /** Adds a route that answers without a login. */
    void open(String verb, String path, Route r) {
        publicRoutes.put(verb + " " + path, r);
    }

    private void registerRoutes() {
        // ---- log in ----
        open("GET", "em/employee/v1.0/getVerifyCode", req -> {
            String phone = req.required("mobile");
            if (!phone.matches("1\\d{10}")) {
                throw new ApiError(BAD_REQUEST, "手机号格式不正确");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
            lastSmsCodes.put(phone, code);
            System.out.println("SMS code for " + phone + ": " + code);
            JsonObject data = new JsonObject();
            data.addProperty("expireSeconds", SMS_CODE_TTL_MS / 1000);
            return data;
        });
        open("POST", "em/employee/v1.0/login", req -> {
            String phone = req.required("mobile");
            String code = req.param("verifyCode");
            String[] sent = smsCodes.get(phone);
            if (sent == null || System.currentTimeMillis() - Long.parseLong(sent[1]) > SMS_CODE_TTL_MS) {
                smsCodes.remove(phone);
                throw new ApiError(SMS_CODE_MISSING, "验证码已失效，请重新获取");
            }
            if (code == null || !sent[0].equals(code.trim())) {
                throw new ApiError(SMS_CODE_WRONG, "验证码错误");
            }
            smsCodes.remove(phone);
            JsonObject em = employeeByMobile(phone);
            if (em == null) {
                em = newEmployee(phone);
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            sessions.put(token, em.get("id").getAsString());
            JsonObject data = new JsonObject();
            data.addProperty("token", token);
            return data;
        });
        route("POST", "em/employee/v1.0/logout", req -> {
            sessions.remove(req.token);
            return null;
        });
        route("GET", "em/employee/v1.0/getEmployee", req -> {
            String id = req.param("emId");
            if (id == null || id.isEmpty()) {
                return req.employee;
            }
            JsonObject em = employees.get(id);
            if (em == null) {
                throw new ApiError(NOT_FOUND, "员工不存在");
            }
            // Another employee's record: whether the department may be changed is the asking manager's right.
            JsonObject other = em.deepCopy();
            other.add("isUpdateDept", req.employee.get("isUpdateDept"));
            return other;
        });

        // ---- home, update check, background ----
        route("GET", "em/v1.0/sys-config/get-config", req -> seed.getAsJsonArray("sysConfig"));
        open("GET", "common/v1.1/image-config", req -> {
            String type = req.required("imageType");
            JsonArray out = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("images")) {
                JsonObject img = e.getAsJsonObject();
                if (type.equals(img.get("imageType").getAsString())) {
                    JsonObject c = img.deepCopy();
                    c.remove("imageType");
                    c.addProperty("url", url(c.get("url").getAsString()));
                    out.add(c);
                }
            }
            return out;
        });
        open("GET", "app/v1.0/newnotice/home-notice/list", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("notices")) {
                JsonObject n = e.getAsJsonObject();
                if (n.get("bizType").getAsString().equals(req.param("bizType"))
                        && n.get("device").getAsString().equals(req.param("device"))
                        && n.get("userType").getAsString().equals(req.param("userType"))) {
                    JsonObject c = new JsonObject();
                    c.add("content", n.get("content"));
                    out.add(c);
                }
            }
            return out;
        });
        route("GET", "cm/v1.0/order/get-types", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("etcTypes")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("url", url(c.get("url").getAsString()));
                out.add(c);
            }
            return out;
        });
        route("POST", "user/v1.0/get-ego-qr", req -> {
            JsonObject c = new JsonObject();
            c.addProperty("name", "齐鲁E行");
            c.addProperty("url", url("qr/ego/" + req.employee.get("id").getAsString() + ".png"));
            return c;
        });
        route("GET", "app/truckMarketStrategy/queryMarketStrategyList", req -> {
            JsonElement list = seed.getAsJsonObject("strategies").get(req.required("etcTypeId"));
            return list == null ? new JsonArray() : list;
        });
        open("GET", "app/projects/v1.0/getUpgradeInfo", req -> {
            JsonObject latest = seed.getAsJsonObject("upgrade").deepCopy();
            int buildCode = req.intParam("buildCode", 0);
            if (latest.get("buildCode").getAsInt() > buildCode) {
                latest.addProperty("downloadUrl", url(latest.get("downloadUrl").getAsString()));
            } else {
                latest.remove("downloadUrl");
            }
            return latest;
        });
        route("POST", "sysConfig/queryByKey", req -> {
            JsonElement v = seed.getAsJsonObject("configByKey").get(req.required("configKey"));
            if (v == null) {
                throw new ApiError(NOT_FOUND, "配置不存在");
            }
            return v;
        });

        // ---- Material tab: my stock ----
        route("GET", "em/mat/getStockList", req -> {
            boolean choose = "true".equals(req.param("isChoseMat"));
            JsonArray out = new JsonArray();
            for (JsonObject row : stockOf(req.employee)) {
                if (!choose || row.get("norStock").getAsInt() > 0) {
                    out.add(row);
                }
            }
            return out;
        });

        // ---- Order tab: 普通办理 (transType 2, OrderBean) and 会员办理 (transType 1, RecommendBean) ----
        route("GET", "em/v1.0/rcmd/getEmpRcmdListByType", req -> {
            String transType = req.required("transType");
            int page = Math.max(1, req.intParam("page", 1));
            int pageSize = Math.max(1, req.intParam("pageSize", 20));
            List<JsonObject> mine = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {   // newest first
                JsonObject o = orders.get(i);
                if (req.employee.get("id").getAsString().equals(o.get("empId").getAsString())
                        && transType.equals(o.get("transType").getAsString())) {
                    mine.add(o);
                }
            }
            if ("2".equals(transType)) {
                mine.addAll(ActivationRoutes.rows(this, req.employee));
                mine.addAll(ZsOrderRoutes.rows(this, req.employee));
            }
            if ("1".equals(transType)) {
                mine.addAll(QiLuRoutes.memberRows(this, req.employee));
            }
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * pageSize; i < mine.size() && i < page * pageSize; i++) {
                out.add(mine.get(i));
            }
            return out;
        });

        // ---- OSS STS for UploadUtils/OSSManager (the object host is this server) ----
        route("*", "oss/getOssSts", req -> {
            JsonObject c = new JsonObject();
            // The key id, secret and token are random values that no route checks later, while OSS
            // checks STS credentials on each signed request.
            c.addProperty("accessKeyId", "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            c.addProperty("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
            c.addProperty("securityToken", UUID.randomUUID().toString().replace("-", ""));
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            c.addProperty("expiration", f.format(new Date(System.currentTimeMillis() + 3600 * 1000L)));
            c.addProperty("endpoint", baseUrl());
            return c;
        });
        HelpRoutes.register(this);
        AddressRoutes.register(this);
        StockRoutes.register(this);
        ObuRoutes.register(this);
        JiangsuOrderRoutes.register(this);
        PeopleRoutes.register(this);
        ZsOrderRoutes.register(this);
        EnterpriseRoutes.register(this);
        WalletRoutes.register(this);
        ObuChangeRoutes.register(this);
        QiLuRoutes.register(this);
        OcrRoutes.register(this);
        SealRoutes.register(this);
        ObuCommandRoutes.register(this);
    }

    // ================================= state helpers =================================

    JsonObject employeeByMobile(String phone) {
        for (JsonObject em : employees.values()) {
            if (phone.equals(em.get("mobileNumber").getAsString())) {
                return em;
            }
        }
        return null;
    }

    /** A phone without an account gets a plain staff account (type 4) in the seed's default department. */
    private JsonObject newEmployee(String phone) {
        JsonObject d = seed.getAsJsonObject("newEmployee").deepCopy();
        String id = String.valueOf(nextId++);
        d.addProperty("id", id);
        d.addProperty("mobileNumber", phone);
        d.addProperty("name", "员工" + phone.substring(phone.length() - 4));
        employees.put(id, d);
        stock.put(id, new ArrayList<JsonObject>());
        return d;
    }

    List<JsonObject> stockOf(JsonObject employee) {
        List<JsonObject> list = stock.get(employee.get("id").getAsString());
        if (list == null) {
            list = new ArrayList<>();
            stock.put(employee.get("id").getAsString(), list);
        }
        return list;
    }

    /** A StockBean row for one seeded material id with the given counts. */
    private JsonObject stockRow(JsonObject counts) {
        String matId = counts.get("matId").getAsString();
        for (JsonElement e : seed.getAsJsonArray("materials")) {
            JsonObject m = e.getAsJsonObject();
            if (matId.equals(m.get("matId").getAsString())) {
                JsonObject row = m.deepCopy();
                row.addProperty("norStock", counts.has("norStock") ? counts.get("norStock").getAsString() : "0");
                row.addProperty("broStock", counts.has("broStock") ? counts.get("broStock").getAsString() : "0");
                row.addProperty("losStock", counts.has("losStock") ? counts.get("losStock").getAsString() : "0");
                row.addProperty("isChoose", 0);
                return row;
            }
        }
        throw new IllegalStateException("seed.json: unknown matId " + matId);
    }

    /** One page (page, pageSize; 1 and 20 when not given) of the rows. */
    static JsonArray page(Req req, List<? extends JsonElement> rows) {
        int page = Math.max(1, req.intParam("page", 1));
        int pageSize = Math.max(1, req.intParam("pageSize", 20));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * pageSize; i < rows.size() && i < page * pageSize; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    /** Absolute URL on this server for a seed-relative path ("img/x.png"); absolute URLs stay. */
    String url(String path) {
        return path.startsWith("http://") || path.startsWith("https://") ? path : baseUrl() + path;
    }

    private static JsonObject loadSeed() {
        InputStream in = StandInBackend.class.getClassLoader().getResourceAsStream("backend/seed.json");
        if (in == null) {
            throw new IllegalStateException("backend/seed.json not on the class path");
        }
        try {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    // ================================= HTTP =================================

    private void serve(HttpExchange ex) throws IOException {
        serve(ex, "");
    }

    /** Answers a request as the route of its path under this prefix (a fixed host's answers: "<host>/<path>"). */
    void serve(HttpExchange ex, String under) throws IOException {
        try {
            Req req = parse(ex);
            req.path = under + req.path;
            synchronized (this) {
                if (serveFile(ex, req)) {
                    return;
                }
                String key = findRoute(req);
                if (key == null) {
                    send(ex, 404, result(NOT_FOUND, "接口不存在: " + req.path, null));
                    return;
                }
                Object data;
                try {
                    Route open = publicRoutes.get(key);
                    if (open != null) {
                        req.employee = req.token == null ? null : employees.get(sessions.get(req.token));
                        data = open.handle(req);
                    } else {
                        String emId = req.token == null ? null : sessions.get(req.token);
                        if (emId == null || !employees.containsKey(emId)) {
                            throw new ApiError(LOGGED_OUT, "登录已失效，请重新登录");
                        }
                        req.employee = employees.get(emId);
                        data = routes.get(key).handle(req);
                    }
                } catch (ApiError e) {
                    send(ex, 200, result(e.code, e.getMessage(), null));
                    return;
                }
                send(ex, 200, result(SUCCESS, "成功", data));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, result(500, "服务器内部错误", null));
        } finally {
            ex.close();
        }
    }

    /** Route key for the path, also when the app's base URL carries an extra path prefix. */
    private String findRoute(Req req) {
        String p = req.path;
        while (true) {
            for (String verb : new String[]{req.verb, "*"}) {
                String key = verb + " " + p;
                if (routes.containsKey(key) || publicRoutes.containsKey(key)) {
                    return key;
                }
            }
            int slash = p.indexOf('/');
            if (slash < 0) {
                return null;
            }
            p = p.substring(slash + 1);
        }
    }

    /** Images named in seed URLs (img/...png), QR codes (qr/ego/<id>.png) and OSS objects PUT here. */
    private boolean serveFile(HttpExchange ex, Req req) throws IOException {
        // Any PUT is stored under its path without checking a request signature or the STS
        // credentials, unlike OSS, which refuses a PutObject whose signature does not match.
        if ("PUT".equals(req.verb)) {
            objects.put(req.path, req.body);
            // The ETag here is the hex of Java's Arrays.hashCode of the body, not the uppercase
            // hex MD5 of the content that OSS returns for a simple PutObject, so code comparing
            // the ETag with a local MD5 will not match.
            ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(req.body)).toUpperCase() + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
            ex.sendResponseHeaders(200, -1);
            return true;
        }
        if (!"GET".equals(req.verb)) {
            return false;
        }
        byte[] bytes = objects.get(req.path);
        if (bytes == null && req.path.startsWith("img/") && req.path.endsWith(".png")) {
            bytes = placeholderPng(req.path, pictureName(req.path), 300, 152);
        } else if (bytes == null && req.path.startsWith("qr/ego/") && req.path.endsWith(".png")) {
            String emId = req.path.substring("qr/ego/".length(), req.path.length() - 4);
            if (!employees.containsKey(emId)) {
                return false;
            }
            bytes = qrPng(seed.get("egoQrContent").getAsString().replace("{empId}", emId));
        }
        if (bytes == null) {
            return false;
        }
        ex.getResponseHeaders().set("Content-Type", req.path.endsWith(".png") ? "image/png" : "application/octet-stream");
        ex.sendResponseHeaders(200, bytes.length);
        OutputStream os = ex.getResponseBody();
        os.write(bytes);
        os.close();
        return true;
    }

    /** The name of the seeded item (ETC type, banner, poster) whose picture this path is, else the file name. */
    private String pictureName(String path) {
        for (Map.Entry<String, JsonElement> list : seed.entrySet()) {
            if (!list.getValue().isJsonArray()) {
                continue;
            }
            for (JsonElement e : list.getValue().getAsJsonArray()) {
                if (e.isJsonObject() && e.getAsJsonObject().has("name") && e.getAsJsonObject().entrySet().stream()
                        .anyMatch(f -> f.getValue().isJsonPrimitive() && path.equals(f.getValue().getAsString()))) {
                    return e.getAsJsonObject().get("name").getAsString();
                }
            }
        }
        return path.substring(path.lastIndexOf('/') + 1, path.length() - 4);
    }

    private static Font wordFont;

    /**
     * Noto Sans CJK SC from Robolectric's native runtime jar (on the test class path): the JVM here has no font
     * with Chinese letters. Without that jar the JVM's own sans-serif font is used.
     */
    private static synchronized Font wordFont() throws IOException {
        if (wordFont == null) {
            wordFont = new Font(Font.SANS_SERIF, Font.BOLD, 1);
            try (InputStream in = StandInBackend.class.getResourceAsStream("/fonts/NotoSansCJK-Regular.ttc")) {
                for (Font f : in == null ? new Font[0] : Font.createFonts(in)) {
                    if (f.getFamily(java.util.Locale.ROOT).startsWith("Noto Sans CJK SC")) {
                        wordFont = f;
                    }
                }
            } catch (FontFormatException e) {
                throw new IOException(e);
            }
        }
        return wordFont;
    }

    /** A solid-colour PNG (colour taken from the name) with its word in the middle, for seeded banner/tile art. */
    private static byte[] placeholderPng(String name, String word, int width, int height) throws IOException {
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color((name.hashCode() & 0x7F7F7F) | 0x404040));
        g.fillRect(0, 0, width, height);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(wordFont().deriveFont(Math.min(height / 3f, width * 0.9f / Math.max(1, word.length()))));
        FontMetrics m = g.getFontMetrics();
        g.setColor(Color.WHITE);
        g.drawString(word, (width - m.stringWidth(word)) / 2, (height - m.getHeight()) / 2 + m.getAscent());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static byte[] qrPng(String content) throws IOException {
        try {
            BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (com.google.zxing.WriterException e) {
            throw new IOException(e);
        }
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.verb = ex.getRequestMethod().toUpperCase();
        String p = ex.getRequestURI().getPath();
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        req.path = p;
        parseForm(ex.getRequestURI().getRawQuery(), req.params);
        req.body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (req.body.length > 0 && type != null && type.contains("application/x-www-form-urlencoded")) {
            parseForm(new String(req.body, StandardCharsets.UTF_8), req.params);
        } else if (req.body.length > 0 && type != null && type.contains("json")) {
            JsonElement json = JsonParser.parseString(new String(req.body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                req.json = json.getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : req.json.entrySet()) {
                    if (e.getValue().isJsonPrimitive() && !req.params.containsKey(e.getKey())) {
                        req.params.put(e.getKey(), e.getValue().getAsString());
                    }
                }
            }
        }
        String token = ex.getRequestHeaders().getFirst("token");
        if (token == null) {
            token = ex.getRequestHeaders().getFirst("Authorization");
            if (token != null && token.startsWith("Bearer ")) {
                token = token.substring(7);
            }
        }
        if (token == null) {
            token = req.params.get("token");
        }
        req.token = token == null || token.trim().isEmpty() ? null : token.trim();
        return req;
    }

    private static void parseForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (!into.containsKey(k)) {
                into.put(k, v);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private String result(int code, String message, Object data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("message", message);
        if (data instanceof JsonElement) {
            r.add("data", (JsonElement) data);
        } else if (data instanceof String) {
            r.add("data", new JsonPrimitive((String) data));
        } else if (data != null) {
            r.add("data", gson.toJsonTree(data));
        } else {
            r.add("data", JsonNull.INSTANCE);
        }
        return gson.toJson(r);
    }

    static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream os = ex.getResponseBody();
        os.write(bytes);
        os.close();
    }
}
