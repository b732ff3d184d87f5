/*
 * A bank option for a picker, whose label is the name.
 */
package com.evsavex.etc.staff.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class BankBean implements IPickerViewData {
    public String cardType;
    public String etcTypeId;
    public String id;
    public String name;
    public int typeCode;
    public String code;

    /**
     * Sets only name, typeCode and code. cardType, etcTypeId and id stay null until they are
     * assigned.
     */
    public BankBean(String name, int typeCode, String code) {
        this.name = name;
        this.typeCode = typeCode;
        this.code = code;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
