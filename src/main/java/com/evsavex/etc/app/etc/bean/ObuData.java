/*
 * Plain holder of OBU details, all as strings; getVersionBin turns the hex version into a decimal
 * string through ByteUtil, as ETCCardInfo does for card versions.
 */
package com.evsavex.etc.app.etc.bean;

import com.evsavex.etc.app.utils.ByteUtil;

public class ObuData {
    public String DateOfSigning;
    public String ExpirationData;
    public String type;
    public String supplier;
    public String supplierHex;
    public String version;

    public String obuNo;

    public String obuTagStatus;


    public String getVersionBin() {
        byte[] hexToBin = ByteUtil.hexToBin(version);
        int bigBytesToInt = ByteUtil.bigBytesToInt(hexToBin, 1);
        return bigBytesToInt + "";
    }
}
