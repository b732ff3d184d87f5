/*
 * Summary of a referred order with ETC and OBU order ids, statuses, shipping and cancellation
 * details.
 */
package com.evsavex.etc.staff.bean;

public class RecommendBean {
    public String id;
    public String userName;
    public String userMobile;
    public String channel;
    public String plateNumber;
    public int colorCode;
    public long createTime;

    public String etcOrderId;
    public int etcOrderStatus;

    public String obuOrderId;
    /**
     * obuOrderStatus and status are boxed Integers and can be null, while etcOrderStatus is an int
     * that defaults to 0.
     */
    public Integer obuOrderStatus;

    public String etcTypeId;
    public String typeName;
    public Integer status;
    public String statusDesc;//审核状态
    public String trackCompany;//快递名称
    public String trackNo;//快递单号
    public boolean isCanActive;


    public int pickType;// 领取方式(0:门店领取1快递配送)
    public boolean needAudit;//是否需要审核
    public int cancelDur;//是否允许无责取消
    public String cancelDurDesc;//禁止或者允许 取消理由
    public int cancelStatus;//是否存在取消审核流程：0不存在取消审核流程，1存在取消审核流程
    public int trackStatus;
    public String trackCmpId;//物流公司id


}
