// Stand-in for the Juli / JiangSu OBU SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.juli.blecardsdk.libaries.card_service.bean;

/**
 * Stand-in for the Juli card SDK's card information (com.juli.blecardsdk.libaries.card_service.bean.CardInformation),
 * filled by JiangSuSDK.getCardInformation.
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
