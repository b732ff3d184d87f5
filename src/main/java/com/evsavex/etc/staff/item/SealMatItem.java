/*
 * Wraps one BoxOrder as a list row and handles its three buttons: showing car details in a dialog,
 * opening OBU activation for the order, and removing the order on the server. Removal asks the
 * server first and drops the row from its adapter only after the call succeeds. The status code
 * picks both the label text and the row's tint.
 */
package com.evsavex.etc.staff.item;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.base.library.adapter.item.BaseItem;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.activity.ActivateOBUActivity;
import com.evsavex.etc.staff.app.MyApplication;
import com.evsavex.etc.staff.bean.BoxOrder;
import com.evsavex.etc.staff.dialog.CarInfoDialog;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;

public class SealMatItem extends BaseItem {


    public SealMatItem(Activity context, BoxOrder data) {
        this.data = data;
        // One listener serves all three buttons and tells them apart by view id. It captures the
        // constructor's context and data arguments, so it keeps using that order object even if
        // the public data field is later reassigned.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.carInfo:
                        new CarInfoDialog(context, data).show();
                        break;
                    case R.id.active:
                        Bundle bundle = new Bundle();
                        // The activation screen is keyed by the order's etcOrderId, not by its own
                        // id.
                        bundle.putString("id", data.etcOrderId);
                        RouterManager.next(context, ActivateOBUActivity.class, bundle);
                        break;
                    case R.id.remove:

                        Api.getInstance(context)
                                .removeBoxOrder(data.id)
                                .subscribe(new FilterSubscriber<Object>(context) {
                                    @Override
                                    public void onNext(Object o) {
                                        // Runs only after the removal call succeeds; the adapter
                                        // is told to redraw right after dropping this item so the
                                        // row disappears.
                                        getAdapter().removeItem(SealMatItem.this);
                                        getAdapter().notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onError(Throwable t) {
                                        super.onError(t);
                                        ToastManager.showMessage(context, error);
                                    }
                                });
                        break;

                }
            }
        });

    }

    public BoxOrder data;

    @Override
    public int getLayout() {
        return R.layout.item_seal_mat;
    }

    public int getColor() {
        // Status 1 is tinted orange; every other value, including unknown ones, gets the main
        // color.
        if (data.status != 1) {
            return MyApplication.getContext().getResources().getColor(R.color.mainColor);
        } else {
            return MyApplication.getContext().getResources().getColor(R.color.orange);
        }
    }

    public String getStatus() {
        String status = "";
        // 1 maps to awaiting activation and 5 to activated; any other status leaves the label
        // empty.
        switch (data.status) {
            case 1:
                status = "待激活";
                break;
            case 5:
                status = "已激活";
                break;
        }
        return status;
    }

}
