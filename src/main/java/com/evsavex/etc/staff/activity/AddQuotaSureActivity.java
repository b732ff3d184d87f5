/*
 * Final status screen for a quota request, opened by AddQuotaPayActivity after the proof upload is
 * accepted. It only builds the four-step indicator, with every step completed, and has no
 * listeners or network calls.
 */
package com.evsavex.etc.staff.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.StepBean;
import com.evsavex.etc.staff.databinding.ActivityAddQuotaSureBinding;

import java.util.ArrayList;
import java.util.List;

public class AddQuotaSureActivity extends StaffTopBarBaseActivity {

    private ActivityAddQuotaSureBinding binding;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityAddQuotaSureBinding) getContentViewBinding();
        setTitle("财务确认");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        // Unlike the review and pay screens, all four steps including financial confirmation are
        // marked completed here, so the indicator shows the request as fully processed.
        List<StepBean> stepsBeanList = new ArrayList<>();
        StepBean stepBean0 = new StepBean("提交申请", StepBean.STEP_COMPLETED);
        StepBean stepBean1 = new StepBean("待审核", StepBean.STEP_COMPLETED);
        StepBean stepBean2 = new StepBean("打款", StepBean.STEP_COMPLETED);
        StepBean stepBean3 = new StepBean("财务确认", StepBean.STEP_COMPLETED);
        stepsBeanList.add(stepBean0);
        stepsBeanList.add(stepBean1);
        stepsBeanList.add(stepBean2);
        stepsBeanList.add(stepBean3);

        // The white_65 colours for undone lines and text are configured the same way as on the
        // other quota screens, even though no step here is in the undone state.
        binding.stepView.setStepViewTexts(stepsBeanList)
                .setTextSize(12)//set textSize
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(mContext, android.R.color.white))// StepsViewIndicatorCompletedLineColor
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(mContext, R.color.white_65))// StepsViewIndicatorUnCompletedLineColor
                .setStepViewComplectedTextColor(ContextCompat.getColor(mContext, android.R.color.white))// StepsViewIndicatorCompleted
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(mContext, R.color.white_65));// StepsViewIndicatorUnComplete
    }

    @Override
    public int getContentView() {
        return R.layout.activity_add_quota_sure;
    }
}
