/*
 * Reads this app's version code and name from the PackageManager and keeps whether the build is
 * debuggable in a static flag. The getters fall back to 0 and an empty string when the package
 * lookup fails, and isDebug stays false until syncIsDebug runs.
 */
package com.base.library.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageUtils {

    /**
     * Whether the app is a debuggable build; set by syncIsDebug.
     */
    public static boolean isDebug;

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static void syncIsDebug(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // FLAG_DEBUGGABLE is one bit of flags, so it is masked out; a null ApplicationInfo counts
        // as not debuggable.
        isDebug = info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A miss becomes null so the getters can return their defaults instead of throwing.
            return null;
        }
    }
}
