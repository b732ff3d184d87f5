// Stand-in for the Genvict BLE SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.genvict.ble.sdk.entity;

/**
 * Stand-in for the Genvict BLE SDK's device information (com.genvict.ble.sdk.entity.DeviceInformation).
 */
public class DeviceInformation {
    public String devName;
    public String devAddress;
    public String verId;
    public String version;
    public String battery;
    public String sn;

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setDevAddress(String devAddress) {
        this.devAddress = devAddress;
    }

    public void setVerId(String verId) {
        this.verId = verId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
