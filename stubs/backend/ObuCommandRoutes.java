// Stand-in for the OBU command service that ActivateOBUActivity names at its fixed address https://obu-api.example/
// (card and OBU write commands for the seal centre's orders); answered here through StandInBackend.fixedHost.
package backend;

import com.google.gson.JsonObject;

/**
 * Every call is a POST to the host's root, told apart by its body: getObuCmd (cmdType), requestCmd (cosType),
 * finishEtc (devicePlate), finishObu (flag, no devicePlate), else getCmd0015/getCmd0016 (id, etcNo, randomValue).
 * Card: the first command of an order writes 0015, the next (苏通卡 3201 only) 0016, each an update-binary APDU with
 * secure messaging whose MAC is made from the card's random (ZsOrderRoutes' commands); a 5201 order writes both
 * through the requestCmd rounds instead; finishEtc checks the plate the card now holds and issues the card.
 * OBU: 5002 writes the system file (contract, the OBU's serial, dates, activated flag), 5003 the vehicle file, each
 * with the OBU's random; finishObu activates the order (SealRoutes' status 5). A reported failure (flag 1) undoes
 * the step and is answered with an error.
 */
final class ObuCommandRoutes {

    static final String HOST = "obu-api.example";

    private static int nextId = 1;

    private ObuCommandRoutes() {
    }

    static void register(StandInBackend b) {
        b.fixedHost(HOST, ex -> b.serve(ex, HOST + "/"));
        b.route("POST", HOST + "/", req -> {
            if (req.json == null) {
                throw bad("请求体不能为空");
            }
            SealRoutes seal = SealRoutes.of(b);
            if (req.json.has("cmdType")) {
                return obuCmd(seal, req);
            } else if (req.json.has("cosType")) {
                return requestCmd(seal, req);
            } else if (req.json.has("devicePlate")) {
                return finishEtc(seal, req);
            } else if (req.json.has("flag")) {
                return finishObu(seal, req);
            }
            return cardCmd(seal, req);
        });
    }

    /** getCmd0015 / getCmd0016: the next card write of the order, or finished when its card is issued. */
    private static JsonObject cardCmd(SealRoutes seal, StandInBackend.Req req) throws StandInBackend.ApiError {
        JsonObject o = seal.order(req.required("id"));
        JsonObject out = new JsonObject();
        if (o.has("cardIssued")) {
            out.addProperty("finished", true);
            out.add("obuOrderId", o.get("obuOrderId"));
            return out;
        }
        String etcNo = req.required("etcNo");
        if (!etcNo.matches("\\d{20}")) {
            throw bad("卡号格式不正确");
        }
        if (seal.holding("cardIssued", etcNo) != null) {
            throw bad("该卡片已发行给其他车辆");
        }
        String random = random(req);
        if ("5201".equals(str(o, "etcTypeId"))) {
            return cos(o, etcNo, random);
        }
        boolean second = "0015".equals(str(o, "cardStep")) && etcNo.equals(str(o, "cardEtcNo")) && "3201".equals(str(o, "etcTypeId"));
        JsonObject cmd = second ? ZsOrderRoutes.cmd("04D69600", ZsOrderRoutes.file0016(str(o, "name"), str(o, "idCard")), random)
                : ZsOrderRoutes.cmd("04D69514", ZsOrderRoutes.file0015(str(o, "plateNumber"), str(o, "colorCode")), random);
        o.addProperty("cardStep", second ? "0016" : "0015");
        o.addProperty("cardEtcNo", etcNo);
        if (!second) {
            o.addProperty("writelsh", "WL" + o.get("etcOrderId").getAsString() + "-" + nextId++);
        }
        out.addProperty("finished", false);
        out.addProperty("command", cmd.get("respInstructions").getAsString() + cmd.get("respMac").getAsString());
        out.add("writelsh", o.get("writelsh"));
        out.addProperty("ltwasteSN", "LT" + o.get("writelsh").getAsString().substring(2));
        return out;
    }

