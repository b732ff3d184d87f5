/*
 * Holds one QuotaBean in a public field for the item_mat_quota row and adds no binding logic to
 * BaseItem.
 */
package com.evsavex.etc.staff.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.QuotaBean;

public class MatQuotaItem extends BaseItem {
    public QuotaBean data;

    public MatQuotaItem(QuotaBean data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_mat_quota;
    }
}
