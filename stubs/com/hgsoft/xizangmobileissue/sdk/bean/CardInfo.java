// Stand-in for the HGSoft issuing SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.hgsoft.xizangmobileissue.sdk.bean;

/**
 * Stand-in for the HGSoft issuing SDK's card information (part of ObuAndCardInfo), parsed from the card's 0015
 * file: the card's 16-digit number (bytes 12..19, after the 2-byte network number) and card version (byte 9),
 * as hex.
 */
public class CardInfo {
    private final String cardNo;
    private final String versionNo;

    public CardInfo(String ef0015) {
        cardNo = ef0015.substring(24, 40);
        versionNo = ef0015.substring(18, 20);
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getVersionNo() {
        return versionNo;
    }

    @Override
    public String toString() {
        return "CardInfo{cardNo='" + cardNo + "', versionNo='" + versionNo + "'}";
    }
}
