/*
 * Uploads a local file to OSS through a callback or as a Flowable. Both paths end in
 * OSSManager.uploadFile, which gets the business base URL joined with "oss/getOssSts" and the
 * account token read at call time.
 */
package com.evsavex.etc.app.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.base.library.manager.OSSListener;
import com.base.library.manager.OSSManager;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.common.manager.AccountManager;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class UploadUtils {
    public static void uploadFile(final Context context, final String srcPath, String bucketType, final OSSListener cosListener){
        String token= AccountManager.getInstance(context).getToken();
        // The STS address is built by plain concatenation, e.g. a base of B/ gives
        // B/oss/getOssSts.
        OSSManager.uploadFile(context, bucketType, srcPath,getBaseUrl() + "oss/getOssSts", token, cosListener);
    }

    protected static String getBaseUrl(){
        return Api.getInstance(MyApplication.getContext()).getBusUrl();
    }

    public static Flowable<String> uploadFile(final Context context,final String srcPath, String bucketType){
        // Nothing uploads until a subscriber arrives, and each subscription starts a new upload;
        // success emits the URL and then completes.
        return Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> e) throws Exception {
                uploadFile(context, srcPath, bucketType, new OSSListener() {
                    @Override
                    public void onSuccess(String url) {
                        e.onNext(url);
                        e.onComplete();
                    }

                    @Override
                    public void onFailure(PutObjectRequest objectRequest, ClientException clientExcepion, ServiceException serviceException) {
                        // The error is chosen in order: the client exception first, then the
                        // service exception, else a generic exception, so each failure ends the
                        // stream with exactly one error.
                        if (clientExcepion != null) {
                            e.onError(clientExcepion);
                        } else if (serviceException != null) {
                            e.onError(serviceException);
                        } else {
                            e.onError(new Exception("上传错误"));
                        }
                    }
                });
            }
        }, BackpressureStrategy.ERROR);
    }



}
