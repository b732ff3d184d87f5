// Stand-in for the Genvict OBU SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.genvict.obusdk.data;

/**
 * Stand-in for the Genvict OBU SDK's card information (com.genvict.obusdk.data.CardInformation): the card
 * number read from the card's 0015 file.
 */
public class CardInformation {
    private String cardId;

    public CardInformation(String cardId) {
        this.cardId = cardId;
    }

    public String getCardId() {
        return cardId;
    }
}
