/*
 * Hosts a WebView that loads a URL taken from the launching intent, copies page titles and load
 * progress into the toolbar, and lets page script copy text, start video playback and save images
 * through this activity, which is exposed to script as "js_android". initView stores the binding,
 * and initData and every callback depend on it; initData reads the URL, configures the settings,
 * starts the load and attaches both clients. The url field is shared state: navigations and
 * main-frame errors overwrite it, and reloadData reloads whatever it last held. Back handling
 * walks the WebView history before leaving the screen.
 */
package com.evsavex.etc.staff.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.base.library.utils.NetworkUtils;
import com.base.library.utils.StatusBarUtils;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffBaseActivity;
import com.evsavex.etc.staff.databinding.ActivityWebBinding;
import com.evsavex.etc.staff.utils.LaunchUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.jakewharton.rxbinding2.view.RxView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public class WebActivity extends StaffBaseActivity {

    private ActivityWebBinding binding;
    /**
     * Holds the last URL navigated to or that failed in the main frame, so a retry through
     * reloadData targets that page rather than the starting URL.
     */
    private String url;
    /**
     * Updates the title when a page finishes, replaces the page with a status view on main-frame
     * failures, and keeps navigations inside this WebView except for three custom schemes, which
     * go to other apps.
     */
    private WebViewClient client = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            String title = view.getTitle();
            // Empty titles are skipped, so a page without a title keeps the previous toolbar text.
            if (!TextUtils.isEmpty(title)) {
                setTitle(title);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Failures of subresources such as images or scripts are ignored; only a failed
            // top-level document swaps in a status view.
            if (request.isForMainFrame()) {
                url = request.getUrl().toString();
                view.stopLoading();
                // Connectivity picks the view: while connected the failure is blamed on the page,
                // so the no-data view is shown; offline gives the no-network view.
                if (NetworkUtils.isConnected(mContext)) {
                    showNoDataView();
                } else {
                    showNoNetWorkView();
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Recorded before branching so that reloadData retries this target.
            WebActivity.this.url = url;
            // WebView cannot render these schemes, so they are handed to any app that handles
            // ACTION_VIEW; if none does, the exception is printed and the navigation is dropped.
            if (url.startsWith("justuser://") || url.startsWith("amapuri://") || url.startsWith("bdapp://")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                view.loadUrl(url);
            }
            // Returning true stops the WebView from loading the URL itself; the else branch has
            // already loaded it explicitly, so every navigation is handled here.
            return true;
        }
    };
    /**
     * Mirrors titles, grants geolocation requests, and drives the progress bar and the close
     * button as pages load.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            setTitle(title);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Grants location to any origin that asks; the false third argument means the grant is
            // not retained, so the next request prompts again.
            callback.invoke(origin, true, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar hides and the status view is chosen by connectivity; the close button
            // appears only when there is history, since otherwise back already leaves the screen.
            if (newProgress == 100) {
                binding.webPb.setVisibility(View.GONE);//加载完网页进度条消失
                if (NetworkUtils.isConnected(mContext)) {
                    showSuccess();
                } else {
                    showNoNetWorkView();
                }
                if (binding.wvWeb != null && binding.wvWeb.canGoBack()) {
                    binding.btnClose.setVisibility(View.VISIBLE);
                } else {
                    binding.btnClose.setVisibility(View.GONE);
                }
            } else {
                binding.webPb.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                binding.webPb.setProgress(newProgress);//设置进度值
            }
        }
    };

    private void initWeb() {
        url = getIntent().getStringExtra("url");
        if (StringUtils.isEmpty(url) && getIntent().getExtras() != null) {
            url = getIntent().getExtras().getString("url");
        }

        if (StringUtils.isEmpty(url) && getIntent().getData() != null) {
            url = getIntent().getData().getQueryParameter("url");
        }

        StatusBarUtils.changeHeight(binding.toolbar);
        WebSettings webSettings = binding.wvWeb.getSettings();
        webSettings.setJavaScriptEnabled(true); // 设置支持js

        //数据库开关和设置dataBasePath
        String database = mContext.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationDatabasePath(database);

        //定位开关
        webSettings.setGeolocationEnabled(true);

        //设置dom存储开启，否则无法数据存储
        webSettings.setDomStorageEnabled(true);

        //设置适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.getUserAgentString();

        binding.wvWeb.loadUrl(url);

        binding.wvWeb.setWebViewClient(client);

        binding.wvWeb.setWebChromeClient(webChromeClient);


        // Only the methods annotated with @JavascriptInterface below are callable from page script
        // through this name.
        binding.wvWeb.addJavascriptInterface(this, "js_android");


        // throttleFirst drops taps within one second of an accepted tap, so a double tap cannot
        // step back twice; back steps through page history before leaving.
        RxView.clicks(binding.btnBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (binding.wvWeb != null && binding.wvWeb.canGoBack()) {
                binding.wvWeb.goBack();
            } else {
                goBack();
            }
        });
        // Close leaves the screen whatever the history holds.
        RxView.clicks(binding.btnClose).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            goBack();
        });
    }


    /**
     * Copies a string passed from page script to the clipboard through StringUtils and confirms
     * with a message.
     */
    @JavascriptInterface
    public void copyName(String name) {
        StringUtils.copyText(mContext, name);
        showMessage("复制成功");
    }

    //供网页js调用，播放视频
    @JavascriptInterface
    public void watchMovie(String url) {
        LaunchUtil.launchVideoByUrl(mContext, url);
    }

    /**
     * Loads the image at args with Glide and saves it; target.get() blocks until loading and
     * decoding finish, so the work runs on a new thread.
     */
    @JavascriptInterface
    public void savePic(String args) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                FutureTarget<Bitmap> target = Glide.with(getApplicationContext()).asBitmap().load(args).submit();
                try {
                    Bitmap bitmap = target.get();
                    // A null bitmap ends the work without any message.
                    if (bitmap != null) {
                        boolean isSuccess = save(bitmap);
                        if (isSuccess) {
                            showMessage("保存成功");
                        } else {
                            showMessage("保存失败");
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    showMessage("保存失败");
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    showMessage("保存失败");
                }
                // Clearing the target releases the loaded bitmap back to Glide on both the success
                // and the failure paths.
                Glide.with(getApplicationContext()).clear(target);
            }
        }).start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the WebView's own resume and pause state in step with the activity.
        binding.wvWeb.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.wvWeb.onPause();
    }

    @Override
    public void reloadData(View v) {
        super.reloadData(v);
        if (NetworkUtils.isConnected(mContext)) {
            binding.wvWeb.loadUrl(url);
        }
    }

    private void setTitle(String title) {
        binding.tvTitle.setText(title);
    }


    @Override
    public void onBackPressed() {
        if (binding.wvWeb != null && binding.wvWeb.canGoBack()) {
            binding.wvWeb.goBack();
        } else {
            goBack();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (ActivityWebBinding) getViewDataBinding();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initWeb();
    }



    @Override
    public View getLoadSirView() {
        return binding.wvWeb;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is detached from rlRoot before destroy(), so it is no longer in the view
        // tree when destroyed.
        binding.rlRoot.removeView(binding.wvWeb);
        binding.wvWeb.destroy();
    }

    /**
     * Writes the bitmap as a JPEG under a fixed name in a "51etc" folder on external storage, adds
     * it to the media store and broadcasts a scan; returns true only when every step up to the
     * broadcast completes, and false on null input or any IOException.
     */
    private boolean save(Bitmap mBitmap) {
        if (mBitmap == null) {
            return false;
        }
        File filePath = new File(Environment.getExternalStorageDirectory() + File.separator + "51etc");
        File appDir = new File(filePath, "icbc.jpg");
        try {
            if (!filePath.exists()) {
                //文件夹不存在时创建
                filePath.mkdirs();
            }

            // Deleting and recreating the file means each save replaces the previous image instead
            // of adding another file.
            if (appDir.exists()) {
                //文件存在时删除
                appDir.delete();
            }
            //在指定的文件夹中创建文件
            appDir.createNewFile();
            FileOutputStream fos = new FileOutputStream(appDir);
            //将bitmap图片压缩到已打开的输出流中
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            //将缓存数据写入文件
            fos.flush();
            fos.close();
            // insertImage adds a gallery entry from the written file, and the scan broadcast also
            // asks the media scanner to index the file at its own path.
            MediaStore.Images.Media.insertImage(getContentResolver(), appDir.getAbsolutePath(), "icbc.jpg", "icbc.jpg");
            Uri uri = Uri.fromFile(new File(appDir.getAbsolutePath()));
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            sendBroadcast(intent);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
}
