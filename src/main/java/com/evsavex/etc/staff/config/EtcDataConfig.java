package com.evsavex.etc.staff.config;

import com.evsavex.etc.staff.bean.ColorCode;

/**
 * ETC data lookups shown on the result screens.
 */
public class EtcDataConfig {

    /**
     * The plate colour name for a colour code such as "0" (蓝色); null when the code is missing,
     * not a number or unknown.
     */
    public static String getColor(String colorCode) {
        if (colorCode == null) return null;
        try {
            String desc = ColorCode.getDesByCode(Integer.parseInt(colorCode.trim()));
            return desc.isEmpty() ? null : desc;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
