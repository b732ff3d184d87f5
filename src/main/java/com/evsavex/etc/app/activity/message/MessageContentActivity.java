/*
 * Shows one message's HTML body. It reads the "content" extra that the message screens put in the
 * intent and loads it into a WebView after initWeb has set JavaScript, storage, zoom and
 * mixed-content options.
 */
package com.evsavex.etc.app.activity.message;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;

import com.evsavex.etc.app.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityMessageContentBinding;

public class MessageContentActivity extends StaffTopBarBaseActivity {
    ActivityMessageContentBinding binding;
    String content;
    @Override
    public int getContentView() {
        return R.layout.activity_message_content;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityMessageContentBinding)getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        setTopBarBgColor(getResources().getColor(R.color.white));
        setTitle("通知详情");
        setTopBarTextColor(getResources().getColor(R.color.text_color));
        setTopLeftButton(R.drawable.back_black);
        // This is the key the message screens fill with getCompleteContent() when skipType is 1.
        content = getIntent().getStringExtra("content");
        // Settings are applied before the load so they take effect for this page.
        initWeb();
        // A null base URL is passed, so the string is loaded as an inline HTML document in UTF-8.
        binding.wvWeb.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    public void initWeb() {
        WebSettings settings = binding.wvWeb.getSettings();
        //支持JS脚本
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setDatabaseEnabled(true);
        // Geolocation data is kept under the app-private "database" directory.
        settings.setGeolocationDatabasePath(getApplicationContext().getDir("database",Context.MODE_PRIVATE).getPath());
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);
        //设置自适应屏幕，两者合用
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);  //设置渲染的模式
        settings.setUseWideViewPort(true);    //将图片调整到适合WebView的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        //自适应屏幕时的现实效果：
        settings.setBuiltInZoomControls(true); //设置支持缩放
        settings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        //设置混合内容：
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.getUserAgentString();
    }
}
