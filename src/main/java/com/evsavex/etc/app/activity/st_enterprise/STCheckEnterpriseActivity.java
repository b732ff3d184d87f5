/*
 * Runs a form that registers a company, or edits one when an "enterpriseid" extra is present. It
 * collects text fields and three photos: a business license and both sides of an agent's ID card.
 * Tapping a photo stores its code in reqCode and opens a picker. Album picks come back through
 * uploadPhoto and ID-card camera shots through onActivityResult, and each reaches one of three
 * chains that compress the image, may run OCR to prefill fields, upload it and keep the returned
 * path and key. The next button checks the fields in a fixed order, then netSubCompany sends the
 * field text and keys to the create or edit endpoint.
 */
package com.evsavex.etc.app.activity.st_enterprise;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.base.library.manager.GlideApp;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.FileUtils;
import com.base.library.utils.NetworkUtils;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.BaseUploadPhotoActivity;
import com.evsavex.etc.app.activity.OCRCameraActivity;
import com.evsavex.etc.app.bean.EnterpriseInfo;
import com.evsavex.etc.app.bean.IdCardFace;
import com.evsavex.etc.app.bean.OCRBusinessLicense;
import com.evsavex.etc.app.databinding.ActivityStCheckEnterpriseBinding;
import com.evsavex.etc.app.dialog.ListDialog;
import com.evsavex.etc.app.dialog.UploadPhotoDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.utils.OcrUtils;
import com.evsavex.etc.app.utils.PhotoUtil;
import com.evsavex.etc.app.view.AllCapTransformationMethod;
import com.evsavex.etc.app.view.LimitInputTextWatcher;
import com.evsavex.etc.app.viewmodel.OcrViewModel;
import com.evsavex.etc.common.config.OssBizSceneEnum;
import com.evsavex.etc.common.manager.OSSManagerV2;
import com.google.gson.Gson;
import com.lzy.imagepicker.bean.ImageItem;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 填写企业信息
 */
public class STCheckEnterpriseActivity extends BaseUploadPhotoActivity {
    ActivityStCheckEnterpriseBinding binding;
    /**
     * Non-empty when an existing company is being edited. It makes initContentData load the record
     * and makes netSubCompany call editCompany with an added "id" entry.
     */
    String enterpriseid;
    /**
     * Set only by queryCompanyInfo; initEnterpriseView returns at once while it is still null.
     */
    EnterpriseInfo enterpriseInfo;
    /**
     * Given the raw front-ID OCR string in uploadIdCardFront, and asked to save the OCR result
     * when the form is submitted.
     */
    OcrViewModel ocrViewModel;
    /**
     * These codes equal the showCode values 1, 2 and 3 passed from the image click listeners. The
     * same number serves as reqCode for album picks and as the startActivityForResult request code
     * for OCR camera shots.
     */
    static final int REQUEST_CODE_BUSINESS_LICENSE = 1;
    static final int REQUEST_CODE_ID_UP = 2;
    static final int REQUEST_CODE_ID_DOWN = 3;
    /**
     * Overwritten each time the upload dialog opens. uploadPhoto reads it to route an album pick,
     * so it always names the most recently tapped image.
     */
    int reqCode;
    //营业执照
    private String businessLicense;
    /**
     * For each of the three photos, the path is what the next button checks for null, while the
     * key is what netSubCompany sends. Both are assigned only when an upload succeeds or a stored
     * record is loaded.
     */
    private String businessLicenseKey;
    //身份证正面照
    private String idUrlUp;
    private String idUrlUpKey;
    //身份证反面照
    private String idUrlDown;
    private String idUrlDownKey;

