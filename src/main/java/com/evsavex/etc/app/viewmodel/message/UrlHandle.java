package com.evsavex.etc.app.viewmodel.message;

import android.content.Context;

/**
 * Opens what a link points at.
 */
public interface UrlHandle {
    void handle(Context context, String url, String title);
}
