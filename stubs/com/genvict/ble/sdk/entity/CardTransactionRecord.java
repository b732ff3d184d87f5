// Stand-in for the Genvict BLE SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.genvict.ble.sdk.entity;

/**
 * Stand-in for the Genvict BLE SDK's transaction record (com.genvict.ble.sdk.entity.CardTransactionRecord), parsed
 * from one 23-byte record of the card's 0018 file (hex): sequence, overdraft, amount (fen), type, terminal, date,
 * time.
 */
public class CardTransactionRecord {
    public int sequence;
    public int amount;
    public String type;
    public String terminal;
    public String date;
    public String time;

    /**
     * @return false when the text is not one whole record
     */
    public boolean parseFromString(String hex) {
        if (hex == null || hex.length() != 46) return false;
        try {
            sequence = Integer.parseInt(Fields.cut(hex, 0, 2), 16);
            amount = (int) Long.parseLong(Fields.cut(hex, 5, 4), 16);
        } catch (NumberFormatException e) {
            return false;
        }
        type = Fields.cut(hex, 9, 1);
        terminal = Fields.cut(hex, 10, 6);
        date = Fields.cut(hex, 16, 4);
        time = Fields.cut(hex, 20, 3);
        return true;
    }
}
