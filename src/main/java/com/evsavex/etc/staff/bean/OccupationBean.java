/*
 * Name and code pair that a picker wheel shows by its name.
 */
package com.evsavex.etc.staff.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class OccupationBean implements IPickerViewData {
    public String name;
    public String code;

    /**
     * Leaves both name and code null.
     */
    public OccupationBean() {
    }

    public OccupationBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
