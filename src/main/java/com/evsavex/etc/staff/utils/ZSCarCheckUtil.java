/*
 * Maps the two operation class codes for ordinary cars, 1 operating and 0 non-operating, without
 * any sub-type lists.
 */
package com.evsavex.etc.staff.utils;

import com.evsavex.etc.staff.bean.CarUseType;

import java.util.ArrayList;
import java.util.List;

public class ZSCarCheckUtil {


    //车运营类别
    public static List<CarUseType> getListCarUseType() {

        /**
         * 运营类型
         * */
        List<CarUseType> listCardCar = new ArrayList<>();

        listCardCar.add(new CarUseType("营运", "1", null));
        listCardCar.add(new CarUseType("非营运", "0", null));
        return listCardCar;
    }


    /**
     * Returns a new object for "0" or "1" and null for any other code, including null.
     */
    public static CarUseType getCarUseType(String Trclass) {
        if ("0".equals(Trclass)) {
            return new CarUseType("非营运", "0", null);
        }
        if ("1".equals(Trclass)) {
            return new CarUseType("营运", "1", null);
        }
        return null;
    }

    /**
     * Returns its argument unchanged.
     */
    public static String getUserType(String carType) {
        return carType;
    }
}
