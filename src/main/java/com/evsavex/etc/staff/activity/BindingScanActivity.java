/*
 * Shows the bank-signing step of a five-step card flow together with a QR code. On load it draws
 * the step indicator and requests makeQrCode, whose url is rendered as a 300×300 bitmap.
 * Submitting calls verifyBankInfo for the order in the "id" extra. A non-null reply opens
 * BindingBankCardActivity with request code 100 and closes this screen with RESULT_OK. The step
 * view, the submit handler and the QR request are set up independently in initContentData.
 */
package com.evsavex.etc.staff.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.library.router.RouterManager;
import com.base.library.zxing.encode.QRCodeEncoder;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.OrderBean;
import com.evsavex.etc.staff.bean.StepBean;
import com.evsavex.etc.staff.databinding.ActivityBindingScanBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.responses.QrCodeRes;
import com.google.zxing.WriterException;

import java.util.ArrayList;
import java.util.List;

/**
 * 二维码
 */
public class BindingScanActivity extends StaffTopBarBaseActivity {

    private ActivityBindingScanBinding binding;


    @Override
    public int getContentView() {
        return R.layout.activity_binding_scan;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityBindingScanBinding) getContentViewBinding();
        setTitle("银行身份验证");
    }

    @Override
    public void initContentData(Bundle bundle) {
        // Steps are listed in display order. Only the last is STEP_CURRENT, so the indicator marks
        // this screen as the bank-signing step after four completed ones.
        List<StepBean> stepsBeanList = new ArrayList();
        StepBean stepBean0 = new StepBean("选择产品", StepBean.STEP_COMPLETED);
        StepBean stepBean1 = new StepBean("开卡效验", StepBean.STEP_COMPLETED);
        StepBean stepBean2 = new StepBean("车主资料", StepBean.STEP_COMPLETED);
        StepBean stepBean3 = new StepBean("车辆信息", StepBean.STEP_COMPLETED);
        StepBean stepBean4 = new StepBean("银行签约", StepBean.STEP_CURRENT);
        stepsBeanList.add(stepBean0);
        stepsBeanList.add(stepBean1);
        stepsBeanList.add(stepBean2);
        stepsBeanList.add(stepBean3);
        stepsBeanList.add(stepBean4);

        // Completed lines and text are white, the rest white_65, and the text size is 12.
        binding.stepView.setStepViewTexts(stepsBeanList)
                .setTextSize(12)
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(mContext, android.R.color.white))
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(mContext, R.color.white_65))
                .setStepViewComplectedTextColor(ContextCompat.getColor(mContext, android.R.color.white))
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(mContext, R.color.white_65));

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading dialog covers only the verify request and is hidden on both
                // outcomes. A null reply hides it and leaves the user on this screen.
                showLoadingDialog();
                Api.getInstance(mContext)
                        .verifyBankInfo( getIntentString("id") )
                        .subscribe(new FilterSubscriber<OrderBean>(mContext) {

                            @Override
                            public void onNext(OrderBean info) {
                                hideLoadingDialog();
                                if (info != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", getIntentString("id"));
                                    // Passes request code 100, then reports RESULT_OK to this
                                    // screen's own caller before finishing.
                                    RouterManager.next(mContext, BindingBankCardActivity.class, bundle, 100);
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                hideLoadingDialog();
                                showMessage(error);
                            }
                        });


            }
        });

        // Runs when the screen loads, separately from the submit button. If encoding throws, or
        // returns no bitmap, the image view keeps its layout content and the exception is only
        // printed.
        Api.getInstance(mContext)
                .makeQrCode()
                .subscribe(new FilterSubscriber<QrCodeRes>(mContext) {

                    @Override
                    public void onNext(QrCodeRes info) {
                        if (info != null) {
                            try {
                                Bitmap bitmap = QRCodeEncoder.encode(info.url,
                                        300, 300);
                                if (bitmap != null) {
                                    binding.qrcode.setImageBitmap(bitmap);
                                }
                            } catch (WriterException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showMessage(error);
                    }
                });

    }
}
