/*
 * Plain holder of one order's fields with no logic. Codes such as status, vioStatus, payType,
 * transType, colorCode and idType are ints, while innerStatus and orderType are Strings. Code
 * comparing them must use the matching type.
 */
package com.evsavex.etc.staff.bean;

public class ZsEtcOrderInfo {

    public String finishTime;
    public String userId;
    public String etcListNo;
    public String etcTypeId;
    public String addressId;
    public String etcNo;
    public int status;
    public String plateNumber;
    public int vioStatus;
    public String owner;
    public String driverId;
    public String updateTime;
    public String orderType;
    public String innerStatus;
    public String vehicleId;
    public int payType;
    public String color;
    public String createTime;
    public String etcUserId;
    public String id;
    public String employeeId;
    public String idCard;
    public int transType;
    public String ocrVehicleNumber;
    public int colorCode;
    public String etcVehicleId;
    public String name;
    public String mobileNumber;
    public String etcExpireDate;
    public int idType;

}
