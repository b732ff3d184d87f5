/*
 * Drives the vehicle-licence step of an order. It shows a step indicator, loads the order's
 * existing vehicle data, lets the user photograph or pick the front and back licence pages, and
 * submits the edited fields. Each picture goes from OCRCameraActivity back through
 * onActivityResult into an upload pipeline that compresses it, runs OCR to prefill form fields,
 * uploads the file and stores the resulting URL. saveCar then validates both URLs and every text
 * field, asks for confirmation when the typed plate differs from the OCR plate, and submit sends a
 * CarInfo built from the form. A successful save opens a bank-signing screen with request code
 * 100, and when that screen returns OK this one finishes with OK too.
 */
package com.evsavex.etc.staff.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.library.dialog.BottomDialog;
import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.GlideApp;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.FileUtils;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.CarInfo;
import com.evsavex.etc.staff.bean.OrderBean;
import com.evsavex.etc.staff.bean.StepBean;
import com.evsavex.etc.staff.bean.VehicleBack;
import com.evsavex.etc.staff.bean.VehicleFace;
import com.evsavex.etc.staff.databinding.ActivityUploadInfoBinding;
import com.evsavex.etc.staff.databinding.ViewPictrueBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.utils.OcrUtils;
import com.evsavex.etc.staff.utils.UploadUtils;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Uses inherited members mContext, rxPermission, disposables, the loading dialog, showMessage and
 * getIntentString; the intent extras read here are id and plateNumber.
 */
public class UploadInfoActivity extends StaffTopBarBaseActivity {


    /**
     * Request codes passed to OCRCameraActivity so onActivityResult can tell which licence page a
     * returned photo belongs to; both differ from 100, the code used for the next-step screen.
     */
    private static final int REQUEST_CODE_DRIVING_LICENSE_FRONT = 121;
    private static final int REQUEST_CODE_DRIVING_LICENSE_BACK = 122;
    private ActivityUploadInfoBinding binding;


    /**
     * One request body is reused across submits, so color and colorCode keep their last values
     * when a later plate is neither 7 nor 8 characters long.
     */
    private CarInfo carInfoReqBean = new CarInfo();

    /**
     * ocrFront and ocrBack hold the raw OCR response strings, which are empty when recognition
     * failed; ocrPlateNumber and ocrOwner come from the front-page result or the loaded order, and
     * ocrPlateNumber is compared with the typed plate in saveCar.
     */
    private String ocrOwner, ocrPlateNumber, ocrFront, ocrBack;

    /**
     * Path of the compressed copy of each picture, set before OCR and reused for both upload and
     * preview.
     */
    private String imgPlateFrontPath;
    private String imgPlateBackPath;
    /**
     * Remote URLs of the two pages, filled from the order or after an upload succeeds; saveCar
     * refuses to submit while either is empty.
     */
    private String plateUrlUp, plateUrlDown;
    /**
     * Stays null until getOrderDetails succeeds; submit's success handler reads its etcTypeId to
     * pick the next screen and treats null like any other type.
     */
    private OrderBean mOrderBean;


