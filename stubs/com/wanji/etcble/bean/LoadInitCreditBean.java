// Stand-in for the Wanji OBU SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.wanji.etcble.bean;

/**
 * Stand-in for the Wanji SDK's initialize-for-load answer (com.wanji.etcble.bean.LoadInitCreditBean), filled by
 * WJBleAPI.loadCreditGetMac1 (hex fields).
 */
public class LoadInitCreditBean {
    public String Balance;
    public String OnlineSn;
    public String KeyVersion;
    public String AlgId;
    public String Random;
    public String Mac1;
}
