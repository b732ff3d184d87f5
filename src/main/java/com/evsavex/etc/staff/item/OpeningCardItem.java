/*
 * List row for an order in progress. It gives the layout a formatted date and a status label, and
 * offers a confirm-then-call action on the customer's mobile number.
 */
package com.evsavex.etc.staff.item;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.base.library.adapter.item.BaseItem;
import com.base.library.manager.DialogBaseManager;
import com.base.library.utils.PhoneUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.OrderBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OpeningCardItem extends BaseItem {
    public OrderBean data;

    public OpeningCardItem(Context context, OrderBean data) {
        this.data = data;
        // Registered once in the constructor, the listener reacts only to clicks on the view with
        // id call; all other clicks do nothing.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.call){
                    // The mobile number itself is the dialog message; the call starts only on the
                    // positive button.
                    DialogBaseManager.showYesNoDialog(context, data.mobileNumber, "呼叫", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE){
                                PhoneUtils.callPhone(context, data.mobileNumber);
                            }
                        }
                    });
                }
            }
        });
    }

    public String getTime(){
        // Reads createTime as epoch milliseconds and formats it with slashes in the device's
        // default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        return sdf.format(new Date(data.createTime));
    }

    public String getStatus(){
        // Only -2 and -1 have labels; every other status yields an empty string.
        switch (data.status){
            case -2:
                return "已拒绝";
            case -1:
                return "审核中";
        }
        return "";
    }

    @Override
    public int getLayout() {
        return R.layout.item_opening;
    }
}
