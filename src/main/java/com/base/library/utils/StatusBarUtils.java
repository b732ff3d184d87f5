/*
 * Lets an activity's content extend under a transparent status bar and gives a top bar the extra
 * height and padding to sit below the status icons. setTransparent works on the activity window,
 * while changeHeight adjusts the view that would otherwise be drawn under the bar.
 */
package com.base.library.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    /**
     * Lets the content draw under a transparent status bar with dark icons.
     */
    public static void setTransparent(Activity activity) {
        // Below Lollipop there is no setStatusBarColor, so nothing is changed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // The translucent flag would draw a tinted scrim over the bar; clearing it lets the
        // transparent colour show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Dark status icons exist only from Marshmallow; on earlier versions the icons stay
            // light.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Makes a bar drawn under the transparent status bar taller and pads its content below it.
     */
    public static void changeHeight(View toolbar) {
        if (toolbar == null) {
            return;
        }
        int statusHeight = DensityUtil.getStateBarHeight(toolbar.getContext());
        ViewGroup.LayoutParams lp = toolbar.getLayoutParams();
        // Only a fixed height grows, e.g. 56px plus a 24px status bar gives 80px; wrap_content and
        // match_parent are negative and height 0 is skipped, and the padding below still applies.
        if (lp != null && lp.height > 0) {
            lp.height += statusHeight;
            toolbar.setLayoutParams(lp);
        }
        toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + statusHeight,
                toolbar.getPaddingRight(), toolbar.getPaddingBottom());
    }
}
