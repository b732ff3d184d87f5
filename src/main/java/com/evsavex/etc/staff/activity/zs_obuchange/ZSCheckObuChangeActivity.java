/*
 * Collects what is needed to request an OBU replacement: a licence plate typed on a custom
 * keyboard, an SMS code sent to the phone stored for that plate, and a photo of the old OBU that
 * is uploaded separately. Typing seven or more plate characters starts a silent lookup. That
 * lookup stores the owner's phone and order id and shows the masked phone as the code hint.
 * Getting a code and pressing Next repeat the lookup when those values are missing, then go on to
 * send the code or submit. A successful submission opens the review screen with the new record id
 * and closes this one.
 */
package com.evsavex.etc.staff.activity.zs_obuchange;

import android.content.Context;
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

import com.base.library.manager.GlideApp;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.NetworkUtils;
import com.base.library.utils.StringUtils;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.activity.BaseUploadPhotoActivity;
import com.evsavex.etc.staff.activity.stInfo.STCheckIdentityActivity;
import com.evsavex.etc.staff.databinding.ActivityZsCheckObuChangeBinding;
import com.evsavex.etc.staff.dialog.UploadPhotoDialog;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.responses.ZsQueryCardRes;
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

public class ZSCheckObuChangeActivity extends BaseUploadPhotoActivity {
    ActivityZsCheckObuChangeBinding binding;
    /**
     * Token returned by a successful code send. Next refuses to submit until it is set, and it is
     * sent back under versionNo.
     */
    String versionNo;

    KeyboardUtil keyboardUtil;
    /**
     * Phone from the plate lookup, reset to null on every plate edit so a number found for one
     * plate is not used for another.
     */
    String phone;      //手机号
    /**
     * Set from the plate length, 7 giving 蓝牌 and 8 giving 渐变绿牌. It stays null until a 7- or
     * 8-character plate is typed, which keeps the lookup from running.
     */
    String licensePlateColor;//车牌颜色类型
    /**
     * Maps the two colour names to the colour codes sent to the server; filled in initContentData.
     */
    Map<String, String> mapLicensePlateColorID = new HashMap<>();

