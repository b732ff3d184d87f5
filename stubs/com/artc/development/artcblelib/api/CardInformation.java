// Stand-in for the ARTC OBU SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.artc.development.artcblelib.api;

/**
 * Stand-in for the ARTC OBU SDK's card information (com.artc.development.artcblelib.api.CardInformation),
 * filled by ArtcBleSDK.getCardInformation.
 */
public class CardInformation {
    public String cardId;

    public String getCardId() {
        return cardId;
    }
}
