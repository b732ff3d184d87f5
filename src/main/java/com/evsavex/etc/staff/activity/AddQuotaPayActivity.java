/*
 * Shows an order's deposit and material count, takes a photo of the transfer proof, and submits
 * that proof for the order. Tapping the front view opens a lazily created UploadPhotoDialog wired
 * to the inherited mListener. The overridden uploadPhoto hook receives the picked images,
 * compresses the first one to JPEG, uploads it on an IO thread, and stores the resulting full
 * image address in the url field. The submit button refuses to proceed until url is set. It then
 * sends the order id with url through addProof, and on success moves to AddQuotaSureActivity and
 * closes itself. The step indicator puts the flow at the payment stage: three steps done,
 * financial confirmation pending.
 */
package com.evsavex.etc.staff.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.storage.StorageManager;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.library.manager.GlideImageManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.StepBean;
import com.evsavex.etc.staff.databinding.ActivityAddQuotaPayBinding;
import com.evsavex.etc.staff.dialog.UploadPhotoDialog;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.responses.QuoOrderRes;
import com.evsavex.etc.staff.utils.UploadUtils;
import com.lzy.imagepicker.bean.ImageItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AddQuotaPayActivity extends BaseUploadPhotoActivity {

    private UploadPhotoDialog uploadPhotoDialog;
    private ActivityAddQuotaPayBinding binding;
    /**
     * Comes from the intent extra "quoOrderRes"; its id is sent with the proof, and its deposit
     * and matNum fill the two text fields.
     */
    private QuoOrderRes quoOrderRes;
    //转账凭证图片的地址
    private String url;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityAddQuotaPayBinding) getContentViewBinding();
        setTitle("待打款");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        quoOrderRes = (QuoOrderRes) getIntentParcelable("quoOrderRes");
        // Without the extra the fields stay blank and the submit button gets no listener, so
        // tapping it does nothing, while the step view and photo picker are still set up below.
        if (quoOrderRes != null) {
            binding.deposit.setText(quoOrderRes.deposit);
            binding.num.setText(quoOrderRes.matNum);

            binding.btnSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // url is only assigned inside uploadPhoto after an upload succeeds, so this
                    // check blocks submission until at least one proof image is on the server.
                    if (StringUtils.isEmpty(url)) {
                        showMessage("请上传转账凭证");
                        return;
                    }
                    showLoadingDialog();
                    Api.getInstance(mContext).addProof(quoOrderRes.id, url)
                            .subscribe(new FilterSubscriber<Object>(mContext) {
                                @Override
                                public void onNext(Object o) {
                                    hideLoadingDialog();
                                    // finish() after routing takes this form off the back stack,
                                    // so Back from the confirmation screen does not return to an
                                    // already submitted payment form.
                                    RouterManager.next(mContext, AddQuotaSureActivity.class);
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
            });

        }

        // The same four labelled steps are built on every quota screen and only the states differ;
        // here submit, review and payment are completed and only financial confirmation is undone.
        List<StepBean> stepsBeanList = new ArrayList<>();
        StepBean stepBean0 = new StepBean("提交申请", StepBean.STEP_COMPLETED);
        StepBean stepBean1 = new StepBean("待审核", StepBean.STEP_COMPLETED);
        StepBean stepBean2 = new StepBean("打款", StepBean.STEP_COMPLETED);
        StepBean stepBean3 = new StepBean("财务确认", StepBean.STEP_UNDO);
        stepsBeanList.add(stepBean0);
        stepsBeanList.add(stepBean1);
        stepsBeanList.add(stepBean2);
        stepsBeanList.add(stepBean3);

        binding.stepView.setStepViewTexts(stepsBeanList)
                .setTextSize(12)//set textSize
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(mContext, android.R.color.white))// StepsViewIndicatorCompletedLineColor
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(mContext, R.color.white_65))// StepsViewIndicatorUnCompletedLineColor
                .setStepViewComplectedTextColor(ContextCompat.getColor(mContext, android.R.color.white))// StepsViewIndicatorCompleted
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(mContext, R.color.white_65));// StepsViewIndicatorUnComplete

        binding.front.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Created once on first tap and reused afterwards, which is also why dismissDialog
                // has to check for null.
                if (uploadPhotoDialog == null) {
                    uploadPhotoDialog = new UploadPhotoDialog(mContext, mListener);
                }
                uploadPhotoDialog.show();
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_add_quota_pay;
    }

    @Override
    protected void uploadPhoto(List<ImageItem> imageItems) {
        // A null or empty list does nothing and shows no loading dialog; if several images were
        // picked, only the first one's path is used.
        if (!StringUtils.isListEmpty(imageItems)) {
            showLoadingDialog();
            String url = imageItems.get(0).path;
            Log.e("tag", "path" + url);
            // Compression runs first, and flatMap then feeds the compressed file into the upload,
            // which emits the stored object's key. subscribeOn(io) keeps both off the main thread,
            // and observeOn(main) lets the callbacks update views. The subscription is kept in the
            // inherited disposables collection.
            disposables.add(new Compressor(this)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .compressToFileAsFlowable(new File(url))
                    .flatMap(file -> {
                        Log.e("tag", "getAbsolutePath" + file.getAbsolutePath());
                        return UploadUtils.uploadFile(mContext, file.getAbsolutePath(), "car-etc");
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        hideLoadingDialog();
                        // The emitted key is appended to a fixed host prefix, so a key "k.jpg"
                        // becomes prefix + "k.jpg". Each later successful upload overwrites this,
                        // so the last upload is the one submitted.
                        this.url = "https://upload-bucket.example/" + s;
                        Log.e("tag", "图片地址" + this.url);
                        GlideImageManager
                                .getInstance(mContext)
                                .displayImage(this.url, binding.imgFront);
                    }, throwable -> {
                        // On failure url keeps its previous value, so a proof uploaded earlier is
                        // still the one the submit button sends.
                        hideLoadingDialog();
                        throwable.printStackTrace();
                        Log.e("tag", "图片异常" + throwable.getMessage());
                        showMessage("图片有误，请重新上传");
                    }));
        }

    }

    /**
     * Only closes the dialog if front has been tapped at least once; before that the dialog does
     * not exist and this is a no-op.
     */
    @Override
    protected void dismissDialog() {
        if (uploadPhotoDialog != null) {
            uploadPhotoDialog.dismiss();
        }
    }

    private static String getStoragePath(Context context, boolean isRemovable) {

        //使用getSystemService(String)检索一个StorageManager用于访问系统存储功能。
        StorageManager mStorageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        Class<?> storageVolumeClazz;
        String tempPath = "";
        try {
            storageVolumeClazz = Class.forName("android.os.storage.StorageVolume");
            Method getVolumeList = mStorageManager.getClass().getMethod("getVolumeList");
            Method getPath = storageVolumeClazz.getMethod("getPath");
            Method isRemovableMtd = storageVolumeClazz.getMethod("isRemovable");

            Object result = getVolumeList.invoke(mStorageManager);
            final int length = Array.getLength(result);
            for (int i = 0; i < length; i++) {
                Object storageVolumeElement = Array.get(result, i);
                tempPath = (String) getPath.invoke(storageVolumeElement);
                boolean removable = (Boolean) isRemovableMtd.invoke(storageVolumeElement);
                if (isRemovable == removable) {
                    return tempPath;
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return tempPath;
    }

}
