/*
 * Collects a vehicle owner's details for an order: plate number and colour, both sides of the ID
 * card, name, ID number, phone with an SMS code, and address, then submits them and moves on to
 * STCheckCarActivity. Each card photo is compressed, sent to OCR, compressed again and uploaded.
 * The front's OCR result fills the name, ID and address fields, and the uploaded keys become
 * idUrlUp and idUrlDown. Typing an 18-character ID asks the server for a stored phone number,
 * which locks or unlocks the phone field. Fields start empty, or are prefilled from an "ownerInfo"
 * parcel or from a query by "orderid".
 */
package com.evsavex.etc.staff.activity.stInfo;

import android.Manifest;
import android.content.Context;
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
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.activity.OCRCameraActivity;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.IdCardBack;
import com.evsavex.etc.staff.bean.IdCardFace;
import com.evsavex.etc.staff.bean.OwnerInfo;
import com.evsavex.etc.staff.databinding.ActivityStCheckIdentityBinding;
import com.evsavex.etc.staff.databinding.ViewPictrueBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.responses.QueryOwnerRes;
import com.evsavex.etc.staff.utils.DestroyActivityUtil;
import com.evsavex.etc.staff.utils.KeyboardUtil;
import com.evsavex.etc.staff.utils.OcrUtils;
import com.evsavex.etc.staff.utils.PhotoUtil;
import com.evsavex.etc.staff.utils.UploadUtils;
import com.evsavex.etc.staff.view.AllCapTransformationMethod;
import com.evsavex.etc.staff.view.LimitInputTextWatcher;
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
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Screen state lives in the fields below, and the custom plate keyboard, text watchers and network
 * callbacks all read and write them. The next step returns through onActivityResult.
 */
public class STCheckIdentityActivity extends StaffTopBarBaseActivity {

    /**
     * Assigned in initContentView, and every view access in this class goes through it.
     */
    ActivityStCheckIdentityBinding binding;
    /**
     * Created lazily on the first touch of the plate field, so every other use checks it for null
     * first.
     */
    private KeyboardUtil keyboardUtil;//自定义键盘
    /**
     * Set from the intent parcel, from netOwnerInfo, or from the next screen's result.
     * net_subOwnerInfo fills in this object and submits it, creating a new one only when it is
     * still null.
     */
    private OwnerInfo ownerInfo;//车主信息
    private String orderid;//官网订单id
    /**
     * Name, ID number and address read by OCR from the front image. ocrName and ocrIdCard are
     * submitted next to the typed values; ocrAddress is only shown in the field.
     */
    private String ocrName;
    private String ocrIdCard;
    private String ocrAddress;

    /**
     * Overwritten by the upload pipeline with the path of each compressed copy, so the preview
     * loads the final compressed file.
     */
    private String imgIdCardFrontPath;//身份证正面图片路径
    private String imgIdCardBackPath;//身份证国徽面路径
    /**
     * Remote image addresses, null until an upload succeeds or prefill supplies them. The Next
     * button refuses to submit while either is null.
     */
    private String idUrlUp;
    private String idUrlDown;
    /**
     * Text of the checked radio button, such as "蓝牌", or null after the selection is cleared.
     * net_subOwnerInfo uses it as the key into mapLicensePlateColorID.
     */
    private String licensePlateColor;//车牌颜色
    private String strategyId;
    private String strategyName;

    /**
     * Maps each radio label to the colour code sent as colorCode. It is filled in initContentData.
     */
    Map<String, String> mapLicensePlateColorID = new HashMap<>();
    String[] strsLicensePlateColor = {"黄牌", "蓝牌"};
    String[] strsLicensePlateColorNew = {"渐变绿牌", "黄绿双拼牌"};
    /**
     * The label set on screen now. The plate watcher compares it by reference with
     * strsLicensePlateColorNew to tell which set is showing.
     */
    String[] nowStrsLicensePlateColor = strsLicensePlateColor;

