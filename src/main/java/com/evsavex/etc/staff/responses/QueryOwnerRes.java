/*
 * Holds one customer order's data: two OwnerInfo parts named driver and trucks, with order,
 * third-party, company, strategy and status fields.
 */
package com.evsavex.etc.staff.responses;

import com.evsavex.etc.staff.bean.OwnerInfo;

/**
 * 当前客户所有的etc车辆信息
 */
public class QueryOwnerRes {


    public String etcOrderId;
    /**
     * driver and trucks share the OwnerInfo type.
     */
    public OwnerInfo driver;
    public OwnerInfo trucks;
    public String cardType;
    /**
     * innerStatus, vioStatus and payRecordStatus are ints and read 0 when not set.
     */
    public int innerStatus;
    public boolean uploadPictureFlag;

    public String userOrderId;
    public String thirdUserId;
    public String thirdOrderId;

    public String creditCode;
    public String companyId;
    public String companyName;

    public int vioStatus;

    public String reason;
    public int payRecordStatus;

    public String strategyId;
    public String strategyName;
    public String etcCustomerId;
    public String obuOrderId;
}
