/*
 * Shows the card-writing screen. When its submit button is tapped, it opens the OBU activation
 * screen and passes along the order id it received.
 */
package com.evsavex.etc.staff.activity;

import android.os.Bundle;
import android.view.View;

import com.base.library.router.RouterManager;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.databinding.ActivityWriteCardBinding;

public class WriteCardActivity extends StaffTopBarBaseActivity {

    private ActivityWriteCardBinding binding;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityWriteCardBinding) getContentViewBinding();
        setTitle("写卡");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The id is copied unchanged from this screen's own intent, so ActivateOBUActivity
                // gets the same order this screen was opened for.
                bundle.putString("id", getIntentString("id"));
                RouterManager.next(mContext, ActivateOBUActivity.class, bundle);
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_write_card;
    }
}
