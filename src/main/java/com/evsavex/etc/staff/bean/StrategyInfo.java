package com.evsavex.etc.staff.bean;

import java.io.Serializable;

/**
 * 描述 策略信息
 */

public class StrategyInfo implements Serializable {

    public String strategyId;
    public String strategyName;
    public String abcRate;//abc常规日费率
    public String abcRateDesc; //abc常规日费率描述
    public String abcSpecialRate; //abc优惠日费率
    public String abcSpecialRateDesc; //abc优惠日费率描述
    public String abcSpecialPeriod; //abc特殊时段费率描述
    public String specialRateDesc; //充值时提示时用
    public String rateDesc; //开卡时提示
    public String wxRate;//微信常规月费率
    public String wxRateDesc; //微信月费率描述
    public String wxSpecialRate;//微信日费率(优惠：几号前)
    public String wxSpecialRateDesc; //微信日费率描述
    public int wxSpecialPeriod; //微信优惠日费率进行的时间(比如 6号前 这个字段传6)
    public int cancelFee;
    public int sort;
    public int isEnable;
}
