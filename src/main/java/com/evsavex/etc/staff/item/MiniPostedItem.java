/*
 * Holds one EmUserOrder in a public field for the item_mini_posted row and adds no binding logic.
 */
package com.evsavex.etc.staff.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.EmUserOrder;

public class MiniPostedItem extends BaseItem {

  public EmUserOrder data;

  public MiniPostedItem(EmUserOrder data) {
    this.data = data;
  }

  @Override
  public int getLayout() {
    return R.layout.item_mini_posted;
  }

}
