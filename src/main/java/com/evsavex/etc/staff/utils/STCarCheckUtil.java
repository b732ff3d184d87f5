package com.evsavex.etc.staff.utils;

import android.text.TextUtils;

import com.evsavex.etc.staff.bean.CarUseType;
import com.evsavex.etc.staff.bean.CardUserType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Use types and card user types of the Jiangsu truck form (STCheckCarActivity). The use type id
 * sent to the server is 5 (营运 普通车), 4 (非营运) or 7 (营运 挂车), and 7 becomes 9 or 10 for a
 * single- or multi-purpose container vehicle.
 */
public class STCarCheckUtil {

    public static List<CarUseType> getListCarUseType() {
        List<CarUseType> listCarUseType = new ArrayList<>();
        listCarUseType.add(new CarUseType("营运(普通车)", "5", getCardUserTypeList("营运(普通车)")));
        listCarUseType.add(new CarUseType("营运(挂车)", "7", getCardUserTypeList("营运(挂车)")));
        listCarUseType.add(new CarUseType("非营运(普通车)", "4", getCardUserTypeList("非营运(普通车)")));
        return listCarUseType;
    }

    /**
     * The use type sent to the server: "7" with containers 1 gives "9", with 2 gives "10".
     */
    public static String getUserType(String carUseTypeId, int containers) {
        if (containers != 0 && "7".equals(carUseTypeId)) {
            if (containers == 1) {
                return "9";
            } else if (containers == 2) {
                return "10";
            }
        }
        return carUseTypeId;
    }

    /**
     * Reverses getUserType for a stored order (the server's 1/0 are read as 营运/非营运 普通车).
     * Unknown values give null.
     */
    public static CarUseType getCarUseType(String useType) {
        Map<String, CarUseType> map = new HashMap<>();
        CarUseType normal = new CarUseType("营运(普通车)", "5", getCardUserTypeList("营运(普通车)"));
        CarUseType nonOperating = new CarUseType("非营运(普通车)", "4", getCardUserTypeList("非营运(普通车)"));
        CarUseType trailer = new CarUseType("营运(挂车)", "7", getCardUserTypeList("营运(挂车)"));
        map.put("5", normal);
        map.put("1", normal);
        map.put("4", nonOperating);
        map.put("0", nonOperating);
        map.put("7", trailer);
        map.put("9", trailer);
        map.put("10", trailer);
        return map.get(useType);
    }

    public static List<CardUserType> getCardUserTypeList(String carUseTypeName) {
        List<CardUserType> list = new ArrayList<>();
        if ("营运(挂车)".equals(carUseTypeName)) {
            list.add(new CardUserType("牵引车", "27", 0));
            list.add(new CardUserType("单用途集装箱车", "24", 1));
            list.add(new CardUserType("多用途集装箱车", "28", 2));
        } else {
            list.add(new CardUserType("普通车", "0", 0));
        }
        return list;
    }

    public static CardUserType getCardUserType(String id) {
        for (CardUserType type : getCardUserTypeList("营运(挂车)")) {
            if (type.id.equals(id)) {
                return type;
            }
        }
        return "0".equals(id) ? new CardUserType("普通车", "0", 0) : null;
    }

    /**
     * True when the card user type is one of the choices of that use type.
     */
    public static boolean isRational(String cardUserTypeId, String carUseTypeName) {
        for (CardUserType type : getCardUserTypeList(carUseTypeName)) {
            if (type.id.equals(cardUserTypeId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True for the three 挂车 types (27, 24, 28).
     */
    public static boolean isTractor(String cardUserTypeId) {
        return "24".equals(cardUserTypeId) || "27".equals(cardUserTypeId) || "28".equals(cardUserTypeId);
    }

    /**
     * Total mass in kg: curb mass plus permitted tow mass for a tractor, plus rated load
     * otherwise. Empty parts count as 0; an all-empty or unreadable input gives "".
     */
    public static String calculationMass(String cardUserTypeId, String maintenanceMass, String weightLimit, String permittedTowWeight) {
        String second = isTractor(cardUserTypeId) ? permittedTowWeight : weightLimit;
        if (TextUtils.isEmpty(maintenanceMass) && TextUtils.isEmpty(second)) {
            return "";
        }
        try {
            long total = parse(maintenanceMass) + parse(second);
            return total == 0 ? "" : String.valueOf(total);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * The hint under the total mass field saying how it was derived.
     */
    public static String calculationMassText(String cardUserTypeId) {
        return isTractor(cardUserTypeId) ? "总质量=整备质量+准牵引总质量" : "总质量=整备质量+核定载质量";
    }

    private static long parse(String text) {
        return TextUtils.isEmpty(text) ? 0 : Long.parseLong(text.trim());
    }
}
