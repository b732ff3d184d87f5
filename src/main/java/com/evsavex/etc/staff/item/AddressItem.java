/*
 * List row for an address record, taking a click listener at construction and exposing the joined
 * address and the contact's first character for the item_address layout.
 */
package com.evsavex.etc.staff.item;

import android.view.View;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.AddressBean;

public class AddressItem extends BaseItem {

    public AddressBean data;

    public AddressItem(AddressBean data, View.OnClickListener listener) {
        this.data = data;
        setOnClickListener(listener);
    }

    @Override
    public int getLayout() {
        return R.layout.item_address;
    }

    public String getAddress(){
        // Joined with no separator, so address "A" and detail "12" give "A12".
        return data.address+data.detail;
    }

    public String getFirst(){
        // Takes the first character; an empty contact throws StringIndexOutOfBoundsException.
        return data.contact.substring(0,1);
    }
}
