/*
 * Static status screen for a quota request waiting for review. It only builds the four-step
 * indicator, with the first two steps done, and has no listeners or network calls.
 */
package com.evsavex.etc.staff.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.StepBean;
import com.evsavex.etc.staff.databinding.ActivityAddQuotaReviewBinding;

import java.util.ArrayList;
import java.util.List;

public class AddQuotaReviewActivity extends StaffTopBarBaseActivity {

    private ActivityAddQuotaReviewBinding binding;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityAddQuotaReviewBinding) getContentViewBinding();
        setTitle("新增额度");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // These states place the flow at the review stage: submit and review are completed, while
        // payment and financial confirmation are still undone. That is one step behind the pay
        // screen and two behind the confirmation screen.
        List<StepBean> stepsBeanList = new ArrayList<>();
        StepBean stepBean0 = new StepBean("提交申请", StepBean.STEP_COMPLETED);
        StepBean stepBean1 = new StepBean("待审核", StepBean.STEP_COMPLETED);
        StepBean stepBean2 = new StepBean("打款", StepBean.STEP_UNDO);
        StepBean stepBean3 = new StepBean("财务确认", StepBean.STEP_UNDO);
        stepsBeanList.add(stepBean0);
        stepsBeanList.add(stepBean1);
        stepsBeanList.add(stepBean2);
        stepsBeanList.add(stepBean3);

        // Completed steps use plain white for line and text, and undone steps use the white_65
        // colour resource. Here that second colour applies to the payment and confirmation labels
        // and the line leading to them.
        binding.stepView.setStepViewTexts(stepsBeanList)
                .setTextSize(12)//set textSize
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(mContext, android.R.color.white))// StepsViewIndicatorCompletedLineColor
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(mContext, R.color.white_65))// StepsViewIndicatorUnCompletedLineColor
                .setStepViewComplectedTextColor(ContextCompat.getColor(mContext, android.R.color.white))// StepsViewIndicatorCompleted
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(mContext, R.color.white_65));// StepsViewIndicatorUnComplete
    }

    @Override
    public int getContentView() {
        return R.layout.activity_add_quota_review;
    }
}
