/*
 * Shows one OrderBean as a row whose getters return the phone, name, plate number and signing
 * count, each behind its Chinese label.
 */
package com.evsavex.etc.staff.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.OrderBean;

public class SecDataListItem extends BaseItem {
    public SecDataListItem(OrderBean data){
        this.data = data;
    }

    public OrderBean data;

    public String getPhone(){
        return "手机号：" + data.phone;
    }

    public String getName(){
        return "姓名：" + data.name;
    }

    public String getPlateNumber(){
        return "车牌号：" + data.plateNumber;
    }

    public String getNum(){
        return "已签约次数：" + data.daySignNum;
    }

    @Override
    public int getLayout() {
        return R.layout.item_sec_data_list;
    }
}
