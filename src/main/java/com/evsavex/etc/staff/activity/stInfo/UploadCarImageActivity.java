/*
 * Lets staff attach two vehicle photos, front and handle, to an order, then move on to OBU
 * activation. Tapping an image stores a request code in reqCode and opens a picker dialog. The
 * picked image is compressed and uploaded to object storage, then its public URL is sent to the
 * server through uploadPicture. Only when that call succeeds is urlCarFront or urlCarHandle filled
 * in, and the next button needs both before it routes to OBUActivationReadyActivity. When the
 * intent carries no userId, netGetOwnerInfo loads the order ids and owner data that uploadPicture
 * sends.
 */
package com.evsavex.etc.staff.activity.stInfo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.base.library.manager.GlideApp;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.activity.BaseUploadPhotoActivity;
import com.evsavex.etc.staff.bean.OwnerInfo;
import com.evsavex.etc.staff.databinding.ActivityUploadCarImageBinding;
import com.evsavex.etc.staff.dialog.UploadPhotoDialog;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.responses.QueryOwnerRes;
import com.evsavex.etc.staff.utils.PhotoUtil;
import com.evsavex.etc.staff.utils.UploadUtils;
import com.lzy.imagepicker.bean.ImageItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadCarImageActivity extends BaseUploadPhotoActivity {
    String obuOrderId;
    String userOrderId;
    String thirdOrderId;
    String etcOrderId;
    String userId;
    /**
     * Set by showCarCardDialog to 21 or 22 before the dialog opens. uploadPhoto reads it later to
     * decide which slot the picked image fills.
     */
    int reqCode;
    /**
     * Stays null until the server accepts the photo in uploadPicture with type 31. The close
     * button resets it to null, and the next button checks it.
     */
    String urlCarFront;
    String urlCarHandle;
    /**
     * Comes from the intent or from netGetOwnerInfo, and may be null. Each successful upload
     * overwrites its obuOrderId, so the next screen gets the latest value.
     */
    OwnerInfo ownerInfo;

    ActivityUploadCarImageBinding viewBinding;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        viewBinding = (ActivityUploadCarImageBinding) getContentViewBinding();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_upload_car_image;
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        setTitle("\u4e0a\u4f20\u8f66\u8f86\u7167\u7247");
        userOrderId = getIntentString("userOrderId");
        thirdOrderId = getIntentString("thirdOrderId");
        etcOrderId = getIntentString("etcOrderId");
        userId = getIntentString("userId");
        // If this is null, the next button forwards cardType from the intent instead.
        ownerInfo = (OwnerInfo) getIntentParcelable("ownerInfo");
        viewBinding.ivCarFront.setOnClickListener(v -> showCarCardDialog(REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT));
        viewBinding.ivCarHandle.setOnClickListener(v -> showCarCardDialog(REQUEST_CODE_DRIVING_LICENSE_CAR_HANDLE));
        // Clears both the local path and the registered URL, so the next button blocks again until
        // a new front photo is accepted.
        viewBinding.ivCloseCarFront.setOnClickListener(v -> {
            imgCarFront = null;
            urlCarFront = null;
            GlideApp.with(mContext).load(R.mipmap.image_front_car)
                    .placeholder(R.mipmap.image_transport)
                    .error(R.mipmap.image_transport)
                    .into(viewBinding.ivCarFront);
        });
        viewBinding.ivCloseCarHandle.setOnClickListener(v -> {
            imgCarHandle = null;
            urlCarHandle = null;
            GlideApp.with(mContext).load(R.mipmap.image_car_handle)
                    .placeholder(R.mipmap.image_transport)
                    .error(R.mipmap.image_transport)
                    .into(viewBinding.ivCarHandle);
        });
        viewBinding.btnNext.setOnClickListener(v -> {
            if (urlCarFront == null) {
                ToastManager.showMessage(this, "\u8bf7\u4e0a\u4f20\u8f66\u5934\u7167");
                return;
            }
            if (urlCarHandle == null) {
                ToastManager.showMessage(this, "\u8bf7\u4e0a\u4f20\u8f66\u6863\u7167");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("userOrderId", userOrderId);
            // The owner object and its cardType are forwarded when present. Otherwise cardType is
            // copied unchanged from this screen's intent.
            if(ownerInfo != null){
                bundle.putParcelable("ownerInfo",ownerInfo);
                bundle.putString("cardType",ownerInfo.cardType);
            }else{
                bundle.putString("cardType",getIntentString("cardType"));
            }
            bundle.putInt("obuhandle", getIntentInt("obuhandle"));
            RouterManager.next(this, OBUActivationReadyActivity.class, bundle);
            // Finishing removes this screen, so going back from the next screen skips it.
            finish();
        });
        // uploadPicture reads etcOrderId, thirdOrderId and userId, so these keep their intent
        // values until this query returns and replaces them.
        if (TextUtils.isEmpty(userId)) netGetOwnerInfo(userOrderId);
    }

    /**
     * The code is saved before the dialog opens because the picked images arrive later through the
     * base class callback into uploadPhoto.
     */
    private void showCarCardDialog(int requestCode) {
        reqCode = requestCode;
        UploadPhotoDialog dialog = new UploadPhotoDialog(this, mListener);
        dialog.show();
    }

    @Override
    protected void dismissDialog() {

    }

    @Override
    protected void uploadPhoto(List<ImageItem> images) {
        // Only the first picked image is used. It is compressed here and compressed again to JPEG
        // inside the upload methods.
        File file = PhotoUtil.compress(new File(images.get(0).path), this);
        // A reqCode other than 21 or 22 uploads nothing.
        if (reqCode == REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT) {
            uploadImageCarFront(file.getPath());
        } else if (reqCode == REQUEST_CODE_DRIVING_LICENSE_CAR_HANDLE) {
            uploadImageCarHandle(file.getPath());
        }
    }

    /**
     * These hold the absolute path of the JPEG copy. doOnNext sets each one before flatMap reads
     * it, so the uploaded file and the Glide preview are both the compressed copy.
     */
    String imgCarFront, imgCarHandle;

    public void uploadImageCarFront(String mPhotoPath) {
        if (StringUtils.isEmpty(mPhotoPath)) {
            return;
        }
        this.showLoadingDialog();
        // Compression and upload run on the io scheduler, and the result comes back on the main
        // thread. The upload emits the object key, which becomes the public URL passed to
        // uploadPicture. The subscription is added to disposables held by the base class.
        disposables.add(new Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(mPhotoPath))
                .doOnNext(file -> imgCarFront = file.getAbsolutePath())
                .flatMap(file -> UploadUtils.uploadFile(mContext, imgCarFront, "sample-bucket"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectKey -> {
                    // public address of the uploaded object
                    String url = "https://sample-bucket.example/" + objectKey;
                    GlideApp.with(mContext).load(imgCarFront)
                            .placeholder(R.mipmap.image_front_car)
                            .error(R.mipmap.image_front_car)
                            .into(viewBinding.ivCarFront);
                    // The loading dialog stays open across this second request. uploadPicture
                    // hides it in both of its callbacks.
                    uploadPicture(url, 31);
                }, throwble -> {
                    showMessage("\u56fe\u7247\u6709\u8bef\uff0c\u8bf7\u91cd\u65b0\u4e0a\u4f20");
                    hideLoadingDialog();
                }));
    }

    public void uploadImageCarHandle(String mPhotoPath) {
        if (StringUtils.isEmpty(mPhotoPath)) {
            return;
        }
        this.showLoadingDialog();
        disposables.add(new Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(mPhotoPath))
                .doOnNext(file -> imgCarHandle = file.getAbsolutePath())
                .flatMap(file -> UploadUtils.uploadFile(mContext, imgCarHandle, "sample-bucket"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectKey -> {
                    // public address of the uploaded object
                    String url = "https://sample-bucket.example/" + objectKey;
                    GlideApp.with(mContext).load(imgCarHandle)
                            .placeholder(R.mipmap.image_car_handle)
                            .error(R.mipmap.image_car_handle)
                            .into(viewBinding.ivCarHandle);
                    uploadPicture(url, 32);
                }, throwble -> {
                    // Puts the sample handle image back, because the failed photo was never
                    // registered.
                    GlideApp.with(mContext).load(R.mipmap.image_car_handle)
                            .placeholder(R.mipmap.image_car_handle)
                            .error(R.mipmap.image_car_handle)
                            .into(viewBinding.ivCarHandle);
                    showMessage("\u56fe\u7247\u6709\u8bef\uff0c\u8bf7\u91cd\u65b0\u4e0a\u4f20");
                    hideLoadingDialog();
                }));
    }

    // type 31: car front photo, 32: car handle photo
    public void uploadPicture(String url, int type) {
        // imageType is sent as a decimal string, for example 31 becomes "31". The ids come from
        // fields filled by the intent or by netGetOwnerInfo.
        final Map<String, String> params = new HashMap<>();
        params.put("etcOrderId", etcOrderId);
        params.put("image", url);
        params.put("imageType", "" + type);
        params.put("orderId", thirdOrderId);
        params.put("userId", userId);
        Api.getInstance(mContext).uploadPicture(params).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String , String> result) {
                hideLoadingDialog();
                // Each accepted photo returns an obuOrderId, which replaces both the field and the
                // copy in ownerInfo.
                String obuOrderIdNew = result.get("obuOrderId");
                obuOrderId = obuOrderIdNew;
                if (ownerInfo != null) {
                    ownerInfo.obuOrderId = obuOrderIdNew;
                }
                // Only 31 and 32 are ever passed, so any other value is treated as the handle
                // photo.
                if (type == 31) {
                    urlCarFront = url;
                } else {
                    urlCarHandle = url;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                // The preview was already switched to the new local image, so on failure it is
                // reverted. It shows the last registered URL if there is one, otherwise the sample
                // picture, while urlCarFront and urlCarHandle stay as they were.
                if (type == 31 && urlCarFront != null) {
                    GlideApp.with(mContext).load(urlCarFront)
                            .placeholder(R.mipmap.image_front_car)
                            .error(R.mipmap.image_front_car)
                            .into(viewBinding.ivCarFront);
                } else if (type == 31 && urlCarFront == null) {
                    GlideApp.with(mContext).load(R.mipmap.image_front_car)
                            .placeholder(R.mipmap.image_front_car)
                            .error(R.mipmap.image_front_car)
                            .into(viewBinding.ivCarFront);
                } else if (type == 32 && urlCarHandle != null) {
                    GlideApp.with(mContext).load(urlCarHandle)
                            .placeholder(R.mipmap.image_car_handle)
                            .error(R.mipmap.image_car_handle)
                            .into(viewBinding.ivCarHandle);
                } else if (type == 32 && urlCarHandle == null) {
                    GlideApp.with(mContext).load(R.mipmap.image_car_handle)
                            .placeholder(R.mipmap.image_car_handle)
                            .error(R.mipmap.image_car_handle)
                            .into(viewBinding.ivCarHandle);
                }
                showMessage("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25");
            }
        });
    }

    public void netGetOwnerInfo(String userOrderId) {
        showLoadingDialog();
        Api.getInstance(this).queryOwnerInfo(userOrderId).subscribe(new FilterSubscriber<QueryOwnerRes>(this) {
            @Override
            public void onNext(QueryOwnerRes queryOwnerRes) {
                hideDialog();
                // When a driver object is present, the personal fields and etcCustomerId are
                // copied from the driver onto trucks. Otherwise only the top-level etcCustomerId
                // is copied.
                if (queryOwnerRes.driver != null) {
                    queryOwnerRes.trucks.name = queryOwnerRes.driver.name;
                    queryOwnerRes.trucks.idCard = queryOwnerRes.driver.idCard;
                    queryOwnerRes.trucks.mobileNumber = queryOwnerRes.driver.mobileNumber;
                    queryOwnerRes.trucks.idUrlUp = queryOwnerRes.driver.idUrlUp;
                    queryOwnerRes.trucks.idUrlDown = queryOwnerRes.driver.idUrlDown;
                    queryOwnerRes.trucks.address = queryOwnerRes.driver.address;
                    queryOwnerRes.trucks.ocrName = queryOwnerRes.driver.ocrName;
                    queryOwnerRes.trucks.ocrIdCard = queryOwnerRes.driver.ocrIdCard;
                    queryOwnerRes.trucks.etcCustomerId = queryOwnerRes.driver.etcCustomerId;
                }else{
                    queryOwnerRes.trucks.etcCustomerId = queryOwnerRes.etcCustomerId;
                }
                // Order-level ids are copied onto trucks so that ownerInfo alone carries
                // everything the next screen and the uploads need.
                queryOwnerRes.trucks.etcOrderId = queryOwnerRes.etcOrderId;
                queryOwnerRes.trucks.userOrderId = queryOwnerRes.userOrderId;
                queryOwnerRes.trucks.thirdUserId = queryOwnerRes.thirdUserId;
                queryOwnerRes.trucks.obuOrderId = queryOwnerRes.obuOrderId;
                queryOwnerRes.trucks.cardType = queryOwnerRes.cardType;
                queryOwnerRes.trucks.thirdOrderId = queryOwnerRes.thirdOrderId;
                queryOwnerRes.trucks.creditCode = queryOwnerRes.creditCode;
                queryOwnerRes.trucks.strategyId = queryOwnerRes.strategyId;
                queryOwnerRes.trucks.strategyName = queryOwnerRes.strategyName;

                // From here on, uploadPicture sends the server's etcOrderId, thirdOrderId and
                // thirdUserId instead of the intent values.
                ownerInfo = queryOwnerRes.trucks;
                etcOrderId = ownerInfo.etcOrderId;
                obuOrderId = ownerInfo.obuOrderId;
                thirdOrderId = ownerInfo.thirdOrderId;
                userId = ownerInfo.thirdUserId;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Without order data this screen cannot register photos, so it closes.
                finish();
                hideDialog();
                showMessage("\u83b7\u53d6\u8ba2\u5355\u4fe1\u606f\u5931\u8d25");
            }
        });
    }

    /**
     * These request codes only choose the image slot on this screen. They are separate from the
     * imageType values 31 and 32 sent to the server.
     */
    static final int REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT = 21;
    static final int REQUEST_CODE_DRIVING_LICENSE_CAR_HANDLE = 22;
}
