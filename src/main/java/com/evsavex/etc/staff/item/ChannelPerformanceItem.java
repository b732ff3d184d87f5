/*
 * Performance row for a TeamCount record, choosing its icon from the record's type.
 */
package com.evsavex.etc.staff.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.TeamCount;

public class ChannelPerformanceItem extends BaseItem {

    public TeamCount data;

    public ChannelPerformanceItem(TeamCount data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_channel_performance;
    }

    public int getIcon() {
        // Type 2 selects the dept icon; every other value, including 0, selects the channel icon.
        return data.type == 2 ? R.mipmap.dept : R.mipmap.channel;
    }
}
