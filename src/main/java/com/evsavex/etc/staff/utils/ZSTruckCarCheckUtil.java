/*
 * Maps truck operation classes and their vehicle sub-types. Each CarUseType carries a list from
 * getCardUserTypeList, which returns the three trailer sub-types only for the name 营运(挂车) and the
 * single ordinary type "0" for any other name. getCardUserMap and getCardUserType look sub-types
 * up by id, and isRational checks that an id is in a class name's list.
 */
package com.evsavex.etc.staff.utils;

import com.evsavex.etc.staff.bean.CarUseType;
import com.evsavex.etc.staff.bean.CardUserType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZSTruckCarCheckUtil {


    //车运营类别
    public static List<CarUseType> getListCarUseType() {

        /**
         * 运营类型
         * */
        List<CarUseType> listCardCar = new ArrayList<>();

        // The names passed here differ from the display names, but any name other than 营运(挂车) gets
        // the same ordinary list.
        listCardCar.add(new CarUseType("营运(普通车)", "1", getCardUserTypeList("营运")));
        listCardCar.add(new CarUseType("营运(挂车)", "1", getCardUserTypeList("营运(挂车)")));
        listCardCar.add(new CarUseType("非营运(普通车)", "0", getCardUserTypeList("非营运")));
        return listCardCar;
    }


    /**
     * Class "0" wins whatever carType is, class "1" with carType "0" is ordinary, and everything
     * else, including unknown or null codes, falls to the trailer type.
     */
    public static CarUseType getCarUseType(String Trclass, String carType) {
        if ("0".equals(Trclass)) {
            return new CarUseType("非营运(普通车)", "0", getCardUserTypeList("非营运(普通车)"));
        }
        if ("1".equals(Trclass) && "0".equals(carType)) {
            return new CarUseType("营运(普通车)", "1", getCardUserTypeList("营运(普通车)"));
        }

        return new CarUseType("营运(挂车)", "1", getCardUserTypeList("营运(挂车)"));
    }

    public static List<CardUserType> getCardUserTypeList(String nameType) {
        List<CardUserType> listCardCarUserType = new ArrayList<>();

        // Exact string comparison, so 营运(普通车), 营运 or null all get the single ordinary entry.
        if (!"营运(挂车)".equals(nameType)) {
            listCardCarUserType.add(new CardUserType("普通车", "0", 0));
        } else {
            listCardCarUserType.add(new CardUserType("牵引车", "27", 0));
            listCardCarUserType.add(new CardUserType("单用途集装箱车", "24", 1));
            listCardCarUserType.add(new CardUserType("多用途集装箱车", "28", 2));
        }
        return listCardCarUserType;
    }

    /**
     * A new map is built on every call, holding the same four ids as the lists.
     */
    public static Map<String, CardUserType> getCardUserMap() {
        Map<String, CardUserType> map = new HashMap<String, CardUserType>();
        map.put("0", new CardUserType("普通车", "0", 0));
        /******************营运(挂车)*******************/
        map.put("27", new CardUserType("牵引车", "27", 0));
        map.put("24", new CardUserType("单用途集装箱车", "24", 1));
        map.put("28", new CardUserType("多用途集装箱车", "28", 2));

        return map;
    }

    /**
     * Unknown or null ids give null.
     */
    public static CardUserType getCardUserType(String cartype) {
        Map<String, CardUserType> map = getCardUserMap();
        return map.get(cartype);
    }


    /**
     * 车型与车类型是否合理
     */
    public static boolean isRational(String cartype, String nameType) {

        List<CardUserType> listCardCarUserType = getCardUserTypeList(nameType);

        for (CardUserType cardUserType : listCardCarUserType) {
            // For example, isRational("27", "营运(挂车)") is true while isRational("27", "营运") is
            // false; a null cartype never matches.
            if (cardUserType.id.equals(cartype)) {
                return true;
            }
        }
        return false;
    }


    /**
     * True only for the trailer-list ids 24, 27 and 28; the ordinary id "0" and null give false.
     */
    public static boolean isTractor(String id) {
        if ("24".equals(id)) {
            return true;
        }
        if ("27".equals(id)) {
            return true;
        }
        if ("28".equals(id)) {
            return true;
        }
        return false;
    }

    /**
     * typeNum is not read; the car type comes back unchanged.
     */
    public static String getUserType(String carType, int typeNum) {
        return carType;
    }
}
