/*
 * Plain field holder for one employee's amount totals. Every value, including counts and totals,
 * is kept as a String, so callers must parse it before doing arithmetic.
 */
package com.evsavex.etc.staff.bean;

public class Amount {
    public String amount;
    public String amountLeft;
    public String amountLeftYuan;
    public String amountYuan;
    public String balance;
    public String empId;
    public String hadSett;
    public String id;
    public String offline;
    public String offlineCount;
    public String online;
    public String onlineCount;
    public String total;
    public String totalAmount;
    public String txTotal;
    public String txTotalYuan;
}
