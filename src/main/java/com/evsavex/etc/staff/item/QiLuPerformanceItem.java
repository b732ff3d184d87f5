/*
 * Row for one order's performance check. It supplies a background colour, a pick-up type label and
 * a check status label to the layout. A click on the look view opens the express tracking screen
 * for the order's shipment.
 */
package com.evsavex.etc.staff.item;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.base.library.adapter.item.BaseItem;
import com.base.library.router.RouterManager;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.activity.ExpressInfoActivity;
import com.evsavex.etc.staff.bean.QiLuOrder;

public class QiLuPerformanceItem extends BaseItem {
    public QiLuOrder data;

    public QiLuPerformanceItem(Context context, QiLuOrder data) {
        this.data = data;
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the view with id look reacts. The carrier id is sent under the key
                // trackCmpCode, next to the tracking number and carrier name.
                if (v.getId() == R.id.look){
                    Bundle bundle = new Bundle();
                    bundle.putString("trackNo", data.trackNo);
                    bundle.putString("trackCmpCode", data.trackCmpId);
                    bundle.putString("trackCmpName", data.trackCmpName);
                    // context is cast to Activity for routing, so the item must be built with an
                    // Activity.
                    RouterManager.next((Activity) context, ExpressInfoActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.item_qilu_performance;
    }

    public int getSolidColor(){
        // checkStatus 0 gets a white fill, and any other value gets light blue; this matches
        // getStatus, which labels 0 as "待核对".
        if (data.checkStatus == 0){
            return Color.WHITE;
        }
        return Color.parseColor("#E9F4FF");
    }

    public String getType(){
        // type 1 and 2 map to the pick-up and mail labels; any other value gives empty text.
        if (data.type == 1){
            return "自提";
        }
        if (data.type == 2){
            return "邮寄";
        }
        return "";
    }

    public String getStatus(){
        if (data.checkStatus == 0){
            return "待核对";
        }
        return "有业绩";
    }
}
