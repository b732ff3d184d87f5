/*
 * Collects a front photo of the vehicle for an OBU change order, submits it and then opens the
 * activation-ready screen. A picked image is compressed, compressed again to JPEG and uploaded. A
 * successful upload stores both the local path and the remote URL, and the close button clears
 * both. When the screen opens, it quietly looks up the OBU order number. Next needs a photo; it
 * submits at once if the order number is known, or otherwise repeats the lookup with feedback and
 * submits once the number is found. The submission carries the ids, the business type, the photo
 * as Base64 and its URL.
 */
package com.evsavex.etc.staff.activity.zs_obuchange;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.base.library.manager.GlideApp;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.activity.BaseUploadPhotoActivity;
import com.evsavex.etc.staff.activity.zs_activation.ZSOBUActivationReadyActivity;
import com.evsavex.etc.staff.bean.OBUHandle;
import com.evsavex.etc.staff.databinding.ActivityZsUploadCarImageBinding;
import com.evsavex.etc.staff.dialog.UploadPhotoDialog;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.responses.ZsIssueStateRes;
import com.evsavex.etc.staff.utils.PhotoUtil;
import com.evsavex.etc.staff.utils.UploadUtils;
import com.lzy.imagepicker.bean.ImageItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 上传车辆照片页面
 */
public class ZsObuChangeUploadCarImageActivity extends BaseUploadPhotoActivity {

    /**
     * reqCode records which of these codes opened the picker; uploadPhoto sends only the
     * front-photo code on to an upload.
     */
    static final int REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT = 21; // 车辆照片正面
    static final int REQUEST_CODE_DRIVING_LICENSE_CAR_HANDLE = 22; // 手持车辆照片

    int reqCode;
    /**
     * Local path and remote URL of the last uploaded front photo; both stay null until an upload
     * succeeds and go back to null when the photo is cleared.
     */
    String imgCarFront, urlCarFront;
    ActivityZsUploadCarImageBinding viewBinding;
    /**
     * orderNo stays null until getZsOrderDetails finds an obuOrderNo.
     */
    String orderNo, recordId, etcOrderId, vehiclePlate, colorCode, bussType;
    OBUHandle obuHandle;

    @Override
    public int getContentView() {
        return R.layout.activity_zs_upload_car_image;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        viewBinding = (ActivityZsUploadCarImageBinding) getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        setTitle("上传车头照");
        //车辆照片正面
        viewBinding.ivCarFront.setOnClickListener(v -> {
            showCarCardDialog(REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT);
        });
        viewBinding.ivCloseCarFront.setOnClickListener(v -> {
            imgCarFront = null;
            urlCarFront = null;
            // Shows the sample front-car image again, with image_transport as placeholder and
            // error image.
            GlideApp.with(mContext).load(R.mipmap.image_front_car_zs).placeholder(R.mipmap.image_transport).error(R.mipmap.image_transport).into(viewBinding.ivCarFront);
        });

        viewBinding.btnNext.setOnClickListener(v -> {
            // Both values must be set, which happens only after a successful upload.
            if (urlCarFront == null || imgCarFront == null) {
                ToastManager.showMessage(this, "请上传车头照");
                return;
            }
            // orderNo can still be null if the lookup at open has not replied yet or found no
            // number, so Next tries again with feedback before submitting.
            if (orderNo == null) {
                getZsOrderDetails(true, etcOrderId, vehiclePlate, colorCode, bussType);
            } else {
                uploadPicture();
            }
        });
        recordId = getIntentString("recordId");
        etcOrderId = getIntentString("etcOrderId");
        vehiclePlate = getIntentString("vehiclePlate");
        colorCode = getIntentString("colorCode");
        // Same ordinal lookup as on the other screens: an out-of-range obuhandle throws
        // ArrayIndexOutOfBoundsException.
        obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];
        // The same business type goes to both the issue-state lookup and the photo submission.
        bussType = "2";//OBU更换

