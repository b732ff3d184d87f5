// Stand-in for the HGSoft issuing SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.hgsoft.xizangmobileissue.sdk.bean;

/**
 * Stand-in for the HGSoft issuing SDK's OBU system information (part of ObuAndCardInfo), parsed from the ESAM's
 * EF01: contract (protocol) type (byte 8), contract version / industry define (byte 9), contract serial number
 * (bytes 10..17), as hex.
 */
public class ObuSystemInfo {
    private final String protocolType;
    private final String industryDefine;
    private final String contractSerialNo;

    public ObuSystemInfo(String ef01) {
        protocolType = ef01.substring(16, 18);
        industryDefine = ef01.substring(18, 20);
        contractSerialNo = ef01.substring(20, 36);
    }

    public String getProtocolType() {
        return protocolType;
    }

    public String getIndustryDefine() {
        return industryDefine;
    }

    public String getContractSerialNo() {
        return contractSerialNo;
    }

    @Override
    public String toString() {
        return "ObuSystemInfo{protocolType='" + protocolType + "', industryDefine='" + industryDefine
                + "', contractSerialNo='" + contractSerialNo + "'}";
    }
}
