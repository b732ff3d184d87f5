/*
 * Formats one outbound material order for its row layout. It supplies the receive mode, address,
 * quantity with a counter word, requester text, creation time, and a status label with a matching
 * color. The click listener passed in is stored through BaseItem.
 */
package com.evsavex.etc.staff.item;

import android.graphics.Color;
import android.view.View;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.MatOrderBean;

public class MatOutOrderItem extends BaseItem {
    public MatOrderBean data;

    public MatOutOrderItem(MatOrderBean data, View.OnClickListener onClickListener) {
        this.data = data;
        setOnClickListener(onClickListener);
    }

    public String receiveType() {
        // Only receiveType 1 means self pickup; any other value, including 0, shows mail delivery.
        return data.receiveType == 1 ? "自提" : "邮寄";
    }

    public String receiveAddress() {
        // Plain string concatenation, so a null part appears as the text null.
        return data.address + data.detail;
    }

    public String movNum() {
        // catId "1" uses the counter 张 and anything else uses 个, so movNum 3 with catId "2" gives
        // "3个".
        return "1".equals(data.catId) ? data.movNum + "张" : data.movNum + "个";
    }

    public String reqEmpName() {
        return data.otherInfo;
    }

    public String getTime() {
        return data.createTime;
    }

    /**
     * Codes 4 and 5 share the outbound failure label; unknown codes give an empty string.
     */
    public String getStatus() {
        switch (data.status) {
            case 1:
                return "待确认";
            case 2:
                return "待收货";
            case 3:
                return "出库成功";
            case 4:
            case 5:
                return "出库失败";
            default:
                return "";
        }
    }

    /**
     * Codes 1 and 2 share one color and 4 and 5 another; code 3 matches the default.
     */
    public int getStatusColor() {
        switch (data.status) {
            case 1:
                return Color.parseColor("#44D7B6");
            case 2:
                return Color.parseColor("#44D7B6");
            case 3:
                return Color.parseColor("#1690FF");
            case 4:
                return Color.parseColor("#FA6400");
            case 5:
                return Color.parseColor("#FA6400");
            default:
                return Color.parseColor("#1690FF");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_mat_out_order;
    }
}
