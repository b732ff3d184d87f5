// Stand-in for the CGU Bluetooth box SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.cgutech.bluetoothboxapi.bean;

/**
 * Stand-in for the CGU Bluetooth box SDK's device information (com.cgutech.bluetoothboxapi.bean.DeviceInformation):
 * the serial number is the OBU contract serial number (hex).
 */
public class DeviceInformation {
    private String sn;

    public DeviceInformation(String sn) {
        this.sn = sn;
    }

    public String getSn() {
        return sn;
    }
}
