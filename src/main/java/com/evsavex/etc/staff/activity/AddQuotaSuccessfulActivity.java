/*
 * Success screen for a quota submission; its single button routes to MainActivity.
 */
package com.evsavex.etc.staff.activity;

import android.os.Bundle;
import android.view.View;

import com.base.library.router.RouterManager;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.databinding.ActivityAddQuotaSuccessfulBinding;

public class AddQuotaSuccessfulActivity extends StaffTopBarBaseActivity {

    private ActivityAddQuotaSuccessfulBinding binding;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityAddQuotaSuccessfulBinding) getContentViewBinding();
        setTitle("提交成功");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the pay screen's success path, this handler does not call finish() after
                // routing.
                RouterManager.next(mContext, MainActivity.class);
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_add_quota_successful;
    }
}
