/*
 * Wraps one discovered BluetoothDevice as a row in the item_obu layout.
 */
package com.evsavex.etc.staff.item;

import android.bluetooth.BluetoothDevice;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.databinding.ItemObuBinding;

public class OBUItem extends BaseItem {

  ItemObuBinding binding;
  public BluetoothDevice data;

  public OBUItem(BluetoothDevice data) {
    this.data = data;
  }

  /**
   * Returns the name the platform reports for the device, which can be null when no name is known.
   */
  public String getName() {
    return data.getName();
  }

  @Override
  public int getLayout() {
    return R.layout.item_obu;
  }
}
