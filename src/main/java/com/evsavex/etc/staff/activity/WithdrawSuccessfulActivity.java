/*
 * Confirmation screen shown after a withdrawal is submitted, with a single button that closes it.
 * WithdrawActivity finishes itself when opening this screen, so closing it returns to whatever
 * screen preceded the withdrawal form, not to the form.
 */
package com.evsavex.etc.staff.activity;

import android.os.Bundle;
import android.view.View;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.databinding.ActivityWithdrawSuccessfulBinding;

public class WithdrawSuccessfulActivity extends StaffTopBarBaseActivity {


    private ActivityWithdrawSuccessfulBinding binding;


    @Override
    public int getContentView() {
        return R.layout.activity_withdraw_successful;
    }


    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityWithdrawSuccessfulBinding) getContentViewBinding();
        setTitle("提现记录");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
    }


}
