/*
 * Shows the result of a truck OBU activation, taken from the "isSuccess" extra. On success it
 * shows the plate and the colour name, a QR image and instruction text, and its button just closes
 * the screen; on failure it shows the passed message, and the button reopens
 * ZSTruckObuActivationActivity with the same extras. It also fetches the order details to fill in
 * the card and OBU numbers. The screen registers itself with DestroyActivityUtil in onCreate and
 * removes itself in onDestroy.
 */
package com.evsavex.etc.staff.activity.zs_truck_activation;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.base.library.manager.GlideApp;
import com.base.library.router.RouterManager;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.OBUHandle;
import com.evsavex.etc.staff.bean.ZSOrderDetails;
import com.evsavex.etc.staff.config.EtcDataConfig;
import com.evsavex.etc.staff.databinding.ActivityActivationCompleteBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.responses.QueryZSTruckDetailsRes;
import com.evsavex.etc.staff.utils.DestroyActivityUtil;
import com.evsavex.etc.staff.view.ColorTransformationMethod;

public class ZsTruckObuActivationCompleteActivity extends StaffTopBarBaseActivity {
    ActivityActivationCompleteBinding binding;
    boolean isSuccess;
    OBUHandle obuHandle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered under this class's name. The key must stay the same as the one removed in
        // onDestroy.
        DestroyActivityUtil.addDestoryActivityToMap(this, ZsTruckObuActivationCompleteActivity.class.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DestroyActivityUtil.removeDestoryActivityToMap(ZsTruckObuActivationCompleteActivity.class.getName());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_activation_complete;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
        // The "obuhandle" extra must be a valid OBUHandle ordinal, otherwise the array index
        // throws.
        obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];
        isSuccess = getIntentBoolean("isSuccess");
        String etcOrderId = getIntentString("etcOrderId");
        String message = getIntentString("message");

        setTitle("激活" + (isSuccess ? "成功" : "失败"));

        binding.tvStatus.setText("激活" + (!isSuccess ? "失败" : "成功"));

        binding.llBleMessage.setVisibility(View.GONE);
        binding.btnActivation.setText(isSuccess ? "完成" : "重新激活");
        if (isSuccess) {
            String licensePlate = getIntentString("vehiclePlate");
            // The colour code extra is turned into a display name by EtcDataConfig.getColor; null
            // plate or colour values become empty strings before the two are joined with two tabs.
            String color = EtcDataConfig.getColor(getIntentString("colorCode"));

            licensePlate = licensePlate == null ? "" : licensePlate;
            color = color == null ? "" : color;
            String license_color = licensePlate + "\t\t" + color;

            binding.tvLicensePlate.setText(license_color);

        } else
            binding.tvLicensePlate.setText(message == null ? "" : message);

        binding.ivStatus.setImageResource(isSuccess ? R.mipmap.icon_success : R.mipmap.icon_fail);
        GlideApp.with(this)
                .load("https://static.example/yxtDownQrcode.png")
                .into(binding.ivCode);

        // Both the QR block and the instruction block appear only on success; this second call
        // decides the final visibility of llBleMessage.
        binding.llQrCode.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        binding.llBleMessage.setVisibility(isSuccess ? View.VISIBLE : View.GONE);

        SpannableString spannableString = new SpannableString("1、激活成功后，请用户通过微信扫描下方二维码下载“易行通”App\n" +
                "\n" +
                "2、用户下载并登录“易行通”App，完成最低预存充值后，则计入业绩。\n" +
                "\n" +
                "3、ETC办卡类型：招商货车预付卡，卡面5401");
        // Offsets 52 to 61 count UTF-16 characters into the literal above, so any change to the
        // text before or inside that range moves the highlight.
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.deep_blue), 52, 61);
        binding.tvBleOpen.setText(spannableString);

        // The details are requested whether activation succeeded or failed.
        netOrderInfo(etcOrderId);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());

        binding.btnActivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSuccess) {
                    finish();
                } else if (!isSuccess) {
                    // The failure path passes on this screen's own extras unchanged, so the
                    // activation screen gets the same order data again.
                    RouterManager.next(mContext, ZSTruckObuActivationActivity.class, getIntent().getExtras());
                    finish();
                }
            }
        });
    }

    /**
     * Queries the order details with type "14". Card and OBU numbers are set only when they are
     * not empty, and otherwise the layout text stays.
     */
    public void netOrderInfo(String orderid) {
        Api.getInstance(this)
                .zsOrderTruckDetails(orderid, "14")
                .subscribe(new FilterSubscriber<QueryZSTruckDetailsRes>(this) {
                    @Override
                    public void onNext(QueryZSTruckDetailsRes response) {
                        if (response != null) {
                            ZSOrderDetails zsOrderDetails = response.getZSOrderDetails();

                            if (!TextUtils.isEmpty(zsOrderDetails.etcNo)) {
                                binding.tvCardNo.setText("卡号:" + zsOrderDetails.etcNo);
                            }

                            if (!TextUtils.isEmpty(zsOrderDetails.obuNo)) {
                                binding.tvObuNo.setText("OBU:" + zsOrderDetails.obuNo);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go only to the base subscriber handling; the number views keep
                        // their layout text.
                        super.onError(e);
                    }
                });
    }
}
