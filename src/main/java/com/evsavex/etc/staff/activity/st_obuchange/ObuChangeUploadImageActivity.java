/*
 * Lets staff take or pick two vehicle photos, a front photo and a car-handle photo, then compress
 * each one, upload it to file storage and register the resulting URL with the backend before
 * moving on to OBU activation. Tapping an image saves the chosen slot in reqCode and opens
 * UploadPhotoDialog. The base class then calls uploadPhoto with the picked images, and reqCode
 * decides which slot they fill. Each slot keeps two fields: a local compressed path, set during
 * compression, and a remote URL, set only after the backend accepts it. The Next button needs both
 * URLs, so a photo counts only once both uploads have succeeded.
 */
package com.evsavex.etc.staff.activity.st_obuchange;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.base.library.manager.GlideApp;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.activity.BaseUploadPhotoActivity;
import com.evsavex.etc.staff.activity.stInfo.OBUActivationReadyActivity;
import com.evsavex.etc.staff.bean.OBUHandle;
import com.evsavex.etc.staff.databinding.ActivityUploadCarImageBinding;
import com.evsavex.etc.staff.dialog.UploadPhotoDialog;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.utils.PhotoUtil;
import com.evsavex.etc.staff.utils.UploadUtils;
import com.lzy.imagepicker.bean.ImageItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ObuChangeUploadImageActivity extends BaseUploadPhotoActivity {

    /**
     * These request codes mark which slot the dialog was opened for. They are only compared
     * against reqCode in uploadPhoto, so any two distinct values work.
     */
    static final int REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT = 21;
    static final int REQUEST_CODE_DRIVING_LICENSE_CAR_HANDLE = 22;


    ActivityUploadCarImageBinding viewBinding;


    /**
     * imgCarFront holds the path of the local compressed file used for the preview. urlCarFront is
     * non-null only after the backend has confirmed the upload, and btnNext checks that field.
     */
    String imgCarFront = null;
    String urlCarFront = null;

    String imgCarHandle = null;
    String urlCarHandle = null;


    /**
     * Both IDs are read once from the launching intent and sent unchanged with every picture
     * registration in uploadPicture.
     */
    String recordId;
    String thirdAfterOrderId;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        viewBinding = (ActivityUploadCarImageBinding) getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        setTitle("上传车辆照片");

        recordId = getIntentString("recordId");
        thirdAfterOrderId = getIntentString("thirdAfterOrderId");

        viewBinding.ivCarFront.setOnClickListener(view -> showCarCardDialog(REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT));

        viewBinding.ivCarHandle.setOnClickListener(view -> showCarCardDialog(REQUEST_CODE_DRIVING_LICENSE_CAR_HANDLE));

        // Clearing both the path and the URL resets the slot, so btnNext blocks again until a new
        // photo has been fully uploaded. The view falls back to the sample drawable.
        viewBinding.ivCloseCarFront.setOnClickListener(view -> {
            imgCarFront = null;
            urlCarFront = null;
            GlideApp.with(mContext)
                    .load(R.mipmap.image_front_car)
                    .placeholder(R.mipmap.image_transport)
                    .error(R.mipmap.image_transport)
                    .into(viewBinding.ivCarFront);

        });
        viewBinding.ivCloseCarHandle.setOnClickListener(view -> {
            imgCarHandle = null;
            urlCarHandle = null;
            GlideApp.with(mContext)
                    .load(R.mipmap.image_car_handle)
                    .placeholder(R.mipmap.image_transport)
                    .error(R.mipmap.image_transport)
                    .into(viewBinding.ivCarHandle);
        });


        viewBinding.btnNext.setOnClickListener(view -> {
            if (urlCarFront == null) {
                ToastManager.showMessage(this, "请上传车头照");
                return;
            }
            if (urlCarHandle == null) {
                ToastManager.showMessage(this, "请上传车档照");
                return;
            }
            // The incoming extras, including recordId and thirdAfterOrderId, are passed on with
            // the handle mode added as the OBUHandle enum's ordinal int. finish() then removes
            // this screen from the back stack.
            Bundle bundle = getIntent().getExtras();
            bundle.putInt("obuhandle", OBUHandle.ObuChange.ordinal());
            RouterManager.next(this, OBUActivationReadyActivity.class, bundle);
            finish();
        });

    }


    /**
     * reqCode must be set before the dialog is shown, because the picked photos come back through
     * uploadPhoto without any slot tag.
     */
    private void showCarCardDialog(int reqCode) {
        this.reqCode = reqCode;
        new UploadPhotoDialog(this, mListener).show();
    }

    int reqCode;

    @Override
    protected void uploadPhoto(List<ImageItem> photoList) {

        // Only the first picked item is used. An empty list would throw IndexOutOfBoundsException
        // at get(0).
        final File fileOriginal = new File(photoList.get(0).path);
        PhotoUtil.compress(fileOriginal, this);

        // If reqCode matches neither constant, nothing is uploaded; for example, it still holds
        // its default 0 if uploadPhoto runs before any dialog was opened.
        if (reqCode == REQUEST_CODE_DRIVING_LICENSE_CAR_FRONT) {
            uploadImageCarFront(photoList.get(0).path);
        } else if (reqCode == REQUEST_CODE_DRIVING_LICENSE_CAR_HANDLE) {
            uploadImageCarHandle(photoList.get(0).path);
        }

    }

    /**
     * The pipeline compresses to JPEG on an io thread, records the compressed path in imgCarFront
     * and uploads that file, which yields a storage key. On the main thread it builds the URL from
     * the key, previews the local file and registers the URL with type 31. The loading dialog
     * stays open until uploadPicture's callback hides it; on an upload failure it is hidden here
     * instead.
     */
    public void uploadImageCarFront(String imagePath) {
        //上传阿里云服务器
        if (!StringUtils.isEmpty(imagePath)) {
            showLoadingDialog();
            disposables.add(new Compressor(this)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .compressToFileAsFlowable(new File(imagePath))
                    .doOnNext(file -> {
                        imgCarFront = file.getAbsolutePath();
                    })
                    .flatMap(f -> UploadUtils.uploadFile(mContext, imgCarFront, "zylh-etc"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(key -> {
                        //上传阿里云成功
                        String url = "https://etc-images.oss.example/" + key;
                        // The preview loads the local compressed file rather than the remote URL,
                        // so it appears before the backend has confirmed the upload.
                        GlideApp.with(mContext)
                                .load(imgCarFront)
                                .placeholder(R.mipmap.image_front_car)
                                .error(R.mipmap.image_front_car)
                                .into(viewBinding.ivCarFront);
                        //保存到我们服务器
                        uploadPicture(url, 31);
                    }, throwable -> {
                        //上传阿里云失败
                        showMessage("图片有误，请重新上传");
                        hideLoadingDialog();
                    }));
        }
    }

    /**
     * Follows the same flow as uploadImageCarFront but registers with type 32. On an upload
     * failure it also resets the preview to the sample drawable.
     */
    public void uploadImageCarHandle(String imagePath) {
        //上传阿里云服务器
        if (!StringUtils.isEmpty(imagePath)) {
            showLoadingDialog();
            disposables.add(new Compressor(this)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .compressToFileAsFlowable(new File(imagePath))
                    .doOnNext(file -> {
                        imgCarHandle = file.getAbsolutePath();
                    })
                    .flatMap(f -> UploadUtils.uploadFile(mContext, imgCarHandle, "zylh-etc"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(key -> {
                        //上传阿里云成功
                        String url = "https://etc-images.oss.example/" + key;
                        GlideApp.with(mContext)
                                .load(imgCarHandle)
                                .placeholder(R.mipmap.image_car_handle)
                                .error(R.mipmap.image_car_handle)
                                .into(viewBinding.ivCarHandle);
                        //保存到我们服务器
                        uploadPicture(url, 32);
                    }, throwable -> {
                        //上传阿里云失败
                        GlideApp.with(mContext)
                                .load(R.mipmap.image_car_handle)
                                .placeholder(R.mipmap.image_car_handle)
                                .error(R.mipmap.image_car_handle)
                                .into(viewBinding.ivCarHandle);
                        showMessage("图片有误，请重新上传");
                        hideLoadingDialog();
                    }));
        }

    }

    /**
     * Registers one uploaded image with the backend. Only a successful response stores the URL in
     * urlCarFront or urlCarHandle, which is what enables btnNext. Callers pass 31 for the front
     * photo and 32 for the handle photo.
     */
    public void uploadPicture(String url, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("imgCode", url);//图片路径
        map.put("type", type + "");//图片类型
        map.put("recordId", recordId);//登记Id
        map.put("thirdAfterOrderId", thirdAfterOrderId);//售后订单Id
        Api.getInstance(mContext)
                .uploadAfterActivationPicture(map)
                .subscribe(new FilterSubscriber<String>(mContext) {
                    @Override
                    public void onNext(String response) {
                        hideLoadingDialog();
                        // Any type other than 31 counts as the handle photo; for example, type 32
                        // falls to the else branch and sets urlCarHandle.
                        if (type == 31) {
                            urlCarFront = url;
                        } else {
                            urlCarHandle = url;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the slot's URL field keeps its earlier value, so a previously
                        // confirmed photo stays valid and its remote image is shown again; if none
                        // was confirmed, the sample drawable is shown. The new local path in
                        // imgCarFront or imgCarHandle stays set, but btnNext never reads it.
                        super.onError(e);
                        hideLoadingDialog();
                        if (type == 31 && urlCarFront != null) {
                            GlideApp.with(mContext)
                                    .load(urlCarFront)
                                    .placeholder(R.mipmap.image_front_car)
                                    .error(R.mipmap.image_front_car)
                                    .into(viewBinding.ivCarFront);
                        } else if (type == 31 && urlCarFront == null) {
                            GlideApp.with(mContext)
                                    .load(R.mipmap.image_front_car)
                                    .placeholder(R.mipmap.image_front_car)
                                    .error(R.mipmap.image_front_car)
                                    .into(viewBinding.ivCarFront);
                        } else if (type == 32 && urlCarHandle != null) {
                            GlideApp.with(mContext)
                                    .load(urlCarHandle)
                                    .placeholder(R.mipmap.image_car_handle)
                                    .error(R.mipmap.image_car_handle)
                                    .into(viewBinding.ivCarHandle);
                        } else if (type == 32 && urlCarHandle == null) {
                            GlideApp.with(mContext)
                                    .load(R.mipmap.image_car_handle)
                                    .placeholder(R.mipmap.image_car_handle)
                                    .error(R.mipmap.image_car_handle)
                                    .into(viewBinding.ivCarHandle);
                        }
                        showMessage("图片上传失败");
                    }
                });
    }

    /**
     * Left empty, so this screen does nothing when the base class calls this hook.
     */
    @Override
    protected void dismissDialog() {

    }

    @Override
    public int getContentView() {
        // The layout bound here must match ActivityUploadCarImageBinding, because initContentView
        // casts the content binding to that type.
        return R.layout.activity_upload_car_image;
    }
}
