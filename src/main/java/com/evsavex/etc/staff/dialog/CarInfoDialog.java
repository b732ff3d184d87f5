/*
 * Shows a box order's contact phone, plate number, contact name and address in a dialog that back
 * presses and outside touches can close.
 */
package com.evsavex.etc.staff.dialog;

import android.app.Activity;

import com.base.library.dialog.CenterDialog;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.BoxOrder;
import com.evsavex.etc.staff.databinding.DialogCarInfoBinding;

public class CarInfoDialog extends CenterDialog {
    private Activity mContext;

    /**
     * Stores only the context. None of the order fields are filled in by this constructor.
     */
    public CarInfoDialog(Activity mContext, int themeResId) {
        super(mContext, themeResId);
        this.mContext = mContext;
    }

    public CarInfoDialog(Activity mContext, BoxOrder boxOrder) {
        super(mContext, R.layout.dialog_car_info);
        this.mContext = mContext;
        DialogCarInfoBinding viewBind = (DialogCarInfoBinding) getViewBinding();
        viewBind.phone.setText(boxOrder.contactPhone);
        viewBind.plateNumber.setText(boxOrder.plateNumber);
        viewBind.name.setText(boxOrder.contactName);
        viewBind.address.setText(boxOrder.contactAddress);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }
}
