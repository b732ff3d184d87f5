// Stand-in for the Genvict BLE SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.genvict.ble.sdk.entity;

/**
 * Stand-in for the Genvict BLE SDK's card information (com.genvict.ble.sdk.entity.CardInformation), parsed from the
 * card's 0015 file (43 bytes, hex), plus the purse balance in fen.
 */
public class CardInformation {
    public String issuer;
    public String cardType;
    public String cardVersion;
    public String cardId;
    public String startDate;
    public String expireDate;
    public String plateNumber;
    public String userType;
    public String plateColor;
    public int balance;

    public void parseFromString(String hex) {
        issuer = Fields.cut(hex, 0, 8);
        cardType = Fields.cut(hex, 8, 1);
        cardVersion = Fields.cut(hex, 9, 1);
        cardId = Fields.cut(hex, 10, 10);
        startDate = Fields.cut(hex, 20, 4);
        expireDate = Fields.cut(hex, 24, 4);
        plateNumber = Fields.text(hex, 28, 12);
        userType = Fields.cut(hex, 40, 1);
        plateColor = Fields.cut(hex, 41, 1);
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }
}
