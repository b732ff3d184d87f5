/*
 * Lets the user pick and upload two vehicle photos, one per image slot, before moving on in an OBU
 * change flow. A tap on either slot stores which slot is active in reqCode and opens the photo
 * dialog, and the base class then hands the chosen images to uploadPhoto, which routes them to
 * that slot's upload method. Each upload compresses the file to JPEG and sends it to object
 * storage off the main thread. It then reports the returned key to the server through
 * uploadPicture, and only that call's success fills the url fields. The next button checks those
 * url fields and forwards the intent extras to the activation screen.
 */
package com.evsavex.etc.app.activity.st_obuchange;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.base.library.manager.GlideApp;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.BaseUploadPhotoActivity;
import com.evsavex.etc.app.activity.stInfo.OBUActivationReadyActivity;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.databinding.ActivityUploadCarImageBinding;
import com.evsavex.etc.app.dialog.UploadPhotoDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.utils.PhotoUtil;
import com.evsavex.etc.common.config.OssBizSceneEnum;
import com.evsavex.etc.common.manager.OSSManagerV2;
import com.lzy.imagepicker.bean.ImageItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ObuChangeUploadImageActivity extends BaseUploadPhotoActivity {
    /**
     * Request codes kept in reqCode to tell which slot a picked photo belongs to; they are only
     * compared inside this class.
     */
    final static int REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT = 21;
    final static int REQUEST_CODE_DRIVING_LICENSE_CAR_HANDLE = 22;

    ActivityUploadCarImageBinding viewBinding;

    /**
     * Local paths of the compressed JPEGs, set before the storage upload and used to show the
     * preview.
     */
    String imgCarFront;
    String imgCarHandle;
    /**
     * Uploaded URLs and storage keys, set only after the server accepts the key; the next button
     * needs both URLs to be non-null.
     */
    String urlCarFront;
    String urlCarHandle;
    String urlCarFrontKey;
    String urlCarHandleKey;
    /**
     * Slot of the most recently opened dialog; tapping the other slot before a pick finishes
     * overwrites it.
     */
    int reqCode;
    String recordId;
    String thirdAfterOrderId;
    /**
     * Holds the compress-and-upload chains so onDestroy can cancel them before they reach the
     * destroyed views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getContentView() {
        return R.layout.activity_upload_car_image;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        viewBinding = (ActivityUploadCarImageBinding) getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        setTitle("上传车辆照片");

        recordId = getIntentString("recordId");
        thirdAfterOrderId = getIntentString("thirdAfterOrderId");

        viewBinding.ivCarFront.setOnClickListener(view -> {
            showCarCardDialog(REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT);
        });
        viewBinding.ivCarHandle.setOnClickListener(view -> {
            showCarCardDialog(REQUEST_CODE_DRIVING_LICENSE_CAR_HANDLE);
        });

        // Clearing the path and URL makes the next button reject the form again until this slot is
        // uploaded anew.
        viewBinding.ivCloseCarFront.setOnClickListener(view -> {
            imgCarFront = null;
            urlCarFront = null;
            GlideApp.with(mContext).load(R.mipmap.image_front_car).placeholder(R.mipmap.image_transport)
                    .error(R.mipmap.image_transport).into(viewBinding.ivCarFront);
        });
        viewBinding.ivCloseCarHandle.setOnClickListener(view -> {
            imgCarHandle = null;
            urlCarHandle = null;
            GlideApp.with(mContext).load(R.mipmap.image_car_handle).placeholder(R.mipmap.image_transport)
                    .error(R.mipmap.image_transport).into(viewBinding.ivCarHandle);
        });

        viewBinding.btnNext.setOnClickListener(view -> {
            if (urlCarFront == null) {
                ToastManager.showMessage(this, "请上传车头照");
            }else if (urlCarHandle == null) {
                ToastManager.showMessage(this, "请上传车档照");
            }else {
                // Reuses the incoming extras, including recordId and thirdAfterOrderId, and adds
                // the ordinal of OBUHandle.ObuChange for the next screen.
                Bundle bundle = getIntent().getExtras();
                bundle.putInt("obuhandle", OBUHandle.ObuChange.ordinal());
                RouterManager.next(this, OBUActivationReadyActivity.class, bundle);
                finish();
            }
        });
    }

    private void showCarCardDialog(int reqCode) {
        this.reqCode = reqCode;
        UploadPhotoDialog dialog = new UploadPhotoDialog(this, mListener);
        dialog.show();
    }

    /**
     * 上传照片
     */
    @Override
    protected void uploadPhoto(List<ImageItem> imageItems) {
        // Expects at least one picked item; only the first one is used.
        File file = new File(imageItems.get(0).path);
        PhotoUtil.compress(file, this);
        // A reqCode that matches neither constant, as before any dialog has opened, uploads
        // nothing.
        if (reqCode == REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT) {
            uploadImageCarFront(imageItems.get(0).path);
        } else if (reqCode == REQUEST_CODE_DRIVING_LICENSE_CAR_HANDLE) {
            uploadImageCarHandle(imageItems.get(0).path);
        }
    }

    public void uploadImageCarFront(String filePath) {
        // Returns before the loading dialog is shown, so an empty path leaves the screen
        // unchanged.
        if (StringUtils.isEmpty(filePath)) {
            return;
        }
        showLoadingDialog();
        // Compression emits one file, and its path is saved in imgCarFront before flatMap reads
        // that field, so the storage upload sends the compressed copy and not the original.
        disposables.add(new Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFileAsFlowable(new File(filePath))
                .doOnNext(file -> this.imgCarFront = file.getAbsolutePath())
                .flatMap(file -> OSSManagerV2.getInstance().uploadFile(OssBizSceneEnum.Scene.PUBLISH_IDENTITY_INFO, this.imgCarFront, null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    GlideApp.with(mContext).load(imgCarFront).placeholder(R.mipmap.image_front_car).error(R.mipmap.image_front_car)
                            .into(viewBinding.ivCarFront);
                    // The loading dialog stays up here, and uploadPicture hides it once the server
                    // answers; type 31 later routes the result into the front fields.
                    uploadPicture(result.uploadPath, result.uploadKey, 31);
                }, throwable -> {
                    // On a compression or storage failure the front preview keeps whatever it
                    // showed and no url field changes.
                    showMessage("图片有误，请重新上传");
                    hideLoadingDialog();
                }));
    }

    public void uploadImageCarHandle(String filePath) {
        if (StringUtils.isEmpty(filePath)) {
            return;
        }
        showLoadingDialog();
        // Same chain as the front upload, but it writes imgCarHandle and reports type 32.
        disposables.add(new Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFileAsFlowable(new File(filePath))
                .doOnNext(file -> this.imgCarHandle = file.getAbsolutePath())
                .flatMap(file -> OSSManagerV2.getInstance().uploadFile(OssBizSceneEnum.Scene.PUBLISH_IDENTITY_INFO, this.imgCarHandle, null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    GlideApp.with(mContext).load(imgCarHandle).placeholder(R.mipmap.image_car_handle).error(R.mipmap.image_car_handle)
                            .into(viewBinding.ivCarHandle);
                    uploadPicture(result.uploadPath, result.uploadKey, 32);
                }, throwable -> {
                    // Unlike the front path, a failure here resets the preview to the default
                    // handle image.
                    GlideApp.with(mContext).load(R.mipmap.image_car_handle).placeholder(R.mipmap.image_car_handle).error(R.mipmap.image_car_handle)
                            .into(viewBinding.ivCarHandle);
                    showMessage("图片有误，请重新上传");
                    hideLoadingDialog();
                }));
    }

    /**
     * 上传图片标识到服务器
     */
    public void uploadPicture(String url, String key, int type) {
        // The body carries the storage key, not the URL; the URL is kept only locally, for the
        // preview and the next-step check.
        Map<String, String> body = new HashMap<>();
        body.put("imgCode", key);
        // The type is sent as a string, so 31 becomes "31".
        body.put("type", type + "");
        body.put("recordId", recordId);
        body.put("thirdAfterOrderId", thirdAfterOrderId);
        Api.getInstance(mContext).uploadAfterActivationPicture(body).subscribe(new FilterSubscriber<String>(mContext) {
            @Override
            public void onNext(String obuOrderId) {
                hideLoadingDialog();
                // Any type other than 31 fills the handle fields, which is where 32 lands.
                if (type == 31) {
                    urlCarFront = url;
                    urlCarFrontKey = key;
                } else {
                    urlCarHandle = url;
                    urlCarHandleKey = key;
                }
            }

            @Override
            public void onError(Throwable e) {
                // The super call runs first, so the subscriber's own error handling happens before
                // the preview is reset.
                super.onError(e);
                hideLoadingDialog();
                // Shows the previously accepted URL if there is one, otherwise the default image;
                // either way the just-compressed local preview is replaced.
                if (type == 31 && urlCarFront != null) {
                    GlideApp.with(mContext).load(urlCarFront).placeholder(R.mipmap.image_front_car).error(R.mipmap.image_front_car)
                            .into(viewBinding.ivCarFront);

                } else if (type == 31 && urlCarFront == null) {
                    GlideApp.with(mContext).load(R.mipmap.image_front_car).placeholder(R.mipmap.image_front_car).error(R.mipmap.image_front_car)
                            .into(viewBinding.ivCarFront);
                }else if (type == 32 && urlCarHandle != null) {
                    GlideApp.with(mContext).load(urlCarHandle).placeholder(R.mipmap.image_car_handle).error(R.mipmap.image_car_handle)
                            .into(viewBinding.ivCarHandle);
                }else if (type == 32 && urlCarHandle == null){
                    GlideApp.with(mContext).load(R.mipmap.image_car_handle).placeholder(R.mipmap.image_car_handle).error(R.mipmap.image_car_handle)
                            .into(viewBinding.ivCarHandle);
                }
                showMessage("图片上传失败");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing before super cancels pending compression and storage uploads; the server call
        // in uploadPicture is not held in this container.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void dismissDialog() {
    }
}
