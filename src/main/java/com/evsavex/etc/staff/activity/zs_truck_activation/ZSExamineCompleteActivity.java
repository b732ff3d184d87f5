/*
 * Shows the outcome of a truck-pass review, using intent extras. When isSuccess is true it shows
 * the vehicle-info-approved state with a card summary and a button onward to phone verification;
 * otherwise it shows the failure state with a resubmit button. The failure reason comes from the
 * "remark" extra. When that is empty, the screen queries the order-status API once and fills the
 * reason in only if the status is "3". The fields are read once in initContentData and later used
 * by the click handlers and the status callback.
 */
package com.evsavex.etc.staff.activity.zs_truck_activation;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.base.library.router.RouterManager;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.CardType;
import com.evsavex.etc.staff.databinding.ActivityZsExamineCompleteBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;

import java.util.Map;

/**
 * describe：卡车通行宝-办理结果
 */
public class ZSExamineCompleteActivity extends StaffTopBarBaseActivity {
    /**订单编号*/
    String orderExtId;
    String etcOrderId;
    String phone;
    String companyId;
    String cardType;
    String remark;
    String reason;
    ActivityZsExamineCompleteBinding binding;


    @Override
    public int getContentView() {
        return R.layout.activity_zs_examine_complete;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityZsExamineCompleteBinding) getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        /**
         * isSuccess  true : 办理完成
         *            false: 审核失败
         */
        boolean isSuccess = getIntentBoolean("isSuccess");
        orderExtId = getIntentString("orderExtId");
        etcOrderId = getIntentString("etcOrderId");
        phone = getIntentString("phone");
        companyId = getIntentString("companyId");
        cardType = getIntentString("cardType");
        remark = getIntentString("remark");
        reason = getIntentString("reason");
        // tvMessage and btnComplete are made visible only on success, and tvFail and btnReSubmit
        // only on failure, so each state shows one action button.
        if (isSuccess) {
            setTitle("车辆信息");
            binding.tvStatus.setText("车辆信息审核完毕");
            binding.ivStatus.setImageResource(R.mipmap.icon_share);
            binding.tvMessage.setVisibility(View.VISIBLE);
            binding.btnComplete.setVisibility(View.VISIBLE);
            initMessage();
        } else {
            setTitle("审核失败");
            binding.tvStatus.setText("审核失败");
            binding.ivStatus.setImageResource(R.mipmap.icon_etc_discount);
            binding.btnReSubmit.setVisibility(View.VISIBLE);
            binding.tvFail.setVisibility(View.VISIBLE);
            // An empty or missing remark leaves the label blank instead of showing the prefix
            // alone; netQueryApproval may fill it in afterwards.
            binding.tvFail.setText(TextUtils.isEmpty(remark) ? "" : "失败原因：" + remark);
        }
        // With no companyId the user goes back to identity checking, with etcOrderId passed under
        // the key "orderid"; with a companyId the screen just closes.
        binding.btnReSubmit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            if (companyId == null) {
                bundle.putString("orderid", etcOrderId);
                RouterManager.next(mContext, ZSTruckCheckIdentityActivity.class, bundle);
            }
            finish();
        });
        binding.btnComplete.setOnClickListener(v -> {
            // Forwards every received extra except remark and reason, so the phone-verification
            // screen gets the ids and phone unchanged.
            Bundle bundle = getIntent().getExtras();
            bundle.remove("remark");
            bundle.remove("reason");
            RouterManager.next(mContext, ZSTruckCheckingPhoneActivity.class, bundle);
            finish();
        });
        // Runs in both states whenever remark is empty; on success its result can only change
        // tvFail, which this method makes visible only on failure.
        if (TextUtils.isEmpty(remark)) {
            netQueryApproval(orderExtId);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        hideDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds a two-line summary from the CardType entry keyed by cardType: the card type name,
     * then its discount text, with the name coloured in mainColor. Nothing is shown when cardType
     * is null.
     */
    public void initMessage() {
        if (cardType != null) {
            String name = CardType.getCardTypeList().get(cardType).name;
            String cardNum = CardType.getCardTypeList().get(cardType).cardNum;
            String content = "1、ETC办卡类型：" + name + "\n2、" + CardType.getCardTypeList().get(cardType).discount;
            SpannableString ss = new SpannableString(content);
            // indexOf finds the first occurrence of name, which is directly after the fixed prefix
            // unless the prefix itself contains that text.
            TextSpanUtil.setSpanColor(ss, getResources().getColor(R.color.mainColor), content.indexOf(name), content.indexOf(name) + name.length());
            TextSpanUtil.setSpanColor(ss, getResources().getColor(R.color.mainColor), content.indexOf(cardNum), content.indexOf(cardNum) + cardNum.length());
            binding.tvMessage.setText(ss);
        }
    }

    public void netQueryApproval(String orderId) {
        Api.getInstance(mContext).ZsTruckOrderStatus(orderId).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> stringStringMap) {
                // String.valueOf turns a missing vioStatus into the text "null", which is not "3",
                // so the reason stays as it was.
                String vioStatus = String.valueOf(stringStringMap.get("vioStatus"));
                if ("3".equals(vioStatus)) {
                    // Also overwrites the field, so the stored remark matches the reason on
                    // screen.
                    remark = stringStringMap.get("vioReason");
                    binding.tvFail.setText(TextUtils.isEmpty(remark) ? "" : "失败原因：" + remark);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }
}
