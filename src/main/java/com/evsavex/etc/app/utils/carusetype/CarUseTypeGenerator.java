/*
 * Contract for listing car use types, finding one by use type and vehicle type, and mapping a use
 * type id.
 */
package com.evsavex.etc.app.utils.carusetype;

import com.evsavex.etc.staff.bean.CarUseType;

import java.util.List;

public interface CarUseTypeGenerator {
    List<CarUseType> getListCarUseType();

    CarUseType getCarUseTypeById(String useType, String vehicleType);

    String getUseTypeId(String useType, int isContainer);
}
