/*
 * List row wrapping a ChildInfo record for the item_channel layout.
 */
package com.evsavex.etc.staff.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.ChildInfo;

public class ChannelItem extends BaseItem {

    public ChildInfo data;

    public ChannelItem(ChildInfo data){
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_channel;
    }
}
