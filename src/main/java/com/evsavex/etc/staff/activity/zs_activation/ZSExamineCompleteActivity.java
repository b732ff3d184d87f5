/*
 * Shows the result of a vehicle-information review; the isSuccess extra selects the success layout
 * or the failure layout. On success it builds a card summary from the CardType entry for cardType,
 * colours the card name and card number, and offers a button that forwards the extras, minus
 * remark and reason, to the first-recharge screen. On failure it shows the remark and a resubmit
 * button. When no remark arrived, it queries ZsOrderStatus and fills in the reason if the order is
 * rejected.
 */
package com.evsavex.etc.staff.activity.zs_activation;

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

public class ZSExamineCompleteActivity extends StaffTopBarBaseActivity {
    String phone;
    String etcOrderId;
    /**
     * Key into CardType.getCardTypeList(). ZSExaminePageActivity adds it to the extras only on
     * approval.
     */
    String cardType;
    String companyId;
    String orderExtId;
    String remark;
    String reason;
    ActivityZsExamineCompleteBinding binding;

    @Override
    public void initContentView(Bundle savedInstanceState) {

        binding = getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        boolean isSuccess = getIntentBoolean("isSuccess");
        orderExtId = getIntentString("orderExtId");
        etcOrderId = getIntentString("etcOrderId");
        phone = getIntentString("phone");
        companyId = getIntentString("companyId");
        cardType = getIntentString("cardType");
        remark = getIntentString("remark");
        reason = getIntentString("reason");

        // Only the matching button is made visible, but both click listeners are attached below.
        if (isSuccess) {
            setTitle("车辆信息");
            binding.tvStatus.setText("车辆信息审核完毕");
            binding.ivStatus.setImageResource(R.mipmap.icon_success);
            binding.tvMessage.setVisibility(View.VISIBLE);
            binding.btnComplete.setVisibility(View.VISIBLE);
            initMessage();

        } else {
            setTitle("审核失败");
            binding.tvStatus.setText("审核失败");
            binding.ivStatus.setImageResource(R.mipmap.icon_fail);
            binding.btnReSubmit.setVisibility(View.VISIBLE);
            binding.tvFail.setVisibility(View.VISIBLE);
            // An empty remark leaves the text blank instead of showing the label with no reason.
            binding.tvFail.setText(TextUtils.isEmpty(remark) ? "" : "失败原因：" + remark);
        }
        binding.btnReSubmit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Without a companyId, the identity check restarts for the same order under the
            // orderid key. With one, the screen just closes.
            if (companyId == null) {
                bundle.putString("orderid", etcOrderId);
                RouterManager.next(mContext, ZSCheckIdentityActivity.class, bundle);
            }

            finish();
        });

        binding.btnComplete.setOnClickListener(v -> {
            Bundle bundle = getIntent().getExtras();
            // Dropped so the review text is not carried into the recharge flow.
            bundle.remove("remark");
            bundle.remove("reason");
            RouterManager.next(mContext, ZSOBUFirstRechargeActivity.class, bundle);
            finish();

        });
        // Runs for either outcome whenever remark is empty, but only a rejected status changes the
        // display.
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

    public void initMessage() {
        if (cardType != null) {
            // The same CardType entry is looked up once for each of the three fields.
            String CardName = CardType.getCardTypeList().get(cardType).name;
            String CardNum = CardType.getCardTypeList().get(cardType).cardNum;
            String CardDiscount = CardType.getCardTypeList().get(cardType).discount;
            // The prefix before CardName is ten characters long, so CardName starts at offset 10.
            // A four-character name is coloured from offset 10 to 14. The discount line stays
            // uncoloured.
            String string = "1、ETC办卡类型：" + CardName + "，卡面" + CardNum + "\n2、" + CardDiscount;
            SpannableString spannableString = new SpannableString(string);


            TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.mainColor), string.indexOf(CardName), string.indexOf(CardName) + CardName.length());
            TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.mainColor), string.indexOf(CardNum), string.indexOf(CardNum) + CardNum.length());
            binding.tvMessage.setText(spannableString);
        }
    }

    /**
     * Called with orderExtId, the same id that ZSExaminePageActivity polls with.
     */
    public void netQueryApproval(String etcOrderId) {
        Api.getInstance(mContext).ZsOrderStatus(etcOrderId)
                .subscribe(new FilterSubscriber<Map<String, String>>(this.mContext) {

                    @Override
                    public void onNext(Map<String, String> stringListMap) {


                        String status = stringListMap.get("vioStatus");
                        // "3": review rejected
                        if ("3".equals(status)) {

                            // Replaces the remark so the shown reason matches the server.
                            remark = stringListMap.get("vioReason");
                            binding.tvFail.setText(TextUtils.isEmpty(remark) ? "" : "失败原因：" + remark);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);


                    }


                });

    }

    @Override
    public int getContentView() {
        return R.layout.activity_zs_examine_complete;
    }
}
