/*
 * Uploads the newest log files to object storage when the server lists the current user's id.
 * queryByKey fetches a comma-separated id list from the API, and on a match calls upLoadLog, which
 * checks the log folder on a new thread and passes the paths from LogUtil.getLogPathByfist(4) to
 * uploadLogFile. A file is uploaded only when its length differs from the length stored in shared
 * preferences under its file name, and a successful upload stores the new length, so an unchanged
 * file is skipped the next time. removeLog deletes log files from a given index on and clears
 * their stored lengths.
 */
package com.evsavex.etc.staff.utils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.base.library.manager.OSSListener;
import com.base.library.utils.DeviceUuidFactory;
import com.base.library.utils.SPManger;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;
import com.evsavex.etc.staff.app.MyApplication;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

/**
 * ------------------------------------------------------------------
 * <p/>
 * 上传蓝牙日志LOG
 * <p/>
 * -------------------------------------------------------------------
 */

public class UploadLogUtil {

    /**
     * Lazily created shared instance; getInstance is synchronized so two threads cannot both see
     * null and each create one.
     */
    static UploadLogUtil instance;
    int UpLoadOkNum;
    int UpLoadlength;

    public synchronized static UploadLogUtil getInstance() {
        if (instance == null)
            instance = new UploadLogUtil();
        return instance;
    }

    public UploadLogUtil() {
    }

    public void queryByKey() {
        UserInfo userInfo = UserManager.getInstance(MyApplication.getContext().getApplicationContext()).getCurUser();
        if (userInfo == null)
            return;
        // The response is read as comma-separated ids; the return inside the loop means at most
        // one upload run per response, even if the id appears twice.
        Api.getInstance(MyApplication.getContext()).queryUploadLog().subscribe(new FilterSubscriber<String>(MyApplication.getContext()) {
            @Override
            public void onNext(String s) {
                String[] regString = s.split(",");
                // The current user is read again when the response arrives, so a user who logged
                // out meanwhile triggers no upload.
                UserInfo userInfo = UserManager.getInstance(MyApplication.getContext().getApplicationContext()).getCurUser();
                if (userInfo == null)
                    return;
                for (String mode : regString) {
                    // Exact string match: for s = "12,34" and id "34" the second entry matches,
                    // but " 34" with a space would not.
                    if (mode.equals(userInfo.realmGet$id())) {
                        try {
                            upLoadLog();
                            return;
                        } catch (Exception e) {
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    /**
     * 异步上传日志文件
     *
     * @param strFiles 日志文件
     */
    private synchronized void uploadLogFile(final String[] strFiles) {
        // Both counters restart for each batch; the method is synchronized so batches started from
        // different threads do not interleave these resets.
        UpLoadOkNum = 0;
        UpLoadlength = 0;
        for (String filename : strFiles) {
            final File file = new File(filename);
            // Unchanged files are skipped before any counting or key building.
            if (!isLogChange(file))
                continue;
            UpLoadlength++;
            UpLoadOkNum++;
            UserInfo curUser = UserManager.getInstance(MyApplication.getContext().getApplicationContext()).getCurUser();
            // A missing user ends the whole batch here, so the remaining files are not looked at.
            if (curUser == null)
                return;
            // The key is the mobile number, an underscore, the device UUID and then the file name
            // with no separator; for number N, UUID U and file a.log the final key is
            // android_51ETC_log/N_Ua.log.
            String key = curUser.realmGet$mobileNumber() + "_" + DeviceUuidFactory.getInstance(MyApplication.getContext()).getDeviceUuid().toString() + file.getName();
            key = "android_51ETC_log/" + key;
            // The upload goes to the bucket zyyxlogs; its listener runs when the upload finishes,
            // so the loop may already have moved on to later files.
            UploadUtils.uploadFileBykey(MyApplication.getContext(), key, file.getPath(), "zyyxlogs",
                    new OSSListener() {
                        @Override
                        public void onSuccess(String joinPath) {
                            // Recording the uploaded length makes isLogChange return false for
                            // this file until its length changes.
                            SPManger.instance().put(file.getName(), file.length());
                            String path = "https://bucket.example/" + joinPath;
                            UpLoadOkNum++;
                            if (UpLoadOkNum >= strFiles.length) {
                            }
                        }

                        @Override
                        public void onFailure(PutObjectRequest request,
                                              ClientException clientExcepion, ServiceException serviceException) {
                        }
                    });
        }
    }

    public void upLoadLog() {
        // Folder check and listing run on a new thread rather than the main thread.
        Flowable.create(emitter -> {
            File file = new File(LogUtil.getFolder());
            // list() is only read once exists() is true; an existing empty folder uploads nothing.
            if (file.exists() && file.list().length != 0) {
                uploadLogFile(LogUtil.getLogPathByfist(4));
            }
        }, BackpressureStrategy.ERROR).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    /**
     * 判断日志是否有更新
     *
     * @param pathName 日志文件路径
     */
    public boolean isLogChange(File pathName) {
        // A file with no stored entry gets 0L, so a new non-empty file counts as changed while a
        // new empty file counts as unchanged.
        Long longLastlen = (Long) SPManger.instance().get(pathName.getName(), 0L);
        long logLen = pathName.length();
        // The Long is unboxed against the primitive long, so this compares numbers, not
        // references.
        return longLastlen != logLen;
    }

    /**
     * 移除日志文件;
     */
    public void removeLog(final int start) {
        Flowable.create(emitter -> {
            List strFiles = LogUtil.getLogPathAll();
            if (strFiles == null)
                return;
            // Deletion starts at index start; a start at or past the list size deletes nothing.
            for (int i = start; i < strFiles.size(); i++) {
                // Folder and name are joined with plain concatenation, so the folder string has to
                // end with a path separator for this to name the file.
                File temfile = new File(LogUtil.getFolder() + (String) strFiles.get(i));
                // Clearing the stored length means a later file with the same name is treated as
                // changed and uploaded.
                SPManger.instance().remove(temfile.getName());
                System.gc();
                temfile.delete();
            }
        }, BackpressureStrategy.ERROR).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
            }
        });
    }
}
