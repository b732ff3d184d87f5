/*
 * Uploads a local file or content Uri to OSS in three stages chained into one Flowable: a server
 * lookup of bucket, access type and directory for the file's biz and scene; a blocking putObject
 * through a fresh OSSClient that fetches temporary credentials from the server when the SDK asks;
 * and, for files that are not public, a server call for a signed URL. The public overloads fill or
 * update an UploadFileInfo and hand it to that stream, and the listener form subscribes on a new
 * thread and calls back on the main thread. The one UploadFileInfo is written at each stage and is
 * what the stream emits.
 */
package com.evsavex.etc.common.manager;

import android.net.Uri;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.base.library.app.DefaultApplication;
import com.base.library.http.HttpResult;
import com.evsavex.etc.common.bean.UploadFileInfo;
import com.evsavex.etc.common.config.OssBizSceneEnum;
import com.evsavex.etc.common.http.CommonApi;
import com.evsavex.etc.common.http.CommonService;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 阿里云OSS管理类
 * <p>
 * 目前支持上传文件的操作
 */
public class OSSManagerV2 {

    /**
     * Every OSSClient is built on this endpoint; the public address made in the upload chain
     * writes the same host out again in its format string, so the two must be changed together.
     */
    public static final String ENDPOITN = "https://oss-cn-hangzhou.aliyuncs.com";

    private static volatile OSSManagerV2 instance;

    private OSSManagerV2() {}

    public static OSSManagerV2 getInstance() {
        if (instance == null) {
            synchronized (OSSManagerV2.class) {
                if (instance == null) {
                    instance = new OSSManagerV2();
                }
            }
        }
        return instance;
    }

    /**
     * 上传文件 RxJava
     *
     * @param localPath 本地路径
     * @param fileName  文件名
     * @return 上传后的OSS地址
     */
    public Flowable<UploadFileInfo> uploadFile(OssBizSceneEnum.Scene bizScene, String localPath, String fileName) {
        UploadFileInfo uploadFileInfo = new UploadFileInfo();
        uploadFileInfo.setBizAndScene(bizScene);
        uploadFileInfo.localPath = localPath;
        uploadFileInfo.fileName = fileName;
        return uploadFile(uploadFileInfo);
    }

    /**
     * 上传文件 Callback
     *
     * @param localPath  本地路径
     * @param fileName   文件名
     * @param ossListener OSSListener
     */
    public void uploadFile(OssBizSceneEnum.Scene bizScene, String localPath, String fileName, OSSListenerV2 ossListener) {
        UploadFileInfo uploadFileInfo = new UploadFileInfo();
        uploadFileInfo.setBizAndScene(bizScene);
        uploadFileInfo.localPath = localPath;
        uploadFileInfo.fileName = fileName;
        uploadFile(uploadFileInfo, ossListener);
    }

    /**
     * 上传文件 Callback
     *
     * @param uploadFileInfo 上传文件信息
     * @param ossListener    OSSListener
     */
    public void uploadFile(OssBizSceneEnum.Scene bizScene, UploadFileInfo uploadFileInfo, OSSListenerV2 ossListener) {
        uploadFileInfo.setBizAndScene(bizScene);
        uploadFile(uploadFileInfo, ossListener);
    }

    /**
     * 上传文件 RxJava
     *
     * @param uploadFileInfo 上传文件信息
     */
    public Flowable<UploadFileInfo> uploadFile(OssBizSceneEnum.Scene bizScene, UploadFileInfo uploadFileInfo) {
        uploadFileInfo.setBizAndScene(bizScene);
        return uploadFile(uploadFileInfo);
    }

