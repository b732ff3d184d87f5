/*
 * Flat record of one ETC order that puts applicant, vehicle, card, payment and review fields in a
 * single object. It has no behaviour: every field is public and set directly, and counts and
 * vehicle measurements are kept as strings.
 */
package com.evsavex.etc.staff.bean;

public class OrderBean {
    public String id;
    /**
     * createTime is held as a long, while most other values here, including counts such as
     * daySignNum and packageNum, are strings.
     */
    public long createTime;
    public String orderId;
    public int currStatus;
    public String etcOrderId;
    public String obuOrderId;
    public int orderType;
    public int innerStatus;
    public String plateNumber;
    public String vin;
    public String owner;
    public String name;
    public String phone;
    public String idCard;
    public String channel;
    public String biz;
    public String thirdUserId;
    public String thirdOrderId;
    public String idUrlUp;
    public String idUrlDown;
    public String etcTypeId;
    public String typeName;
    public int type;
    public String brand;
    public String mobileNumber;
    public String plateUrlUp;
    public String plateUrlDown;
    public String obuNo;
    public int colorCode;
    public String etcNo;
    public String etcCardDate;
    public String etcExpireDate;
    public String useType;
    public int payStatus;
    public int ext;
    public String netId;
    public String reason;
    public String payBank;
    public String etcVehicleId;
    public String accountOrganization;
    public String bankNo;
    public String etcUserId;
    public String address;
    public String authBank;
    public String etcBrand;
    public String etcModel;
    public String etcName;
    public String userMobile;
    public String strategyId;
    public String strategyName;

    public String seat; //座位数
    public String ocrPlateNumber;
    public String ocrOwner; //所有人
    public String totalMass;//总质量
    public String maintenanceMass;//整备质量
    public String engineNo;//发动机号
    /**
     * status, etcOrderStatus and obuOrderStatus are boxed Integers, so they can be null when
     * absent. The int fields currStatus, innerStatus and payStatus default to 0 instead. Unboxing
     * a null one into an int throws NullPointerException.
     */
    public Integer status;//审核状态
    public Integer etcOrderStatus;//审核状态
    public Integer obuOrderStatus;//审核状态
    public String statusDesc;//审核描述
    public String daySignNum;//日签约数
    public String packageNum;//套餐余量
    public String color; //车牌颜色
    public String employeeId;//业务员id

    public int vioStatus;
}
