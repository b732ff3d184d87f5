package com.evsavex.etc.staff.bean;

/**
 * A seal box from listBox / queryBox. status is 1, 5, 10 or 15 (待封装, 待邮寄, 已邮寄, 已收货).
 * assigned and toAssign count the orders already activated and still to activate.
 */
public class Box {
    public String id;
    public String batchId;
    public String code;
    public int volume;
    public int status;
    public int assigned;
    public int toAssign;
    public long createTime;
}
