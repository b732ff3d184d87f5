// Stand-in for the CTFO / QiLu OBU SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.ctfo.bdqf.etc.obulib;

import android.content.Context;

import obusim.ObuSim;

/**
 * Stand-in for the CTFO/QiLu OBU SDK (com.ctfo.bdqf.etc.obulib.QiLuImpl), over the simulated OBU of
 * stubs/obusim. Devices named QLQF… connect. ServiceCode 0 = success, 1 = not connected (also before
 * initialize()), 2 = connect failed, 3 = refused by the card, 4 = bad parameter. cardCommand/easmCommand return
 * the card's/ESAM's response hex with status word ("" when not connected).
 */
public class QiLuImpl implements IQiLu {

    public static final String[] NAMES = {"QLQF"};
    private final Context context;
    private final boolean debug;
    private boolean initialized;
    private ObuSim sim;

    public QiLuImpl(Context context, boolean debug) {
        this.context = context;
        this.debug = debug;
    }

    @Override
    public synchronized void initialize() {
        initialized = true;
    }

    @Override
    public synchronized boolean isConnect() {
        return sim != null;
    }

    @Override
    public synchronized ServiceStatus connectDevice(String name, String address) {
        sim = initialized ? ObuSim.connect(name, address, NAMES) : null;
        return sim == null ? status(2, null, initialized ? "连接设备失败" : "SDK未初始化") : status(0, address, "连接成功");
    }

    @Override
    public synchronized ServiceStatus disconnectDevice() {
        sim = null;
        return status(0, null, "断开成功");
    }

    @Override
    public synchronized ServiceStatus getCardInfoMation(CardInformation out) {
        if (sim == null) return status(1, null, "设备未连接");
        String cardId = sim.cardId();
        if (cardId == null) return status(3, null, "读卡失败");
        out.cardId = cardId;
        return status(0, cardId, "成功");
    }

    @Override
    public synchronized ServiceStatus loadCreditGetMac1(String cardId, int amount, String terminalNo, String pin, String procType, String keyIndex) {
        if (sim == null) return status(1, null, "设备未连接");
        String rsp = sim.initLoad(cardId, amount, terminalNo, pin, procType, keyIndex);
        if (rsp == null) return status(4, null, "卡号不符");
        return rsp.endsWith("9000") ? status(0, ObuSim.body(rsp), "成功") : status(3, rsp, "卡片返回" + ObuSim.sw(rsp));
    }

    @Override
    public synchronized ServiceStatus loadCreditWriteCard(String mac2) {
        if (sim == null) return status(1, null, "设备未连接");
        String rsp = sim.creditLoad(mac2);
        return rsp.endsWith("9000") ? status(0, ObuSim.body(rsp), "成功") : status(3, rsp, "卡片返回" + ObuSim.sw(rsp));
    }

    @Override
    public synchronized String cardCommand(String apdu) {
        return sim == null ? "" : sim.card.transmit(apdu);
    }

    @Override
    public synchronized String easmCommand(String apdu) {
        return sim == null ? "" : sim.esam.transmit(apdu);
    }

    /**
     * null when not connected or the ESAM can't be read.
     */
    @Override
    public synchronized DeviceInformation getDeviceInformation() {
        String sn = sim == null ? null : sim.sn();
        if (sn == null) return null;
        DeviceInformation info = new DeviceInformation();
        info.VerId = sn;
        return info;
    }

    private static ServiceStatus status(int code, String info, String message) {
        ServiceStatus s = new ServiceStatus();
        s.ServiceCode = code;
        s.ServiceInfo = info;
        s.Message = message;
        return s;
    }
}
