/*
 * Presents one Box as a list row, turning its fields into labelled strings, a formatted creation
 * date and a status tint.
 */
package com.evsavex.etc.staff.item;

import com.base.library.adapter.item.BaseItem;
import com.base.library.utils.DateUtils;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.MyApplication;
import com.evsavex.etc.staff.bean.Box;

public class SealOrderItem extends BaseItem {

    public SealOrderItem(Box data) {
        this.data = data;
    }

    public Box data;

    @Override
    public int getLayout() {
        return R.layout.item_seal_order;
    }


    public String getActive() {
        return "已激活" + data.assigned;
    }

    public String getCode() {

        // A box without a code yet shows a placeholder saying its number is still to be generated.
        return StringUtils.isEmpty(data.code) ? "编号待生成" : data.code;
    }

    public String getBoxTotal() {
        return "箱子容量" + data.toAssign;
    }

    public int getColor() {
        // As in the box-order row, status 1 is orange and everything else gets the main color.
        if (data.status != 1) {
            return MyApplication.getContext().getResources().getColor(R.color.mainColor);
        } else {
            return MyApplication.getContext().getResources().getColor(R.color.orange);
        }
    }


    public String getDate() {
        return DateUtils.getShortChStr(data.createTime);
    }

    public String getStatus() {
        String status = "";
        // The packing flow runs 1 to be sealed, 5 to be mailed, 10 mailed and 15 received; any
        // other code yields an empty label.
        switch (data.status) {
            case 1:
                status = "待封装";
                break;
            case 5:
                status = "待邮寄";
                break;
            case 10:
                status = "已邮寄";
                break;
            case 15:
                status = "已收货";
                break;
        }
        return status;
    }


}