        // isSend false means no loading dialog, no error message and no submission; the call only
        // fills orderNo.
        getZsOrderDetails(false, etcOrderId, vehiclePlate, colorCode, bussType);
    }

    private void showCarCardDialog(int requestCode) {
        // Set before the dialog opens, because uploadPhoto reads it when the picker returns.
        reqCode = requestCode;
        new UploadPhotoDialog(this, mListener).show();
    }

    @Override
    protected void dismissDialog() {
    }

    @Override
    protected void uploadPhoto(List<ImageItem> images) {
        // Only the first selected image is used; it is compressed here by PhotoUtil and again to
        // JPEG in uploadImageCarFront.
        String imagePath = images.get(0).path;
        File file = PhotoUtil.compress(new File(imagePath), this, 60, 600, 600);
        File compressedImageFile = file;
        if (reqCode == REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT) {
            uploadImageCarFront(compressedImageFile.getPath());
        }
    }

    /**
     * 上传车辆照片正面
     */
    public void uploadImageCarFront(String img) {
        // An empty path is ignored without showing the loading dialog.
        if (!StringUtils.isEmpty(img)) {
            showLoadingDialog();
            // Compresses to JPEG, records the local path, then uploads that file, with work on the
            // io thread and results on the main thread. imgCarFront is set only when the upload
            // succeeds, so it and urlCarFront always describe the same file.
            final String[] pendingPath = new String[1];
            // The flatMap parameter is the compressed File despite its name; the upload reads its
            // path through pendingPath, and the object key comes from uploadFile's result.
            disposables.add(new Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .compressToFileAsFlowable(new File(img))
                    .doOnNext(file -> pendingPath[0] = file.getAbsolutePath())
                    .flatMap(objectKey -> UploadUtils.uploadFile(mContext, pendingPath[0], "demo-bucket"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(objectKey -> {
                        imgCarFront = pendingPath[0];
                        // The remote URL is the fixed bucket prefix followed by the object key
                        // that the upload returned.
                        urlCarFront = "https://demo-bucket.oss.example/" + objectKey;
                        GlideApp.with(mContext).load(imgCarFront).placeholder(R.mipmap.image_front_car_zs).error(R.mipmap.image_front_car_zs).into(viewBinding.ivCarFront);
                        hideLoadingDialog();
                    }, throwable -> {
                        showMessage("图片有误，请重新上传");
                        hideLoadingDialog();
                    }));
        }
    }

    public void uploadPicture() {
        Map<String, String> map = new HashMap<>();
        map.put("recordId", recordId);
        map.put("orderNo", orderNo);
        map.put("bussType", bussType);
        map.put("etcOrderId", etcOrderId);
        // The local file is read and encoded only at submit time, so the compressed file must
        // still exist then.
        map.put("picData", PhotoUtil.toBase64(new File(imgCarFront), this));
        map.put("picDataUrl", urlCarFront);

        showLoadingDialog();
        Api.getInstance(mContext).uploadAfterPic(map).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> result) {
                hideLoadingDialog();
                // Forwards the incoming extras unchanged to the activation-ready screen, then
                // closes this one.
                RouterManager.next(ZsObuChangeUploadCarImageActivity.this, ZSOBUActivationReadyActivity.class, getIntent().getExtras());
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                showMessage(error);
            }
        });
    }

    /**
     * 查询obu订单
     */
    public void getZsOrderDetails(boolean isSend, String etcOrderId, String vehiclePlate, String colorCode, String bussType) {
        if (isSend) {
            showLoadingDialog();
        }
        Api.getInstance(this).getIssueState(etcOrderId, vehiclePlate, colorCode, bussType).subscribe(new FilterSubscriber<ZsIssueStateRes>(this) {
            @Override
            public void onNext(ZsIssueStateRes result) {
                // Runs on every reply, including quiet lookups where no dialog was shown.
                hideLoadingDialog();
                if (result != null && result.jsonObject != null) {
                    // orderNo changes only when the reply has a jsonObject; the number is read
                    // from its obuOrderNo entry.
                    orderNo = result.jsonObject.get("obuOrderNo");
                }
                // Only a lookup started from Next continues to submission, or tells the user that
                // the order could not be found.
                if (isSend) {
                    if (orderNo != null) {
                        uploadPicture();
                    } else {
                        showMessage("获取ETC订单信息失败");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                // Failed quiet lookups show nothing; Next will try the lookup again.
                if (isSend) {
                    showMessage(error);
                }
            }
        });
    }
}
