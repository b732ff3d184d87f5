/*
 * Plain holder for one record identified by card, plate and ID numbers, with an int status.
 */
package com.evsavex.etc.staff.bean;

public class BlackBean {
    public String bankNo;
    public String createTime;
    public String etcNo;
    public String handle;
    public String idCard;
    public String plateNumber;
    public int status;
}
