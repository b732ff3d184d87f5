/*
 * Holds the fields of an order; movNum, receiveType and type are ints that read 0 when not set.
 */
package com.evsavex.etc.staff.request;

public class CreateOrderReq {
    public String catId;
    public String rspEmpName;
    public String rspEmpPhone;
    public String addressId;
    public String rspEmpId;
    public int movNum;
    public String matId;
    public int receiveType;
    public int type;          //模式
}
