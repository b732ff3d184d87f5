package com.evsavex.etc.app.bean;

/**
 * One disputed ETC performance record of the employee.
 */
public class DisputePerformanceBean {
    public String plateNumber;
    public String statusDesc;
    public String abnormalTypeDesc;
    public String createTime;
}
