package com.evsavex.etc.staff.bean;

public class ZsEtcHighSpeedData {

    public String orgCode;//浙江省用户编码
    public String orgName;//浙江省机构名称
    public String serialNumber;//序列号
    public String name;//姓名
    public String tel;//手机号
    public String faceCardNum;//面卡号
    public String vehiclePlate;//车牌
    public String vehiclePlateColor;//车牌颜色 1 大车 2小车
    /**
     * States are string codes such as "E0"; compare them with equals, not ==.
     */
    public String obuState;//OBU状态 E0 正常账户状态；E1 无OBU；E2 OBU异常；E3 OBU丢失
    public String cardState;//卡状态 E6 无卡；E8 OBU未注册；E7 OBU卡匹配不上

}
