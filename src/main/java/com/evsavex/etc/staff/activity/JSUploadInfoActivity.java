/*
 * Collects a vehicle's driving-license photos and details for an order, then saves them and moves
 * on to a bank-signing screen. When checkTest accepts the intent's "plateNumber" extra, the screen
 * shows fixed sample values and makes no network calls. Otherwise it loads the order named by the
 * "id" extra into the form and the stored image URLs. Each photo comes back through
 * onActivityResult and goes through a front or back pipeline: compress, recognize, fill the form,
 * upload, store the URL. saveCar checks those URLs and every field, asks for confirmation when the
 * typed plate differs from the recognized one, and then submit sends a CarInfo built from the form
 * and the shared ocr and URL fields.
 */
package com.evsavex.etc.staff.activity;

import android.Manifest;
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
import com.evsavex.etc.staff.databinding.ActivityJsUploadInfoBinding;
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

public class JSUploadInfoActivity extends StaffTopBarBaseActivity {
    private ActivityJsUploadInfoBinding binding;
    /**
     * Request codes that OCRCameraActivity results return with, so onActivityResult can send the
     * path to the front or the back pipeline; they must stay distinct from 100, the code used for
     * the bank-signing screens.
     */
    private static final int REQUEST_CODE_DRIVING_LICENSE_FRONT = 121, REQUEST_CODE_DRIVING_LICENSE_BACK = 122;
    /**
     * Shared between loading, upload and submit: ocrFront and ocrBack hold the raw recognition
     * JSON, and ocrPlateNumber is what saveCar compares the typed plate with. plateUrlUp and
     * plateUrlDown come from the order or from an upload, and saveCar requires both to be
     * non-empty.
     */
    private String ocrBack, ocrFront, ocrPlateNumber, imgPlateFrontPath, imgPlateBackPath, plateUrlUp, plateUrlDown, ocrOwner;
    /**
     * A single request object reused across submits, so a plate length other than 7 or 8 keeps
     * whatever color and colorCode an earlier submit set.
     */
    private CarInfo carInfoReqBean = new CarInfo();
    /**
     * Null until order details arrive; submit reads its etcTypeId to pick the next screen and
     * falls back to BankSignActivity while it is null.
     */
    private OrderBean mOrderBean;

    @Override
    public int getContentView() {
        return R.layout.activity_js_upload_info;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityJsUploadInfoBinding) getContentViewBinding();

