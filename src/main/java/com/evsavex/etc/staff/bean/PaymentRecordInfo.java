/*
 * One payment record; feeAmount is an int but refundAmount is text.
 */
package com.evsavex.etc.staff.bean;

public class PaymentRecordInfo {
    public String id;
    public String payTime;
    public String colorCode;
    public String plateNumber;
    public String remarks;
    public String refundAmount;
    public String employeeId;
    public int feeAmount;
}
