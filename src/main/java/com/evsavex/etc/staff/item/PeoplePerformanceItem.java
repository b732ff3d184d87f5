/*
 * Adapter item that holds one TeamCount for a team member's performance row and only supplies that
 * row's layout.
 */
package com.evsavex.etc.staff.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.TeamCount;

public class PeoplePerformanceItem extends BaseItem {
    public TeamCount data;

    public PeoplePerformanceItem(TeamCount data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_people_performance;
    }
}
