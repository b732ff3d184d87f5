/*
 * List row for a pre-order. It maps the numeric status to a label for the layout and offers a
 * confirm-then-call action on the user's mobile number.
 */
package com.evsavex.etc.staff.item;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.base.library.adapter.item.BaseItem;
import com.base.library.manager.DialogBaseManager;
import com.base.library.utils.PhoneUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.PreOrder;

public class PreOrderItem extends BaseItem {
    public PreOrder data;

    public PreOrderItem(Context context, PreOrder data) {
        this.data = data;
        // Only clicks on the view with id call react. The confirm dialog shows the user's mobile
        // number and dials it only on the positive button.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.call) {
                    DialogBaseManager.showYesNoDialog(context, data.userMobile, "呼叫", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                PhoneUtils.callPhone(context, data.userMobile);
                            }
                        }
                    });
                }
            }
        });
    }

    public String getStatus() {
        // Codes 1, 2 and 6 have labels; any other code, such as 3, gives an empty string.
        switch (data.status) {
            case 1:
                return "待安装";
            case 2:
                return "已安装";
            case 6:
                return "已取消";
        }
        return "";
    }

    @Override
    public int getLayout() {
        return R.layout.item_pre_order;
    }
}
