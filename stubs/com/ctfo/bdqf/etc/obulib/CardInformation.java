// Stand-in for the CTFO / QiLu OBU SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.ctfo.bdqf.etc.obulib;

/**
 * Stand-in for the CTFO/QiLu OBU SDK's card information (com.ctfo.bdqf.etc.obulib.CardInformation), filled by
 * IQiLu.getCardInfoMation.
 */
public class CardInformation {
    public String cardId;

    public String getCardId() {
        return cardId;
    }
}
