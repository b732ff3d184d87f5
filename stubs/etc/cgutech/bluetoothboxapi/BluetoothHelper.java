// Stand-in for the CGU Bluetooth box SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package etc.cgutech.bluetoothboxapi;

import android.bluetooth.BluetoothDevice;

import com.cgutech.bluetoothboxapi.bean.DeviceInformation;

import obusim.ObuSim;

/**
 * Stand-in for the CGU Bluetooth box SDK (etc.cgutech.bluetoothboxapi.BluetoothHelper), over the simulated OBU of
 * stubs/obusim. Devices named CG… connect. serviceCode 0 = success, 1 = not connected, 2 = connect failed,
 * 3 = refused by the card, 4 = bad parameter. cardCommand/esamCommand return the response hex with status word
 * ("" when not connected).
 */
public class BluetoothHelper {

    public static final String[] NAMES = {"CG"};
    private static BluetoothHelper instance;
    private ObuSim sim;

    public static synchronized BluetoothHelper getInstance() {
        if (instance == null) {
            instance = new BluetoothHelper();
        }
        return instance;
    }

    public synchronized boolean isConnect() {
        return sim != null;
    }

    public synchronized ServiceStatus connectDevice(BluetoothDevice device) {
        sim = ObuSim.connect(device, NAMES);
        return sim == null ? status(2, null, "连接设备失败") : status(0, device.getAddress(), "连接成功");
    }

    public synchronized ServiceStatus disconnectDevice() {
        sim = null;
        return status(0, null, "断开成功");
    }

    public synchronized ServiceStatus getCardInformation(CardInformation out) {
        if (sim == null) return status(1, null, "设备未连接");
        String cardId = sim.cardId();
        if (cardId == null) return status(3, null, "读卡失败");
        out.setCardId(cardId);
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
        return sn == null ? null : new DeviceInformation(sn);
    }

    private static ServiceStatus status(int code, String info, String message) {
        ServiceStatus s = new ServiceStatus();
        s.setServiceCode(code);
        s.setServiceInfo(info);
        s.setMessage(message);
        return s;
    }
}
