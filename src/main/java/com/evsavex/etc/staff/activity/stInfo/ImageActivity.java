/*
 * Screen that only supplies the activiyt_image layout; its view and data hooks are empty, so it
 * shows that layout unchanged.
 */
package com.evsavex.etc.staff.activity.stInfo;

import android.os.Bundle;

import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;

public class ImageActivity extends StaffTopBarBaseActivity {


    @Override
    public int getContentView() {
        return R.layout.activiyt_image;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {

    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

    }
}
