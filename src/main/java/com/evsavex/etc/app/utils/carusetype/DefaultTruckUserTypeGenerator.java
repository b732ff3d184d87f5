/*
 * Supplies truck car use types, each carrying the card user types allowed with it. The operating
 * trailer name allows tractor (27), single-purpose container (24) and multi-purpose container
 * (28); every other name gets only ordinary vehicle (0). Each call builds fresh lists and maps, so
 * a caller that changes a result does not affect later calls. isRational checks a selected card
 * user type against the list for a use type name.
 */
package com.evsavex.etc.app.utils.carusetype;

import com.evsavex.etc.staff.bean.CarUseType;
import com.evsavex.etc.staff.bean.CardUserType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultTruckUserTypeGenerator implements TruckUserTypeGenerator {
    @Override
    public List<CarUseType> getListCarUseType() {
        List<CarUseType> listCarUseType = new ArrayList<>();
        // Only the 挂车 entry looks up "营运(挂车)" and gets its three options; the others get only the
        // 普通车 option. Both 营运 entries share id "1".
        listCarUseType.add(new CarUseType("营运(普通车)","1", getCardUserTypeList("营运")));
        listCarUseType.add(new CarUseType("营运(挂车)","1", getCardUserTypeList("营运(挂车)")));
        listCarUseType.add(new CarUseType("非营运(普通车)","0", getCardUserTypeList("非营运")));
        return listCarUseType;
    }

    private Map<String, CarUseType> geCarUsetMap() {
        Map<String, CarUseType> map = new HashMap<>();
        // Codes 7, 9 and 10 all give the trailer entry with id 7, and codes 1 and 0 give ids 5 and
        // 4.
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
    public CarUseType getCarUseTypeById(String carType,String cardUserId) {
        CarUseType carUseType = null;
        // e.g. ("1","0") gives ordinary operating with id "1"; ("1","27") or any carType other
        // than "0" or "1" falls through to the trailer entry, which also has id "1".
        if("0".equals(carType)){
            carUseType = new CarUseType("非营运(普通车)","0", getCardUserTypeList("非营运(普通车)"));
        }else if("1".equals(carType) && "0".equals(cardUserId)){
            carUseType = new CarUseType("营运(普通车)","1", getCardUserTypeList("营运(普通车)"));
        }else {
            carUseType = new CarUseType("营运(挂车)","1", getCardUserTypeList("营运(挂车)"));
        }
        return carUseType;
    }

    /**
     * 根据carUserName获取对应的列表CardUserType
     */
    public List<CardUserType> getCardUserTypeList(String carUserName) {
        List<CardUserType> mListCardUserType = new ArrayList<>();
        // Names are matched exactly, so "营运" and "营运(普通车)" both get the ordinary list, and only
        // "营运(挂车)" gets the three trailer options.
        if("营运(挂车)".equals(carUserName)) { //挂车
            mListCardUserType.add(new CardUserType("牵引车","27",0));

            mListCardUserType.add(new CardUserType("单用途集装箱车","24",1));
            mListCardUserType.add(new CardUserType("多用途集装箱车","28",2));
        }else {
            mListCardUserType.add(new CardUserType("普通车","0",0));
        }

        return mListCardUserType;
    }

    public Map<String,CardUserType> getCardUserMap(){
        Map<String,CardUserType> mCarUserTypeMap = new HashMap<>();
        // Keys equal each entry's id, so getCardUserType("24") returns the single-purpose
        // container type and an unknown id returns null.
        mCarUserTypeMap.put("0",new CardUserType("普通车","0",0));

        mCarUserTypeMap.put("27",new CardUserType("牵引车","27",0));
        mCarUserTypeMap.put("24",new CardUserType("单用途集装箱车", "24",1));
        mCarUserTypeMap.put("28",new CardUserType("多用途集装箱车","28",2));
        return mCarUserTypeMap;
    }

    public CardUserType getCardUserType(String id) {
        return getCardUserMap().get(id);
    }
    /**
     * 判断所选的CardUserType 是否合理
     */
    public boolean isRational(String cardUserTypeid,String carUserName) {
        List<CardUserType> list = getCardUserTypeList(carUserName);
        for (CardUserType cardUserType : list){
            // e.g. ("27","营运(挂车)") is true, while ("27","营运") is false because that name allows
            // only "0".
            if(cardUserType.id.equals(cardUserTypeid)) return true;
        }
        return false;
    }

    public boolean isTractor(String cardUserTypeId) {
        // True for all three trailer options, 27, 24 and 28; "0" and null give false.
        return "24".equals(cardUserTypeId) || "27".equals(cardUserTypeId) || "28".equals(cardUserTypeId);
    }

    public String getUseTypeId(String useTypeId, int isContainer){
        // The id is returned unchanged whatever isContainer is.
        return useTypeId;
    }
}
