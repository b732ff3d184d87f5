// Stand-in for the Bluetooth helper library that comes with the HGSoft SDK (not served); see README.md, "Stand-ins".
package com.app.library.bluetooth.operation.adapter;

import android.bluetooth.BluetoothDevice;

/**
 * Stand-in for com.app.library.bluetooth.operation.adapter.DiscoveredBluetoothDevice, the scan-result type of the
 * HGSoft issuing SDK (stubs/com/hgsoft): a device found by BleScannerViewModel, with its name as advertised.
 */
public class DiscoveredBluetoothDevice {
    private final BluetoothDevice device;
    private final String name;

    public DiscoveredBluetoothDevice(BluetoothDevice device) {
        this.device = device;
        this.name = device.getName();
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return device.getAddress();
    }
}