    //旧obu照片
    String urlOldObu;
    /**
     * Local path of the compressed old-OBU photo; urlOldObu holds the remote address after the
     * upload.
     */
    String imgOldObu;
    /**
     * Order id from the plate lookup, required together with phone before a submission.
     */
    String truckEtcOrderId;
    /**
     * Handle of the running code countdown, disposed in onDestroy so the timer stops updating the
     * button once the screen is gone.
     */
    Disposable codeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DestroyActivityUtil.addDestoryActivityToMap(this, STCheckIdentityActivity.class.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DestroyActivityUtil.removeDestoryActivityToMap(STCheckIdentityActivity.class.getName());
        if (codeDisposable != null) codeDisposable.dispose();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_zs_check_obu_change;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("OBU更换");
        setTopRightButton("更换记录");
        binding = (ActivityZsCheckObuChangeBinding) getContentViewBinding();
        SpannableString spannableString = new SpannableString(binding.tvOldObu.getText());
        // Colours characters 3 to 11 of the label text that comes from the layout.
        TextSpanUtil.setSpanColor(spannableString, this.getResources().getColor(R.color.text_color_yellow), 3, 11);
        binding.tvOldObu.setText(spannableString);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        mapLicensePlateColorID.put("蓝牌", "0");
        mapLicensePlateColorID.put("渐变绿牌", "4");

        binding.etLicensePlate.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A length of 9 or more leaves the previously chosen colour unchanged.
                if (s.length() == 8) {
                    licensePlateColor = "渐变绿牌";
                } else if (s.length() == 7) {
                    licensePlateColor = "蓝牌";
                }
                // Every edit discards the looked-up phone and its masked hint. From seven
                // characters on, each keystroke starts a type 0 lookup, which shows no loading
                // dialog and no errors.
                phone = null;
                binding.etCode.setHint("请输入验证码");
                if (s.length() >= 7) netQueryPlateNumber(0);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        binding.etLicensePlate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On release the system keyboard is hidden and the custom plate keyboard, created
                // on first use, is shown. Returning false lets the field still handle the touch.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    hideSoftKeyboard(binding.etCode);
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
        binding.etCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Touching the code field closes the custom plate keyboard; returning false
                    // keeps normal touch handling.
                    if (keyboardUtil != null) keyboardUtil.hideKeyboard();
                }
                return false;
            }
        });
        binding.btnGetCode.setOnClickListener((v) -> {
            if (keyboardUtil != null) keyboardUtil.hideKeyboard();
            if (binding.etLicensePlate.length() < 7) {
                ToastManager.showMessage(mContext, "请输入车牌号");
                return;
            }
            // Without a looked-up phone, a type 1 lookup runs first and sends the code when it
            // succeeds; otherwise the code is sent straight away.
            if (phone == null) {
                netQueryPlateNumber(1);
            } else
                getPhoneCode(phone);
        });
        //旧obu图片上传
        binding.ivOldObu.setOnClickListener(v -> {
            if (keyboardUtil != null) keyboardUtil.hideKeyboard();
            showImageDialog();
        });
        binding.btnNext.setOnClickListener(v -> {
            if (binding.etLicensePlate.length() == 0) {
                showMessage("请输入车牌号");
                return;
            }
            if (binding.etLicensePlate.length() < 7) {
                showMessage("请输入正确的车牌号");
                return;
            }
            if (binding.etCode.length() == 0) {
                showMessage("请输入验证码");
                return;
            }
            // versionNo is only set after a code send succeeded, so this blocks submitting a code
            // that was never requested.
            if (versionNo == null) {
                showMessage("请重新获取验证码");
                return;
            }
            // If the silent lookup did not finish or failed, it is repeated as type 2, which
            // submits once it succeeds.
            if (this.phone == null || this.truckEtcOrderId == null) {
                netQueryPlateNumber(2);
            } else {
                subChangeRecord();
            }

        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the open custom keyboard and consumes the event; only a later press
        // reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyboardUtil != null && keyboardUtil.isShow()) {
                keyboardUtil.hideKeyboard();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 更换记录
     */
    @Override
    public void onRightMenuClick(View view) {
        super.onRightMenuClick(view);

        RouterManager.next(mContext, ZSObuChangeListActivity.class);

    }

    @Override
    protected void uploadPhoto(List<ImageItem> images) {
        // Only the first picked image is used. It is compressed here and compressed again by
        // Compressor in uploadImageOldeObu.
        File compressedImageFile = PhotoUtil.compress(new File(images.get(0).path), this);
        uploadImageOldeObu(compressedImageFile.getPath());

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables Next on return, since a submission disables it while the request is running.
        binding.btnNext.setEnabled(true);
    }

    public void hideSoftKeyboard(View view) {

        if (view != null) {
            InputMethodManager imm = (InputMethodManager) mContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the system keyboard of the given view's window before the custom plate
            // keyboard is shown.
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 图片选择dialog
     */
    private void showImageDialog() {
        UploadPhotoDialog dialog = new UploadPhotoDialog(this, mListener);
        dialog.show();
    }

    private void getCodeSuccess() {
        // interval emits 0, 1, 2… one per second starting at once, and take(61) stops after 61
        // values. map turns these into 60 down to 0, so the button reads 验证码60s through 验证码0s.
        // onComplete re-enables it about 60 seconds later.
        long TIME = 60L;
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(TIME + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return TIME - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // doOnSubscribe disables the button before the first tick, so no second
                        // code can be requested during the countdown.
                        binding.btnGetCode.setEnabled(false);
                        binding.btnGetCode.setTextColor(Color.GRAY);
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        codeDisposable = d;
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
                        binding.btnGetCode.setEnabled(true);
                        binding.btnGetCode.setTextColor(getResources().getColor(R.color.white));
                        binding.btnGetCode.setText("获取验证码");
                    }
                });
    }

    private void getPhoneCode(String phone) {//获取验证码
        // Returns without a network before any progress dialog is shown.
        if (!NetworkUtils.isEnable(mContext)) {
            showMessage(R.string.str_network_exceptional);
            return;
        }
        showDefaultProgress();
        // The user type sent with the code request is fixed at 2.
        String userType = "2";
        String colorCode = mapLicensePlateColorID.get(licensePlateColor);//车辆牌照颜色代码
        String plateNumber = binding.etLicensePlate.getText().toString();   //车牌号

        Api.getInstance(mContext)
                .afterSaleSendMsg(userType, phone, plateNumber, colorCode)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {

                    @Override
                    public void onNext(Map<String, String> result) {
                        hideLoadingDialog();
                        // Stores the token from the bizContentStr entry, confirms the send and
                        // starts the countdown.
                        versionNo = result.get("bizContentStr");
                        showMessage(mContext.getResources().getString(R.string.check_code_success));
                        getCodeSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        // Shows the message held in the subscriber's error field after the default
                        // error handling has run.
                        showMessage(error);
                    }
                });
    }


    public void netQueryPlateNumber(int netType) {//通过车牌号查询办卡数据 0什么都不做，1 获取验证码 2 提交信息
        // Returns silently when the plate has fewer than seven characters or no colour has been
        // set.
        if (binding.etLicensePlate.length() < 7) return;
        if (licensePlateColor == null) return;
        // Only user-triggered lookups (types 1 and 2) show a loading dialog and report failures;
        // the type 0 lookup from typing stays silent.
        if (netType != 0) {
            showLoadingDialog();
        }
        String colorcode = mapLicensePlateColorID.get(licensePlateColor);
        Api.getInstance(mContext)
                .queryCardObuInfo(colorcode, binding.etLicensePlate.getText().toString())
                .subscribe(new FilterSubscriber<ZsQueryCardRes>(mContext) {
                               @Override
                               public void onNext(ZsQueryCardRes result) {
                                   hideLoadingDialog();
                                   // Both the order and the contact object must be present;
                                   // otherwise phone and truckEtcOrderId keep their current
                                   // values.
                                   if (result.etcOrder == null || result.jsonObject == null) {
                                       if (netType != 0) {
                                           showMessage("获取该车牌信息失败");
                                       }
                                       return;
                                   }
                                   phone = result.jsonObject.tel;
                                   truckEtcOrderId = result.etcOrder.id;
                                   // Masks the middle of the phone: 12345678901 becomes the hint
                                   // 1234****8901. A shorter number leaves the plain hint.
                                   if (phone.length() >= 11)
                                       binding.etCode.setHint(phone.substring(0, 4) + "****" + phone.substring(phone.length() - 4, phone.length()));

                                   // Type 1 goes on to send the code, type 2 goes on to submit,
                                   // and type 0 stops after storing the values.
                                   if (netType == 1) {
                                       getPhoneCode(phone);
                                   } else if (netType == 2) {
                                       subChangeRecord();
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   hideLoadingDialog();
                                   if (netType != 0) {
                                       showMessage(e.getMessage());
                                   }
                               }
                           }
                );
    }

    /**
     * 提交更换记录
     */
    public void subChangeRecord() {
        // Builds the body from the looked-up phone and order id, the typed plate, the entered code
        // and the versionNo token.
        Map<String, String> mapBodyParam = new HashMap<>();
        final String colorcode = mapLicensePlateColorID.get(licensePlateColor);
        mapBodyParam.put("colorCode", colorcode);//车辆牌照颜色代码
        mapBodyParam.put("etcOrderId", truckEtcOrderId);//办卡订单ID
        mapBodyParam.put("mobileNumber", phone);//手机号
        mapBodyParam.put("plateNumber", binding.etLicensePlate.getText().toString());//车牌号码
        mapBodyParam.put("verificationCode", binding.etCode.getText().toString());//验证码
        mapBodyParam.put("versionNo", versionNo);//版本号

        // Next stays disabled while the request runs, so it cannot be sent twice; both callbacks
        // and onResume enable it again.
        binding.btnNext.setEnabled(false);
        showLoadingDialog();
        Api.getInstance(mContext)
                .subCarChangeRecord(mapBodyParam)
                .subscribe(new FilterSubscriber<String>(mContext) {
                               @Override
                               public void onNext(String recordId) {
                                   Bundle bundle = new Bundle();
                                   bundle.putString("recordId", recordId);
                                   // The plate is passed under both plateNumber and vehiclePlate,
                                   // together with the colour code and order id, to the review
                                   // screen; this screen then closes.
                                   bundle.putString("plateNumber", binding.etLicensePlate.getText().toString());
                                   bundle.putString("vehiclePlate", binding.etLicensePlate.getText().toString());
                                   bundle.putString("colorCode", colorcode);
                                   bundle.putString("etcOrderId", truckEtcOrderId);
                                   RouterManager.next(mContext, ZSObuChangeExaminePageActivity.class, bundle);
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
                           }
                );
    }

    public void uploadImageOldeObu(String imagePath) {
        // An empty path does nothing.
        if (StringUtils.isEmpty(imagePath)) {
            return;
        }
        showLoadingDialog();
        // Compression and upload run on the io scheduler and results arrive on the main thread.
        // The subscription is added to the base class's disposables.
        disposables.add(new Compressor(this)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(imagePath))
                .doOnNext(file -> {
                    // The compressed file's path is recorded before the upload, and the upload
                    // then reads it from this field instead of from the flatMap argument.
                    imgOldObu = file.getAbsolutePath();
                })
                .flatMap(file -> UploadUtils.uploadFile(mContext, imgOldObu, "zylh-vehicle"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> {
                            //上传图片成功后返回图片地址
                            String url = "https://photo-store.example/" + data;
                            GlideApp.with(mContext)
                                    .load(imgOldObu)
                                    .placeholder(R.mipmap.image_obu_change_old)
                                    .error(R.mipmap.image_obu_change_old)
                                    .into(binding.ivOldObu);
                            urlOldObu = url;
                            hideLoadingDialog();
                        }, e -> {
                            // Any failure in compression or upload shows a message asking for a
                            // new photo and closes the loading dialog; urlOldObu keeps its
                            // previous value.
                            showMessage("图片有误，请重新上传");
                            hideLoadingDialog();
                        }));
    }

    /**
     * Overrides the base class hook with an empty body, so it does nothing on this screen.
     */
    @Override
    protected void dismissDialog() {
    }

}
