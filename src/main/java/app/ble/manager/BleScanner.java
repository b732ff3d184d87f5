/*
 * Runs a Bluetooth LE scan through the adapter's startLeScan and reports the first device that
 * passes the optional name-prefix, address and signal-strength filters. A timeout task on handler
 * restarts the scan while retries remain and, once they are used up, stops it and calls
 * onScanTimeout. A match clears scanning and records the device in foundDevices, and the result is
 * posted to the main thread. The scan itself is only stopped by the next timeout tick. myDelay and
 * retry are static, so every instance shares them.
 */
package app.ble.manager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.genvict.ble.sdk.callback.OnBleScanCallback;
import com.genvict.ble.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙扫描模块
 */
public class BleScanner {
    // 蓝牙本地适配器
    public final BluetoothAdapter bluetoothAdapter;
    // 找到的设备集合
    public final List<BluetoothDevice> foundDevices = new ArrayList<>();
    // 扫描超时延时器
    public static long myDelay = 8000;
    /**
     * A no-argument Handler binds to the constructing thread's Looper, so BleScanner must be
     * created on a thread that has one.
     */
    public final Handler handler = new Handler();
    // 扫描状态标识
    public boolean scanning = false;
    // 扫描结果回调对象
    public OnBleScanCallback scanCallback;
    // 扫描重试次数
    public static int retry = 2;
    // 扫描过滤
    public String bleName;
    public String bleAddress;
    public int rssiLimit;

    /**
     * 构造方法
     */
    public BleScanner() {
        // Resets the shared static delay to 8 seconds for every instance, not only this one.
        myDelay = 8000L;
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * 超时Runnable
     */
    public Runnable scanTimeoutTask = new Runnable() {
        @Override
        public void run() {
            // With retry starting at 2 and an 8-second delay, ticks at 8 s and 16 s restart the
            // scan, and the tick at 24 s reports the timeout.
            if (scanning) {
                // 重试自动扫描
                if (retry > 0) {
                    retry = retry - 1;
                    bluetoothAdapter.stopLeScan(leScanCallback);
                    Logger.log(Log.INFO, "重新搜索蓝牙设备");
                    // 再次扫描
                    bluetoothAdapter.startLeScan(leScanCallback);
                    handler.postDelayed(scanTimeoutTask, myDelay);
                } else {
                    // 重试次数为0，扫描超时，中止搜索
                    scanning = false;
                    handler.removeCallbacks(this);
                    bluetoothAdapter.stopLeScan(leScanCallback);
                    // 扫描超时回调
                    scanning = false;
                    if (scanCallback != null) {
                        scanCallback.onScanTimeout();
                    }
                }
            } else {
                // After a match has cleared scanning, the pending tick stops the scan here.
                // onLeScan does not check the flag, so other matching devices that arrive before
                // then are also reported.
                bluetoothAdapter.stopLeScan(leScanCallback);
            }
        }
    };

    /**
     * 判断设备是否已发现
     *
     * @param device 蓝牙设备
     */
    public boolean isDuplicate(BluetoothDevice device) {
        for (BluetoothDevice foundDevice : foundDevices) {
            // A device counts as already found only when both its name and its address equal those
            // of a recorded device.
            if (foundDevice.getName().equals(device.getName()) && foundDevice.getAddress().equals(device.getAddress())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 开始搜索蓝牙设备
     */
    public void startScanDevices(OnBleScanCallback callback) {
        startScan("", "", 0, callback);
    }

    /**
     * 开始搜索蓝牙设备
     *
     * @param bleName  设备名称
     * @param callback 扫描回调
     */
    public void startScan(String bleName, String bleAddress, int rssiLimit, OnBleScanCallback callback) {
        // A call made while a scan is running is ignored, as is one with a null callback or no
        // Bluetooth adapter. bleName and bleAddress must be non-null because onLeScan calls equals
        // on them.
        if (scanning || callback == null || bluetoothAdapter == null) return;
        Logger.log(Log.INFO, "startScanDevices-bleName：" + bleName);
        this.bleName = bleName;
        this.bleAddress = bleAddress;
        this.rssiLimit = rssiLimit;
        scanCallback = callback; // 设置扫描回调
        scanning = true;
        // retry is reset on every start, so each new scan gets the full two restarts.
        retry = 2;
        foundDevices.clear();
        // Removing any pending tick first keeps a timer left from an earlier scan from cutting
        // this one short.
        handler.removeCallbacks(scanTimeoutTask);
        bluetoothAdapter.startLeScan(leScanCallback);
        handler.postDelayed(scanTimeoutTask, myDelay);
    }

    /**
     * 蓝牙搜索结果回调
     */
    public final BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            // Devices with no reported name are always skipped, even when only an address filter
            // is set.
            if (device == null || device.getName() == null || device.getAddress() == null || isDuplicate(device)) {
                return;
            }

            if (!bleName.equals("") && !matchesName(device.getName())) {
                return;
            }

            if (!bleAddress.equals("") && !bleAddress.equals(device.getAddress())) {
                return;
            }

            // rssi is compared by magnitude: with rssiLimit 80, -75 passes and -85 is filtered
            // out. A limit of 0 turns the check off.
            if (rssiLimit != 0 && rssiLimit < Math.abs(rssi)) {
                Logger.log(Log.INFO, "设备rssi超过范围，已过滤：" + Math.abs(rssi));
                return;
            }

            // 标记扫描结束
            scanning = false;

            // 记录已发现设备
            foundDevices.add(device);

            Logger.log(Log.INFO, "name：" + device.getName());
            Logger.log(Log.INFO, "address：" + device.getAddress());
            Logger.log(Log.INFO, "rssi：" + Math.abs(rssi));

            // 在主线程回调扫描结果
            new Handler(Looper.getMainLooper()).post(() -> {
                if (scanCallback != null) {
                    scanCallback.onScanResult(device, rssi);
                }
            });
        }
    };

    /**
     * 设备名称前缀匹配
     */
    public boolean matchesName(String name) {
        boolean matches = false;

        // With bleName "ET", "ET-1234" matches and "E" does not, because a name shorter than the
        // prefix can never match.
        if (name.length() >= bleName.length()) {
            // 取设备名称前缀
            String nameSubstring = name.substring(0, bleName.length());

            if (bleName.equals(nameSubstring)) {
                // 前缀一致即匹配
                matches = true;
            }
        }

        return matches;
    }
}
