/*
 * Shows a form for an order's ID card and vehicle licence details, lets the user photograph or
 * pick each of four document sides, and submits the result. initContentData wires the four image
 * slots to bottom dialogs that start OCRCameraActivity with one request code per side.
 * onActivityResult routes the returned file path to one of four upload methods, each of which
 * compresses the image, runs OCR to prefill form fields, uploads it and stores the resulting URL
 * in a field. getOrderDetails prefills those URL fields and the form from an existing order.
 * saveCar checks that all four URLs and the required fields are present before sending them and
 * opening CebBankSignActivity with request code 100.
 */
package com.evsavex.etc.staff.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.library.dialog.BottomDialog;
import com.base.library.manager.GlideApp;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.FileUtils;
import com.base.library.utils.IdCardValidator;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.IdCardBack;
import com.evsavex.etc.staff.bean.IdCardFace;
import com.evsavex.etc.staff.bean.OrderBean;
import com.evsavex.etc.staff.bean.StepBean;
import com.evsavex.etc.staff.bean.VehicleBack;
import com.evsavex.etc.staff.bean.VehicleFace;
import com.evsavex.etc.staff.databinding.ActivityCebUploadInfoBinding;
import com.evsavex.etc.staff.databinding.ViewPictrueBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.request.AddOrderInfoReq;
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

