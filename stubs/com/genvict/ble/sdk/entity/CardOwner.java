// Stand-in for the Genvict BLE SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.genvict.ble.sdk.entity;

/**
 * Stand-in for the Genvict BLE SDK's cardholder information (com.genvict.ble.sdk.entity.CardOwner), parsed from the
 * card's 0016 file (55 bytes, hex): owner flag, staff flag, name, id number, id type.
 */
public class CardOwner {
    public String ownerFlag;
    public String staffFlag;
    public String name;
    public String idNumber;
    public String idType;

    public void parseFromString(String hex) {
        ownerFlag = Fields.cut(hex, 0, 1);
        staffFlag = Fields.cut(hex, 1, 1);
        name = Fields.text(hex, 2, 20);
        idNumber = Fields.text(hex, 22, 32);
        idType = Fields.cut(hex, 54, 1);
    }
}
