/*
 * Full-screen advertisement dialog that limits how often it appears and remembers that between
 * runs. Builder.setAdvertInfo restores the show count and last-show time saved under
 * "SP_ADVTER_DIALOG" when the saved ad has the same id. Builder.create then inflates
 * dialog_advter, loads the image with Glide, wires the close and click-through handlers, and
 * passes the ad to the dialog. Callers check isShow before calling show. show bumps the count,
 * stamps the time and saves the ad as JSON for the next check.
 */
package com.evsavex.etc.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.library.utils.SPManger;
import com.base.library.utils.TimeUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.AdvertInfo;
import com.evsavex.etc.app.config.ConfigStatistics;
import com.evsavex.etc.staff.utils.LaunchUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

public class AdvterDialog extends Dialog {

    Context context;
    Builder builder;
    AdvertInfo advertInfo;

    public AdvterDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Applies the frequency rule: 0 means unlimited, a negative value is a lifetime cap of
     * |frequency|, and a positive value is a per-day cap. For example, frequency -3 with
     * alreadyNum 3 returns false. Frequency 2 with alreadyNum 2 and a last show yesterday resets
     * the count to 0 and returns true. The reset is held in memory only until show saves it.
     */
    public boolean isShow() {
        if (advertInfo == null) {
            return false;
        }

        if (advertInfo.frequency == 0) {
            return true;
        }

        if (advertInfo.frequency < 0) {
            if (advertInfo.alreadyNum >= Math.abs(advertInfo.frequency)) {
                return false;
            }
        } else {
            boolean isSameData = TimeUtil.isSameDay(advertInfo.alreadyTime, System.currentTimeMillis());
            if (!isSameData) {
                advertInfo.alreadyNum = 0;
            }

            if (advertInfo.alreadyNum >= Math.abs(advertInfo.frequency)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void show() {
        // Requires advertInfo to be set, which create does from the builder. The count and time
        // are saved before the window appears, so the show is recorded even if the dialog is
        // closed at once.
        advertInfo.alreadyNum = advertInfo.alreadyNum + 1;
        advertInfo.alreadyTime = System.currentTimeMillis();
        String json = new Gson().toJson(advertInfo);
        SPManger.instance().put("SP_ADVTER_DIALOG", json);
        super.show();
    }

    public AdvterDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    protected AdvterDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    public void init() {
        // On API 21 and up, draws the content behind a transparent status bar and requests dark
        // status-bar icons so they stay visible over a light background.
        final Window window = getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public void setBuilder(Builder builder) {
        this.builder = builder;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void cancel() {
        super.cancel();
    }


    public static class Builder {

        Context context;
        AdvertInfo advertInfo;

        public Builder(Context context) {
            this.context = context;
        }

        public AdvterDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Creates the dialog with R.style.AppDialog; its init then applies the status-bar
            // setup.
            AdvterDialog dialog = new AdvterDialog(context, R.style.AppDialog);

            View view = inflater.inflate(R.layout.dialog_advter, null);
            // The view is added as full-screen content, and handlers are attached to views in this
            // tree.
            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            ImageView ivAdvter = view.findViewById(R.id.ivAdvter);
            if (advertInfo != null) {
                Glide.with(context).load(advertInfo.url).into(ivAdvter);
            }

            ImageView ivClose = view.findViewById(R.id.ivClose);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            ivAdvter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is logged as "event_34" every time. The dialog only navigates and
                    // closes when toUrlAndroid is non-empty; otherwise it stays open.
                    ConfigStatistics.onEventObject(context, "event_34");
                    if (advertInfo != null && !TextUtils.isEmpty(advertInfo.toUrlAndroid)) {
                        LaunchUtil.launchActivityByUrl(v.getContext(), advertInfo.toUrlAndroid);
                        dialog.dismiss();
                    }
                }
            });
            // Back press and outside touches are ignored, so ivClose or a successful click-through
            // are the only ways to close the dialog.
            dialog.setCancelable(false);
            dialog.setBuilder(this);
            dialog.advertInfo = advertInfo;
            return dialog;
        }


        public Builder setAdvertInfo(AdvertInfo advertInfo) {
            try {
                AdvertInfo info = null;
                // 记录展示信息
                String json = (String) SPManger.instance().get("SP_ADVTER_DIALOG", "");
                if (!TextUtils.isEmpty(json)) {
                    info = new Gson().fromJson(json, AdvertInfo.class);
                }

                // Counts carry over only for the same ad id, so a new ad starts from its own
                // values. Any parse or lookup failure is caught, and the incoming ad is used as
                // given.
                if (info != null && info.id.equals(advertInfo.id)) {
                    advertInfo.alreadyNum = info.alreadyNum;
                    advertInfo.alreadyTime = info.alreadyTime;
                }
            } catch (Exception e) {
            }
            this.advertInfo = advertInfo;
            return this;
        }


    }

}
