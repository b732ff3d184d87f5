/*
 * Material stock entry that a picker shows by its material name, with normal, damaged and lost
 * stock counts kept as strings.
 */
package com.evsavex.etc.staff.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 描述  物料库存
 */

public class StockBean implements IPickerViewData {

    public String norStock;//正常库存
    public String broStock;//破损库存
    public String losStock;//丢失库存
    public String matName;
    public String matId;
    public int isChoose;
    public String catId;
    public String catName;

    @Override
    public String getPickerViewText() {
        return matName;
    }
}
