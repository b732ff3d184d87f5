// Stand-in for the Wanji OBU SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.wanji.etcble.bean;

/**
 * Stand-in for the Wanji SDK's OBU system information (com.wanji.etcble.bean.ESAMSysInfo), filled by
 * WJBleAPI.getSysInfo from the ESAM's EF01 (hex fields).
 */
public class ESAMSysInfo {
    public String ContractProvider;
    public String ContractType;
    public String ContractVersion;
    public String ContractSerialNumber;
    public String ContractSignedDate;
    public String ContractExpiredDate;
    public String TamperFlag;
}
