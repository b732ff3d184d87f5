/*
 * Collects the first-step form of an ETC order and turns it into a saved order id. Taps on the
 * plate field open a custom plate keyboard instead of the system one, and the colour comes from a
 * list dialog. The two ID-card photos go out to OCRCameraActivity and come back through
 * onActivityResult into uploadIdCard, which fills the owner fields and records the uploaded photo
 * URLs. submit validates the form, then chains the server calls so each runs only after the one
 * before it succeeds, and any failure ends in one error message. Subclasses change the step
 * labels, whether the owner section is shown and checked, and the next screen, through getSteps,
 * needOwner and nextStep.
 */
package com.evsavex.etc.staff.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.FileUtils;
import com.base.library.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.IdCardFace;
import com.evsavex.etc.staff.bean.StepBean;
import com.evsavex.etc.staff.databinding.ActivityJsCheckCarBinding;
import com.evsavex.etc.staff.dialog.ListDialog;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.request.BaseInfoReq;
import com.evsavex.etc.staff.request.PlateValidReq;
import com.evsavex.etc.staff.responses.OrderIdRes;
import com.evsavex.etc.staff.utils.KeyboardUtil;
import com.evsavex.etc.staff.utils.OcrUtils;
import com.evsavex.etc.staff.utils.UploadUtils;
import com.evsavex.etc.staff.view.AllCapTransformationMethod;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * First step of a Jiangsu ("3201") order, opened from SelectCardActivity with "typeId": plate and
 * colour, the owner's ID card (photos read by OCR and uploaded), phone and SMS code. Submitting
 * checks the code (verifyCode) and the plate (plateValid), reuses an earlier order of the plate
 * (historyOrder) or creates one (saveBaseInfo), opens the next step with "id" and "plateNumber",
 * and closes with RESULT_OK.
 */
public class CheckCarActivity extends StaffTopBarBaseActivity {

    /**
     * Request codes for the camera screen; onActivityResult uses them to tell the front photo from
     * the back photo.
     */
    private static final int REQUEST_CODE_ID_FRONT = 201;
    private static final int REQUEST_CODE_ID_BACK = 202;
    /**
     * Path saveBaseInfo posts to, resolved against the service base URL.
     */
    private static final String BASE_INFO_URL = "em/v1.0/etc-order/save-base-info";
    /**
     * COLORS and COLOR_CODES are parallel arrays, so one index gives both the colour name and the
     * code sent with it. For example, index 2 sends the third name with code 4. The two arrays
     * must stay the same length.
     */
    private static final String[] COLORS = {"蓝色", "黄色", "渐变绿色", "黄绿双拼色"};
    private static final int[] COLOR_CODES = {0, 1, 4, 5};

    /**
     * Protected so subclasses can reach the form views.
     */
    protected ActivityJsCheckCarBinding binding;
    private KeyboardUtil keyboardUtil;
    /**
     * The running send-code countdown; it is disposed in onDestroy.
     */
    private Disposable countDown;
    /**
     * Index into COLORS and COLOR_CODES. It is -1 until a colour is picked, and submit refuses to
     * go on while it is negative.
     */
    private int colorIndex = -1;
    /**
     * Stored URLs of the portrait and emblem sides. When needOwner is true, submit requires both
     * to be set.
     */
    private String idUrlUp;
    private String idUrlDown;
    /**
     * Name and number as read by OCR from the portrait side. They are sent alongside the typed
     * values, which the user may have edited.
     */
    private String ocrName;
    private String ocrIdCard;

