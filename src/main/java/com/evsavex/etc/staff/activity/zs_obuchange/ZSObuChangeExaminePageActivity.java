/*
 * Shows a waiting-for-review screen for one OBU change record and polls that record's status until
 * review ends. The interval in timer queries once right away and then every minute, and the urge
 * button runs the same query with toasts turned on. When a result ends the review with status 2, 3
 * or 6, the code copies the incoming intent extras, adds the outcome fields, opens
 * ZSObuChangeExamineCompleteActivity and finishes. isJump lets only the first such result
 * navigate, because timer and button replies can overlap. The timer subscription is kept in
 * disposable so onDestroy can stop the polling.
 */
package com.evsavex.etc.staff.activity.zs_obuchange;

import android.os.Bundle;
import android.text.SpannableString;

import com.base.library.router.RouterManager;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.ObuChangeRecord;
import com.evsavex.etc.staff.config.EtcDataConfig;
import com.evsavex.etc.staff.databinding.ActivityObuchangeExaminPageBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.view.ColorTransformationMethod;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 待审核记录
 * 1：审核中 2：审核通过 3：不通过 6：取消
 */
public class ZSObuChangeExaminePageActivity extends StaffTopBarBaseActivity {

    ActivityObuchangeExaminPageBinding binding;
    String recordId;
    boolean isJump = false;
    /**
     * Holds the interval subscription from timer; onDestroy disposes it so polling stops with the
     * screen.
     */
    Disposable disposable;

    String plateNumber;
    String color;

    @Override
    public int getContentView() {
        return R.layout.activity_obuchange_examin_page;
    }

    @Override
    public void initContentView(Bundle bundle) {
        setTitle("待审核");
        binding = (ActivityObuchangeExaminPageBinding) getContentViewBinding();

        SpannableString spannable = new SpannableString(binding.tvHint.getText());
        // Colours the fixed character range 4 to 7 of the layout's hint text with mainColor; if
        // that hint text changes, these offsets must change with it.
        TextSpanUtil.setSpanColor(spannable, getResources().getColor(R.color.mainColor), 4, 7);
        binding.tvHint.setText(spannable);
    }

    @Override
    public void initContentData(Bundle bundle) {
        recordId = getIntentString("recordId");
        plateNumber = getIntentString("vehiclePlate");   // the form and the record row both pass it
        // color may be null, and the plate text below allows for that.
        color = EtcDataConfig.getColor(getIntentString("colorCode"));

        binding.btnUrge.setOnClickListener(view -> {
            showLoadingDialog();
            // isToast true makes an in-review reply show a message, so a manual check always gives
            // feedback, while timer polls stay silent.
            queryChangeRecord(recordId, true);
        });

        binding.btnReSubmit.setOnClickListener(view -> {
        });

        binding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());
        // Example: plate "A12345" with a null color shows "A12345"; with a color it shows the
        // plate, four spaces, then the color name.
        String info = (plateNumber == null ? "" : plateNumber) + (color != null ? "    " + color : "");
        binding.tvLicensePlate.setText(info);
        timer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }


    public void timer() {
        // An initial delay of 0 makes the first query run at once on open, then once a minute; by
        // default RxJava's interval emits on the computation scheduler.
        disposable = Observable.interval(0, 1, TimeUnit.MINUTES)
                .doOnNext(aLong -> queryChangeRecord(recordId, false))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                    }
                });
    }

    /**
     * 查询更换记录
     */
    public void queryChangeRecord(String recordId, boolean isToast) {
        // onNext reads result.status directly, so the API must return a non-null record.
        Api.getInstance(mContext).queryChangeRecord(recordId).subscribe(new FilterSubscriber<ObuChangeRecord>(mContext) {
            @Override
            public void onNext(ObuChangeRecord result) {
                hideDialog();
                if (result.status == 1) {//1：审核中
                    if (isToast) {
                        showMessage("等待客服审核中");
                    }
                } else if (result.status == 2 && !isJump) {//2：审核通过
                    isJump = true;
                    // Reusing the incoming extras passes on the plate, colour code and the other
                    // keys this screen received, plus the outcome fields added below.
                    Bundle bundle = getIntent().getExtras();
                    bundle.putString("thirdAfterOrderId", result.thirdAfterOrderId);
                    bundle.putBoolean("isSuccess", true);
                    RouterManager.next(ZSObuChangeExaminePageActivity.this, ZSObuChangeExamineCompleteActivity.class, bundle);
                    // finish leads to onDestroy, which disposes the timer so no further polls
                    // start.
                    finish();
                } else if (result.status == 3 && !isJump) {//3：不通过
                    isJump = true;
                    Bundle bundle = getIntent().getExtras();
                    bundle.putString("recordId", recordId);
                    bundle.putString("remark", result.remarks);
                    bundle.putBoolean("isSuccess", false);
                    RouterManager.next(ZSObuChangeExaminePageActivity.this, ZSObuChangeExamineCompleteActivity.class, bundle);
                    finish();
                } else if (result.status == 6 && !isJump) {//6：取消
                    isJump = true;
                    Bundle bundle = getIntent().getExtras();
                    bundle.putString("recordId", recordId);
                    bundle.putString("remark", "订单已取消");
                    bundle.putBoolean("isSuccess", false);
                    RouterManager.next(ZSObuChangeExaminePageActivity.this, ZSObuChangeExamineCompleteActivity.class, bundle);
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors from timer polls also land here, so each failed background poll shows the
                // error message too.
                super.onError(e);
                hideLoadingDialog();
                hideDialog();
                showMessage(error);
            }
        });
    }
}
