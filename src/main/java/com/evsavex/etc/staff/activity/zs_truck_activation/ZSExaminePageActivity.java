/*
 * Waiting screen for a truck-pass review. It shows the plate and any review note from intent
 * extras, then polls the order-status API once a minute until the status reaches a final value.
 * Status "1" keeps the user here and updates the note. Status "2" or "3" forwards all received
 * extras plus the outcome to ZSExamineCompleteActivity and closes this screen. The urge button
 * runs the same status query by hand, with a loading dialog and a confirmation message. The
 * polling subscription is held in disposable and disposed in onDestroy.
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

/**
 * describe：卡车通行宝-待审核
 */
public class ZSExaminePageActivity extends StaffTopBarBaseActivity {
    /**订单编号*/
    String orderExtId;
    String etcOrderId;
    String companyId;
    String plateNumber;
    String color;
    String remark;

    /**
     * Holds the one-minute polling subscription started by timer(); it is disposed in onDestroy so
     * queries stop once the screen is gone.
     */
    Disposable disposable;

    ActivityZsExaminPageBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_zs_examin_page;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("待审核");
        binding = (ActivityZsExaminPageBinding) getContentViewBinding();
        SpannableString ss = new SpannableString(binding.tvHint.getText());
        // Colours the characters at indices 4 to 6 (the end index 7 is exclusive) of the hint text
        // that the layout supplies.
        TextSpanUtil.setSpanColor(ss, getResources().getColor(R.color.mainColor), 4, 7);
        binding.tvHint.setText(ss);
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
            // Passing true makes an in-review result show the confirmation message; the periodic
            // poll passes false and stays silent.
            netQueryApproval(orderExtId, true);
        });
        // Routes back to identity checking with etcOrderId under "orderid" only when companyId is
        // null; this screen closes in both cases.
        binding.btnReSubmit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            if (companyId == null) {
                bundle.putString("orderid", etcOrderId);
                RouterManager.next(this, ZSTruckCheckIdentityActivity.class, bundle);
            }
            finish();
        });
        if (!TextUtils.isEmpty(remark)) {
            binding.tvRemark.setText("审核原因：" + remark);
        }
        binding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());
        // A missing plate or colour becomes an empty string; when both are present the colour
        // follows after four spaces, e.g. plate "P" and colour "C" give "P    C".
        String plate = plateNumber == null ? "" : plateNumber;
        String result = plate + (color == null ? "" : ("    " + color));
        binding.tvLicensePlate.setText(result);
        timer();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null)
            disposable.dispose();
    }

    public void timer() {
        // interval with an initial delay of 0 fires the first query at once and then every minute;
        // the work is done in doOnNext, so the subscriber itself does nothing.
        disposable = Observable.interval(0, 1, TimeUnit.MINUTES).doOnNext(aLong -> netQueryApproval(orderExtId, false)).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {

            }
        });
    }

    public void netQueryApproval(String orderId, boolean isEnabled) {
        Api.getInstance(mContext).ZsTruckOrderStatus(orderId).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> stringStringMap) {
                hideDialog();
                // Compared as returned, so a missing status, or any value other than "1", "2" or
                // "3", matches no case and the screen keeps waiting for the next poll.
                String vioStatus = stringStringMap.get("vioStatus");
                String reason = stringStringMap.get("reason");
                if ("1".equals(vioStatus)) {
                    //审核中
                    remark = stringStringMap.get("vioReason");
                    if (!TextUtils.isEmpty(remark)) {
                        binding.tvRemark.setText("审核原因：" + remark);
                    }
                    if (isEnabled)
                        showMessage("提交成功，客服会尽快为你审核");
                } else if ("2".equals(vioStatus) || "3".equals(vioStatus)) {
                    //"2"审核成功
                    //"3"审核失败
                    Bundle bundle = getIntent().getExtras();
                    if (!"2".equals(vioStatus)) {
                        bundle.putString("remark", stringStringMap.get("vioReason"));
                    }
                    if ("2".equals(vioStatus)) {
                        //"2"审核成功
                        bundle.putString("cardType", stringStringMap.get("cardType"));
                    }
                    // isSuccess is true only for "2"; remark is added only for "3" and cardType
                    // only for "2", and these are the values the result screen branches on.
                    bundle.putBoolean("isSuccess", "2".equals(vioStatus));
                    bundle.putString("reason", reason);
                    RouterManager.next(ZSExaminePageActivity.this, ZSExamineCompleteActivity.class, bundle);
                    finish();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Both dialog helpers are called because the query may have been started by the
                // urge button, which shows a loading dialog, or by the silent poll.
                hideLoadingDialog();
                hideDialog();
                showMessage(error);

            }
        });
    }
}