    /**
     * 上传文件 Callback
     *
     * @param uploadFileInfo 上传文件信息
     * @param ossListener    OSSListener
     */
    private void uploadFile(UploadFileInfo uploadFileInfo, OSSListenerV2 ossListener) {
        // Subscribes at once: the whole chain, including the blocking putObject and the credential
        // fetch, runs on a new thread, and each result moves to the Android main thread before the
        // listener sees it.
        uploadFile(uploadFileInfo)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new DisposableSubscriber<UploadFileInfo>() {
                    @Override
                    public void onNext(UploadFileInfo uploadFileInfo) {
                        ossListener.onSuccess(uploadFileInfo);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Every failure, whether a server refusal, an SDK exception or an I/O
                        // error, reaches the listener as code "-1" with the throwable's message,
                        // which can be null.
                        ossListener.onFailure("-1", t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 上传文件 RxJava
     *
     * @param uploadFileInfo 上传文件信息
     */
    private Flowable<UploadFileInfo> uploadFile(UploadFileInfo uploadFileInfo) {

        CommonService requestDAO = CommonApi.getInstance().getService();

        // This one map is used twice: biz and scene go to the rule query, and for non-public files
        // objectKey is added to the same map before it is sent to the signed-URL query.
        Map<String, String> params = new HashMap<>();
        params.put("biz", uploadFileInfo.biz);
        params.put("scene", uploadFileInfo.scene);

        // concatMap runs the upload and any URL query only after the rule lookup has emitted, one
        // inner stream per rule result, in order.
        return requestDAO.queryOssBucket(params)
            .concatMap(
                stringHttpResult -> {
                    if (!stringHttpResult.isSuccess()) {
                        throw new Exception(stringHttpResult.getMessage());
                    }
                    uploadFileInfo.bucket = stringHttpResult.getData().get("bucket");
                    uploadFileInfo.bucketType = stringHttpResult.getData().get("bucketAcl");
                    uploadFileInfo.ossDir = stringHttpResult.getData().get("dir");

                    // With dir "images" and file name "a.jpg" the key becomes "images/a.jpg"; with
                    // no dir the key is just "a.jpg".
                    if (uploadFileInfo.ossDir != null) {
                        uploadFileInfo.uploadKey = uploadFileInfo.ossDir + "/" + uploadFileInfo.getFileName();
                    } else {
                        uploadFileInfo.uploadKey = uploadFileInfo.getFileName();
                    }

                    // Blocks this thread until the put ends; a ServiceException or ClientException
                    // thrown here leaves the lambda and ends the stream with onError, so no
                    // address is produced for a failed upload.
                    ossUpload(uploadFileInfo);

                    // Public files get their address locally: the bucket name becomes the
                    // subdomain of the fixed host and the key follows the slash. The address is
                    // wrapped in a success HttpResult so both branches emit the same type to the
                    // map step.
                    if (uploadFileInfo.isPublic()) {
                        uploadFileInfo.uploadPath = String.format("https://%s.oss-cn-hangzhou.aliyuncs.com/", uploadFileInfo.bucket) + uploadFileInfo.uploadKey;
                        return Flowable.just(HttpResult.createSuccess(uploadFileInfo.uploadPath));
                    } else {
                        params.put("objectKey", uploadFileInfo.uploadKey);
                        return requestDAO.queryOssUrl(params);
                    }
                })
            .map(new Function<HttpResult<String>, UploadFileInfo>() {
                @Override
                public UploadFileInfo apply(HttpResult<String> stringHttpResult) throws Exception {

                    // Both branches pass through here: the locally wrapped result always succeeds,
                    // while a refused signed-URL response ends the stream with onError carrying
                    // the server message.
                    if (!stringHttpResult.isSuccess()) {
                        throw new Exception(stringHttpResult.getMessage());
                    }
                    uploadFileInfo.uploadPath = stringHttpResult.getData();

                    return uploadFileInfo;
                }
            });
    }

    /**
     * 上传文件到OSS存储
     *
     * @param uploadFileInfo uploadFileInfo
     * @return PutObjectResult
     * @throws ServiceException ServiceException
     * @throws ClientException  ClientException
     */
    private PutObjectResult ossUpload(UploadFileInfo uploadFileInfo) throws ServiceException, ClientException {

        PutObjectRequest put;
        if (uploadFileInfo.getLocalPath().indexOf("content://") == 0) {
            put = new PutObjectRequest(uploadFileInfo.bucket, uploadFileInfo.uploadKey, Uri.parse(uploadFileInfo.getLocalPath()));
        } else {
            put = new PutObjectRequest(uploadFileInfo.bucket, uploadFileInfo.uploadKey, uploadFileInfo.getLocalPath());
        }

        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        Map<String, String> stsParams = new HashMap<>();
        stsParams.put("biz", uploadFileInfo.biz);
        stsParams.put("scene", uploadFileInfo.scene);
        // A new client is created for each upload from the application context; the SDK calls the
        // provider below whenever it needs credentials, so each call goes back to the server.
        OSS oss =
            new OSSClient(
                DefaultApplication.getDefaultApplication(),
                ENDPOITN,
                new OSSFederationCredentialProvider() {
                    @Override
                    public OSSFederationToken getFederationToken() throws ClientException {
                        CommonService requestDAO = CommonApi.getInstance().getService();
                        OSSFederationToken token = null;

                        try {
                            // Blocking Retrofit execute on whatever thread the SDK uses; a non-2xx
                            // response gives a null body, which leaves the token null.
                            HttpResult<Map<String, String>> stringHttpResult = requestDAO.queryStsToken(stsParams).execute().body();

                            // A token is built only from a successful response with data; in every
                            // other case null goes back to the SDK.
                            if (stringHttpResult != null && stringHttpResult.isSuccess() && stringHttpResult.getData() != null) {
                                String tempAk = stringHttpResult.getData().get("accessKeyId");
                                String tempSk = stringHttpResult.getData().get("accessKeySecret");
                                String tempToken = stringHttpResult.getData().get("securityToken");
                                String tempExpiration = stringHttpResult.getData().get("expiration");
                                token = new OSSFederationToken(tempAk, tempSk, tempToken, tempExpiration);
                            }
                        } catch (IOException e) {
                            // Network failures are rethrown as the SDK's ClientException, which
                            // putObject can surface to the upload chain.
                            throw new ClientException(e.getMessage(), e);
                        }

                        return token;
                    }
                });

        return oss.putObject(put);
    }
}
