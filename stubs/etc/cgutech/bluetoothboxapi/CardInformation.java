// Stand-in for the CGU Bluetooth box SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package etc.cgutech.bluetoothboxapi;

/**
 * Stand-in for the CGU Bluetooth box SDK's card information (etc.cgutech.bluetoothboxapi.CardInformation),
 * filled by BluetoothHelper.getCardInformation.
 */
public class CardInformation {
    private String cardId;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}
