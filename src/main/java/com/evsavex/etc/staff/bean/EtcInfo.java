/*
 * Plain holder for one card record: its number and type, plus the driver's name, ID, phone and
 * plate.
 */
package com.evsavex.etc.staff.bean;

public class EtcInfo {
    public String color;
    public String driverName;
    public String etcNo;
    public String etcTypeId;
    public String etcTypeName;
    public String id;
    public String idCard;
    public String mobileNumber;
    public String plateNumber;
}
