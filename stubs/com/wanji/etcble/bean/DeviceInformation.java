// Stand-in for the Wanji OBU SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.wanji.etcble.bean;

/**
 * Stand-in for the Wanji SDK's device information (com.wanji.etcble.bean.DeviceInformation), filled by
 * WJBleAPI.getDeviceInformation.
 */
public class DeviceInformation {
    public String sn;

    public String getSn() {
        return sn;
    }
}
