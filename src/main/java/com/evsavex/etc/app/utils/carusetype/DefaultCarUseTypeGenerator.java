/*
 * Offers two car use types, operating with id "1" and non-operating with id "0", with no card user
 * type lists, and returns use type ids unchanged.
 */
package com.evsavex.etc.app.utils.carusetype;

import com.evsavex.etc.staff.bean.CarUseType;

import java.util.ArrayList;
import java.util.List;

public class DefaultCarUseTypeGenerator implements CarUseTypeGenerator {
    public List<CarUseType> getListCarUseType() {
        List<CarUseType> listCarUseType = new ArrayList<>();
        listCarUseType.add(new CarUseType("营运","1", null));
        listCarUseType.add(new CarUseType("非营运","0", null));
        return listCarUseType;
    }

    /**
     * 根据useType 获取carUseType
     */
    public CarUseType getCarUseTypeById(String userType,String cardUserId) {
        // Only "0" and "1" are known; the second argument is ignored, and any other value, null
        // included, returns null.
        if("0".equals(userType)) {
            return new CarUseType("非营运","0", null);
        }else if("1".equals(userType)) {
            return new CarUseType("营运","1", null);
        }
        return null;
    }
    /**
     * 依据useTypeId获取该对应车种的id
     */
    public String getUseTypeId(String useTypeId, int isContainer){
        return useTypeId;
    }


}
