/*
 * List row wrapping an ETCDiscountBean for the item_fragment_service_discount layout.
 */
package com.evsavex.etc.staff.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.ETCDiscountBean;

public class ETCDiscountItem extends BaseItem {

    public ETCDiscountBean data;

    public ETCDiscountItem(ETCDiscountBean data){
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_fragment_service_discount;
    }
}
