/*
 * List row for a batch, giving the item_batch_one layout a caption of the contact's name followed
 * by the phone.
 */
package com.evsavex.etc.staff.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.Batch;

public class BatchOneItem extends BaseItem {

    public Batch data;

    public BatchOneItem(Batch data){
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_batch_one;
    }

    public String getTips(){
        // Four spaces separate contact and phone; a null field prints as "null".
        return "联系人："+data.contact+"    "+data.phone;
    }
}
