/*
 * Shows the result of a vehicle-information review. When the order owes a fee, it collects the fee
 * through WeChat Pay before the staff member moves on to photo upload. initContentData reads the
 * intent extras, lays out the success or failure state, wires the buttons and registers
 * WxPayBroadcast. onResume re-reads the owner record, whose statuses decide whether pay or
 * complete is shown. A pay tap runs netGetOwnerInfo, then netQueryDepositFee when no feeTypeId is
 * cached, then netPayOrder, and the result comes back through the broadcast; feeTypeId, amount and
 * isPay are shared across these steps.
 */
package com.evsavex.etc.staff.activity.stInfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.activity.st_enterprise.STCheckEnterpriseEtcActivity;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.CardType;
import com.evsavex.etc.staff.databinding.ActivityExamineCompleteBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.responses.QueryOwnerRes;
import com.evsavex.etc.staff.utils.WeiXinPayUtil;

import java.util.HashMap;
import java.util.Map;

public class ExamineCompleteActivity extends StaffTopBarBaseActivity {

    ActivityExamineCompleteBinding binding;
    String userOrderId;
    String etcOrderId;
    String cardType;
    String userId;
    String thirdOrderId;
    String companyId;
    /**
     * Fee type id from queryDepositFee. It is cached so that later pay taps can call netPayOrder
     * directly.
     */
    String feeTypeId;
    String remark;
    String reason;
    /**
     * Fee in hundredths as returned by queryDepositFee. Zero means it has not loaded yet, which
     * leaves the figure out of the message.
     */
    int amount;
    /**
     * True while a fee is still owed. It is set from the intent and cleared by a successful
     * payment broadcast.
     */
    boolean isPay;
    WeiXinPayUtil weiXinPayUtil;
    WxPayBroadcast mWxPayBroadcast;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityExamineCompleteBinding) getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        boolean isSuccess = getIntentBoolean("isSuccess");
        isPay = getIntentBoolean("isPay");
        userOrderId = getIntentString("userOrderId");
        etcOrderId = getIntentString("etcOrderId");
        thirdOrderId = getIntentString("thirdOrderId");
        userId = getIntentString("userId");
        companyId = getIntentString("companyId");
        cardType = getIntentString("cardType");
        remark = getIntentString("remark");
        reason = getIntentString("reason");
        if (isSuccess) {
            setTitle("车辆信息");
            binding.tvStatus.setText("车辆信息审核完毕");
            binding.ivStatus.setImageResource(R.mipmap.icon_success);
            binding.tvMessage.setVisibility(View.VISIBLE);

            // When a fee is owed, the fee is fetched at once without paying, so the message can
            // show the amount.
            if (isPay) {
                binding.btnComplete.setVisibility(View.GONE);
                binding.btnPay.setVisibility(View.VISIBLE);
                netQueryDepositFee(false);
            } else {
                binding.btnComplete.setVisibility(View.VISIBLE);
                binding.btnPay.setVisibility(View.GONE);
            }
            initMessage();
        } else {
            setTitle("审核失败");
            binding.tvStatus.setText("审核失败");
            binding.ivStatus.setImageResource(R.mipmap.icon_fail);
            binding.btnReSubmit.setVisibility(View.VISIBLE);
            binding.tvFail.setVisibility(View.VISIBLE);
            binding.tvFail.setText(TextUtils.isEmpty(remark) ? "" : "失败原因：" + remark);
        }
        // If the order came with both userId and thirdOrderId, the button just closes the screen,
        // and its text becomes exit below. Otherwise companyId chooses between the personal and
        // enterprise review screens.
        binding.btnReSubmit.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(thirdOrderId)) {
                finish();
                return;
            }
            Bundle bundle = new Bundle();
            if (companyId == null) {
                bundle.putString("orderid", userOrderId);
                RouterManager.next(mContext, STCheckIdentityActivity.class, bundle);
            } else {
                bundle.putString("orderid", etcOrderId);
                RouterManager.next(mContext, STCheckEnterpriseEtcActivity.class, bundle);
            }
            finish();
        });
        if (!isSuccess && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(thirdOrderId)){
            binding.btnReSubmit.setText("退出");
        }
        // Moves on to car photo upload, carrying the order identifiers and card type.
        binding.btnComplete.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("userOrderId", userOrderId);
            bundle.putString("etcOrderId", etcOrderId);
            bundle.putString("cardType", cardType);
            bundle.putString("thirdOrderId", thirdOrderId);
            RouterManager.next(mContext, UploadCarImageActivity.class, bundle);
            finish();
        });
        // weiXinPayUtil is created at the end of this method, and the listener reads it only when
        // tapped, after setup has finished.
        binding.btnPay.setOnClickListener(view -> {
            if (!weiXinPayUtil.isInstallWX()) {
                ToastManager.showMessage(this, "请先安装微信");
                return;
            }
            // Pay re-reads the owner record first. netGetOwnerInfo starts payment only if the
            // order is still pay-pending.
            netGetOwnerInfo(userOrderId, true);
        });

        // A remark supplied in the intent is shown as it is. The reason is fetched from the server
        // only when there is none.
        if (TextUtils.isEmpty(remark)) {
            netQueryApproval(etcOrderId);
        }
        mWxPayBroadcast = new WxPayBroadcast();
        IntentFilter filter = new IntentFilter("com.evsavex.etc.staff.wxapi.WXPayEntryActivity.Action");
        // From API 33, registerReceiver accepts an export flag, and RECEIVER_NOT_EXPORTED keeps
        // other apps from delivering this action to the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mWxPayBroadcast, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mWxPayBroadcast, filter);
        }

        weiXinPayUtil = new WeiXinPayUtil();
        weiXinPayUtil.initWx();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes any dialog left open by the pay flow. It then re-reads the owner record without
        // paying, to refresh which button is shown.
        hideDialog();
        netGetOwnerInfo(userOrderId, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWxPayBroadcast != null) {
            unregisterReceiver(mWxPayBroadcast);
        }
    }

    /**
     * Builds the hint from the CardType entry for cardType and returns early when none was passed.
     * With isPay, the first line names the fee followed by any reason; for example, an amount of
     * 1500 becomes 15.00元. Otherwise the card-type line comes first. The card name and card face
     * are then colored.
     */
    public void initMessage() {
        if (cardType == null) {
            return;
        }
        String cardTypeName = CardType.getCardTypeList().get(cardType).name;
        String cardNum = CardType.getCardTypeList().get(cardType).cardNum;
        String discount = CardType.getCardTypeList().get(cardType).discount;
        String message;
        if (isPay) {
            // A zero amount yields no figure, so the line still reads correctly before the fee
            // loads.
            String strAmount = amount == 0 ? null:String.format("%.2f元", amount / 100f);
            String reason = this.reason == null ? "" : "（原因：" + this.reason + "）";
            message = "1、需要用户支付办理费" + (strAmount == null ? "" : strAmount) + reason + "\n";
            message += "2、ETC办卡类型：" + cardTypeName + "，卡面" + cardNum + "\n";
            message += "3、" + discount;
        } else {
            message = "1、ETC办卡类型：" + cardTypeName + "，卡面" + cardNum + "\n";
            message += "2、" + discount;
        }
        SpannableString spannableString = new SpannableString(message);
        // Both names appear in either message variant, and each span colors the first occurrence
        // found by indexOf.
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.mainColor),
                message.indexOf(cardTypeName), message.indexOf(cardTypeName) + cardTypeName.length());
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.mainColor),
                message.indexOf(cardNum), message.indexOf(cardNum) + cardNum.length());
        binding.tvMessage.setText(spannableString);
    }

    /**
     * Reads the violation review result. Only vioStatus 3 carries a failure reason, which replaces
     * remark and the failure text.
     */
    public void netQueryApproval(String etcOrderId) {
        Api.getInstance(mContext).queryApproval(etcOrderId)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> res) {
                        if ("3".equals(res.get("vioStatus"))) {
                            remark = res.get("vioReason");
                            binding.tvFail.setText(TextUtils.isEmpty(remark) ? "" : "失败原因：" + remark);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
    /**
     * Loads the fee definition. The parameter shadows the field and means "pay right after
     * loading". A missing or non-numeric amount is ignored and keeps the previous amount and
     * message, but feeTypeId is still stored and payment still goes ahead.
     */
    public void netQueryDepositFee(boolean isPay) {
        showLoadingDialog();
        Api.getInstance(mContext).queryDepositFee()
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> res) {
                        hideDialog();
                        feeTypeId = res.get("id");
                        try{
                            amount = Integer.parseInt(res.get("amount"));
                            initMessage();
                        }catch (Exception e){}

                        if (isPay){
                            netPayOrder();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideDialog();
                    }
                });
    }

    /**
     * Requests a pay order for this fee and hands the returned signing fields to weiXinPayUtil. On
     * success the loading dialog stays open until the payment broadcast or onResume closes it; on
     * error it is closed here and the error text is shown.
     */
    public void netPayOrder(){
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("etcOrderId", etcOrderId);
        params.put("feeTypeId", feeTypeId);
        params.put("userOrderId", userOrderId);
        Log.e("netPayOrder", params.toString());
        Api.getInstance(mContext).payOrder(params)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> res) {
                        String timeStamp = res.get("timeStamp");
                        String nonceStr = res.get("nonceStr");
                        String prepay_id = res.get("prePackage");
                        String signType = res.get("signType");
                        String sign = res.get("paySign");
                        String payNo = res.get("payNo");

                        // The prePackage value has its prepay_id= prefix removed and is passed as
                        // the first argument to pay.
                        String partnerId = prepay_id.replace("prepay_id=", "");
                        weiXinPayUtil.pay(partnerId, nonceStr, timeStamp, sign, signType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastManager.showMessage(ExamineCompleteActivity.this, error);
                        hideDialog();
                    }
                });
    }

    /**
     * Fetches the owner record and copies driver and order fields onto res.trucks. With isNetPay,
     * it also shows a loading dialog and continues into payment when the order is waiting to be
     * paid.
     */
    public void netGetOwnerInfo(String userOrderId, boolean isNetPay) {
        if (isNetPay) {
            showLoadingDialog();
        }
        Api.getInstance(this)
                .queryOwnerInfo(userOrderId)
                .subscribe(new FilterSubscriber<QueryOwnerRes>(this) {
                    @Override
                    public void onNext(QueryOwnerRes res) {
                        hideDialog();
                        // With a driver record, the driver's identity fields overwrite those on
                        // trucks. Otherwise only the top-level customer id is copied.
                        if (res.driver != null) {
                            res.trucks.name = res.driver.name;
                            res.trucks.idCard = res.driver.idCard;
                            res.trucks.mobileNumber = res.driver.mobileNumber;
                            res.trucks.idUrlUp = res.driver.idUrlUp;
                            res.trucks.idUrlDown = res.driver.idUrlDown;
                            res.trucks.address = res.driver.address;
                            res.trucks.ocrName = res.driver.ocrName;
                            res.trucks.ocrIdCard = res.driver.ocrIdCard;
                            res.trucks.etcCustomerId = res.driver.etcCustomerId;
                        } else {
                            res.trucks.etcCustomerId = res.etcCustomerId;
                        }
                        res.trucks.etcOrderId = res.etcOrderId;
                        res.trucks.userOrderId = res.userOrderId;
                        res.trucks.thirdUserId = res.thirdUserId;
                        res.trucks.obuOrderId = res.obuOrderId;
                        res.trucks.cardType = res.cardType;
                        res.trucks.thirdOrderId = res.thirdOrderId;
                        res.trucks.creditCode = res.creditCode;
                        res.trucks.strategyId = res.strategyId;
                        res.trucks.strategyName = res.strategyName;

                        // innerStatus 9 with vioStatus 2 shows pay, and when paying, a cached
                        // feeTypeId skips the fee query. innerStatus 3 with payRecordStatus 1 or 3
                        // shows complete. Any other combination leaves the buttons as they are.
                        if (res.innerStatus == 9 && res.vioStatus == 2) {
                            binding.btnComplete.setVisibility(View.GONE);
                            binding.btnPay.setVisibility(View.VISIBLE);
                            if (isNetPay){
                                if (feeTypeId == null) {
                                    netQueryDepositFee(true);
                                }else {
                                    netPayOrder();
                                }
                            }
                        } else if (res.innerStatus == 3 && res.vioStatus == 2 && res.vioStatus == 2 &&
                                (res.payRecordStatus == 1 || res.payRecordStatus == 3)) {
                            binding.btnComplete.setVisibility(View.VISIBLE);
                            binding.btnPay.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialog();
                        super.onError(e);
                    }
                });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_examine_complete;
    }

    /**
     * Receives the pay result. Code 0 means success, and a missing code defaults to -2, which
     * counts as failure. On success it clears isPay, rebuilds the message without the fee line,
     * and swaps pay for complete.
     */
    class WxPayBroadcast extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            hideDialog();
            int code = intent.getIntExtra("code", -2);
            if (code == 0) {
                ToastManager.showMessage(ExamineCompleteActivity.this, "支付成功");
                isPay = false;
                initMessage();
                binding.btnPay.setVisibility(View.GONE);
                binding.btnComplete.setVisibility(View.VISIBLE);
            } else {
                ToastManager.showMessage(ExamineCompleteActivity.this, "微信支付失败");
            }
        }
    }
}
