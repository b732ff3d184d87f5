/*
 * Holds one TeamCount for the team performance row and exposes it through the public data field.
 */
package com.evsavex.etc.staff.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.TeamCount;

public class TeamPerformanceItem extends BaseItem {

    public TeamPerformanceItem(TeamCount data) {
        this.data = data;
    }

    public TeamCount data;

    @Override
    public int getLayout() {
        return R.layout.item_team_performance;
    }

}
