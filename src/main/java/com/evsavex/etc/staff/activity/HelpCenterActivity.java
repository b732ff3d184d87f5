/*
 * Help screen showing the activity_help_center layout. It sets its title in initContentData,
 * unlike most sibling screens here, which set it in initContentView.
 */
package com.evsavex.etc.staff.activity;

import android.os.Bundle;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.databinding.ActivityHelpCenterBinding;

/**
 * 帮助中心
 */

public class HelpCenterActivity extends StaffTopBarBaseActivity {

    private ActivityHelpCenterBinding binding;

    @Override
    public void initContentView(Bundle savedInstanceState) {

        // The cast binding is stored, but no other code in the class reads it.
        binding = (ActivityHelpCenterBinding)getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        setTitle("帮助中心");

    }

    @Override
    public int getContentView() {
        return R.layout.activity_help_center;
    }
}