    /**
     * Position plus one is the numeric company type. netSubCompany turns 民营企业 at index 4 into "5",
     * and initEnterpriseView maps a stored 5 back to index 4, so reordering this array changes the
     * codes sent and read.
     */
    private String[] strsEnterpriseType =
            new String[]{"政府机关", "事业单位", "公有企业", "外资企业", "民营企业", "个人", "其他"};
    /**
     * Local paths of the latest processed photos. Each chain first stores the compressor's output
     * here, then replaces it with the PhotoUtil.compress result, which is what gets uploaded and
     * previewed.
     */
    private String imgBusinessLicensel;
    private String imgIdCardFrontPath;
    private String imgIdCardBackPath;
    /**
     * Holds the three upload chains and the code countdown, so onDestroy can dispose all of them
     * together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    @Override
    public int getContentView() {
        return R.layout.activity_st_check_enterprise;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        ocrViewModel = getViewModel(OcrViewModel.class);
        enterpriseid = getIntentString("enterpriseid");
        binding = (ActivityStCheckEnterpriseBinding) getContentViewBinding();
        setTitle("企业注册");

        int padding = DensityUtil.dip2px(this, 15);
        // Both ID images share one size: half of the screen width minus 60 dp of margins. Integer
        // division runs before the multiply. For example, with a screen width of 1080 and dip2px
        // returning 180, width is 450 and height is 450/16 = 28, times 11 = 308.
        int width = (int) ((DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 60)) / 2);
        int height = width / 16 * 11;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        params.setMargins(padding, 0, 0, padding);
        binding.ivIDPositive.setLayoutParams(params);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(width, height);
        params2.setMargins(padding, 0, 0, padding);
        binding.ivIDSide.setLayoutParams(params2);

        // The pattern matches every character other than ASCII letters and digits, and is handed
        // to the watcher for the credit code and tax number. The credit code and agent ID are also
        // displayed in capitals, and netSubCompany upper-cases the credit code before sending.
        binding.etCreditCode.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etCreditCode.getEditText(), "[^A-Za-z0-9]"));
        binding.etCreditCode.getEditText().setTransformationMethod(new AllCapTransformationMethod());
        binding.etTaxNum.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etTaxNum.getEditText(), "[^A-Za-z0-9]"));
        binding.etHandlerID.getEditText().setTransformationMethod(new AllCapTransformationMethod());

        // This class matches anything outside the CJK range 4E00–9FA5, ASCII letters, digits,
        // middle dot, bullet, em dash and hyphen. The second caret is a literal member of the
        // class, so it counts as an excluded character too.
        binding.etAddress.addTextChangedListener(new LimitInputTextWatcher(binding.etAddress, "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
        binding.etBankAddress.addTextChangedListener(new LimitInputTextWatcher(binding.etBankAddress, "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));

        binding.etEnterpriseName.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etEnterpriseName.getEditText(), "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
        // The agent name pattern leaves out letters and digits. As a result, only the CJK range,
        // caret, middle dot and bullet are outside its match.
        binding.etHandlerName.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etHandlerName.getEditText(), "[^\\u4E00-\\u9FA5^·•]"));

        binding.etDepartment.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etDepartment.getEditText(), "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
        binding.etBankAccount.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etBankAccount.getEditText(), "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
        binding.etBank.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etBank.getEditText(), "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        // Each image passes its own code. That code later decides whether an album pick or camera
        // shot goes to the license, front or back upload.
        binding.ivBusinessLicense.setOnClickListener(view -> showUploadPhotoDialog(1));
        binding.ivIDPositive.setOnClickListener(view -> showUploadPhotoDialog(2));
        binding.ivIDSide.setOnClickListener(view -> showUploadPhotoDialog(3));
        binding.rlEnterpriseType.setOnClickListener(view -> showEnterpriseTypeDialog());
        binding.btnGetCode.setOnClickListener(view -> getPhoneCode(binding.etHandlerPhone.getText()));
        // Checks run top to bottom and stop at the first failure with one toast, so the user sees
        // one missing item at a time. Only when every check passes is netSubCompany called.
        binding.btnNext.setOnClickListener(view -> {
            if (businessLicense == null) {
                ToastManager.showMessage(this, "请上传营业执照");
                return;
            }

            if (binding.etEnterpriseName.getText().length() <= 0) {
                ToastManager.showMessage(this, "请输入企业名称");
                return;
            }

            if (binding.tvEnterpriseType.getText().length() <= 0) {
                ToastManager.showMessage(this, "请选择企业类型");
                return;
            }

            if (binding.etCreditCode.getText().length() <= 0) {
                ToastManager.showMessage(this, "请输入统一信用代码");
                return;
            }

            // Only lengths are tested: the credit code must have 15 or 18 characters, the tax
            // number 15, 17, 18 or 20, and the agent ID exactly 18. A 16-character credit code,
            // for example, fails here after passing the empty check.
            if (binding.etCreditCode.getText().length() != 15 && binding.etCreditCode.getText().length() != 18) {
                ToastManager.showMessage(this, "请输入正确的统一信用代码");
                return;
            }

            if (binding.etTaxNum.getText().length() <= 0) {
                ToastManager.showMessage(this, "请输入纳税人识别号");
                return;
            }

            if (binding.etTaxNum.getText().length() != 15 //
                    && binding.etTaxNum.getText().length() != 17 //
                    && binding.etTaxNum.getText().length() != 18 //
                    && binding.etTaxNum.getText().length() != 20) {
                ToastManager.showMessage(this, "请输入正确的纳税人识别号");
                return;
            }

            if (binding.etAddress.getText().length() <= 0) {
                ToastManager.showMessage(this, "请输入公司地址");
                return;
            }

            if (binding.etBankAccount.getText().length() <= 0) {
                ToastManager.showMessage(this, "请输入开户行账号");
                return;
            }

            if (binding.etBank.getText().length() <= 0) {
                ToastManager.showMessage(this, "请输入开户行");
                return;
            }

            if (binding.etBankAddress.getText().length() <= 0) {
                ToastManager.showMessage(this, "请输入开户行地址");
                return;
            }

            if (idUrlUp == null) {
                ToastManager.showMessage(this, "请上传身份证正面照片");
                return;
            }

            if (idUrlDown == null) {
                ToastManager.showMessage(this, "请上传身份证反面照片");
                return;
            }

            if (binding.etHandlerName.getText().length() <= 0) {
                ToastManager.showMessage(this, "请输入经办人姓名");
                return;
            }

            if (binding.etHandlerID.getText().length() <= 0) {
                ToastManager.showMessage(this, "请输入经办人证件号码");
                return;
            }

            if (binding.etHandlerID.getText().length() != 18) {
                ToastManager.showMessage(this, "请输入正确的经办人证件号码");
                return;
            }

            if (binding.etHandlerPhone.getText().length() <= 0) {
                ToastManager.showMessage(this, "请输入经办人手机号码");
                return;
            }

            if (binding.etCode.getText().length() <= 0) {
                ToastManager.showMessage(this, "请输入验证码");
                return;
            }

            netSubCompany();
        });

        // Without an id the form starts empty for a new registration.
        if (!TextUtils.isEmpty(enterpriseid)) {
            queryCompanyInfo();
        }
    }

    /**
     * Copies a fetched record into the form. Each stored photo URL fills both the path and the key
     * field, so the photo checks pass and netSubCompany sends the stored value back unless a new
     * upload replaces it. Glide shows the default artwork while loading or if a URL fails.
     */
    public void initEnterpriseView() {
        if (enterpriseInfo == null) return;
        businessLicense = enterpriseInfo.businessLicenseUrl;
        idUrlUp = enterpriseInfo.idUrlUp;
        idUrlDown = enterpriseInfo.idUrlDown;
        businessLicenseKey = enterpriseInfo.businessLicenseUrl;
        idUrlUpKey = enterpriseInfo.idUrlUp;
        idUrlDownKey = enterpriseInfo.idUrlDown;

        GlideApp.with(mContext)
                .load(businessLicense)
                .placeholder(R.mipmap.image_business_license)
                .error(R.mipmap.image_business_license)
                .into(binding.ivBusinessLicense);

        GlideApp.with(mContext)
                .load(idUrlUp)
                .placeholder(R.mipmap.id_card_up)
                .error(R.mipmap.id_card_up)
                .into(binding.ivIDPositive);

        GlideApp.with(mContext)
                .load(idUrlDown)
                .placeholder(R.mipmap.id_card_down)
                .error(R.mipmap.id_card_down)
                .into(binding.ivIDSide);

        //企业名称
        binding.etEnterpriseName.setText(enterpriseInfo.companyName == null ? "" : enterpriseInfo.companyName);

        //企业类型
        if ((enterpriseInfo.companyType - 1) >= 0 && (enterpriseInfo.companyType - 1) < strsEnterpriseType.length) {
            // The range check skips codes outside 1 to 7. A companyType of 0 gives index -1, and 8
            // gives 7, which equals the array length. In both cases the type label stays empty and
            // must be picked again.
            binding.tvEnterpriseType.setText(strsEnterpriseType[enterpriseInfo.companyType - 1]);
        }

        //企业信用代码
        binding.etCreditCode.setText(enterpriseInfo.creditCode == null ? "" : enterpriseInfo.creditCode);

        //纳税人识别号
        binding.etTaxNum.setText(enterpriseInfo.taxpayerCode == null ? "" : enterpriseInfo.taxpayerCode);

        //公司地址
        binding.etAddress.setText(enterpriseInfo.companyAddress == null ? "" : enterpriseInfo.companyAddress);

        //开户行账号
        binding.etBankAccount.setText(enterpriseInfo.bankAccount == null ? "" : enterpriseInfo.bankAccount);

        //开户行
        binding.etBank.setText(enterpriseInfo.bankName == null ? "" : enterpriseInfo.bankName);

        //开户行地址
        binding.etBankAddress.setText(enterpriseInfo.bankAddress == null ? "" : enterpriseInfo.bankAddress);

        // 经办人姓名
        binding.etHandlerName.setText(enterpriseInfo.agentName == null ? "" : enterpriseInfo.agentName);

        // 经办人证件号码
        binding.etHandlerID.setText(enterpriseInfo.agentIdCard == null ? "" : enterpriseInfo.agentIdCard);

        //经办人手机号码
        binding.etHandlerPhone.setText(enterpriseInfo.agentPhoneNum == null ? "" : enterpriseInfo.agentPhoneNum);
    }

