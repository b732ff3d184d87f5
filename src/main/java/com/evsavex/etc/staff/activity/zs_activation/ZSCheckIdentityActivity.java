/*
 * Collects and submits vehicle-owner details for an ETC activation order: plate number and plate
 * color, both sides of an ID card, name, ID number, phone with an SMS code, and address. Each card
 * photo goes to OCRCameraActivity. The returned file is compressed and run through OCR; for the
 * portrait side, OCR fills the name, ID and address fields. The file is then uploaded, and the
 * resulting URL and a base64 copy are kept in fields. Order details passed in, or fetched by
 * orderid, pre-fill the form. On submit, zsAddIdentity then zsFeeList decide whether the user goes
 * to ZSOBUPayActivity or ZSCheckCarActivity.
 */
package com.evsavex.etc.staff.activity.zs_activation;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.base.library.dialog.BottomDialog;
import com.base.library.manager.GlideApp;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.FileUtils;
import com.base.library.utils.NetworkUtils;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.activity.OCRCameraActivity;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.IdCardBack;
import com.evsavex.etc.staff.bean.IdCardFace;
import com.evsavex.etc.staff.bean.ObuFeeInfo;
import com.evsavex.etc.staff.bean.ZSOrderDetails;
import com.evsavex.etc.staff.databinding.ActivityZsCheckIdentityBinding;
import com.evsavex.etc.staff.databinding.ViewPictrueBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.responses.QueryZSDetailsRes;
import com.evsavex.etc.staff.utils.DestroyActivityUtil;
import com.evsavex.etc.staff.utils.KeyboardUtil;
import com.evsavex.etc.staff.utils.OcrUtils;
import com.evsavex.etc.staff.utils.PhotoUtil;
import com.evsavex.etc.staff.utils.UploadUtils;
import com.evsavex.etc.staff.view.AllCapTransformationMethod;
import com.evsavex.etc.staff.view.LimitInputTextWatcher;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;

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

public class ZSCheckIdentityActivity extends StaffTopBarBaseActivity {
    /**
     * Request codes given to OCRCameraActivity; onActivityResult uses them to send the returned
     * file to the front or back upload pipeline.
     */
    private static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;
    private static final int REQUEST_CODE_PICK_IMAGE_BACK = 202;
    private static final int REQUEST_CODE_PICK_NEXT = 203;
    /**
     * Set in initContentView, which runs before initContentData, because every later method reads
     * views through it.
     */
    ActivityZsCheckIdentityBinding binding;

    /**
     * Read from the launching intent in initContentData; a non-empty orderid with no passed-in
     * details triggers netOwnerInfo.
     */
    private String orderid;
    private String strategyId;
    private String strategyName;
    /**
     * Null until it is passed in, fetched, or built in net_subOwnerInfo; once present it is both
     * the form's source and the object submitted.
     */
    private ZSOrderDetails zsOrderDetails;
    /**
     * Local paths of the latest compressed card images; the upload pipelines overwrite them at
     * each step, and the final step displays them.
     */
    private String imgIdCardFrontPath;
    private String imgIdCardBackPath;
    /**
     * Base64 copies of the card images, sent as idCardUpData/idCardDownData and cleared again
     * after zsAddIdentity succeeds.
     */
    private String imgIdCardFrontData;
    private String imgIdCardBackData;

