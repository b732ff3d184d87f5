/*
 * Binds one payment record to its row and writes the fee as a yuan amount with two decimals.
 */
package com.evsavex.etc.staff.item;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.PaymentRecordInfo;
import com.evsavex.etc.staff.databinding.ItemActivtiyPaymentRecordBinding;

public class PaymentRecordItem extends BaseItem {

    PaymentRecordInfo data;

    public PaymentRecordItem(PaymentRecordInfo data){
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_activtiy_payment_record;
    }

    @Override
    public void onBinding(int position, int itemCount, ViewDataBinding viewDataBinding) {
        super.onBinding(position, itemCount, viewDataBinding);
        // 2 is the generated binding variable id for the record data
        viewDataBinding.setVariable(2, data);
        ItemActivtiyPaymentRecordBinding itemBinding = (ItemActivtiyPaymentRecordBinding) viewDataBinding;
        try {
            // feeAmount is divided by 100, so 1234 becomes 12.34 and shows as ¥12.34. Any
            // exception from the formatting is swallowed and the text stays unchanged.
            itemBinding.tvAmount.setText(String.format("¥%.2f", data.feeAmount/100f));
        } catch (Exception e) {
        }
    }
}
