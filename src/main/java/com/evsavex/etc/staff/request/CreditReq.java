/*
 * Holds card data for a credit step; money and balance are carried as strings, while date is a
 * long.
 */
package com.evsavex.etc.staff.request;

public class CreditReq {
    public String random;
    public String cardNo;
    public String storeMoney;
    public String mac1;
    public String balance;
    public long date;
    public String offlineSN;
    public String onlineSN;
    public String id;
}
