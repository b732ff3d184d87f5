package com.evsavex.etc.staff.bean;

/**
 * 描述 订单数据
 */

public class ObuInfo {
    /**
     * data starts empty and source and type start with defaults, so they carry values even if they
     * are never set.
     */
    public String data = "";
    public String etcNo;
    public String source = "app";//来源app可不传
    public String obuNo;//obu卡号
    public String type = "2";//订单类型 1开卡+开罚款缴纳 2续读重激活 3开卡
    public String plateNumber;//车牌号
}
