/*
 * Two-way lookup between the int codes and the description strings, each direction a linear scan
 * of values().
 */
package com.evsavex.etc.staff.bean;

/**
 * 车牌颜色编码
 */
public enum ColorCode {
    BLUE(0, "蓝色"), YELLOW(1, "黄色"), BLACK(2, "黑色"), WHITE(3, "白色"), GREEN(4, "渐变绿色"),
    YELLOW_GREEN(5, "黄绿"), BLUE_WHITE(6, "蓝白"), UNDEFINED(9, "不确定");

    public int code;
    public String desc;

    ColorCode(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * An unknown code, such as 7 or 8, returns an empty string.
     */
    public static String getDesByCode(int code) {
        for (ColorCode colorCode : ColorCode.values()) {
            if (colorCode.code == code) {
                return colorCode.desc;
            }
        }
        return "";
    }

    /**
     * Unmatched or null text falls back to 9, the UNDEFINED code. Matching is exact, including
     * case and spacing.
     */
    public static int getCodeByDes(String des) {
        for (ColorCode colorCode : ColorCode.values()) {
            if (colorCode.desc.equals(des)) {
                return colorCode.code;
            }
        }
        return 9;
    }
}
