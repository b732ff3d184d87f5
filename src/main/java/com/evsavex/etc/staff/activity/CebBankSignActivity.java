/*
 * Shows the final screen of a bank-signing flow: a four-step progress bar with the first three
 * steps marked done, a QR code built from the intent extra "id", and a button that goes to
 * MainActivity. All setup happens in initContentData, which reads binding and so relies on
 * initContentView having run first.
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
import com.evsavex.etc.staff.bean.StepBean;
import com.evsavex.etc.staff.databinding.ActivityCebBankSignBinding;
import com.google.zxing.WriterException;

import java.util.ArrayList;
import java.util.List;

/**
 * 光大银行签约
 * 签约进度
 * 车牌录入->车主资料->光大App签约->公众号激活
 */
public class CebBankSignActivity extends StaffTopBarBaseActivity {
    private ActivityCebBankSignBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_ceb_bank_sign;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // The cast must match the layout returned by getContentView, since the binding comes from
        // that layout.
        binding = (ActivityCebBankSignBinding) getContentViewBinding();
        setTitle("银行签约");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Steps are added in display order; the first three are completed and the last is undone,
        // so the bar shows signing finished and activation still pending.
        List<StepBean> list = new ArrayList<>();
        StepBean plateStep = new StepBean("车牌录入", StepBean.STEP_COMPLETED);
        StepBean ownerStep = new StepBean("车主资料", StepBean.STEP_COMPLETED);
        StepBean signStep = new StepBean("光大App签约", StepBean.STEP_COMPLETED);
        StepBean activateStep = new StepBean("公众号激活", StepBean.STEP_UNDO);
        list.add(plateStep);
        list.add(ownerStep);
        list.add(signStep);
        list.add(activateStep);

        // Completed parts are drawn in plain white and pending parts in white_65, for both the
        // lines and the step texts.
        binding.stepView.setStepViewTexts(list)
                .setTextSize(12)
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(this.mContext, android.R.color.white))
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(this.mContext, R.color.white_65))
                .setStepViewComplectedTextColor(ContextCompat.getColor(this.mContext, android.R.color.white))
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(this.mContext, R.color.white_65));

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManager.next(mContext, MainActivity.class);
            }
        });

        // The QR payload is a fixed prefix followed by the "id" extra passed in by the caller.
        String stringBuilder = "id=gyetc,TransId=" + getIntentString("id");
        try {
            // Encodes a 500 by 500 pixel bitmap; if encoding throws WriterException the trace is
            // printed and the QR view keeps no image.
            Bitmap bitmap = QRCodeEncoder.encode(stringBuilder, 500, 500);
            binding.qrcode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }
}
