// Stand-in for the ARTC OBU SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.artc.development.artcblelib.api;

import android.app.Activity;
import android.content.Context;

import obusim.ObuSim;

/**
 * Stand-in for the ARTC OBU SDK (com.artc.development.artcblelib.api.ArtcBleSDK), over the simulated OBU of
 * stubs/obusim. Devices named QLAT… connect, after initialize(Activity). getConnectStatus: 0 = connected,
 * 2 = disconnected. serviceCode 0 = success, 1 = not connected, 2 = connect failed, 3 = refused by the card,
 * 4 = bad parameter. cardCommand/esamCommand return the response hex with status word ("" when not connected).
 */
public class ArtcBleSDK {

    public static final String[] NAMES = {"QLAT"};
    private static ArtcBleSDK instance;
    private Context context;
    private ObuSim sim;

    public static synchronized ArtcBleSDK sharedBleSDK() {
        if (instance == null) {
            instance = new ArtcBleSDK();
        }
        return instance;
    }

    public synchronized void initialize(Activity activity) {
        context = activity.getApplicationContext();
    }

    public synchronized int getConnectStatus() {
        return sim != null ? 0 : 2;
    }

    public synchronized ServiceStatus connectDevice(String name, String address) {
        sim = context == null ? null : ObuSim.connect(name, address, NAMES);
        return sim == null ? status(2, null, context == null ? "SDK未初始化" : "连接设备失败") : status(0, address, "连接成功");
    }

    public synchronized ServiceStatus disconnectDevice() {
        sim = null;
        return status(0, null, "断开成功");
    }

    public synchronized ServiceStatus getCardInformation(CardInformation out) {
        if (sim == null) return status(1, null, "设备未连接");
        String cardId = sim.cardId();
        if (cardId == null) return status(3, null, "读卡失败");
        out.cardId = cardId;
        return status(0, cardId, "成功");
    }

    public synchronized ServiceStatus loadCreditGetMac1(String cardId, int amount, String terminalNo, String pin, String procType, String keyIndex) {
        if (sim == null) return status(1, null, "设备未连接");
        String rsp = sim.initLoad(cardId, amount, terminalNo, pin, procType, keyIndex);
        if (rsp == null) return status(4, null, "卡号不符");
        return rsp.endsWith("9000") ? status(0, ObuSim.body(rsp), "成功") : status(3, rsp, "卡片返回" + ObuSim.sw(rsp));
    }

    public synchronized ServiceStatus loadCreditWriteCard(String mac2) {
        if (sim == null) return status(1, null, "设备未连接");
        String rsp = sim.creditLoad(mac2);
        return rsp.endsWith("9000") ? status(0, ObuSim.body(rsp), "成功") : status(3, rsp, "卡片返回" + ObuSim.sw(rsp));
    }

    public synchronized String cardCommand(String apdu) {
        return sim == null ? "" : sim.card.transmit(apdu);
    }

    public synchronized String esamCommand(String apdu) {
        return sim == null ? "" : sim.esam.transmit(apdu);
    }

    /**
     * null when not connected or the ESAM can't be read.
     */
    public synchronized DeviceInformation getDeviceInformation() {
        String sn = sim == null ? null : sim.sn();
        if (sn == null) return null;
        DeviceInformation info = new DeviceInformation();
        info.Sn = sn;
        return info;
    }

    private static ServiceStatus status(int code, String info, String message) {
        ServiceStatus s = new ServiceStatus();
        s.serviceCode = code;
        s.serviceInfo = info;
        s.message = message;
        return s;
    }
}
