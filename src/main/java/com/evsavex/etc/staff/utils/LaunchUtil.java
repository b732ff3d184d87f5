package com.evsavex.etc.staff.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.base.library.router.RouterManager;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.activity.VideoPlayActivity;
import com.evsavex.etc.staff.activity.WebActivity;

public class LaunchUtil {

    /**
     * 跳转界面
     *
     * @param context
     * @param url
     */
    public static void launchActivityByUrl(Context context, String url) {
        try {
            // A null or empty url does nothing, and so does a link that matches neither prefix
            // below.
            if (!StringUtils.isEmpty(url)) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("url", url);
                    context.startActivity(intent);
                }

                // These links are handed to whichever app handles the URI through ACTION_VIEW; if
                // no app does, startActivity throws and the catch only prints the trace.
                if (url.startsWith("xxxx://")) {
                    Uri uri = Uri.parse(url);
                    Intent intent_ = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent_);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void launchVideoByUrl(Activity activity, String path) {
        // The path travels under the same "url" key that WebActivity receives.
        Bundle b = new Bundle();
        b.putString("url", path);
        RouterManager.next(activity, VideoPlayActivity.class, b);
    }

}