    /**
     * Request codes that onActivityResult uses to route results: the front photo, the back photo,
     * and the return from STCheckCarActivity.
     */
    private static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;
    private static final int REQUEST_CODE_PICK_IMAGE_BACK = 202;
    private static final int REQUEST_CODE_PICK_NEXT = 203;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen under its class name so other screens can close it through
        // DestroyActivityUtil. onDestroy removes the entry.
        DestroyActivityUtil.addDestoryActivityToMap(STCheckIdentityActivity.this, STCheckIdentityActivity.class.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DestroyActivityUtil.removeDestoryActivityToMap(STCheckIdentityActivity.class.getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // net_subOwnerInfo disables Next while it submits, so coming back from the next screen
        // makes the button usable again.
        binding.btnNext.setEnabled(true);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_st_check_identity;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityStCheckIdentityBinding) getContentViewBinding();

        setTitle("车主信息");

        // Two card images share the screen width less 60dp. Example: a 1080px screen at density 3
        // gives (1080 - 180) / 2 = 450px wide. The height is (int)450 / 16 * 11, using integer
        // division: 28 * 11 = 308px.
        float picture_Width = (DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 60)) / 2;
        int picture_margin = DensityUtil.dip2px(this, 10);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams((int) picture_Width, (int) picture_Width / 16 * 11);
        layoutParams1.setMargins(picture_margin, 0, 0, picture_margin);
        binding.ivIDPositive.setLayoutParams(layoutParams1);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams((int) picture_Width, (int) picture_Width / 16 * 11);
        layoutParams2.setMargins(picture_margin, 0, 0, picture_margin);
        binding.ivIDSide.setLayoutParams(layoutParams2);
        // Starts with the two standard labels. The plate watcher swaps in the other set when the
        // plate reaches 8 characters.
        addLicensePlateColorView(strsLicensePlateColor);

