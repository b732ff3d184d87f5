/*
 * Waiting screen for a pending vehicle review. It shows the plate and colour, queries
 * ZsOrderStatus with orderExtId immediately and then every minute, and also queries when the urge
 * button is tapped. A manual query shows a toast if the order is still pending. Once the status is
 * approved or rejected, it forwards its extras with isSuccess, remark or cardType, and reason to
 * ZSExamineCompleteActivity and finishes. The isJump flag lets only one response open the result
 * screen when timed and manual queries overlap.
 */
package com.evsavex.etc.staff.activity.zs_activation;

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

public class ZSExaminePageActivity extends StaffTopBarBaseActivity {
    String etcOrderId;
    String remark;
    String orderExtId;
    String companyId;
    String plateNumber;
    String color;
    ActivityZsExaminPageBinding binding;
    /**
     * Polling subscription; it is disposed in onDestroy so no queries run after the screen is
     * gone.
     */
    Disposable disposable;
    /**
     * Set by the first final-status response and never cleared, so later responses only call
     * finish.
     */
    boolean isJump = false;


    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("待审核");
        binding = getContentViewBinding();
        SpannableString string = new SpannableString(binding.tvHint.getText());
        // Colours the characters from offset 4 to 7 of the hint text supplied by the layout.
        TextSpanUtil.setSpanColor(string, getResources().getColor(R.color.mainColor), 4, 7);
        binding.tvHint.setText(string);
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
            // The loading dialog shown here is closed by hideDialog on success, or by
            // hideLoadingDialog on error.
            showLoadingDialog();
            // true requests the confirmation toast when the order is still under review.
            netQueryApproval(orderExtId, true);

        });
        binding.btnReSubmit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Same rule as the result screen: restart the identity check only when there is no
            // companyId.
            if (companyId == null) {
                bundle.putString("orderid", etcOrderId);
                RouterManager.next(this, ZSCheckIdentityActivity.class, bundle);
            }

            finish();
        });

        if (!TextUtils.isEmpty(remark)) {
            binding.tvRemark.setText("审核原因：" + remark);
        }
        binding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());
        // Plate P with colour C gives "P    C". A null plate gives "    C", and a null colour
        // gives just "P".
        String plate = "" + (plateNumber == null ? "" : plateNumber);
        plate += color == null ? "" : "    " + color;
        binding.tvLicensePlate.setText(plate);
        timer();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) disposable.dispose();
    }

    // polls the review status once a minute
    public void timer() {
        // The first value arrives at subscription, so the status is checked as soon as the screen
        // opens. The work runs in doOnNext, and the subscriber itself does nothing.
        disposable = Observable.interval(0, 1, TimeUnit.MINUTES)
                .doOnNext(time -> netQueryApproval(orderExtId, false))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long time) throws Exception {

                    }
                });

    }

    public void netQueryApproval(String orderExtId, boolean isToast) {
        Api.getInstance(mContext).ZsOrderStatus(orderExtId)

                .subscribe(new FilterSubscriber<Map<String, String>>(this.mContext) {

                    @Override
                    public void onNext(Map<String, String> stringListMap) {
                        // Closes the dialog on every response, including timed polls where none
                        // was opened.
                        hideDialog();
                        String status = stringListMap.get("vioStatus");
                        // Read from the reason key, which is separate from vioReason; it is passed
                        // on unchanged for either final status.
                        String reason = stringListMap.get("reason");
                        // vioStatus: "1" under review, "2" approved, "3" rejected
                        if ("1".equals(status)) {
                            // While pending, the remark shown is refreshed from vioReason on each
                            // response.
                            remark = stringListMap.get("vioReason");
                            if (!TextUtils.isEmpty(remark)) {
                                binding.tvRemark.setText("审核原因：" + remark);
                            }
                            if (isToast)
                                showMessage("提交成功，客服会尽快为你审核");
                        } else if ("2".equals(status) || "3".equals(status)) {
                            // Reuses the launching extras so the ids, plate and colour reach the
                            // result screen.
                            Bundle bundle = getIntent().getExtras();
                            // A rejection passes vioReason as remark for the failure text. An
                            // approval passes cardType for the card summary.
                            if (!"2".equals(status))
                                bundle.putString("remark", stringListMap.get("vioReason"));
                            if ("2".equals(status))
                                bundle.putString("cardType", stringListMap.get("cardType"));
                            bundle.putBoolean("isSuccess", "2".equals(status));

                            bundle.putString("reason", reason);
                            if (!isJump) {
                                isJump = true;
                                RouterManager.next(ZSExaminePageActivity.this, ZSExamineCompleteActivity.class, bundle);

                            }
                            // Finishes even when isJump was already set, so repeated final
                            // responses only close the screen.
                            finish();


                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        hideLoadingDialog();
                        hideDialog();
                        // Errors from both timed and manual queries are shown to the user.
                        showMessage(error);

                    }


                });

    }

    @Override
    public int getContentView() {
        // Layout inflated into the binding returned by getContentViewBinding.
        return R.layout.activity_zs_examin_page;
    }
}
