// Stand-in for the Genvict OBU SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.genvict.obusdk.user.interfaces;

import android.content.Context;

import com.genvict.obusdk.data.CardInformation;
import com.genvict.obusdk.data.ServiceStatus;

import obusim.ObuSim;

/**
 * Stand-in for the Genvict OBU SDK entry point (com.genvict.obusdk.user.interfaces.ObuInterface), over the
 * simulated OBU of stubs/obusim. Devices named GV_BT_WX… / GV… connect. Status 0 = success, 1 = not connected,
 * 2 = connect failed, 3 = refused by card/ESAM (message holds the status word), 4 = bad parameter.
 * cosCommand channel 0x00 is the card, 0x02 the OBU's ESAM; its data is the response hex with status word.
 */
public class ObuInterface {

    public static final String[] NAMES = {"GV_BT_WX", "GV"};
    private static ObuInterface instance;
    private Context context;
    private ObuSim sim;

    public static synchronized ObuInterface getInstance() {
        if (instance == null) {
            instance = new ObuInterface();
        }
        return instance;
    }

    public void initialize(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public boolean isConnected() {
        return sim != null;
    }

    public synchronized ServiceStatus connectDevice(String address) {
        sim = ObuSim.connect(address, NAMES);
        return sim == null ? new ServiceStatus<>(2, "连接设备失败", null) : new ServiceStatus<>(0, "连接成功", null);
    }

    public synchronized ServiceStatus disconnectDevice() {
        sim = null;
        return new ServiceStatus<>(0, "断开成功", null);
    }

    public synchronized ServiceStatus<CardInformation> getCardInformation() {
        if (sim == null) return notConnected();
        String cardId = sim.cardId();
        if (cardId == null) return new ServiceStatus<>(3, "读卡失败", null);
        return new ServiceStatus<>(0, "成功", new CardInformation(cardId));
    }

    /**
     * Initialize for load; data = old balance, online sequence, key version, algorithm id, random, MAC1 (hex).
     */
    public synchronized ServiceStatus loadCreditGetMac1(String cardId, int amount, String terminalNo, String pin, String procType, String keyIndex) {
        if (sim == null) return notConnected();
        String rsp = sim.initLoad(cardId, amount, terminalNo, pin, procType, keyIndex);
        if (rsp == null) return new ServiceStatus<>(4, "卡号不符", null);
        return answer(rsp, true);
    }

    /**
     * Credit for load with date, time and MAC2 (hex); data = TAC.
     */
    public synchronized ServiceStatus loadCreditWriteCard(String mac2) {
        if (sim == null) return notConnected();
        return answer(sim.creditLoad(mac2), true);
    }

    public synchronized ServiceStatus cosCommand(byte channel, String apdu) {
        if (sim == null) return notConnected();
        if (channel == 0x00) return answer(sim.card.transmit(apdu), false);
        if (channel == 0x02) return answer(sim.esam.transmit(apdu), false);
        return new ServiceStatus<>(4, "通道错误", null);
    }

    /**
     * data = the device serial number (the OBU contract serial number, hex).
     */
    public synchronized ServiceStatus getDeviceInformation() {
        if (sim == null) return notConnected();
        String sn = sim.sn();
        return sn == null ? new ServiceStatus<>(3, "读取设备信息失败", null) : new ServiceStatus<>(0, "成功", sn);
    }

    public synchronized String readSystemInfo() {
        return sim == null ? null : sim.readSystemInfo();
    }

    private static <T> ServiceStatus<T> notConnected() {
        return new ServiceStatus<>(1, "设备未连接", null);
    }

    /**
     * A card answer: with strip, a status word other than 9000 is a failure and data is the response body.
     */
    private static ServiceStatus answer(String rsp, boolean strip) {
        if (!strip) return new ServiceStatus<>(0, "成功", rsp);
        if (!rsp.endsWith("9000")) return new ServiceStatus<>(3, "卡片返回" + ObuSim.sw(rsp), rsp);
        return new ServiceStatus<>(0, "成功", ObuSim.body(rsp));
    }
}
