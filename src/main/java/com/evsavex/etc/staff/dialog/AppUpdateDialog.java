/*
 * Shows an app update prompt built from an AppUpdateInfo and hands the download URL to an external
 * activity. The constructor decides whether the close button appears. It routes the update button
 * through a storage permission request before download runs, and it makes the dialog ignore back
 * presses and outside touches. download later reads the close button's visibility to tell a forced
 * update from an optional one.
 */
package com.evsavex.etc.staff.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.base.library.dialog.CenterDialog;
import com.base.library.manager.ToastManager;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.AppUpdateInfo;
import com.evsavex.etc.staff.databinding.DialogAppUpdateBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class AppUpdateDialog extends CenterDialog {
    private Activity mContext;

    /**
     * Stores only the context. No binding views are configured and no listeners are attached by
     * this constructor.
     */
    public AppUpdateDialog(Activity mContext, int themeResId) {
        super(mContext, themeResId);
        this.mContext = mContext;
    }

    public AppUpdateDialog(Activity mContext, AppUpdateInfo appUpdateInfo) {
        super(mContext, R.layout.dialog_app_update);
        this.mContext = mContext;
        DialogAppUpdateBinding viewBind = (DialogAppUpdateBinding) getViewBinding();

        // A forcedUpdating of 1 hides the close button, and with the cancel settings below, the
        // update button is then the only control left. Any other value, such as 0, shows the close
        // button.
        if (appUpdateInfo.forcedUpdating == 1) {
            viewBind.btnClose.setVisibility(View.GONE);
        } else {
            viewBind.btnClose.setVisibility(View.VISIBLE);
        }

        viewBind.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission result arrives asynchronously. A grant opens the URL. A denial
                // only shows a toast asking the user to allow read and write access in settings,
                // and the dialog stays open.
                new RxPermissions(mContext).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                    if (aBoolean == true) {
                        download(appUpdateInfo.downloadUrl);
                    } else {
                        ToastManager.showMessage(mContext, "请在设置里允许读写权限");
                    }
                });
            }
        });

        viewBind.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setCancelable(false);
        setCanceledOnTouchOutside(false);

    }

    private boolean hasPreferredApplication(Context context, Intent intent) {
        PackageManager pm = context.getPackageManager();
        // With MATCH_DEFAULT_ONLY, several matching apps and no default set yield the system
        // resolver from the "android" package. That case and a null result both count as having no
        // preferred app.
        ResolveInfo resolveInfo = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return resolveInfo != null && !"android".equals(resolveInfo.activityInfo.packageName);
    }

    // Opens the download URL in a browser; falls back to the stock browser when only the system chooser resolves.
    private void download(String url) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            if (!hasPreferredApplication(mContext, intent)) {
                // Uses the stock browser component when it is installed; otherwise the plain
                // intent is kept so the system chooser can open.
                Intent browserIntent = new Intent(intent).setClassName("com.android.browser",
                        "com.android.browser.BrowserActivity");
                if (browserIntent.resolveActivity(mContext.getPackageManager()) != null) {
                    intent = browserIntent;
                }
            }
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure to open the browser closes the dialog unless the update is forced.
            if (((DialogAppUpdateBinding) getViewBinding()).btnClose.getVisibility() == View.VISIBLE) {
                AppUpdateDialog.this.dismiss();
            }
        }
    }
}
