package com.evsavex.etc.app.item;

import android.content.Context;

import com.evsavex.etc.app.bean.DisputePerformanceXytBean;

/**
 * One disputed XYT performance record: the user's phone, status, dispute type and time.
 */
public class DisputePerformanceXytItem extends DisputePerformanceItem {

    /**
     * code is the status page the record is listed under.
     */
    public DisputePerformanceXytItem(Context context, DisputePerformanceXytBean bean, String code) {
        super(bean.userMobile, bean.statusDesc, bean.abnormalTypeDesc, bean.createTime);
    }
}
