/*
 * Shows one picture on its own page. getContentView supplies the layout and initContentView the
 * title. initContentData passes the "image" intent extra to Glide, which loads it into iv_image.
 */
package com.evsavex.etc.app.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.base.library.TopBarBaseActivity;
import com.base.library.manager.GlideApp;
import com.evsavex.etc.app.R;

/**
 * Shows one picture: the "image" extra, a file path or an address.
 */
public class ImagePageActivity extends TopBarBaseActivity {

    @Override
    public int getContentView() {
        return R.layout.activity_image_page;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("查看图片");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        GlideApp.with(this).load(getIntentString("image")).into((ImageView) findViewById(R.id.iv_image));
    }
}
