/*
 * Uploads local log files to OSS when the server lists the signed-in user's id. queryByKey fetches
 * a comma-separated id string, and on a match upLoadLog starts a new thread that calls
 * uploadLogFile with the paths from LogUtil.getLogPathByfist(4). A file is sent only when its
 * length differs from the length stored in SPManger under its name. A successful upload stores the
 * new length, so a file that has not changed is skipped on later runs. removeLog deletes every log
 * past a retained count and clears the stored lengths of those files.
 */
package com.evsavex.etc.app.utils;

import com.base.library.utils.DeviceUuidFactory;
import com.base.library.utils.SPManger;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.common.bean.UploadFileInfo;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.config.OssBizSceneEnum;
import com.evsavex.etc.common.manager.OSSListenerV2;
import com.evsavex.etc.common.manager.OSSManagerV2;
import com.evsavex.etc.common.manager.UserManager;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class UploadLogUtil {
    /**
     * Reset to zero at the start of each uploadLogFile run, then raised for each changed file and
     * in each success callback.
     */
    int UpLoadlength;
    int UpLoadOkNum;
    static UploadLogUtil instance;
    /**
     * Lazily creates the one shared instance; synchronized so that two threads making the first
     * call at once cannot each create an instance.
     */
    public static synchronized UploadLogUtil  getInstance() {
        if (instance == null) {
            instance = new UploadLogUtil();
        }
        return instance;
    }

    private UploadLogUtil() {
    }


    public void queryByKey(){
        // With no signed-in user there is no id to match, so the server query is skipped.
        if(UserManager.getInstance(MyApplication.getContext().getApplicationContext()).getCurUser()==null){
            return;
        }
        Api.getInstance(MyApplication.getContext()).queryUploadLog().subscribe(new FilterSubscriber<String>(MyApplication.getContext()) {
            @Override
            public void onNext(String s) {
                // The response is a comma-separated list of user ids, e.g. "12,57,80"; each entry
                // is compared to the current user's id exactly, with no trimming, so " 57" does
                // not match "57".
                String [] ids = s.split(",");
                // The user is read again because it may have signed out between the request and
                // the response.
                UserInfo userInfo = UserManager.getInstance(MyApplication.getContext().getApplicationContext()).getCurUser();
                if(userInfo==null) return;
                for(String id:ids ){
                    if(id.equals(userInfo.realmGet$id())){
                        try {
                            upLoadLog();
                            // Returning on the first match means one response starts at most one
                            // upload run.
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
     * Synchronized on the singleton, so two runs cannot overlap their counter resets and loops.
     */
    private synchronized void uploadLogFile(String [] strFiles){
        UpLoadOkNum=0;
        UpLoadlength=0;
        for (String path: strFiles) {
             File file = new File(path);
             // A file whose length equals the length recorded after its last successful upload is
             // skipped; a file never uploaded reads the default 0, so any non-empty file counts as
             // changed.
             if(!isLogChange(file)){
                continue;
             }
             UpLoadlength++;
             UpLoadOkNum++;
             UserInfo curUser = UserManager.getInstance(MyApplication.getContext().getApplicationContext()).getCurUser();
             if (curUser == null) return;
             // The object name is the mobile number, an underscore, the device UUID and then the
             // file name with no separator, e.g. mobile M, UUID U and app.log give M_Uapp.log.
             String ossName=curUser.realmGet$mobileNumber() +
                    "_"+DeviceUuidFactory.getInstance(MyApplication.getContext()).getDeviceUuid().toString() +
                     file.getName();
             OSSManagerV2.getInstance().uploadFile(OssBizSceneEnum.Scene.ANDROID_51ETC_LOGS, file.getPath(), ossName, new OSSListenerV2() {
                 @Override
                 public void onSuccess(UploadFileInfo uploadFileInfo) {
                 // The length is recorded only on success, so a failed file still counts as
                 // changed and is tried again on the next run.
                 SPManger.instance().put(file.getName(),file.length());
                    UpLoadOkNum++;
                 }

                 @Override
                 public void onFailure(String errorCode, String errorMessage) {
                    //上传失败
                 }
             });
        }
    }

    public void upLoadLog(){
        // subscribeOn(Schedulers.newThread()) keeps the folder listing and the upload calls off
        // the main thread.
        Flowable.create(new FlowableOnSubscribe<Object>() {
            @Override
            public void subscribe(FlowableEmitter<Object> e) throws Exception {
                File uploadPath = new File(LogUtil.getFolder());
                // 若日志路径存在，则上传日志文件
                if(uploadPath.exists() && uploadPath.list()!=null &&uploadPath.list().length!=0){
                    // Only runs when the log folder exists and lists at least one entry; which
                    // paths the argument 4 selects is decided in LogUtil.
                    uploadLogFile(LogUtil.getLogPathByfist(4));

                }
            }
        }, BackpressureStrategy.ERROR)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    // The empty error consumer stops an exception thrown in subscribe from
                    // reaching RxJava's global error handler.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    public boolean isLogChange(File file){
        // e.g. a stored 2048 with a current length of 2048 returns false, and a current length of
        // 3072 returns true.
        Long old= (Long) SPManger.instance().get(file.getName(),0L);
        long newz=file.length();
        return old.longValue() != newz;
    }

    public void removeLog(int retainFist){
        Flowable.create(new FlowableOnSubscribe<Object>() {
            @Override
            public void subscribe(FlowableEmitter<Object> e) throws Exception {
                List<String> logAllPath = LogUtil.getLogPathAll();
                if (logAllPath == null) return;
                // Entries before index retainFist are kept; with 5 paths and retainFist 2, indices
                // 2, 3 and 4 are deleted, and a retainFist at or above the size deletes nothing.
                for(int i = retainFist;i<logAllPath.size();i++){
                    File file = new File(LogUtil.getFolder()+logAllPath.get(i));
                    // Clearing the stored length means a later file with the same name counts as
                    // changed and is uploaded again.
                    SPManger.instance().remove(file.getName());
                    System.gc();
                    file.delete();
                }

            }
        }, BackpressureStrategy.ERROR)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                });
    }
}
