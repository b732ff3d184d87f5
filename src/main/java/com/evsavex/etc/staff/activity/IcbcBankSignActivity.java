/*
 * Drives one sign-up step: it loads an order's saved details and a list of selectable banks, lets
 * the user pick one, request an SMS verification code, optionally capture and OCR identity-card
 * photos, and then submit a signing request before moving on to ActivateOBUActivity. Control flows
 * from initContentData into getOrderDetails, whose bank list feeds the segmented selector; each
 * selection stores bankBean and calls refresh to switch the visible panels. The SMS request comes
 * before submit, because its response supplies bankCode, which the submit request carries back.
 * Several paths short-circuit when StringUtils.checkTest accepts the plateNumber extra, skipping
 * network calls.
 */
package com.evsavex.etc.staff.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.library.dialog.BottomDialog;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.FileUtils;
import com.base.library.utils.NetworkUtils;
import com.base.library.utils.StringUtils;
import com.base.library.widget.SegmentedControlItem;
import com.base.library.widget.SegmentedControlView;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.BankBean;
import com.evsavex.etc.staff.bean.IdCardBack;
import com.evsavex.etc.staff.bean.IdCardFace;
import com.evsavex.etc.staff.bean.OrderBean;
import com.evsavex.etc.staff.bean.StepBean;
import com.evsavex.etc.staff.databinding.ActivityIcbcBankSignBinding;
import com.evsavex.etc.staff.databinding.ViewPictrueBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.request.BankSignReq;
import com.evsavex.etc.staff.responses.BankSignRes;
import com.evsavex.etc.staff.utils.LaunchUtil;
import com.evsavex.etc.staff.utils.OcrUtils;
import com.evsavex.etc.staff.utils.UploadUtils;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the screen's mutable state in fields shared by the click handlers, network callbacks and
 * image pipelines; every view access goes through the binding field assigned in initContentView.
 */
public class IcbcBankSignActivity extends StaffTopBarBaseActivity {


    /**
     * Expanded selector entries, kept in the same order as the segmented items built from them, so
     * a click index maps directly to an element; cleared and refilled each time the bank list
     * arrives.
     */
    private List<BankBean> bankBeanList = new ArrayList<>();
    /**
     * Currently chosen entry; null until the bank list loads or a segment is clicked, which is why
     * both submit and the SMS request check it before use.
     */
    private BankBean bankBean;

    /**
     * Local paths of the compressed images, set inside each upload pipeline and read again by its
     * later OCR and upload stages.
     */
    private String imgIdCardFrontPath;
    private String imgIdCardBackPath;
    /**
     * Remote image addresses: first filled from the order details, then replaced when a new front
     * or back photo uploads, and sent as they stand with the submit request.
     */
    private String idUrlUp;
    private String idUrlDown;
    private ActivityIcbcBankSignBinding binding;
    /**
     * Value returned by the SMS request and passed back as req.code on submit; stays null if no
     * code was requested while this screen was open.
     */
    private String bankCode;
    /**
     * Created and registered in initContentData, unregistered in onDestroy.
     */
    private SmsReceiver receiver;
    /**
     * Name and number read by the front-side OCR; they stay null if OCR fails or never ran, and
     * are submitted either way.
     */
    private String ocrName;
    private String ocrIdCard;
    /**
     * Request codes for the OCR camera screen; onActivityResult routes results by these to the
     * front or back uploader.
     */
    private static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;
    private static final int REQUEST_CODE_PICK_IMAGE_BACK = 202;


