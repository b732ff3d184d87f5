/*
 * Holds one EmUserOrder in a public field for the item_mini_opening row and overrides none of
 * BaseItem's binding behaviour.
 */
package com.evsavex.etc.staff.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.EmUserOrder;

public class MiniOpeningCardItem extends BaseItem {

        public EmUserOrder data;

        public MiniOpeningCardItem(EmUserOrder data) {
            this.data = data;
        }

        @Override
        public int getLayout() {
            return R.layout.item_mini_opening;
        }
}
