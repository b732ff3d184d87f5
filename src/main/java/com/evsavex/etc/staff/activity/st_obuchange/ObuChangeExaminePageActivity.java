/*
 * Waiting screen that polls the review status of the change record named by "recordId" until it is
 * approved or rejected. timer() queries right away and then every 60 seconds, silently. The urge
 * button runs the same query with isTips set, so a still-pending record produces a message. Status
 * 2 or 3 forwards the extras plus the result to ObuChangeExamineCompleteActivity and closes this
 * screen. isJump keeps that hand-off to a single navigation, and onDestroy disposes the polling
 * subscription.
 */
package com.evsavex.etc.staff.activity.st_obuchange;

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

public class ObuChangeExaminePageActivity extends StaffTopBarBaseActivity {
    ActivityObuchangeExaminPageBinding binding;
    String recordId;
    String plateNumber, color;
    boolean isJump = false;
    Disposable disposable;
    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("待审核");
        binding = (ActivityObuchangeExaminPageBinding)getContentViewBinding();
        SpannableString spanContent = new SpannableString(binding.tvHint.getText());
        // Colours the characters at indices 4 to 6 (end index 7 is exclusive), so the hint text
        // must be at least seven characters long.
        TextSpanUtil.setSpanColor(spanContent, getResources().getColor(R.color.mainColor), 4,7);
        binding.tvHint.setText(spanContent);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        recordId = getIntentString("recordId");
        plateNumber = getIntentString("plateNumber");
        color = EtcDataConfig.getColor(getIntentString("colorCode"));
        binding.btnUrge.setOnClickListener(v -> {
            showLoadingDialog();
            // The loading dialog opened here is closed in onNext through hideDialog, or in
            // onError.
            queryChangeRecord(recordId, true);

        });
        binding.btnReSubmit.setOnClickListener(v -> {
        });
        binding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());
        String carStr = plateNumber == null ? "" : plateNumber;
        // For plate P and colour C the text is "P    C"; a null colour leaves just the plate, and
        // a null plate leaves just the spacer and colour.
        carStr = carStr + (color != null ? "    " + color : "");
        binding.tvLicensePlate.setText(carStr);
        timer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the interval; otherwise ticks would keep sending queries after the
        // screen is gone.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void timer() {
        // An initial delay of 0 fires the first query immediately, then again every 60 seconds.
        // Since no scheduler is given, interval emits on RxJava's computation scheduler. All the
        // work happens in doOnNext, and the empty subscriber only keeps the chain alive.
        disposable = Observable.interval(0, 60, TimeUnit.SECONDS)
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        queryChangeRecord(recordId, false);
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                    }
                });
    }


    public void queryChangeRecord(String id, boolean isTips) {
        Api.getInstance(mContext).queryChangeRecord(id)
            .subscribe(new FilterSubscriber<ObuChangeRecord>(mContext) {
                @Override
                public void onNext(ObuChangeRecord record) {
                    hideDialog();
                    // Status 1 means still pending, 2 approved and 3 rejected; any other value is
                    // ignored and polling continues.
                    if (record.status == 1) {
                        if (isTips)
                            showMessage("等待客服审核中");
                    } else if (record.status == 2){
                        // A timer tick and an urge tap can both return a final status before
                        // finish() takes effect; the flag lets only the first one navigate.
                        if (!isJump) {
                            isJump = true;
                            Bundle bundle = getIntent().getExtras();
                            bundle.putString("thirdAfterOrderId", record.thirdAfterOrderId);
                            bundle.putBoolean("isSuccess", true);
                            RouterManager.next(ObuChangeExaminePageActivity.this, ObuChangeExamineCompleteActivity.class, bundle);
                            finish();
                        }
                    } else if (record.status == 3){
                        if (!isJump) {
                            isJump = true;
                            Bundle bundle = getIntent().getExtras();
                            // The rejection result carries recordId and remark, which the result
                            // screen reads along with isSuccess.
                            bundle.putString("recordId", id);
                            bundle.putString("remark", record.remarks);
                            bundle.putBoolean("isSuccess",false);
                            RouterManager.next(ObuChangeExaminePageActivity.this, ObuChangeExamineCompleteActivity.class, bundle);
                            finish();
                        }
                    }
                }
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Both dialog hides are called so whichever indicator is open gets closed, and
                    // then the error text that FilterSubscriber exposes is shown.
                    hideLoadingDialog();
                    hideDialog();
                    showMessage(error);
                }
            });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_obuchange_examin_page;
    }
}
