/*
 * Shows the result of an OBU activation attempt, based on the "isSuccess" flag and vehicle details
 * passed in the intent extras. On success it shows the plate, colour, card and OBU number, and the
 * button just closes the screen. On failure it hides those details, and the button restarts
 * ObuChangeActivationActivity with the same extras. onCreate registers the instance with
 * DestroyActivityUtil under the class name, and onDestroy removes that key, so the entry lasts
 * only as long as the screen.
 */
package com.evsavex.etc.staff.activity.st_obuchange;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.base.library.router.RouterManager;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.CardType;
import com.evsavex.etc.staff.bean.OBUHandle;
import com.evsavex.etc.staff.config.EtcDataConfig;
import com.evsavex.etc.staff.databinding.ActivityActivationCompleteBinding;
import com.evsavex.etc.staff.dialog.OpenBleGuideDialog;
import com.evsavex.etc.staff.utils.DestroyActivityUtil;
import com.evsavex.etc.staff.utils.MyClickableSpan;
import com.evsavex.etc.staff.view.ColorTransformationMethod;

public class ObuChangeActivationCompleteActivity extends StaffTopBarBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DestroyActivityUtil.addDestoryActivityToMap(this, ObuChangeActivationCompleteActivity.class.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DestroyActivityUtil.removeDestoryActivityToMap(ObuChangeActivationCompleteActivity.class.getName());
    }
    ActivityActivationCompleteBinding binding;
    OBUHandle obuHandle;
    boolean isSuccess;
    String obuId;
    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityActivationCompleteBinding) getContentViewBinding();
        // "obuhandle" is used as an ordinal index into OBUHandle.values(), so an index outside
        // that array throws ArrayIndexOutOfBoundsException.
        obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];
        isSuccess = getIntentBoolean("isSuccess");
        obuId = getIntentString("obu");
        // The title, the status text and the button label all follow isSuccess: on failure the
        // button label switches to a retry wording.
        setTitle("激活"+(isSuccess?"成功":"失败"));
        binding.tvStatus.setText("激活"+(!isSuccess?"失败":"成功"));
        binding.llBleMessage.setVisibility(View.GONE);
        binding.btnActivation.setText(isSuccess?"完成":"重新激活");

        if (isSuccess) {
            String carNo = getIntentString("plateNumber");
            // A missing plate becomes an empty string so the concatenation below never prints
            // "null"; a missing colour is handled the same way.
            carNo = carNo == null ? "" : carNo;
            String color = EtcDataConfig.getColor(getIntentString("colorCode"));
            String colorStr = color == null ? "" : color;
            binding.tvLicensePlate.setText(carNo + "\t\t" + colorStr);
            // The card line is filled only when both extras are present, and the lookup result's
            // name is read directly, so cardType must be a key known to
            // CardType.getCardTypeList().
            if (getIntentString("cardType") != null && getIntentString("etcNo") != null) {
                String cardTypeStr = CardType.getCardTypeList().get(getIntentString("cardType")).name;
                binding.tvCardNo.setText(cardTypeStr +":"+ getIntentString("etcNo"));
            }
        }
        // Blank on failure or when no OBU id was passed; for example, success with obu "123" shows
        // "OBU:123".
        binding.tvObuNo.setText(TextUtils.isEmpty(obuId)||!isSuccess?"":"OBU:"+obuId);
        binding.ivStatus.setImageResource(isSuccess? R.mipmap.icon_success:R.mipmap.icon_fail);

        // The last five characters of the layout's text become a link that opens
        // OpenBleGuideDialog. The text needs at least five characters: with 20 characters, the
        // span covers indices 15 to 20.
        SpannableString spContent = new SpannableString(binding.tvBleOpen.getText());
        TextSpanUtil.setSpanClick(spContent, spContent.length()-5, spContent.length(), new MyClickableSpan() {
            @Override
            public void onClick(View view) {
                new OpenBleGuideDialog().show(getSupportFragmentManager(), null);
            }
        });
        // The same five-character range is coloured so the link stands out from the rest of the
        // sentence.
        TextSpanUtil.setSpanColor(spContent, getResources().getColor(R.color.deep_blue),spContent.length()-5, spContent.length());
        binding.tvBleOpen.setHighlightColor(getResources().getColor(android.R.color.transparent)); //设置点击后的颜色为透明
        // LinkMovementMethod is what routes taps to the ClickableSpan; without it the span would
        // render but never fire.
        binding.tvBleOpen.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvBleOpen.setText(spContent);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());
        binding.btnActivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Success only closes this screen. Failure forwards the original extras, including
                // obuhandle and plate data, so the activation screen can retry with the same
                // inputs.
                if (isSuccess) {
                    finish();
                } else if (!isSuccess){
                    RouterManager.next(mContext, ObuChangeActivationActivity.class, getIntent().getExtras());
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
