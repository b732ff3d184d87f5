// Stand-in for the Genvict BLE SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.genvict.ble.sdk.entity;

/**
 * Stand-in for the Genvict BLE SDK's OBU system information (com.genvict.ble.sdk.entity.SystemInformation), parsed
 * from the ESAM's EF01 (27 bytes, hex): contract provider, type, version, serial number, signed and expiry dates,
 * tamper flag.
 */
public class SystemInformation {
    public String contractProvider;
    public String contractType;
    public String contractVersion;
    public String contractSerialNumber;
    public String contractSignedDate;
    public String contractExpiredDate;
    public String tamperFlag;

    public void parseFromString(String hex) {
        contractProvider = Fields.cut(hex, 0, 8);
        contractType = Fields.cut(hex, 8, 1);
        contractVersion = Fields.cut(hex, 9, 1);
        contractSerialNumber = Fields.cut(hex, 10, 8);
        contractSignedDate = Fields.cut(hex, 18, 4);
        contractExpiredDate = Fields.cut(hex, 22, 4);
        tamperFlag = Fields.cut(hex, 26, 1);
    }
}
