// Stand-in for the HGSoft issuing SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.hgsoft.xizangmobileissue.sdk.bean;

/**
 * Stand-in for the HGSoft issuing SDK's ObuAndCardInfo (com.hgsoft.xizangmobileissue.sdk.bean.ObuAndCardInfo).
 */
public class ObuAndCardInfo {
    private final CardInfo cardInfo;
    private final ObuSystemInfo obuSystemInfo;

    public ObuAndCardInfo(CardInfo cardInfo, ObuSystemInfo obuSystemInfo) {
        this.cardInfo = cardInfo;
        this.obuSystemInfo = obuSystemInfo;
    }

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    public ObuSystemInfo getObuSystemInfo() {
        return obuSystemInfo;
    }

    @Override
    public String toString() {
        return "ObuAndCardInfo{cardInfo=" + cardInfo + ", obuSystemInfo=" + obuSystemInfo + "}";
    }
}
