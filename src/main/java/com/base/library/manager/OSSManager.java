/*
 * uploadFile derives an object key and hands off to uploadFileInKey, which moves all work onto a
 * shared cached thread pool. There it fetches fresh STS credentials with a blocking POST, builds
 * an OSS client from them and puts the file synchronously. Failures arrive as ClientException or
 * ServiceException and go to onFailure; otherwise onSuccess receives the key. Each upload requests
 * its own credentials and client.
 */
package com.base.library.manager;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.base.library.http.HttpResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads files to Aliyun OSS with temporary (STS) credentials from the backend.
 * <p>
 * The STS request is a POST of {"bucket": bucket} to stsUrl with the account token in the
 * "token" header. Its answer is an HttpResult whose data holds accessKeyId, accessKeySecret,
 * securityToken, expiration (ISO 8601, GMT) and endpoint (the OSS endpoint URL).
 * <p>
 * Everything runs on a worker thread, where the listener is called too.
 */
public class OSSManager {

    private static final String TOKEN_HEADER = "token";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * The cached pool grows with concurrent uploads and reuses idle threads, so several uploads
     * can run at once.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final OkHttpClient httpClient = new OkHttpClient();
    private static final Gson gson = new Gson();

    private OSSManager() {
    }

    /**
     * Stores the file in bucket under a new key (date folder, random name, the file's extension);
     * onSuccess gets that key.
     */
    public static void uploadFile(Context context, String bucket, String filePath, String stsUrl, String token, OSSListener listener) {
        uploadFileInKey(context, bucket, createObjectKey(filePath), filePath, stsUrl, token, listener);
    }

    /**
     * Stores the file in bucket under objectKey; onSuccess gets objectKey.
     */
    public static void uploadFileInKey(Context context, String bucket, String objectKey, String filePath, String stsUrl, String token, OSSListener listener) {
        // The application context is kept rather than the caller's, because the task may outlive
        // an activity passed in.
        final Context appContext = context.getApplicationContext();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The request is built before the try, so onFailure can report it even when the
                // STS step throws.
                PutObjectRequest request = new PutObjectRequest(bucket, objectKey, filePath);
                try {
                    // Blocking network calls are acceptable here because this code runs on the
                    // executor, not on the caller's thread.
                    Map<String, String> sts = requestSts(bucket, stsUrl, token);
                    OSS oss = new OSSClient(appContext, sts.get("endpoint"),
                            new OSSStsTokenCredentialProvider(sts.get("accessKeyId"), sts.get("accessKeySecret"), sts.get("securityToken")));
                    oss.putObject(request);
                } catch (ClientException e) {
                    listener.onFailure(request, e, null);
                    return;
                } catch (ServiceException e) {
                    listener.onFailure(request, null, e);
                    return;
                }
                // This line is reached only after putObject returns; the early returns stop
                // onSuccess from following a failure.
                listener.onSuccess(objectKey);
            }
        });
    }

    private static Map<String, String> requestSts(String bucket, String stsUrl, String token) throws ClientException {
        Map<String, String> body = new HashMap<>();
        body.put("bucket", bucket);
        Request.Builder builder = new Request.Builder()
                .url(stsUrl)
                .post(RequestBody.create(JSON, gson.toJson(body)));
        if (token != null) {
            builder.header(TOKEN_HEADER, token);
        }
        HttpResult<Map<String, String>> result;
        try (Response response = httpClient.newCall(builder.build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new ClientException("STS request failed: HTTP " + response.code());
            }
            result = gson.fromJson(response.body().string(), new TypeToken<HttpResult<Map<String, String>>>() {
            }.getType());
        } catch (ClientException e) {
            throw e;
        } catch (Exception e) {
            throw new ClientException("STS request failed", e);
        }
        // A null parse result (for example from an empty body), a non-200 code or missing data all
        // fail, using the backend's message when one was sent.
        if (result == null || !result.isSuccess() || result.getData() == null) {
            throw new ClientException(result == null || result.getMessage() == null ? "STS request failed" : result.getMessage());
        }
        // Only endpoint and accessKeyId are checked; the other credential fields are passed on as
        // they are.
        if (result.getData().get("endpoint") == null || result.getData().get("accessKeyId") == null) {
            throw new ClientException("STS answer without endpoint or accessKeyId");
        }
        return result.getData();
    }

    private static String createObjectKey(String filePath) {
        String name = new File(filePath).getName();
        int dot = name.lastIndexOf('.');
        String extension = dot >= 0 ? name.substring(dot) : "";
        // Example: IMG_1.jpg becomes yyyyMMdd/ followed by 32 hex characters and .jpg. The
        // extension keeps its dot, and is empty when the name has no dot.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        return day + "/" + UUID.randomUUID().toString().replace("-", "") + extension;
    }
}
