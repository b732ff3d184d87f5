// Stand-in for the Juli / JiangSu OBU SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package etc.obu.service.areasdk.jiangsu;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.juli.blecardsdk.libaries.card_service.bean.CardInformation;

import etc.obu.service.DeviceInformation;
import etc.obu.service.ServiceStatus;
import obusim.ObuSim;

/**
 * Stand-in for the Juli JiangSu OBU SDK (etc.obu.service.areasdk.jiangsu.JiangSuSDK), over the simulated OBU of
 * stubs/obusim. Devices named JL…/SD…/JULI… connect. The context may be null. serviceCode 0 = success,
 * 1 = not connected, 2 = connect failed, 3 = refused by the card, 4 = bad parameter. cardCommand/esamCommand
 * answer with code 0, serviceInfo = response hex with status word, status = the status word.
 */
public class JiangSuSDK {

    public static final String[] NAMES = {"JL", "SD", "JULI"};
    private final Context context;
    private ObuSim sim;

    public JiangSuSDK(Context context) {
        this.context = context;
    }

    public synchronized ServiceStatus connectDevice(BluetoothDevice device) {
        sim = ObuSim.connect(device, NAMES);
        return sim == null ? status(2, null, null, "连接设备失败") : status(0, device.getAddress(), null, "连接成功");
    }

    public synchronized ServiceStatus disconnectDevice() {
        sim = null;
        return status(0, null, null, "断开成功");
    }

    public synchronized ServiceStatus getCardInformation(CardInformation out) {
        if (sim == null) return status(1, null, null, "设备未连接");
        String cardId = sim.cardId();
        if (cardId == null) return status(3, null, null, "读卡失败");
        out.setCardId(cardId);
        return status(0, cardId, null, "成功");
    }

    public synchronized ServiceStatus loadCreditGetMac1(String reqId, String cardId, int amount, String terminalNo, String pin, String procType, String keyIndex) {
        if (sim == null) return status(1, null, null, "设备未连接");
        String rsp = sim.initLoad(cardId, amount, terminalNo, pin, procType, keyIndex);
        if (rsp == null) return status(4, null, null, "卡号不符");
        return answer(rsp, true);
    }

    public synchronized ServiceStatus loadCreditWriteCard(String mac2) {
        if (sim == null) return status(1, null, null, "设备未连接");
        return answer(sim.creditLoad(mac2), true);
    }

    public synchronized ServiceStatus cardCommand(String reqId, String apdu) {
        if (sim == null) return status(1, null, null, "设备未连接");
        return answer(sim.card.transmit(apdu), false);
    }

    public synchronized ServiceStatus esamCommand(String reqId, String apdu) {
        if (sim == null) return status(1, null, null, "设备未连接");
        return answer(sim.esam.transmit(apdu), false);
    }

    /**
     * null when not connected or the ESAM can't be read.
     */
    public synchronized DeviceInformation getDeviceInformation() {
        String sn = sim == null ? null : sim.sn();
        return sn == null ? null : new DeviceInformation(sn);
    }

    private static ServiceStatus answer(String rsp, boolean strip) {
        String sw = ObuSim.sw(rsp);
        if (!strip) return status(0, rsp, sw, "成功");
        return "9000".equals(sw) ? status(0, ObuSim.body(rsp), sw, "成功") : status(3, rsp, sw, "卡片返回" + sw);
    }

    private static ServiceStatus status(int code, String info, String sw, String message) {
        ServiceStatus s = new ServiceStatus();
        s.setServiceCode(code);
        s.setServiceInfo(info);
        s.setStatus(sw);
        s.setMessage(message);
        return s;
    }
}
