/*
 * Plain holder for one amount entry in a list, with all fields as strings.
 */
package com.evsavex.etc.staff.bean;

public class AmountList {
    public String amount;
    public String dt;
    public String plateNumber;
    public String statusDesc;
    public String typeName;
}
