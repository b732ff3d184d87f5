/*
 * Adapter item that holds one OrderBean for a successful-card row and only supplies that row's
 * layout.
 */
package com.evsavex.etc.staff.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.OrderBean;

public class OpenCardSuccessItem extends BaseItem {
    public OrderBean data;

    public OpenCardSuccessItem(OrderBean data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_open_success;
    }
}
