/*
 * Settings screen that shows the app's version name and code and wires each row to one action. The
 * rows place a phone call after confirmation, check for an upgrade, open the OBU manager or QR
 * code screens, or open two web pages through LaunchUtil. Logout asks for confirmation, calls the
 * server, then clears the realm database and the user and account managers and starts MainActivity
 * with "exit" set to true. This local cleanup and restart run in both onNext and onError, so the
 * user is signed out locally even when the server call fails.
 */
package com.evsavex.etc.staff.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.base.library.manager.DialogBaseManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.PackageUtils;
import com.base.library.utils.PhoneUtils;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.common.manager.AccountManager;
import com.evsavex.etc.common.manager.UserManager;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.AppUpdateInfo;
import com.evsavex.etc.staff.databinding.ActivitySettingBinding;
import com.evsavex.etc.staff.dialog.AppUpdateDialog;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.utils.LaunchUtil;

public class SettingActivity extends StaffTopBarBaseActivity {

    private ActivitySettingBinding binding;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivitySettingBinding) getContentViewBinding();
        setTitle("设置");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Combines the name and code from PackageUtils. For example, name "1.2.0" and code 12
        // produce the label text followed by "1.2.0（12）".
        binding.update.setText("当前版本号：" + PackageUtils.getVersionName(mContext) + "（" + PackageUtils.getVersionCode(mContext) + "）");

        binding.service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog shows the same number it dials. The call starts only for
                // BUTTON_POSITIVE, and the other button just closes the dialog.
                DialogBaseManager.showYesNoDialog(mContext, "4000000000", "呼叫", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            PhoneUtils.callPhone(mContext, "4000000000");
                        }
                    }
                });
            }
        });

        binding.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appUpdate();
            }
        });

        binding.obuManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManager.next(mContext, ObuManagerActivity.class);
            }
        });

        binding.btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });

        binding.qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManager.next(mContext, PreQrCodeActivity.class);
            }
        });

        binding.userAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtil.launchActivityByUrl(mContext, "https://docs-a.example/userProtocol.html");
            }
        });

        binding.privacyAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtil.launchActivityByUrl(mContext, "https://docs-b.example/app/privacyPolicy.html");
            }
        });
    }

    /**
     * Sends the fixed arguments 1 and 1 around the current version code and shows no loading
     * dialog. The update dialog opens only when the response is non-null and has a non-empty
     * downloadUrl. Otherwise the up-to-date message is shown. Errors show only a message.
     */
    private void appUpdate() {
        Api.getInstance(mContext).getUpgradeInfo(1, PackageUtils.getVersionCode(mContext), 1).subscribe(new FilterSubscriber<AppUpdateInfo>(mContext) {
            @Override
            public void onNext(AppUpdateInfo info) {
                if (info != null && !StringUtils.isEmpty(info.downloadUrl)) {
                    AppUpdateDialog appUpdateDialog = new AppUpdateDialog(mContext, info);
                    appUpdateDialog.show();
                } else {
                    showMessage("当前已是最新版本");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showMessage(error);
            }
        });
    }

    /**
     * Nothing is sent until the user confirms, and the loading dialog opens only after
     * confirmation. Cancelling does nothing.
     */
    private void logout() {
        DialogBaseManager.showYesNoDialog(mContext, "是否确认退出登录?", "确定", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    showLoadingDialog();
                    Api.getInstance(mContext).logout().subscribe(new FilterSubscriber<Object>(mContext) {
                        @Override
                        public void onNext(Object result) {
                            hideLoadingDialog();
                            // Clears the database and both managers before starting MainActivity,
                            // so the next screen starts with no saved session data.
                            realm.clearDatabase();
                            UserManager.getInstance(mContext.getApplicationContext()).clear();
                            AccountManager.getInstance(mContext.getApplicationContext()).clear();

                            Intent intent = new Intent(mContext, MainActivity.class);
                            intent.putExtra("exit", true);
                            startActivity(intent);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            hideLoadingDialog();
                            // Repeats the success-path cleanup so a failed server logout still
                            // clears local state and leaves the app in the same signed-out state.
                            realm.clearDatabase();
                            UserManager.getInstance(mContext.getApplicationContext()).clear();
                            AccountManager.getInstance(mContext.getApplicationContext()).clear();

                            Intent intent = new Intent(mContext, MainActivity.class);
                            intent.putExtra("exit", true);
                            startActivity(intent);
                        }
                    });
                }
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_setting;
    }
}
