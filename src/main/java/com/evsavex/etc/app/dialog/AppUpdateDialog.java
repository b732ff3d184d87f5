/*
 * Update prompt that downloads a new APK in the background and shows the progress. The constructor
 * taking an AppUpdateInfo sets the buttons according to whether the update is forced. Tapping
 * update hands the download URL, the file name and the force flag to UpdateApkService through its
 * static fields, then starts the service. A shared progress LiveData, observed with the activity
 * as owner, drives the progress bar and closes the dialog near completion. dismiss removes that
 * activity's observers before closing.
 */
package com.evsavex.etc.app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.base.library.BaseActivity;
import com.base.library.dialog.CenterDialog;
import com.base.library.utils.SPManger;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.AppUpdateInfo;
import com.evsavex.etc.app.databinding.DialogAppUpdateBinding;
import com.evsavex.etc.app.livedata.UploadAppProgressLive;
import com.evsavex.etc.app.service.UpdateApkService;

public class AppUpdateDialog extends CenterDialog {

    private Activity mContext;

    public AppUpdateDialog(Activity context, int layout) {
        super(context, layout);
        this.mContext = context;

    }

    DialogAppUpdateBinding binding;

    public AppUpdateDialog(Activity context, AppUpdateInfo appUpdateInfo) {
        super(context, R.layout.dialog_app_update);
        this.mContext = context;
        // The first constructor never sets binding, so setProgressBar does nothing on dialogs
        // built that way.
        binding = (DialogAppUpdateBinding) getViewBinding();
        // 强制更新
        if (appUpdateInfo.forcedUpdating == 1) {
            binding.tvNotPrompted.setVisibility(View.GONE);
            binding.btnClose.setVisibility(View.GONE);
        } else {
            binding.tvNotPrompted.setVisibility(View.VISIBLE);
            binding.btnClose.setVisibility(View.VISIBLE);
        }
        binding.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the update button so a second tap cannot start another download.
                v.setVisibility(View.GONE);
                binding.tvProgress.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.VISIBLE);
                // The service reads these static fields, so they must be set before startService.
                // The APK name is the package name plus ".apk".
                UpdateApkService.APP_DOWNLOAD_URL = appUpdateInfo.downloadUrl;
                UpdateApkService.APP_PACKAGE = getContext().getPackageName() + ".apk";
                UpdateApkService.APP_FORCE = appUpdateInfo.forcedUpdating;
                Intent intent = new Intent(getContext(), UpdateApkService.class);
                getContext().startService(intent);
            }
        });

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvNotPrompted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves this buildCode under "SP_VERSION_NOT_PROMPTED" so the prompt can be
                // skipped for that build.
                SPManger.instance().put("SP_VERSION_NOT_PROMPTED", appUpdateInfo.buildCode);
                dismiss();
            }
        });


        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The context must be a BaseActivity for this cast. For example, a progress of 99 updates
        // the bar and then dismisses.
        UploadAppProgressLive.getInstance().observe((BaseActivity) context, progress -> {
            setProgressBar(progress);
            if (progress >= 99) {
                dismiss();
            }
        });


    }


    public void setProgressBar(int progress) {
        if(binding==null){
            return;
        }
        if (binding.progressBar != null) {
            binding.progressBar.setProgress(progress);
        }
        if (binding.tvProgress != null) {
            // The label reads "已下载" followed by the percentage, for example "已下载42%".
            binding.tvProgress.setText("已下载" + progress + "%");
        }

    }

    @Override
    public void dismiss() {
        // Removal happens only when the activity passed in is a LifecycleOwner, and it
        // removes every observer that owner has on the shared progress LiveData.
        if (mContext != null && mContext instanceof LifecycleOwner) {
            UploadAppProgressLive.getInstance().removeObservers((LifecycleOwner) mContext);
        }
        super.dismiss();
    }

    /**
     * 检查是否存在默认打开程序
     */
    private boolean hasPreferredApplication(Context context, Intent intent) {
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // The system resolver activity belongs to the "android" package, so a match there means no
        // default handler is set and the method returns false.
        if ("android".equals(resolveInfo.activityInfo.packageName)) {
            return false;
        }
        return true;
    }

    /**
     * Opens the URL with a VIEW intent. If starting the activity throws, the error is printed and
     * the dialog is dismissed.
     */
    private void download(String downloadUrl) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(downloadUrl));
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            dismiss();
        }

    }


}
