/*
 * List row wrapping a HelpInfo record for the item_fragment_service_help layout.
 */
package com.evsavex.etc.staff.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.HelpInfo;

public class ETCHelpItem extends BaseItem {

    public HelpInfo data;

    public ETCHelpItem(HelpInfo data){
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_fragment_service_help;
    }
}