        // The phone field stays locked until an ID lookup says it may be edited.
        initPhoneView(false);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Keys must match the radio labels exactly, because the checked button's text is the key
        // used at submit time.
        mapLicensePlateColorID.put(strsLicensePlateColor[0], "1");
        mapLicensePlateColorID.put(strsLicensePlateColor[1], "0");
        mapLicensePlateColorID.put(strsLicensePlateColorNew[0], "4");
        mapLicensePlateColorID.put(strsLicensePlateColorNew[1], "5");
        // Each pattern is a negated character class listing what the field accepts. The name field
        // takes CJK ideographs and middle dots; the address field also takes Latin letters, digits
        // and dashes.
        binding.etName.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etName.getEditText(), "[^\\u4E00-\\u9FA5^·•]"));
        binding.etAddress.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etAddress.getEditText(), "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
        // A transformation method only changes how the text is displayed; getText still returns
        // the characters as typed.
        binding.etIDCode.getEditText().setTransformationMethod(new AllCapTransformationMethod());//身份证英文大写
        binding.rgLicensePlateColor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // clearCheck calls this with -1. That case is skipped, so whoever clears the group
                // also resets licensePlateColor.
                if (i != -1) {
                    // Radio button ids are their indexes, set in addLicensePlateColorView, so the
                    // checked id finds the button directly.
                    RadioButton rb = (RadioButton) binding.rgLicensePlateColor.findViewById(radioGroup.getCheckedRadioButtonId());
                    licensePlateColor = rb.getText().toString();
                    if (keyboardUtil != null)
                        keyboardUtil.hideKeyboard();
                }
            }
        });

        binding.etLicensePlate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // On release, it hides the system keyboard for the other inputs and shows the
                // custom plate keyboard. Returning false lets the EditText still handle the touch
                // for focus and cursor.
                if (action == MotionEvent.ACTION_UP) {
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
                // Reaching 8 characters switches to the second label set and clears the choice, so
                // the user must pick again. Going back to 7 restores the standard set only if the
                // second set is showing; otherwise edits at length 7 would rebuild the group every
                // time.
                if (s.length() == 8) {
                    binding.rgLicensePlateColor.clearCheck();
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


        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (keyboardUtil != null)
                    keyboardUtil.hideKeyboard();

                // One listener serves both images; the back-side image opens the dialog in back
                // mode.
                showIdCardDialog(v.getId() == R.id.ivIDSide);
            }
        };

        binding.ivIDPositive.setOnClickListener(onClickListener);
        binding.ivIDSide.setOnClickListener(onClickListener);
        // Touching any ordinary text field closes the custom plate keyboard. Returning false keeps
        // the field's normal touch handling.
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP)
                    if (keyboardUtil != null)
                        keyboardUtil.hideKeyboard();
                return false;
            }
        };

        binding.etName.getEditText().setOnTouchListener(onTouchListener);
        binding.etPhone.getEditText().setOnTouchListener(onTouchListener);
        binding.etIDCode.getEditText().setOnTouchListener(onTouchListener);
        binding.etIDCode.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A full 18-character ID triggers the phone lookup. Any other length locks and
                // empties the phone field, so a phone filled in for an earlier ID never stays with
                // a different one.
                if (binding.etIDCode.getText().length() == 18) {
                    checkUserIdCard(binding.etIDCode.getText());
                } else {
                    initPhoneView(false);
                    binding.etPhone.getEditText().setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.btnGetCode.setOnClickListener((View v) ->
                getPhoneCode(binding.etPhone.getText())
        );

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order of the form, and the first failure shows its message and
                // stops. The plate needs at least 7 characters, and the ID exactly 18. The phone
                // and code fields are only checked for being non-empty here.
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
                if (binding.etIDCode.getText().length() != 18) {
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

        // The parcel takes priority. The server query runs only when an order id is given and no
        // parcel came with it.
        ownerInfo = (OwnerInfo) getIntentParcelable("ownerInfo");

        if (ownerInfo != null) {
            initOwnerViewData();
        }

        if (!TextUtils.isEmpty(orderid) && ownerInfo == null) {
            netOwnerInfo(orderid);
        }
    }

    /**
     * Copies ownerInfo into the fields and images. It disables the plate field, so a plate already
     * on record cannot be edited here.
     */
    public void initOwnerViewData() {
        if (ownerInfo == null)
            return;
        binding.etLicensePlate.setEnabled(false);
        idUrlUp = ownerInfo.idUrlUp;
        idUrlDown = ownerInfo.idUrlDown;
        ocrName = ownerInfo.ocrName;
        ocrIdCard = ownerInfo.ocrIdCard;
        licensePlateColor = ownerInfo.plateColor;
        binding.etLicensePlate.setText(ownerInfo.plateNumber);
        // The ID is set before the phone because the ID watcher empties the phone field whenever
        // the length is not 18. With 18 characters it also starts a lookup that may replace the
        // phone later.
        binding.etIDCode.setText(ownerInfo.idCard);
        binding.etName.setText(ownerInfo.name);
        binding.etPhone.setText(ownerInfo.mobileNumber);
        binding.etAddress.setText(ownerInfo.address);
        GlideApp.with(mContext).load(idUrlUp).placeholder(R.mipmap.image_id_example_positive).error(R.mipmap.image_id_example_positive).into(binding.ivIDPositive);
        GlideApp.with(mContext).load(idUrlDown).placeholder(R.mipmap.image_id_example_sides).error(R.mipmap.image_id_example_sides).into(binding.ivIDSide);
        // Setting the plate text above already ran the plate watcher, which for 8 characters shows
        // the second set and clears licensePlateColor. This branch makes sure
        // nowStrsLicensePlateColor matches what is on screen.
        if (ownerInfo.plateNumber.length() == 8) {
            nowStrsLicensePlateColor = strsLicensePlateColorNew;
            addLicensePlateColorView(nowStrsLicensePlateColor);
        } else
            nowStrsLicensePlateColor = strsLicensePlateColor;
        // Labels and stored colours are compared without their last character. Example: "蓝牌"
        // becomes "蓝" and "蓝色" becomes "蓝", so they match. check(i) works because ids are indexes,
        // and its listener replaces licensePlateColor with the label text the map needs. If no
        // label matches, nothing is checked.
        for (int i = 0; i < nowStrsLicensePlateColor.length; i++) {
            if (nowStrsLicensePlateColor[i].replace("牌", "").equals(ownerInfo.plateColor.replace("色", ""))) {
                binding.rgLicensePlateColor.check(i);
            }
        }

    }

    public void initPhoneView(boolean editable) {
        // When editable, the field takes input and has no click handler. Otherwise the
        // field cannot take focus, and a click only explains why: the ID number is missing, or the
        // number on record cannot be changed.
        binding.etPhone.getEditText().setFocusable(editable);
        binding.etPhone.getEditText().setFocusableInTouchMode(editable);
        binding.etPhone.getEditText().setCursorVisible(editable);
        binding.etPhone.getEditText().setOnClickListener(editable ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String idcard = binding.etIDCode.getText();
                String phone = binding.etPhone.getText();
                if (!binding.etPhone.getEditText().isFocusable() && !StringUtils.isLegalIdCard(idcard))
                    showMessage("请输入身份证号码获取当前办理用户的电话号码");
                else if (!binding.etPhone.getEditText().isFocusable() && StringUtils.isLegalIdCard(idcard) && StringUtils.isPhone(phone))
                    showMessage("该办理用户电话号码无法变更");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A request code of 100 with an OK result ends this screen with OK as well.
        if (resultCode == RESULT_OK && requestCode == 100) {
            setResult(RESULT_OK);
            finish();
        }
        if (requestCode == REQUEST_CODE_PICK_IMAGE_FRONT && resultCode == RESULT_OK) {
            // The extra holds the same output path given to OCRCameraActivity. This local hides
            // the field, and the upload method sets the field itself.
            String imgIdCardFrontPath = data.getStringExtra("outputFilePath");
            uploadIdCardFront(imgIdCardFrontPath);
        }
        if (requestCode == REQUEST_CODE_PICK_IMAGE_BACK && resultCode == RESULT_OK) {
            String imgIdCardBackPath = data.getStringExtra("outputFilePath");
            uploadIdCardBack(imgIdCardBackPath);
        }
        if (requestCode == REQUEST_CODE_PICK_NEXT && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                // The next screen may return an updated ownerInfo. Keeping it means a later submit
                // reuses that object, including its server ids and strategy, instead of building a
                // new one.
                ownerInfo = (OwnerInfo) extras.getParcelable("ownerInfo");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first closes the custom plate keyboard if it is showing; only a second press closes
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
     * Rebuilds the radio group from scratch, which also drops any checked state. Each button's id
     * is set to its index, 0 to n-1, which the checked-change listener and initOwnerViewData rely
     * on. Every button after the first gets an 8dp left margin.
     */
    public void addLicensePlateColorView(String[] strings) {
        binding.rgLicensePlateColor.removeAllViews();
        for (int i = 0; i < strings.length; i++) {
            RadioButton rb = new RadioButton(this);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i != 0)
                params.setMargins(DensityUtil.dip2px(this, 8), 0, 0, 0);
            rb.setLayoutParams(params);
            rb.setButtonDrawable(R.drawable.selector_radio_btn);
            rb.setPadding(DensityUtil.dip2px(this, 3), 0, 0, 0);
            binding.rgLicensePlateColor.addView(rb);//循环添加到RadioGroup中
            rb.setId(i);//给RadioButton设置ID值
            rb.setText(strings[i]);
        }
    }

    /**
     * @Description 隐藏软键盘
     */
    public void hideSoftKeyboard(View v) {
        // Does nothing for null. Otherwise it asks the input method manager to hide the keyboard
        // tied to the view's window, using HIDE_NOT_ALWAYS.
        if (null != v) {
            InputMethodManager imm = (InputMethodManager) mContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * 提示对话框
     */
    private void showIdCardDialog(boolean isBack) {
        // Shows a bottom sheet with cancel, camera and album choices. This local binding hides the
        // activity's field and refers only to the dialog's views.
        BottomDialog dialog = new BottomDialog(mContext, R.layout.view_pictrue);
        ViewPictrueBinding binding = (ViewPictrueBinding) dialog.getViewBinding();
        // throttleFirst ignores repeat taps within one second, so a double tap cannot launch two
        // pickers.
        RxView.clicks(binding.tvViewPictureCancle)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> dialog.dismiss());
        // Camera and album ask for the same three permissions and start OCRCameraActivity the same
        // way, differing only in sourceType. The request code decides which upload method runs on
        // return. The sheet closes only when access is granted.
        RxView.clicks(binding.tvViewPictureCamera)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> rxPermission
                        .request(Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                Intent intent = new Intent(mContext, OCRCameraActivity.class);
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
                                showMessage("请授权拍照和读取文件权限");
                            }
                        }));
        RxView.clicks(binding.tvViewPictureAlbum)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> rxPermission
                        .request(Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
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
                                showMessage("请授权拍照和读取文件权限");
                            }
                        }));
        dialog.show();
    }

    /**
     * 上传身份证
     *
     * @param imgIdCardFrontPath 身份证正面图片
     */
    private void uploadIdCardFront(String imgIdCardFrontPath) {
        // An empty path is ignored. When checkTest accepts the intent's plateNumber, the picture
        // is only shown and nothing is uploaded, so idUrlUp keeps its previous value.
        if (!StringUtils.isEmpty(imgIdCardFrontPath)) {
            if (StringUtils.checkTest(getIntentString("plateNumber"))) {
                GlideApp.with(mContext).load(imgIdCardFrontPath).into(binding.ivIDPositive);
            } else {
                showLoadingDialog();
                //先压缩图片
                disposables.add(new Compressor(this)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .compressToFileAsFlowable(new File(imgIdCardFrontPath))
                        .doOnNext(file -> this.imgIdCardFrontPath = file.getAbsolutePath())
                        .flatMap(file -> OcrUtils.idCardRecognition(BitmapFactory.decodeFile(this.imgIdCardFrontPath), "face"))
                        .onErrorResumeNext(Flowable.just(""))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(s -> {
                            // Clearing the ID field fires its watcher, which locks and empties the
                            // phone field. An 18-character OCR ID set below starts a new phone
                            // lookup.
                            binding.etName.clear();
                            binding.etIDCode.clear();
                            binding.etAddress.clear();
                            // Gson returns null for an empty string, so after an OCR failure the
                            // fields stay empty. The success flag must also be set before any
                            // value is used.
                            IdCardFace idCardFace =
                                    new Gson().fromJson(s, IdCardFace.class);
                            if (idCardFace != null) {
                                if (idCardFace.success) {
                                    ocrName = idCardFace.name;
                                    ocrIdCard = idCardFace.num;
                                    ocrAddress = idCardFace.address;

                                    binding.etName.setText(ocrName == null ? "" : ocrName);
                                    binding.etIDCode.setText(ocrIdCard == null ? "" : ocrIdCard);
                                    binding.etAddress.setText(ocrAddress == null ? "" : ocrAddress);
                                }
                            }
                        })
                        .observeOn(Schedulers.io())
                        .flatMap(flag -> {
                            //再次压缩图片
                            this.imgIdCardFrontPath = PhotoUtil.compress(new File(this.imgIdCardFrontPath), this).getPath();
                            return UploadUtils.uploadFile(mContext, this.imgIdCardFrontPath, "example-driver");
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(flag -> {
                                    hideLoadingDialog();
                                    // The value from the upload is the stored object's key, and it
                                    // is appended to a fixed base address. This is the only place
                                    // that sets idUrlUp, apart from prefill.
                                    idUrlUp = "https://example-driver.oss.example/" + flag;
                                    GlideApp.with(mContext).load(this.imgIdCardFrontPath).placeholder(R.mipmap.id_card_up).error(R.mipmap.id_card_up).into(binding.ivIDPositive);
                                },
                                throwable -> {
                                    hideLoadingDialog();
                                    showMessage("图片有误，请重新上传");
                                }));
            }
        }
    }

    /**
     * 上传身份证
     *
     * @param imgIdCardBackPath 身份证反面图片
     */
    private void uploadIdCardBack(String imgIdCardBackPath) {
        // Same as the front upload, except the OCR result is parsed without changing any field.
        // Only idUrlDown and the back preview are updated.
        if (!StringUtils.isEmpty(imgIdCardBackPath)) {
            if (StringUtils.checkTest(getIntentString("plateNumber"))) {
                GlideApp.with(mContext).load(imgIdCardBackPath).into(binding.ivIDSide);
            } else {
                showLoadingDialog();
                //先压缩图片
                disposables.add(new Compressor(this)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .compressToFileAsFlowable(new File(imgIdCardBackPath))
                        .doOnNext(file -> this.imgIdCardBackPath = file.getAbsolutePath())
                        .flatMap(file -> OcrUtils.idCardRecognition(BitmapFactory.decodeFile(this.imgIdCardBackPath), "back"))
                        .onErrorResumeNext(Flowable.just(""))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(s -> {
                            IdCardBack idCardBack =
                                    new Gson().fromJson(s, IdCardBack.class);
                            if (idCardBack != null)
                                if (idCardBack.success) {

                                }
                        })
                        .observeOn(Schedulers.io())
                        .flatMap(flag -> {
                            //再次压缩图片
                            this.imgIdCardBackPath = PhotoUtil.compress(new File(this.imgIdCardBackPath), this).getPath();
                            return UploadUtils.uploadFile(mContext, this.imgIdCardBackPath, "example-driver");
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(flag -> {
                                    // The address is stored before the loading dialog is hidden.
                                    idUrlDown = "https://example-driver.oss.example/" + flag;
                                    GlideApp.with(mContext).load(this.imgIdCardBackPath).placeholder(R.mipmap.id_card_down).error(R.mipmap.id_card_down).into(binding.ivIDSide);
                                    hideLoadingDialog();
                                },
                                throwable -> {
                                    showMessage("图片有误，请重新上传");
                                    hideLoadingDialog();
                                }));
            }
        }
    }

    /**
     * Runs a 60-second cooldown on the code button. interval emits 0, 1, …, and take(61) keeps 0
     * to 60, which map turns into 60 down to 0. Example: the label shows 60s at once and 0s after
     * sixty seconds, then onComplete restores the button.
     */
    private void getCodeSuccess() {
        Observable.interval(0, 1, TimeUnit.SECONDS)  //间隔1秒发出消息
                .take(61) //计算次数  从0开始
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 60 - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs when the subscription starts, so the button is disabled before the
                        // first tick.
                        binding.btnGetCode.setEnabled(false);
                        binding.btnGetCode.setTextColor(Color.GRAY);
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The subscription is kept in disposables with the others on this screen.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        binding.btnGetCode.setText("获取验证码" + aLong + "s");
                    }

                    @Override
                    public void onError(Throwable throwable) {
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
     *
     * @param phone 手机号码
     */
    private void getPhoneCode(String phone) {
        // Checks that the network is available and the phone format is valid before sending
        // anything. The request carries the scene code "DEP_OPEN_ETC" with the phone. The
        // countdown starts only after the server accepts.
        if (!NetworkUtils.isEnable(mContext)) {
            showMessage(R.string.str_network_exceptional);//网络异常判断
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
                    public void onError(Throwable t) {
                        super.onError(t);
                        hideLoadingDialog();
                        // Shows the subscriber's error text after the base class handles the
                        // failure.
                        showMessage(error);
                    }
                });


    }

    /**
     * A valid mobile number in the reply is written into the field, which stays locked. A missing
     * or invalid number, or a failed request, unlocks the field so the user can type one.
     */
    public void checkUserIdCard(String idCard) {
        Api.getInstance(mContext).checkUserIdCard(idCard)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> map) {
                        String phone = map.get("mobileNumber");
                        if (StringUtils.isPhoneMobile(phone)) {
                            binding.etPhone.setText(phone);
                            initPhoneView(false);
                        } else {
                            initPhoneView(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        initPhoneView(true);
                    }
                });
    }

    /**
     * 保存车主信息
     */
    public void net_subOwnerInfo() {

        // Disabled at once so repeat taps cannot submit twice. It is re-enabled on error, or by
        // onResume after returning.
        binding.btnNext.setEnabled(false);
        // A new object gets the strategy passed in the intent. A reused one keeps its own strategy
        // and any server ids.
        if (ownerInfo == null) {
            ownerInfo = new OwnerInfo();
            ownerInfo.strategyId = strategyId;
            ownerInfo.strategyName = strategyName;
        }
        ownerInfo.plateNumber = binding.etLicensePlate.getText().toString();
        ownerInfo.idUrlUp = idUrlUp;
        ownerInfo.idUrlDown = idUrlDown;
        ownerInfo.idCard = binding.etIDCode.getText().toString();
        ownerInfo.name = binding.etName.getText().toString();
        ownerInfo.mobileNumber = binding.etPhone.getText().toString();
        ownerInfo.verificationCode = binding.etCode.getText().toString();
        ownerInfo.ocrIdCard = ocrIdCard;
        ownerInfo.ocrName = ocrName;
        ownerInfo.address = binding.etAddress.getText();

        // Next has already checked that licensePlateColor is not null. Example: "蓝牌" gives
        // colorCode "0" from the map and plateColor "蓝色".
        ownerInfo.colorCode = mapLicensePlateColorID.get(licensePlateColor);
        String plateColor = licensePlateColor.replace("牌", "") + "色";
        ownerInfo.plateColor = plateColor;


        showLoadingDialog();
        Api.getInstance(mContext).subOwnerInfo(ownerInfo)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> map) {
                        //提交订单成功 销毁
                        DestroyActivityUtil.destoryActivity(SelectStrategyActivity.class.getName());
                        String userOrderId = map.get("userOrderId");
                        String driverId = map.get("driverId");
                        String etcOrderId = map.get("etcOrderId");
                        String cardType = map.get("cardType");
                        // The server's order, driver, ETC order and card type ids are copied onto
                        // ownerInfo before it is passed to the next screen with
                        // REQUEST_CODE_PICK_NEXT.
                        ownerInfo.userOrderId = userOrderId;
                        ownerInfo.driverId = driverId;
                        ownerInfo.etcOrderId = etcOrderId;
                        ownerInfo.cardType = cardType;
                        hideLoadingDialog();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("ownerInfo", ownerInfo);
                        RouterManager.next(mContext, STCheckCarActivity.class, bundle, REQUEST_CODE_PICK_NEXT);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        hideLoadingDialog();
                        showMessage(error);
                        binding.btnNext.setEnabled(true);
                    }
                });
    }


    /*
    按照官网订单号获取订单信息，然后获取车主信息
     */
    public void netOwnerInfo(String orderid) {

        showLoadingDialog();
        Api.getInstance(this).queryOwnerInfo(orderid)
                .subscribe(new FilterSubscriber<QueryOwnerRes>(this) {
                    @Override
                    public void onNext(QueryOwnerRes queryOwnerRes) {
                        hideLoadingDialog();
                        if (queryOwnerRes.driver != null) {
                            queryOwnerRes.trucks.name = queryOwnerRes.driver.name;
                            queryOwnerRes.trucks.idCard = queryOwnerRes.driver.idCard;
                            queryOwnerRes.trucks.mobileNumber = queryOwnerRes.driver.mobileNumber;
                            queryOwnerRes.trucks.idUrlUp = queryOwnerRes.driver.idUrlUp;
                            queryOwnerRes.trucks.idUrlDown = queryOwnerRes.driver.idUrlDown;
                            queryOwnerRes.trucks.address = queryOwnerRes.driver.address;
                            queryOwnerRes.trucks.ocrName = queryOwnerRes.driver.ocrName;
                            queryOwnerRes.trucks.ocrIdCard = queryOwnerRes.driver.ocrIdCard;
                            queryOwnerRes.trucks.etcCustomerId = queryOwnerRes.driver.etcCustomerId;
                            queryOwnerRes.trucks.driverId = queryOwnerRes.driver.id;
                        } else {
                            queryOwnerRes.trucks.etcCustomerId = queryOwnerRes.etcCustomerId;
                        }
                        queryOwnerRes.trucks.etcOrderId = queryOwnerRes.etcOrderId;
                        queryOwnerRes.trucks.userOrderId = queryOwnerRes.userOrderId;
                        queryOwnerRes.trucks.thirdUserId = queryOwnerRes.thirdUserId;
                        queryOwnerRes.trucks.obuOrderId = queryOwnerRes.obuOrderId;
                        queryOwnerRes.trucks.cardType = queryOwnerRes.cardType;
                        queryOwnerRes.trucks.thirdOrderId = queryOwnerRes.thirdOrderId;
                        queryOwnerRes.trucks.creditCode = queryOwnerRes.creditCode;
                        queryOwnerRes.trucks.strategyId = queryOwnerRes.strategyId;
                        queryOwnerRes.trucks.strategyName = queryOwnerRes.strategyName;

                        ownerInfo = queryOwnerRes.trucks;
                        initOwnerViewData();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        hideLoadingDialog();
                        showMessage("获取订单信息失败");
                        // A failed load shows a message and closes the screen.
                        STCheckIdentityActivity.this.finish();
                    }
                });
    }
}