    @Override
    public int getContentView() {
        return R.layout.activity_icbc_bank_sign;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // Cast of the base class's binding; all view access below goes through this field.
        binding = (ActivityIcbcBankSignBinding) getContentViewBinding();
        setTitle("银行签约");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initContentData.
        unregisterReceiver(receiver);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Listens for incoming SMS broadcasts while this screen is alive; the permission result is
        // not examined, so the screen continues whether or not access is granted.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.provider.Telephony.SMS_RECEIVED");
        receiver = new SmsReceiver();
        registerReceiver(receiver, filter);
        rxPermission.request(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECEIVE_SMS)
                .subscribe(aBoolean -> {

                });
        // Starts the asynchronous load that fills the form and builds the bank selector; until it
        // delivers, bankBean stays null.
        getOrderDetails();

        // Fixed four-step progress display; the first three steps are shown completed and the
        // fourth pending.
        List<StepBean> stepsBeanList = new ArrayList<>();
        StepBean bean1 = new StepBean("车牌录入", StepBean.STEP_COMPLETED);
        StepBean bean2 = new StepBean("车主资料", StepBean.STEP_COMPLETED);
        StepBean bean3 = new StepBean("银行签约", StepBean.STEP_COMPLETED);
        StepBean bean4 = new StepBean("安装激活", StepBean.STEP_UNDO);
        stepsBeanList.add(bean1);
        stepsBeanList.add(bean2);
        stepsBeanList.add(bean3);
        stepsBeanList.add(bean4);

        binding.stepView.setStepViewTexts(stepsBeanList)// 总步骤
                .setTextSize(12)
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(mContext, android.R.color.white))// StepsViewIndicator完成线的颜色
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(mContext, R.color.white_65))// StepsViewIndicator未完成线的颜色
                .setStepViewComplectedTextColor(ContextCompat.getColor(mContext, android.R.color.white))// StepsView text完成线的颜色
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(mContext, R.color.white_65));// StepsView text未完成线的颜色

        binding.select.setOnSegItemClickListener(new SegmentedControlView.OnSegItemClickListener() {
            @Override
            public void onItemClick(SegmentedControlItem item, int index) {
                // index is the position in the segmented control, which matches bankBeanList
                // because both were built in the same loop order.
                bankBean = bankBeanList.get(index);
                refresh();
            }
        });

        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number's format is checked inside getPhoneCode, not here.
                String phoneNum = binding.phone.getText().trim();
                getPhoneCode(phoneNum);
            }
        });


        // These three links only open fixed web pages and change no state on this screen.
        binding.ask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtil.launchActivityByUrl(mContext, "https://html.etc-staff.example/ICBCShare-video.html");
            }
        });

        binding.etcRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtil.launchActivityByUrl(mContext, "https://html.etc-staff.example/sutongkadianzixieyi.html");
            }
        });

        binding.jsUserRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtil.launchActivityByUrl(mContext, "https://html.etc-staff.example/gongshangdianzixieyi.html");
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When checkTest accepts the plateNumber extra, validation and the network call
                // are skipped and the plate number, not the order id, is forwarded.
                if (StringUtils.checkTest(getIntentString("plateNumber")))
                {
                    Bundle bundle= new Bundle();
                    bundle.putString("plateNumber",getIntentString("plateNumber"));
                    RouterManager.next(mContext, ActivateOBUActivity.class,bundle);
                    setResult(RESULT_OK);
                    finish();
                    return;
                }

                // Only the verification code and the bank choice are checked here; card number,
                // phone and owner are sent as typed.
                String bankCard = binding.bankCard.getText().toString();
                String phone = binding.phone.getText();
                String code = binding.editCode.getText().toString();
                String owner = binding.bankOwner.getText();
                if (StringUtils.isEmpty(code)) {
                    showMessage("请填写验证码");
                    return;
                }
                if (bankBean == null) {
                    showMessage("请选择银行");
                    return;
                }

                // The loading dialog is hidden again in both onNext and onError.
                showLoadingDialog();
                BankSignReq req = new BankSignReq();
                req.id = getIntentString("id");
                req.mobile = phone;
                req.bankNo = bankCard;
                // bankCode is the value from the earlier SMS response, linking this submit to that
                // request; verifyCode is what the user typed.
                req.code = bankCode;
                req.name = owner;
                req.verifyCode = code;
                req.bankCode = bankBean.code;
                req.idUrlUp = idUrlUp;
                req.idUrlDown = idUrlDown;
                req.ocrIdCard = ocrIdCard;
                req.ocrName = ocrName;

                Api.getInstance(mContext)
                        .bankSign(req)
                        .subscribe(new FilterSubscriber<Object>(mContext) {
                            @Override
                            public void onNext(Object o) {
                                // On success the next step receives only the order id, and
                                // RESULT_OK tells the caller this step finished before the screen
                                // closes.
                                hideLoadingDialog();
                                Bundle bundle= new Bundle();
                                bundle.putString("id",getIntentString("id"));
                                RouterManager.next(mContext, ActivateOBUActivity.class,bundle);
                                setResult(RESULT_OK);
                                finish();

                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                hideLoadingDialog();
                                // error is a field inherited from FilterSubscriber, shown after
                                // super.onError has handled the failure.
                                showMessage(error);
                            }
                        });


            }
        });

        // Used for the type-2 layout, where signing happens in CommBankSignActivity; request code
        // 100 lets onActivityResult close this screen too when that one returns RESULT_OK.
        binding.btnSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle= new Bundle();
                bundle.putString("id",getIntentString("id"));
                bundle.putString("code",bankBean.code);
                RouterManager.next(mContext,CommBankSignActivity.class, bundle,100);
            }
        });


    }

    /*设置对应参数*/
    private void refresh() {
        // Switches panels by the selected entry's typeCode. Codes 1, 3 and 12 show the card-number
        // row, the submit button and the bottom area, and differ in which header panel appears,
        // its background and the card hint; code 2 hides those and shows btnSign instead. Any
        // other code leaves the views as they were.
        switch (bankBean.typeCode) {
            case 1:
                binding.icbc.setVisibility(View.GONE);
                binding.notIcbc.setVisibility(View.VISIBLE);
                binding.commBank.setVisibility(View.GONE);
                binding.bankCard.setHint("请开通E钱包后输入帐号");
                binding.llBankCard.setVisibility(View.VISIBLE);
                binding.btnSubmit.setVisibility(View.VISIBLE);
                binding.btnSign.setVisibility(View.GONE);
                binding.llBottom.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.icbc.setVisibility(View.GONE);
                binding.notIcbc.setVisibility(View.GONE);
                binding.btnSubmit.setVisibility(View.GONE);
                binding.btnSign.setVisibility(View.VISIBLE);
                binding.commBank.setVisibility(View.VISIBLE);
                binding.llBankCard.setVisibility(View.GONE);
                binding.llBottom.setVisibility(View.GONE);
                break;
            case 3:
                // Codes 3 and 12 share the icbc panel and differ only in its background and hint
                // text.
                binding.icbc.setVisibility(View.VISIBLE);
                binding.icbc.setBackgroundResource(R.mipmap.icbc_bg);
                binding.notIcbc.setVisibility(View.GONE);
                binding.commBank.setVisibility(View.GONE);
                binding.btnSubmit.setVisibility(View.VISIBLE);
                binding.btnSign.setVisibility(View.GONE);
                binding.bankCard.setHint("请输入工行卡帐号");
                binding.llBankCard.setVisibility(View.VISIBLE);
                binding.llBottom.setVisibility(View.VISIBLE);
                break;
            case 12:
                binding.icbc.setVisibility(View.VISIBLE);
                binding.icbc.setBackgroundResource(R.mipmap.ccb_bg);
                binding.notIcbc.setVisibility(View.GONE);
                binding.commBank.setVisibility(View.GONE);
                binding.btnSubmit.setVisibility(View.VISIBLE);
                binding.btnSign.setVisibility(View.GONE);
                binding.bankCard.setHint("请输入建行卡帐号");
                binding.llBankCard.setVisibility(View.VISIBLE);
                binding.llBottom.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Builds a bottom sheet with cancel, camera and album actions. Both capture actions request
     * camera and storage permissions, then open OCRCameraActivity with an output file path, a
     * sourceType of take or album, and the card side, so that onActivityResult can route the
     * result by request code.
     */
    private void showIdCardDialog(boolean isBack) {
        BottomDialog dialog = new BottomDialog(mContext, R.layout.view_pictrue);
        ViewPictrueBinding binding = (ViewPictrueBinding) dialog.getViewBinding();
        // throttleFirst of one second drops repeated taps within that second, so a double tap
        // cannot open two camera screens.
        RxView.clicks(binding.tvViewPictureCancle)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> dialog.dismiss());

        RxView.clicks(binding.tvViewPictureCamera)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v ->
                        rxPermission.request(Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(aBoolean -> {
                                    if (aBoolean) {
                                        Intent intent = new Intent(mContext, OCRCameraActivity.class);
                                        // The camera screen writes to this path and returns it as
                                        // outputFilePath, which onActivityResult hands to the
                                        // uploader.
                                        File file = FileUtils.getSaveOcrFile(mContext);
                                        intent.putExtra("outputFilePath", file.getAbsolutePath());
                                        intent.putExtra("sourceType", "take");

                                        if (isBack) {
                                            intent.putExtra("contentType", "IDCardBack");
                                            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE_BACK);
                                        } else {
                                            intent.putExtra("contentType", "IDCardFront");
                                            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE_FRONT);
                                        }

                                        // The sheet closes only after permission is granted; on
                                        // denial it stays open and a message is shown.
                                        dialog.dismiss();
                                    } else {
                                        showMessage("请授权拍照和读取文件权限");
                                    }
                                })
                );

        RxView.clicks(binding.tvViewPictureAlbum)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> rxPermission.request(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                Intent intent = new Intent(mContext, OCRCameraActivity.class);
                                File file = FileUtils.getSaveOcrFile(mContext);
                                intent.putExtra("outputFilePath", file.getAbsolutePath());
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
     * Fills the form from the order and then builds the bank selector. Without the checkTest
     * shortcut, the order result is used twice: doOnNext copies the saved image addresses and form
     * text, and flatMap chains a second request for banks keyed by the order's etcTypeId, so one
     * loading dialog spans both calls.
     */
    private void getOrderDetails() {
        if (StringUtils.checkTest(getIntentString("plateNumber")))
        {
            // Fixed values go into the form and no request is made, so the bank list stays empty
            // and bankBean stays null.
            binding.bankCard.setText("6212156645264526365");
            binding.phone.setText("13888888888");
            binding.bankOwner.setText("张三");
            return;
        }
        showLoadingDialog();
        Api.getInstance(mContext)
                .getOrderDetails(getIntentString("id"))
                .doOnNext(orderDetailBean -> {
                    if (orderDetailBean != null) {
                        idUrlUp = orderDetailBean.idUrlUp;
                        idUrlDown = orderDetailBean.idUrlDown;

                        binding.bankCard.setText(orderDetailBean.bankNo);
                        binding.phone.setText(orderDetailBean.mobileNumber);
                        binding.bankOwner.setText(orderDetailBean.name);
                    }
                })
                .flatMap(new Function<OrderBean, Observable<List<BankBean>>>() {
                    @Override
                    public Observable<List<BankBean>> apply(OrderBean orderDetailBean) throws Exception {
                        return Api.getInstance(mContext).getBanks(orderDetailBean.etcTypeId);
                    }
                })
                .subscribe(new FilterSubscriber<List<BankBean>>(mContext) {
                    @Override
                    public void onNext(List<BankBean> bankBeans) {
                        hideLoadingDialog();
                        // Cleared first so a repeated load does not append duplicate entries.
                        bankBeanList.clear();
                        if (!StringUtils.isListEmpty(bankBeans)) {
                            List<SegmentedControlItem> items = new ArrayList<>();
                            // Server entries are expanded: typeCode 1 yields two entries, types 1
                            // and 3, sharing the same code; 2 and 12 yield one each; other codes
                            // are dropped. For example, server types [1, 12] give three entries
                            // with types 1, 3 and 12, and the first, type 1, becomes the default
                            // selection.
                            for (BankBean bankBean : bankBeans) {
                                if (bankBean.typeCode == 1)//工行
                                {
                                    bankBeanList.add(new BankBean("工行E钱包", 1, bankBean.code));
                                    bankBeanList.add(new BankBean("工商银行", 3, bankBean.code));
                                }
                                if (bankBean.typeCode == 2) {
                                    bankBeanList.add(new BankBean("交通银行", 2, bankBean.code));
                                }
                                if (bankBean.typeCode == 12) {
                                    bankBeanList.add(new BankBean("建设银行", 12, bankBean.code));
                                }
                            }

                            for (BankBean bankBean : bankBeanList) {
                                items.add(new SegmentedControlItem(bankBean.name, bankBean.typeCode));
                            }
                            // The first entry is preselected and refresh applied, so the panels
                            // match the segment shown before any click.
                            bankBean = bankBeanList.get(0);
                            binding.select.addItems(items);
                            refresh();
                        }



                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        hideLoadingDialog();
                        showMessage(error);
                    }

                });

    }


    /**
     * Runs the resend countdown. interval(0, 1 s).take(31) emits 0 through 30, each mapped to 30
     * minus n, so the button reads 30 down to 0 over about 30 seconds; the button is disabled on
     * subscribe and gets its original label and colour back in onComplete.
     */
    private void getCodeSuccess() {
        Observable.interval(0, 1, TimeUnit.SECONDS).take(31)
                .map(new io.reactivex.functions.Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        // For example tick 0 shows 30 and tick 30 shows 0, the last value before
                        // completion.
                        return 30 - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())//回调到主线程更新UI
                .doOnSubscribe(new io.reactivex.functions.Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        binding.btnSend.setEnabled(false);
                        binding.btnSend.setTextColor(Color.GRAY);
                    }
                })
                .subscribe(new io.reactivex.Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in the shared disposables container, the same one that holds the
                        // upload subscriptions.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Long along) {
                        //更新按钮上的文字
                        binding.btnSend.setText(along + "秒后重新获取");

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        binding.btnSend.setEnabled(true);
                        binding.btnSend.setTextColor(getResources().getColor(R.color.mainColor));
                        binding.btnSend.setText("发送验证码");//UI线程
                    }
                });
    }

    /**
     * Checks run in order: the checkTest shortcut, connectivity, phone format, then a selected
     * bank; the first failure shows a message and returns without sending anything.
     */
    private void getPhoneCode(String phoneNum) {

        if (StringUtils.checkTest(getIntentString("plateNumber")))
        {
            // The shortcut shows success and starts the countdown without contacting the server,
            // so bankCode stays null.
            showMessage(mContext.getResources().getString(R.string.check_code_success));
            getCodeSuccess();
            return;
        }

        if (!NetworkUtils.isEnable(mContext)) {
            showMessage(R.string.str_network_exceptional);
            return;
        }
        if (!StringUtils.isPhoneMobile(phoneNum)) {
            showMessage(getResources().getString(R.string.check_phone_error));
            return;
        }

        String bankCard = binding.bankCard.getText().toString();
        String owner = binding.bankOwner.getText();
        if (bankBean == null) {
            showMessage("请选择银行");
            return;
        }
        showDefaultProgress();

        // The SMS request carries the bank code, order id, phone, card number and owner, so those
        // fields are read at the moment send is tapped.
        BankSignReq req = new BankSignReq();
        req.bankCode = bankBean.code;
        req.id = getIntentString("id");
        req.mobile = phoneNum;
        req.bankNo = bankCard;
        req.name = owner;

        Api.getInstance(mContext)
                .bankSignSms(req)
                .subscribe(new FilterSubscriber<BankSignRes>(mContext) {
                    @Override
                    public void onNext(BankSignRes bankSignRes) {
                        hideLoadingDialog();
                        // Stored for the later submit; tapping send again overwrites it with the
                        // newest response.
                        bankCode = bankSignRes.code;

                        showMessage(mContext.getResources().getString(R.string.check_code_success));
                        getCodeSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        hideLoadingDialog();
                        showMessage(error);
                    }

                });

    }


    /**
     * Pipeline for the front photo: compress to JPEG, record the compressed path, run OCR on it,
     * parse the result on the main thread, then upload the file on an io thread and store the
     * returned key as idUrlUp. onErrorResumeNext replaces any failure before it with an empty
     * string, so an OCR failure still lets the upload run.
     */
    private void uploadIdCardFront(String outputFilePath) {
        if (StringUtils.isEmpty(outputFilePath)) {
            return;
        }

        // The checkTest shortcut skips the whole pipeline, leaving the existing idUrlUp in place.
        if (StringUtils.checkTest(getIntentString("plateNumber")))
            return;

        showLoadingDialog();


        disposables.add(new Compressor(this)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(outputFilePath))
                .doOnNext(file -> imgIdCardFrontPath = file.getAbsolutePath())
                .flatMap(file -> OcrUtils.idCardRecognition(BitmapFactory.decodeFile(imgIdCardFrontPath), "face"))
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(json -> {
                    Gson gson = new Gson();
                    // Gson returns null for the empty string emitted on OCR failure, so the null
                    // check leaves the name fields unchanged in that case.
                    IdCardFace bean = gson.fromJson(json, IdCardFace.class);
                    if (bean != null) {
                        if (bean.success) {
                            ocrName = bean.name;
                            ocrIdCard = bean.num;
                            // A successful read also overwrites whatever owner name the order
                            // details had filled in.
                            binding.bankOwner.setText(bean.name);
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new io.reactivex.functions.Function<String, Flowable<String>>() {
                    @Override
                    public Flowable<String> apply(String s) throws Exception {
                        // Reads the path recorded earlier rather than s, so the OCR text has no
                        // effect on what is uploaded.
                        return UploadUtils.uploadFile(mContext, imgIdCardFrontPath, "zylh-driver");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> {
                    // The upload result is appended to a fixed base address to form the stored
                    // value.
                    idUrlUp = "https://driver-bucket.example/" + url;
                    hideLoadingDialog();
                }, throwable -> {
                    hideLoadingDialog();
                    showMessage("图片有误，请重新上传");
                }));

    }


    /**
     * Same pipeline as the front side but with the back OCR mode; the parsed result is not used,
     * so only the upload outcome matters, and it sets idUrlDown.
     */
    private void uploadIdCardBack(String outputFilePath) {
        if (StringUtils.isEmpty(outputFilePath)) {
            return;
        }
        if (StringUtils.checkTest(getIntentString("plateNumber")))
            return;

        showLoadingDialog();

        disposables.add(new Compressor(this)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(outputFilePath))
                .doOnNext(file -> imgIdCardBackPath = file.getAbsolutePath())
                .flatMap(file -> OcrUtils.idCardRecognition(BitmapFactory.decodeFile(imgIdCardBackPath), "back"))
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(json -> {
                    Gson gson = new Gson();
                    IdCardBack bean = gson.fromJson(json, IdCardBack.class);
                    if (bean != null) {
                        if (bean.success) {

                        }
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new io.reactivex.functions.Function<String, Flowable<String>>() {
                    @Override
                    public Flowable<String> apply(String s) throws Exception {
                        return UploadUtils.uploadFile(mContext, imgIdCardBackPath, "zylh-driver");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> {
                    idUrlDown = "https://driver-bucket.example/" + url;
                    hideLoadingDialog();
                }, throwable -> {
                    showMessage("图片有误，请重新上传");
                    hideLoadingDialog();
                }));

    }


    /**
     * Request 100 is the signing screen opened by btnSign; 201 and 202 are the OCR camera results,
     * each passing the returned file path to its uploader.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes with RESULT_OK so the caller advances in the same way as after a direct submit.
        if (resultCode == RESULT_OK && requestCode == 100) {
            setResult(RESULT_OK);
            finish();
        }
        if (requestCode == REQUEST_CODE_PICK_IMAGE_FRONT && resultCode == RESULT_OK) {
            uploadIdCardFront(data.getStringExtra("outputFilePath"));
        }

        if (requestCode == REQUEST_CODE_PICK_IMAGE_BACK && resultCode == RESULT_OK) {
            uploadIdCardBack(data.getStringExtra("outputFilePath"));
        }
    }


    /**
     * Collects the message bodies of each SMS broadcast into one buffer and only logs its running
     * length; nothing is written back to the form.
     */
    public class SmsReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context mContext, Intent intent) {
            StringBuilder sms = new StringBuilder();  //建立空的 StringBuilder 对象
            Bundle bundle = intent.getExtras();
            // format tells createFromPdu how to parse each PDU on API 23 and later; older versions
            // use the single-argument overload.
            String format = intent.getStringExtra("format");
            if (bundle != null) {
                Object[] pdus = (Object[]) bundle.get("pdus"); //提取短信消息
                // One PDU per message part; a long SMS arrives as several parts whose bodies are
                // concatenated in order.
                SmsMessage[] messages = new SmsMessage[pdus.length];   //构建短信对象Array,并依据收到的對象长度来建立Array
                for (int i = 0; i < messages.length; i++) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        messages[i] = SmsMessage.createFromPdu((byte[]) pdus[i], format);
                    } else {
                        messages[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                    }

                    String Body = messages[i].getMessageBody();
                    sms.append(Body);
                    // the message body may carry a verification code, so only its length is logged
                    Log.d("SmsMessage", "length " + sms.length());
                }
            }
        }
    }

}
