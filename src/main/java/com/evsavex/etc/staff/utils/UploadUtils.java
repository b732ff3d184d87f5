/*
 * Uploads local files to object storage through OSSManager, passing the account token and a token
 * endpoint built from getBaseUrl plus oss/getOssSts. The callback methods take an OSSListener
 * directly; the Flowable overloads wrap the same calls, emitting the uploaded path and completing
 * on success, or signalling an error on failure. The uploadFileBykey variants also name the target
 * bucket.
 */
package com.evsavex.etc.staff.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.base.library.manager.OSSListener;
import com.base.library.manager.OSSManager;
import com.base.library.utils.SPManger;
import com.evsavex.etc.common.manager.AccountManager;
import com.evsavex.etc.staff.BuildConfig;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class UploadUtils {


    /**
     * Parameters come as path then key but are handed on as key then path, the reverse of
     * uploadFileBykey, so callers must keep the two orders apart.
     */
    public static void uploadFile(Context context, String filePath, String key, OSSListener listener) {
        AccountManager accountManager = AccountManager.getInstance(context);
        String token = accountManager.getToken();
        OSSManager.uploadFile(context, key, filePath, getBaseUrl() + "oss/getOssSts", token, listener);
    }

    /**
     * Parameters are key, path, then bucket name.
     */
    public static void uploadFileBykey(Context context, String key, String filePath, String baket, OSSListener listener) {
        AccountManager accountManager = AccountManager.getInstance(context);
        String token = accountManager.getToken();
        OSSManager.uploadFileInKey(context, baket, key, filePath, getBaseUrl() + "oss/getOssSts", token, listener);
    }


    /**
     * Builds with IS_ONLINE use the fixed service address; other builds use the address saved
     * under SP_NET_URL when it is non-empty. Any saved value needs a trailing slash, because
     * oss/getOssSts is appended directly.
     */
    protected static String getBaseUrl() {
        if (BuildConfig.IS_ONLINE) {
            return "https://service.example/";
        }

        //测试环境  可以保存本地状态
        String url = (String) SPManger.instance().get("SP_NET_URL", "");
        if (TextUtils.isEmpty(url)) {
            url = "https://service.example/";
        }

        return url;


    }

    public static Flowable<String> uploadFile(Context context, String filePath, String key) {
        // The upload starts inside create, so each subscription starts its own upload and nothing
        // runs until something subscribes.
        return Flowable.create(e -> {
            uploadFile(context, filePath, key, new OSSListener() {
                @Override
                public void onSuccess(String uploadedPath) {
                    e.onNext(uploadedPath);
                    e.onComplete();
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // The client exception is preferred, then the service exception, and a generic
                    // exception covers the case where both are null, so subscribers always get a
                    // non-null error.
                    if (clientExcepion != null) {
                        e.onError(clientExcepion);
                    } else if (serviceException != null) {
                        e.onError(serviceException);
                    } else {
                        e.onError(new Exception("上传错误"));
                    }
                }
            });
        }, BackpressureStrategy.ERROR);
    }


    public static Flowable<String> uploadFileBykey(Context context, String key, String filePath, String baket) {
        return Flowable.create(e -> {
            // Same wrapping as the path-and-key overload, with the bucket passed through.
            uploadFileBykey(context, key, filePath, baket, new OSSListener() {
                @Override
                public void onSuccess(String uploadedPath) {
                    e.onNext(uploadedPath);
                    e.onComplete();
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // Same error order as above: client exception, then service exception, then a
                    // generic one.
                    if (clientExcepion != null) {
                        e.onError(clientExcepion);
                    } else if (serviceException != null) {
                        e.onError(serviceException);
                    } else {
                        e.onError(new Exception("上传错误"));
                    }
                }
            });
        }, BackpressureStrategy.ERROR);
    }
}
