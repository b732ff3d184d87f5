/*
 * Holds one OrderBean in a public field for the item_obu_issue row, with no binding logic beyond
 * BaseItem's.
 */
package com.evsavex.etc.staff.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.OrderBean;

public class OBUIssueItem extends BaseItem {

  public OrderBean data;

  public OBUIssueItem(OrderBean data) {
    this.data = data;
  }

  @Override
  public int getLayout() {
    return R.layout.item_obu_issue;
  }
}
