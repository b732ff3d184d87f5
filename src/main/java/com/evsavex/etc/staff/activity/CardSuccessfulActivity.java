/*
 * Confirms a completed card opening. It loads the order named by the "id" extra and shows the
 * plate number, ETC number and name, showing the OBU button only for orderType 1. The finish
 * button returns to MainActivity. The OBU button continues to PutObuActivity with the "obuOrderId"
 * and "plateNumber" extras. The service link shows a yes/no dialog before calling a fixed phone
 * number.
 */
package com.evsavex.etc.staff.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.base.library.manager.DialogBaseManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.PhoneUtils;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.OrderBean;
import com.evsavex.etc.staff.databinding.ActivityCardSuccessfulBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;

/**
 * 开卡成功界面
 */
public class CardSuccessfulActivity extends StaffTopBarBaseActivity {

    private ActivityCardSuccessfulBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_card_successful;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityCardSuccessfulBinding) getContentViewBinding();
        setTitle("开卡成功");
    }

    @Override
    public void initContentData(Bundle bundle) {
        // Requested before the click handlers are set, but its reply arrives asynchronously, so
        // the buttons can be tapped while it is still loading.
        getOrderDetails();
        binding.btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts MainActivity with a plain intent and no flags, then closes this screen.
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
            }
        });

        binding.btnObu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The OBU screen receives the separate "obuOrderId" extra as its "id", not this
                // screen's order id, plus the plate number. RESULT_OK is set before finishing.
                Bundle bundle = new Bundle();
                bundle.putString("id", getIntentString("obuOrderId"));
                bundle.putString("plateNumber", getIntentString("plateNumber"));
                RouterManager.next(mContext, PutObuActivity.class, bundle);
                setResult(RESULT_OK);
                finish();
            }
        });
        binding.service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = "4000000000";
                // The same number is used as the dialog text and for the call, and only the
                // positive button dials.
                DialogBaseManager.showYesNoDialog(mContext, phone, "呼叫", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (i == DialogInterface.BUTTON_POSITIVE) {
                            PhoneUtils.callPhone(mContext, phone);
                        }
                    }
                });
            }
        });

    }


    private void getOrderDetails(){
        // When StringUtils.checkTest accepts the "plateNumber" extra, fixed sample values are
        // shown and no request is made, so the OBU button keeps its layout visibility.
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            binding.plateNumber.setText("川A88888");
            binding.etcNo.setText("32016498516484515");
            binding.name.setText("张三");
        } else {
            showLoadingDialog();
            Api.getInstance(mContext)
                    .getOrderDetails(getIntentString("id"))
                    .subscribe(new FilterSubscriber<OrderBean>(mContext) {

                        @Override
                        public void onNext(OrderBean info) {
                            hideLoadingDialog();
                            if (info != null) {
                                // orderType 1 is the only value that shows the OBU button; any
                                // other value hides it.
                                if (info.orderType == 1){
                                    binding.btnObu.setVisibility(View.VISIBLE);
                                } else
                                    binding.btnObu.setVisibility(View.GONE);

                                binding.plateNumber.setText(info.plateNumber);
                                binding.etcNo.setText(info.etcNo);
                                binding.name.setText(info.name);

                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            hideLoadingDialog();
                            showMessage(error);
                        }
                    });
        }
    }
}