    @Override
    public int getContentView() {
        return R.layout.activity_js_check_car;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityJsCheckCarBinding) getContentViewBinding();
        setTitle("车牌录入");
    }

    /**
     * The step names of this product's order flow; this screen is the first.
     */
    protected List<StepBean> getSteps() {
        List<StepBean> steps = new ArrayList<>();
        steps.add(new StepBean("车牌录入", StepBean.STEP_CURRENT));
        steps.add(new StepBean("车主资料", StepBean.STEP_UNDO));
        steps.add(new StepBean("银行签约", StepBean.STEP_UNDO));
        steps.add(new StepBean("安装激活", StepBean.STEP_UNDO));
        return steps;
    }

    /**
     * Whether the owner's ID card is asked for here (the CEB flow asks for it in the next step).
     */
    protected boolean needOwner() {
        return true;
    }

    /**
     * Opens the step after this one for the saved order.
     */
    protected void nextStep(Bundle bundle) {
        RouterManager.next(mContext, JSUploadInfoActivity.class, bundle);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.stepView.setStepViewTexts(getSteps())
                .setTextSize(12)
                .setStepsViewIndicatorCompletedLineColor(getResources().getColor(R.color.mainColor))
                .setStepsViewIndicatorUnCompletedLineColor(getResources().getColor(R.color.black6))
                .setStepViewComplectedTextColor(getResources().getColor(R.color.mainColor))
                .setStepViewUnComplectedTextColor(getResources().getColor(R.color.black6));
        // When the owner is not asked for, its photos, fields and divider lines are hidden. submit
        // then skips their checks but still sends whatever the hidden fields hold.
        if (!needOwner()) {
            View[] owner = {binding.idCardFront, binding.idCardBack, binding.line1, binding.line2, binding.line3,
                    binding.bankOwner, binding.idCard, binding.address};
            for (View view : owner) {
                view.setVisibility(View.GONE);
            }
        }
        binding.plateNumber.setTransformationMethod(new AllCapTransformationMethod());
        // The plate keyboard is built on the first tap, and the system input method is suppressed
        // so only the plate keyboard shows. Returning false lets the field still handle the touch
        // itself.
        binding.plateNumber.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(mContext, binding.plateNumber);
                }
                keyboardUtil.hideSoftInputMethod();
                keyboardUtil.showKeyboard();
            }
            return false;
        });
        binding.color.setOnClickListener(v -> {
            hideKeyboard();
            new ListDialog(mContext, "选择车牌颜色", new ListDialog.StringAdapter() {
                @Override
                public int getCount() {
                    return COLORS.length;
                }

                @Override
                public CharSequence getItemString(int position) {
                    return COLORS[position];
                }

                @Override
                public void onClick(int position) {
                    // submit relies on the stored index; the label text is only for display.
                    colorIndex = position;
                    binding.color.setText(COLORS[position]);
                }
            }).show();
        });
        binding.idCardFront.setOnClickListener(v -> takeIdCard(false));
        binding.idCardBack.setOnClickListener(v -> takeIdCard(true));
        binding.btnSend.setOnClickListener(v -> sendCode());
        binding.btnSubmit.setOnClickListener(v -> {
            hideKeyboard();
            submit();
        });
    }

    private void hideKeyboard() {
        if (keyboardUtil != null) {
            keyboardUtil.hideKeyboard();
        }
    }

    private void takeIdCard(boolean isBack) {
        hideKeyboard();
        // All three permissions must be granted; otherwise only a hint is shown and the camera
        // screen is not opened.
        rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (!granted) {
                showMessage("请授权拍照和读取文件权限");
                return;
            }
            Intent intent = new Intent(mContext, OCRCameraActivity.class);
            // These extras use the keys OCRCameraActivity reads, and "take" asks it for the camera
            // rather than the gallery.
            intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
            intent.putExtra("sourceType", "take");
            intent.putExtra("contentType", isBack ? "IDCardBack" : "IDCardFront");
            startActivityForResult(intent, isBack ? REQUEST_CODE_ID_BACK : REQUEST_CODE_ID_FRONT);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or a missing result intent leaves the earlier photo and fields
        // untouched.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_ID_FRONT) {
            uploadIdCard(data.getStringExtra("outputFilePath"), false);
        } else if (requestCode == REQUEST_CODE_ID_BACK) {
            uploadIdCard(data.getStringExtra("outputFilePath"), true);
        }
    }

    /**
     * Compresses the photo, reads the portrait side by OCR (name, number, address are filled in
     * when recognised) and uploads it to the "zylh-driver" bucket.
     */
    private void uploadIdCard(String path, boolean isBack) {
        if (StringUtils.isEmpty(path)) {
            return;
        }
        showLoadingDialog();
        // A one-element holder lets the lambdas below swap in the compressed file's path once
        // compression emits. If compression fails, it still holds the original path.
        final String[] compressed = {path};
        disposables.add(new Compressor(mContext)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(path))
                .doOnNext(file -> compressed[0] = file.getAbsolutePath())
                .flatMap(file -> isBack ? Flowable.just("")
                        : OcrUtils.idCardRecognition(BitmapFactory.decodeFile(compressed[0]), "face"))
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(json -> {
                    // Fields are filled only when OCR reports success. This step runs on the main
                    // thread because it touches views.
                    IdCardFace face = isBack ? null : new Gson().fromJson(json, IdCardFace.class);
                    if (face != null && face.success) {
                        ocrName = face.name;
                        ocrIdCard = face.num;
                        binding.bankOwner.setText(face.name);
                        binding.idCard.setText(face.num);
                        binding.address.setText(face.address);
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(o -> UploadUtils.uploadFile(mContext, compressed[0], "zylh-driver"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(key -> {
                    hideLoadingDialog();
                    String url = "https://zylh-driver.oss-cn-hangzhou.aliyuncs.com/" + key;
                    if (isBack) {
                        idUrlDown = url;
                        // The preview is loaded from the local file, not from the uploaded URL.
                        Glide.with(mContext).load(compressed[0]).into(binding.imgIdCardBack);
                    } else {
                        idUrlUp = url;
                        Glide.with(mContext).load(compressed[0]).into(binding.imgIdCardFront);
                    }
                }, throwable -> {
                    // An upload error leaves idUrlUp or idUrlDown as they were, so that side must
                    // be uploaded again before submitting.
                    hideLoadingDialog();
                    showMessage("图片有误，请重新上传");
                }));
    }

    private void sendCode() {
        String phone = binding.phone.getText().trim();
        // The number is checked locally before any request is made.
        if (!StringUtils.isPhoneMobile(phone)) {
            showMessage("请输入正确的手机号");
            return;
        }
        showLoadingDialog();
        Api.getInstance(mContext).getObuVerifyCode(phone)
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
                        hideLoadingDialog();
                        showMessage("验证码已发送");
                        // The countdown starts only after the server accepts the request.
                        startCountDown();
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
     * The send button is locked for 60 s, counting down in its label.
     */
    private void startCountDown() {
        binding.btnSend.setEnabled(false);
        // interval with no initial delay emits 0, 1, … and take(61) keeps 61 ticks, so the label
        // reads 60 down to 0 over about 60 seconds. Completion then unlocks the button. The button
        // stays disabled for the whole run, so a second countdown cannot start on top of this one.
        countDown = Observable.interval(0, 1, TimeUnit.SECONDS).take(61)
                .map(tick -> 60 - tick)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(left -> binding.btnSend.setText(left + "秒后重新获取"), e -> { }, () -> {
                    binding.btnSend.setEnabled(true);
                    binding.btnSend.setText("获取验证码");
                });
    }

    private void submit() {
        String plateNumber = binding.plateNumber.getText().toString().trim().toUpperCase();
        String name = binding.bankOwner.getText().trim();
        String idCard = binding.idCard.getText().trim();
        String address = binding.address.getText().trim();
        String phone = binding.phone.getText().trim();
        String code = binding.editCode.getText().toString().trim();
        // Fewer than 7 characters counts as no plate; for example, a 6-character entry is
        // rejected.
        if (plateNumber.length() < 7) {
            showMessage("请输入车牌号");
            return;
        }
        if (colorIndex < 0) {
            showMessage("请选择车牌颜色");
            return;
        }
        // Owner checks run in order, so only the first missing item is reported.
        if (needOwner()) {
            if (StringUtils.isEmpty(idUrlUp)) {
                showMessage("请上传身份证人像面");
                return;
            }
            if (StringUtils.isEmpty(idUrlDown)) {
                showMessage("请上传身份证国徽面");
                return;
            }
            if (StringUtils.isEmpty(name)) {
                showMessage("请输入车主姓名");
                return;
            }
            // The ID number must be exactly 18 characters long; its digits are not checked here.
            if (idCard.length() != 18) {
                showMessage("请输入正确的车主身份证号");
                return;
            }
            if (StringUtils.isEmpty(address)) {
                showMessage("请输入车主住址");
                return;
            }
        }
        if (!StringUtils.isPhoneMobile(phone)) {
            showMessage("请输入正确的手机号");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            showMessage("请输入验证码");
            return;
        }

        // typeId comes from the opening intent and goes to plateValid, historyOrder and
        // saveBaseInfo alike.
        String typeId = getIntentString("typeId");
        PlateValidReq validReq = new PlateValidReq();
        validReq.plateNumber = plateNumber;
        validReq.color = COLORS[colorIndex];
        validReq.colorCode = COLOR_CODES[colorIndex];
        validReq.mobileNumber = phone;
        validReq.typeId = typeId;

        BaseInfoReq baseInfoReq = new BaseInfoReq();
        baseInfoReq.plateNumber = plateNumber;
        baseInfoReq.color = COLORS[colorIndex];
        baseInfoReq.colorCode = COLOR_CODES[colorIndex];
        baseInfoReq.typeId = typeId;
        // mobile and mobileNumber both carry the same phone number.
        baseInfoReq.mobile = phone;
        baseInfoReq.mobileNumber = phone;
        baseInfoReq.name = name;
        baseInfoReq.idCard = idCard;
        baseInfoReq.address = address;
        baseInfoReq.idUrlUp = idUrlUp;
        baseInfoReq.idUrlDown = idUrlDown;
        baseInfoReq.ocrName = ocrName;
        baseInfoReq.ocrIdCard = ocrIdCard;

        showLoadingDialog();
        // Each concatMap waits for the previous call: the code is verified, then the plate is
        // validated, then an earlier order is looked up. Any error skips the remaining calls and
        // lands in onError.
        Api.getInstance(mContext).verifyCode(phone, code)
                .concatMap(o -> Api.getInstance(mContext).plateValid(validReq))
                .concatMap(o -> Api.getInstance(mContext).historyOrder(typeId, plateNumber, COLOR_CODES[colorIndex]))
                .concatMap(history -> history.hadHistoryOrder && !StringUtils.isEmpty(history.orderId)
                        ? Observable.just(history)
                        : Api.getInstance(mContext).saveBaseInfo(BASE_INFO_URL, baseInfoReq))
                .subscribe(new FilterSubscriber<OrderIdRes>(mContext) {
                    @Override
                    public void onNext(OrderIdRes res) {
                        hideLoadingDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", res.orderId);
                        bundle.putString("plateNumber", plateNumber);
                        // The next screen opens before this one finishes, and RESULT_OK tells the
                        // opener that this step was done.
                        nextStep(bundle);
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, and error is shown after it.
                        super.onError(e);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // While the plate keyboard is up, back only closes the keyboard.
        if (keyboardUtil != null && keyboardUtil.isShow()) {
            keyboardUtil.hideKeyboard();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countDown stays null if no code was ever sent.
        if (countDown != null) {
            countDown.dispose();
        }
    }
}
