/*
 * Backs the withdrawal screens: it uploads attachments and compressed photos through OSSManagerV2
 * under the withdrawal scene, downloads remote files into a local cache folder, maps invoice
 * labels to codes and wraps the settlement and withdrawal service calls. Upload and service
 * methods each return a fresh LiveData per call. All downloads report into the single shared
 * ldDownload field, whose DownloadBean carries the url so observers can tell results apart. Upload
 * and compression work is subscribed on the io scheduler and observed on the main thread.
 */
package com.evsavex.etc.app.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.bean.DownloadBean;
import com.base.library.http.HttpResult;
import com.base.library.manager.DownloadManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.MD5Uitls;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.bean.WithdrawalRecordBean;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.responses.CheckWithdrawaRes;
import com.evsavex.etc.app.utils.PhotoUtil;
import com.evsavex.etc.common.bean.UploadFileInfo;
import com.evsavex.etc.common.config.OssBizSceneEnum;
import com.evsavex.etc.common.manager.OSSManagerV2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WithdrawaViewModel extends BaseViewModel {
    /**
     * Shared by every downloadFile call; status 2 means the file is ready at path, 1 means in
     * progress, 0 means failed.
     */
    public MutableLiveData<DownloadBean> ldDownload = new MutableLiveData<DownloadBean>();

    public List<UploadFileInfo> getListUploadFile() {
        return listUploadFile;
    }

    /**
     * Handed out by reference through getListUploadFile, so callers add and remove entries
     * directly; nothing in this class fills it.
     */
    List<UploadFileInfo> listUploadFile=new ArrayList<>();
    public LiveData<HttpResult<UploadFileInfo>> uploadFile(UploadFileInfo upLoadFileInfo) {
        MutableLiveData<HttpResult<UploadFileInfo>> ldata = new MutableLiveData<>();
        // Success wraps the uploaded info in HttpResult.createSuccess; on failure the error
        // carries code 0 and the throwable's own message.
        OSSManagerV2.getInstance().uploadFile(OssBizSceneEnum.Scene.ETC_WITHDRAW_DEPOSIT,upLoadFileInfo).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(uploadFileInfo -> {
            ldata.postValue(HttpResult.createSuccess(uploadFileInfo));
        }, throwable -> {            ldata.postValue(HttpResult.createError(0, throwable.getMessage()));        });
        return ldata;
    }
    public LiveData<HttpResult<UploadFileInfo>> uploadImage(Context context, UploadFileInfo imageLocalPath){
        MutableLiveData<HttpResult<UploadFileInfo>> ldata = new MutableLiveData<>();

        // Two compression passes run in order: Compressor writes a JPEG copy whose path replaces
        // localPath, then PhotoUtil compresses that file again, and its path and Base64 text are
        // stored before the upload. The same UploadFileInfo instance is mutated and uploaded,
        // while localOriginalPath stays untouched. context is cast to Activity, so a non-Activity
        // context throws ClassCastException inside the stream and ends in the error branch.
        new Compressor(context).setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(imageLocalPath.localOriginalPath))
                .doOnNext(file -> {
                    imageLocalPath.localPath=file.getAbsolutePath();
                }).flatMap(file -> {
                    File compressedFile = new File(imageLocalPath.localPath);
                    File destFile = PhotoUtil.compress(compressedFile, null, (Activity) context);
                    imageLocalPath.localPath = destFile.getAbsolutePath();
                    imageLocalPath.base64 = PhotoUtil.toBase64(destFile, (Activity) context);
                    return OSSManagerV2.getInstance().uploadFile(OssBizSceneEnum.Scene.ETC_WITHDRAW_DEPOSIT, imageLocalPath);
                })
                .subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).subscribe(upLoadFileInfo -> {
            ldata.postValue(HttpResult.createSuccess(upLoadFileInfo));
        }, throwable -> {            ldata.postValue(HttpResult.createError(0, "上传文件失败"));        });
        return ldata;
    }

    public void downloadFile(Context mContext, String url) {
        DownloadManager manager = new DownloadManager();
        String type = manager.getTypeFromUrl(url).toLowerCase();
        // Naming the file by the MD5 of the url gives each url one stable cache name. A second
        // call for the same url then finds the existing file and skips the network.
        String fileName = MD5Uitls.encode(url) + "." + type;
        String downPath = manager.getDefaultFolder(mContext).getPath();
        File file = new File(downPath + "/" + fileName);
        DownloadBean downloadBean = new DownloadBean();
        downloadBean.url = url;
        // Cache hit: status 2 is posted at once without starting DownloadManager.
        if (file.exists()) {//如果文件存在 直接返回结果
            downloadBean.status = 2;
            downloadBean.path = file.getPath();
            ldDownload.postValue(downloadBean);
        } else {
            // The one DownloadBean is mutated and reposted by each callback. Because postValue can
            // merge posts made before the main thread runs, observers may see only the latest
            // status.
            manager.download(url, downPath, fileName, new DownloadManager.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    downloadBean.status = 2;
                    downloadBean.path = path;
                    ldDownload.postValue(downloadBean);
                }
                @Override
                public void onDownloading(int progress) {
                    downloadBean.status = 1;
                    ldDownload.postValue(downloadBean);
                }
                @Override
                public void onDownloadFailed() {
                    downloadBean.status = 0;
                    ldDownload.postValue(downloadBean);
                }
            });
        }
    }

    public int getInvoiceType(String str){
        // The first label maps to 1; the second label and any other text, null included, map to 0.
        if("电子发票".equals(str)){
            return 1;
        }else if("纸质发票".equals(str)){
            return 0;
        }
        return 0;
    }

    /**
     * 查询结算信息
     */
    public MutableLiveData<HttpResult<Map<String, String>>> querySettlementStatistics() {
        // Each query builds its service observable and hands it, together with this view model, to
        // reqLD, which supplies the returned LiveData. The application context is used, so no
        // screen context is needed.
        MutableLiveData<HttpResult<Map<String, String>>> liveData = Api.getInstance(MyApplication.getContext()).reqLD(Api.getInstance(MyApplication.getContext()).getService().querySettlementStatistics(), this);
        return liveData;
    }

    public MutableLiveData<HttpResult<WithdrawalRecordBean>> queryWithdrawalRecordDetails(String settleId) {
        MutableLiveData<HttpResult<WithdrawalRecordBean>> liveData = Api.getInstance(MyApplication.getContext()).reqLD(Api.getInstance(MyApplication.getContext()).getService().queryWithdrawalRecordDetails(settleId), this);
        return liveData;
    }

    public MutableLiveData<HttpResult<WithdrawalRecordBean>> queryWithdrawalPaymentResults(String settleId) {
        MutableLiveData<HttpResult<WithdrawalRecordBean>> liveData = Api.getInstance(MyApplication.getContext()).reqLD(Api.getInstance(MyApplication.getContext()).getService().queryWithdrawalPaymentResults(settleId), this);
        return liveData;
    }

    public MutableLiveData<HttpResult<Object>> cancelWithdrawal(String settleId) {
        MutableLiveData<HttpResult<Object>> liveData = Api.getInstance(MyApplication.getContext()).reqLD(Api.getInstance(MyApplication.getContext()).getService().cancelWithdrawal(settleId), this);
        return liveData;
    }

    /**
     * 提交提现
     */
    public MutableLiveData<HttpResult<WithdrawalRecordBean>> submitWithdrawa(WithdrawalRecordBean withdrawalRecordBean) {
        MutableLiveData<HttpResult<WithdrawalRecordBean>> liveData = Api.getInstance(MyApplication.getContext()).reqLD(Api.getInstance(MyApplication.getContext()).getService().submitWithdrawa(withdrawalRecordBean), this);
        return liveData;
    }

    /**
     * 检查是否可提现
     */
    public MutableLiveData<HttpResult<CheckWithdrawaRes>> checkWithdrawa(List<String> settleIds) {
        MutableLiveData<HttpResult<CheckWithdrawaRes>> liveData = Api.getInstance(MyApplication.getContext()).reqLD(Api.getInstance(MyApplication.getContext()).getService().checkWithdrawa(settleIds), this);
        return liveData;
    }

}
