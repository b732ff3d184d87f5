/*
 * Holds one OBU swap record and turns its numeric status into a display label and a text colour.
 * Statuses 2 and 4 both read as awaiting activation and share the blue colour, while 3 and 6 share
 * red.
 */
package com.evsavex.etc.staff.bean;

import android.graphics.Color;

/**
 * 描述 obu换记录
 */

public class ObuChangeRecord {
    public String id;
    public String originalObuNo;//换之前的obu
    public String newObuNo;//换之后的obu
    public String plateNumber;//车牌
    public String color;//颜色
    public String colorCode;//颜色1蓝 2黄 3渐变绿 4黄绿 5黑色 6白色
    public String remarks;//失败原因
    public String createTime;
    public int status;//记录状态
    public String obuPicture;//失效前obu二维码
    public String activeUrlInner;//重激活新的obu二维码里
    public String activeUrlOut;//重激活新的obu二维码外
    public String etcOrderId;
    public String thirdAfterOrderId;


    /**
     * Each case returns at once, so case order has no effect; any status outside 1 to 6, including
     * the default 0, falls through to the empty string.
     */
    public String getStatusText() {
        switch (status) {
            case 1://待审核
                return "待审核";
            case 2:
                return "待激活";
            case 3://驳回
                return "审核驳回";
            case 6://取消
                return "已取消";
            case 4:
                return "待激活";
            case 5:
                return "激活完成";
        }
        return "";
    }

    public int getStatusTextColor() {
        switch (status) {
            case 2:
            case 4://待激活
                return Color.parseColor("#2592FB");
            case 1://审核中
                return Color.parseColor("#FBAD14");
            case 3://驳回
            case 6://取消
                return Color.parseColor("#FF4D4E");
            case 5:
                return Color.parseColor("#52C31C");
            // Unlisted statuses, such as the default 0, get the same green as status 5.
            default:
                return Color.parseColor("#52C31C");
        }
    }
}
