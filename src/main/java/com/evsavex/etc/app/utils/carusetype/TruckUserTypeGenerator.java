package com.evsavex.etc.app.utils.carusetype;

import com.evsavex.etc.staff.bean.CardUserType;

import java.util.List;

/**
 * Use-type lookup for trucks: besides the use types, the vehicle kinds (card user types) each one
 * allows.
 */
public interface TruckUserTypeGenerator extends CarUseTypeGenerator {
    List<CardUserType> getCardUserTypeList(String carUserName);

    CardUserType getCardUserType(String id);

    boolean isRational(String cardUserTypeid, String carUserName);

    boolean isTractor(String cardUserTypeId);
}
