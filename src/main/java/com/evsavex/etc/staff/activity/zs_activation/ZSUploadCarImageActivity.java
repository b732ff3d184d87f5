/*
 * Collects one front-of-vehicle photo for an ETC order and submits it. At start it reads the order
 * and plate data from the intent and silently asks getIssueState for the OBU order number. Picking
 * a photo compresses it and uploads it, then keeps both the local path and a URL built from the
 * returned key. The close icon clears both and restores the sample image. The next button needs
 * both; if the order number is still missing it fetches that first. It then posts the photo as
 * Base64 with its URL, forwards all incoming extras to ZSOBUActivationReadyActivity and closes
 * this page.
 */
package com.evsavex.etc.staff.activity.zs_activation;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.base.library.manager.GlideApp;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.activity.BaseUploadPhotoActivity;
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

public class ZSUploadCarImageActivity extends BaseUploadPhotoActivity {

    ActivityZsUploadCarImageBinding viewBinding;
    /**
     * uploadPhoto compares reqCode with this value; only a match starts the front-photo upload.
     */
    static final int REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT = 0x15;
    static final int REQUEST_CODE_DRIVING_LICENSE_CAR_HANDLE = 0x16;

    OBUHandle obuHandle;

    /**
     * Set by showCarCardDialog before the picker opens and read in uploadPhoto when the result
     * comes back.
     */
    int reqCode;
    String etcOrderId;
    String vehiclePlate;
    String colorCode;

    /**
     * Null until the "orderNo" extra or a getIssueState response supplies it; the next button
     * picks its path from whether it is set.
     */
    String orderNo; //ETC订单编号
    /**
     * Fixed to "1" in initContentData and sent with both the issue-state query and the photo
     * upload.
     */
    String bussType;

    /**
     * Local path of the compressed photo; it is set together with urlCarFront on a successful
     * upload and cleared together with it by the close icon.
     */
    String imgCarFront;
    String urlCarFront;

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

        etcOrderId = getIntentString("etcOrderId");
        vehiclePlate = getIntentString("vehiclePlate");
        colorCode = getIntentString("colorCode");
        orderNo = getIntentString("orderNo");

        // Falls back to the "plateNumber" extra when "vehiclePlate" is absent.
        if(vehiclePlate == null) {
            vehiclePlate = getIntentString("plateNumber");
        }

