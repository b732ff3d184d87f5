// Stand-in for the CTFO / QiLu OBU SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.ctfo.bdqf.etc.obulib;

/**
 * Stand-in for the CTFO/QiLu OBU SDK's device information (com.ctfo.bdqf.etc.obulib.DeviceInformation):
 * VerId is the device id, i.e. the OBU contract serial number (hex).
 */
public class DeviceInformation {
    public String VerId;
}
