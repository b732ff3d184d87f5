/*
 * Adapter item that holds one OrderCount for a row and names its layout; it adds no binding logic
 * of its own.
 */
package com.evsavex.etc.staff.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.OrderCount;

public class OneselfPerformanceItem extends BaseItem {
    public OrderCount data;

    public OneselfPerformanceItem(OrderCount data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_oneself_performance;
    }
}
