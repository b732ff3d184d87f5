/*
 * Takes a front photo of a truck, compresses and uploads it to get a URL, then submits it for the
 * order and moves on to OBU activation readiness. On start, getZsOrderDetails runs silently to
 * learn the OBU order number. Next requires both imgCarFront and urlCarFront, which a successful
 * upload sets together and the close button clears together. If orderNo is still unknown when Next
 * is tapped, the lookup runs again with a loading dialog and calls uploadPicture once the number
 * is found.
 */
package com.evsavex.etc.staff.activity.zs_truck_activation;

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
import com.evsavex.etc.staff.bean.ZsEtcType;
import com.evsavex.etc.staff.databinding.ActivityZsTruckUploadCarImageBinding;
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

public class ZSTruckUploadCarImageActivity extends BaseUploadPhotoActivity {
    ActivityZsTruckUploadCarImageBinding viewBinding;
    static final int REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT = 21;                //车头照
    static final int REQUEST_CODE_DRIVING_LICENSE_CAR_HANDLE = 22;               //车手持证件照
    String imgCarFront;

    String urlCarFront;

    /**
     * Records which picture slot opened the photo dialog, so that uploadPhoto can route the chosen
     * image when the picker returns.
     */
    int reqCode;

    String etcOrderId, vehiclePlate, colorCode, orderNo, bussType;

    OBUHandle obuHandle;


    @Override
    public int getContentView() {
        return R.layout.activity_zs_truck_upload_car_image;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        viewBinding = getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        setTitle("上传车头照");

        etcOrderId = getIntentString("etcOrderId");
        vehiclePlate = getIntentString("vehiclePlate");
        // Falls back to the "plateNumber" extra when the screen is started without "vehiclePlate".
        if (vehiclePlate == null)
            vehiclePlate = getIntentString("plateNumber");
        colorCode = getIntentString("colorCode");
        orderNo = getIntentString("orderNo");

        // The "obuhandle" extra must hold a valid OBUHandle ordinal; any other index makes
        // values()[...] throw ArrayIndexOutOfBoundsException.
        obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];
        // Fixed business type, used in the first issue-state lookup and in the upload map.
        bussType = "1";

        viewBinding.ivCarFront.setOnClickListener(v -> showCarCardDialog(REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT));

        // Clearing both fields brings back the placeholder and makes Next refuse to continue until
        // a new photo has uploaded.
        viewBinding.ivCloseCarFront.setOnClickListener(v -> {
            imgCarFront = null;
            urlCarFront = null;
            GlideApp.with(mContext)
                    .load(R.mipmap.image_front_car)
                    .placeholder(R.mipmap.image_transport)
                    .error(R.mipmap.image_transport)
                    .into(viewBinding.ivCarFront);
        });

        viewBinding.btnNext.setOnClickListener(
                v -> {
                    if (urlCarFront != null && imgCarFront != null) {
                        // orderNo is still null when the first silent lookup has not returned or
                        // found no "obuOrderNo", so the lookup runs again with a loading dialog
                        // and the upload follows from its onNext.
                        if (orderNo == null) {
                            getZsOrderDetails(true, etcOrderId, vehiclePlate, colorCode, "1");
                        } else {
                            uploadPicture();
                        }
                    } else {
                        ToastManager.showMessage(this, "请上传车头照");
                    }
                });
        // Silent prefetch: no dialog is shown and errors are not shown, and its only effect is to
        // set orderNo.
        getZsOrderDetails(false, etcOrderId, vehiclePlate, colorCode, bussType);
    }

    private void showCarCardDialog(int requestCode) {
        this.reqCode = requestCode;
        UploadPhotoDialog photoDialog = new UploadPhotoDialog(this, mListener);
        photoDialog.show();
    }

    @Override
    protected void uploadPhoto(List<ImageItem> images) {
        // Only the first picked image is used.
        File photoSource = new File(images.get(0).path);

        // The picked file is compressed here with arguments 60, 600 and 600, and then compressed
        // again by Compressor in uploadImageCarFront.
        File neededWaterMarkFile = PhotoUtil
                .compress(photoSource, this, 60, 600, 600);
        if (reqCode == REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT) {
            uploadImageCarFront(neededWaterMarkFile.getPath());
        }
    }

    public void uploadImageCarFront(String imgCarFront) {
        if (StringUtils.isEmpty(imgCarFront)) {
            return;
        }

        showLoadingDialog();
        // A one-element array lets the lambdas record the compressed path, because lambdas can
        // only capture effectively final locals.
        final String[] compressedPath = new String[1];

        // imgCarFront is replaced with the compressed file once it has uploaded. The preview and
        // the later base64 payload therefore use that file, not the picked original.
        disposables.add(new Compressor(this)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(imgCarFront))
                .doOnNext(file -> compressedPath[0] = file.getAbsolutePath())
                .flatMap(file -> UploadUtils.uploadFile(mContext, compressedPath[0], "zylh-etc"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(str -> {
                    // Assigned on the main thread only after the upload succeeds, so imgCarFront
                    // and urlCarFront always change together.
                    this.imgCarFront = compressedPath[0];
                    urlCarFront = "https://uploads.example/" + str;
                    //显示图片
                    GlideApp.with(mContext)
                            .load(this.imgCarFront)
                            .placeholder(R.mipmap.image_front_car)
                            .error(R.mipmap.image_front_car)
                            .into(viewBinding.ivCarFront);
                    hideLoadingDialog();
                }, throwable -> {
                    showMessage("图片有误，请重新上传");
                    hideLoadingDialog();
                }));
    }

    @Override
    protected void dismissDialog() {
    }

    /**
     * Needs imgCarFront to point at a readable file, because it is read into base64 for "picData",
     * and needs orderNo to be set. The URL from the earlier upload is sent as well.
     */
    public void uploadPicture() {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("bussType", bussType);
        map.put("etcOrderId", etcOrderId);
        map.put("picData", PhotoUtil.toBase64(new File(imgCarFront), this));
        map.put("picDataUrl", urlCarFront);

        showLoadingDialog();
        Api.getInstance(mContext)
                .ZsTruckUploadVehiclePic(map)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> response) {
                        hideLoadingDialog();
                        // Forwards the incoming extras and adds the truck ordinal of ZsEtcType,
                        // which the activation-ready screen receives as "zsEtcType".
                        Bundle bundle = getIntent().getExtras();
                        bundle.putInt("zsEtcType", ZsEtcType.truck.ordinal());
                        RouterManager.next(ZSTruckUploadCarImageActivity.this, ZSOBUActivationReadyActivity.class, bundle);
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
     * With isShowWating false this only refreshes orderNo. With it true, a loading dialog is
     * shown, and the upload follows only if an order number was found; otherwise a failure message
     * is shown.
     */
    public void getZsOrderDetails(boolean isShowWating, String orderid, String licensePlate, String colorCode, String businessType) {
        if (isShowWating)
            showLoadingDialog();
        Api.getInstance(this).getZsTruckIssueState(orderid, licensePlate, colorCode, businessType)
                .subscribe(new FilterSubscriber<ZsIssueStateRes>(this) {
                    @Override
                    public void onNext(ZsIssueStateRes response) {
                        hideLoadingDialog();
                        if (response != null && response.jsonObject != null) {
                            // Replaces orderNo with whatever "obuOrderNo" holds, which may be null
                            // when the key is absent.
                            orderNo = response.jsonObject.get("obuOrderNo");
                        }

                        if (isShowWating) {
                            if (orderNo != null)
                                uploadPicture();
                            else
                                showMessage("获取ETC订单信息失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        if (isShowWating)
                            showMessage(error);
                    }
                });
    }


}