        // The "obuhandle" extra is used as an index into OBUHandle.values(); a value outside the
        // enum's range throws ArrayIndexOutOfBoundsException.
        obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];

        bussType = "1";


        viewBinding.ivCarFront.setOnClickListener(v ->  showCarCardDialog(REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT));

        viewBinding.ivCloseCarFront.setOnClickListener(v -> {
            // Clearing both fields makes the next button refuse until a new photo is uploaded.
            imgCarFront = null;
            urlCarFront = null;
            GlideApp.with(mContext)
                    .load(R.mipmap.image_front_car_zs)
                    .placeholder(R.mipmap.image_transport)
                    .error(R.mipmap.image_transport)
                    .into(viewBinding.ivCarFront);
        });

        viewBinding.btnNext.setOnClickListener(v -> {

            // Both the local file and the remote URL are needed, because uploadPicture sends the
            // file as Base64 and the URL.
            if(urlCarFront == null || imgCarFront == null) {
                ToastManager.showMessage(this,"请上传车头照");
            } else {
                if(orderNo == null) {
                    // The order number is still missing, so it is fetched first with isSend true;
                    // uploadPicture then runs from that callback.
                    getZsOrderDetails(true,etcOrderId, vehiclePlate, colorCode,"1");
                } else {
                    uploadPicture();
                }
            }
        });



        // Silent prefetch: with isSend false no dialog is shown, errors are not reported, and only
        // orderNo is stored.
        getZsOrderDetails(false,etcOrderId, vehiclePlate, colorCode, bussType);
    }

    private void showCarCardDialog(int requestCode) {
        // The request code is stored before the dialog opens so the picked image can be routed in
        // uploadPhoto.
        this.reqCode = requestCode;
        new UploadPhotoDialog(this, mListener).show();
    }

    @Override
    protected void uploadPhoto(List<ImageItem> result) {
        // Only the first picked item is used; it is compressed by PhotoUtil here and again by
        // Compressor in uploadImageCarFront.
        File file = PhotoUtil.compress(new File(result.get(0).path), this, 60, 600, 600);

        if (reqCode == REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT) {
            uploadImageCarFront(file.getPath());
        }
    }

    @Override
    protected void dismissDialog() {
    }

    /**
     * 上传车头照
     *
     * @param imagePath 文件路径
     */
    public void uploadImageCarFront(String imagePath) {
        if (StringUtils.isEmpty(imagePath))
            return;
        showLoadingDialog();
        // A one-element array lets the lambdas share the compressed path: doOnNext records it
        // before flatMap uploads that file.
        final String[] compressedPath = new String[1];

        disposables.add(new Compressor(this)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(imagePath))
                .doOnNext(file -> compressedPath[0] = file.getAbsolutePath())
                .flatMap(file -> UploadUtils.uploadFile(mContext, compressedPath[0], "zylh-etc"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ossKey -> {
                    // The fields change only on success, so a failed upload keeps any earlier
                    // photo and URL.
                    imgCarFront = compressedPath[0];
                    urlCarFront = "https://etc-bucket.oss.example/" + ossKey;
                    GlideApp.with(mContext)
                            .load(imgCarFront)
                            .placeholder(R.mipmap.image_front_car_zs)
                            .error(R.mipmap.image_front_car_zs)
                            .into(viewBinding.ivCarFront);
                    hideLoadingDialog();

                }, throwable -> {
                    showMessage("图片有误，请重新上传");
                    hideLoadingDialog();
                }));


    }


    /**
     * Opens no loading dialog itself; it expects imgCarFront and urlCarFront to be set, which the
     * next button checks.
     */
    public void uploadPicture() {

        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("bussType", bussType);
        params.put("etcOrderId", etcOrderId);
        // The compressed local file is read and sent as Base64 next to its remote URL.
        params.put("picData", PhotoUtil.toBase64(new File(imgCarFront), this));
        params.put("picDataUrl", urlCarFront);


        Api.getInstance(mContext)
                .uploadVehiclePic(params)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> map) {
                        hideLoadingDialog();
                            // Forwards the extras this page received unchanged.
                            Bundle bundle = getIntent().getExtras();
                            RouterManager.next(ZSUploadCarImageActivity.this, ZSOBUActivationReadyActivity.class,bundle);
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
     * 订单详情
     */
    public void getZsOrderDetails(boolean isSend, String etcOrderId, String vehiclePlate, String colorCode,String bussType) {
        // isSend true means the user tapped next: a dialog is shown, errors are reported, and a
        // found order number leads straight to uploadPicture.
        if(isSend) {
            showLoadingDialog();
        }
        Api.getInstance(this)
                .getIssueState(etcOrderId,vehiclePlate,colorCode,bussType)
                .subscribe(new FilterSubscriber<ZsIssueStateRes>(this) {
                    @Override
                    public void onNext(ZsIssueStateRes orderDetailsRes) {
                        hideLoadingDialog();
                        // orderNo is overwritten only when the response has a jsonObject; a
                        // missing "obuOrderNo" key still sets it to null, which blocks the upload
                        // below.
                        if(orderDetailsRes != null && orderDetailsRes.jsonObject != null) {
                            orderNo = orderDetailsRes.jsonObject.get("obuOrderNo");
                        }
                        if(isSend) {
                            if(orderNo != null) {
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
                        if(isSend) {
                            showMessage(error);
                        }
                    }
                });
    }
}
