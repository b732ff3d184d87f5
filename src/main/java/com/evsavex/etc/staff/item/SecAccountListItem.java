/*
 * Shows one AccountData as a row, prefixing its phone and bank card number with their Chinese
 * labels for the layout to display.
 */
package com.evsavex.etc.staff.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.AccountData;

public class SecAccountListItem extends BaseItem {
    public SecAccountListItem(AccountData data){
        this.data = data;
    }

    public AccountData data;

    public String getPhone(){
        return "手机号：" + data.phone;
    }

    public String getNum(){
        return "银行卡号：" + data.bankno;
    }

    @Override
    public int getLayout() {
        return R.layout.item_sec_account_list;
    }
}
