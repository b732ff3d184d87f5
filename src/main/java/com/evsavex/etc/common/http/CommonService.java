/*
 * Retrofit declarations for three POST endpoints that each take a string map as the body: a Call
 * for temporary credentials, which the upload code executes blocking, and Flowable streams for the
 * bucket rule and for a signed object URL.
 */
package com.evsavex.etc.common.http;

import com.base.library.http.HttpResult;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CommonService {

    /**
     * STS Token 查询
     */
    @POST("cloud-link-hub/oss/stsToken")
    Call<HttpResult<Map<String, String>>> queryStsToken(@Body Map<String, String> param);

    /**
     * OSS 存储空间/目录查询
     */
    @POST("cloud-link-hub/oss/ruleConfig")
    Flowable<HttpResult<Map<String, String>>> queryOssBucket(@Body Map<String, String> param);
    /**
     * OSS 签名 URL 查询，私有空间负责查询
     */
    @POST("cloud-link-hub/oss/generatePresignedUrl")
    Flowable<HttpResult<String>> queryOssUrl(@Body Map<String, String> param);
}
