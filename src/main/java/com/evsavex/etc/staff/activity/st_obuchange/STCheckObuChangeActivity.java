/*
 * Drives a staff screen that files an OBU replacement request for a vehicle identified by plate
 * number and plate colour. Typing the plate or picking a colour triggers a lookup that returns the
 * owner's mobile number and ETC order id. The phone number receives a verification code, and a
 * photo of the old OBU is compressed and uploaded to get a remote address. Submission needs all of
 * these and sends them in one request; on success it opens the review page and closes this one. A
 * custom plate keyboard and a 60-second resend countdown manage input along the way.
 */
package com.evsavex.etc.staff.activity.st_obuchange;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.base.library.manager.GlideApp;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.NetworkUtils;
import com.base.library.utils.StringUtils;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.activity.BaseUploadPhotoActivity;
import com.evsavex.etc.staff.activity.stInfo.STCheckIdentityActivity;
import com.evsavex.etc.staff.databinding.ActivityStCheckObuChangeBinding;
import com.evsavex.etc.staff.dialog.UploadPhotoDialog;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.utils.DestroyActivityUtil;
import com.evsavex.etc.staff.utils.KeyboardUtil;
import com.evsavex.etc.staff.utils.PhotoUtil;
import com.evsavex.etc.staff.utils.UploadUtils;
import com.lzy.imagepicker.bean.ImageItem;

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
 * obu更换
 */
public class STCheckObuChangeActivity extends BaseUploadPhotoActivity {
        /**
         * Set from the content view binding in initContentView, so it is null before that callback
         * runs; every listener below depends on it.
         */
        ActivityStCheckObuChangeBinding binding;
        /**
         * Created lazily on the first touch of the plate field, so every other use checks it for
         * null first.
         */
        KeyboardUtil keyboardUtil;

        /**
         * Owner mobile number from the last plate lookup. It is cleared whenever the plate or
         * colour changes, so a stale number is never used to send a code or to submit.
         */
        String phone;
        /**
         * ETC order id from the same lookup; submission re-queries while this or phone is null.
         */
        String truckEtcOrderId;
        /**
         * Holds the label of the checked radio button, not the numeric code; the code is looked up
         * in mapLicensePlateColorID when a request is built.
         */
        String licensePlateColor;
        /**
         * Maps each colour label to the colour code sent to the server, e.g. the first standard
         * label maps to "1" and the first new-energy label to "4".
         */
        Map<String, String> mapLicensePlateColorID = new HashMap<>();
        String[] strsLicensePlateColor = {"黄牌", "蓝牌"};
        /**
         * Colour choices offered only for 8-character plates; standard plates use the two labels
         * above.
         */
        String[] strsLicensePlateColorNew = {"渐变绿牌", "黄绿双拼牌"};
        /**
         * The label set currently shown. It is compared by reference in onTextChanged to tell
         * whether the radio group has to be rebuilt.
         */
        String[] nowStrsLicensePlateColor = strsLicensePlateColor;