    /**
     * 5201 (the COS loop): the first round writes 0015, selects the MF and asks the card for a random; the second
     * writes 0016 with it. requestCmd takes each round's responses (one a command, in order, each ending 9000).
     */
    private static JsonObject cos(JsonObject o, String etcNo, String random) throws StandInBackend.ApiError {
        JsonObject cmd = ZsOrderRoutes.cmd("04D69514", ZsOrderRoutes.file0015(str(o, "plateNumber"), str(o, "colorCode")), random);
        o.addProperty("cardStep", "cos");
        o.addProperty("cardEtcNo", etcNo);
        o.addProperty("cosRecordId", "CR" + o.get("etcOrderId").getAsString() + "-" + nextId++);
        o.addProperty("writelsh", "WL" + o.get("etcOrderId").getAsString() + "-" + nextId++);
        o.addProperty("cosCommand", cmd.get("respInstructions").getAsString() + cmd.get("respMac").getAsString() + ",00A40000023F00,0084000004");
        JsonObject out = new JsonObject();
        out.addProperty("finished", false);
        out.add("command", o.get("cosCommand"));
        out.add("cosRecordId", o.get("cosRecordId"));
        out.add("writelsh", o.get("writelsh"));
        out.addProperty("ltwasteSN", "LT" + o.get("writelsh").getAsString().substring(2));
        return out;
    }

    private static JsonObject requestCmd(SealRoutes seal, StandInBackend.Req req) throws StandInBackend.ApiError {
        JsonObject o = seal.holding("cosRecordId", req.required("cosRecordId"));
        if (o == null || !req.required("etcNo").equals(str(o, "cardEtcNo")) || !req.required("command").equals(str(o, "cosCommand"))) {
            throw bad("指令记录不存在");
        }
        String[] responses = String.valueOf(req.param("response")).split(",");
        for (String response : responses) {
            if (responses.length != str(o, "cosCommand").split(",").length || !response.endsWith("9000")) {
                throw bad("写卡指令执行失败");
            }
        }
        JsonObject out = new JsonObject();
        if ("cos".equals(str(o, "cardStep"))) {
            String random = obusim.ObuSim.body(responses[responses.length - 1]);
            JsonObject cmd = ZsOrderRoutes.cmd("04D69600", ZsOrderRoutes.file0016(str(o, "name"), str(o, "idCard")), random);
            o.addProperty("cardStep", "cos2");
            o.addProperty("cosCommand", cmd.get("respInstructions").getAsString() + cmd.get("respMac").getAsString());
            out.addProperty("orderStatus", 1);
            out.add("command", o.get("cosCommand"));
        } else {
            o.addProperty("cardStep", "0016");
            out.addProperty("orderStatus", 2);
        }
        return out;
    }

    /** finishEtc: the card written (0015, and 0016 for 3201) and holding the order's plate is issued to the order. */
    private static JsonObject finishEtc(SealRoutes seal, StandInBackend.Req req) throws StandInBackend.ApiError {
        JsonObject o = seal.order(req.required("id"));
        if (req.intParam("flag", 1) != 0) {
            o.remove("cardStep");
            throw bad("写卡失败，请重新激活");
        }
        if (!req.required("writelsh").equals(str(o, "writelsh")) || !req.required("etcNo").equals(str(o, "cardEtcNo"))) {
            throw bad("写卡流水与卡片不符");
        }
        if (!("3701".equals(str(o, "etcTypeId")) ? "0015" : "0016").equals(str(o, "cardStep"))) {
            throw bad("卡片未写完");
        }
        if (!req.required("devicePlate").equals(str(o, "plateNumber"))) {
            throw bad("卡内车牌与订单不符");
        }
        o.remove("cardStep");
        o.addProperty("cardIssued", str(o, "cardEtcNo"));
        JsonObject out = new JsonObject();
        out.add("obuOrderId", o.get("obuOrderId"));
        return out;
    }

