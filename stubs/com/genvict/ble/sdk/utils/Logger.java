// Stand-in for the Genvict BLE SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.genvict.ble.sdk.utils;

import android.util.Log;

/**
 * Stand-in for the Genvict BLE SDK's logger (com.genvict.ble.sdk.utils.Logger): writes to logcat.
 */
public class Logger {
    private static final String TAG = "GvBleSdk";

    public static void log(int level, String msg) {
        log(level, TAG, msg);
    }

    public static void log(int level, String tag, String msg) {
        Log.println(level, tag, String.valueOf(msg));
    }
}