    @Override
    public int getContentView() {
        return R.layout.activity_upload_info;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityUploadInfoBinding) getContentViewBinding();
        setTitle("证件信息");
    }

    @Override
    public void initContentData(Bundle bundle) {

        // The first two steps are marked completed and the last two not, so the indicator places
        // the user at the second stage.
        List<StepBean> stepList = new ArrayList<>();
        StepBean stepBean0 = new StepBean("车牌录入", StepBean.STEP_COMPLETED);
        StepBean stepBean1 = new StepBean("车主资料", StepBean.STEP_COMPLETED);
        StepBean stepBean2 = new StepBean("银行签约", StepBean.STEP_UNDO);
        StepBean stepBean3 = new StepBean("安装激活", StepBean.STEP_UNDO);

        stepList.add(stepBean0);
        stepList.add(stepBean1);
        stepList.add(stepBean2);
        stepList.add(stepBean3);
        binding.stepView.setStepViewTexts(stepList)//总步骤
                .setTextSize(12)//set textSize
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(mContext, android.R.color.white))//StepsViewIndicator完成线的颜色
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(mContext, R.color.white_65))//StepsViewIndicator未完成线的颜色
                .setStepViewComplectedTextColor(ContextCompat.getColor(mContext, android.R.color.white))//StepsView text完成颜色
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(mContext, R.color.white_65));//StepsView text未完成颜色
        // The front view opens the picker with isBack false and the back view with true, which
        // decides the request code and so which upload method handles the result.
        binding.plateFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCarCardDialog(false);
            }
        });

        binding.plateBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCarCardDialog(true);
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCar();

            }
        });
        // Fills the form once at start; a picture uploaded later overwrites the OCR-derived fields
        // it recognises.
        getOrderDetails();

    }



    /**
     * Both the camera and album entries request the same three permissions and start
     * OCRCameraActivity with an output file path, differing only in sourceType; the result returns
     * to onActivityResult under the code chosen by isBack.
     */
    private void showCarCardDialog(boolean isBack) {
        BottomDialog dlg = new BottomDialog(mContext, R.layout.view_pictrue);
        ViewPictrueBinding viewBinding = (ViewPictrueBinding) dlg.getViewBinding();
        // throttleFirst keeps only the first tap within each second, so a double tap cannot open
        // two cameras or dismiss twice.
        RxView.clicks(viewBinding.tvViewPictureCancle).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> dlg.dismiss());
        RxView.clicks(viewBinding.tvViewPictureCamera).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            rxPermission.request(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                if (aBoolean) {
                    Intent intent = new Intent(mContext, OCRCameraActivity.class);
                    // This path is the one onActivityResult later reads back from the
                    // outputFilePath extra.
                    intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                    intent.putExtra("contentType", "general");
                    intent.putExtra("sourceType", "take");
                    if (isBack) {
                        startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_BACK);
                    } else {
                        startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_FRONT);
                    }
                    // The dialog closes only when permission is granted; on refusal it stays open
                    // behind the message so the user can try again.
                    dlg.dismiss();
                } else {
                    showMessage("请授权拍照和读取文件权限");
                }
            });

        });
        // Same flow as the camera entry, with sourceType album so the user picks an existing
        // image.
        RxView.clicks(viewBinding.tvViewPictureAlbum).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            rxPermission.request(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                if (aBoolean) {
                    Intent intent = new Intent(mContext, OCRCameraActivity.class);
                    intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                    intent.putExtra("contentType", "general");
                    intent.putExtra("sourceType", "album");
                    if (isBack) {
                        startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_BACK);
                    } else {
                        startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_FRONT);
                    }
                    dlg.dismiss();
                } else {
                    showMessage("请授权拍照和读取文件权限");
                }
            });
        });
        dlg.show();

    }


    /**
     * For ordinary plates, loads the order named by the id extra and copies its saved URLs, OCR
     * values and vehicle fields into the form; the test branch fills sample text only and leaves
     * both URLs empty.
     */
    private void getOrderDetails() {
        // test plate numbers get fixed sample data instead of a server request
        if (StringUtils.checkTest(this.getIntentString("plateNumber"))) {
            binding.brand.setText("奔驰");
            binding.engineNo.setText("EN12345678");
            binding.owner.setText("张三");
            binding.color.setText("蓝色");
            binding.vin.setText("VIN123456");
            binding.totalMass.setText("2000");
            binding.useType.setText("非运营");
            binding.maintenanceMass.setText("2500");
            binding.plateNumber.setText("川A88888");
            binding.seat.setText("5");
        } else {
            showLoadingDialog();
            Api.getInstance(mContext).getOrderDetails(this.getIntentString("id")).subscribe(new FilterSubscriber<OrderBean>(mContext) {
                @Override
                public void onNext(OrderBean orderBean) {
                    if (orderBean != null) {
                        mOrderBean = orderBean;
                        // Any exception inside this block stops the remaining assignments but
                        // still reaches hideLoadingDialog below.
                        try {
                            plateUrlUp = orderBean.plateUrlUp;
                            plateUrlDown = orderBean.plateUrlDown;
                            ocrPlateNumber = orderBean.ocrPlateNumber;
                            ocrOwner = orderBean.ocrOwner;
                            GlideApp.with(mContext).load(plateUrlUp)
                                    .placeholder(R.mipmap.plate_up).error(R.mipmap.plate_up).into(binding.imgPlateFront);
                            GlideApp.with(mContext).load(plateUrlDown)
                                    .placeholder(R.mipmap.plate_down).error(R.mipmap.plate_down).into(binding.imgPlateBack);
                            binding.plateNumber.setText(orderBean.plateNumber);
                            binding.brand.setText(orderBean.brand);
                            binding.engineNo.setText(orderBean.engineNo);
                            binding.owner.setText(orderBean.owner);
                            binding.color.setText(orderBean.color);
                            binding.vin.setText(orderBean.vin);
                            binding.useType.setText("非运营");
                            // Mass and seat values are reduced to digits, so a value such as
                            // "1500kg" becomes "1500".
                            binding.totalMass.setText(orderBean.totalMass.replaceAll("[^0-9]", ""));
                            binding.maintenanceMass.setText(orderBean.maintenanceMass.replaceAll("[^0-9]", ""));
                            binding.seat.setText(orderBean.seat.replaceAll("[^0-9]", ""));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        UploadInfoActivity.this.hideLoadingDialog();
                    }

                }

                @Override
                public void onError(Throwable e) {
                    // super.onError runs first, and the message shown afterwards is the
                    // subscriber's error field.
                    super.onError(e);
                    UploadInfoActivity.this.hideLoadingDialog();
                    UploadInfoActivity.this.showMessage(error);
                }
            });
        }

    }

    /**
     * Test plates go straight to BankSignActivity with the plate number and no validation. Checks
     * run in a fixed order and only the first empty item is reported: both licence pictures, then
     * plate number, color, use type, brand, VIN, engine number, owner, seat, totalMass and
     * maintenanceMass.
     */
    private void saveCar() {
        if (StringUtils.checkTest(this.getIntentString("plateNumber"))) {

            Bundle bundle = new Bundle();
            bundle.putString("plateNumber", this.getIntentString("plateNumber"));
            RouterManager.next(mContext, BankSignActivity.class, bundle, 100);
            return;
        }
        if (StringUtils.isEmpty(plateUrlUp)) {
            showMessage("请上传行驶证正页照片");
            return;
        }
        if (StringUtils.isEmpty(plateUrlDown)) {
            showMessage("请上传行驶证副页照片");
            return;
        }
        if (StringUtils.isEmpty(binding.plateNumber.getText())) {
            showMessage("请填写车牌号");
            return;
        }
        if (StringUtils.isEmpty(binding.color.getText())) {
            showMessage("请填写车牌颜色");
            return;
        }
        if (StringUtils.isEmpty(binding.useType.getText())) {
            showMessage("请填写使用性质");
            return;
        }

        if (StringUtils.isEmpty(binding.brand.getText())) {
            showMessage("请填写品牌型号");
            return;
        }
        if (StringUtils.isEmpty(binding.vin.getText())) {
            showMessage("请填写车辆识别代码");
            return;
        }
        if (StringUtils.isEmpty(binding.engineNo.getText())) {
            showMessage("请填写发动机号码");
            return;
        }
        if (StringUtils.isEmpty(binding.owner.getText())) {
            showMessage("请填写车辆所有人");
            return;
        }
        if (StringUtils.isEmpty(binding.seat.getText())) {
            showMessage("请填写核载人数");
            return;
        }
        if (StringUtils.isEmpty(binding.totalMass.getText())) {
            showMessage("请填写总质量");
            return;
        }
        if (StringUtils.isEmpty(binding.maintenanceMass.getText())) {
            showMessage("请填写整备质量");
            return;
        }

        // String.equals returns false for a null ocrPlateNumber, so a form with no OCR plate
        // always asks for confirmation. Only the positive button submits; the other leaves the
        // form open for editing.
        if (!binding.plateNumber.getText().equals(ocrPlateNumber)) {
            DialogBaseManager.showTitleYesNoDialog(mContext, "行驶证与填写车牌号不一致", "您上传的行驶证与填写的车牌不一致，请仔细确认，继续提交将按填写的车牌号进行办理", "确认提交", "我再看看", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        submit();
                    }
                }
            });
        } else {
            submit();
        }

    }

    /**
     * Copies the form and OCR state into carInfoReqBean and posts it; seat and both masses are
     * sent as digits only, so "5座" becomes "5", while brand, VIN and other text go unchanged.
     * useType is sent as "1" whatever the field shows.
     */
    private void submit() {
        carInfoReqBean.ocrFront = ocrFront;
        carInfoReqBean.ocrBack = ocrBack;
        carInfoReqBean.ocrPlateNumber = ocrPlateNumber;
        carInfoReqBean.brand = binding.brand.getText();
        carInfoReqBean.engineNo = binding.engineNo.getText();
        carInfoReqBean.id = this.getIntentString("id");
        carInfoReqBean.maintenanceMass = binding.maintenanceMass.getText().replaceAll("[^0-9]", "");

        carInfoReqBean.owner = binding.owner.getText();
        carInfoReqBean.ocrOwner = ocrOwner;
        carInfoReqBean.plateUrlUp = plateUrlUp;
        carInfoReqBean.plateUrlDown = plateUrlDown;
        carInfoReqBean.seat = binding.seat.getText().replaceAll("[^0-9]", "");

        carInfoReqBean.totalMass = binding.totalMass.getText().replaceAll("[^0-9]", "");
        carInfoReqBean.useType = "1";

        carInfoReqBean.vin = binding.vin.getText();

        // plate color follows from the plate length: 7 = blue, 8 = new-energy green
        if (binding.plateNumber.getText().length() == 7) {
            carInfoReqBean.color = "蓝色";
            carInfoReqBean.colorCode = 0;
        }

        if (binding.plateNumber.getText().length() == 8) {
            carInfoReqBean.color = "渐变绿色";
            carInfoReqBean.colorCode = 4;
        }

        // The dialog stays until onNext or onError hides it.
        showLoadingDialog();
        String url = "https://api.example/";
        "3701".equals(mOrderBean == null ? null : mOrderBean.etcTypeId);
        Api.getInstance(mContext).saveCarInfo(url, carInfoReqBean).subscribe(new FilterSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object object) {
                UploadInfoActivity.this.hideLoadingDialog();

                Bundle bundle = new Bundle();
                bundle.putString("id", UploadInfoActivity.this.getIntentString("id"));
                // An etcTypeId equal to "3201", ignoring case, leads to IcbcBankSignActivity; all
                // others, and a missing order, lead to BankSignActivity. Both start with request
                // code 100 so their OK result finishes this screen.
                if (mOrderBean != null && "3201".equalsIgnoreCase(mOrderBean.etcTypeId)) {
                    RouterManager.next(mContext, IcbcBankSignActivity.class, bundle, 100);
                } else {
                    RouterManager.next(mContext, BankSignActivity.class, bundle, 100);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                UploadInfoActivity.this.hideLoadingDialog();
                UploadInfoActivity.this.showMessage(error);
            }
        });
    }

    /**
     * Pipeline for the front page: compress to JPEG, run OCR, prefill fields on the main thread,
     * upload the compressed file on an io thread, then store the URL and show the preview. Test
     * plates only display the chosen picture.
     */
    private void uploadLicenseFront(String path) {
        if (StringUtils.isEmpty(path)) {
            return;
        }
        if (StringUtils.checkTest(this.getIntentString("plateNumber"))) {
            GlideApp.with(mContext).load(path).into(binding.imgPlateFront);
            return;
        }
        showLoadingDialog();
        // onErrorResumeNext sits after compression and OCR, so a failure in either is replaced by
        // an empty OCR string and the chain continues to the upload; errors from the upload itself
        // reach the error handler below. The subscription is kept in disposables.
        disposables.add(new Compressor(this)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(path))
                .doOnNext(file -> imgPlateFrontPath = file.getAbsolutePath())
                .flatMap(file -> OcrUtils.vehicleRecognition(BitmapFactory.decodeFile(imgPlateFrontPath), "face"))
                .onErrorResumeNext(Flowable.just(""))

                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(v -> {
                    // Gson returns null for an empty string, so a failed recognition stops here
                    // and leaves the form and ocrPlateNumber as they were, while ocrFront still
                    // records the empty text.
                    ocrFront = v;
                    VehicleFace bean = new Gson().fromJson(v, VehicleFace.class);
                    if (bean == null || !bean.success) {
                        return;
                    }
                    // Only a successful result overwrites these fields and the OCR plate and
                    // owner; the plate number and color fields in the form are not touched.
                    ocrPlateNumber = bean.plate_num;
                    binding.brand.setText(bean.model);
                    binding.engineNo.setText(bean.engine_num);
                    binding.useType.setText(bean.use_character);
                    binding.vin.setText(bean.vin);
                    binding.owner.setText(bean.owner);
                    ocrOwner = bean.owner;

                }).observeOn(Schedulers.io()).flatMap(objectKey -> UploadUtils.uploadFile(mContext, imgPlateFrontPath, "zylh-vehicle"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectKey -> {
                    // The uploaded object key is appended to a fixed base address to form the URL
                    // saveCar checks; the preview loads from the local compressed file.
                    plateUrlUp = "https://vehicle-files.example/" + objectKey;
                    GlideApp.with(mContext).load(imgPlateFrontPath).placeholder(R.mipmap.plate_up).error(R.mipmap.plate_up).into(binding.imgPlateFront);
                    hideLoadingDialog();
                }, e -> {
                    // Any error reaching here shows this message and leaves plateUrlUp at its
                    // previous value, so an earlier successful picture still counts.
                    showMessage("图片有误，请重新上传");
                    hideLoadingDialog();
                }));
    }

    /**
     * Same pipeline as uploadLicenseFront for the back page, using OCR type back and filling
     * maintenanceMass, seat and totalMass instead.
     */
    private void uploadLicenseBack(String path) {
        if (StringUtils.isEmpty(path)) {
            return;
        }

        if (StringUtils.checkTest(this.getIntentString("plateNumber"))) {
            GlideApp.with(mContext).load(path).into(binding.imgPlateBack);
            return;
        }
        showLoadingDialog();
        disposables.add(new Compressor(this)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(path))
                .doOnNext(file -> imgPlateBackPath = file.getAbsolutePath())
                .flatMap(file -> OcrUtils.vehicleRecognition(BitmapFactory.decodeFile(imgPlateBackPath), "back"))
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(v -> {
                    ocrBack = v;

                    VehicleBack bean = new Gson().fromJson(v, VehicleBack.class);
                    if (bean == null || !bean.success) {
                        return;
                    }
                    // Each value is reduced to digits; a missing value throws inside the try,
                    // skipping the fields after it without breaking the chain.
                    try {
                        binding.maintenanceMass.setText(bean.unladen_mass.replaceAll("[^0-9]", ""));
                        binding.seat.setText(bean.appproved_passenger_capacity.replaceAll("[^0-9]", ""));
                        binding.totalMass.setText(bean.gross_mass.replaceAll("[^0-9]", ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).observeOn(Schedulers.io())
                .flatMap(objectKey -> UploadUtils.uploadFile(mContext, imgPlateBackPath, "zylh-vehicle"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectKey -> {
                    // Sets plateUrlDown, the second URL saveCar requires.
                    plateUrlDown = "https://vehicle-files.example/" + objectKey;
                    GlideApp.with(mContext).load(imgPlateBackPath).placeholder(R.mipmap.plate_down).error(R.mipmap.plate_down).into(binding.imgPlateBack);
                    hideLoadingDialog();
                }, e -> {
                    showMessage("图片有误，请重新上传");
                    hideLoadingDialog();
                }));
    }

    /**
     * Handles three independent cases, checked one after another.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 100 is the request code of the bank-signing screens; their OK result is passed back to
        // this screen's caller.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            setResult(Activity.RESULT_OK);
            finish();
        }
        // The picked file path arrives in the outputFilePath extra and starts the matching upload;
        // a cancelled capture leaves everything as it was.
        if (requestCode == REQUEST_CODE_DRIVING_LICENSE_FRONT && resultCode == Activity.RESULT_OK) {
            uploadLicenseFront(data.getStringExtra("outputFilePath"));
        }
        if (requestCode == REQUEST_CODE_DRIVING_LICENSE_BACK && resultCode == Activity.RESULT_OK) {
            uploadLicenseBack(data.getStringExtra("outputFilePath"));
        }

    }

}
