package com.evsavex.etc.staff.request;

public class FinishReq {
    public String id;
    public String obuNo;        //obu编号
    public String etcNo;        //ETC卡号
    public String ltwasteSN;
    public String netId;        //网络标识
    public String enableTime;   //启用日期
    public String expireTime;   //有效期至
    /**
     * Defaults to 1, the same default as ActiveObuReq.flag.
     */
    public int flag = 1;            //操作类型
    public String etcOrderId; //ETC订单id
    public String etcModel;     //型号
    public String writelsh;     //写卡流水号
    public String devicePlate;  //设备车牌号
}
