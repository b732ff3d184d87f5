/*
 * Handles the bank-signing step for one order, identified by the intent extra "id". On setup it
 * draws a four-step progress bar, loads a tips image, and asks the server for a signing URL that
 * getUrl renders as a QR code. The submit button asks the server whether signing is done, using
 * the "id" and "code" extras; on success it opens ActivateOBUActivity with the same id, returns
 * RESULT_OK to its caller and closes. A separate link opens the agreement page.
 */
package com.evsavex.etc.staff.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.library.manager.GlideImageManager;
import com.base.library.router.RouterManager;
import com.base.library.zxing.encode.QRCodeEncoder;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.OrderBean;
import com.evsavex.etc.staff.bean.StepBean;
import com.evsavex.etc.staff.databinding.ActivityCommBankSignBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.responses.QrCodeRes;
import com.evsavex.etc.staff.utils.LaunchUtil;
import com.google.zxing.WriterException;

import java.util.ArrayList;
import java.util.List;

/**
 * 签约进度
 * 车牌录入->车主资料->银行签约->安装激活
 * 银行签约二维码
 */
public class CommBankSignActivity extends StaffTopBarBaseActivity {
    private ActivityCommBankSignBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_comm_bank_sign;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityCommBankSignBinding) getContentViewBinding();
        setTitle("银行签约");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        List<StepBean> list = new ArrayList<>();
        StepBean plateStep = new StepBean("车牌录入", StepBean.STEP_COMPLETED);
        StepBean ownerStep = new StepBean("车主资料", StepBean.STEP_COMPLETED);
        StepBean signStep = new StepBean("银行签约", StepBean.STEP_COMPLETED);
        StepBean activateStep = new StepBean("安装激活", StepBean.STEP_UNDO);
        list.add(plateStep);
        list.add(ownerStep);
        list.add(signStep);
        list.add(activateStep);

        // Completed parts use plain white and pending parts use white_65.
        binding.stepView.setStepViewTexts(list)
                .setTextSize(12)
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(this.mContext, android.R.color.white))
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(this.mContext, R.color.white_65))
                .setStepViewComplectedTextColor(ContextCompat.getColor(this.mContext, android.R.color.white))
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(this.mContext, R.color.white_65));

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                // Only reaching onNext counts as signed; the returned OrderBean is not read.
                Api.getInstance(mContext).bcmQuerySign(getIntentString("id"), getIntentString("code")).subscribe(new FilterSubscriber<OrderBean>(mContext) {
                    @Override
                    public void onNext(OrderBean orderBean) {
                        hideLoadingDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", getIntentString("id"));
                        // Request code 100 is passed to the next screen, but this activity
                        // finishes right after starting it.
                        RouterManager.next(mContext, ActivateOBUActivity.class, bundle, 100);
                        // The result is set before finish so the screen that opened this one
                        // receives RESULT_OK.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
            }
        });
        binding.router.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the fixed agreement page through LaunchUtil.
                LaunchUtil.launchActivityByUrl(mContext, "https://agreement.example/jiangsugaosuETCshoufeixieyi");
            }
        });
        // The tips image is loaded from a fixed address into imgTips.
        GlideImageManager.getInstance(mContext).displayImage("https://image.example/app/bank/jh_tips.png", binding.imgTips);
        // Runs last, showing its own loading dialog while the URL request is in flight.
        getUrl();
    }

    /**
     * 银行签约二维码
     */
    private void getUrl() {
        // The dialog is hidden on both success and error, before any encoding.
        showLoadingDialog();
        Api.getInstance(mContext).getCommBankUrl(getIntentString("id")).subscribe(new FilterSubscriber<QrCodeRes>(mContext) {
            @Override
            public void onNext(QrCodeRes qrCode) {
                hideLoadingDialog();
                // signUrl is encoded unchanged as the QR content.
                String url = qrCode.signUrl;
                try {
                    // Produces a 500 by 500 pixel bitmap; on WriterException the trace is printed
                    // and the QR view stays empty.
                    Bitmap bitmap = QRCodeEncoder.encode(url, 500, 500);
                    binding.qrcode.setImageBitmap(bitmap);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                hideLoadingDialog();
                showMessage(error);
            }
        });
    }
}
