/*
 * Splash screen that shows the version name and code, then after two seconds opens the main screen
 * if a login is stored or the login screen otherwise, and closes itself. In builds where
 * BuildConfig.IS_ONLINE is false a label opens the app-switch screen; tapping it sets isChangeApp,
 * so the delayed step just finishes instead of routing onward.
 */
package com.evsavex.etc.staff.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.base.library.router.RouterManager;
import com.base.library.utils.PackageUtils;
import com.evsavex.etc.common.manager.AccountManager;
import com.evsavex.etc.staff.BuildConfig;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffBaseActivity;
import com.evsavex.etc.staff.databinding.ActivityWelcomeBinding;

public class WelcomeActivity extends StaffBaseActivity {

    private ActivityWelcomeBinding binding;

    /**
     * Set by the switch label and read once by the delayed Runnable to skip the normal routing.
     */
    boolean isChangeApp = false;
    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public String getPageTitle() {
        return "开屏页";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Log.d("tag", "=============2");

        // Shows the name followed by the code in full-width parentheses, for example 1.2.0（12）.
        binding.ver.setText(PackageUtils.getVersionName(mContext)+"（"+PackageUtils.getVersionCode(mContext)+"）");
        //如果是非正式渠道，才显示app切换
        if (!BuildConfig.IS_ONLINE) {
            binding.tvConfigure.setVisibility(View.VISIBLE);
            binding.tvConfigure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isChangeApp = true;
                    RouterManager.next(WelcomeActivity.this, AppChangeActivity.class);
                }
            });

        }





        // Posted with a 2000 ms delay on a Handler for the current thread's looper; the screen
        // stays up for that long before any routing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isChangeApp) {
                    if (AccountManager.getInstance(mContext).checkLogin()) {
                        startActivity(new Intent(mContext, MainActivity.class));
                        goBack();
                    } else {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        goBack();
                    }
                }else {
                    finish();
                }
            }
        }, 2000L);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = (ActivityWelcomeBinding) getViewDataBinding();
    }

}
