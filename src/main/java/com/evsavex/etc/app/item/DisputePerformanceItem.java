/*
 * Holds the four strings of one disputed performance record and writes them into an
 * item_dispute_performance row whenever the list binds it. The public constructor takes the plate
 * number, status text, dispute type text and creation time from the bean. The package-private one
 * takes the strings directly, which lets DisputePerformanceXytItem show the user's phone in the
 * title slot of the same layout.
 */
package com.evsavex.etc.app.item;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.bean.DisputePerformanceBean;
import com.evsavex.etc.app.databinding.ItemDisputePerformanceBinding;
import com.evsavex.etc.staff.R;

/**
 * One disputed ETC performance record: plate, status, dispute type and time.
 */
public class DisputePerformanceItem extends BaseItem {
    private final String title;
    private final String status;
    private final String type;
    private final String time;

    /**
     * code is the status page the record is listed under.
     */
    public DisputePerformanceItem(Context context, DisputePerformanceBean bean, String code) {
        // context and code are not read. The bean must not be null; a null string in it shows as
        // empty text.
        this(bean.plateNumber, bean.statusDesc, bean.abnormalTypeDesc, bean.createTime);
    }

    DisputePerformanceItem(String title, String status, String type, String time) {
        this.title = title;
        this.status = status;
        this.type = type;
        this.time = time;
    }

    @Override
    public int getLayout() {
        return R.layout.item_dispute_performance;
    }

    @Override
    public void onBinding(int itemCount, int position, ViewDataBinding binding) {
        super.onBinding(itemCount, position, binding);
        ItemDisputePerformanceBinding itemBind = (ItemDisputePerformanceBinding) binding;
        itemBind.tvTitle.setText(title);
        itemBind.tvStatus.setText(status);
        itemBind.tvType.setText(type);
        itemBind.tvTime.setText(time);
    }
}
