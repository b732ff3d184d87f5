/*
 * Row holding a text, a hint and an image resource id for the item_dialog_fragment_ble_guide
 * layout.
 */
package com.evsavex.etc.staff.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.staff.R;

public class BleGuideItem extends BaseItem {

    public String text;
    public String hint;
    /**
     * Android drawable resource id, not the image itself.
     */
    public int imageRes;

    public BleGuideItem(String text, String hint, int imageRes) {
        this.text = text;
        this.hint = hint;
        this.imageRes = imageRes;
    }

    @Override
    public int getLayout() {
        return R.layout.item_dialog_fragment_ble_guide;
    }
}
