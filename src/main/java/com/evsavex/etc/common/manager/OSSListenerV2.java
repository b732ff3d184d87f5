/*
 * Result callback for one upload: the completed file info, or a string code and message.
 */
package com.evsavex.etc.common.manager;

import com.evsavex.etc.common.bean.UploadFileInfo;

public interface OSSListenerV2 {
    void onSuccess(UploadFileInfo uploadFileInfo);
    void onFailure(String code, String message);
}