public class CebUploadInfoActivity extends StaffTopBarBaseActivity {
    private ActivityCebUploadInfoBinding binding;
    /**
     * Request codes for the licence photos. Together with 201, 202 and the 100 used for the next
     * screen they must stay distinct, because onActivityResult tells the photo slots apart only by
     * this number.
     */
    private static final int REQUEST_CODE_DRIVING_LICENSE_FRONT = 0x79;
    private static final int REQUEST_CODE_DRIVING_LICENSE_BACK = 0x7a;
    private static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;
    private static final int REQUEST_CODE_PICK_IMAGE_BACK = 202;
    /**
     * Absolute paths of the compressed copies made in the upload methods. Each is set before OCR
     * runs, then reused by the upload step and by Glide for the preview.
     */
    private String imgPlateFrontPath;
    private String imgPlateBackPath;
    private String imgIdCardFrontPath;
    private String imgIdCardBackPath;
    /**
     * The request object and its two nested beans are created once and overwritten on every
     * submit, so a submit retried after a failure sends the latest form values.
     */
    private AddOrderInfoReq addOrderInfoReq = new AddOrderInfoReq();
    private AddOrderInfoReq.CarInfoReqBean carInfoReqBean = new AddOrderInfoReq.CarInfoReqBean();
    private AddOrderInfoReq.IdInfoReqBean idInfoReqBean = new AddOrderInfoReq.IdInfoReqBean();
    /**
     * Public URLs of the four uploaded images. They are filled either by getOrderDetails from an
     * existing order or by the success callback of an upload, and saveCar refuses to submit while
     * any of them is empty.
     */
    private String plateUrlUp;
    private String plateUrlDown;
    private String idUrlUp;
    private String idUrlDown;
    /**
     * Values read by OCR, kept apart from the editable text fields and sent in the request next to
     * the values the user may have edited. They stay null when OCR fails, when its result has no
     * success flag, or when no new photo is taken.
     */
    private String ocrOwner;
    private String ocrPlateNumber;
    private String ocrName;
    private String ocrIdCard;
    @Override
    public void initContentView(Bundle savedInstanceState) {
        // getContentViewBinding is cast to this screen's binding type, which matches the layout
        // returned by getContentView; every later view access goes through this field.
        binding = (ActivityCebUploadInfoBinding) getContentViewBinding();
        setTitle("证件信息");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Builds the progress bar with four steps, the first two marked completed and the last two
        // still to do; completed and uncompleted parts get different colours below.
        List<StepBean> stepsBeanList = new ArrayList<>();
        StepBean stepBean0 = new StepBean("车牌录入", StepBean.STEP_COMPLETED);
        StepBean stepBean1 = new StepBean("车主资料", StepBean.STEP_COMPLETED);
        StepBean stepBean2 = new StepBean("光大App签约", StepBean.STEP_UNDO);
        StepBean stepBean3 = new StepBean("公众号激活", StepBean.STEP_UNDO);
        stepsBeanList.add(stepBean0);
        stepsBeanList.add(stepBean1);
        stepsBeanList.add(stepBean2);
        stepsBeanList.add(stepBean3);
        binding.stepView.setStepViewTexts(stepsBeanList)
                .setTextSize(12)
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(mContext, android.R.color.white))// StepsViewIndicator完成线的颜色
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(mContext, R.color.white_65))// StepsViewIndicator未完成线的颜色
                .setStepViewComplectedTextColor(ContextCompat.getColor(mContext, android.R.color.white))// StepsView text完成线的颜色
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(mContext, R.color.white_65)); // StepsView text未完成线的颜色
        // Each image slot opens a source dialog. The boolean selects the back side, which changes
        // only the request code and, for ID cards, the contentType extra.
        binding.idCardFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showIdCardDialog(false);
            }
        });
        binding.idCardBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showIdCardDialog(true);
            }
        });
        binding.plateFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCarCardDialog(false);
            }
        });
        binding.plateBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCarCardDialog(true);
            }
        });
        // Submit goes through saveCar, which runs all checks before any network call.
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveCar();
            }
        });
        // Fills the form either with built-in sample values or from the server order identified by
        // the id extra.
        getOrderDetails();
    }

    /**
     * Both picker buttons run the same steps and differ only in the sourceType extra. The request
     * code chosen here decides which upload method handles the photo when OCRCameraActivity
     * returns.
     */
    private void showIdCardDialog(boolean isBack) {
        BottomDialog bottomDialog = new BottomDialog(mContext, R.layout.view_pictrue);
        ViewPictrueBinding bind = (ViewPictrueBinding) bottomDialog.getViewBinding();
        // throttleFirst keeps the first tap and drops further taps for one second, so a double tap
        // does not open two permission requests or two camera screens.
        RxView.clicks(bind.tvViewPictureCancle)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> bottomDialog.dismiss());

        // Camera and both storage permissions are requested as one set, even for the album button.
        // A false result leaves the dialog open and shows a message; a true result starts the
        // camera screen and closes the dialog.
        RxView.clicks(bind.tvViewPictureCamera)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        //拍照
                        Intent intent = new Intent(mContext, OCRCameraActivity.class);
                        // The camera screen is given this output path and hands the final path
                        // back under the same key, which onActivityResult reads.
                        intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                        intent.putExtra("sourceType", "take");
                        if (isBack) {
                            intent.putExtra("contentType", "IDCardBack");
                            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE_BACK);
                        } else {
                            intent.putExtra("contentType", "IDCardFront");
                            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE_FRONT);
                        }
                        bottomDialog.dismiss();
                    } else {
                        showMessage("请授权拍照和读取文件权限");
                    }
                }));

        RxView.clicks(bind.tvViewPictureAlbum)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        //从相册中选择图片
                        Intent intent = new Intent(mContext, OCRCameraActivity.class);
                        intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                        intent.putExtra("sourceType", "album");
                        if (isBack) {
                            intent.putExtra("contentType", "IDCardBack");
                            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE_BACK);
                        } else {
                            intent.putExtra("contentType", "IDCardFront");
                            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE_FRONT);
                        }
                        bottomDialog.dismiss();
                    } else {
                        showMessage("请授权拍照和读取文件权限");
                    }
                }));
        bottomDialog.show();
    }

    /**
     * Same dialog as for ID cards, but contentType is always general, so the front or back side is
     * carried only by the request code.
     */
    private void showCarCardDialog(boolean isBack) {
        BottomDialog bottomDialog = new BottomDialog(mContext, R.layout.view_pictrue);
        ViewPictrueBinding bind = (ViewPictrueBinding) bottomDialog.getViewBinding();
        RxView.clicks(bind.tvViewPictureCancle)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> bottomDialog.dismiss());

        RxView.clicks(bind.tvViewPictureCamera)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        //拍照
                        Intent intent = new Intent(mContext, OCRCameraActivity.class);
                        intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                        intent.putExtra("contentType", "general");
                        intent.putExtra("sourceType", "take");
                        if (isBack) {
                            startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_BACK);
                        } else {
                            startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_FRONT);
                        }
                        bottomDialog.dismiss();
                    } else {
                        showMessage("请授权拍照和读取文件权限");
                    }
                }));

        RxView.clicks(bind.tvViewPictureAlbum)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        //从相册中选择图片
                        Intent intent = new Intent(mContext, OCRCameraActivity.class);
                        intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                        intent.putExtra("contentType", "general");
                        intent.putExtra("sourceType", "album");
                        if (isBack) {
                            startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_BACK);
                        } else {
                            startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_FRONT);
                        }
                        bottomDialog.dismiss();
                    } else {
                        showMessage("请授权拍照和读取文件权限");
                    }
                }));
        bottomDialog.show();
    }

    /**
     * When StringUtils.checkTest accepts the plateNumber extra, the form gets fixed sample values
     * and no request is made. The image URL fields stay empty in that branch, so it depends on
     * saveCar taking the same branch and skipping its checks.
     */
    private void getOrderDetails() {
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            //测试数据
            binding.name.setText("张三");
            binding.address.setText("示例省示例市示例区示例路1号");
            binding.idCard.setText("000000199001010000");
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
            return;
        }
        // The loading dialog is closed in onNext after the form is filled, or in onError.
        showLoadingDialog();
        Api.getInstance(mContext)
                .getOrderDetails(getIntentString("id"))
                .subscribe(new FilterSubscriber<OrderBean>(mContext) {
                    @Override
                    public void onNext(OrderBean orderBean) {
                        if (null != orderBean) {
                            try {
                                // Keeping the server URLs lets saveCar pass its photo checks
                                // without the user uploading the images again.
                                idUrlUp = orderBean.idUrlUp;
                                idUrlDown = orderBean.idUrlDown;
                                plateUrlUp = orderBean.plateUrlUp;
                                plateUrlDown = orderBean.plateUrlDown;
                                // Glide shows the side's placeholder while loading and the same
                                // image as the error drawable when the URL is null or fails to
                                // load.
                                GlideApp.with(mContext)
                                        .load(idUrlUp)
                                        .placeholder(R.mipmap.id_card_up)
                                        .error(R.mipmap.id_card_up)
                                        .into(binding.imgIdCardFront);
                                GlideApp.with(mContext)
                                        .load(idUrlDown)
                                        .placeholder(R.mipmap.id_card_down)
                                        .error(R.mipmap.id_card_down)
                                        .into(binding.imgIdCardBack);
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
                                binding.name.setText(orderBean.name);
                                binding.address.setText(orderBean.address);
                                binding.idCard.setText(orderBean.idCard);
                                binding.brand.setText(orderBean.brand);
                                binding.engineNo.setText(orderBean.engineNo);
                                binding.owner.setText(orderBean.owner);
                                binding.color.setText(orderBean.color);
                                binding.vin.setText(orderBean.vin);
                                // useType always shows the same fixed text here, whatever the
                                // order holds, and saveCar sends the code 1 in its place.
                                binding.useType.setText("非运营");
                                // Non-digits are stripped so units disappear, e.g. 1500kg becomes
                                // 1500 and 5人 becomes 5. If one of these three values is null the
                                // exception is caught, the fields after it stay unfilled, and the
                                // dialog below still closes.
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
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        // Shows the text held in FilterSubscriber's error field after its own
                        // error handling has run.
                        showMessage(error);
                    }
                });
    }

    /**
     * The checkTest branch skips every check and the submit request, and passes only the plate
     * number to the next screen; the normal branch passes the order id. Both start
     * CebBankSignActivity with request code 100, which onActivityResult answers by finishing this
     * screen.
     */
    private void saveCar() {
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            Bundle bundle = new Bundle();
            bundle.putString("plateNumber", getIntentString("plateNumber"));
            RouterManager.next(mContext, CebBankSignActivity.class, bundle, 100);
            return;
        }
        // Checks run in a fixed order and stop at the first failure, so the user sees one message
        // at a time: the four photos first, then the holder's details, then the vehicle details.
        String name = binding.name.getText();
        String idCard = binding.idCard.getText();
        String address = binding.address.getText();
        if (StringUtils.isEmpty(idUrlUp)) {
            showMessage("请上传身份证正面照片");
            return;
        }
        if (StringUtils.isEmpty(idUrlDown)) {
            showMessage("请上传身份证背面照片");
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
        if (StringUtils.isEmpty(name)) {
            showMessage("请填写姓名");
            return;
        }
        if (StringUtils.isEmpty(idCard)) {
            showMessage("请填写身份证号");
            return;
        }
        // Beyond being non-empty, the number must pass IdCardValidator; it may come from OCR, the
        // loaded order or the user's typing.
        if (!IdCardValidator.isValidatedAllIdcard(idCard)) {
            showMessage("请填写正确的身份证号");
            return;
        }
        if (StringUtils.isEmpty(address)) {
            showMessage("请输入身份证地址");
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


        // The id extra is copied into the holder bean, the vehicle bean and the outer request.
        idInfoReqBean.name = name;
        idInfoReqBean.address = address;
        idInfoReqBean.idCard = idCard;
        idInfoReqBean.idUrlUp = idUrlUp;
        idInfoReqBean.idUrlDown = idUrlDown;
        idInfoReqBean.ocrIdCard = ocrIdCard;
        idInfoReqBean.ocrName = ocrName;
        idInfoReqBean.id = getIntentString("id");

        carInfoReqBean.ocrPlateNumber = ocrPlateNumber;
        carInfoReqBean.brand = binding.brand.getText();
        carInfoReqBean.engineNo = binding.engineNo.getText();
        carInfoReqBean.id = getIntentString("id");
        // Units the user may have typed are dropped, e.g. 2000kg becomes 2000 and 5人 becomes 5;
        // text filled by OCR or by the loaded order already holds digits only.
        carInfoReqBean.maintenanceMass = binding.maintenanceMass.getText().replace("kg", "");
        carInfoReqBean.owner = binding.owner.getText();
        carInfoReqBean.ocrOwner = ocrOwner;
        carInfoReqBean.plateUrlUp = plateUrlUp;
        carInfoReqBean.plateUrlDown = plateUrlDown;
        carInfoReqBean.seat = binding.seat.getText().replace("人", "");
        carInfoReqBean.totalMass = binding.totalMass.getText().replace("kg", "");
        // useType is always sent as 1, regardless of what the text field shows.
        carInfoReqBean.useType = "1";
        carInfoReqBean.vin = binding.vin.getText();

        addOrderInfoReq.id = getIntentString("id");
        addOrderInfoReq.carInfoReq = carInfoReqBean;
        addOrderInfoReq.idInfoReq = idInfoReqBean;

        showLoadingDialog();
        Api.getInstance(mContext)
                .addOrderInfo(addOrderInfoReq)
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
                        // On success the loading dialog is closed and the order id goes to the
                        // next screen with request code 100.
                        hideLoadingDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", getIntentString("id"));
                        RouterManager.next(mContext, CebBankSignActivity.class, bundle, 100);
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
     * Pipeline shared by all four upload methods: compress to JPEG, remember the compressed path,
     * run OCR on it, fill fields on the main thread, upload on an IO thread, and build the public
     * URL from the returned key. A null or empty path does nothing, and the checkTest branch only
     * previews the picked file without uploading.
     */
    private void uploadIdCardFront(final String cardPath) {
        if (StringUtils.isEmpty(cardPath)) return;
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            GlideApp.with(mContext)
                    .load(cardPath)
                    .into(binding.imgIdCardFront);
            return;
        }
        showLoadingDialog();
        // subscribeOn puts compression and OCR on an IO thread; the observeOn calls switch to the
        // main thread for view updates, back to IO for the upload, and to the main thread for the
        // result. The subscription is added to disposables, the set of subscriptions the base
        // activity holds.
        disposables.add(new Compressor(CebUploadInfoActivity.this)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(cardPath))
                .doOnNext(file -> imgIdCardFrontPath = file.getAbsolutePath())
                .flatMap(file -> OcrUtils.idCardRecognition(BitmapFactory.decodeFile(imgIdCardFrontPath), "face"))
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(idCardFrontJson -> {
                    // Any error from compression or OCR has been replaced by an empty string,
                    // which Gson turns into null, so the null check here skips the form update
                    // while the upload still runs. Only a successful result overwrites the form
                    // and the OCR fields; otherwise earlier values stay.
                    IdCardFace bean = new Gson().fromJson(idCardFrontJson, IdCardFace.class);
                    if (bean != null && bean.success) {
                        ocrName = bean.name;
                        ocrIdCard = bean.num;
                        binding.name.setText(bean.name);
                        binding.idCard.setText(bean.num);
                        binding.address.setText(bean.address);
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(o -> UploadUtils.uploadFile(mContext, imgIdCardFrontPath, "zylh-driver"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(key -> {
                    // The URL is stored only after the upload succeeds, so until then saveCar
                    // still sees the old or empty URL. An upload failure goes to the error
                    // callback, which leaves the URL unchanged and asks for a new picture.
                    idUrlUp = "https://" + "zylh-driver" + ".oss-cn-hangzhou.aliyuncs.com/" + key;
                    GlideApp.with(mContext)
                            .load(imgIdCardFrontPath)
                            .placeholder(R.mipmap.id_card_up)
                            .error(R.mipmap.id_card_up)
                            .into(binding.imgIdCardFront);
                    hideLoadingDialog();
                }, throwable -> {
                    hideLoadingDialog();
                    showMessage("图片有误，请重新上传");
                }));

    }

    /**
     * Same pipeline as uploadIdCardFront with the back-side OCR mode. The parsed back-side result
     * fills no fields, so the upload is the only step whose outcome matters here.
     */
    private void uploadIdCardBack(final String cardPath) {
        if (StringUtils.isEmpty(cardPath)) return;
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            GlideApp.with(mContext)
                    .load(cardPath)
                    .into(binding.imgIdCardBack);
            return;
        }
        showLoadingDialog();
        disposables.add(new Compressor(CebUploadInfoActivity.this)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(cardPath))
                .doOnNext(file -> imgIdCardBackPath = file.getAbsolutePath())
                .flatMap(file -> OcrUtils.idCardRecognition(BitmapFactory.decodeFile(imgIdCardBackPath), "back"))
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(idCardFrontJson -> {
                    // A failed OCR step yields an empty string here, which Gson turns into null
                    // and the check below skips.
                    IdCardBack bean = new Gson().fromJson(idCardFrontJson, IdCardBack.class);
                    if (bean != null && bean.success) {
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(o -> UploadUtils.uploadFile(mContext, imgIdCardBackPath, "zylh-driver"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(key -> {
                    // Setting idUrlDown clears the back-photo check in saveCar; the preview
                    // switches to the compressed local file.
                    idUrlDown = "https://" + "zylh-driver" + ".oss-cn-hangzhou.aliyuncs.com/" + key;
                    GlideApp.with(mContext)
                            .load(imgIdCardBackPath)
                            .placeholder(R.mipmap.id_card_down)
                            .error(R.mipmap.id_card_down)
                            .into(binding.imgIdCardBack);
                    hideLoadingDialog();
                }, throwable -> {
                    showMessage("图片有误，请重新上传");
                    hideLoadingDialog();
                }));

    }

    /**
     * Same pipeline for the licence front, using vehicle OCR and a different storage name for the
     * upload. OCR fills the vehicle text fields and keeps the plate number and owner as OCR
     * values.
     */
    private void uploadLicenseFront(final String licensePath) {
        if (StringUtils.isEmpty(licensePath)) return;
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            GlideApp.with(mContext)
                    .load(licensePath)
                    .into(binding.imgPlateFront);
            return;
        }
        showLoadingDialog();
        disposables.add(new Compressor(CebUploadInfoActivity.this)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(licensePath))
                .doOnNext(file -> imgPlateFrontPath = file.getAbsolutePath())
                .flatMap(file -> OcrUtils.vehicleRecognition(BitmapFactory.decodeFile(imgPlateFrontPath), "face"))
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(idCardFrontJson -> {
                    VehicleFace bean = new Gson().fromJson(idCardFrontJson, VehicleFace.class);
                    if (bean != null && bean.success) {
                        //车辆号码 brand engineNo useType vin owner  model engine_num
                        ocrPlateNumber = bean.plate_num;
                        binding.brand.setText(bean.model);
                        binding.engineNo.setText(bean.engine_num);
                        binding.useType.setText(bean.use_character);
                        binding.vin.setText(bean.vin);
                        binding.owner.setText(bean.owner);
                        ocrOwner = bean.owner;
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(o -> UploadUtils.uploadFile(mContext, imgPlateFrontPath, "zylh-vehicle"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(key -> {
                    // Setting plateUrlUp clears the licence front check in saveCar.
                    plateUrlUp = "https://" + "zylh-vehicle" + ".oss-cn-hangzhou.aliyuncs.com/" + key;
                    GlideApp.with(mContext)
                            .load(imgPlateFrontPath)
                            .placeholder(R.mipmap.plate_up)
                            .error(R.mipmap.plate_up)
                            .into(binding.imgPlateFront);
                    hideLoadingDialog();
                }, throwable -> {
                    showMessage("图片有误，请重新上传");
                    hideLoadingDialog();
                }));

    }

    /**
     * Same pipeline for the licence back; its OCR supplies the unladen mass, seat count and gross
     * mass.
     */
    private void uploadLicenseBack(final String licensePath) {
        if (StringUtils.isEmpty(licensePath)) return;
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            GlideApp.with(mContext)
                    .load(licensePath)
                    .into(binding.imgPlateBack);
            return;
        }
        showLoadingDialog();
        disposables.add(new Compressor(CebUploadInfoActivity.this)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(licensePath))
                .doOnNext(file -> imgPlateBackPath = file.getAbsolutePath())
                .flatMap(file -> OcrUtils.vehicleRecognition(BitmapFactory.decodeFile(imgPlateBackPath), "back"))
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(idCardFrontJson -> {
                    VehicleBack bean = new Gson().fromJson(idCardFrontJson, VehicleBack.class);
                    if (bean != null && bean.success) {
                        //整备质量 unladen_mass 核载人数appproved_passenger_capacity   总质量gross_mass
                        try {
                            // Digits only are kept, e.g. 1800kg becomes 1800 and 5人 becomes 5. A
                            // null value throws, is caught here and leaves the later fields
                            // unfilled, while the upload still goes ahead.
                            binding.maintenanceMass.setText(bean.unladen_mass.replaceAll("[^0-9]", ""));
                            binding.seat.setText(bean.appproved_passenger_capacity.replaceAll("[^0-9]", ""));
                            binding.totalMass.setText(bean.gross_mass.replaceAll("[^0-9]", ""));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(o -> UploadUtils.uploadFile(mContext, imgPlateBackPath, "zylh-vehicle"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(key -> {
                    // Setting plateUrlDown clears the last photo check in saveCar; the preview
                    // shows the compressed local file.
                    plateUrlDown = "https://" + "zylh-vehicle" + ".oss-cn-hangzhou.aliyuncs.com/" + key;
                    GlideApp.with(mContext)
                            .load(imgPlateBackPath)
                            .placeholder(R.mipmap.plate_down)
                            .error(R.mipmap.plate_down)
                            .into(binding.imgPlateBack);
                    hideLoadingDialog();
                }, throwable -> {
                    showMessage("图片有误，请重新上传");
                    hideLoadingDialog();
                }));

    }


    /**
     * Request code 100 is the next screen: once it reports RESULT_OK this screen also reports
     * RESULT_OK and closes. Each other code carries the image path under outputFilePath and goes
     * to its matching upload method; any result other than RESULT_OK is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 100) {
            setResult(RESULT_OK);
            finish();
        }
        // 201 and 202 come from the ID card dialog, 0x79 and 0x7a from the licence dialog; the
        // checks are independent, but the codes are distinct, so at most one branch runs.
        if (requestCode == REQUEST_CODE_PICK_IMAGE_FRONT && resultCode == RESULT_OK) {
            String filePath = data.getStringExtra("outputFilePath");
            uploadIdCardFront(filePath);
        }
        if (requestCode == REQUEST_CODE_PICK_IMAGE_BACK && resultCode == RESULT_OK) {
            String filePath = data.getStringExtra("outputFilePath");
            uploadIdCardBack(filePath);
        }
        if (requestCode == REQUEST_CODE_DRIVING_LICENSE_FRONT && resultCode == RESULT_OK) {
            String filePath = data.getStringExtra("outputFilePath");
            uploadLicenseFront(filePath);
        }
        if (requestCode == REQUEST_CODE_DRIVING_LICENSE_BACK && resultCode == RESULT_OK) {
            String filePath = data.getStringExtra("outputFilePath");
            uploadLicenseBack(filePath);
        }
    }

    /**
     * Layout for this screen; its generated binding is the type cast in initContentView.
     */
    @Override
    public int getContentView() {
        return R.layout.activity_ceb_upload_info;
    }
}