        setTitle("证件信息");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        //进度条
        List<StepBean> stepsBeanList = new ArrayList<>();
        // The first two steps are shown completed and the last two not yet done; the list order is
        // the order the step bar draws them in.
        StepBean stepBean0 = new StepBean("车牌录入", StepBean.STEP_COMPLETED);
        StepBean stepBean1 = new StepBean("车主资料", StepBean.STEP_COMPLETED);
        StepBean stepBean2 = new StepBean("银行签约", StepBean.STEP_UNDO);
        StepBean stepBean3 = new StepBean("安装激活", StepBean.STEP_UNDO);
        stepsBeanList.add(stepBean0);
        stepsBeanList.add(stepBean1);
        stepsBeanList.add(stepBean2);
        stepsBeanList.add(stepBean3);
        binding.stepView.setStepViewTexts(stepsBeanList)
                .setTextSize(12)
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(mContext, android.R.color.white))
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(mContext, R.color.white_65))
                .setStepViewComplectedTextColor(ContextCompat.getColor(mContext, android.R.color.white))
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(mContext, R.color.white_65));


        // The front and back images open the same picker, and the boolean only chooses which
        // request code the captured photo returns with.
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
        // Runs after the listeners are set, so the form is filled either from sample values or
        // from the server order before any submit can read it.
        getOrderDetails();
    }

    /**
     * 显示拍摄行驶证的弹出框
     */
    private void showCarCardDialog(boolean backPic) {
        // Each call builds a new dialog with its own click subscriptions; throttleFirst ignores a
        // second tap on the same option within one second.
        BottomDialog dialog = new BottomDialog(mContext, R.layout.view_pictrue);
        ViewPictrueBinding viewBindind = (ViewPictrueBinding) dialog.getViewBinding();
        //取消
        RxView.clicks(viewBindind.tvViewPictureCancle)
                .throttleFirst(1, TimeUnit.SECONDS)//防止连点
                .subscribe(o -> dialog.dismiss());
        //拍照
        RxView.clicks(viewBindind.tvViewPictureCamera)
                .throttleFirst(1, TimeUnit.SECONDS)//防止连点
                .subscribe(o -> rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            // Permissions are asked on every tap; if any is refused, the dialog
                            // stays open and only a message is shown, so the user can try again.
                            if (aBoolean) {
                                // 创建拍照选项
                                Intent intent = new Intent(mContext, OCRCameraActivity.class);
                                // 设置识别参数
                                intent.putExtra("outputFilePath",
                                        FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                                // Camera and album launch the same OCRCameraActivity and differ
                                // only in sourceType; the output path is where that screen writes
                                // the image, which comes back as the "outputFilePath" extra.
                                intent.putExtra("contentType",
                                        "general");
                                intent.putExtra("sourceType",
                                        "take");
                                // backPic true maps to REQUEST_CODE_DRIVING_LICENSE_BACK (122),
                                // false to the front code (121), and onActivityResult picks
                                // uploadLicenseBack or uploadLicenseFront from that.
                                if (backPic) {
                                    startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_BACK);
                                } else {
                                    startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_FRONT);
                                }
                                // Dismissed only after the activity is launched, so on a refused
                                // permission the choice list stays on screen.
                                dialog.dismiss();
                            } else {
                                showMessage("请授权拍照和读取文件权限");
                            }
                        }));

        //相册
        RxView.clicks(viewBindind.tvViewPictureAlbum)
                .throttleFirst(1, TimeUnit.SECONDS)//防止连点
                .subscribe(o -> rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            // Same flow as the camera branch except sourceType is "album".
                            if (aBoolean) {
                                Intent intent = new Intent(mContext, OCRCameraActivity.class);
                                // 设置识别参数
                                intent.putExtra("outputFilePath",
                                        FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                                intent.putExtra("contentType",
                                        "general");
                                intent.putExtra("sourceType",
                                        "album");
                                if (backPic) {
                                    startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_BACK);
                                } else {
                                    startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_FRONT);
                                }
                                dialog.dismiss();
                            } else {
                                showMessage("请授权拍照和读取文件权限");
                            }
                        }));

        //弹出底部弹出框
        dialog.show();

    }

    private void getOrderDetails() {
        // When checkTest accepts the plateNumber extra, fixed sample values are written into the
        // form and no request is made; plateUrlUp, plateUrlDown and ocrPlateNumber stay null in
        // this mode.
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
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
            // The loading dialog is hidden either on a non-null order or in onError.
            showLoadingDialog();
            Api.getInstance(mContext).getOrderDetails(getIntentString("id"))
                    .subscribe(new FilterSubscriber<OrderBean>(mContext) {
                        @Override
                        public void onNext(OrderBean orderBean) {
                            // The URLs and recognized plate and owner are copied into fields
                            // first, so saveCar's URL checks pass without a new upload and the
                            // plate comparison uses the stored recognized plate.
                            if (null != orderBean) {
                                mOrderBean = orderBean;
                                // Statements run in order, so if one throws (for example
                                // replaceAll on a null mass), every later field in the block is
                                // left as it was and the exception is only printed.
                                try {
                                    plateUrlUp = orderBean.plateUrlUp;
                                    plateUrlDown = orderBean.plateUrlDown;
                                    ocrPlateNumber = orderBean.ocrPlateNumber;
                                    ocrOwner = orderBean.ocrOwner;
                                    // A null or failing URL shows the plate_up image, both while
                                    // loading and on error, so the slot never stays blank.
                                    GlideApp.with(mContext)
                                            .load(plateUrlUp)
                                            .placeholder(R.mipmap.plate_up)
                                            .error(R.mipmap.plate_up)
                                            .into(binding.imgPlateFront);

                                    GlideApp.with(mContext)
                                            .load(plateUrlDown)
                                            .placeholder(R.mipmap.plate_down)
                                            .error(R.mipmap.plate_down)
                                            .into(binding.imgPlateBack);

                                    binding.plateNumber.setText(orderBean.plateNumber);
                                    binding.brand.setText(orderBean.brand);
                                    binding.engineNo.setText(orderBean.engineNo);
                                    binding.owner.setText(orderBean.owner);
                                    binding.color.setText(orderBean.color);
                                    binding.vin.setText(orderBean.vin);
                                    // The use type is always shown as a fixed value here, whatever
                                    // the order holds, just as submit always sends useType "1".
                                    binding.useType.setText("非运营");
                                    // Keeps only digits, so a value like "1850kg" is shown as
                                    // "1850".
                                    binding.totalMass.setText(orderBean.totalMass.replaceAll("[^0-9]", ""));
                                    binding.maintenanceMass.setText(orderBean.maintenanceMass.replaceAll("[^0-9]", ""));
                                    binding.seat.setText(orderBean.seat.replaceAll("[^0-9]", ""));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                hideLoadingDialog();
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // Calls the parent handler first and then shows its error text; the
                            // dialog is hidden here because onNext never ran.
                            super.onError(t);
                            hideLoadingDialog();
                            showMessage(error);
                        }
                    });
        }
    }

    private void saveCar() {
        // In sample mode the checks and the save are skipped; the screen goes straight to
        // BankSignActivity with the plateNumber extra, and its result with code 100 closes this
        // screen in onActivityResult.
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            Bundle bundle = new Bundle();
            bundle.putString("plateNumber", getIntentString("plateNumber"));
            RouterManager.next(mContext, BankSignActivity.class, bundle, 100);
        } else {
            // Checks run in a fixed order and stop at the first failure, so only one message is
            // shown per tap, the front photo URL first.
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

            //OCR识别的车牌和手动填写的车牌不一致，提示
            if (!binding.plateNumber.getText().equals(ocrPlateNumber)) {
                // Also shown when ocrPlateNumber is null, for example when no photo was
                // recognized, because then the typed plate never equals it; the negative button
                // simply closes the dialog.
                DialogBaseManager.showTitleYesNoDialog(mContext, "填写不一致", "您上传的行驶证与填写的车牌不一致，请仔细确认，继续提交将按填写的车牌号进行办理", "确认提交", "我再看看", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        switch (i) {
                            case DialogInterface.BUTTON_NEGATIVE:
                                break;
                            case DialogInterface.BUTTON_POSITIVE:
                                // Only the positive button submits, and the plate is sent as
                                // typed.
                                submit();
                                break;
                        }
                    }
                });
            } else {
                submit();
            }
        }
    }

    private void submit() {
        // Raw recognition JSON, possibly empty or null if recognition failed or never ran, is sent
        // together with the edited form values.
        carInfoReqBean.ocrFront = ocrFront;
        carInfoReqBean.ocrBack = ocrBack;
        carInfoReqBean.ocrPlateNumber = ocrPlateNumber;
        carInfoReqBean.brand = binding.brand.getText();
        carInfoReqBean.engineNo = binding.engineNo.getText();
        // The order id comes from the intent, not from mOrderBean, so it is set even in the rare
        // case the order lookup failed.
        carInfoReqBean.id = getIntentString("id");
        // The numeric fields are cut to digits again because the user may have typed units after
        // the form was filled.
        carInfoReqBean.maintenanceMass = binding.maintenanceMass.getText().replaceAll("[^0-9]", "");
        carInfoReqBean.owner = binding.owner.getText();
        carInfoReqBean.ocrOwner = ocrOwner;
        carInfoReqBean.plateUrlUp = plateUrlUp;
        carInfoReqBean.plateUrlDown = plateUrlDown;
        carInfoReqBean.seat = binding.seat.getText().replaceAll("[^0-9]", "");
        carInfoReqBean.totalMass = binding.totalMass.getText().replaceAll("[^0-9]", "");
        // The use type is sent as a fixed code and the useType field on screen is not read.
        carInfoReqBean.useType = "1";
        carInfoReqBean.vin = binding.vin.getText();

        // Color is derived from plate length, not from the color field: "川A88888" has 7 characters
        // and gets "蓝色" with code 0.
        if (binding.plateNumber.getText().length() == 7) {
            carInfoReqBean.color = "蓝色";
            carInfoReqBean.colorCode = 0;
        }
        // An 8-character plate gets "渐变绿色" with code 4; any other length leaves the earlier values
        // of the reused request object.
        if (binding.plateNumber.getText().length() == 8) {
            carInfoReqBean.color = "渐变绿色";
            carInfoReqBean.colorCode = 4;
        }


        // The dialog is hidden in both onNext and onError before anything else happens.
        showLoadingDialog();
        Api.getInstance(mContext).saveVehicleInfo(carInfoReqBean)
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
                        hideLoadingDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", getIntentString("id"));
                        // The next screen is chosen by comparing etcTypeId case-insensitively with
                        // "3201"; with no order loaded the BankSignActivity branch is taken.
                        if (mOrderBean != null && "3201".equalsIgnoreCase(mOrderBean.etcTypeId)) {
                            RouterManager.next(mContext, IcbcBankSignActivity.class, bundle, 100);
                        } else {
                            RouterManager.next(mContext, BankSignActivity.class, bundle, 100);
                        }
                        // RESULT_OK is set before finish so the screen that opened this one learns
                        // the vehicle step is done.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }

    private void uploadLicenseFront(String outputFilePath) {
        // An empty path does nothing, and no loading dialog is shown.
        if (!StringUtils.isEmpty(outputFilePath)) {
            // In sample mode the photo is only shown, with no compression, recognition or upload,
            // so plateUrlUp stays unset.
            if (StringUtils.checkTest(getIntentString("plateNumber"))) {
                GlideApp.with(mContext)
                        .load(outputFilePath)
                        .into(binding.imgPlateFront);
            } else {
                showLoadingDialog();
                // Compression runs on the io scheduler because of subscribeOn; the subscription is
                // added to disposables.
                disposables.add(new Compressor(this)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .compressToFileAsFlowable(new File(outputFilePath))
                        .doOnNext(file -> {
                            // The compressed file's path is kept in a field because both the
                            // recognition step and the upload step read it later.
                            imgPlateFrontPath = file.getAbsolutePath();
                        })
                        .flatMap(file -> OcrUtils.vehicleRecognition(BitmapFactory.decodeFile(imgPlateFrontPath), "face"))
                        .onErrorResumeNext(Flowable.just(""))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(s -> {
                            // On the main thread here, since the recognized values are written
                            // into views; a compression or recognition error was turned into ""
                            // just above, so the chain goes on to the upload.
                            ocrFront = s;
                            // Gson returns null for "", so a failed recognition skips the form
                            // update; malformed JSON throws instead and ends in the error handler
                            // below.
                            VehicleFace face = new Gson().fromJson(s, VehicleFace.class);
                            // Only a successful result overwrites the form, and the plate goes to
                            // ocrPlateNumber for saveCar's comparison, not into the plate field.
                            if (face != null && face.success) {
                                ocrPlateNumber = face.plate_num;
                                binding.brand.setText(face.model);
                                binding.engineNo.setText(face.engine_num);
                                binding.useType.setText(face.use_character);
                                binding.vin.setText(face.vin);
                                binding.owner.setText(face.owner);
                                ocrOwner = face.owner;
                            }
                        })
                        .observeOn(Schedulers.io())
                        .flatMap(s -> UploadUtils.uploadFile(mContext, imgPlateFrontPath, "zylh-vehicle"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            // The upload result s is a file key that is appended to a fixed base
                            // URL to get the stored URL; saveCar needs this value to be non-empty.
                            plateUrlUp = "https://vehicle-files.example/" + s;
                            GlideApp.with(mContext)
                                    .load(imgPlateFrontPath)
                                    .placeholder(R.mipmap.plate_up)
                                    .error(R.mipmap.plate_up)
                                    .into(binding.imgPlateFront);
                            hideLoadingDialog();
                        }, e -> {
                            // Reached when the upload fails or the JSON is malformed; plateUrlUp
                            // keeps its earlier value, so an earlier upload or the order's URL
                            // still counts.
                            showMessage("图片有误，请重新上传");
                            hideLoadingDialog();
                        }));
            }
        }
    }

    private void uploadLicenseBack(String outputFilePath) {
        if (!StringUtils.isEmpty(outputFilePath)) {
            if (StringUtils.checkTest(getIntentString("plateNumber"))) {
                GlideApp.with(mContext)
                        .load(outputFilePath)
                        .into(binding.imgPlateBack);
            } else {
                showLoadingDialog();
                // Same pipeline as the front photo but with "back" recognition; this pipeline
                // fills the masses and the seat count and sets plateUrlDown.
                disposables.add(new Compressor(this)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .compressToFileAsFlowable(new File(outputFilePath))
                        .doOnNext(file -> {
                            imgPlateBackPath = file.getAbsolutePath();
                        })
                        .flatMap(file -> OcrUtils.vehicleRecognition(BitmapFactory.decodeFile(imgPlateBackPath), "back"))
                        .onErrorResumeNext(Flowable.just(""))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(s -> {
                            // The raw back-side JSON is kept whether or not it parsed, and submit
                            // sends it as ocrBack.
                            ocrBack = s;
                            VehicleBack back = new Gson().fromJson(s, VehicleBack.class);
                            if (back != null && back.success) {
                                // A missing field in a successful result throws on replaceAll; the
                                // catch stops the chain from failing, but the fields after it are
                                // not set.
                                try {
                                    binding.maintenanceMass.setText(back.unladen_mass.replaceAll("[^0-9]", ""));
                                    binding.seat.setText(back.appproved_passenger_capacity.replaceAll("[^0-9]", ""));
                                    binding.totalMass.setText(back.gross_mass.replaceAll("[^0-9]", ""));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .observeOn(Schedulers.io())
                        .flatMap(s -> UploadUtils.uploadFile(mContext, imgPlateBackPath, "zylh-vehicle"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            // Built the same way as plateUrlUp, from the upload key and the same
                            // base URL.
                            plateUrlDown = "https://vehicle-files.example/" + s;
                            GlideApp.with(mContext)
                                    .load(imgPlateBackPath)
                                    .placeholder(R.mipmap.plate_down)
                                    .error(R.mipmap.plate_down)
                                    .into(binding.imgPlateBack);
                            hideLoadingDialog();
                        }, e -> {
                            // Same error path as the front photo; plateUrlDown keeps its earlier
                            // value.
                            showMessage("图片有误，请重新上传");
                            hideLoadingDialog();
                        }));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 is the bank-signing screen started from saveCar or submit; its OK result is
        // passed back so the whole flow closes together.
        if (resultCode == RESULT_OK && requestCode == 100) {
            setResult(RESULT_OK);
            finish();
        }
        // Only an OK result reads the extra; a cancelled capture leaves the form and URLs as they
        // were.
        if (requestCode == REQUEST_CODE_DRIVING_LICENSE_FRONT && resultCode == RESULT_OK) {
            uploadLicenseFront(data.getStringExtra("outputFilePath"));
        }

        // The back photo is handled independently of the front, so the two uploads can run at the
        // same time and each sets only its own fields.
        if (requestCode == REQUEST_CODE_DRIVING_LICENSE_BACK && resultCode == RESULT_OK) {
            uploadLicenseBack(data.getStringExtra("outputFilePath"));
        }
    }
}
