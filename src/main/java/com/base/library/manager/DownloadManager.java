/*
 * download enqueues one OkHttp call on a shared client. It streams the body into a temporary file
 * in the target folder, reports progress along the way, and then renames the file into place.
 * getTypeFromUrl and getDefaultFolder only help choose a file name and folder; they share no state
 * with the download.
 */
package com.base.library.manager;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file with OkHttp; the listener is called on OkHttp's worker thread.
 */
public class DownloadManager {

    /**
     * One client serves every download, so all downloads share its connection pool and dispatcher.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public interface OnDownloadListener {
        void onDownloadSuccess(String path);

        /**
         * @param progress percent, 0-100
         */
        void onDownloading(int progress);

        void onDownloadFailed();
    }

    /**
     * Extension of the file the URL names ("pdf" for .../a.pdf?x=1), or "" when it has none.
     */
    public String getTypeFromUrl(String url) {
        if (url == null) {
            return "";
        }
        String path = url;
        // The query and then the fragment are cut off first, so a dot in them is not taken for the
        // extension. For example, .../a.pdf?v=1.2 becomes .../a.pdf, which gives "pdf".
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        // lastIndexOf returns -1 when there is no slash, so the whole path becomes the name. A
        // path ending in a slash gives an empty name and therefore "".
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot + 1) : "";
    }

    /**
     * The app's download folder (created when missing).
     */
    public File getDefaultFolder(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable; the internal files
        // folder is used instead.
        File dir = context.getExternalFilesDir("download");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Writes to a temporary file first, so a failed download leaves no file under fileName.
     */
    public void download(String url, String dir, String fileName, OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                File folder = new File(dir);
                File target = new File(folder, fileName);
                // The temporary file sits in the same folder as the target, so the rename stays
                // within one folder.
                File temp = new File(folder, fileName + ".tmp");
                // try-with-resources closes the body on every return path.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        listener.onDownloadFailed();
                        return;
                    }
                    if (!folder.exists() && !folder.mkdirs()) {
                        listener.onDownloadFailed();
                        return;
                    }
                    long total = body.contentLength();
                    long done = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        // Starting at -1 makes the first chunk always report, even at 0 %.
                        int lastProgress = -1;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            // contentLength is -1 when the length is unknown, and progress then
                            // stays 0. Example: 4096 of 8192 bytes gives 50.
                            int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                listener.onDownloading(progress);
                            }
                        }
                    }
                    // If the rename fails, the temporary file is deleted and failure is reported.
                    if (!temp.renameTo(target)) {
                        temp.delete();
                        listener.onDownloadFailed();
                        return;
                    }
                    listener.onDownloadSuccess(target.getPath());
                } catch (IOException e) {
                    temp.delete();
                    listener.onDownloadFailed();
                }
            }
        });
    }
}
