// Stand-in for the Wanji OBU SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.wanji.etcble.bean;

/**
 * Stand-in for the Wanji SDK's card information (com.wanji.etcble.bean.CardInformation), filled by
 * WJBleAPI.getCardInfo.
 */
public class CardInformation {
    public String cardId;

    public String getCardId() {
        return cardId;
    }
}
