/*
 * Shows one StockBean as a stock row, choosing its unit word and accent color from the category
 * id.
 */
package com.evsavex.etc.staff.item;

import android.graphics.Color;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.StockBean;

public class StockItem extends BaseItem {

    public StockItem(StockBean data) {
        this.data = data;
    }

    public StockBean data;

    @Override
    public int getLayout() {
        return R.layout.item_stock;
    }

    public String norStock() {
        // Category "1" counts in sheets, anything else, including a null catId, in pieces. Putting
        // the constant first in equals keeps a null from throwing.
        if ("1".equals(data.catId)) {
            return data.norStock + "张";
        } else {
            return data.norStock + "个";
        }

    }

    public int getColor() {
        if ("1".equals(data.catId)) {
            return Color.parseColor("#6DD400");
        } else {
            return Color.parseColor("#1690FF");
        }
    }

}
