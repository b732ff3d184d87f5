/*
 * Base for screens that upload photos. It builds mListener for UploadPhotoDialog: the album path
 * requests read and write storage permissions through rxPermission, and the camera path also
 * requests the camera permission, before calling openPhotoAlbum or openPhotoCamera. Results come
 * back through takeSuccess and takeFail, which pass images to the subclass's uploadPhoto and close
 * its dialog through dismissDialog.
 */
package com.evsavex.etc.staff.activity;

import android.Manifest;
import android.os.Bundle;

import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.dialog.UploadPhotoDialog;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.List;

/**
 * @Describe 上传图片基类 只做了一部分处理 具体每个功能里面的逻辑还是正常处理
 */
public abstract class BaseUploadPhotoActivity extends StaffTopBarBaseActivity {

    private final int PICTURE_PERMISSION_CODE = 88;
    private final int CAMERA_PERMISSION_CODE = 99;
    protected UploadPhotoDialog.IOnClickListener mListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built in onCreate, so subclasses can hand it to the dialog once super.onCreate has
        // returned. If the permission request returns false, only a prompt is shown.
        mListener = new UploadPhotoDialog.IOnClickListener() {
            @Override
            public void openPicture() {
                rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                    if(aBoolean){
                        openPhotoAlbum();
                    }else {
                        showMessage("请授权拍照和读取文件权限");
                    }
                });

            }

            @Override
            public void openCamera() {
                rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                    if(aBoolean){
                        openPhotoCamera();
                    }else {
                        showMessage("请授权拍照和读取文件权限");
                    }
                });
            }
        };

    }
    /**
     * 拍照上传
     */
    @Override
    public void takeSuccess(List<ImageItem> imageItems) {
        // The images go to uploadPhoto before the dialog is dismissed.
        uploadPhoto(imageItems);
        dismissDialog();
    }


    @Override
    public void takeFail(String message) {
        // On failure the dialog is closed first, then the message is shown.
        dismissDialog();
        showMessage(message);
    }

    protected abstract void uploadPhoto(List<ImageItem> imageItems);


    protected abstract void dismissDialog();
}
