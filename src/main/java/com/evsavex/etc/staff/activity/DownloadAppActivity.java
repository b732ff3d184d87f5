/*
 * Shows the download layout under a fixed title, with no binding, data loading or listeners.
 */
package com.evsavex.etc.staff.activity;

import android.os.Bundle;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;

/**
 * Desc:下载App
 */

public class DownloadAppActivity extends StaffTopBarBaseActivity{

    @Override
    public void initContentView(Bundle savedInstanceState) {

        setTitle("易行通App下载");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_download_app;
    }

    /**
     * Nothing to load; the layout alone makes up the screen.
     */
    @Override
    public void initContentData(Bundle savedInstanceState) {

    }

}
