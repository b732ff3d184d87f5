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
