/*
 * Drives a company registration and edit form: staff upload a business licence and both sides of
 * the handler's ID card, correct the fields that OCR fills in, and request an SMS code. If an
 * "enterpriseid" extra is present, initContentData loads that company from the server and
 * pre-fills the form, and the later submit goes to the edit endpoint instead of the create
 * endpoint. Each photo is compressed, sent to OCR, compressed again and uploaded, and the returned
 * key becomes a URL stored in idUrlUp, idUrlDown or businessLicense. The Next button checks the
 * form field by field and then calls netSubCompany. The shared reqCode field ties each upload
 * dialog to the upload that runs later.
 */
package com.evsavex.etc.staff.activity.st_enterprise;

import android.Manifest;
import android.app.Activity;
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
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.activity.BaseUploadPhotoActivity;
import com.evsavex.etc.staff.activity.OCRCameraActivity;
import com.evsavex.etc.staff.bean.EnterpriseInfo;
import com.evsavex.etc.staff.bean.IdCardBack;
import com.evsavex.etc.staff.bean.IdCardFace;
import com.evsavex.etc.staff.bean.OCRBusinessLicense;
import com.evsavex.etc.staff.databinding.ActivityStCheckEnterpriseBinding;
import com.evsavex.etc.staff.dialog.ListDialog;
import com.evsavex.etc.staff.dialog.UploadPhotoDialog;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.utils.OcrUtils;
import com.evsavex.etc.staff.utils.PhotoUtil;
import com.evsavex.etc.staff.utils.UploadUtils;
import com.evsavex.etc.staff.view.AllCapTransformationMethod;
import com.evsavex.etc.staff.view.LimitInputTextWatcher;
import com.google.gson.Gson;
import com.lzy.imagepicker.bean.ImageItem;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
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
 * Form screen that builds on the base upload-photo activity. This class supplies the request code
 * before any pick and handles the uploadPhoto callback that follows.
 */
public class STCheckEnterpriseActivity extends BaseUploadPhotoActivity {

    /**
     * View binding cast from the base class's content binding in initContentView. Every other
     * method reads and writes the form through it.
     */
    ActivityStCheckEnterpriseBinding binding;

    //营业执照
    static final int REQUEST_CODE_BUSINESS_LICENSE = 1;
    //身份证正面
    static final int REQUEST_CODE_ID_UP = 2;
    //身份证反面
    static final int REQUEST_CODE_ID_DOWN = 3;

    /**
     * Enterprise type labels in server order. The server's companyType is this index plus one, so
     * "民营企业" at index 4 is sent and read back as 5.
     */
    private String[] strsEnterpriseType = {"政府机关", "事业单位", "公有企业", "外资企业", "民营企业", "个人", "其他"};

    /**
     * Remote URLs of the uploaded images. These are null until an upload succeeds or
     * initEnterpriseView copies them from the server, and the Next check refuses to submit while
     * any of them is null.
     */
    private String idUrlUp;
    private String idUrlDown;
    private String businessLicense;

    /**
     * Request code of the photo slot the user tapped last. showUploadPhotoDialog sets it, and
     * uploadPhoto and the camera branch read it to route the image.
     */
    int reqCode;

    /**
     * Intentionally left empty, so the base class's dialog-dismiss hook does nothing on this
     * screen.
     */
    @Override
    protected void dismissDialog() {

    }

    /**
     * Id of an existing company. When it is empty the screen creates a new company; otherwise it
     * loads and edits that one.
     */
    String enterpriseid;

    @Override
    public int getContentView() {
        return R.layout.activity_st_check_enterprise;
    }


