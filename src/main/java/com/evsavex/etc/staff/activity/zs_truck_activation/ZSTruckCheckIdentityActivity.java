/*
 * Collects a truck owner's identity for an order and then moves on to ZSTruckCheckCarActivity. The
 * data gathered is the licence plate and plate colour, both sides of the ID card, name, ID number,
 * phone with an SMS code, and address. ID card photos come back from OCRCameraActivity through
 * onActivityResult; each is compressed, run through OCR (the front side fills name, ID number and
 * address), uploaded twice, and kept in shared fields as a remote URL and as base64. The plate
 * colour radio buttons are rebuilt whenever the plate length moves between 7 and 8 characters.
 * Passed-in order details, or an order id that triggers a fetch, prefill the form through
 * initDetailsViewData, and net_subOwnerInfo later copies every field into that same ZSOrderDetails
 * object.
 */
package com.evsavex.etc.staff.activity.zs_truck_activation;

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
import com.evsavex.etc.staff.activity.stInfo.SelectStrategyActivity;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.IdCardBack;
import com.evsavex.etc.staff.bean.IdCardFace;
import com.evsavex.etc.staff.bean.ZSOrderDetails;
import com.evsavex.etc.staff.databinding.ActivityZsCheckIdentityBinding;
import com.evsavex.etc.staff.databinding.ViewPictrueBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.responses.QueryZSTruckDetailsRes;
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
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ZSTruckCheckIdentityActivity extends StaffTopBarBaseActivity {
    /**
     * Request codes for startActivityForResult; onActivityResult uses them to route the front
     * photo, the back photo and the next screen's result.
     */
    private static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;
    private static final int REQUEST_CODE_PICK_IMAGE_BACK = 202;
    private static final int REQUEST_CODE_PICK_NEXT = 203;
    /**
     * Maps each plate colour label to the colorCode sent on submit; it is filled in
     * initContentData and keyed by the exact label text, so a label not put here yields a null
     * colorCode.
     */
    Map<String, String> mapLicensePlateColorID = new HashMap<>();
    String[] strsLicensePlateColor = {"黄牌", "蓝牌"};
    String[] strsLicensePlateColorNew = {"渐变绿牌", "黄绿双拼牌"};
    /**
     * Holds whichever label array the radio group currently shows; the plate watcher compares it
     * by reference with strsLicensePlateColorNew to decide when to switch back.
     */
    String[] nowStrsLicensePlateColor = strsLicensePlateColor;
    ActivityZsCheckIdentityBinding binding;
    /**
     * Custom plate-number keyboard, created on the first touch of the plate field and null until
     * then, which is why callers check for null before hiding it.
     */
    private KeyboardUtil keyboardUtil;
    /**
     * Holds the checked radio label, e.g. "蓝牌", or null when nothing is chosen; net_subOwnerInfo
     * derives both colorCode and the colour text from it.
     */
    private String licensePlateColor; // 车牌颜色
    /**
     * Set only after the first upload of that side succeeds, or from loaded order details; the
     * next button refuses to submit while either URL is null.
     */
    private String idUrlUp;// 身份证正面图片地址
    private String idUrlDown;// 身份证反面图片地址
    private String ocrName; // ocr识别的姓名
    private String ocrIdCard; // ocr识别的身份证号
    private String ocrAddress; // ocr识别的地址
    /**
     * Base64 of each side's image, set after upload or after downloading the image of existing
     * details; it travels with the submission and is cleared from the order afterwards.
     */
    private String imgIdCardFrontData;
    private String imgIdCardBackData;

    /**
     * Local path that is overwritten at each stage: Compressor output, then PhotoUtil.compress
     * output, then (front only) the imgZIP_ file; the last value is what the preview loads.
     */
    private String imgIdCardFrontPath;
    private String imgIdCardBackPath;
    /**
     * Strategy values from the intent; they are only written into a newly created ZSOrderDetails,
     * never over existing details.
     */
    private String strategyId;
    private String strategyName;
    private String orderid;
    /**
     * Order being edited, taken from the intent, from netOwnerInfo, from the next screen's result,
     * or created on submit.
     */
    private ZSOrderDetails zsOrderDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen under its class name so other screens can close it through
        // DestroyActivityUtil; onDestroy removes the entry again.
        DestroyActivityUtil.addDestoryActivityToMap(this, ZSTruckCheckIdentityActivity.class.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DestroyActivityUtil.removeDestoryActivityToMap(ZSTruckCheckIdentityActivity.class.getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // net_subOwnerInfo disables the next button while submitting; re-enabling it here lets the
        // user submit again after coming back to this screen.
        binding.btnNext.setEnabled(true);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_zs_check_identity;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // binding is assigned here and used by every other method, so initContentData relies on
        // this having run.
        binding = (ActivityZsCheckIdentityBinding) getContentViewBinding();
        setTitle("车主信息");

        // Each ID preview is half of the screen width minus 60dp, with a 16:11 ratio; e.g. a
        // 1080px screen at density 3 gives (1080 - 180) / 2 = 450px wide and 450 / 16 * 11 = 28 *
        // 11 = 308px high, the integer division dropping the remainder before the multiply.
        float width = (DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 60)) / 2;
        int padding = DensityUtil.dip2px(this, 10);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) width, ((int) width) / 16 * 11);
        layoutParams.setMargins(padding, 0, 0, padding);
        binding.ivIDPositive.setLayoutParams(layoutParams);
        layoutParams = new LinearLayout.LayoutParams((int) width, ((int) width) / 16 * 11);
        layoutParams.setMargins(padding, 0, 0, padding);
        binding.ivIDSide.setLayoutParams(layoutParams);

        // Starts with the standard labels; the plate watcher swaps in the other set for
        // 8-character plates.
        addLicensePlateColorView(strsLicensePlateColor);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Keys must equal the radio labels exactly, because the checked listener stores the button
        // text and net_subOwnerInfo looks that text up here.
        mapLicensePlateColorID.put(strsLicensePlateColor[0], "1");
        mapLicensePlateColorID.put(strsLicensePlateColor[1], "0");
        mapLicensePlateColorID.put(strsLicensePlateColorNew[0], "4");
        mapLicensePlateColorID.put(strsLicensePlateColorNew[1], "5");
        // The watcher gets a pattern matching every character other than CJK ideographs, a literal
        // '^', '·' and '•'; the address pattern below also admits ASCII letters, digits and
        // dashes.
        binding.etName.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etName.getEditText(), "[^\\u4E00-\\u9FA5^·•]"));
        // 正则排除特殊字符，只允许汉字、字母、数字
        binding.etAddress.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etAddress.getEditText(), "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
        // The transformation only changes how the ID number is displayed, so the text itself may
        // still hold a lower-case x; that is why the lookup and the submission call toUpperCase.
        binding.etIDCode.getEditText().setTransformationMethod(new AllCapTransformationMethod());

        //车牌颜色选择监听
        binding.rgLicensePlateColor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // clearCheck fires this listener with -1, for which findViewById would find no
                // button, so that case is skipped; the callers of clearCheck reset
                // licensePlateColor themselves.
                if (checkedId != -1) {
                    RadioButton radioButton = binding.rgLicensePlateColor.findViewById(
                            group.getCheckedRadioButtonId());
                    // The label text is stored rather than the id, since ids are just indexes
                    // shared by both label sets while the colour map and the colour text both work
                    // from the label.
                    licensePlateColor = radioButton.getText().toString();
                    if (keyboardUtil != null) {
                        keyboardUtil.hideKeyboard();
                    }
                }
            }
        });

        //车牌号输入框事件监听
        binding.etLicensePlate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On release the system keyboard is hidden for the other fields and the custom
                // plate keyboard is shown, hideSoftInputMethod running first on both paths;
                // returning false lets the EditText still take focus and place the cursor.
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
                // Reaching 8 characters swaps to the labels "渐变绿牌" (gradient green) and "黄绿双拼牌"
                // (yellow-green split) and clears the choice so an old colour can't be submitted
                // with the new plate. Falling back to 7 restores the standard labels only while
                // the other set is showing, so typing the 7th character of a fresh plate leaves
                // the group alone.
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

        //选择图片
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (keyboardUtil != null) {
                    keyboardUtil.hideKeyboard();
                }
                // One listener serves both images; a click on ivIDSide opens the dialog for the
                // back, any other for the front.
                showIdCardDialog(v.getId() == R.id.ivIDSide);
            }
        };
        binding.ivIDPositive.setOnClickListener(onClickListener);
        binding.ivIDSide.setOnClickListener(onClickListener);

        //控制编辑框的软键盘
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching an ordinary text field hides the custom plate keyboard so it does not
                // stay over the field being edited; returning false keeps normal touch handling.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (keyboardUtil != null) {
                        keyboardUtil.hideKeyboard();
                    }
                }
                return false;
            }
        };
        binding.etName.getEditText().setOnTouchListener(onTouchListener);
        binding.etPhone.getEditText().setOnTouchListener(onTouchListener);
        binding.etIDCode.getEditText().setOnTouchListener(onTouchListener);

        /**
         * 身份证号输入完整后查询对应的手机号
         */
        binding.etIDCode.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The lookup fires each time the text reaches 15 or 18 characters, so typing an
                // 18-character number also queries once at the 15th; upper-casing makes a trailing
                // x match X.
                if (binding.etIDCode.getText().length() == 18 || binding.etIDCode.getText().length() == 15) {
                    checkUserIdCard(binding.etIDCode.getText().toUpperCase());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //发送验证码
        binding.btnGetCode.setOnClickListener(v -> getPhoneCode(binding.etPhone.getText()));
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and only the first failing one is reported; the plate needs
                // at least 7 characters, both photos need uploaded URLs, and the ID number must be
                // exactly 15 or 18 characters long.
                if (binding.etLicensePlate.getText().length() < 7) {
                    showMessage("请输入车牌号");
                } else if (licensePlateColor == null) {
                    showMessage("请选择车牌颜色");
                } else if (idUrlUp == null) {
                    showMessage("请上传身份证人像面");
                } else if (idUrlDown == null) {
                    showMessage("请上传身份证国徽面");
                } else if (binding.etName.getText().length() < 1) {
                    showMessage("请输入车主姓名");
                } else if (binding.etIDCode.getText().length() < 1) {
                    showMessage("请输入车主身份证号");
                } else if (binding.etIDCode.getText().length() != 18 && binding.etIDCode.getText().length() != 15) {
                    showMessage("请输入正确的车主身份证号");
                } else if (binding.etPhone.getText().length() < 1) {
                    showMessage("请输入联系电话");
                } else if (binding.etCode.getText().length() < 1) {
                    showMessage("请输入验证码");
                } else if (binding.etAddress.getText().length() < 1) {
                    showMessage("请输入车主住址");
                } else {
                    net_subOwnerInfo();
                }
            }
        });

        // Full order details passed in prefill the form at once; an order id without details
        // triggers a fetch that prefills when it returns.
        orderid = getIntentString("orderid");
        strategyId = getIntentString("strategyId");
        strategyName = getIntentString("strategyName");
        zsOrderDetails = (ZSOrderDetails) getIntentParcelable("orderDetails");
        if (zsOrderDetails != null) {
            initDetailsViewData();
        }
        if (!TextUtils.isEmpty(orderid) && zsOrderDetails == null) {//重新获取订单详情
            netOwnerInfo(orderid);
        }
    }

    public void initDetailsViewData() {
        // The fetch path passes whatever the response held, so a null order simply leaves the form
        // untouched.
        if (zsOrderDetails == null) {
            return;
        }
        // The plate is locked for an existing order; setting its text below still triggers the
        // plate watcher, so an 8-character plate rebuilds the labels there too.
        binding.etLicensePlate.setEnabled(false);
        idUrlUp = zsOrderDetails.idCardUrlUp;
        idUrlDown = zsOrderDetails.idCardUrlDown;
        ocrName = zsOrderDetails.ocrIdCardName;
        ocrIdCard = zsOrderDetails.ocrIdCard;
        licensePlateColor = zsOrderDetails.color;
        binding.etLicensePlate.setText(zsOrderDetails.plateNumber);
        binding.etIDCode.setText(zsOrderDetails.idNum);
        binding.etName.setText(zsOrderDetails.name);
        binding.etPhone.setText(zsOrderDetails.mobileNumber);
        binding.etAddress.setText(zsOrderDetails.address);
        // Each remote photo is downloaded as a file, shown in place of the example image, and
        // encoded to base64 so a resubmission carries image data without a new upload; these
        // callbacks finish later, so the data fields stay unset until each download completes.
        GlideApp.with(mContext).asFile().load(idUrlUp).placeholder
                        (R.mipmap.image_id_example_positive)
                .error(R.mipmap.image_id_example_positive)
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        GlideApp.with(mContext).load(resource).into(binding.ivIDPositive);
                        imgIdCardFrontData = PhotoUtil.toBase64(resource, ZSTruckCheckIdentityActivity.this);
                    }
                });
        GlideApp.with(mContext).asFile().load(idUrlDown).placeholder
                        (R.mipmap.image_id_example_sides)
                .error(R.mipmap.image_id_example_sides)
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        GlideApp.with(mContext).load(resource).into(binding.ivIDSide);
                        imgIdCardBackData = PhotoUtil.toBase64(resource, ZSTruckCheckIdentityActivity.this);
                    }
                });
        // Picks the label set by the same 7/8 length rule as the watcher; plateNumber and color
        // must both be present in the details for this block.
        if (zsOrderDetails.plateNumber.length() == 8) {
            nowStrsLicensePlateColor = strsLicensePlateColorNew;
            addLicensePlateColorView(nowStrsLicensePlateColor);
        } else {
            nowStrsLicensePlateColor = strsLicensePlateColor;
        }
        // Labels are matched by stripping "牌" from the label and "色" from the stored colour, e.g.
        // "黄牌" → "黄" and "黄色" → "黄", so index 0 is checked. check(i) works because
        // addLicensePlateColorView gives each button its index as id, and checking also runs the
        // listener, which stores the label.
        for (int i = 0; i < nowStrsLicensePlateColor.length; i++) {
            String plateColor = nowStrsLicensePlateColor[i];
            if (plateColor.replace("牌", "").equals(zsOrderDetails.color.replace("色",
                    ""))) {
                binding.rgLicensePlateColor.check(i);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // A successful result for request 100 closes this screen with RESULT_OK as well, passing
        // the outcome up to the caller.
        if (resultCode == RESULT_OK && requestCode == 100) {
            setResult(RESULT_OK);
            finish();
        }
        if (requestCode == REQUEST_CODE_PICK_IMAGE_FRONT && RESULT_OK == resultCode) {
            // The picker returns the saved image path under "outputFilePath"; the request code
            // alone decides which side is processed.
            uploadIdCardFront(result.getStringExtra("outputFilePath"));
        }
        if (requestCode == REQUEST_CODE_PICK_IMAGE_BACK && RESULT_OK == resultCode) {
            uploadIdCardBack(result.getStringExtra("outputFilePath"));
        }
        if (requestCode == REQUEST_CODE_PICK_NEXT && RESULT_OK == resultCode) {
            Bundle bundle = result.getExtras();
            if (bundle != null) {
                // The next screen can hand back updated details under "ownerInfo", which replace
                // the current order object.
                zsOrderDetails = bundle.getParcelable("ownerInfo");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the custom plate keyboard when it is showing, and finishes the screen
        // only when it is not; every key returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyboardUtil != null && keyboardUtil.isShow()) {
                keyboardUtil.hideKeyboard();
            } else {
                finish();
            }
        }
        return false;
    }

    public void addLicensePlateColorView(String[] strs) {//添加 车牌颜色 view
        // The group is rebuilt from scratch each time; each button's id is its index, and every
        // button after the first gets an 8dp left margin.
        binding.rgLicensePlateColor.removeAllViews();
        for (int i = 0; i < strs.length; i++) {
            RadioButton radioButton = new RadioButton(this);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i != 0) {
                layoutParams.setMargins(DensityUtil.dip2px(this, 8), 0, 0, 0);
            }
            radioButton.setLayoutParams(layoutParams);
            radioButton.setButtonDrawable(R.drawable.selector_radio_btn);
            radioButton.setPadding(DensityUtil.dip2px(this, 3), 0, 0, 0);
            binding.rgLicensePlateColor.addView(radioButton);
            radioButton.setId(i);
            radioButton.setText(strs[i]);
        }
    }


    public void hideSoftKeyboard(View view) {
        if (view != null) {
            // HIDE_NOT_ALWAYS hides the keyboard unless it was opened with SHOW_FORCED.
            InputMethodManager keyboard = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void showIdCardDialog(boolean isBack) {
        BottomDialog bottomDialog = new BottomDialog(mContext, R.layout.view_pictrue);
        final ViewPictrueBinding viewPictrueBinding = (ViewPictrueBinding) bottomDialog.getViewBinding();
        // Each dialog option is throttled to one click per second so a quick double tap does not
        // launch the picker twice.
        RxView.clicks(viewPictrueBinding.tvViewPictureCancle).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            bottomDialog.dismiss();
        });

        RxView.clicks(viewPictrueBinding.tvViewPictureCamera).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // OCRCameraActivity starts only when the permission request emits true; this option
            // and the album one differ only in the sourceType extra, and the side decides both
            // contentType and request code.
            rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                if (aBoolean) {
                    Intent camera = new Intent(mContext, OCRCameraActivity.class);
                    camera.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                    camera.putExtra("sourceType", "take");
                    if (isBack) {
                        camera.putExtra("contentType", "IDCardBack");
                        startActivityForResult(camera, REQUEST_CODE_PICK_IMAGE_BACK);
                    } else {
                        camera.putExtra("contentType", "IDCardFront");
                        startActivityForResult(camera, REQUEST_CODE_PICK_IMAGE_FRONT);
                    }
                    bottomDialog.dismiss();
                } else {
                    showMessage("请授权拍照和读取文件权限");
                }
            });
        });
        RxView.clicks(viewPictrueBinding.tvViewPictureAlbum).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                if (aBoolean) {
                    Intent camera = new Intent(mContext, OCRCameraActivity.class);
                    camera.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                    camera.putExtra("sourceType", "album");
                    if (isBack) {
                        camera.putExtra("contentType", "IDCardBack");
                        startActivityForResult(camera, REQUEST_CODE_PICK_IMAGE_BACK);
                    } else {
                        camera.putExtra("contentType", "IDCardFront");
                        startActivityForResult(camera, REQUEST_CODE_PICK_IMAGE_FRONT);
                    }
                    bottomDialog.dismiss();
                } else {
                    showMessage("请授权拍照和读取文件权限");
                }
            });
        });
        bottomDialog.show();
    }

    private void uploadIdCardFront(String path) {
        // An empty path is ignored. When StringUtils.checkTest accepts the plateNumber extra, the
        // image is only previewed and nothing is recognised or uploaded, so idUrlUp keeps its
        // earlier value.
        if (StringUtils.isEmpty(path)) return;
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            GlideApp.with(mContext).load(path).into(binding.ivIDPositive);
            return;
        }
        showLoadingDialog();
        // Steps run in order: compress to JPEG, recognise the face side, fill the form, compress
        // again and upload, then build an imgZIP_ copy, encode it and upload it; the subscription
        // is kept in disposables.
        disposables.add(new Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(path))
                .doOnNext(file -> {
                    imgIdCardFrontPath = file.getAbsolutePath();
                }).flatMap(file -> OcrUtils.idCardRecognition(BitmapFactory.decodeFile(imgIdCardFrontPath), "face"))
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> {
                    // Any failure in compression or recognition was already turned into an empty
                    // string upstream, so this step still runs; the fields are cleared first, and
                    // Gson returns null for empty text, so a failed recognition leaves them empty
                    // rather than stale.
                    binding.etName.clear();
                    binding.etIDCode.clear();
                    binding.etAddress.clear();
                    IdCardFace face = new Gson().fromJson(s, IdCardFace.class);
                    if (null != face && face.success) {
                        ocrName = face.name;
                        ocrIdCard = face.num;
                        ocrAddress = face.address;
                        runOnUiThread(() -> {
                            binding.etName.setText(TextUtils.isEmpty(ocrName) ? "" : ocrName);
                            binding.etIDCode.setText(TextUtils.isEmpty(ocrIdCard) ? "" : ocrIdCard);
                            binding.etAddress.setText(TextUtils.isEmpty(ocrAddress) ? "" : ocrAddress);
                        });
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(s -> {

                    // The second compression runs on the io scheduler, and its file name becomes
                    // the upload key under "proof-trans/".
                    File compressfile = PhotoUtil.compress(new File(imgIdCardFrontPath), null, ZSTruckCheckIdentityActivity.this);
                    imgIdCardFrontPath = compressfile.getAbsolutePath();
                    return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + compressfile.getName(), imgIdCardFrontPath, "example-driver");
                })
                .flatMap(s -> {
                    // The key the upload emits is appended to a fixed base address to form
                    // idUrlUp, set before the second upload. The imgZIP_ name is taken from the
                    // file name up to its first dot, e.g. "a1.jpg" → "imgZIP_a1.png"; a name
                    // without a dot makes substring throw, which reaches the error callback.
                    idUrlUp = "https://example-driver.oss.example/" + s;
                    File file = new File(imgIdCardFrontPath);
                    String name_one = file.getName();
                    String zipimgname = "imgZIP_" + name_one.substring(0, name_one.indexOf(".")) + ".png";
                    File ZIPfile = PhotoUtil.compress(file, zipimgname, ZSTruckCheckIdentityActivity.this);
                    imgIdCardFrontPath = ZIPfile.getPath();
                    imgIdCardFrontData = PhotoUtil.toBase64(ZIPfile, ZSTruckCheckIdentityActivity.this);
                    return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + zipimgname, imgIdCardFrontPath, "example-driver");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // The preview loads the last path, the imgZIP_ file.
                    hideLoadingDialog();
                    GlideApp.with(mContext).load(imgIdCardFrontPath).placeholder
                                    (R.mipmap.id_card_up)
                            .error(R.mipmap.id_card_up)
                            .into(binding.ivIDPositive);
                }, throwable -> {
                    // Failures after recognition, such as an upload error, land here; if only the
                    // second upload failed, idUrlUp has already been set.
                    hideLoadingDialog();
                    showMessage("图片有误，请重新上传");
                }));
    }

    private void uploadIdCardBack(String path) {
        // Same empty-path and checkTest guards as the front side.
        if (StringUtils.isEmpty(path)) return;
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            GlideApp.with(mContext).load(path).into(binding.ivIDSide);
            return;
        }
        showLoadingDialog();
        disposables.add(new Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(path))
                .doOnNext(file -> {
                    imgIdCardBackPath = file.getAbsolutePath();
                }).flatMap(file -> OcrUtils.idCardRecognition(BitmapFactory.decodeFile(imgIdCardBackPath), "back"))
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> {
                    IdCardBack back = new Gson().fromJson(s, IdCardBack.class);
                    if (back != null) {
                        if (back.success) {

                        }
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(s -> {

                    // Same compress-and-upload step as the front, keyed under "proof-trans/" by
                    // the compressed file's name.
                    File compressfile = PhotoUtil.compress(new File(imgIdCardBackPath), null, ZSTruckCheckIdentityActivity.this);
                    imgIdCardBackPath = compressfile.getAbsolutePath();
                    return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + compressfile.getName(), imgIdCardBackPath, "example-driver");
                })
                .flatMap(s -> {
                    // The imgZIP_ key is derived from the file name as on the front, but the file
                    // uploaded under it and encoded to base64 is the compressed file from the
                    // previous step, so imgIdCardBackPath keeps that file's path.
                    idUrlDown = "https://example-driver.oss.example/" + s;
                    File file = new File(imgIdCardBackPath);
                    String name_one = file.getName();
                    String zipimgname = "imgZIP_" + name_one.substring(0, name_one.indexOf(".")) + ".png";
                    imgIdCardBackPath = file.getPath();
                    imgIdCardBackData = PhotoUtil.toBase64(file, ZSTruckCheckIdentityActivity.this);
                    return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + zipimgname, imgIdCardBackPath, "example-driver");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Preview and dialog handling mirror the front side, with the back example
                    // image as placeholder.
                    GlideApp.with(mContext).load(imgIdCardBackPath).placeholder
                                    (R.mipmap.id_card_down)
                            .error(R.mipmap.id_card_down)
                            .into(binding.ivIDSide);
                    hideLoadingDialog();
                }, throwable -> {
                    showMessage("图片有误，请重新上传");
                    hideLoadingDialog();
                }));
    }

    //发送验证码计时
    private void getCodeSuccess() {
        // interval starting at 0 with take(61) emits 0 to 60, mapped to 60 down to 0, so the
        // button reads 60s down to 0s over about a minute before onComplete restores it;
        // doOnSubscribe disables it before the first tick.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60 + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 60 - aLong;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        binding.btnGetCode.setEnabled(false);
                        binding.btnGetCode.setTextColor(Color.GRAY);
                    }
                }).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The countdown's Disposable is kept in disposables with the other subscriptions.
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

    //查询身份证号对应的手机号
    public void checkUserIdCard(String id) {
        Api.getInstance(mContext).checkUserIdCard(id).
                subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> stringStringMap) {
                        // The phone field is filled only when the returned mobileNumber passes the
                        // mobile format check; otherwise the user's entry is left as it is.
                        String mobileNumber = stringStringMap.get("mobileNumber");
                        if (StringUtils.isPhoneMobile(mobileNumber)) {
                            binding.etPhone.setText(mobileNumber);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //发送验证码
    private void getPhoneCode(String phone) {
        // Network and phone-format checks run before any request is made; the countdown starts
        // only once the server has confirmed the code was sent.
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
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }

    //提交车主信息
    public void net_subOwnerInfo() {
        // Disabled to block repeated submissions; it is enabled again by the error callback or by
        // onResume.
        binding.btnNext.setEnabled(false);
        if (zsOrderDetails == null) {
            // A new order object gets the strategy from the intent; existing details keep their
            // own.
            zsOrderDetails = new ZSOrderDetails();
            zsOrderDetails.strategyId = strategyId;
            zsOrderDetails.strategyName = strategyName;
        }
        zsOrderDetails.plateNumber = binding.etLicensePlate.getText().toString();
        zsOrderDetails.idCardUrlUp = idUrlUp;
        zsOrderDetails.idCardUrlDown = idUrlDown;
        zsOrderDetails.idCardUpData = imgIdCardFrontData;
        zsOrderDetails.idCardDownData = imgIdCardBackData;
        // Upper-cased like the lookup value, since the field may hold a lower-case x.
        zsOrderDetails.idNum = binding.etIDCode.getText().toUpperCase();
        zsOrderDetails.name = binding.etName.getText().toString();
        zsOrderDetails.mobileNumber = binding.etPhone.getText().toString();
        zsOrderDetails.verificationCode = binding.etCode.getText().toString();
        zsOrderDetails.ocrIdCard = ocrIdCard;
        zsOrderDetails.ocrIdCardName = ocrName;
        zsOrderDetails.address = binding.etAddress.getText();
        // colorCode comes from the label map, and the colour text swaps "牌" for "色", e.g. "蓝牌" →
        // "蓝色", the form initDetailsViewData strips back when prefilling; licensePlateColor is
        // non-null here because the next button requires a colour.
        zsOrderDetails.colorCode = mapLicensePlateColorID.get(licensePlateColor);
        // Fixed typeId sent with every submission from this screen.
        zsOrderDetails.typeId = "54013";
        String colorText = licensePlateColor.replace("牌", "") + "色";
        zsOrderDetails.color = colorText;

        showLoadingDialog();
        Api.getInstance(mContext).zsSubIdentity(zsOrderDetails).
                subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> stringStringMap) {
                        // On success the strategy selection screen is closed through its
                        // DestroyActivityUtil entry and the returned ids are stored, etcOrderId
                        // filling both etcOrderId and truckOrderId.
                        DestroyActivityUtil.destoryActivity(SelectStrategyActivity.class.getName());
                        String userOrderId = stringStringMap.get("userOrderId");
                        String driverId = stringStringMap.get("driverId");
                        String etcOrderId = stringStringMap.get("etcOrderId");
                        zsOrderDetails.userOrderId = userOrderId;
                        zsOrderDetails.driverId = driverId;
                        zsOrderDetails.etcOrderId = etcOrderId;
                        zsOrderDetails.truckOrderId = etcOrderId;
                        //置空base64
                        zsOrderDetails.idCardUpData = null;
                        zsOrderDetails.idCardDownData = null;
                        hideLoadingDialog();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("orderDetails", zsOrderDetails);
                        // The next screen is started with REQUEST_CODE_PICK_NEXT, then this screen
                        // finishes.
                        RouterManager.next(mContext, ZSTruckCheckCarActivity.class, bundle, REQUEST_CODE_PICK_NEXT);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        showMessage(error);
                        // Re-enabled so the user can correct the form and submit again.
                        binding.btnNext.setEnabled(true);
                    }
                });
    }

    //重新获取订单详情
    public void netOwnerInfo(String mOrderId) {
        showLoadingDialog();
        // Status defaults to 2 and comes from currStatus when an order exists; initContentData
        // only calls this when zsOrderDetails is null, so 2 is what gets sent from there.
        int status = 2;
        if (zsOrderDetails != null) {
            status = zsOrderDetails.currStatus;
        }
        Api.getInstance(mContext).zsOrderTruckDetails(mOrderId, "" + status).
                subscribe(new FilterSubscriber<QueryZSTruckDetailsRes>(mContext) {
                    @Override
                    public void onNext(QueryZSTruckDetailsRes res) {
                        hideLoadingDialog();
                        zsOrderDetails = res.getZSOrderDetails();
                        // The fetched details replace the current object and refill the form; a
                        // failed fetch closes the screen because there is nothing to edit.
                        initDetailsViewData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        showMessage("获取订单信息失败");
                        finish();
                    }
                });
    }

}
