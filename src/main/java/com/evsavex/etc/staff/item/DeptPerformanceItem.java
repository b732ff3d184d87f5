/*
 * Performance row for a department TeamCount record, using the same type-based icon choice as the
 * channel row.
 */
package com.evsavex.etc.staff.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.TeamCount;

public class DeptPerformanceItem extends BaseItem {

    public TeamCount data;

    public DeptPerformanceItem(TeamCount data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_dept_performance;
    }

    public int getIcon() {
        // Type 2 selects the dept icon; every other value selects the channel icon.
        return data.type == 2 ? R.mipmap.dept : R.mipmap.channel;
    }
}
