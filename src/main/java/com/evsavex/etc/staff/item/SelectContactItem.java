/*
 * Shows one UserInfo as a contact row; its single text is the person's name followed by their
 * department, separated by two spaces.
 */
package com.evsavex.etc.staff.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.staff.R;

public class SelectContactItem extends BaseItem {
    public SelectContactItem(UserInfo data) {
        this.data = data;
    }

    public UserInfo data;

    @Override
    public int getLayout() {
        return R.layout.item_select_contact;
    }

    public String getName() {
        return data.name + "  " +data.deptName;
    }

}
