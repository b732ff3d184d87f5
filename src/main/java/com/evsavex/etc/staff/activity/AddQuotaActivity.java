/*
 * Lets the user request an added quota. A four-step progress bar marks only the first step,
 * submitting, as done. A text watcher previews the deposit as the entered count times 100. The
 * confirm button sends count and amount through Api.addQuota and, on success, opens
 * AddQuotaReviewActivity and closes itself.
 */
package com.evsavex.etc.staff.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.library.router.RouterManager;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.StepBean;
import com.evsavex.etc.staff.databinding.ActivityAddQuotaBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.request.AddQuotaReq;

import java.util.ArrayList;
import java.util.List;

public class AddQuotaActivity extends StaffTopBarBaseActivity {

    private ActivityAddQuotaBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_add_quota;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {

        binding = (ActivityAddQuotaBinding) getContentViewBinding();
        setTitle("待审核");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        List<StepBean> stepBeans = new ArrayList<>();
        StepBean stepBean0 = new StepBean("提交申请", StepBean.STEP_COMPLETED);
        StepBean stepBean1 = new StepBean("待审核", StepBean.STEP_UNDO);
        StepBean stepBean2 = new StepBean("打款", StepBean.STEP_UNDO);
        StepBean stepBean3 = new StepBean("财务确认", StepBean.STEP_UNDO);
        stepBeans.add(stepBean0);
        stepBeans.add(stepBean1);
        stepBeans.add(stepBean2);
        stepBeans.add(stepBean3);
        // Completed steps and lines are drawn in white, pending ones in the white_65 color.
        binding.stepView.setStepViewTexts(stepBeans)//总步骤
                .setTextSize(12)//set textSize
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(mContext, android.R.color.white))//设置StepsViewIndicator完成线的颜色
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(mContext, R.color.white_65))//设置StepsViewIndicator未完成线的颜色
                .setStepViewComplectedTextColor(ContextCompat.getColor(mContext, android.R.color.white))//设置StepsView text完成文字的颜色
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(mContext, R.color.white_65));//设置StepsView text未完成文字的颜色

        binding.num.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty or non-numeric text, or a value outside the long range, makes Long.valueOf
                // throw, and the deposit shows 0; for 12 it shows 1200. Counts above
                // Long.MAX_VALUE / 100 wrap around when multiplied.
                try {
                    long num = Long.valueOf(s.toString());
                    binding.deposit.setText(String.valueOf(num * 100));
                } catch (Exception e) {
                    binding.deposit.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text and text that does not parse as a long both show the same prompt and
                // send nothing.
                String s = binding.num.getText();
                if (StringUtils.isEmpty(s)) {
                    showMessage("请输入申请额度");
                    return;
                }
                AddQuotaReq req = new AddQuotaReq();
                try {
                    req.count = Long.valueOf(s);
                } catch (NumberFormatException e) {
                    showMessage("请输入申请额度");
                    return;
                }
                // The amount uses the same factor as the preview, so a count of 5 sends amount
                // 500.
                req.amount = req.count * 100;
                showLoadingDialog();
                Api.getInstance(mContext).addQuota(req)
                        .subscribe(new FilterSubscriber<Object>(mContext) {
                            @Override
                            public void onNext(Object o) {
                                hideLoadingDialog();
                                // The review screen is opened and this one finished, so back does
                                // not return to the form.
                                RouterManager.next(mContext, AddQuotaReviewActivity.class);
                                finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                hideLoadingDialog();
                                // On failure the form stays open with the entered count.
                                showMessage(error);
                            }
                        });
            }
        });
    }

}
