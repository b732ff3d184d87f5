/*
 * Runs the employee real-name verification screen. On start, queryRealName asks the server for the
 * current record. A verified record (status 1) turns the form read-only and loads the stored
 * ID-card images. Otherwise the user picks each ID-card side by camera or album through
 * OCRCameraActivity, and onActivityResult sends the returned path to uploadIdCardFront or
 * uploadIdCardBack. Those compress and upload the image, and the front side also runs OCR to
 * prefill the fields. Upload state kept in fields is read by netSubmit, whose outcome goes through
 * queryRealNameStatus to a sign dialog, an error dialog or finish(). Every upload pipeline and the
 * SMS countdown are held in disposables, which are released in onDestroy.
 */
package com.evsavex.etc.app.activity.user;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.base.library.dialog.BottomDialog;
import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.GlideApp;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.FileUtils;
import com.base.library.utils.NetworkUtils;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.staff.activity.OCRCameraActivity;
import com.evsavex.etc.staff.activity.WebActivity;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.IdCardFace;
import com.evsavex.etc.app.bean.RealNameInfo;
import com.evsavex.etc.app.databinding.ActivityRealNameAuthenticationBinding;
import com.evsavex.etc.staff.databinding.ViewPictrueBinding;
import com.evsavex.etc.app.dialog.RealNameDialog;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.app.responses.ApplySignRes;
import com.evsavex.etc.app.responses.RealNameAndSignRes;
import com.evsavex.etc.staff.utils.OcrUtils;
import com.evsavex.etc.staff.utils.PhotoUtil;
import com.evsavex.etc.staff.view.AllCapTransformationMethod;
import com.evsavex.etc.staff.view.LimitInputTextWatcher;
import com.evsavex.etc.app.viewmodel.CommitmentAgreementViewModel;
import com.evsavex.etc.app.viewmodel.RealNameAuthViewModel;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.config.OssBizSceneEnum;
import com.evsavex.etc.common.manager.OSSManagerV2;
import com.evsavex.etc.common.manager.UserManager;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RealNameAuthenticationActivity extends StaffTopBarBaseActivity {

    ActivityRealNameAuthenticationBinding binding;

    private static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;//正面
    private static final int REQUEST_CODE_PICK_IMAGE_BACK = 202; //反面
    /**
     * Used as the request code when WebActivity is opened for signing in signCommitmentAgreement.
     */
    private static final int REQUEST_CODE_SIGN = 101; //签约

    /**
     * Absolute path of the front-side JPEG. The upload pipeline overwrites it twice: after the
     * first compression and again after PhotoUtil.compress.
     */
    private String imgIdCardFrontPath;
    private String imgIdCardBackPath;

    /**
     * Base64 of the final image file, sent as idUpBase64 and idDownBase64 by netSubmit; set only
     * after a successful upload or a stored-image load.
     */
    private String imgIdCardFrontData;
    private String imgIdCardBackData;

    /**
     * Server paths from the uploads. A null value means that side has not been uploaded, and the
     * send button checks exactly that before anything else.
     */
    private String idUrlUp, idUrlDown;
    /**
     * Upload keys sent as idUrlUp and idUrlDown in netSubmit. For an already verified user they
     * hold the stored URLs instead.
     */
    private String idUrlUpKey, idUrlDownKey;
    private String ocrName, ocrIdCard, ocrAddress;
    /**
     * Owns the upload pipelines and the SMS countdown subscription so onDestroy can stop them
     * together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Non-null only once the server reports a verified record. The image-tile click listener
     * checks it to keep the stored images from being replaced.
     */
    RealNameInfo realName;
    RealNameAuthViewModel realNameAuthViewModel;
    /**
     * Latest status result from queryRealNameStatus; showErrorDialog reads its skip counters, so
     * it may still hold an earlier result or be null.
     */
    RealNameAndSignRes realNameAndSignRes;
    CommitmentAgreementViewModel commitmentAgreementViewModel;

    @Override
    public int getContentView() {
        return R.layout.activity_real_name_authentication;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityRealNameAuthenticationBinding) getContentViewBinding();

        realName = (RealNameInfo) getIntentParcelable("realName");

        // Two ID tiles sit side by side with 60dp reserved for spacing. For example, a 1080px
        // screen where 60dp is 180px gives (1080 - 180) / 2 = 450.
        float itemWidth = (DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 60.0F)) / 2;
        int leftMargin = DensityUtil.dip2px(this, 10.0F);
        // Height uses an 11:16 ratio with integer division before the multiply: 450 / 16 = 28,
        // then 28 * 11 = 308 rather than 309.375.
        LinearLayout.LayoutParams positive = new LinearLayout.LayoutParams((int) itemWidth, (int) itemWidth / 16 * 11);
        // Margins are left 10dp and bottom 10dp, with no top or right margin.
        positive.setMargins(leftMargin, 0, 0, leftMargin);
        binding.ivIDPositive.setLayoutParams(positive);
        LinearLayout.LayoutParams side = new LinearLayout.LayoutParams((int) itemWidth, (int) itemWidth / 16 * 11);
        side.setMargins(leftMargin, 0, 0, leftMargin);
        binding.ivIDSide.setLayoutParams(side);

        setTitle("实名认证");
        setTopBarBgColor(Color.WHITE);
        setTopBarTextColor(getResources().getColor(R.color.text_color));
        setTopLeftButton(R.drawable.back_black);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initContentData(Bundle savedInstanceState) {

        realNameAuthViewModel = getViewModel(RealNameAuthViewModel.class);
        commitmentAgreementViewModel = getViewModel(CommitmentAgreementViewModel.class);

        queryRealName();
        // The pattern matches every character outside the CJK range U+4E00 to U+9FA5, so the name
        // field is limited to Chinese characters.
        binding.etName.addTextChangedListener(new LimitInputTextWatcher(binding.etName, "[^\\u4E00-\\u9FA5]"));
        // The address pattern matches anything other than CJK characters, ASCII letters and
        // digits.
        binding.etAddress.addTextChangedListener(new LimitInputTextWatcher(binding.etAddress, "[^\\u4E00-\\u9FA5^A-Za-z0-9]"));//中文汉字或英文&数字字符串
        binding.etIDCode.setTransformationMethod(new AllCapTransformationMethod());

        UserInfo curUser = UserManager.getInstance(mContext).getCurUser();
        if (curUser != null) {
            // Prefills the contact phone from the logged-in user; the field is left empty when no
            // user is stored.
            binding.etPhone.setText(curUser.realmGet$mobileNumber());//设置默认手机号
        }

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves both tiles, and the clicked view's id picks the side. Taps
                // do nothing once realName is set.
                if (realName == null) {
                    showIdCardDialog(v.getId() == R.id.ivIDSide);
                }
            }
        };

        binding.ivIDPositive.setOnClickListener(onClickListener);
        binding.ivIDSide.setOnClickListener(onClickListener);

        // Reads the phone text at click time, so edits made after the prefill are the number that
        // gets the code.
        binding.btnGetCode.setOnClickListener((v) -> getPhoneCode(binding.etPhone.getText().toString()));

        // Checks run in order and the first failure shows its message and stops. A one-character
        // name fails the second check, so names need at least 2 characters. ID numbers must be 15
        // or 18 characters long. Phone and address only need to be non-empty here; the phone
        // format is checked only when a code is requested.
        binding.btnSend.setOnClickListener((v) -> {
            if (idUrlUp == null) {
                showMessage("请上传身份证人像面");
                return;
            }
            if (idUrlDown == null) {
                showMessage("请上传身份证国徽面");
                return;
            }
            if (binding.etName.getText().length() < 1) {
                showMessage("请输入姓名");
                return;
            }
            if (binding.etName.getText().length() < 2) {
                showMessage("姓名长度必须大于2位");
                return;
            }
            if (binding.etIDCode.getText().length() < 1) {
                showMessage("请输入身份证号");
                return;
            }
            if (binding.etIDCode.getText().length() != 18 && binding.etIDCode.getText().length() != 15) {
                showMessage("请输入正确的身份证号");
                return;
            }
            if (binding.etPhone.getText().length() < 1) {
                showMessage("请输入联系电话");
                return;
            }

            if (binding.etAddress.getText().length() < 1) {
                showMessage("请输入住址");
                return;
            }
            if (binding.etCode.getText().length() < 1) {
                showMessage("请输入验证码");
                return;
            }

            netSubmit();
        });
    }

    /**
     * Does something only when realName is set, which queryRealName ensures before calling it. It
     * switches the screen to read-only display: it hides the SMS row, the submit button and the
     * tips, and disables all four text fields.
     */
    public void initViewData() {

        if (realName != null) {
            binding.llSuccess.setVisibility(View.VISIBLE);
            binding.rlSmsVerification.setVisibility(View.GONE);
            binding.btnSend.setVisibility(View.GONE);
            binding.tvTips.setVisibility(View.GONE);
            binding.etName.setEnabled(false);
            binding.etPhone.setEnabled(false);
            binding.etIDCode.setEnabled(false);
            binding.etAddress.setEnabled(false);

            binding.etName.setText(realName.name);
            binding.etPhone.setText(realName.mobileNumber);
            binding.etIDCode.setText(realName.idCard);
            binding.etAddress.setText(realName.address);
            binding.tvIDText.setText("身份证照片");

            idUrlUp = realName.idUrlUp;
            idUrlDown = realName.idUrlDown;
            // A stored record has no separate upload key, so the stored URLs are reused as keys.
            idUrlUpKey = realName.idUrlUp;
            idUrlDownKey = realName.idUrlDown;

            // Loads each image as a File so the same download can be shown in the tile and
            // base64-encoded for a later submit.
            GlideApp.with(mContext)
                    .asFile()
                    .load(realName.idUrlUp)
                    .placeholder(R.mipmap.image_id_example_positive)
                    .error(R.mipmap.image_id_example_positive)
                    .into(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(File resource, Transition<? super File> transition) {
                            GlideApp.with(mContext).load(resource).into(binding.ivIDPositive);
                            imgIdCardFrontData = PhotoUtil.toBase64(resource, mContext);
                        }
                    });
            GlideApp.with(mContext)
                    .asFile()
                    .load(realName.idUrlDown)
                    .placeholder(R.mipmap.image_id_example_sides)
                    .error(R.mipmap.image_id_example_sides)
                    .into(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(File resource, Transition<? super File> transition) {
                            GlideApp.with(mContext).load(resource).into(binding.ivIDSide);
                            imgIdCardBackData = PhotoUtil.toBase64(resource, mContext);
                        }
                    });
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 100 passes RESULT_OK on to the caller and closes this screen.
        if (resultCode == RESULT_OK && requestCode == 100) {
            setResult(RESULT_OK);//setResult：RESULT_OK,前一个Activity才能在onActivityResult返回上一个页面
            finish();
        }

        // 识别成功回调，身份证正面识别
        if (requestCode == REQUEST_CODE_PICK_IMAGE_FRONT && resultCode == RESULT_OK) {
            // The camera screen returns the output path it was given; a null or empty path is
            // dropped by the isEmpty check in the upload method.
            uploadIdCardFront(data.getStringExtra("outputFilePath"));
        }

        // 识别成功回调，身份证反面识别
        if (requestCode == REQUEST_CODE_PICK_IMAGE_BACK && resultCode == RESULT_OK) {
            uploadIdCardBack(data.getStringExtra("outputFilePath"));
        }

    }


    /**
     * Builds a bottom sheet with cancel, camera and album options. throttleFirst drops repeat taps
     * within one second. Camera and album both open OCRCameraActivity and differ only in
     * sourceType and the permissions requested. isBack picks contentType and the request code, and
     * the sheet is dismissed only after permission is granted.
     */
    private void showIdCardDialog(boolean isBack) {
        BottomDialog dialog = new BottomDialog(mContext, R.layout.view_pictrue);
        ViewPictrueBinding viewBinding = (ViewPictrueBinding) dialog.getViewBinding();

        RxView.clicks(viewBinding.tvViewPictureCancle).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> dialog.dismiss());

        RxView.clicks(viewBinding.tvViewPictureCamera).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // Whether the permission explanation is shown follows the current user's test flag.
            rxPermission.setOpenExplain(UserManager.getInstance(mContext).isTestUser());
            rxPermission.explainRequest(mContext, "相机权限说明:\n用于拍摄图片", Manifest.permission.CAMERA).subscribe(aBoolean -> {
                if (aBoolean) {
                    Intent intent = new Intent(mContext, OCRCameraActivity.class);
                    // A fresh output path is requested from FileUtils each time the camera screen
                    // is opened.
                    intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                    intent.putExtra("sourceType", "take");
                    if (isBack) {
                        intent.putExtra("contentType", "IDCardBack");
                        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE_BACK);
                    } else {
                        intent.putExtra("contentType", "IDCardFront");
                        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE_FRONT);
                    }
                    dialog.dismiss();
                } else {
                    showMessage("请授权拍照权限");
                }
            });
        });

        RxView.clicks(viewBinding.tvViewPictureAlbum).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            rxPermission.setOpenExplain(UserManager.getInstance(mContext).isTestUser());
            rxPermission.explainRequest(mContext, "存储权限说明:\n用于选择图片", Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                if (aBoolean) {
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
                    dialog.dismiss();
                } else {
                    showMessage("请授权读取文件权限");
                }
            });
        });

        dialog.show();
    }

    /**
     * Front-side pipeline: compress to JPEG, record the path, run OCR with "face" on the decoded
     * bitmap, and fill the form on the main thread. It then recompresses and uploads to OSS on io,
     * and stores the result on the main thread.
     */
    private void uploadIdCardFront(String imgPath) {

        if (StringUtils.isEmpty(imgPath)) {
            return;
        }

        // For a test plate number from the intent, it only previews the image. No OCR or upload
        // runs and no field is set.
        if (StringUtils.checkTest(getIntentString("plateNumber")))//测试默认号牌
        {
            GlideApp.with(mContext)
                    .load(imgPath)
                    .into(binding.ivIDPositive);
            return;
        }
        showLoadingDialog();
        disposables.add(new Compressor(this)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(imgPath))
                .doOnNext(file -> RealNameAuthenticationActivity.this.imgIdCardFrontPath = file.getAbsolutePath())
                .flatMap(file -> OcrUtils.idCardRecognition(BitmapFactory.decodeFile(imgIdCardFrontPath), "face"))
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> {
                    // The fields are cleared first so a failed recognition never leaves the
                    // previous card's values on screen.
                    binding.etName.setText("");
                    binding.etIDCode.setText("");
                    binding.etAddress.setText("");

                    IdCardFace idCardFace = new Gson().fromJson(s, IdCardFace.class);
                    if (idCardFace != null && idCardFace.success) {
                        ocrName = idCardFace.name;
                        ocrIdCard = idCardFace.num;
                        ocrAddress = idCardFace.address;
                        binding.etName.setText(ocrName == null ? "" : ocrName);
                        binding.etIDCode.setText(ocrIdCard == null ? "" : ocrIdCard);
                        binding.etAddress.setText(ocrAddress == null ? "" : ocrAddress);
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(s -> {
                    // The recompressed file replaces the path. The uploaded file, the preview and
                    // the base64 data therefore all come from this version, not from the first
                    // JPEG.
                    imgIdCardFrontPath = PhotoUtil.compress(new File(imgIdCardFrontPath), null, this).getAbsolutePath();
                    return OSSManagerV2.getInstance().uploadFile(OssBizSceneEnum.Scene.ETC_EMPLOYEE_MANAGEMENT, imgIdCardFrontPath, null);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uploadFileInfo -> {
                    // The upload path marks the side as uploaded for the send-button check, and
                    // the key is what netSubmit sends.
                    idUrlUp = uploadFileInfo.uploadPath;
                    idUrlUpKey = uploadFileInfo.uploadKey;
                    imgIdCardFrontData = PhotoUtil.toBase64(new File(imgIdCardFrontPath), mContext);
                    hideLoadingDialog();
                    GlideApp.with(mContext)
                            .load(imgIdCardFrontPath)
                            .placeholder(R.mipmap.id_card_up)
                            .error(R.mipmap.id_card_up)
                            .into(binding.ivIDPositive);
                }, e -> {
                    hideLoadingDialog();
                    showMessage("图片有误，请重新上传");
                }));
    }

    /**
     * Same as the front-side pipeline but without OCR. Here a compression error is not replaced by
     * a value, so it goes straight to the error handler.
     */
    private void uploadIdCardBack(String imgPath) {

        if (StringUtils.isEmpty(imgPath)) {
            return;
        }

        if (StringUtils.checkTest(getIntentString("plateNumber")))//测试默认号牌
        {
            GlideApp.with(mContext)
                    .load(imgPath)
                    .into(binding.ivIDSide);
            return;
        }
        showLoadingDialog();
        disposables.add(new Compressor(this)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(imgPath))
                .doOnNext(file -> RealNameAuthenticationActivity.this.imgIdCardBackPath = file.getAbsolutePath())
                .flatMap(file -> {
                    imgIdCardBackPath = PhotoUtil.compress(new File(imgIdCardBackPath), null, this).getAbsolutePath();
                    return OSSManagerV2.getInstance().uploadFile(OssBizSceneEnum.Scene.ETC_EMPLOYEE_MANAGEMENT, imgIdCardBackPath, null);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(uploadFileInfo -> {
            idUrlDown = uploadFileInfo.uploadPath;
            idUrlDownKey = uploadFileInfo.uploadKey;
            imgIdCardBackData = PhotoUtil.toBase64(new File(imgIdCardBackPath), mContext);

            GlideApp.with(mContext)
                    .load(imgIdCardBackPath)
                    .placeholder(R.mipmap.id_card_down)
                    .error(R.mipmap.id_card_down)
                    .into(binding.ivIDSide);
            hideLoadingDialog();

        }, throwable -> {
            showMessage("图片有误，请重新上传");
            hideLoadingDialog();
        }));
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops pending uploads and the countdown, so their callbacks cannot reach
        // the binding after the screen is gone.
        disposables.dispose();
        super.onDestroy();
    }

    //成功获取验证码
    private void getCodeSuccess() {
        // interval emits 0, 1, 2 and so on each second, starting at once. take(61) keeps 61
        // values, and the map turns them into 60 down to 0. The label therefore counts from 60s to
        // 0s over about 60 seconds before onComplete enables the button again.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(aLong -> 60 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> binding.btnGetCode.setEnabled(false))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so onDestroy can cancel a running countdown.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        binding.btnGetCode.setText("获取验证码" + aLong + "s");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        binding.btnGetCode.setEnabled(true);
                        binding.btnGetCode.setTextColor(getResources().getColor(R.color.white));
                        binding.btnGetCode.setText("获取验证码");

                    }
                });

    }

    /**
     * 获取手机验证码
     */
    @SuppressLint("CheckResult")
    private void getPhoneCode(String phone) {

        // Checks run in order: network, then phone format. Only when both pass does the request go
        // out with the "EM_REAL" code type. The countdown starts only after the server accepts it.
        if (!NetworkUtils.isEnable(mContext)) {
            showMessage(R.string.str_network_exceptional);
            return;
        }

        if (!StringUtils.isPhoneMobile(phone)) {
            showMessage(getResources().getString(R.string.check_phone_error));
            return;
        }

        showDefaultProgress();

        Api.getInstance(mContext).verifyCodeMsg("EM_REAL", phone).subscribe(new FilterSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object validateBean) {
                hideLoadingDialog();
                showMessage(mContext.getResources().getString(R.string.check_code_success));
                getCodeSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                // error is the base subscriber's message, read after super.onError has run.
                showMessage(error);
            }
        });
    }

    /**
     * Collects the form text and the upload state into one map. The keys and base64 values come
     * from the upload pipelines or initViewData. A normal result goes to the status query as a
     * success. Error code 891062 passes the server message on as a failure, which leads to the
     * error dialog with skip options. Any other error just shows the message.
     */
    public void netSubmit() {

        UserInfo curUser = UserManager.getInstance(mContext).getCurUser();
        Map<String, String> map = new HashMap<>();
        map.put("employeeId", curUser.realmGet$id());
        map.put("code", binding.etCode.getText().toString());
        map.put("name", binding.etName.getText().toString());
        map.put("address", binding.etAddress.getText().toString());
        map.put("mobileNumber", binding.etPhone.getText().toString());
        map.put("idCard", binding.etIDCode.getText().toString());
        map.put("idUrlUp", idUrlUpKey);
        map.put("idUrlDown", idUrlDownKey);
        map.put("idUpBase64", imgIdCardFrontData);
        map.put("idDownBase64", imgIdCardBackData);

        showLoadingDialog();
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().submitRealName(map)).subscribe(new FilterSubscriber<RealNameInfo>(mContext) {
            @Override
            public void onNext(RealNameInfo s) {
                queryRealNameStatus(true, true, null);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (code == 891062)
                {
                    queryRealNameStatus(true, false, error);
                } else {
                    hideDialog();
                    showMessage(error);
                }
            }
        });
    }

    /**
     * Shows the loading view while asking for the stored record. Only status 1 switches to
     * read-only; any other status leaves the form editable. A request error shows the message and
     * closes the screen.
     */
    public void queryRealName() {
        showLoadingView();

        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().queryRealName()).subscribe(new FilterSubscriber<RealNameInfo>(mContext) {
            @Override
            public void onNext(RealNameInfo realNameInfo) {
                showSuccess();
                if (realNameInfo != null && realNameInfo.realNameStatus == 1)//实名成功
                {
                    realName = realNameInfo;
                    initViewData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showMessage(error);
                finish();
            }
        });
    }

    /**
     * 查询用户实名认证是否通过，和是否弹出签署合规责任书弹窗
     *
     * @param flag    是否显示弹窗
     * @param success 是否认证成功
     * @param msg     提示信息
     */
    @SuppressLint("CheckResult")
    public void queryRealNameStatus(boolean flag, boolean success, String msg) {
        // flag controls whether the loading dialog appears and whether anything happens after the
        // result. With flag false, only realNameAndSignRes is refreshed.
        UserInfo curUser = UserManager.getInstance(this).getCurUser();
        if (curUser == null) {
            return;
        }
        if (flag) {
            showLoadingDialog();
        }

        // If the result is fetched and success is true, the sign dialog opens when signing is
        // needed; otherwise a toast shows and the screen closes. If the fetch fails and success is
        // true, it still shows the toast and closes. When success is false, the error dialog
        // appears in both cases.
        realNameAuthViewModel.queryRealNameStatus(curUser.realmGet$id()).observe(this, result -> {//签约信息拉取成功后进行签署合规责任书
            // Called on every result, including when flag is false and no dialog was shown.
            hideDialog();
            if (result.isSuccess()) {
                realNameAndSignRes = (RealNameAndSignRes) result.data;
                if (flag && success) {
                    if (realNameAndSignRes.isNeedSign) {
                        showSignDialog(realNameAndSignRes.agreeType);//签署合规责任书
                    } else {
                        showMessage("实名认证成功");
                        finish();
                    }
                } else if (flag && !success) {
                    showErrorDialog(msg);
                }
            } else {//签约信息拉取失败
                if (flag && success) {
                    showMessage("实名认证成功");
                    finish();
                } else if (flag && !success) {
                    showErrorDialog(msg);
                }
            }
        });
    }

    /**
     * 实名认证成功，弹出去签署合规责任书弹窗
     */
    public void showSignDialog(int agreeType) {
        // Only the positive button acts. agreeType 1 signs the personal agreement here. Any other
        // value opens the enterprise signing screen and closes this one.
        DialogBaseManager.showTitleYesDialog(mContext, "提示", "实名认证成功", "去签署《合规承诺书》",
                (dialog1, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        if (agreeType == 1) {//个人
                            signCommitmentAgreement(); //进行签约
                        } else {
                            RouterManager.next(mContext, CommitmentAgreementForEnterpriseActivity.class); //进行签约
                            finish();
                        }
                    }
                });
    }

    /**
     * 只重写失败时，显示的信息
     *
     * @param msg 错误信息
     */
    @Override
    public void showErrorDialog(String msg) {
        String tips = null;
        // Skip tips appear only when there is status data with a non-zero stillLeftNumber. For
        // example, totalNumber 3 and stillLeftNumber 2 give "稍后操作（最多可跳过3次) 剩余2次"; otherwise tips
        // stays null.
        if (realNameAndSignRes != null && realNameAndSignRes.stillLeftNumber != 0) {
            tips = String.format("稍后操作（最多可跳过%d次) 剩余%d次", realNameAndSignRes.totalNumber, realNameAndSignRes.stillLeftNumber);
        }
        RealNameDialog dialog = new RealNameDialog(mContext, "实名认证", msg, "", "重新认证", "修改手机号", tips);

        dialog.setOnCommonTipsClickListener(new RealNameDialog.OnCommonTipsClickListener() {
            @Override
            public void onLeftClick() {
                // Retrying only dismisses the dialog, which leaves the form as filled in for
                // another submit.
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                RouterManager.next(mContext, ChangePhoneCheckActivity.class);
                dialog.dismiss();
            }

            @Override
            public void onSkipClick() {
                UserInfo curUser = UserManager.getInstance(mContext).getCurUser();
                if (curUser != null) {
                    // The skip is recorded for the current user when one exists, and the screen
                    // closes either way.
                    realNameAuthViewModel.skipRealNameDialog(curUser.realmGet$id());
                }
                finish();
            }
        });

        dialog.show();
    }

    /**
     * 签约合规承诺书
     */
    public void signCommitmentAgreement() {
        UserInfo curUser = UserManager.getInstance(this).getCurUser();
        if (curUser == null) {
            return;
        }
        showLoadingDialog();
        // Opens the returned shortUrl in WebActivity. A missing result, missing data or empty
        // shortUrl shows the server message, or a default text when that is empty. Both paths
        // close this screen.
        commitmentAgreementViewModel.signCommitmentAgreement(curUser.realmGet$id())
                .observe(this, result -> {
                    if (result == null || result.data == null || TextUtils.isEmpty(((ApplySignRes) result.data).shortUrl)) {
                        hideLoadingDialog();
                        showMessage(result == null || TextUtils.isEmpty(result.message) ? "获取签约信息失败" : result.message);
                        finish();
                    } else {
                        hideLoadingDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("url", ((ApplySignRes) result.data).shortUrl);
                        RouterManager.next(mContext, WebActivity.class, bundle, REQUEST_CODE_SIGN);
                        finish();
                    }
                });
    }
}
