/*
 * Shows a pending-review screen for an ETC order and checks its approval status once a minute
 * until the review ends. initContentData reads the order ids, plate, colour and remark from the
 * intent extras and then starts the timer. The urge button runs the same status query, with a
 * toast. When the status is approved or rejected, the result goes into a bundle for
 * ExamineCompleteActivity and this screen finishes. The resubmit button picks the personal or the
 * enterprise re-entry screen by whether a company id was passed, and onDestroy disposes the timer.
 */
package com.evsavex.etc.staff.activity.stInfo;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;

import com.base.library.router.RouterManager;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.activity.st_enterprise.STCheckEnterpriseEtcActivity;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.databinding.ActivityExaminPageBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.view.ColorTransformationMethod;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ExaminePageActivity extends StaffTopBarBaseActivity {
    ActivityExaminPageBinding binding;
    String etcOrderId;
    String userOrderId;
    String thirdOrderId;
    String userId;
    String plateNumber;
    String color;
    Disposable disposable;
    /**
     * Set on the first navigation to the result screen, so that a timer check and an urge click
     * both seeing a final status cannot open it twice.
     */
    boolean isJump = false;
    String companyId;
    String remark;

    @Override
    public int getContentView() {
        return R.layout.activity_examin_page;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("待审核");
        binding = (ActivityExaminPageBinding) getContentViewBinding();
        SpannableString spannableString = new SpannableString(binding.tvHint.getText());
        // Recolours the characters between offsets 4 and 7 of the layout's hint text with
        // mainColor; the offsets are fixed, so they must move if that text changes.
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.mainColor), 4, 7);
        binding.tvHint.setText(spannableString);

    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        userOrderId = getIntentString("userOrderId");
        thirdOrderId = getIntentString("thirdOrderId");
        etcOrderId = getIntentString("etcOrderId");
        userId = getIntentString("userId");
        companyId = getIntentString("companyId");
        plateNumber = getIntentString("plateNumber");
        color = getIntentString("color");
        remark = getIntentString("remark");
        binding.tvUrge.setOnClickListener(item -> {
            showLoadingDialog();
            netQueryApproval(etcOrderId, true);
        });
        binding.btnReSubmit.setOnClickListener(item -> {
            Bundle bundle = new Bundle();
            // With no company id in the extras the order is personal, so the identity screen gets
            // the user order id; otherwise the enterprise screen gets the ETC order id.
            if (companyId == null) {
                bundle.putString("orderid", userOrderId);
                RouterManager.next(ExaminePageActivity.this, STCheckIdentityActivity.class, bundle);
            } else {
                bundle.putString("orderid", etcOrderId);
                RouterManager.next(ExaminePageActivity.this, STCheckEnterpriseEtcActivity.class, bundle);
            }
            finish();
        });
        if (!TextUtils.isEmpty(remark)) {
            binding.tvRemark.setText("审核原因：" + remark);
        }

        binding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());
        // A plate P and colour C give "P    C"; a null part is dropped, so if both are null the
        // text is empty.
        String text = "";
        text += plateNumber != null ? plateNumber : "";
        text += color != null ? "    " + color : "";
        binding.tvLicensePlate.setText(text);
        timer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null)
            disposable.dispose();
    }

    public void timer() {
        // Emits at once and then every minute, so the first status check runs as soon as the
        // screen opens; the check runs in doOnNext, and the subscriber itself does nothing.
        disposable = Observable.interval(0, 1, TimeUnit.MINUTES)
                .doOnNext(v -> {
                    netQueryApproval(etcOrderId, false);
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                    }
                });
    }

    /**
     * isToast is true only for the urge button, so a still-pending status shows a confirmation
     * after a click and stays silent on timer checks.
     */
    public void netQueryApproval(String etcId, boolean isToast) {
        Api.getInstance(mContext).queryApproval(etcId).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> map) {
                hideDialog();
                String status = map.get("vioStatus");
                String innerStatus = map.get("innerStatus");
                String reason = map.get("reason");
                //如果是1的话 就修改审核原因然后1分钟刷新一次接口
                if ("1".equals(status)) {
                    // Pending keeps the screen open and shows the latest vioReason; an empty
                    // reason leaves the text already shown.
                    remark = map.get("vioReason");
                    if (!TextUtils.isEmpty(remark)) {
                        binding.tvRemark.setText("审核原因：" + remark);
                    }
                    if (isToast) {
                        showMessage("提交成功，客服会尽快为你审核");
                    }

                } else if ("2".equals(status) || "3".equals(status)) {
                    //如果是3的话，就是审核不通过
                    //如果是2的话，就是审核通过
                    Bundle bundle = new Bundle();
                    bundle.putString("etcOrderId", etcId);
                    bundle.putString("userOrderId", userOrderId);
                    bundle.putString("userId", userId);
                    bundle.putString("companyId", companyId);
                    bundle.putString("thirdOrderId", map.get("thirdOrderId"));
                    // Only a rejection sends its reason as remark, and only an approval sends
                    // cardType; isPay is true when innerStatus is "9".
                    if (!"2".equals(status)) {
                        bundle.putString("remark", map.get("vioReason"));
                    }

                    if ("2".equals(status)) {
                        bundle.putString("cardType", map.get("cardType"));
                    }
                    bundle.putBoolean("isSuccess", "2".equals(status));
                    bundle.putBoolean("isPay", "9".equals(innerStatus));
                    bundle.putString("reason", reason);
                    if (!isJump) {
                        isJump = true;
                        RouterManager.next(ExaminePageActivity.this, ExamineCompleteActivity.class, bundle);
                    }
                    // Finishes even when isJump was already set, so a second final result closes
                    // the screen without opening the result screen again.
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                hideDialog();
                showMessage(error);
            }
        });
    }
}