    /**
     * 显示公司类型 Dialog
     */
    public void showEnterpriseTypeDialog() {
        // Picking an entry writes the label itself into the text view. netSubCompany later finds
        // the code by comparing strings, so that label text is the only record of the choice.
        new ListDialog(this, new ListDialog.StringAdapter() {
            @Override
            public int getCount() {
                return strsEnterpriseType.length;
            }

            @Override
            public CharSequence getItemString(int i) {
                return strsEnterpriseType[i];
            }

            @Override
            public void onClick(int i) {
                binding.tvEnterpriseType.setText(strsEnterpriseType[i]);
            }
        }).show();
    }

    /**
     * @param showCode 请求识别码
     */
    private void showUploadPhotoDialog(int showCode) {
        // reqCode is set before the dialog shows. A later album pick therefore routes by the image
        // tapped last, while the camera branch uses the captured showCode directly.
        this.reqCode = showCode;
        new UploadPhotoDialog(this, new UploadPhotoDialog.IOnClickListener() {
            @Override
            public void openPicture() {
                // The album path asks only for storage permissions; a refusal shows a message and
                // opens nothing.
                rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(b -> {
                            if (b) {
                                openPhotoAlbum();
                            } else {
                                showMessage("请授权拍照和读取文件权限");
                            }
                        });
            }

            @Override
            public void openCamera() {
                // The camera path asks for camera and storage permissions together, with an
                // explanation first.
                rxPermission.explainRequest(mContext, "相机和存储权限说明:\n用于拍摄图片和选择图片等功能",
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(b -> {
                            if (b) {
                                // The license uses the base-class camera. The ID card sides launch
                                // OCRCameraActivity with a content type naming the side, an output
                                // file path, and showCode as the request code that
                                // onActivityResult matches.
                                switch (showCode) {
                                    case 1:
                                        openPhotoCamera();
                                        break;
                                    case 2:
                                    case 3:
                                        String contentType = null;
                                        switch (showCode) {
                                            case 2:
                                                contentType = "IDCardFront";
                                                break;
                                            case 3:
                                                contentType = "IDCardBack";
                                                break;
                                        }
                                        if (contentType == null) contentType = "IDCardFront";
                                        Intent intent = new Intent(mContext, OCRCameraActivity.class);
                                        // 拍照后保存的图片地址
                                        intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                                        intent.putExtra("sourceType", "take");
                                        intent.putExtra("contentType", contentType);
                                        startActivityForResult(intent, showCode);
                                        break;
                                }
                            } else {
                                showMessage("请授权拍照和读取文件权限");
                            }
                        });
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful OCR camera result carries the captured file under "outputFilePath", the
        // same key the launching intent set. Request code 2 starts the front upload and request
        // code 3 the back upload.
        if (requestCode == REQUEST_CODE_ID_UP && resultCode == RESULT_OK) {
            String path = data.getStringExtra("outputFilePath");
            uploadIdCardFront(path);
        }
        if (requestCode == REQUEST_CODE_ID_DOWN && resultCode == RESULT_OK) {
            String path = data.getStringExtra("outputFilePath");
            uploadIdCardBack(path);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void dismissDialog() {
    }

    @Override
    protected void uploadPhoto(List<ImageItem> images) {
        String path = images.get(0).path;
        switch (reqCode) {
            case REQUEST_CODE_BUSINESS_LICENSE:
                uploadBusinessLicense(path);
                break;
            case REQUEST_CODE_ID_UP:
                uploadIdCardFront(path);
                break;
            case REQUEST_CODE_ID_DOWN:
                uploadIdCardBack(path);
                break;
        }
    }

    /**
     * Empty paths are ignored. Otherwise the image is compressed to JPEG and OCR-read as a
     * license, the form fields are prefilled, and the image is compressed again, uploaded,
     * previewed, and its path and key stored.
     */
    private void uploadBusinessLicense(String path) {
        if (!StringUtils.isEmpty(path)) {
            //用于测试
            if (StringUtils.checkTest(getIntentString("plateNumber"))) {
                // With a test plate number the picked image is only displayed. Nothing is
                // compressed, recognised or uploaded, so the stored path and key keep their
                // previous values.
                GlideApp.with(mContext).load(path).into(binding.ivIDPositive);
                return;
            }

            // The loading dialog is hidden in both subscribe callbacks, so every run that reaches
            // subscribe ends with it closed.
            showLoadingDialog();

            // subscribeOn(io) moves compression off the main thread. Later observeOn calls hop to
            // the main thread to edit the form and back to io to compress and upload again, before
            // a final hop to the main thread for the result.
            disposables.add(new Compressor(this)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .compressToFileAsFlowable(new File(path))
                    .doOnNext(file -> imgBusinessLicensel = file.getAbsolutePath()) //本地照片路径
                    .flatMap(file -> OcrUtils.businessLicenseRecognition(BitmapFactory.decodeFile(imgBusinessLicensel), "face"))
                    .onErrorResumeNext(Flowable.just(""))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(string -> {
                        // Fields are cleared before parsing, so text from an earlier license never
                        // stays. onErrorResumeNext turns a compression or OCR error into an empty
                        // string, for which Gson returns null. The fields then stay blank while
                        // the chain still goes on to upload.
                        binding.etEnterpriseName.clear();
                        binding.etCreditCode.clear();
                        binding.etTaxNum.clear();
                        binding.etAddress.setText("");

                        OCRBusinessLicense businessLicense = new Gson().fromJson(string, OCRBusinessLicense.class);
                        if (businessLicense != null && businessLicense.success) {
                            //企业名称
                            binding.etEnterpriseName.setText("FailInRecognition".equals(businessLicense.name) ? "" : businessLicense.name);

                            //统一信用代码
                            binding.etCreditCode.setText("FailInRecognition".equals(businessLicense.reg_num) ? "" : businessLicense.reg_num);

                            //税务号码
                            binding.etTaxNum.setText("FailInRecognition".equals(businessLicense.reg_num) ? "" : businessLicense.reg_num);

                            //地址
                            binding.etAddress.setText("FailInRecognition".equals(businessLicense.address) ? "" : businessLicense.address);
                        }
                    })
                    .observeOn(Schedulers.io())
                    .flatMap(s -> {
                        // The second compression runs on io. Its output path replaces the stored
                        // one, so the upload and the preview both use this smaller file.
                        File out = PhotoUtil.compress(new File(imgBusinessLicensel), STCheckEnterpriseActivity.this);
                        imgBusinessLicensel = out.getPath();
                        return OSSManagerV2.getInstance().uploadFile(OssBizSceneEnum.Scene.ETC_COMPANY_MANAGEMENT, imgBusinessLicensel, null);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(info -> {
                        // Path and key change only here on success. After a failure the earlier
                        // values stay, so the next button still reflects the last good upload.
                        businessLicense = info.uploadPath;
                        businessLicenseKey = info.uploadKey;

                        GlideApp.with(mContext)
                                .load(imgBusinessLicensel)
                                .placeholder(R.mipmap.image_business_license)
                                .error(R.mipmap.image_business_license)
                                .into(binding.ivBusinessLicense);

                        hideLoadingDialog();
                    }, e -> {
                        hideLoadingDialog();
                        // Any error after OCR, such as in the second compression or the upload,
                        // ends here and asks the user to upload again.
                        showMessage("图片有误，请重新上传");
                    }));
        }
    }

    /**
     * Follows the same chain as the license but uses ID-card recognition and fills only the agent
     * name and number. The raw OCR string, empty after an error, goes to ocrViewModel before
     * parsing.
     */
    private void uploadIdCardFront(String path) {
        if (!StringUtils.isEmpty(path)) {
            //用于测试
            if (StringUtils.checkTest(getIntentString("plateNumber"))) {
                GlideApp.with(mContext).load(path).into(binding.ivIDPositive);
                return;
            }

            showLoadingDialog();

            disposables.add(new Compressor(this)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .compressToFileAsFlowable(new File(path))
                    .doOnNext(file -> imgIdCardFrontPath = file.getAbsolutePath()) //本地照片路径
                    .flatMap(file -> OcrUtils.idCardRecognition(BitmapFactory.decodeFile(imgIdCardFrontPath), "face"))
                    .onErrorResumeNext(Flowable.just(""))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(string -> {
                        ocrViewModel.setUpJson(string);
                        binding.etHandlerName.clear();
                        binding.etHandlerID.clear();

                        IdCardFace idCardFont = new Gson().fromJson(string, IdCardFace.class);
                        if (idCardFont != null && idCardFont.success) {
                            //经办人姓名
                            binding.etHandlerName.setText(idCardFont.name == null ? "" : idCardFont.name);

                            //经办人证件号码
                            binding.etHandlerID.setText(idCardFont.num == null ? "" : idCardFont.num);
                        }
                    })
                    .observeOn(Schedulers.io())
                    .flatMap(s -> {
                        File out = PhotoUtil.compress(new File(imgIdCardFrontPath), STCheckEnterpriseActivity.this);
                        imgIdCardFrontPath = out.getPath();
                        return OSSManagerV2.getInstance().uploadFile(OssBizSceneEnum.Scene.ETC_COMPANY_MANAGEMENT, imgIdCardFrontPath, null);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(info -> {
                        idUrlUp = info.uploadPath;
                        idUrlUpKey = info.uploadKey;

                        GlideApp.with(mContext)
                                .load(imgIdCardFrontPath)
                                .placeholder(R.mipmap.id_card_up)
                                .error(R.mipmap.id_card_up)
                                .into(binding.ivIDPositive);

                        hideLoadingDialog();
                    }, e -> {
                        hideLoadingDialog();
                        showMessage("图片有误，请重新上传");
                    }));
        }
    }

    /**
     * No OCR runs for the back side. The image is compressed twice and uploaded, and only its
     * path, key and preview change; the text fields are untouched.
     */
    private void uploadIdCardBack(String path) {
        if (!StringUtils.isEmpty(path)) {
            //用于测试
            if (StringUtils.checkTest(getIntentString("plateNumber"))) {
                GlideApp.with(mContext).load(path).into(binding.ivIDSide);
                return;
            }

            showLoadingDialog();

            disposables.add(new Compressor(this)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .compressToFileAsFlowable(new File(path))
                    .doOnNext(file -> imgIdCardBackPath = file.getAbsolutePath()) //本地照片路径
                    .observeOn(Schedulers.io())
                    .flatMap(s -> {
                        File out = PhotoUtil.compress(new File(imgIdCardBackPath), STCheckEnterpriseActivity.this);
                        imgIdCardBackPath = out.getPath();
                        return OSSManagerV2.getInstance().uploadFile(OssBizSceneEnum.Scene.ETC_COMPANY_MANAGEMENT, imgIdCardBackPath, null);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(info -> {
                        idUrlDown = info.uploadPath;
                        idUrlDownKey = info.uploadKey;
                        GlideApp.with(mContext)
                                .load(imgIdCardBackPath)
                                .placeholder(R.mipmap.id_card_down)
                                .error(R.mipmap.id_card_down)
                                .into(binding.ivIDSide);

                        hideLoadingDialog();
                    }, e -> {
                        showMessage("图片有误，请重新上传");
                        hideLoadingDialog();
                    }));
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing before super stops pending uploads and the countdown from delivering callbacks
        // to the views after the activity is destroyed.
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * 获取验证码成功 开始倒计时
     */
    private void getCodeSuccess() {
        // interval emits 0, 1, 2… once a second, starting at once. take(61) keeps 0 through 60,
        // which the map turns into 60 down to 0, so the label runs from 验证码60s to 验证码0s over about
        // a minute. onComplete then re-enables the button.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(60 + 1).map(new Function<Long, Long>() {
            @Override
            public Long apply(Long aLong) throws Exception {
                return 60 - aLong;
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                //开始倒计时时按钮不可用
                binding.btnGetCode.setEnabled(false);
                binding.btnGetCode.setTextColor(Color.GRAY);
            }
        }).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Added to the shared container so onDestroy stops the timer.
                disposables.add(d);
            }

            @Override
            public void onNext(Long number) {
                binding.btnGetCode.setText(("验证码" + number) + "s");
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                binding.btnGetCode.setEnabled(true);
                binding.btnGetCode.setTextColor(getResources().getColor(R.color.white));
                binding.btnGetCode.setText("验证码");
            }
        });
    }

    /**
     * 获取手机验证码
     */
    private void getPhoneCode(String phoneNum) {
        // Network and phone-format checks run before any request, each showing a message and
        // returning on failure.
        if (!NetworkUtils.isEnable(mContext)) {
            showMessage(R.string.str_network_exceptional);//网络异常
            return;
        }
        if (!StringUtils.isPhoneMobile(phoneNum)) {
            showMessage(getResources().getString(R.string.check_phone_error));
            return;
        }

        showDefaultProgress();
        // The progress indicator is hidden in both callbacks. Only a successful send starts the
        // countdown, so after an error the button stays enabled for another try.
        Api.getInstance(mContext).verifyCodeMsg("DEP_REGISTER_COMPANY",
                phoneNum, "320122").subscribe(new FilterSubscriber<Object>(mContext) {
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
                showMessage(error);
            }
        });
    }

    /**
     * 提交企业信息
     */
    public void netSubCompany() {
        // A label taken from the array gives its position plus one; for example, 外资企业 at index 3
        // gives "4". Text that matches no label leaves companyType null.
        String companyType = null;
        for (int i = 0; i < strsEnterpriseType.length; i++) {
            if (strsEnterpriseType[i].equals(binding.tvEnterpriseType.getText().toString())) {
                companyType = "" + (i + 1);
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("agentIdCard", binding.etHandlerID.getText());//经办人身份证号
        params.put("agentName", binding.etHandlerName.getText());//经办人姓名
        params.put("agentPhoneNum", binding.etHandlerPhone.getText());//经办人手机号码
        params.put("bankAccount", binding.etBankAccount.getText());//开户行账号
        params.put("bankAddress", binding.etBankAddress.getText().toString());//开户行地址
        params.put("bankName", binding.etBank.getText());//开户行名称
        params.put("companyAddress", binding.etAddress.getText().toString());//公司地址
        params.put("companyName", binding.etEnterpriseName.getText());//公司名称
        params.put("companyType", companyType);//公司运营类型，1:政府机关 2:事业单位 3:公有企业 4:外资企业 5:民营企业 6:个人 7:其他
        params.put("creditCode", binding.etCreditCode.getText().toUpperCase());//企业信用代码
        params.put("taxpayerCode", binding.etTaxNum.getText());//纳税人识别代码
        // The upload keys, not the display paths, are sent for all three photos.
        params.put("businessLicenseUrl", businessLicenseKey);//营业执照url
        params.put("idUrlDown", idUrlDownKey);//经办人证件反面照片
        params.put("idUrlUp", idUrlUpKey);//经办人证件正面照片
        params.put("verificationCode", binding.etCode.getText());//验证码

        showLoadingDialog();

        Observable<Map<String, String>> observable;
        // An existing id turns the request into an edit of that record; without one a new company
        // is submitted.
        if (!TextUtils.isEmpty(enterpriseid)) {
            params.put("id", enterpriseid);
            observable = Api.getInstance(this).editCompany(params);
        } else {
            observable = Api.getInstance(this).subCompany(params);
        }

        // On success the completion screen opens and this activity finishes. On error the message
        // is shown and the form stays open for correction.
        observable.subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> map) {
                hideDialog();
                RouterManager.next(STCheckEnterpriseActivity.this, EnterpriseRegisterCompleteActivity.class);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showMessage(error);
                hideDialog();
            }
        });

        // Called right after subscribing rather than inside a callback, so it runs whether or not
        // the submission later succeeds.
        ocrViewModel.saveOcrResult(mContext, "1", false);
    }


    /**
     * 查询企业信息
     */
    public void queryCompanyInfo() {
        // Loads the record named by enterpriseid. On success it fills the form. On failure the
        // activity closes, so an edit never starts from an empty form.
        showLoadingDialog();
        Api.getInstance(this).queryCompanyInfo(enterpriseid)
                .subscribe(new FilterSubscriber<EnterpriseInfo>(mContext) {
                    @Override
                    public void onNext(EnterpriseInfo info) {
                        hideDialog();
                        enterpriseInfo = info;
                        initEnterpriseView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideDialog();
                        showMessage(error);
                        finish();
                    }
                });
    }

}
