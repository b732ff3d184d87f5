package com.evsavex.etc.staff.bean;

/**
 * 描述  obu操作枚举
 */

public enum OBUHandle {
    /**
     * Constant order fixes each ordinal(), so reordering changes any stored or compared ordinal
     * values.
     */
    OpenCardAndOpenCard, //开卡+开票
    Recharge, //充值
    RadCard,//读卡
    ReActivation,//重新激活
    ObuChange;//换obu

}
