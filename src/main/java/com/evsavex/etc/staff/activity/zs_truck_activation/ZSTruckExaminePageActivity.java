/*
 * Shows a truck order's waiting-for-review screen and keeps polling its approval status until a
 * final result arrives. initContentData reads the order extras, fills the plate and review-reason
 * views, wires the buttons and starts timer(), which calls netQueryApproval once a minute; the
 * urge button calls it too, with a toast. Status "1" keeps the screen and refreshes the reason,
 * while "2" or "3" forwards the incoming extras plus the result to ZSTruckExamineCompleteActivity
 * and finishes. onDestroy disposes the polling subscription.
 */
package com.evsavex.etc.staff.activity.zs_truck_activation;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;

import com.base.library.router.RouterManager;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.databinding.ActivityZsExaminPageBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.view.ColorTransformationMethod;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ZSTruckExaminePageActivity extends StaffTopBarBaseActivity {

    ActivityZsExaminPageBinding binding;

    String etcOrderId, orderExtId, companyId, plateNumber, color, remark;
    /**
     * Set just before opening the complete screen so that a poll result and an urge result
     * arriving close together open it only once.
     */
    boolean isJump = false;
    /**
     * Holds the interval subscription from timer(); disposing it in onDestroy stops further status
     * queries after the screen closes.
     */
    Disposable disposable;

    @Override
    public int getContentView() {
        return R.layout.activity_zs_examin_page;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("待审核");
        binding = getContentViewBinding();
        SpannableString spannableString = new SpannableString(binding.tvHint.getText());
        // Colours the characters from offset 4 to offset 7 of the hint text that the layout
        // supplies, so these offsets must follow any change to that text.
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.mainColor), 4, 7);
        binding.tvHint.setText(spannableString);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        etcOrderId = getIntentString("etcOrderId");
        orderExtId = getIntentString("orderExtId");
        companyId = getIntentString("companyId");
        plateNumber = getIntentString("plateNumber");
        color = getIntentString("color");
        remark = getIntentString("remark");

        binding.tvUrge.setOnClickListener(v -> {
            showLoadingDialog();
            netQueryApproval(orderExtId, true);
        });

        // With no companyId the identity check screen is opened again and gets the order id under
        // the key "orderid"; in either case this screen finishes.
        binding.btnReSubmit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            if (companyId == null) {
                bundle.putString("orderid", etcOrderId);
                RouterManager.next(this, ZSTruckCheckIdentityActivity.class, bundle);
            }
            finish();
        });

        if (!TextUtils.isEmpty(remark))
            binding.tvRemark.setText("审核原因：" + remark);

        binding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());

        // Missing parts become empty: a null plate with colour "X" gives "    X", and if both are
        // null the text is empty.
        String licensePlate = "" + (plateNumber == null ? "" : plateNumber);
        licensePlate += (color != null ? "    " + color : "");
        binding.tvLicensePlate.setText(licensePlate);

        timer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (disposable != null)
            disposable.dispose();
    }

    public void timer() {

        // An initial delay of 0 makes the first status query run as soon as the screen opens, then
        // once every minute; all the work is done in doOnNext, so the consumer is left empty.
        disposable = Observable.interval(0, 1, TimeUnit.MINUTES)
                .doOnNext(aLong -> netQueryApproval(orderExtId, false))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                    }
                });
    }

    /**
     * isShowToast is true only for the urge button, so the silent minute poll never shows the
     * "submitted" message.
     */
    public void netQueryApproval(String orderid, boolean isShowToast) {
        Api.getInstance(mContext)
                .ZsTruckOrderStatus(orderid)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> map) {
                        hideDialog();
                        String status = map.get("vioStatus");
                        String message = map.get("reason");
                        // The status comes from "vioStatus"; any value other than "1", "2" or "3"
                        // leaves the screen as it is.
                        if ("1".equals(status)) {
                            //等待审核
                            remark = map.get("vioReason");
                            if (!TextUtils.isEmpty(remark))
                                binding.tvRemark.setText("审核原因：" + remark);
                            if (isShowToast)
                                showMessage("提交成功，客服会尽快为你审核");
                        } else if ("2".equals(status) || "3".equals(status)) {
                            // Reuses the extras this screen was started with, so the complete
                            // screen also gets the order fields. Status 3 adds "remark" from
                            // vioReason, status 2 adds "cardType", and "isSuccess" is true only
                            // for status 2.
                            Bundle bundle = getIntent().getExtras();
                            if (!"2".equals(status))
                                bundle.putString("remark", map.get("vioReason"));
                            if ("2".equals(status))
                                bundle.putString("cardType", map.get("cardType"));
                            bundle.putBoolean("isSuccess", "2".equals(status));
                            bundle.putString("reason", message);
                            if (!isJump) {
                                isJump = true;
                                RouterManager.next(ZSTruckExaminePageActivity.this, ZSTruckExamineCompleteActivity.class, bundle);
                            }
                            // Runs even when isJump is already set, so a late second final result
                            // only closes the screen.
                            finish();
                        }
                    }

                    // On a failed query the loading dialog is hidden and the subscriber's error
                    // text is shown, whether it came from the poll or from the urge button.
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
