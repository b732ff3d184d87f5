/*
 * Shows the outcome of an OBU activation attempt, driven entirely by intent extras. The success
 * flag picks the title, status text, icon and button label, and the plate line shows either the
 * plate and colour or the failure message. Every result then requests the order details for the
 * passed order id, and the response fills the card and OBU numbers. For one card type it also
 * fills the download instructions. The main button closes the screen, and after a failure it first
 * reopens the activation screen with the same extras.
 */
package com.evsavex.etc.staff.activity.zs_activation;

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
import com.evsavex.etc.staff.config.EtcDataConfig;
import com.evsavex.etc.staff.databinding.ActivityActivationCompleteBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.responses.ZsOrderInfoRes;
import com.evsavex.etc.staff.utils.DestroyActivityUtil;
import com.evsavex.etc.staff.view.ColorTransformationMethod;

/**
 * OBU激活完成
 */
public class ZsObuActivationCompleteActivity extends StaffTopBarBaseActivity {

    ActivityActivationCompleteBinding binding;
    OBUHandle obuHandle;
    /**
     * Read once from the intent in initContentView; the button listener later uses it to decide
     * between retrying and simply closing.
     */
    boolean isSuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this instance under its class name with DestroyActivityUtil; onDestroy removes
        // the same key.
        DestroyActivityUtil.addDestoryActivityToMap(this, ZsObuActivationCompleteActivity.class.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DestroyActivityUtil.removeDestoryActivityToMap(ZsObuActivationCompleteActivity.class.getName());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_activation_complete;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityActivationCompleteBinding) getContentViewBinding();
        // The extra is treated as an enum ordinal, so a value outside 0 to values().length - 1
        // throws ArrayIndexOutOfBoundsException.
        obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];
        isSuccess = getIntentBoolean("isSuccess");
        String message = getIntentString("message");
        String etcOrderId = getIntentString("etcOrderId");
        this.setTitle("激活" + (isSuccess ? "成功" : "失败"));
        this.binding.tvStatus.setText("激活" + (!isSuccess ? "失败" : "成功"));
        binding.llBleMessage.setVisibility(View.GONE);
        binding.btnActivation.setText(isSuccess ? "完成" : "重新激活");
        // On success the plate line reads plate, two tabs, then colour name, with any null part
        // printed as empty. On failure the same view shows the server message.
        if (isSuccess) {
            String vehiclePlate = this.getIntentString("vehiclePlate");
            String color = EtcDataConfig.getColor(this.getIntentString("colorCode"));
            if (vehiclePlate == null) vehiclePlate = "";
            if (color == null) color = "";
            binding.tvLicensePlate.setText(vehiclePlate + "\t\t" + color);
        } else {
            binding.tvLicensePlate.setText(message == null ? "" : message);
        }
        binding.ivStatus.setImageResource(isSuccess ? R.mipmap.icon_success : R.mipmap.icon_fail);
        // 显示二维码地址
        GlideApp.with(this).load("https://static-files.example/download-qrcode.png").into(binding.ivCode);
        // The QR image is loaded in both cases, but its container is only visible after a success.
        binding.llQrCode.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        binding.llBleMessage.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        // The lookup runs for failures too; the card and OBU numbers appear only if the response
        // carries them.
        netOrderInfo(etcOrderId);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());
        binding.btnActivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a failed activation relaunches the activation screen, passing every extra
                // this screen received so the retry starts from the same data; both paths then
                // close this screen.
                if (!isSuccess)
                    RouterManager.next(mContext, ZSObuActivationActivity.class, getIntent().getExtras());
                finish();
            }
        });
    }

    /**
     * 初始化下载二维码
     */
    public void initCode(String etcTypeId) {
        // Only card type 54014 replaces the instruction text; any other type leaves tvBleOpen as
        // it was.
        if (("54014".equals(etcTypeId))) {
            SpannableString spannableString = new SpannableString(
                    "1、激活成功后，请用户通过微信扫描下方二维码下载“易行通”App\n\n" +
                            "2、用户下载并登录“易行通”App，完成最低预存充值后，则计入业绩。\n\n" +
                            "3、ETC办卡类型：招商客车预付卡，卡面5401");
            // Colours characters 52 to 61 of the text above, so these offsets must move with any
            // change to the wording.
            TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.deep_blue), 52, 61);
            binding.tvBleOpen.setText(spannableString);
        }
    }

    public void netOrderInfo(String orderId) {
        Api.getInstance(this)
                .zsGetOrderInfo(orderId)
                .subscribe(new FilterSubscriber<ZsOrderInfoRes>(this) {
                    @Override
                    public void onNext(ZsOrderInfoRes result) {
                        if (result != null) {
                            if (result.etcOrder != null) {
                                // The card number and instructions are set only when the order
                                // exists and its card number is non-empty; otherwise the views
                                // keep their layout defaults.
                                if (!TextUtils.isEmpty(result.etcOrder.etcNo)) {
                                    binding.tvCardNo.setText("卡号:" + result.etcOrder.etcNo);
                                    initCode(result.etcOrder.etcTypeId);
                                }
                            }

                            if (result.obuOrder != null) {
                                if (!TextUtils.isEmpty(result.obuOrder.obuNo)) {
                                    binding.tvObuNo.setText("OBU:" + result.obuOrder.obuNo);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are left to FilterSubscriber's default handling, and no view on
                        // this screen is changed.
                        super.onError(e);
                    }
                });
    }
}
