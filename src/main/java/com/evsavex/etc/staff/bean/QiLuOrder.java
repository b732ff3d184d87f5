/*
 * Order record with shipping details, in which type, checkStatus and trackStatus are int codes
 * explained beside each field; createTime is a long.
 */
package com.evsavex.etc.staff.bean;

public class QiLuOrder {
    public String id;
    public String plateNum;
    public String recerName;
    public String recerPhone;
    public String street;
    public String city;
    public String plateColor;
    public String trackCompanyCode;
    public String trackCmpId;
    public String trackCmpName;
    public String trackCompany;
    public String trackNo;
    public long createTime;
    public String ownerPhone;
    public String expDate;
    /**
     * An int that is never set stays 0, so an unset type reads as an application.
     */
    public int type;//类型(0:申请,1:归还)
    public int checkStatus;//审核状态：0待审核1通过 2:拒绝
    public int trackStatus;//0待寄件 1:已寄件
}
