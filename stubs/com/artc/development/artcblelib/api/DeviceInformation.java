// Stand-in for the ARTC OBU SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.artc.development.artcblelib.api;

/**
 * Stand-in for the ARTC OBU SDK's device information (com.artc.development.artcblelib.api.DeviceInformation):
 * Sn is the OBU contract serial number (hex).
 */
public class DeviceInformation {
    public String Sn;
}