    @Override
    public void initContentView(Bundle savedInstanceState) {
        // Read before anything else, because initContentData uses it to choose between querying an
        // existing company and starting blank.
        enterpriseid = getIntentString("enterpriseid");
        binding = (ActivityStCheckEnterpriseBinding) getContentViewBinding();

        setTitle("企业注册");

        // Two ID-card images share the row: each is half of the screen width minus 60dp of
        // margins. Width is in pixels.
        int imageWidth = (int) ((DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 60)) / 2);
        // Integer division comes first, so the 16:11 ratio is rounded down. For example, a width
        // of 500 gives 500/16 = 31, then 31*11 = 341 rather than 343.
        int imageHeight = imageWidth / 16 * 11;
        int margin = DensityUtil.dip2px(this, 15);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageWidth, imageHeight);
        params.setMargins(margin, 0, 0, margin);
        binding.ivIDPositive.setLayoutParams(params);

        params = new LinearLayout.LayoutParams(imageWidth, imageHeight);
        params.setMargins(margin, 0, 0, margin);
        binding.ivIDSide.setLayoutParams(params);

        // Credit code and tax number get a watcher whose pattern's negated class excludes
        // everything but ASCII letters and digits. The credit code and handler ID are also shown
        // in upper case through the transformation method.
        binding.etCreditCode.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etCreditCode.getEditText(), "[^A-Za-z0-9]"));
        binding.etCreditCode.getEditText().setTransformationMethod(new AllCapTransformationMethod());
        binding.etTaxNum.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etTaxNum.getEditText(), "[^A-Za-z0-9]"));
        binding.etHandlerID.getEditText().setTransformationMethod(new AllCapTransformationMethod());

        binding.etAddress.addTextChangedListener(new LimitInputTextWatcher(binding.etAddress, "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
        binding.etBankAddress.addTextChangedListener(new LimitInputTextWatcher(binding.etBankAddress, "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
        binding.etEnterpriseName.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etEnterpriseName.getEditText(), "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
        // The handler-name pattern leaves out letters and digits, so its class covers only CJK
        // characters and the two middle-dot marks.
        binding.etHandlerName.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etHandlerName.getEditText(), "[^\\u4E00-\\u9FA5^·•]"));
        binding.etDepartment.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etDepartment.getEditText(), "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
        binding.etBankAccount.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etBankAccount.getEditText(), "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
        binding.etBank.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etBank.getEditText(), "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Each image view opens the same source dialog with its own request code, which routes the
        // result to the matching upload method.
        binding.ivBusinessLicense.setOnClickListener(v -> showUploadPhotoDialog(REQUEST_CODE_BUSINESS_LICENSE));
        binding.ivIDPositive.setOnClickListener(v -> showUploadPhotoDialog(REQUEST_CODE_ID_UP));
        binding.ivIDSide.setOnClickListener(v -> showUploadPhotoDialog(REQUEST_CODE_ID_DOWN));

        binding.rlEnterpriseType.setOnClickListener(v -> showEnterpriseTypeDialog());

        // Passes the phone text as entered; getPhoneCode checks the network and the number format
        // before making any request.
        binding.btnGetCode.setOnClickListener(v -> getPhoneCode(binding.etHandlerPhone.getText()));

        // Checks run in form order and stop at the first failure with a toast, so only one problem
        // is reported per tap. Photos are checked by their uploaded URL, not by what the image
        // view shows.
        binding.btnNext.setOnClickListener(v -> {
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

            // A 15- or 18-character credit code is accepted; any other length is rejected, for
            // example 16.
            if (binding.etCreditCode.getText().length() != 15 && binding.etCreditCode.getText().length() != 18) {
                ToastManager.showMessage(this, "请输入正确的统一信用代码");
                return;
            }

            if (binding.etTaxNum.getText().length() <= 0) {
                ToastManager.showMessage(this, "请输入纳税人识别号");
                return;
            }

            // The taxpayer number is accepted only at lengths 15, 17, 18 or 20.
            if (binding.etTaxNum.getText().length() != 15 && binding.etTaxNum.getText().length() != 17 && binding.etTaxNum.getText().length() != 18 && binding.etTaxNum.getText().length() != 20) {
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

            // The handler ID must be exactly 18 characters long; only the length is checked here.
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

            // The SMS code is only checked for being non-empty; the server is left to verify it in
            // netSubCompany.
            netSubCompany();
        });
        // Edit mode: fetches the saved company so its fields and image URLs fill the form before
        // the user changes anything.
        if (!TextUtils.isEmpty(enterpriseid)) {
            queryCompanyInfo();
        }
    }

    /**
     * Last company record loaded by queryCompanyInfo; initEnterpriseView reads it.
     */
    EnterpriseInfo enterpriseInfo;

    /**
     * Copies a loaded company record into the form. It does nothing if no record has arrived.
     */
    public void initEnterpriseView() {
        if (enterpriseInfo == null) {
            return;
        }
        // Reusing the saved URLs means the null checks on Next pass without uploading the photos
        // again.
        businessLicense = enterpriseInfo.businessLicenseUrl;
        idUrlUp = enterpriseInfo.idUrlUp;
        idUrlDown = enterpriseInfo.idUrlDown;

        GlideApp.with(mContext).load(businessLicense)
                .placeholder(R.mipmap.image_business_license)
                .error(R.mipmap.image_business_license).into(binding.ivBusinessLicense);

        GlideApp.with(mContext).load(idUrlUp)
                .placeholder(R.mipmap.id_card_up)
                .error(R.mipmap.id_card_up).into(binding.ivIDPositive);

        GlideApp.with(mContext).load(idUrlDown)
                .placeholder(R.mipmap.id_card_down)
                .error(R.mipmap.id_card_down).into(binding.ivIDSide);


        binding.etEnterpriseName.setText(enterpriseInfo.companyName == null ? "" : enterpriseInfo.companyName);
        // Converts the 1-based companyType to a label index. Values outside 1..7 leave the type
        // text empty, so the Next check will ask the user to choose a type again.
        if (enterpriseInfo.companyType - 1 >= 0 && enterpriseInfo.companyType - 1 < strsEnterpriseType.length) {
            binding.tvEnterpriseType.setText(strsEnterpriseType[enterpriseInfo.companyType - 1]);
        }
        binding.etCreditCode.setText(enterpriseInfo.creditCode == null ? "" : enterpriseInfo.creditCode);
        binding.etTaxNum.setText(enterpriseInfo.taxpayerCode == null ? "" : enterpriseInfo.taxpayerCode);
        binding.etAddress.setText(enterpriseInfo.companyAddress == null ? "" : enterpriseInfo.companyAddress);
        binding.etBankAccount.setText(enterpriseInfo.bankAccount == null ? "" : enterpriseInfo.bankAccount);
        binding.etBank.setText(enterpriseInfo.bankName == null ? "" : enterpriseInfo.bankName);
        binding.etBankAddress.setText(enterpriseInfo.bankAddress == null ? "" : enterpriseInfo.bankAddress);
        binding.etHandlerName.setText(enterpriseInfo.agentName == null ? "" : enterpriseInfo.agentName);
        binding.etHandlerID.setText(enterpriseInfo.agentIdCard == null ? "" : enterpriseInfo.agentIdCard);
        binding.etHandlerPhone.setText(enterpriseInfo.agentPhoneNum == null ? "" : enterpriseInfo.agentPhoneNum);
    }

    /**
     * 选择企业类型
     */
    public void showEnterpriseTypeDialog() {
        // The adapter exposes the fixed label array. A tap writes the label into the text view,
        // and netSubCompany later maps that label back to its number.
        new ListDialog(this, new ListDialog.StringAdapter() {
            @Override
            public int getCount() {
                return strsEnterpriseType.length;
            }

            @Override
            public CharSequence getItemString(int position) {
                return strsEnterpriseType[position];
            }

            @Override
            public void onClick(int position) {
                binding.tvEnterpriseType.setText(strsEnterpriseType[position]);
            }
        }).show();
    }

    private void showUploadPhotoDialog(int reqCode) {
        // Stored before the dialog opens, because the picker result comes back later through
        // uploadPhoto, which reads this field to choose the target.
        this.reqCode = reqCode;
        new UploadPhotoDialog(this, new UploadPhotoDialog.IOnClickListener() {
            @Override
            public void openPicture() {
                // Gallery path: asks for storage permissions and then hands off to the base
                // class's album picker, whose result arrives in uploadPhoto.
                rxPermission
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                openPhotoAlbum();
                            } else {
                                showMessage("请授权拍照和读取文件权限");
                            }
                        });
            }

            @Override
            public void openCamera() {
                // Camera path also needs CAMERA permission. The licence uses the base camera; the
                // ID sides use the OCR camera activity.
                rxPermission
                        .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                String contentType = null;
                                // Switches on the captured parameter, not the field, although both
                                // hold the same value here.
                                switch (reqCode) {
                                    case REQUEST_CODE_BUSINESS_LICENSE:
                                        openPhotoCamera();
                                        return;
                                    // Deliberate fall-through: the back side sets "IDCardBack" and
                                    // then drops into the front case. The null check there keeps
                                    // "IDCardBack", and only a front request sets "IDCardFront".
                                    case REQUEST_CODE_ID_DOWN:
                                        contentType = "IDCardBack";
                                    case REQUEST_CODE_ID_UP:
                                        if(contentType == null) {
                                            contentType = "IDCardFront";
                                        }
                                        Intent intent = new Intent(mContext, OCRCameraActivity.class);
                                        // The OCR camera writes its photo to this path.
                                        // onActivityResult reads the same extra back from the
                                        // result intent.
                                        intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                                        intent.putExtra("sourceType", "take");
                                        intent.putExtra("contentType", contentType);
                                        // The request code is passed as the activity request code,
                                        // so onActivityResult can tell the front result from the
                                        // back result.
                                        startActivityForResult(intent, reqCode);
                                        break;
                                    default:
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
        // Results from the OCR camera carry the photo path in "outputFilePath". Each side is sent
        // to its own upload method.
        if(requestCode == REQUEST_CODE_ID_UP && resultCode == Activity.RESULT_OK) {
            uploadIdCardFront(data.getStringExtra("outputFilePath"));
        }
        // Anything other than a successful back-side result is passed to the base class, which
        // handles the gallery and licence-camera results.
        if(requestCode == REQUEST_CODE_ID_DOWN && resultCode == Activity.RESULT_OK) {
            uploadIdCardBack(data.getStringExtra("outputFilePath"));
        }else{
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void uploadPhoto(List<ImageItem> images) {
        // Only the first picked image is used. Unknown request codes are ignored.
        switch (reqCode) {
            case REQUEST_CODE_BUSINESS_LICENSE:
                uploadBusinessLicense(images.get(0).path);
                break;
            case REQUEST_CODE_ID_UP:
                uploadIdCardFront(images.get(0).path);
                break;
            case REQUEST_CODE_ID_DOWN:
                uploadIdCardBack(images.get(0).path);
                break;
        }
    }

    /**
     * Local paths of the newest compressed file for each image. The OCR step and the upload step
     * read them in turn, and the success handler previews them.
     */
    private String imgBusinessLicensel;
    private String imgIdCardFrontPath;
    private String imgIdCardBackPath;

    private void uploadBusinessLicense(String path) {
        if (StringUtils.isEmpty(path)) return;
        // When the plate-number extra passes StringUtils.checkTest, the local image is only
        // previewed and the method returns. No OCR or upload runs, so the URL field keeps its
        // previous value.
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            GlideApp.with(mContext).load(path).into(binding.ivIDPositive);
            return;
        }
        showLoadingDialog();
        // Pipeline: compress off the main thread, run OCR on the file, and turn any failure up to
        // this point into an empty string. Then fill the form on the main thread, compress again
        // and upload on io, and finally store the URL on the main thread. The disposable goes into
        // the shared set.
        disposables.add(new Compressor(this)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(path))
                .doOnNext(file -> imgBusinessLicensel = file.getAbsolutePath())
                .flatMap(file -> OcrUtils.businessLicenseRecognition(BitmapFactory.decodeFile(imgBusinessLicensel), "face")) //进行ocr识别
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> {
                    // Old values are cleared before parsing, so a failed or empty OCR result
                    // leaves these fields blank rather than showing the previous licence's data.
                    // An empty string makes Gson return null.
                    binding.etEnterpriseName.clear();
                    binding.etCreditCode.clear();
                    binding.etTaxNum.clear();
                    binding.etAddress.setText("");
                    OCRBusinessLicense ocrBusinessLicense = new Gson().fromJson(s, OCRBusinessLicense.class);
                    if (ocrBusinessLicense != null && ocrBusinessLicense.success) {
                        // "FailInRecognition" in a field marks that value as unread, so it is
                        // shown as empty instead.
                        binding.etEnterpriseName.setText("FailInRecognition".equals(ocrBusinessLicense.name) ? "" : ocrBusinessLicense.name);
                        binding.etCreditCode.setText("FailInRecognition".equals(ocrBusinessLicense.reg_num) ? "" : ocrBusinessLicense.reg_num);
                        // The tax number is filled from reg_num, the same value used for the
                        // credit code.
                        binding.etTaxNum.setText("FailInRecognition".equals(ocrBusinessLicense.reg_num) ? "" : ocrBusinessLicense.reg_num);
                        binding.etAddress.setText("FailInRecognition".equals(ocrBusinessLicense.address) ? "" : ocrBusinessLicense.address);
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(s -> {
                    // Runs on io after the UI step. It replaces the stored path with the second
                    // compressed file, which is both uploaded and previewed.
                    imgBusinessLicensel = PhotoUtil.compress(new File(imgBusinessLicensel), this).getPath();
                    return UploadUtils.uploadFile(mContext, imgBusinessLicensel, "zylh-driver");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(key -> {
                    // The upload emits a storage key, which is appended to a fixed file-host base
                    // to form the URL sent on submit.
                    businessLicense = "https://driver-files.example/" + key;
                    GlideApp.with(mContext).load(imgBusinessLicensel)
                            .placeholder(R.mipmap.image_business_license)
                            .error(R.mipmap.image_business_license).into(binding.ivBusinessLicense);
                    hideLoadingDialog();
                }, e -> {
                    // Upload or second-compression errors end here. The URL field keeps its
                    // previous value, so an earlier upload still counts.
                    hideLoadingDialog();
                    showMessage("图片有误，请重新上传");
                }));

    }


    private void uploadIdCardFront(String path) {
        if (StringUtils.isEmpty(path)) return;

        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            GlideApp.with(mContext).load(path).into(binding.ivIDPositive);
            return;
        }

        showLoadingDialog();

        // Same pipeline as the licence upload, with the ID-card OCR in "face" mode. Recognised
        // name and number fill the handler fields.
        disposables.add(new Compressor(this)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(path))
                .doOnNext(file -> imgIdCardFrontPath = file.getAbsolutePath())
                .flatMap(file -> OcrUtils.idCardRecognition(BitmapFactory.decodeFile(imgIdCardFrontPath), "face")) //进行ocr识别
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> {
                    // The handler name and ID are cleared first, so a failed recognition forces
                    // manual entry instead of keeping the previous card's values.
                    binding.etHandlerName.clear();
                    binding.etHandlerID.clear();
                    IdCardFace idCardFace = new Gson().fromJson(s, IdCardFace.class);
                    if (idCardFace != null && idCardFace.success) {
                        binding.etHandlerName.setText(idCardFace.name == null ? "" : idCardFace.name);
                        binding.etHandlerID.setText(idCardFace.num == null ? "" : idCardFace.num);
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(s -> {
                    // Second compression before the upload; the preview after success shows this
                    // file.
                    imgIdCardFrontPath = PhotoUtil.compress(new File(imgIdCardFrontPath), this).getPath();
                    return UploadUtils.uploadFile(mContext, imgIdCardFrontPath, "zylh-driver");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(key -> {
                    // Stores the front-side URL that Next checks and netSubCompany sends as
                    // idUrlUp.
                    idUrlUp = "https://driver-files.example/" + key;
                    GlideApp.with(mContext).load(imgIdCardFrontPath)
                            .placeholder(R.mipmap.id_card_up)
                            .error(R.mipmap.id_card_up).into(binding.ivIDPositive);
                    hideLoadingDialog();
                }, e -> {
                    // Errors from any stage reach this handler, because the OCR error was already
                    // turned into an empty string upstream.
                    hideLoadingDialog();
                    showMessage("图片有误，请重新上传");
                }));


    }

    private void uploadIdCardBack(String path) {
        if (StringUtils.isEmpty(path)) return;

        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            GlideApp.with(mContext).load(path).into(binding.ivIDSide);
            return;
        }
        showLoadingDialog();

        disposables.add(new Compressor(this)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(path))
                .doOnNext(file -> imgIdCardBackPath = file.getAbsolutePath())
                .flatMap(file -> OcrUtils.idCardRecognition(BitmapFactory.decodeFile(imgIdCardBackPath), "back")) //进行ocr识别
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> {
                    // The back side runs OCR in "back" mode, but the parsed result fills no form
                    // field; only the upload changes state.
                    IdCardBack idCardBack = new Gson().fromJson(s, IdCardBack.class);
                    if (idCardBack != null) {
                        boolean success = idCardBack.success;
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(s -> {
                    // The back image is compressed a second time and uploaded, just like the
                    // front.
                    imgIdCardBackPath = PhotoUtil.compress(new File(imgIdCardBackPath), this).getPath();
                    return UploadUtils.uploadFile(mContext, imgIdCardBackPath, "zylh-driver");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(key -> {
                    // Stores the back-side URL sent as idUrlDown.
                    idUrlDown = "https://driver-files.example/" + key;
                    GlideApp.with(mContext).load(imgIdCardBackPath)
                            .placeholder(R.mipmap.id_card_down)
                            .error(R.mipmap.id_card_down).into(binding.ivIDSide);
                    hideLoadingDialog();
                }, e -> {
                    showMessage("图片有误，请重新上传");
                    hideLoadingDialog();
                }));
    }

    /**
     * 获取验证码成功后倒计时
     */
    private void getCodeSuccess() {
        // Countdown: interval starts at 0 and take(61) emits 0..60, which the map turns into 60
        // down to 0. The button shows "验证码60s" through "验证码0s" over about a minute and then
        // completes.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(61).map(new Function<Long, Long>() {
            @Override
            public Long apply(Long aLong) throws Exception {
                // For example, the 10th tick (aLong = 9) shows 51 seconds.
                return 60 - aLong;
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // Runs at subscription, so the button is disabled before the first tick and cannot
                // start a second countdown.
                binding.btnGetCode.setEnabled(false);
                binding.btnGetCode.setTextColor(Color.GRAY);
            }
        }).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Adding the disposable to the shared set lets the base class's disposables
                // collection, which holds every upload subscription too, also own the timer.
                disposables.add(d);
            }

            @Override
            public void onNext(Long aLong) {
                binding.btnGetCode.setText("验证码" + aLong + "s");
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                // The button is restored only on completion. onError is empty, so a failed timer
                // would leave the button disabled.
                binding.btnGetCode.setEnabled(true);
                binding.btnGetCode.setTextColor(getResources().getColor(R.color.white));
                binding.btnGetCode.setText("验证码");
            }
        });
    }

    /**
     * 获取手机号验证码
     */
    private void getPhoneCode(String phone) {
        // The network is checked first, so offline taps show a message and no progress dialog.
        if (!NetworkUtils.isEnable(this.mContext)) {
            showMessage(R.string.str_network_exceptional);
            return;
        }
        // Only a number accepted by StringUtils.isPhoneMobile is sent; otherwise a format error is
        // shown.
        if (StringUtils.isPhoneMobile(phone)) {
            showDefaultProgress();
            // Requests an SMS code for the fixed "DEP_REGISTER_COMPANY" scene. The countdown
            // starts only after the server reports success.
            Api.getInstance(mContext)
                    .verifyCodeMsg("DEP_REGISTER_COMPANY", phone)
                    .subscribe(new FilterSubscriber<Object>(mContext) {
                        @Override
                        public void onNext(Object o) {
                            // 请求成功
                            hideLoadingDialog();
                            showMessage(mContext.getResources().getString(R.string.check_code_success));
                            getCodeSuccess();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            hideLoadingDialog();
                            // Shows the subscriber's error text after the base onError has run.
                            showMessage(error);
                        }
                    });
        } else {
            showMessage(getResources().getString(R.string.check_phone_error));

        }
    }

    public void netSubCompany() {

        String type = null;
        // Reverse lookup from the chosen label to its 1-based code. For example, "民营企业" at index 4
        // becomes "5". No match leaves type null, which the Next check prevents by requiring a
        // selection.
        for (int i = 0; i < strsEnterpriseType.length; i++){
            if(strsEnterpriseType[i].equals(binding.tvEnterpriseType.getText().toString())){
                type = i + 1 + "";
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("agentIdCard", binding.etHandlerID.getText());
        map.put("agentName", binding.etHandlerName.getText());
        map.put("agentPhoneNum", binding.etHandlerPhone.getText());
        map.put("bankAccount", binding.etBankAccount.getText());
        map.put("bankAddress", binding.etBankAddress.getText().toString());
        map.put("bankName", binding.etBank.getText());
        map.put("companyAddress", binding.etAddress.getText().toString());
        map.put("companyName", binding.etEnterpriseName.getText());
        map.put("companyType", type);
        // The credit code is upper-cased here because the field only displays capitals and may
        // hold lower-case input.
        map.put("creditCode", binding.etCreditCode.getText().toUpperCase());
        map.put("taxpayerCode", binding.etTaxNum.getText());
        // Uploaded or loaded image URLs; the Next checks guarantee all three are non-null when
        // this runs from the button.
        map.put("businessLicenseUrl", businessLicense);
        map.put("idUrlDown", idUrlDown);
        map.put("idUrlUp", idUrlUp);
        map.put("verificationCode", binding.etCode.getText());

        showLoadingDialog();
        Observable<Map<String, String>> observable;
        // Edit mode adds the company id and calls the edit endpoint; otherwise the same map
        // creates a new company.
        if(!TextUtils.isEmpty(enterpriseid)){
            map.put("id",enterpriseid);
            observable = Api.getInstance(this).editCompany(map);
        }else{
            observable = Api.getInstance(this).subCompany(map);
        }
        // The response body is not read; any success counts as done.
        observable.subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> map) {
                hideDialog();
                // On success it moves to the completion screen and closes the form, so Back does
                // not return to a submitted form.
                RouterManager.next(STCheckEnterpriseActivity.this, EnterpriseRegisterCompleteActivity.class);
                finish();
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed submit keeps the form open with all values, so the user can fix the
                // problem and tap Next again.
                super.onError(throwable);
                showMessage(error);
                hideDialog();
            }
        });
    }

    public void queryCompanyInfo() {
        showLoadingDialog();
        // Loads the company named by enterpriseid; the result is kept in the field and then
        // applied to the views.
        Api.getInstance(this).queryCompanyInfo(enterpriseid).subscribe(new FilterSubscriber<EnterpriseInfo>(mContext) {
            @Override
            public void onNext(EnterpriseInfo enterpriseInfo) {
                hideDialog();
                // Stored in the outer field because initEnterpriseView reads the field, not a
                // parameter.
                STCheckEnterpriseActivity.this.enterpriseInfo = enterpriseInfo;
                initEnterpriseView();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                hideDialog();
                showMessage(error);
                // Without the saved record the edit form cannot be filled, so a failed load closes
                // the screen.
                finish();
            }
        });
    }


}
