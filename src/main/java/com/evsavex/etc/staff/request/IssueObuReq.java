/*
 * Holds only strings, pairing OBU and ETC numbers with plate, color and owner identity data.
 */
package com.evsavex.etc.staff.request;

public class IssueObuReq {
    public String obuNo;
    public String etcNo;
    public String color;
    public String plateNumber;
    public String name;
    public String mobileNumber;
    public String idCard;
    public String etcTypeId;
    public String etcId;
    public String etcTypeName;
}
