/*
 * Shows the result of an OBU activation for one order: it fills plate number, ETC number, owner
 * name and OBU number, either from fixed literals or from an order-details request keyed by the
 * "id" intent extra. The "plateNumber" extra decides which path runs. A finish button opens
 * MainActivity and closes this screen. A service control offers to dial a hard-coded number after
 * a yes/no dialog.
 */
package com.evsavex.etc.staff.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.base.library.manager.DialogBaseManager;
import com.base.library.utils.PhoneUtils;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.OrderBean;
import com.evsavex.etc.staff.databinding.ActivityActivateSuccessfulBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;

public class ActivateSuccessfulActivity extends StaffTopBarBaseActivity {

    private ActivityActivateSuccessfulBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_activate_successful;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {

        binding = (ActivityActivateSuccessfulBinding) getContentViewBinding();
        setTitle("OBU激活");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        getOrderDetails();
        getData();

        binding.btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity is launched first and this screen is then finished, so it is
                // removed from the back stack.
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
            }
        });

        binding.service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogBaseManager.showYesNoDialog(mContext, "4000000000", "呼叫", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button dials; the cancel button does nothing.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            PhoneUtils.callPhone(mContext, "4000000000");
                        }
                    }
                });
            }
        });

    }

    private void getOrderDetails() {
        String plateNumber = getIntentString("plateNumber");
        // When checkTest accepts the plate number, the four fields get fixed literal values and no
        // request or loading dialog is made.
        if (StringUtils.checkTest(plateNumber)) {
            binding.plateNumber.setText("川A88888");
            binding.etcNo.setText("32015484615154215");
            binding.name.setText("张三");
            binding.obuNum.setText("SN1234567890");
            return;
        }
        // The loading dialog shown here is hidden again in both onNext and onError.
        showLoadingDialog();
        Api.getInstance(mContext).getOrderDetails(getIntentString("id"))
                .subscribe(new FilterSubscriber<OrderBean>(mContext) {
                    @Override
                    public void onNext(OrderBean o) {
                        hideLoadingDialog();
                        // A null order leaves the fields empty but still dismisses the dialog.
                        if (o != null) {
                            binding.name.setText(o.name);
                            binding.plateNumber.setText(o.plateNumber);
                            binding.etcNo.setText(o.etcNo);
                            binding.obuNum.setText(o.obuNo);

                            // For one specific channel value, compared case-insensitively, the QR
                            // code block is made INVISIBLE, so it keeps its space in the layout.
                            if ("pengwei".equalsIgnoreCase(getIntentString("channel"))) {
                                binding.llQrcode.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, then the dialog is hidden and the subscriber's
                        // error text is shown.
                        super.onError(e);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }

    private void getData() {
    }

}
