/*
 * Shows the summary after a re-activation: name, plate, card number and OBU number from the
 * ReActiveReq passed under "reActiveReq". A finish button returns to MainActivity, and a service
 * button asks for confirmation before dialing a fixed number.
 */
package com.evsavex.etc.staff.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.base.library.manager.DialogBaseManager;
import com.base.library.utils.PhoneUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.databinding.ActivityActivateSuccessfulBinding;
import com.evsavex.etc.staff.request.ReActiveReq;

public class ReActivateSuccessfulActivity extends StaffTopBarBaseActivity {
    private ActivityActivateSuccessfulBinding binding;



    @Override
    public int getContentView() {
        return R.layout.activity_activate_successful;
    }

    @Override
    public void initContentView(Bundle contentViewBinding) {
        binding = (ActivityActivateSuccessfulBinding) getContentViewBinding();
        setTitle("OBU激活");
    }

    @Override
    public void initContentData(Bundle contentViewBinding) {
        // getOrderDetails needs the "reActiveReq" extra set by ReActivateOBUActivity. Without that
        // extra, reading its fields fails.
        getOrderDetails();
        getData();
        binding.btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MainActivity and finishes this screen, so going back does not return here.
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
            }
        });
        binding.service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is dialed only when the positive "呼叫" button is pressed. Cancel just
                // closes the dialog.
                DialogBaseManager.showYesNoDialog(mContext, "4000000000", "呼叫", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            PhoneUtils.callPhone(mContext, "4000000000");
                        }
                    }
                });
            }
        });
    }

    /**
     * 显示激活信息
     */
    private void getOrderDetails() {
        ReActiveReq reActiveReq = (ReActiveReq) getIntentParcelable("reActiveReq");
        binding.name.setText(reActiveReq.name);
        binding.plateNumber.setText(reActiveReq.plateNumber);
        // The card number shown is deviceEtcNo, which the previous screen filled with the same
        // value as etcNo.
        binding.etcNo.setText(reActiveReq.deviceEtcNo);
        binding.obuNum.setText(reActiveReq.deviceObuNo);

    }

    private void getData() {

    }
}
