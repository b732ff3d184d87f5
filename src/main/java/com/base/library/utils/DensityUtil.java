/*
 * Converts dp to pixels and reads the screen size and status bar height from the app resources'
 * display metrics.
 */
package com.base.library.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive values to the nearest pixel. Example: 10dp
        // at density 2.625 gives 26.25 + 0.5, truncated to 26.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * Status bar height from the system dimension status_bar_height.
     */
    public static int getStateBarHeight(Context context) {
        // getIdentifier returns 0 when the dimension does not exist, hence the check for greater
        // than zero.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Status bar height from the system dimension, or 25dp when the system has none.
     */
    public static int getStatusHeighByDensity(Context context) {
        int height = getStateBarHeight(context);
        // At density 3 the fallback is 75 px.
        return height > 0 ? height : dip2px(context, 25);
    }
}
