/*
 * A department record that a picker lists by name.
 */
package com.evsavex.etc.staff.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class DeptInfo implements IPickerViewData {
    public String code;
    public String id;
    public String managerName;
    public String managerPhone;
    public String name;
    public String pdeptId;
    public String pdeptName;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
