package com.base.library.widget;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that lets through one click and drops the clicks that follow it within
 * {@link #MIN_CLICK_DELAY_TIME} ms (a double tap opens a screen once).
 */
public abstract class OnPreventDoubleClickListener implements View.OnClickListener {

    public static final long MIN_CLICK_DELAY_TIME = 800;

    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onPreventDoubleClick(v);
        }
    }

    public abstract void onPreventDoubleClick(View v);
}
