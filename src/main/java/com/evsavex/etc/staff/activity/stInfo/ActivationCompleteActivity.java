/*
 * Shows the outcome of an OBU activation using values the launching screen put in its intent. On
 * success it just closes; on failure it routes back to ActivationActivity to retry.
 * initContentView reads every extra and fills the views once, and initContentData only wires the
 * button. In onCreate the instance registers itself by class name with DestroyActivityUtil, and
 * onDestroy removes that entry. The retry bundle is rebuilt from the same extras, including the
 * obuhandle ordinal, so the activation screen reopens with the same handling mode and order.
 */
package com.evsavex.etc.staff.activity.stInfo;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.base.library.manager.GlideApp;
import com.base.library.router.RouterManager;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.CardType;
import com.evsavex.etc.staff.bean.OBUHandle;
import com.evsavex.etc.staff.bean.OwnerInfo;
import com.evsavex.etc.staff.config.SPConfig;
import com.evsavex.etc.staff.databinding.ActivityActivationCompleteBinding;
import com.evsavex.etc.staff.utils.DestroyActivityUtil;
import com.evsavex.etc.staff.view.ColorTransformationMethod;

public class ActivationCompleteActivity extends StaffTopBarBaseActivity {

    ActivityActivationCompleteBinding binding;
    OBUHandle obuHandle;
    boolean isSuccess;
    String userOrderId;
    String cpuCardId;
    String obuId;
    String message;
    OwnerInfo ownerInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DestroyActivityUtil.addDestoryActivityToMap(this, ActivationCompleteActivity.class.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DestroyActivityUtil.removeDestoryActivityToMap(ActivationCompleteActivity.class.getName());
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityActivationCompleteBinding) getContentViewBinding();
        // The extra is an enum ordinal, and the retry path writes obuHandle.ordinal() back. The
        // round trip therefore matches only while OBUHandle keeps its constant order.
        obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];
        isSuccess = getIntentBoolean("isSuccess");
        userOrderId = getIntentString("userOrderId");
        cpuCardId = getIntentString("cpu");
        obuId = getIntentString("obu");
        message = getIntentString("message");
        ownerInfo =(OwnerInfo) getIntentParcelable("ownerInfo");

        setTitle("激活" + (isSuccess ? "成功" : "失败"));
        binding.tvStatus.setText("激活" + (!isSuccess ? "失败" : "成功"));
        binding.llBleMessage.setVisibility(View.GONE);
        binding.btnActivation.setText(isSuccess ? "激活完成" : "重新激活");
        // This default text has no card-type line. It is shown only on success, because
        // llBleMessage is hidden otherwise.
        String bleMessage;
        bleMessage = "1、激活成功后，请用户通过微信扫描下方二维码下载“易行通”App\n\n" +
                "2、用户下载并登录“易行通”App，完成预充值后，则计入业绩。";
        // On success with owner info, OwnerInfo.cardType selects the CardType entry that supplies
        // the card label and a third message line. On failure, the plate field shows the error
        // message instead.
        if (ownerInfo != null && isSuccess) {
            CardType cardType = CardType.getCardTypeList().get(ownerInfo.cardType);
            String cardName = cardType.name;
            binding.tvLicensePlate.setText(ownerInfo.plateNumber + "\t\t" + ownerInfo.plateColor);
            binding.tvCardNo.setText(cardName + ":" + cpuCardId);
            bleMessage =  "1、激活成功后，请用户通过微信扫描下方二维码下载“易行通”App\n\n" +
                    "2、用户下载并登录“易行通”App，完成预充值后，则计入业绩。\n\n" +
                    "3、ETC办卡类型：" + cardType.name + "，卡面" + cardType.cardNum;
        }else if (!isSuccess) {
            binding.tvLicensePlate.setText(message == null ? "" : message);
        }
        // The OBU number is left blank on failure or when no id was passed.
        binding.tvObuNo.setText(TextUtils.isEmpty(obuId) || !isSuccess ? "" : "OBU:" + obuId);

        binding.ivStatus.setImageResource(isSuccess ? R.mipmap.icon_success : R.mipmap.icon_fail);

        GlideApp.with(this)
                .load("https://cdn.example/yxtDownQrcode.png")
                .into(binding.ivCode);
        binding.llQrCode.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        binding.llBleMessage.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        SpannableString spannableString = new SpannableString(bleMessage);
        // Colors the phrase about completing pre-charge. Both message variants contain it, so
        // indexOf finds it either way.
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.deep_blue),
                bleMessage.indexOf("完成预充值后"), bleMessage.indexOf("完成预充值后") + "完成预充值后".length());
        binding.tvBleOpen.setText(spannableString);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());
        binding.btnActivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Success only closes this screen. Failure reopens ActivationActivity with the
                // original order, handle mode and owner, then finishes this screen.
                if (isSuccess) {
                    finish();
                } else if (!isSuccess) {
                    bundle.putInt("obuhandle", obuHandle.ordinal());
                    bundle.putString("userOrderId", userOrderId);
                    bundle.putParcelable("ownerInfo", ownerInfo);
                    // OBU and card ids are forwarded only when the SPConfig non-OBU test mode is
                    // off.
                    if (!SPConfig.isNonObuTest()) {
                        bundle.putString("obu", getIntentString("obu"));
                        bundle.putString("cpu", getIntentString("cpu"));
                    }
                    RouterManager.next(mContext, ActivationActivity.class, bundle);
                    finish();
                }
            }

        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_activation_complete;
    }
}
