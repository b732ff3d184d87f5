package com.evsavex.etc.app.viewmodel.message;

import android.content.Context;
import android.net.Uri;

import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.utils.LaunchUtil;

/**
 * Opens the link a message carries.
 */
public class MessageViewModel {

    /**
     * A mini-program link (its query names the appId) goes to OpenMPHandle; any other link opens
     * as the app opens links (web pages in WebActivity).
     */
    public static void uriHandle(Context context, String url) {
        if (StringUtils.isEmpty(url)) return;
        Uri uri = Uri.parse(url);
        if (uri.isHierarchical() && uri.getQueryParameter("appId") != null) {
            new OpenMPHandle().handle(context, url, null);
        } else {
            LaunchUtil.launchActivityByUrl(context, url);
        }
    }
}
