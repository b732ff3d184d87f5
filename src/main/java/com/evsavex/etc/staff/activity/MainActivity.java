/*
 * Hosts the five bottom-bar tabs of the staff app. On creation it checks for an app update and
 * refreshes the stored current user; on each start it prunes the upload logs and queries them when
 * permitted. Tab switches go through onClickBar, which shows a tab only while AccountManager
 * reports a login and otherwise offers a dialog leading to LoginActivity. A new intent carrying
 * TAG_EXIT closes this screen and opens LoginActivity.
 */
package com.evsavex.etc.staff.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.base.library.manager.DialogBaseManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.PackageUtils;
import com.base.library.utils.StringUtils;
import com.base.library.widget.BottomBar;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.AccountManager;
import com.evsavex.etc.common.manager.UserManager;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffBaseActivity;
import com.evsavex.etc.staff.bean.AppUpdateInfo;
import com.evsavex.etc.staff.databinding.ActivityMainBinding;
import com.evsavex.etc.staff.dialog.AppUpdateDialog;
import com.evsavex.etc.staff.fragment.HomeFragment;
import com.evsavex.etc.staff.fragment.MaterialFragment;
import com.evsavex.etc.staff.fragment.OrderFragment;
import com.evsavex.etc.staff.fragment.ServiceFragment;
import com.evsavex.etc.staff.fragment.UserFragment;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.utils.UploadLogUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class MainActivity extends StaffBaseActivity implements BottomBar.IBottomBarOnClick {
    /**
     * Boolean extra key read only in onNewIntent, so it has effect only when this activity already
     * exists and receives the intent there.
     */
    public static final String TAG_EXIT = "exit";
    private ActivityMainBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            boolean isExit = intent.getBooleanExtra(TAG_EXIT, false);
            if (isExit) {
                finish();
                startActivity(new Intent(mContext, LoginActivity.class));
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = (ActivityMainBinding) getViewDataBinding();

        // Tabs are added in order, so their positions are 0 to 4 as listed, and create is given
        // index 0. These positions are what onClickBar passes to showSubPage.
        binding.bottomBar.init(getSupportFragmentManager(), R.id.fragment)
                .addItem("业务", getResources().getDrawable(R.drawable.bottom_bar_selected_01), new HomeFragment(), false)
                .addItem("物料", getResources().getDrawable(R.drawable.bottom_bar_selected_02), new MaterialFragment(), false)
                .addItem("服务", getResources().getDrawable(R.drawable.bottom_bar_selected_06), new ServiceFragment(), false)
                .addItem("订单", getResources().getDrawable(R.drawable.bottom_bar_selected_03), new OrderFragment(), false)
                .addItem("我的", getResources().getDrawable(R.drawable.bottom_bar_selected_04), new UserFragment(), false)
                .create(0);
        binding.bottomBar.setOnBottomBarOnClick(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        appUpdate();
        get();
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            UploadLogUtil.getInstance().removeLog(10);
            RxPermissions rxPermissions = new RxPermissions(this);
            // Logs are queried only when both storage permissions are already granted; none are
            // requested here. Any exception from the log utility is swallowed so start-up
            // continues.
            if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                UploadLogUtil.getInstance().queryByKey();
            }
        } catch (Exception e) {

        }
    }

    private void get() {
        Api.getInstance(mContext).getEmployee(null).subscribe(new FilterSubscriber<UserInfo>(mContext) {
            @Override
            public void onNext(UserInfo res) {
                if (res != null) {
                    // A null result leaves the stored user as it was; errors go only to the base
                    // handler.
                    UserManager.getInstance(mContext.getApplicationContext()).setCurUser(res);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    private void appUpdate() {
        Api.getInstance(mContext).getUpgradeInfo(1, PackageUtils.getVersionCode(mContext), 1).subscribe(new FilterSubscriber<AppUpdateInfo>(mContext) {
            @Override
            public void onNext(AppUpdateInfo o) {
                // The update dialog appears only when the response has a non-empty download URL.
                // Otherwise the app continues without a prompt.
                if (o != null && !StringUtils.isEmpty(o.downloadUrl)) {
                    new AppUpdateDialog(mContext, o).show();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * Starts at zero, so the first back press is always more than 2000 ms after it.
     */
    private long mExitTime;//记录点击时间

    @Override
    public void onBackPressed() {//双击返回退出程序
        // A second press within 2000 ms of the recorded one exits. For example, presses at t and
        // t+1500 exit, while a press at t+2500 only records a new time and shows the hint again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            mExitTime = System.currentTimeMillis();
            showMessage("再按一次退出程序");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClickBar(View view, int position) {
        // Login is checked on every tab tap. Without a login, the dialog's button opens
        // LoginActivity and finishes this screen.
        if (AccountManager.getInstance(mContext).checkLogin()) {
            binding.bottomBar.showSubPage(position);
        } else {
            DialogBaseManager.showTitleYesDialog(RouterManager.getCurrentActivity(), "提示", "登录信息异常，请重新登录", "登录", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        }
    }
}
