package com.base.library.manager;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/**
 * Result of an OSSManager upload. Called on an upload worker thread.
 */
public interface OSSListener {

    /**
     * @param uploadedPath the object key the file was stored under
     */
    void onSuccess(String uploadedPath);

    /**
     * Either exception may be null.
     */
    void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException);
}