    /**
     * Values as OCR read them, submitted separately from the possibly edited form fields as
     * ocrIdCardName and ocrIdCard.
     */
    private String ocrName;
    private String ocrIdCard;
    private String ocrAddress;
    /*身份证正面*/
    private String idUrlUp;
    /*身份证反面*/
    private String idUrlDown;
    /*车牌颜色*/
    Map<String, String> mapLicensePlateColorID = new HashMap<>();
    /**
     * Two single-option color sets, one for 7-character plates and one for 8-character plates.
     * nowStrsLicensePlateColor is compared by reference (==) to tell which set is currently shown.
     */
    String[] strsLicensePlateColor = {"蓝牌"};
    String[] strsLicensePlateColorNew = {"渐变绿牌"};
    String[] nowStrsLicensePlateColor = strsLicensePlateColor;
    /**
     * Label of the checked color radio, for example the blue-plate label. It is null while nothing
     * is checked, and btnNext then blocks submit.
     */
    private String licensePlateColor;/*!< 车牌颜色 */
    /**
     * Custom plate keyboard bound to etLicensePlate, created lazily on the first touch of that
     * field; every null check guards against the time before that touch.
     */
    private KeyboardUtil keyboardUtil;/*!< 软键盘*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this instance in DestroyActivityUtil under the class name; onDestroy removes
        // the entry again.
        DestroyActivityUtil.addDestoryActivityToMap(this, ZSCheckIdentityActivity.class.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DestroyActivityUtil.removeDestoryActivityToMap(ZSCheckIdentityActivity.class.getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables submit, which net_subOwnerInfo disables while a request is in flight.
        binding.btnNext.setEnabled(true);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_zs_check_identity;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityZsCheckIdentityBinding) getContentViewBinding();
        setTitle("车主信息");

        // Sizes both card images to half the width left after a 60dp inset. The height cast
        // happens before the division, so it is integer math: a width of 450 gives 450/16 = 28,
        // and 28 * 11 = 308 pixels.
        float widthSrc = (DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 60)) / 2;
        int marginPx = DensityUtil.dip2px(this, 10);

        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams((int) widthSrc, (int) widthSrc / 16 * 11);
        imageParams.setMargins(marginPx, 0, 0, marginPx);
        binding.ivIDPositive.setLayoutParams(imageParams);

        LinearLayout.LayoutParams imageParams3 = new LinearLayout.LayoutParams((int) widthSrc, (int) widthSrc / 16 * 11);
        imageParams3.setMargins(marginPx, 0, 0, marginPx);
        binding.ivIDSide.setLayoutParams(imageParams3);

        // Shows the 7-character color set first; with one option, addLicensePlateColorView
        // auto-checks it and sets licensePlateColor.
        addLicensePlateColorView(strsLicensePlateColor);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        mapLicensePlateColorID.put(strsLicensePlateColor[0], "0");
        mapLicensePlateColorID.put(strsLicensePlateColorNew[0], "4");

        //只允许输入汉字和点
        binding.etName.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etName.getEditText(), "[^\\u4E00-\\u9FA5^\u00b7\u2022]"));
        //只允许输入汉字字母数字点和横杠
        binding.etAddress.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etAddress.getEditText(), "[^\\u4E00-\\u9FA5^A-Za-z0-9\u00b7\u2022\u2014-]"));

        //设置英文大写
        binding.etIDCode.getEditText().setTransformationMethod(new AllCapTransformationMethod());

        binding.rgLicensePlateColor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // clearCheck fires this listener with -1, which is ignored so that
                // licensePlateColor is left as the caller set it.
                if (checkedId != -1) {
                    RadioButton radioButton = (RadioButton) binding.rgLicensePlateColor.findViewById(group.getCheckedRadioButtonId());
                    licensePlateColor = radioButton.getText().toString();
                    if (keyboardUtil != null) {
                        keyboardUtil.hideKeyboard();
                    }

                }
            }
        });
        binding.etLicensePlate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On finger-up, hides the system keyboards of the other fields and shows the
                // custom plate keyboard instead. Returning false lets the EditText still take
                // focus and place the cursor.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    hideSoftKeyboard(binding.etName);
                    hideSoftKeyboard(binding.etIDCode);
                    hideSoftKeyboard(binding.etPhone);
                    if (keyboardUtil == null) {
                        keyboardUtil = new KeyboardUtil(mContext, binding.etLicensePlate);
                        keyboardUtil.hideSoftInputMethod();
                        keyboardUtil.showKeyboard();
                    } else {
                        keyboardUtil.hideSoftInputMethod();
                        keyboardUtil.showKeyboard();
                    }
                }
                return false;
            }
        });
        binding.etLicensePlate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                /*输入8位车牌*/
                if (s.length() == 8) {
                    binding.rgLicensePlateColor.clearCheck();
                    // Cleared before the rebuild; because each set has one option,
                    // addLicensePlateColorView checks it again and sets this field.
                    licensePlateColor = null;
                    nowStrsLicensePlateColor = strsLicensePlateColorNew;
                    addLicensePlateColorView(strsLicensePlateColorNew);
                } else if (s.length() == 7 && nowStrsLicensePlateColor == strsLicensePlateColorNew) {
                    binding.rgLicensePlateColor.clearCheck();
                    licensePlateColor = null;
                    nowStrsLicensePlateColor = strsLicensePlateColor;
                    addLicensePlateColorView(strsLicensePlateColor);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        View.OnClickListener OnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (keyboardUtil != null) {
                    keyboardUtil.hideKeyboard();
                }
                // One listener serves both images; the clicked view's id decides which side the
                // dialog asks for.
                showIdCardDialog(v.getId() == R.id.ivIDSide);
            }
        };
        binding.ivIDPositive.setOnClickListener(OnClickListener);
        binding.ivIDSide.setOnClickListener(OnClickListener);


        // Touching any plain text field hides the custom plate keyboard so the system keyboard can
        // take over; returning false keeps normal touch handling.
        View.OnTouchListener displayNone = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (keyboardUtil != null) {
                        keyboardUtil.hideKeyboard();
                    }

                }
                return false;
            }
        };
        binding.etName.getEditText().setOnTouchListener(displayNone);
        binding.etPhone.getEditText().setOnTouchListener(displayNone);
        binding.etIDCode.getEditText().setOnTouchListener(displayNone);
        binding.etIDCode.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Once the ID reaches a full 15 or 18 characters, it is looked up upper-cased to
                // pre-fill the phone; every edit at those lengths sends another request.
                if (binding.etIDCode.getText().length() == 18 || binding.etIDCode.getText().length() == 15) {
                    checkUserIdCard(binding.etIDCode.getText().toUpperCase());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.btnGetCode.setOnClickListener(v -> getPhoneCode(binding.etPhone.getText()));

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in on-screen order and stop at the first failure with its own
                // message. The plate needs at least 7 characters, and the ID must be exactly 15 or
                // 18.
                if (binding.etLicensePlate.getText().length() < 7) {
                    showMessage("请输入车牌号");
                    return;
                }
                if (licensePlateColor == null) {
                    showMessage("请选择车牌颜色");
                    return;
                }
                if (idUrlUp == null) {
                    showMessage("请上传身份证人像面");
                    return;
                }
                if (idUrlDown == null) {
                    showMessage("请上传身份证国徽面");
                    return;
                }
                if (binding.etName.getText().length() < 1) {
                    showMessage("请输入车主姓名");
                    return;
                }
                if (binding.etIDCode.getText().length() < 1) {
                    showMessage("请输入车主身份证号");
                    return;
                }
                if (binding.etIDCode.getText().length() != 18 && binding.etIDCode.getText().length() != 15) {
                    showMessage("请输入正确的车主身份证号");
                    return;
                }
                if (binding.etPhone.getText().length() < 1) {
                    showMessage("请输入联系电话");
                    return;
                }
                if (binding.etCode.getText().length() < 1) {
                    showMessage("请输入验证码");
                    return;
                }
                if (binding.etAddress.getText().length() < 1) {
                    showMessage("请输入车主住址");
                    return;
                }
                net_subOwnerInfo();
            }
        });

        orderid = getIntentString("orderid");
        strategyId = getIntentString("strategyId");
        strategyName = getIntentString("strategyName");
        // Details passed in take priority; only when none came with the intent and an orderid is
        // present is the order fetched.
        zsOrderDetails = (ZSOrderDetails) getIntentParcelable("orderDetails");
        if (zsOrderDetails != null) {
            initDetailsViewData();
        }
        if (!TextUtils.isEmpty(orderid) && zsOrderDetails == null) {
            netOwnerInfo(orderid);
        }
    }


    /**
     * 初始化订单详情视图
     */
    public void initDetailsViewData() {
        // Fills the form from zsOrderDetails and locks the plate field so the plate cannot change
        // for an existing order.
        if (zsOrderDetails == null) {
            return;
        }
        binding.etLicensePlate.setEnabled(false);
        idUrlUp = zsOrderDetails.idCardUrlUp;
        idUrlDown = zsOrderDetails.idCardUrlDown;
        ocrName = zsOrderDetails.ocrIdCardName;
        ocrIdCard = zsOrderDetails.ocrIdCard;

        binding.etLicensePlate.setText(zsOrderDetails.plateNumber);
        // Setting the ID text fires the ID watcher, so an async phone lookup may later replace the
        // phone set just below.
        binding.etIDCode.setText(zsOrderDetails.idNum);
        binding.etName.setText(zsOrderDetails.name);
        binding.etPhone.setText(zsOrderDetails.mobileNumber);
        binding.etAddress.setText(zsOrderDetails.address);

        // Downloads each remote card image as a file, shows it, and stores its base64 form. A
        // resubmit without new photos therefore still carries image data.
        GlideApp.with(mContext).asFile().load(idUrlUp)
                .placeholder(R.mipmap.image_id_example_positive)
                .error(R.mipmap.image_id_example_positive)
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        GlideApp.with(mContext).load(resource).into(binding.ivIDPositive);
                        imgIdCardFrontData = PhotoUtil.toBase64(resource, ZSCheckIdentityActivity.this);
                    }
                });
        GlideApp.with(mContext).asFile().load(idUrlDown)
                .placeholder(R.mipmap.image_id_example_sides)
                .error(R.mipmap.image_id_example_sides)
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        GlideApp.with(mContext).load(resource).into(binding.ivIDSide);
                        imgIdCardBackData = PhotoUtil.toBase64(resource, ZSCheckIdentityActivity.this);
                    }
                });

        /*车牌颜色*/
        if (zsOrderDetails.plateNumber.length() == 8) {
            nowStrsLicensePlateColor = strsLicensePlateColorNew;
            addLicensePlateColorView(nowStrsLicensePlateColor);
        } else {
            nowStrsLicensePlateColor = strsLicensePlateColor;
        }
        // Matches by stripping the plate suffix from the option and the color suffix from the
        // stored color, so a stored blue color ("蓝色") becomes "蓝" and matches the option "蓝牌". The
        // match index works as the radio id because addLicensePlateColorView sets each id to its
        // index.
        for (int index = 0; index < nowStrsLicensePlateColor.length; index++) {
            if (nowStrsLicensePlateColor[index].replace("牌", "").equals(zsOrderDetails.color.replace("色", ""))) {
                binding.rgLicensePlateColor.check(index);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for request code 100 closes this screen and passes success to the
        // caller.
        if (resultCode == RESULT_OK && requestCode == 100) {
            setResult(RESULT_OK);
            finish();
        }
        if (requestCode == REQUEST_CODE_PICK_IMAGE_FRONT && resultCode == RESULT_OK) {
            // OCRCameraActivity returns the written image path under the same outputFilePath key
            // this screen sent it.
            uploadIdCardFront(data.getStringExtra("outputFilePath"));
        }
        if (requestCode == REQUEST_CODE_PICK_IMAGE_BACK && resultCode == RESULT_OK) {
            uploadIdCardBack(data.getStringExtra("outputFilePath"));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first hides the custom plate keyboard if it is showing; only a second back closes
        // the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyboardUtil != null && keyboardUtil.isShow()) {
                keyboardUtil.hideKeyboard();
            } else {
                finish();
            }

        }
        return false;
    }

    /**
     * 车牌颜色
     */
    public void addLicensePlateColorView(String[] strings) {
        // Rebuilds the radio group from scratch; each button's id is its array index, which
        // initDetailsViewData relies on in check(index).
        binding.rgLicensePlateColor.removeAllViews();
        binding.rgLicensePlateColor.clearCheck();

        for (int i = 0; i < strings.length; i++) {
            RadioButton rb = new RadioButton(this);

            RadioGroup.LayoutParams rlp = new RadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i != 0) {
                rlp.setMargins(DensityUtil.dip2px(this, 8), 0, 0, 0);
            }
            rb.setLayoutParams(rlp);
            rb.setButtonDrawable(R.drawable.selector_radio_btn);
            rb.setPadding(DensityUtil.dip2px(this, 3), 0, 0, 0);
            binding.rgLicensePlateColor.addView(rb);
            rb.setId(i);
            rb.setText(strings[i]);
            // With a single option it is checked at once and recorded in licensePlateColor, so the
            // user never has to tap it.
            if (strings.length == 1) {
                binding.rgLicensePlateColor.check(0);
                licensePlateColor = rb.getText().toString();
            }
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideSoftKeyboard(View edit) {
        if (edit != null) {
            // Uses the given view's window token to dismiss the system keyboard; null views are
            // skipped.
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(edit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * isBack true requests the back side and uses REQUEST_CODE_PICK_IMAGE_BACK. false requests the
     * portrait side.
     */
    private void showIdCardDialog(boolean isBack) {
        final BottomDialog dialog = new BottomDialog(mContext, R.layout.view_pictrue);
        ViewPictrueBinding viewBinding = (ViewPictrueBinding) dialog.getViewBinding();
        // throttleFirst drops repeat taps within one second, so a double tap cannot open the
        // camera twice.
        RxView.clicks(viewBinding.tvViewPictureCancle).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> dialog.dismiss());
        /*使用相机*/
        RxView.clicks(viewBinding.tvViewPictureCamera).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Camera and storage permissions are requested together; any refusal shows a
                    // prompt and leaves the dialog open.
                    rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    // Camera and album both open OCRCameraActivity: sourceType
                                    // chooses the source, and contentType with the request code
                                    // marks which card side it is.
                                    Intent intent = new Intent(mContext, OCRCameraActivity.class);
                                    /*输出的位置*/
                                    intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                                    /*输入的类型*/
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
                                    showMessage("请授权拍照和读取文件权限");
                                }
                            });

                });

        /*打开相册*/
        RxView.clicks(viewBinding.tvViewPictureAlbum).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    Intent intent = new Intent(mContext, OCRCameraActivity.class);
                                    /*输出的位置*/
                                    intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                                    /*输入的类型*/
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
                                    showMessage("请授权拍照和读取文件权限");
                                }
                            });

                });
        dialog.show();
    }

    /**
     * 上传正面
     */
    private void uploadIdCardFront(String file) {
        if (StringUtils.isEmpty(file)) {
            return;
        }
        // When StringUtils.checkTest accepts the intent's plateNumber, the local image is only
        // displayed. No OCR or upload runs and idUrlUp is not assigned here.
        String plateNumber = getIntentString("plateNumber");
        if (StringUtils.checkTest(plateNumber)) {
            GlideApp.with(mContext)
                    .load(file)
                    .into(binding.ivIDPositive);
            return;
        }
        showLoadingDialog();
        // Pipeline: JPEG-compress, then OCR the portrait side. Any failure up to that point
        // becomes an empty result, so upload still runs without OCR data. The upload steps
        // themselves are not covered, and their errors reach the error callback.
        disposables.add(new Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(file))
                .doOnNext(localMedia -> imgIdCardFrontPath = localMedia.getAbsolutePath())
                .flatMap(localMedia -> {
                    Bitmap bitmap = BitmapFactory.decodeFile(imgIdCardFrontPath);
                    return OcrUtils.idCardRecognition(bitmap, "face");
                })
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(json -> {

                    // Fields are cleared even when OCR fails. For an empty string, Gson returns
                    // null, so card is null and the fields stay empty for manual entry.
                    binding.etName.clear();
                    binding.etIDCode.clear();
                    binding.etAddress.clear();

                    IdCardFace card = new Gson().fromJson(json, IdCardFace.class);
                    if (card != null && card.success) {
                        ocrName = card.name;
                        ocrIdCard = card.num;
                        ocrAddress = card.address;

                        binding.etName.setText(ocrName == null ? "" : ocrName);
                        binding.etIDCode.setText(ocrIdCard == null ? "" : ocrIdCard);
                        binding.etAddress.setText(ocrAddress == null ? "" : ocrAddress);
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(s -> {
                    // First upload: recompresses the file and stores it under its own name. The
                    // returned key becomes the remote URL required by btnNext.
                    File outFile = PhotoUtil.compress(new File(imgIdCardFrontPath), null, ZSCheckIdentityActivity.this);
                    imgIdCardFrontPath = outFile.getAbsolutePath();
                    return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + outFile.getName(), imgIdCardFrontPath, "zylh-driver");
                })
                .flatMap(key -> {
                    idUrlUp = "https://oss-bucket.example/" + key;
                    File outFile = new File(imgIdCardFrontPath);
                    String outFileName = outFile.getName();
                    // Builds the second name from the text before the first dot, so "a.jpg" gives
                    // "imgZIP_a.png". A name without a dot makes substring throw, which ends in
                    // the error callback.
                    String newName = outFileName.substring(0, outFileName.indexOf("."));
                    String zipName = "imgZIP_" + newName + ".png";
                    outFile = PhotoUtil.compress(outFile, zipName, ZSCheckIdentityActivity.this);
                    imgIdCardFrontPath = outFile.getPath();
                    // Base64 is taken from this second compressed copy, which is the data later
                    // submitted as idCardUpData.
                    imgIdCardFrontData = PhotoUtil.toBase64(outFile, ZSCheckIdentityActivity.this);
                    return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + zipName, imgIdCardFrontPath, "zylh-driver");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Shows the last compressed copy rather than the original camera file.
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
     * 上传反面
     */
    private void uploadIdCardBack(String fileName) {
        // Same flow as uploadIdCardFront, except the OCR result changes no field.
        if (StringUtils.isEmpty(fileName)) {
            return;
        }
        String plateNumber = getIntentString("plateNumber");
        if (StringUtils.checkTest(plateNumber)) {
            GlideApp.with(mContext)
                    .load(fileName)
                    .into(binding.ivIDSide);
            return;
        }
        showLoadingDialog();

        disposables.add(new Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(fileName))
                .doOnNext(localMedia -> {
                    imgIdCardBackPath = localMedia.getAbsolutePath();
                })
                .flatMap(localMedia -> {
                    Bitmap bitmap = BitmapFactory.decodeFile(imgIdCardBackPath);
                    return OcrUtils.idCardRecognition(bitmap, "back");
                })
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(json -> {
                    // Back-side OCR is parsed, but nothing from it is stored.
                    IdCardBack card = new Gson().fromJson(json, IdCardBack.class);
                    if (card != null && card.success) {

                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(s -> {
                    File outFile = PhotoUtil.compress(new File(imgIdCardBackPath), null, ZSCheckIdentityActivity.this);
                    imgIdCardBackPath = outFile.getAbsolutePath();
                    return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + outFile.getName(), imgIdCardBackPath, "zylh-driver");
                })
                .flatMap(key -> {
                    idUrlDown = "https://oss-bucket.example/" + key;
                    File outFile = new File(imgIdCardBackPath);
                    String outFileName = outFile.getName();
                    String newName = outFileName.substring(0, outFileName.indexOf("."));
                    String zipName = "imgZIP_" + newName + ".png";
                    // The file is not compressed again here; the same file is base64-encoded and
                    // uploaded a second time under the imgZIP_ name.
                    imgIdCardBackPath = outFile.getPath();
                    imgIdCardBackData = PhotoUtil.toBase64(outFile, ZSCheckIdentityActivity.this);
                    return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + zipName, imgIdCardBackPath, "zylh-driver");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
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

    private void getCodeSuccess() {
        // Emits 61 ticks, mapped to 60, 59 … 0, so the button counts down from 60s to 0s over
        // about a minute. The button is disabled from subscription until completion.
        Observable.interval(0, 1, TimeUnit.SECONDS)//设置0延迟，每隔一秒发送一条数据
                .take(61)//设置循环次数
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 60 - aLong; //这里从60开始倒计时
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())//设置观察者在主线程中进行。
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        binding.btnGetCode.setEnabled(false);
                        binding.btnGetCode.setTextColor(Color.GRAY);
                    }
                }).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Added to disposables so the countdown can be disposed along with the screen's
                // other subscriptions.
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
     * 查询身份证号关联的手机号
     */
    public void checkUserIdCard(String name) {
        Api.getInstance(mContext).checkUserIdCard(name)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> o) {
                        // Only a value that passes the mobile-number check replaces the phone
                        // field; a missing key leaves it as it is.
                        String number = o.get("mobileNumber");
                        if (StringUtils.isPhoneMobile(number)) {
                            binding.etPhone.setText(number);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    private void getPhoneCode(String phone) {
        // Checks the network and the phone format before sending; the countdown starts only after
        // the server confirms the code was sent.
        if (!NetworkUtils.isEnable(mContext)) {
            showMessage(R.string.str_network_exceptional);
            return;
        }
        if (!StringUtils.isPhoneMobile(phone)) {
            showMessage(getResources().getString(R.string.check_phone_error));
            return;
        }
        showDefaultProgress();
        Api.getInstance(mContext).verifyCodeMsg("DEP_OPEN_ETC", phone)
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
                        hideLoadingDialog();
                        showMessage(mContext.getResources().getString(R.string.check_code_success));
                        getCodeSuccess();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }

    /**
     * 提交车主信息
     */
    public void net_subOwnerInfo() {
        // Disabled to block duplicate submits; it is re-enabled on error or by onResume.
        binding.btnNext.setEnabled(false);

        // New orders get a fresh object seeded with the strategy from the intent. Existing orders
        // reuse the loaded object, keeping its server ids and statuses.
        if (zsOrderDetails == null) {
            zsOrderDetails = new ZSOrderDetails();
            zsOrderDetails.strategyId = strategyId;
            zsOrderDetails.strategyName = strategyName;
        }
        zsOrderDetails.plateNumber = binding.etLicensePlate.getText().toString();
        zsOrderDetails.idCardUrlUp = idUrlUp;
        zsOrderDetails.idCardUrlDown = idUrlDown;
        zsOrderDetails.idCardUpData = imgIdCardFrontData;
        zsOrderDetails.idCardDownData = imgIdCardBackData;

        zsOrderDetails.idNum = binding.etIDCode.getText().toUpperCase();

        zsOrderDetails.name = binding.etName.getText().toString();
        zsOrderDetails.mobileNumber = binding.etPhone.getText().toString();
        zsOrderDetails.verificationCode = binding.etCode.getText().toString();
        zsOrderDetails.ocrIdCard = ocrIdCard;
        zsOrderDetails.ocrIdCardName = ocrName;
        zsOrderDetails.address = binding.etAddress.getText();

        // Color code comes from the label map. The color text swaps the plate suffix for the color
        // suffix: "蓝牌" becomes "蓝色", the inverse of the matching in initDetailsViewData.
        zsOrderDetails.colorCode = mapLicensePlateColorID.get(licensePlateColor);
        zsOrderDetails.etcTypeId = "54014";
        zsOrderDetails.typeId = "54014";
        String color = licensePlateColor.replace("牌", "") + "色";
        zsOrderDetails.color = color;

        showLoadingDialog();
        Api.getInstance(mContext)
                .zsAddIdentity(zsOrderDetails)
                .concatMap(map -> {
                    // Copies the ids assigned by zsAddIdentity into the order; etcOrderId also
                    // serves as truckOrderId.
                    String userOrderId = map.get("userOrderId");
                    String driverId = map.get("driverId");
                    String etcOrderId = map.get("etcOrderId");
                    String userId = map.get("userId");

                    zsOrderDetails.userOrderId = userOrderId;
                    zsOrderDetails.driverId = driverId;
                    zsOrderDetails.etcOrderId = etcOrderId;
                    zsOrderDetails.truckOrderId = etcOrderId;
                    zsOrderDetails.userId = userId;
                    // Base64 images are dropped after they are saved, so the parcel handed to the
                    // next screen does not carry them.
                    zsOrderDetails.idCardUpData = null;
                    zsOrderDetails.idCardDownData = null;
                    UserInfo userInfo = UserManager.getInstance(mContext.getApplicationContext()).getCurUser();
                    return Api.getInstance(mContext).zsFeeList(userInfo.id, "54014");
                })
                .subscribe(new FilterSubscriber<List<ObuFeeInfo>>(mContext) {
                    @Override
                    public void onNext(List<ObuFeeInfo> obuFeeInfos) {
                        // With no fee entries, or an innerStatus above 2, payment is skipped and
                        // the user goes to vehicle checking. Otherwise the first fee goes to the
                        // payment screen.
                        if (obuFeeInfos == null || obuFeeInfos.size() == 0 || zsOrderDetails.innerStatus > 2) {
                            hideLoadingDialog();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("orderDetails", zsOrderDetails);
                            RouterManager.next(mContext, ZSCheckCarActivity.class, bundle);
                            finish();
                            return;
                        }
                        hideLoadingDialog();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("orderDetails", zsOrderDetails);
                        bundle.putParcelable("fee", obuFeeInfos.get(0));
                        RouterManager.next(mContext, ZSOBUPayActivity.class, bundle);
                        finish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        hideLoadingDialog();
                        showMessage(error);
                        binding.btnNext.setEnabled(true);
                    }
                });

    }

    public void netOwnerInfo(String orderid) {
        showLoadingDialog();
        // Defaults the status to 2. From initContentData this is only called while zsOrderDetails
        // is null, so 2 is what is sent there.
        int status = 2;
        if (zsOrderDetails != null) {
            status = zsOrderDetails.currStatus;
        }
        Api.getInstance(mContext)
                .zsOrderDetails(orderid, status + "")
                .subscribe(new FilterSubscriber<QueryZSDetailsRes>(mContext) {
                    @Override
                    public void onNext(QueryZSDetailsRes queryZSDetailsRes) {
                        hideLoadingDialog();
                        // Replaces the order and refills the form; a failed fetch closes the
                        // screen, since it has no order to edit.
                        zsOrderDetails = queryZSDetailsRes.getZSOrderDetails();
                        initDetailsViewData();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        hideLoadingDialog();
                        showMessage("获取订单信息失败");
                        finish();
                    }
                });


    }

}
