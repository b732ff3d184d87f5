/*
 * Static truck use type helpers that translate between list ids and server codes. Listed entries
 * use ids 5 (ordinary operating), 7 (trailer) and 4 (non-operating). getUserType splits 7 into 9
 * or 10 by vehicle status before sending, and geCarUsetMap turns server codes 1, 0, 7, 9 and 10
 * back into list entries. The card user type list, map and checks match the trailer options 27, 24
 * and 28 against ordinary 0.
 */
package com.evsavex.etc.app.utils.carusetype;

import com.evsavex.etc.staff.bean.CarUseType;
import com.evsavex.etc.staff.bean.CardUserType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SCTruckCarCheckUtil {
    //CarUseType和vehicleType的组合
    public static List<CarUseType> getListCarUseType() {
        // Ids 5, 7 and 4 match the values in geCarUsetMap. Only the 挂车 entry passes "营运(挂车)",
        // so the other entries list only 普通车.
        List<CarUseType> listCarUseType = new ArrayList<>();
        listCarUseType.add(new CarUseType("营运(普通车)","5", getCardUserTypeList("营运")));
        listCarUseType.add(new CarUseType("营运(挂车)","7", getCardUserTypeList("营运(挂车)")));
        listCarUseType.add(new CarUseType("非营运(普通车)","4", getCardUserTypeList("非营运")));
        return listCarUseType;
    }

    /**
     * 获取carUseType返回给服务器的
     */
    public static String getUserType(String carType, int vehicleStatus){
        // e.g. ("7",1) gives "9", ("7",2) gives "10", ("7",0) and ("7",3) stay "7", and any other
        // carType is returned unchanged whatever the status.
        if(vehicleStatus != 0 && "7".equals(carType)){
            if(vehicleStatus == 1){
                carType = "9";
            }else if(vehicleStatus == 2){
                carType = "10";
            }
        }
        return carType;
    }

    public static Map<String, CarUseType> geCarUsetMap() {
        Map<String, CarUseType> map = new HashMap<>();
        // Server code 1 maps back to list id 5 and code 0 to id 4, while 7, 9 and 10 all map to
        // trailer id 7, undoing getUserType's split.
        map.put("1",new CarUseType("营运(普通车)","5", getCardUserTypeList("营运(普通车)")));
        map.put("0",new CarUseType("非营运(普通车)","4", getCardUserTypeList("非营运(普通车)")));
        map.put("7",new CarUseType("营运(挂车)","7", getCardUserTypeList("营运(挂车)")));
        map.put("9",new CarUseType("营运(挂车)","7", getCardUserTypeList("营运(挂车)")));
        map.put("10",new CarUseType("营运(挂车)","7", getCardUserTypeList("营运(挂车)")));
        return map;
    }

    /**
     * 根据carUseType和vehicleType获取CarUseType对象
     */
    public static CarUseType getCarUseType(String carType) {
        // The map is rebuilt on each call; an unknown code or null gives null.
        return geCarUsetMap().get(carType);
    }

    /**
     * 根据carUserName获取对应的列表CardUserType
     */
    public static List<CardUserType> getCardUserTypeList(String carUserName) {
        List<CardUserType> mListCardUserType = new ArrayList<>();
        // Exact match, so only "营运(挂车)" gets the three trailer options, and any other name, null
        // included, gets only "0".
        if("营运(挂车)".equals(carUserName)) { //挂车
            mListCardUserType.add(new CardUserType("牵引车","27",0));

            mListCardUserType.add(new CardUserType("单用途集装箱车","24",1));
            mListCardUserType.add(new CardUserType("多用途集装箱车","28",2));
        }else {
            mListCardUserType.add(new CardUserType("普通车","0",0));
        }

        return mListCardUserType;
    }

    public static Map<String,CardUserType> getCardUserMap(){
        Map<String,CardUserType> mCarUserTypeMap = new HashMap<>();
        mCarUserTypeMap.put("0",new CardUserType("普通车","0",0));

        mCarUserTypeMap.put("27",new CardUserType("牵引车","27",0));
        mCarUserTypeMap.put("24",new CardUserType("单用途集装箱车", "24",1));
        mCarUserTypeMap.put("28",new CardUserType("多用途集装箱车","28",2));
        return mCarUserTypeMap;
    }

    public static CardUserType getCardUserType(String id) {
        return getCardUserMap().get(id);
    }
    /**
     * 判断所选的CardUserType 是否合理
     */
    public static boolean isRational(String cardUserTypeid,String carUserName) {
        List<CardUserType> list = getCardUserTypeList(carUserName);
        for (CardUserType cardUserType : list){
            // e.g. ("24","营运(挂车)") is true, while ("24","非营运") is false because that name allows
            // only "0".
            if(cardUserType.id.equals(cardUserTypeid)) return true;
        }
        return false;
    }

    public static boolean isTractor(String cardUserTypeId) {
        // True for all three trailer options, not only 27; "0" and null give false.
        return "24".equals(cardUserTypeId) || "27".equals(cardUserTypeId) || "28".equals(cardUserTypeId);
    }

}
