// Stand-in for the Genvict BLE SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.genvict.ble.sdk.callback;

import android.bluetooth.BluetoothDevice;

/**
 * Stand-in for the Genvict BLE SDK's scan callback (com.genvict.ble.sdk.callback.OnBleScanCallback).
 */
public interface OnBleScanCallback {
    void onScanResult(BluetoothDevice device, int rssi);

    void onScanTimeout();
}
