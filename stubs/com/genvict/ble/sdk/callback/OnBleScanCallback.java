package com.genvict.ble.sdk.callback;

import android.bluetooth.BluetoothDevice;

/**
 * Stand-in for the Genvict BLE SDK's scan callback (com.genvict.ble.sdk.callback.OnBleScanCallback).
 */
public interface OnBleScanCallback {
    void onScanResult(BluetoothDevice device, int rssi);

    void onScanTimeout();
}
