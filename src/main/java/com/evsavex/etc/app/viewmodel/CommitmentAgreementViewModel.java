/*
 * Uploads an image picked for a commitment agreement and signs the agreement for a person or for
 * an enterprise. uploadImage compresses the original file to JPEG, compresses it again with
 * PhotoUtil, and records the resulting path and Base64 text on the given UploadFileInfo. It then
 * uploads the file through OSSManagerV2 for the given scene, running the work on the IO scheduler
 * and reporting the outcome on a new LiveData as a success or error HttpResult. The signing calls
 * hand their service requests to Api.reqLD together with this view model.
 */
package com.evsavex.etc.app.viewmodel;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.HttpResult;
import com.base.library.utils.Compressor;
import com.evsavex.etc.staff.app.MyApplication;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.app.responses.ApplySignRes;
import com.evsavex.etc.staff.utils.PhotoUtil;
import com.evsavex.etc.common.bean.UploadFileInfo;
import com.evsavex.etc.common.config.OssBizSceneEnum;
import com.evsavex.etc.common.manager.OSSManagerV2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CommitmentAgreementViewModel extends BaseViewModel {
    /**
     * Held by the view model for the caller, and the getter returns this same list, not a copy.
     */
    List<UploadFileInfo> listUploadFile = new ArrayList<>();

    public List<UploadFileInfo> getListUploadFile() {
        return listUploadFile;
    }

    public LiveData<HttpResult<UploadFileInfo>> uploadImage(OssBizSceneEnum.Scene bizScene, UploadFileInfo uploadFileInfo) {
        // A new LiveData is created per call, so each upload reports on its own.
        MutableLiveData<HttpResult<UploadFileInfo>> ldUpload = new MutableLiveData<>();
        Compressor compressor = new Compressor(MyApplication.getContext());
        // The UploadFileInfo passed in is changed in place: localPath is overwritten after each
        // compression step and base64 is filled in before the upload.
        compressor.setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(uploadFileInfo.localOriginalPath))
                .doOnNext(file -> uploadFileInfo.localPath = file.getAbsolutePath())
                .flatMap(file -> {
                    File file1 = new File(uploadFileInfo.localPath);
                    File compressFile = PhotoUtil.compress(file1, null, MyApplication.getContext());
                    uploadFileInfo.localPath = compressFile.getAbsolutePath();
                    uploadFileInfo.base64 = PhotoUtil.toBase64(compressFile, MyApplication.getContext());
                    return OSSManagerV2.getInstance().uploadFile(bizScene, uploadFileInfo);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    ldUpload.postValue(HttpResult.createSuccess(data));
                }, t -> {
                    // Any failure in compression or upload gives the same error, with code 0 and a
                    // fixed message.
                    ldUpload.postValue(HttpResult.createError(0, "上传文件失败"));
                });
        return ldUpload;
    }

    public MutableLiveData<HttpResult<ApplySignRes>> signCommitmentAgreement(String emId) {
        return Api.getInstance(MyApplication.getContext()).reqLD(Api.getInstance(MyApplication.getContext()).getService().signCommitmentAgreement(emId), this);
    }

    public MutableLiveData<HttpResult<Object>> signCommitmentAgreementForEnterprise(String complianceAgreementUrl) {
        return Api.getInstance(MyApplication.getContext()).reqLD(Api.getInstance(MyApplication.getContext()).getService().signCommitmentAgreementForEnterprise(complianceAgreementUrl), this);
    }

}
