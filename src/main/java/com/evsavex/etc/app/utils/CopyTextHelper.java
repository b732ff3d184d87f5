/*
 * Copies text to the clipboard through StringUtils, holding only the application context so that
 * no activity is kept alive.
 */
package com.evsavex.etc.app.utils;

import android.content.Context;

import com.base.library.utils.StringUtils;

/**
 * Puts text on the clipboard.
 */
public class CopyTextHelper {
    private final Context context;

    private CopyTextHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static CopyTextHelper getInstance(Context context) {
        // Each call builds a new helper; nothing is cached.
        return new CopyTextHelper(context);
    }

    public void copyText(String text) {
        StringUtils.copyText(context, text);
    }
}
