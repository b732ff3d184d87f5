package com.evsavex.etc.staff.activity;

import android.content.Intent;
import android.os.Bundle;

import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.databinding.ActivityRefuseReasonBinding;

/**
 * Asks for the reason a material transfer is refused and hands it back as RESULT_OK with the
 * "reason" extra (MaterialInActivity / MaterialOutActivity send the refusal themselves).
 */
public class RefuseReasonActivity extends StaffTopBarBaseActivity {

    private ActivityRefuseReasonBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_refuse_reason;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityRefuseReasonBinding) getContentViewBinding();
        setTitle("拒绝原因");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.btnSubmit.setOnClickListener(v -> {
            String reason = binding.etReason.getText().toString().trim();
            if (StringUtils.isEmpty(reason)) {
                showMessage("请输入拒绝原因");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("reason", reason);
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
