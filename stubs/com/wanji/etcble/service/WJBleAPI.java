// Stand-in for the Wanji OBU SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.wanji.etcble.service;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.wanji.etcble.bean.CardInformation;
import com.wanji.etcble.bean.DeviceInformation;
import com.wanji.etcble.bean.ESAMSysInfo;
import com.wanji.etcble.bean.LoadInitCreditBean;
import com.wanji.etcble.bean.ServiceStatus;

import obusim.ObuSim;

/**
 * Stand-in for the Wanji OBU SDK (com.wanji.etcble.service.WJBleAPI), over the simulated OBU of stubs/obusim.
 * connectDevice() finds the device itself: a bonded one named WJ…/WanJi…, else the first such device an LE
 * scan reports within 5 s. ServiceCode 0 = success, 1 = not connected, 2 = connect failed, 3 = refused by
 * card/ESAM (ServiceInfo holds the response), 4 = bad parameter. cosCommand type 0 is the card, 1 the ESAM;
 * ServiceInfo is the response hex with status word.
 */
public class WJBleAPI {

    public static final String[] NAMES = {"WJ", "WanJi"};
    private static WJBleAPI instance;
    private final Context context;
    private ObuSim sim;

    private WJBleAPI(Context context) {
        this.context = context;
    }

    public static synchronized WJBleAPI getInstance(Context context) {
        if (instance == null) {
            instance = new WJBleAPI(context == null ? null : context.getApplicationContext());
        }
        return instance;
    }

    public ServiceStatus connectDevice() {
        BluetoothDevice device = ObuSim.findDevice(5000, NAMES);
        synchronized (this) {
            sim = ObuSim.connect(device, NAMES);
            return sim == null ? status(2, "未找到设备或连接失败") : status(0, "连接成功");
        }
    }

    public synchronized ServiceStatus disconnectDevice() {
        sim = null;
        return status(0, "断开成功");
    }

    public synchronized ServiceStatus getCardInfo(CardInformation out) {
        if (sim == null) return status(1, "设备未连接");
        String cardId = sim.cardId();
        if (cardId == null) return status(3, "读卡失败");
        out.cardId = cardId;
        return status(0, cardId);
    }

    public synchronized ServiceStatus loadCreditGetMac1(String cardId, int amount, String terminalNo, String pin, String procType, String keyIndex, LoadInitCreditBean out) {
        if (sim == null) return status(1, "设备未连接");
        String rsp = sim.initLoad(cardId, amount, terminalNo, pin, procType, keyIndex);
        if (rsp == null) return status(4, "卡号不符");
        if (!rsp.endsWith("9000")) return status(3, rsp);
        String body = ObuSim.body(rsp);
        out.Balance = body.substring(0, 8);
        out.OnlineSn = body.substring(8, 12);
        out.KeyVersion = body.substring(12, 14);
        out.AlgId = body.substring(14, 16);
        out.Random = body.substring(16, 24);
        out.Mac1 = body.substring(24, 32);
        return status(0, body);
    }

    public synchronized ServiceStatus loadCreditWriteCard(String mac2) {
        if (sim == null) return status(1, "设备未连接");
        String rsp = sim.creditLoad(mac2);
        return rsp.endsWith("9000") ? status(0, ObuSim.body(rsp)) : status(3, rsp);
    }

    public synchronized ServiceStatus cosCommand(int type, String apdu) {
        if (sim == null) return status(1, "设备未连接");
        if (type == 0) return status(0, sim.card.transmit(apdu));
        if (type == 1) return status(0, sim.esam.transmit(apdu));
        return status(4, "通道错误");
    }

    public synchronized ServiceStatus getSysInfo(ESAMSysInfo out) {
        if (sim == null) return status(1, "设备未连接");
        String sys = sim.readSystemInfo();
        if (sys == null) return status(3, "读取系统信息失败");
        out.ContractProvider = sys.substring(0, 16);
        out.ContractType = sys.substring(16, 18);
        out.ContractVersion = sys.substring(18, 20);
        out.ContractSerialNumber = sys.substring(20, 36);
        out.ContractSignedDate = sys.substring(36, 44);
        out.ContractExpiredDate = sys.substring(44, 52);
        out.TamperFlag = sys.substring(52, 54);
        return status(0, sys);
    }

    public synchronized ServiceStatus getDeviceInformation(DeviceInformation out) {
        if (sim == null) return status(1, "设备未连接");
        String sn = sim.sn();
        if (sn == null) return status(3, "读取设备信息失败");
        out.sn = sn;
        return status(0, sn);
    }

    /**
     * Selects the card's MF (for 0016) or ADF 1001 (for 0015); 0 on success, else the status word.
     */
    public synchronized int In_Icc_Dir(boolean mf) {
        if (sim == null) return 1;
        String rsp = sim.card.transmit(mf ? "00A40000023F00" : "00A40000021001");
        return rsp.endsWith("9000") ? 0 : Integer.parseInt(ObuSim.sw(rsp), 16);
    }

    /**
     * Selects a directory of the ESAM by its file id (e.g. "3F00", "DF01").
     */
    public synchronized ServiceStatus selectorESAMDir(String dir) {
        if (sim == null) return status(1, "设备未连接");
        String rsp = sim.esam.transmit("00A4000002" + dir);
        return rsp.endsWith("9000") ? status(0, rsp) : status(3, rsp);
    }

    private static ServiceStatus status(int code, String info) {
        ServiceStatus s = new ServiceStatus();
        s.ServiceCode = code;
        s.ServiceInfo = info;
        return s;
    }
}
