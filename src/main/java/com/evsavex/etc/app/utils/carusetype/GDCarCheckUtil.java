/*
 * Static two-entry use type set, operating "1" and non-operating "0", with no card user type
 * lists.
 */
package com.evsavex.etc.app.utils.carusetype;

import com.evsavex.etc.staff.bean.CarUseType;

import java.util.ArrayList;
import java.util.List;

public class GDCarCheckUtil {

    public static List<CarUseType> getListCarUseType() {
        List<CarUseType> listCarUseType = new ArrayList<>();
        listCarUseType.add(new CarUseType("营运","1", null));
        listCarUseType.add(new CarUseType("非营运","0", null));
        return listCarUseType;
    }

    /**
     * 根据carType获取carUseType
     */
    public static CarUseType getCarUseType(String carType) {
        // Any carType other than "0" or "1", null included, gives null.
        if("0".equals(carType)) {
            return new CarUseType("非营运","0", null);
        }else if("1".equals(carType)) {
            return new CarUseType("营运","1", null);
        }
        return null;
    }
    /**
     * 获取carUseType返回给服务器的
     */
    public static String getUserType(String cardUseType){
            // The id is sent to the server unchanged.
            return cardUseType;
    }


}
