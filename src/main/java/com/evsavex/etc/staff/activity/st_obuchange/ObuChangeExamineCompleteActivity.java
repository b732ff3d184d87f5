/*
 * Shows the outcome of the back-office review of an OBU change, from the "isSuccess" and "remark"
 * extras. On approval only the complete button is shown, and it forwards the extras, minus the
 * result flag, to ObuChangeUploadImageActivity. On rejection the failure reason and the resubmit
 * button are shown, and resubmit simply closes this screen.
 */
package com.evsavex.etc.staff.activity.st_obuchange;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.base.library.router.RouterManager;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.databinding.ActivityObuchangeExamineCompleteBinding;

public class ObuChangeExamineCompleteActivity extends StaffTopBarBaseActivity {

    ActivityObuchangeExamineCompleteBinding binding;
    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityObuchangeExamineCompleteBinding) getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        boolean isSuccess = getIntentBoolean("isSuccess");
        String remarks = getIntentString("remark");
        String recordId = getIntentString("recordId");
        if (isSuccess) {
            setTitle("车辆信息");
            String thirdAfterOrderId = getIntentString("thirdAfterOrderId");
            binding.tvStatus.setText("审核成功");
            binding.ivStatus.setImageResource(R.mipmap.icon_success);
            // Only one of the two buttons is made visible here, while listeners are attached to
            // both further down.
            binding.btnComplete.setVisibility(View.VISIBLE);
        } else {
            setTitle("审核失败");
            binding.tvStatus.setText("审核失败");
            binding.ivStatus.setImageResource(R.mipmap.icon_fail);
            binding.btnReSubmit.setVisibility(View.VISIBLE);
            binding.tvFail.setVisibility(View.VISIBLE);
            // Empty when no remark was passed; otherwise the remark follows a fixed failure-reason
            // prefix.
            binding.tvFail.setText(TextUtils.isEmpty(remarks)?"":"失败原因："+remarks);
        }
        binding.btnReSubmit.setOnClickListener(v -> {
            finish();
        });
        binding.btnComplete.setOnClickListener(v -> {
             Bundle bundle = getIntent().getExtras();
            // The result flag is dropped so the upload screen receives only the vehicle and order
            // data.
            bundle.remove("isSuccess");
            RouterManager.next(mContext, ObuChangeUploadImageActivity.class, bundle);
            finish();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any dialog still showing is dismissed each time the screen returns to the foreground.
        hideDialog();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public int getContentView() {
        return R.layout.activity_obuchange_examine_complete;
    }
}
