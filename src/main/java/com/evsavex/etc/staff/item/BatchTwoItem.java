/*
 * List row for a county entry with a pending-vehicle caption, a slash-joined place path and a
 * check icon redrawn on every bind.
 */
package com.evsavex.etc.staff.item;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.County;
import com.evsavex.etc.staff.databinding.ItemBatchTwoBinding;

public class BatchTwoItem extends BaseItem {

    public County data;

    public BatchTwoItem(County data){
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_batch_two;
    }

    public String getTips(){
        // A count of 3 gives the caption with 3 between the two fixed text parts.
        return "待办理"+data.count+"台车";
    }

    public String getAddress(){
        // Three parts joined by "/", so county "X", countryside "Y", village "Z" give "X/Y/Z".
        return data.county+"/"+data.countryside+"/"+data.village;
    }

    @Override
    public void onBinding(int position, int size, ViewDataBinding viewDataBinding) {
        super.onBinding(position, size, viewDataBinding);
        ItemBatchTwoBinding viewBinding = (ItemBatchTwoBinding) getViewDataBinding();
        if (data.checked){
            viewBinding.check.setImageResource(R.mipmap.listcheck_s);
        }else {
            viewBinding.check.setImageResource(R.mipmap.listcheck_f);
        }
    }
}
