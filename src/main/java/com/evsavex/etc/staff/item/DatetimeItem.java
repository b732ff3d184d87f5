/*
 * List row holding one preformatted date-time string for the item_datetime layout.
 */
package com.evsavex.etc.staff.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.staff.R;

public class DatetimeItem extends BaseItem {

    public String data;

    public DatetimeItem(String data){
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_datetime;
    }
}
