/*
 * Per-channel order counts plus a total and a date, all held as strings, so callers must parse
 * them before doing arithmetic; a channel that is missing stays null.
 */
package com.evsavex.etc.staff.bean;

public class OrderCount {
    public String jsOl;
    public String jsCcbOl;
    public String zsCarCommon;
    public String zsCarPreimburseCommon;
    public String stCardpoint;
    public String jsCommSlf;
    public String stCardfirstAgent;
    public String jsIcbcOl;
    /**
     * Stored as its own string; nothing here checks that it equals the sum of the channel fields.
     */
    public String total;
    public String gdOl;
    public String zsCarPreimburseVip;
    public String ego;
    public String zsTruckCommon;
    public String zsTruckVip;
    public String gdSlf;
    public String jsCcbSlf;
    public String stCardCommonUser;
    public String stCardfirstUser;
    public String jsIcbcfSlf;
    public String qlSlf;
    public String jsCommOl;
    public String zsCarVip;
    public String qlOl;
    public String stCardCommonAgent;
    public String date;
    public String jsCommon;
    public String zsPtTruckCommon;
    public String jsVip;
    public String jsSlf;
    public String zsPtTruckVip;
}
