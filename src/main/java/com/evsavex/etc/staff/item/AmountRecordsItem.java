/*
 * List row for an amount record in the item_amount_records layout, reusing the AmountList bean
 * with a plate-and-type caption.
 */
package com.evsavex.etc.staff.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.AmountList;

public class AmountRecordsItem extends BaseItem {

    public AmountList data;

    public AmountRecordsItem(AmountList data){
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_amount_records;
    }

    public String getTips(){
        // Plate "A1" and type "B" give "A1 | B", with a space on each side of the bar.
        return data.plateNumber+" | "+data.typeName;
    }
}
