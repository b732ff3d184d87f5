/*
 * Shows a fixed confirmation screen whose single button closes it. It reads no extras and makes no
 * requests.
 */
package com.evsavex.etc.staff.activity.st_enterprise;

import android.os.Bundle;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.databinding.ActivityEnterpriseRegisterCompleteBinding;

public class EnterpriseRegisterCompleteActivity extends StaffTopBarBaseActivity {

    ActivityEnterpriseRegisterCompleteBinding binding;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityEnterpriseRegisterCompleteBinding) getContentViewBinding();

        setTitle("提交成功");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // finish closes this screen and returns to the one below it in the back stack; no result
        // is set before closing.
        binding.btnOK.setOnClickListener(view -> finish());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_enterprise_register_complete;
    }
}