    /** getObuCmd: 5002 the OBU system file, 5003 its vehicle file; needWriteObu 1 when this OBU is already the order's. */
    private static JsonObject obuCmd(SealRoutes seal, StandInBackend.Req req) throws StandInBackend.ApiError {
        JsonObject o = seal.obuOrder(req.required("orderId"));
        if (!o.has("cardIssued")) {
            throw bad("卡片尚未发行");
        }
        if (!req.required("etcNo").equals(str(o, "cardIssued"))) {
            throw bad("卡片与订单不符");
        }
        String obuNo = req.required("obuNo");
        if (!obuNo.matches("[0-9A-Fa-f]{16}")) {
            throw bad("OBU号格式不正确");
        }
        JsonObject out = new JsonObject();
        if (obuNo.equals(str(o, "obuIssued"))) {
            out.addProperty("needWriteObu", 1);
            out.add("listNo", o.get("listNo"));
            return out;
        }
        if (seal.holding("obuIssued", obuNo) != null) {
            throw bad("该OBU已发行给其他车辆");
        }
        JsonObject cmd;
        if ("5002".equals(req.required("cmdType"))) {
            o.addProperty("listNo", "LN" + o.get("obuOrderId").getAsString() + "-" + nextId++);
            o.addProperty("obuStep", "5002");
            o.addProperty("obuNo", obuNo);
            // system file: provider(8) contract type(1) version(1) serial(8) signed(4) expiry(4) activated flag(1)
            String province = "3701".equals(str(o, "etcTypeId")) ? "山东" : "江苏";
            cmd = ZsOrderRoutes.cmd("04D68100", ZsOrderRoutes.gbk(province, 4) + str(o, "etcTypeId") + "0001" + "0140"
                    + obuNo + ZsOrderRoutes.dates() + "01", random(req));
        } else if ("5003".equals(req.param("cmdType")) && "5002".equals(str(o, "obuStep"))
                && obuNo.equals(str(o, "obuNo")) && req.required("listNo").equals(str(o, "listNo"))) {
            o.addProperty("obuStep", "5003");
            // vehicle file: plate(12) colour(2) class(1) user type(1)
            cmd = ZsOrderRoutes.cmd("04D68100", ZsOrderRoutes.gbk(str(o, "plateNumber"), 12)
                    + String.format("%04X", o.get("colorCode").getAsInt()) + "0100", random(req));
        } else {
            throw bad("指令类型或流水号不符");
        }
        out.addProperty("needWriteObu", 0);
        out.add("listNo", o.get("listNo"));
        out.addProperty("command", cmd.get("respInstructions").getAsString() + cmd.get("respMac").getAsString());
        return out;
    }

    /** finishObu: both OBU files written with this OBU — the order is activated. */
    private static Object finishObu(SealRoutes seal, StandInBackend.Req req) throws StandInBackend.ApiError {
        JsonObject o = seal.obuOrder(req.required("orderId"));
        if (req.intParam("flag", 1) != 0) {
            o.remove("obuStep");
            throw bad("OBU激活失败，请重新激活");
        }
        boolean again = req.required("obuNo").equals(str(o, "obuIssued"));
        if (!again && (!"5003".equals(str(o, "obuStep")) || !req.param("obuNo").equals(str(o, "obuNo")))) {
            throw bad("OBU未写入");
        }
        if (!req.required("listNo").equals(str(o, "listNo"))) {
            throw bad("流水号不符");
        }
        o.remove("obuStep");
        o.addProperty("obuIssued", req.param("obuNo"));
        o.addProperty("status", 5);
        return null;
    }

    /** The device's random as sent (its status word 9000 may follow the 4 bytes). */
    private static String random(StandInBackend.Req req) throws StandInBackend.ApiError {
        String random = req.required("randomValue");
        return random.length() == 12 && random.endsWith("9000") ? random.substring(0, 8) : random;
    }

    private static StandInBackend.ApiError bad(String message) {
        return new StandInBackend.ApiError(StandInBackend.BAD_REQUEST, message);
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }
}
