/*
 * Shows the OBU installation step. Confirming opens ActivateOBUActivity with the id and
 * plateNumber extras this screen was started with, then returns RESULT_OK to its caller and
 * closes.
 */
package com.evsavex.etc.staff.activity;

import android.os.Bundle;
import android.view.View;

import com.base.library.router.RouterManager;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.databinding.ActivityPutObuBinding;

public class PutObuActivity extends StaffTopBarBaseActivity {
    private ActivityPutObuBinding binding;


    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityPutObuBinding) getContentViewBinding();
        setTitle("安装OBU");

    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Both values are passed on unchanged from this screen's own intent, so whoever
                // starts it must put them in.
                bundle.putString("id", getIntentString("id"));
                bundle.putString("plateNumber", getIntentString("plateNumber"));
                RouterManager.next(mContext, ActivateOBUActivity.class, bundle);
                // The result is set before finish so that the caller receives RESULT_OK when this
                // screen closes, after the activation screen has been started.
                setResult(RESULT_OK);
                finish();
            }
        });
        binding.look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //todo 查看
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_put_obu;
    }
}
