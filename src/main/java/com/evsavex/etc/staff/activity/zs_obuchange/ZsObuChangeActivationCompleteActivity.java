/*
 * Shows the result of activating a changed OBU, with success or failure read from the intent
 * extras. On success it shows the plate and colour. In both cases it fetches the ETC order by
 * etcOrderId and fills in the card and OBU numbers when they are present. The button closes the
 * screen on success. On failure it reopens ZSObuChangeActivationActivity with the same extras and
 * closes this screen.
 */
package com.evsavex.etc.staff.activity.zs_obuchange;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.base.library.router.RouterManager;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.OBUHandle;
import com.evsavex.etc.staff.config.EtcDataConfig;
import com.evsavex.etc.staff.databinding.ActivityActivationCompleteBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.responses.ZsOrderInfoRes;
import com.evsavex.etc.staff.utils.DestroyActivityUtil;
import com.evsavex.etc.staff.view.ColorTransformationMethod;

public class ZsObuChangeActivationCompleteActivity extends StaffTopBarBaseActivity {

    ActivityActivationCompleteBinding binding;
    OBUHandle obuHandle;
    boolean isSuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key is the class name of this class.
        // onDestroy removes the same key, so the two must stay equal.
        DestroyActivityUtil.addDestoryActivityToMap(ZsObuChangeActivationCompleteActivity.this, ZsObuChangeActivationCompleteActivity.class.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DestroyActivityUtil.removeDestoryActivityToMap(ZsObuChangeActivationCompleteActivity.class.getName());
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityActivationCompleteBinding) getContentViewBinding();
        // The obuhandle extra is used as an ordinal into OBUHandle.values(); a value outside the
        // enum's range throws ArrayIndexOutOfBoundsException.
        obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];
        isSuccess = getIntentBoolean("isSuccess");
        String etcOrderId = getIntentString("etcOrderId");

        // Title and status text both come from isSuccess, so the two always agree.
        setTitle("激活" + (isSuccess ? "成功" : "失败"));

        binding.tvStatus.setText("激活" + (isSuccess ? "成功" : "失败"));
        binding.llBleMessage.setVisibility(View.GONE);

        binding.btnActivation.setText(isSuccess ? "完成" : "重新激活");

        if (isSuccess) {
            String licensePlate = getIntentString("vehiclePlate");
            String color = EtcDataConfig.getColor(getIntentString("colorCode"));
            licensePlate = licensePlate == null ? "" : licensePlate;
            color = color == null ? "" : color;
            // Null plate or colour becomes an empty string, so "null" never shows; the two parts
            // are separated by two tab characters.
            binding.tvLicensePlate.setText(licensePlate + "\t\t" + color);
        }
        binding.ivStatus.setImageResource(isSuccess ? R.mipmap.icon_success : R.mipmap.icon_fail);
        netOrderInfo(etcOrderId);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Applies ColorTransformationMethod to the plate view, so the displayed plate text passes
        // through it.
        binding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());
        binding.btnActivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSuccess) {
                    finish();
                } else if (!isSuccess) {
                    // Passes this screen's extras on unchanged, so the activation screen gets the
                    // same obuhandle, etcOrderId, plate and colour code again.
                    RouterManager.next(mContext, ZSObuChangeActivationActivity.class,getIntent().getExtras());
                    finish();
                }
            }
        });
    }

    public void netOrderInfo(String etcOrderId) {
        Api.getInstance(this).zsGetOrderInfo(etcOrderId).subscribe(new FilterSubscriber<ZsOrderInfoRes>(this) {
            @Override
            public void onNext(ZsOrderInfoRes result) {
                // Each number is set only when its part of the reply exists and is non-empty;
                // otherwise the layout's default text stays.
                if (result != null) {
                    if (result.etcOrder != null && !TextUtils.isEmpty(result.etcOrder.etcNo)) {
                        binding.tvCardNo.setText("卡号:" + result.etcOrder.etcNo);
                    }
                    if (result.obuOrder != null && !TextUtils.isEmpty(result.obuOrder.obuNo)) {
                        binding.tvObuNo.setText("OBU:" + result.obuOrder.obuNo);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures go only to the FilterSubscriber handler; this screen shows nothing
                // extra and still shows the result.
                super.onError(e);
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_activation_complete;
    }
}
