/*
 * Adapter item that holds one ChildInfo for a person row and only supplies that row's layout.
 */
package com.evsavex.etc.staff.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.ChildInfo;

public class PeopleItem extends BaseItem {
    public ChildInfo data;

    public PeopleItem(ChildInfo data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_people;
    }
}
