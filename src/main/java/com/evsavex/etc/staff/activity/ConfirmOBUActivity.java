/*
 * Shows a confirmation screen whose only button opens ActivateOBUActivity.
 */
package com.evsavex.etc.staff.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.databinding.ActivityConfirmObuBinding;

/**
 * 发行确认
 */
public class ConfirmOBUActivity extends StaffTopBarBaseActivity {
    private ActivityConfirmObuBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_confirm_obu;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityConfirmObuBinding) getContentViewBinding();
        setTitle("发行确认");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the next screen with no extras and does not finish, so this screen stays
                // on the back stack.
                startActivity(new Intent(mContext, ActivateOBUActivity.class));
            }
        });
    }
}
