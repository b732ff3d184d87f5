package com.evsavex.etc.staff.bean;

public class WalletPayOrder {

    /**
     * id : 03e6e2cafb934f7fbb6bb7ca75bc98e6
     * walletNo : C10000003A13
     * payNo : MKSPV20200215143115000043003CH
     * orderNo : MKSV2030020001125
     * busiNo : M10000003A13
     * operateType : 8
     * amount : 30.0
     * payStatus : 1
     * rateFee : 2
     */

    public String id;
    public String walletNo;
    public String payNo;
    public String orderNo;
    public String busiNo;
    public String operateType;
    /**
     * amount, rateFee and operateType are strings such as "30.0", "2" and "8"; only payStatus is
     * an int.
     */
    public String amount;
    public int payStatus;
    public String rateFee;
}
