/*
 * Describes one file that is waiting to be uploaded or is already uploaded: local paths, upload
 * path and key, business and scene tags, and bucket details. isUpload treats any non-empty
 * uploadPath as uploaded. getLocalPath prefers localPath and falls back to localOriginalPath.
 * getFileName fills fileName from localPath when it is needed.
 */
package com.evsavex.etc.common.bean;

import android.text.TextUtils;

import com.base.library.utils.MD5Uitls;
import com.evsavex.etc.common.config.OssBizSceneEnum;

import java.io.File;
import java.util.Date;
import java.util.Random;

/**
 * 类描述：上传文件信息
 */
public class UploadFileInfo {

    /**
     * 业务标识
     */
    public String biz;

    /**
     * 业务场景
     */
    public String scene;

    public String thirdMark;

    /**
     * Base64 String
     */
    public String base64;

    public String ossDir;

    public String bucket;

    public String bucketType;

    public String uploadKey;

    public String uploadPath;

    public String localOriginalPath;
    public String localPath;

    /**
     * 文件名
     */
    public String fileName;

    public Object accessories;

    public UploadFileInfo() {
    }

    /**
     * Leaves localPath unset, so getLocalPath returns localOriginalPath until localPath is
     * assigned.
     */
    public UploadFileInfo(String localOriginalPath, String uploadPath) {
        this.localOriginalPath = localOriginalPath;
        this.uploadPath = uploadPath;
    }

    public String getLocalPath() {
        if (TextUtils.isEmpty(this.localPath)) {
            return this.localOriginalPath;
        }
        return this.localPath;
    }

    public boolean isUpload() {
        return !TextUtils.isEmpty(this.uploadPath);
    }

    /**
     * Does not use the object's fields. It hashes the current time in milliseconds, a fixed text
     * and a random number below 99999999 with MD5Uitls, then adds the extension, e.g. format jpg
     * gives "<hash>.jpg".
     */
    public String createFileName(String format) {
        Random random = new Random();
        return MD5Uitls.encode((new Date().getTime() + "51ETCManager") + random.nextInt(99999999)) + "." + format;
    }

    public void setBizAndScene(String biz, String scene) {
        this.biz = biz;
        this.scene = scene;
    }

    /**
     * 设置业务场景和key
     */
    public void setBizAndScene(OssBizSceneEnum.Scene s) {
        // biz comes from the scene's parent area and scene from the scene's own key, e.g. INVOICE
        // sets biz to etc-finance and scene to invoice.
        this.biz = s.getBiz().getKey();
        this.scene = s.getKey();
    }

    /**
     * 是否为公开资源
     */
    public boolean isPublic() {
        if ("public".equals(bucketType)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取上传文件的文件名，如果本地路径不为空且fileName为空，则从文件目录中获取文件名
     */
    public String getFileName() {

        // Only localPath is checked, not localOriginalPath. The name found is stored in fileName,
        // so later calls return it directly.
        if (TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(localPath)) {
            File file = new File(localPath);
            fileName = file.getName();
        }
        return fileName;
    }

    /**
     * 创建一个URL文件对象
     */
    public static UploadFileInfo createForUrl(String key, String url) {
        // Both uploadPath and uploadKey get the url, so isUpload is true for any non-empty url.
        UploadFileInfo info = new UploadFileInfo();
        info.uploadPath = url;
        info.uploadKey = url;

        return info;
    }
}
