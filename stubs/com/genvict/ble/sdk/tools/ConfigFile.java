// Stand-in for the Genvict BLE SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.genvict.ble.sdk.tools;

/**
 * Stand-in for the Genvict BLE SDK's settings (com.genvict.ble.sdk.tools.ConfigFile): which transport carries the
 * frames, the WorkManager worker (BleWorker) or the bound service (BleService).
 */
public class ConfigFile {
    public static final int BLE_SERVICE = 0;
    public static final int BLE_WORKER = 1;
    public static int BLE_IMPL_TYPE = BLE_WORKER;
}
