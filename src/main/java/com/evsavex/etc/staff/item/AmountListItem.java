/*
 * List row for an amount entry, giving the item_amount_list layout a plate-and-type caption and a
 * currency-prefixed amount.
 */
package com.evsavex.etc.staff.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.AmountList;

public class AmountListItem extends BaseItem {

    public AmountList data;

    public AmountListItem(AmountList data){
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_amount_list;
    }

    public String getTips(){
        return data.plateNumber+" | "+data.typeName;
    }

    public String getMoney(){
        // The amount is appended as written, so 12.5 shows as "¥12.5" and null as "¥null".
        return "¥"+data.amount;
    }
}
