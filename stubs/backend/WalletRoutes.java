// Stand-in for the product's own server: the promotion wallet (balance, income, withdrawal to a bank card), the truck
// fee payment records.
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

/**
 * Wallet: one per employee (id "W" + employee id). Its income rows come from the seed's walletIncome (amounts in fen);
 * the balance is the income less what was withdrawn. A withdrawal needs the SMS code sent to the employee's phone,
 * a well-formed ID and card number, and an amount of whole yuan within the balance; it binds that card to the wallet
 * and is listed in the withdrawal records.
 */
public final class WalletRoutes {

    private final Map<String, List<JsonObject>> withdrawals = new HashMap<>();   // employee id -> AmountList rows
    private final Map<String, JsonObject> cards = new HashMap<>();              // employee id -> bound card
    private final Map<String, String> txCodes = new HashMap<>();                // employee id -> SMS code

    private WalletRoutes() {
    }

    static void register(StandInBackend b) {
        WalletRoutes r = new WalletRoutes();
        JsonObject seedCards = b.seed.getAsJsonObject("walletCards");
        for (Map.Entry<String, JsonElement> e : seedCards.entrySet()) {
            r.cards.put(e.getKey(), e.getValue().getAsJsonObject());
        }
        b.route("GET", "em/v1.0/wallet/get-amount", req -> {
            String em = id(req.employee);
            long[] s = r.sums(b, em);
            JsonObject out = new JsonObject();
            out.addProperty("id", "W" + em);
            out.addProperty("empId", em);
            out.addProperty("amount", String.valueOf(s[0]));
            out.addProperty("amountYuan", yuan(s[0]));
            out.addProperty("amountLeft", String.valueOf(s[0] - s[1]));
            out.addProperty("amountLeftYuan", yuan(s[0] - s[1]));
            out.addProperty("txTotal", String.valueOf(s[1]));
            out.addProperty("txTotalYuan", yuan(s[1]));
            out.addProperty("onlineCount", String.valueOf(s[2]));
            out.addProperty("offlineCount", String.valueOf(s[3]));
            out.addProperty("total", String.valueOf(s[2] + s[3]));
            return out;
        });
        b.route("GET", "em/v1.0/wallet/get-old-amount", req -> {
            long[] s = r.sums(b, id(req.employee));
            JsonObject out = new JsonObject();
            out.addProperty("balance", yuan(s[0] - s[1]));
            out.addProperty("hadSett", yuan(s[1]));
            out.addProperty("online", String.valueOf(s[2]));
            out.addProperty("offline", String.valueOf(s[3]));
            out.addProperty("total", String.valueOf(s[2] + s[3]));
            out.addProperty("totalAmount", yuan(s[0]));
            return out;
        });
        b.route("GET", "em/v1.0/wallet/amount-list", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : income(b, r.wallet(req))) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.addProperty("amount", yuan(row.get("amount").getAsLong()));
                rows.add(0, row);
            }
            return StandInBackend.page(req, rows);
        });
        b.route("GET", "em/v1.0/wallet/records-list", req -> StandInBackend.page(req, r.withdrawalsOf(r.wallet(req))));
        b.route("GET", "em/v1.0/wallet/bank-card-inf", req -> {
            JsonObject card = r.cards.get(r.wallet(req));
            return card == null ? new JsonObject() : card;
        });
        b.route("GET", "em/v1.0/wallet/tx-verify-code", req -> {
            String code = String.format("%06d", new java.util.Random().nextInt(1000000));
            String phone = req.employee.get("mobileNumber").getAsString();
            r.txCodes.put(id(req.employee), code);
            b.lastSmsCodes.put(phone, code);
            return null;
        });
        b.route("POST", "em/v1.0/wallet/tx-to-bank-card", req -> {
            String em = r.wallet(req);
            String owner = req.required("bankCardOwner");
            String idNo = req.required("ownerIdNumber");
            String cardNo = req.required("bankCardNumber");
            if (!idNo.matches("\\d{17}[\\dXx]")) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "身份证号格式不正确");
            }
            if (!cardNo.matches("\\d{12,19}")) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "银行卡号格式不正确");
            }
            String code = r.txCodes.get(em);
            if (code == null || !code.equals(req.param("verifyCode"))) {
                throw new StandInBackend.ApiError(StandInBackend.SMS_CODE_WRONG, "验证码错误");
            }
            long fen = req.intParam("amount", 0) * 100L;
            long[] s = r.sums(b, em);
            if (fen <= 0) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "提现金额必须大于0");
            }
            if (fen > s[0] - s[1]) {
                throw new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, "提现金额超过可提现余额");
            }
            r.txCodes.remove(em);
            JsonObject card = new JsonObject();
            card.addProperty("bankCardOwner", owner);
            card.addProperty("idCardNo", idNo);
            card.addProperty("bankCardNo", cardNo);
            r.cards.put(em, card);
            JsonObject row = new JsonObject();
            row.addProperty("fen", fen);
            row.addProperty("amount", "-" + yuan(fen));
            row.addProperty("dt", now());
            row.addProperty("typeName", "提现");
            row.addProperty("statusDesc", "提现至尾号" + cardNo.substring(cardNo.length() - 4) + "的银行卡");
            r.withdrawalsOf(em).add(0, row);
            return null;
        });

        // ---- 付费记录: deposit fees paid for the employee's truck orders, then the seeded older ones ----
        b.route("GET", "app/truck-dep-pay/queryTruckFeeRecord", req -> {
            List<JsonObject> rows = new ArrayList<>();
            JiangsuOrderRoutes js = JiangsuOrderRoutes.of(b);
            JsonObject fee = b.seed.getAsJsonObject("depositFee");
            for (int i = js.orders.size() - 1; i >= 0; i--) {
                JsonObject o = js.orders.get(i);
                if (id(req.employee).equals(o.get("empId").getAsString()) && o.has("payRecordStatus")
                        && o.get("payRecordStatus").getAsInt() == 1) {
                    JsonObject row = new JsonObject();
                    row.add("id", o.get("payNo"));
                    row.add("payTime", o.get("payTime"));
                    row.add("plateNumber", o.getAsJsonObject("driver").get("plateNumber"));
                    row.add("colorCode", o.getAsJsonObject("driver").get("colorCode"));
                    row.addProperty("feeAmount", fee.get("amount").getAsInt());
                    row.addProperty("refundAmount", "0");
                    row.add("remarks", fee.get("name"));
                    row.addProperty("employeeId", id(req.employee));
                    rows.add(row);
                }
            }
            for (JsonElement e : b.seed.getAsJsonArray("feeRecords")) {
                if (id(req.employee).equals(e.getAsJsonObject().get("employeeId").getAsString())) {
                    rows.add(e.getAsJsonObject());
                }
            }
            return StandInBackend.page(req, rows);
        });
    }

    /** The server's admin turns withdrawal on or off (config row showWithdrawal "1"/"0", test-only). */
    public static void showWithdrawal(StandInBackend b, boolean shown) {
        synchronized (b) {
            for (JsonElement e : b.seed.getAsJsonArray("sysConfig")) {
                if ("showWithdrawal".equals(e.getAsJsonObject().get("name").getAsString())) {
                    e.getAsJsonObject().addProperty("value", shown ? "1" : "0");
                }
            }
        }
    }

    /** The employee id owning the wallet named by walletId: only the caller's own. */
    private String wallet(StandInBackend.Req req) throws StandInBackend.ApiError {
        String em = id(req.employee);
        if (!("W" + em).equals(req.param("walletId"))) {
            throw new StandInBackend.ApiError(StandInBackend.NOT_FOUND, "钱包不存在");
        }
        return em;
    }

    private List<JsonObject> withdrawalsOf(String em) {
        List<JsonObject> list = withdrawals.get(em);
        if (list == null) {
            list = new ArrayList<>();
            withdrawals.put(em, list);
        }
        return list;
    }

    /** {income, withdrawn} in fen and {online, offline} income counts. */
    private long[] sums(StandInBackend b, String em) {
        long[] s = new long[4];
        for (JsonElement e : income(b, em)) {
            s[0] += e.getAsJsonObject().get("amount").getAsLong();
            s[e.getAsJsonObject().get("online").getAsBoolean() ? 2 : 3]++;
        }
        for (JsonObject w : withdrawalsOf(em)) {
            s[1] += w.get("fen").getAsLong();
        }
        return s;
    }

    private static JsonArray income(StandInBackend b, String em) {
        JsonElement rows = b.seed.getAsJsonObject("walletIncome").get(em);
        return rows == null ? new JsonArray() : rows.getAsJsonArray();
    }

    private static String id(JsonObject em) {
        return em.get("id").getAsString();
    }

    private static String yuan(long fen) {
        return String.format("%d.%02d", fen / 100, Math.abs(fen % 100));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
