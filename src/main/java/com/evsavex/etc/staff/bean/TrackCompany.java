/*
 * Supplies a company entry to a picker wheel. getPickerViewText returns name unchanged, while id
 * and code stay available to the caller.
 */
package com.evsavex.etc.staff.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class TrackCompany implements IPickerViewData {

    /**
     * code : BSHL
     * name : 百世汇通
     */

    public String id;
    public String code;
    public String name;


    @Override
    public String getPickerViewText() {
        return this.name;
    }
}