        String imgOldObu;
        String urlOldObu;
        Disposable codeDisposable;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                DestroyActivityUtil.addDestoryActivityToMap(this,STCheckIdentityActivity.class.getName());

        }

        @Override
        protected void onDestroy() {
                super.onDestroy();
                DestroyActivityUtil.removeDestoryActivityToMap(STCheckIdentityActivity.class.getName());
                // Stops the resend countdown so its callbacks never touch views after the screen
                // is gone.
                if (codeDisposable != null) codeDisposable.dispose();
        }

        @Override
        public int getContentView() {
                return R.layout.activity_st_check_obu_change;
        }

        @Override
        public void initContentView(Bundle savedInstanceState) {
                setTitle("OBU更换");
                setTopRightButton("更换记录");
                // Must come before any binding access below and in initContentData, which relies
                // on this having run first.
                binding = (ActivityStCheckObuChangeBinding) getContentViewBinding();
                SpannableString spannableString = new SpannableString(binding.tvOldObu.getText());
                TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.text_color_yellow), 3, 1 + 10);// 高亮索引3-11的文字
                // Starts with the standard plate colours; an 8-character plate later swaps them
                // for the new-energy set.
                addLicensePlateColorView(strsLicensePlateColor);
                binding.tvOldObu.setText(spannableString);
        }

        @Override
        public void initContentData(Bundle savedInstanceState) {
                // Fills the label-to-code map using the array elements themselves as keys, so it
                // stays consistent with the button texts built by addLicensePlateColorView.
                mapLicensePlateColorID.put(strsLicensePlateColor[0], "1");
                mapLicensePlateColorID.put(strsLicensePlateColor[1], "0");
                mapLicensePlateColorID.put(strsLicensePlateColorNew[0], "4");
                mapLicensePlateColorID.put(strsLicensePlateColorNew[1], "5");
                binding.rgLicensePlateColor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                                // clearCheck reports -1; in that case the previous
                                // licensePlateColor is left as it is.
                                if (checkedId != -1) {
                                        RadioButton radioButton = (RadioButton) binding.rgLicensePlateColor.findViewById(group.getCheckedRadioButtonId());
                                        licensePlateColor = radioButton.getText().toString();
                                        if (keyboardUtil != null) keyboardUtil.hideKeyboard();
                                }
                                // A colour change re-runs the silent lookup (type 0) and drops the
                                // old phone and hint, since the owner may differ.
                                netQueryPlateNumber(0);
                                phone = null;
                                binding.etCode.setHint("请输入验证码");
                        }
                });

                binding.etLicensePlate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // Plate length picks the colour set: 8 characters shows the
                                // new-energy colours, and going back to 7 restores the standard
                                // ones, but only if the new-energy set is showing. The radio group
                                // is rebuilt only on a real switch, so a selection survives other
                                // edits.
                                if (s.length() == 8) {
                                                binding.rgLicensePlateColor.clearCheck();
                                                licensePlateColor = null;
                                                nowStrsLicensePlateColor = strsLicensePlateColorNew;
                                                addLicensePlateColorView(strsLicensePlateColorNew);
                                            }

                                else if (s.length() == 7 && nowStrsLicensePlateColor == strsLicensePlateColorNew) {
                                        binding.rgLicensePlateColor.clearCheck();
                                        licensePlateColor = null;
                                        nowStrsLicensePlateColor = strsLicensePlateColor;
                                        addLicensePlateColorView(strsLicensePlateColor);
                                }
                                // Any edit invalidates the previous lookup; the hint goes back to
                                // the generic prompt until a new number arrives.
                                phone = null;
                                binding.etCode.setHint("请输入验证码");
                                // A lookup is only worth trying once the plate is at least 7
                                // characters; netQueryPlateNumber repeats this check.
                                if (s.length() >= 7) {
                                        netQueryPlateNumber(0);
                                }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                });
                binding.etLicensePlate.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                                // Acts on finger-up only. Returning false lets the EditText still
                                // handle the touch itself (focus and cursor) while the custom
                                // keyboard replaces the system one.
                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                        //隐藏输入法
                                        hideSoftKeyboard(binding.etCode);
                                        //显示我的键盘之前先隐藏系统自带的键盘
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
                View.OnTouchListener onTouchListener = new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                                // Touching the code field hides the custom plate keyboard so the
                                // system keyboard can be used for digits.
                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                        if (keyboardUtil != null) keyboardUtil.hideKeyboard();
                                }
                                return false;
                        }
                };
                binding.etCode.setOnTouchListener(onTouchListener);


                // Checks plate and colour first. If no lookup result is cached it queries with
                // type 1, which sends the code once the number arrives; otherwise it sends the
                // code straight away.
                binding.btnGetCode.setOnClickListener(v -> {
                        if (keyboardUtil != null) keyboardUtil.hideKeyboard();

                        if (binding.etLicensePlate.length() < 7) {
                                ToastManager.showMessage(mContext, "请输入车牌号");
                                return;
                        }
                        if (licensePlateColor == null) {
                                ToastManager.showMessage(mContext, "请选择车牌颜色");
                                return;
                        }
                        if (phone == null) {
                                netQueryPlateNumber(1);
                        } else {
                                getPhoneCode(phone);
                        }
                });

                // Hides the plate keyboard so it does not cover the photo source dialog.
                binding.ivOldObu.setOnClickListener(v -> {
                        if (keyboardUtil != null) keyboardUtil.hideKeyboard();
                        showImageDialog();
                });

                // Checks are ordered so the first missing item is reported: plate, plate length,
                // colour, code, then the uploaded photo. If the lookup data is missing it is
                // fetched with type 2, which submits when it returns.
                binding.btnNext.setOnClickListener(v -> {
                        if (binding.etLicensePlate.length() == 0) {
                                showMessage("请输入车牌号");
                                return;
                        }
                        if (binding.etLicensePlate.length() < 7) {
                                showMessage("请输入正确的车牌号");
                                return;
                        }
                        if (licensePlateColor == null) {
                                showMessage("请选择车牌颜色");
                                return;
                        }
                        if (binding.etCode.length() == 0) {
                                showMessage("请输入验证码");
                                return;
                        }
                        if (urlOldObu == null) {
                                showMessage("请上传旧OBU号照片");
                                return;
                        }
                        if (phone == null || truckEtcOrderId == null) {
                                netQueryPlateNumber(2);
                        } else {
                                subChangeRecord();
                        }
                });
        }

        /**
         * 点击返回按钮
         */
        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
                // Back first closes the custom keyboard if it is showing and consumes the event;
                // only a second press reaches the default behaviour.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                        //首先把自定义键盘隐藏起来再进行正常的返回键操作
                        if (keyboardUtil != null && keyboardUtil.isShow()) {
                                keyboardUtil.hideKeyboard();
                                return true;
                        }
                }
                return super.onKeyDown(keyCode, event);
        }

        @Override
        public void onRightMenuClick(View view) {
                super.onRightMenuClick(view);
                // The top-right button opens the list of past replacement records.
                RouterManager.next(mContext, ObuChangeListActivity.class);
        }

        @Override
        protected void uploadPhoto(List<ImageItem> images) {
                // Only the first picked image is used; it is compressed here and then compressed
                // again to JPEG in uploadImageOldeObu.
                File file = new File(images.get(0).path);
                File compressFile = PhotoUtil.compress(file, this);
                uploadImageOldeObu(compressFile.getPath());
        }

        @Override
        protected void dismissDialog() {

        }

        @Override
        public void onResume() {
                super.onResume();
                // Submission disables the button while its request runs; re-enabling here means
                // returning to this screen always leaves it usable.
                binding.btnNext.setEnabled(true);
        }

        /**
         * Rebuilds the radio group from the given labels; the parameter hides the field of the
         * same name, so any array passed in is used. Button ids are set to the index (0, 1), so a
         * checked id is never -1, which is what clearCheck reports.
         */
        public void addLicensePlateColorView(String[] strsLicensePlateColor) {
                binding.rgLicensePlateColor.removeAllViews();
                for (int i = 0; i < strsLicensePlateColor.length; i++) {
                        RadioButton rb = new RadioButton(this);                             //动态生成单选按钮
                        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                        // Only the second and later buttons get an 8dp left gap, so the first
                        // stays flush with the group's edge.
                        if (i != 0) {
                                layoutParams.setMargins(DensityUtil.dip2px(this, 8), 0, 0, 0);
                        }
                        rb.setLayoutParams(layoutParams);
                        rb.setButtonDrawable(R.drawable.selector_radio_btn);
                        rb.setPadding(DensityUtil.dip2px(this, 3), 0, 0, 0);
                        binding.rgLicensePlateColor.addView(rb);                       //向RadioGroup中加入Button
                        rb.setId(i);
                        rb.setText(strsLicensePlateColor[i]);
                }
        }

        // 隐藏系统键盘
        public void hideSoftKeyboard(View view) {
                // A null view does nothing; otherwise the system keyboard is hidden for that
                // view's window.
                if (view != null) {
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
        }

        private void showImageDialog() {
                // The dialog reports the picked image through mListener, which ends up in
                // uploadPhoto.
                new UploadPhotoDialog(this, mListener).show();
        }

        private void getCodeSuccess() {
                // take(61) keeps ticks 0 to 60, and the map turns them into 60 down to 0. For
                // example, tick 3 shows "验证码57s", and after the tick showing 0 the button is
                // restored.
                Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(61)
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
                                        binding.btnGetCode.setEnabled(false);
                                        binding.btnGetCode.setTextColor(Color.GRAY);
                                }
                        })
                        .subscribe(new Observer<Long>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                        // Kept so onDestroy can stop the countdown.
                                        codeDisposable = d;
                                }

                                @Override
                                public void onNext(Long integer) {
                                        binding.btnGetCode.setText("验证码" + integer + "s");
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

        private void getPhoneCode(String phoneNumer) {
                // Without a network connection nothing is sent; a number that fails the
                // mobile-format check shows an error and does not start a countdown.
                if (!NetworkUtils.isEnable(mContext)) {
                        showMessage(R.string.str_network_exceptional);
                        return;
                }
                if (StringUtils.isPhoneMobile(phoneNumer)) {
                        showDefaultProgress();
                        // Sends the code for the OBU change scene; the countdown starts only after
                        // the server accepts the request.
                        Api.getInstance(mContext).verifyCodeMsg("DEP_OBU_CHANGE", phoneNumer).subscribe(new FilterSubscriber<Object>(mContext) {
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
                } else {
                        showMessage(getResources().getString(R.string.check_phone_error));
                }
        }

        /*
         * 请求车辆信息
         * netType  0:更改查询车牌号后的信息       1:点击获取验证码    2:点击下一步提交更换OBU记录
         */
        public void netQueryPlateNumber(int netType) {
                // Returns quietly when the plate or colour is not ready, so type 1 and type 2
                // callers get no lookup and no follow-up action.
                if (binding.etLicensePlate.length() < 7) {
                        return;
                }
                if (licensePlateColor == null) {
                        return;
                }
                // Type 0 runs in the background while the user types, so it shows no loading
                // dialog and, in onError, no message.
                if (netType != 0) showLoadingDialog();
                String colorCode = mapLicensePlateColorID.get(licensePlateColor);
                Api.getInstance(mContext).queryInfoByPlateNumber(colorCode, binding.etLicensePlate.getText().toString()).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                        @Override
                        public void onNext(Map<String, String> map) {
                                hideLoadingDialog();
                                // Both values are overwritten on every successful lookup,
                                // replacing whatever an earlier plate or colour produced.
                                phone = map.get("mobileNumber");
                                truckEtcOrderId = map.get("truckEtcOrderId");
                                // Masks the number in the hint, keeping the first and last four
                                // digits; e.g. "12345678901" becomes "1234****8901". Shorter
                                // numbers leave the hint unchanged.
                                if (phone.length() >= 11)
                                        binding.etCode.setHint(phone.substring(0, 4) + "****" + phone.substring(phone.length() - 4, phone.length()));
                                // The lookup type decides what follows: type 1 sends the code,
                                // type 2 submits the record, and type 0 only refreshes the cached
                                // data.
                                if (netType == 1) getPhoneCode(phone);
                                else if (netType == 2) subChangeRecord();
                        }

                        @Override
                        public void onError(Throwable e) {
                                super.onError(e);
                                hideLoadingDialog();
                                if (netType != 0) showMessage(e.getMessage());
                        }
                });
        }

        public void subChangeRecord() {
                // Everything sent comes from cached state and the current field text; the colour
                // code is looked up again from the selected label.
                Map<String, String> params = new HashMap<>();
                String colorcode = mapLicensePlateColorID.get(licensePlateColor);
                params.put("colorCode", colorcode);
                params.put("etcOrderId", truckEtcOrderId);
                params.put("mobileNumber", phone);
                params.put("plateNumber", binding.etLicensePlate.getText().toString());
                params.put("verificationCode", binding.etCode.getText().toString());
                params.put("obuPicture", urlOldObu);
                // Stops repeat taps from sending a second record while this request is pending;
                // both outcomes below re-enable it.
                binding.btnNext.setEnabled(false);
                showLoadingDialog();
                Api.getInstance(mContext).subChangeRecord(params).subscribe(new FilterSubscriber<String>(mContext) {
                        @Override
                        public void onNext(String id) {
                                // The new record id, plate and colour code are handed to the
                                // review page, and this screen closes so Back does not return to a
                                // filled form.
                                Bundle bundle = new Bundle();
                                bundle.putString("recordId", id);
                                bundle.putString("plateNumber", binding.etLicensePlate.getText().toString());
                                bundle.putString("colorCode", colorcode);
                                RouterManager.next(mContext, ObuChangeExaminePageActivity.class, bundle);
                                hideLoadingDialog();
                                binding.btnNext.setEnabled(true);
                                finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                                super.onError(e);
                                showMessage(error);
                                hideLoadingDialog();
                                binding.btnNext.setEnabled(true);
                        }
                });

        }

        public void uploadImageOldeObu(String uploadObuPath) {
                // An empty path is ignored with no message and no upload.
                if (!StringUtils.isEmpty(uploadObuPath)) {
                        showLoadingDialog();
                        // Compresses to JPEG off the main thread, stores the local compressed path
                        // in imgOldObu, then uploads that file and gets back a remote path; the
                        // result is handled on the main thread. The subscription is added to
                        // disposables.
                        disposables.add(new Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFileAsFlowable(new File(uploadObuPath))
                                .doOnNext(compressedUrl -> imgOldObu = compressedUrl.getAbsolutePath())
                                .flatMap(file -> UploadUtils.uploadFile(mContext, imgOldObu, "zylh-vehicle"))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(url -> {
                                        // The returned path is prefixed with a fixed host to form
                                        // the full address sent as obuPicture on submission.
                                        String imgUrl = "https://vehicle-bucket.example/" + url;
                                        // Previews the local compressed file rather than the
                                        // remote copy, with the default OBU image as placeholder
                                        // and fallback.
                                        GlideApp.with(mContext).load(imgOldObu).placeholder(R.mipmap.image_obu_change_old).error(R.mipmap.image_obu_change_old).into(binding.ivOldObu);
                                        // Set only after a successful upload, so the next-step
                                        // check keeps blocking until a photo has actually been
                                        // uploaded.
                                        urlOldObu = imgUrl;
                                        hideLoadingDialog();
                                }, throwable -> {
                                        // A failed compression or upload leaves the earlier
                                        // urlOldObu unchanged and asks the user to upload again.
                                        showMessage("图片有误，请重新上传");
                                        hideLoadingDialog();
                                }));
                }
        }
}
