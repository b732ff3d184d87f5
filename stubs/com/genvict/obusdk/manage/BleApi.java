// Stand-in for the Genvict OBU SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.genvict.obusdk.manage;

import com.genvict.obusdk.user.interfaces.ObuInterface;

/**
 * Stand-in for the Genvict OBU SDK's BleApi (com.genvict.obusdk.manage.BleApi).
 */
public class BleApi {

    /**
     * The connected OBU's system information (first 27 bytes of the ESAM's EF01) as hex, read over APDUs;
     * null when no OBU is connected or the ESAM refuses.
     */
    public static String getObuSysInfo() {
        return ObuInterface.getInstance().readSystemInfo();
    }
}
