/*
 * Pre-order record linking a customer, plate and ETC order; createTime is a long, and status is an
 * int code not defined here.
 */
package com.evsavex.etc.staff.bean;

public class PreOrder {
    public String id;
    public String userName;
    public String plateNumber;
    public String plateColor;
    public String etcOrderId;
    public String userMobile;
    public String userAddress;
    public String rvtNum;
    public int status;
    public long createTime;
    public String cmpId;
    public String installNum;
    public String empId;
}
