/*
 * Runs the bank-signing step of an order: it gathers bank, card, ID-card and phone details,
 * requests an SMS code, then submits one of two sign requests and moves on to ActivateOBUActivity.
 * All input builds up in one shared BankSignReq, filled from the order details, the pickers, OCR
 * of ID-card photos, their upload URLs and the SMS response. The isOpenSign flag, recomputed by
 * refresh() from the chosen bank and address region, decides which fields are shown and required,
 * and whether the openSign or qlSign pair of calls is used. When StringUtils.checkTest accepts the
 * plateNumber extra, the network is skipped and fixed values are used. The code must be requested
 * before submitting, because the SMS response supplies the serial fields that the sign call sends.
 */
package com.evsavex.etc.staff.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.library.dialog.BottomDialog;
import com.base.library.manager.GlideApp;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.DateUtils;
import com.base.library.utils.FileUtils;
import com.base.library.utils.NetworkUtils;
import com.base.library.utils.StringUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.BankBean;
import com.evsavex.etc.staff.bean.IdCardBack;
import com.evsavex.etc.staff.bean.IdCardFace;
import com.evsavex.etc.staff.bean.OccupationBean;
import com.evsavex.etc.staff.bean.OrderBean;
import com.evsavex.etc.staff.bean.StepBean;
import com.evsavex.etc.staff.databinding.ActivityBankSignBinding;
import com.evsavex.etc.staff.databinding.ViewPictrueBinding;
import com.evsavex.etc.staff.dialog.SelectBankAddressDialog;
import com.evsavex.etc.staff.dialog.SelectBankNameDialog;
import com.evsavex.etc.staff.dialog.SelectBankTypeDialog;
import com.evsavex.etc.staff.dialog.SelectSexDialog;
import com.evsavex.etc.staff.dialog.SelectYseNoDialog;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.request.BankSignReq;
import com.evsavex.etc.staff.responses.BankSignRes;
import com.evsavex.etc.staff.utils.OcrUtils;
import com.evsavex.etc.staff.utils.UploadUtils;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BankSignActivity extends StaffTopBarBaseActivity {
    /**
     * Request codes for the OCR camera screen; onActivityResult uses them to route the returned
     * file path to the front or back upload pipeline.
     */
    private static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;
    private static final int REQUEST_CODE_PICK_IMAGE_BACK = 202;

    private ActivityBankSignBinding binding;
    /**
     * Filled by getBanks inside getOrderDetails; it stays null in the checkTest branch, so tapping
     * the bank name then only shows the no-data message.
     */
    private List<BankBean> bankBeanList;
    /**
     * Shared request object: pickers, OCR, uploads and the SMS response each write parts of it,
     * and both the code request and the final submit send it.
     */
    private BankSignReq bankSignReq = new BankSignReq();
    /**
     * Currently chosen bank; refresh() reads its typeCode, where 10 forces the open-sign flow.
     */
    private BankBean bankBean;
    /**
     * Computed only in refresh(); it stays false until a bank is set, so by default the qlSign
     * calls and the shorter validation apply.
     */
    private boolean isOpenSign;
    /**
     * Region returned by the address dialog; 1 matches the default address text set in
     * initContentData and keeps the ql flow unless the bank forces open sign.
     */
    private int addressRegion = 1;
    /**
     * 正反面地址
     */
    private String imgIdCardFrontPath, imgIdCardBackPath;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // The base class inflates the layout returned by getContentView; the cast relies on that
        // layout being activity_bank_sign.
        binding = (ActivityBankSignBinding) getContentViewBinding();
        setTitle("银行签约");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // These defaults match addressRegion 1 and cardType 0, so a user who never opens those
        // dialogs still passes the non-empty checks for address and card type.
        binding.bankAddress.setText("山东省内非青岛市");
        binding.bankType.setText("借记卡");
        bankSignReq.cardType = 0;
        // Starts the asynchronous order and bank loading; the listeners below are wired at once
        // and do not wait for it.
        getOrderDetails();

        // Step indicator for the whole flow: the first three steps are drawn as completed and the
        // activation step as not yet done.
        List<StepBean> stepBeanList = new ArrayList<>();
        StepBean stepBean1 = new StepBean("车牌录入", StepBean.STEP_COMPLETED);
        StepBean stepBean2 = new StepBean("车主资料", StepBean.STEP_COMPLETED);
        StepBean stepBean3 = new StepBean("银行签约", StepBean.STEP_COMPLETED);
        StepBean stepBean4 = new StepBean("安装激活", StepBean.STEP_UNDO);
        stepBeanList.add(stepBean1);
        stepBeanList.add(stepBean2);
        stepBeanList.add(stepBean3);
        stepBeanList.add(stepBean4);

        binding.stepView.setStepViewTexts(stepBeanList)
                .setTextSize(12)
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(mContext, android.R.color.white))
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(mContext, R.color.white_65))
                .setStepViewComplectedTextColor(ContextCompat.getColor(mContext, android.R.color.white))
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(mContext, R.color.white_65));

        // The occupation list is rebuilt on each tap; each entry pairs a display name with a
        // numeric code string from "1" to "13".
        binding.occupation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<OccupationBean> occupationBeanList = new ArrayList<>();
                occupationBeanList.add(new OccupationBean("公务员", "1"));
                occupationBeanList.add(new OccupationBean("事业单位员工", "2"));
                occupationBeanList.add(new OccupationBean("公司员工", "3"));
                occupationBeanList.add(new OccupationBean("军人警察", "4"));
                occupationBeanList.add(new OccupationBean("工人", "5"));
                occupationBeanList.add(new OccupationBean("农民", "6"));
                occupationBeanList.add(new OccupationBean("管理人员", "7"));
                occupationBeanList.add(new OccupationBean("技术人员", "8"));
                occupationBeanList.add(new OccupationBean("私营业主", "9"));
                occupationBeanList.add(new OccupationBean("文体明星", "10"));
                occupationBeanList.add(new OccupationBean("自由职业者", "11"));
                occupationBeanList.add(new OccupationBean("学生", "12"));
                occupationBeanList.add(new OccupationBean("无职业", "13"));
                if (!StringUtils.isListEmpty(occupationBeanList)) {
                    OptionsPickerView build = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // options1 is the row index, so picking the third row stores code "3"
                            // in the request and shows its name in the field.
                            bankSignReq.occupation = occupationBeanList.get(options1).code;
                            binding.occupation.setText(occupationBeanList.get(options1).name);
                        }
                    }).build();
                    build.setPicker(occupationBeanList);
                    build.show();
                }
            }
        });

        binding.bankName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bank list only exists once getOrderDetails has succeeded; before that, the
                // tap shows a message instead of a dialog.
                if (!StringUtils.isListEmpty(bankBeanList)) {
                    new SelectBankNameDialog(mContext, binding.bankName.getText(), bankBeanList, new SelectBankNameDialog.IOnClickListener() {
                        @Override
                        public void onSelect(BankBean bankType) {
                            // A new bank can change typeCode, so refresh() runs to recompute
                            // isOpenSign and the visible fields.
                            bankBean = bankType;
                            bankSignReq.bankCode = bankBean.code;
                            binding.bankName.setText(bankType.name);
                            refresh();
                        }
                    }).show();
                } else {
                    showMessage("暂无银行数据");
                }
            }
        });
        binding.bankAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SelectBankAddressDialog(mContext, new SelectBankAddressDialog.IOnClickListener() {
                    @Override
                    public void onSelect(String bankAddress, int region) {
                        binding.bankAddress.setText(bankAddress);
                        // The region feeds refresh(): region 1 keeps the ql flow and any other
                        // region switches to open sign, unless the bank has typeCode 10.
                        addressRegion = region;
                        refresh();
                    }
                }).show();
            }
        });
        binding.bankType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SelectBankTypeDialog(mContext, new SelectBankTypeDialog.IOnClickListener() {
                    @Override
                    public void onSelect(String bankType, int cardType) {
                        binding.bankType.setText(bankType);
                        // Card type only changes the request field and does not affect the sign
                        // flow, so refresh() is not called.
                        bankSignReq.cardType = cardType;
                    }
                }).show();
            }
        });
        binding.sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SelectSexDialog(mContext, new SelectSexDialog.IOnClickListener() {
                    @Override
                    public void onSelect(String sex, int sexCode) {
                        binding.sex.setText(sex);
                        bankSignReq.sex = sexCode;
                    }
                }).show();
            }
        });
        binding.expiration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SelectYseNoDialog(mContext, new SelectYseNoDialog.IOnClickListener() {
                    @Override
                    public void onSelect(String yseNo, int isForever) {
                        binding.expiration.setText(yseNo);
                        // forever 1 hides the end-date row; with forever 0 both validation passes
                        // require an end date.
                        bankSignReq.forever = isForever;
                        if (isForever == 1) {
                            binding.expirationEnd.setVisibility(View.GONE);
                        } else {
                            binding.expirationEnd.setVisibility(View.VISIBLE);
                        }
                    }
                }).show();
            }
        });
        binding.expirationStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The boolean array keeps only year, month and day columns, and
                // DateUtils.getReqDate formats the date for both the label and the request field.
                new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        binding.expirationStart.setText(DateUtils.getReqDate(date));
                        bankSignReq.idCardStart = DateUtils.getReqDate(date);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).build().show();
            }
        });
        binding.expirationEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same year-month-day picker for the expiry date; submit later reads the label
                // text back into idCardExpire.
                new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        binding.expirationEnd.setText(DateUtils.getReqDate(date));
                        bankSignReq.idCardExpire = DateUtils.getReqDate(date);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).build().show();

            }
        });
        binding.idCardFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag picks the side: false is the front, true is the back, which selects the
                // request code and the contentType extra.
                showIdCardDialog(false);
            }
        });
        binding.idCardBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showIdCardDialog(true);
            }
        });

        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this path trims the phone before validation; submit reads the raw text.
                String phone = binding.phone.getText().trim();
                getPhoneCode(phone);
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the checkTest branch, submit skips all validation and network work and goes
                // straight to activation, passing the plate number instead of the order id.
                if (StringUtils.checkTest(getIntentString("plateNumber"))) {
                    //跳转到安装激活
                    Bundle bundle = new Bundle();
                    bundle.putString("plateNumber", getIntentString("plateNumber"));
                    RouterManager.next(mContext, ActivateOBUActivity.class, bundle);
                    setResult(RESULT_OK);
                    finish();
                    return;
                }

                // Values are read from the views at tap time, so text set by OCR or by the order
                // details counts the same as typed input.
                String bankName = binding.bankName.getText();
                String bankAddress = binding.bankAddress.getText();
                String bankType = binding.bankType.getText();
                String bankCard = binding.bankCard.getText();
                String phone = binding.phone.getText();
                String phoneCode = binding.editCode.getText().toString();

                String idCard = binding.idCard.getText();
                String bankOwner = binding.bankOwner.getText();
                String address = binding.address.getText();
                String sex = binding.sex.getText();
                String expirationStart = binding.expirationStart.getText();
                String expirationEnd = binding.expirationEnd.getText();
                String expiration = binding.expiration.getText();
                String occupation = binding.occupation.getText();

                // Each check shows its message and returns at the first failure; the order matches
                // getPhoneCode, with the code check added at the end.
                if (StringUtils.isEmpty(bankName)) {
                    showMessage("请选择签约银行");
                    return;
                }

                if (StringUtils.isEmpty(bankAddress)) {
                    showMessage("请选择银行卡归属地");
                    return;
                }

                if (StringUtils.isEmpty(bankType)) {
                    showMessage("请选择银行卡类型");
                    return;
                }

                if (StringUtils.isEmpty(bankCard)) {
                    showMessage("请填写银行卡号");
                    return;
                }

                // Photo presence is judged by the URLs in the request, which come from the order
                // details or a finished upload, not by what the image views show.
                if (StringUtils.isEmpty(bankSignReq.idUrlUp)) {
                    showMessage("请上传身份证正面照片");
                    return;
                }
                if (StringUtils.isEmpty(bankSignReq.idUrlDown)) {
                    showMessage("请上传身份证背面照片");
                    return;
                }
                if (StringUtils.isEmpty(bankOwner)) {
                    showMessage("请填写银行卡所有人");
                    return;
                }
                // Sex, ID number, address, validity and occupation are required only for the
                // open-sign flow, whose extra form is visible only then.
                if (isOpenSign) {
                    if (StringUtils.isEmpty(sex)) {
                        showMessage("请选择性别");
                        return;
                    }
                    if (StringUtils.isEmpty(idCard)) {
                        showMessage("请填写身份证号");
                        return;
                    }
                    if (StringUtils.isEmpty(address)) {
                        showMessage("请填写身份证地址");
                        return;
                    }
                    if (StringUtils.isEmpty(expiration)) {
                        showMessage("请选择是否长期有效");
                        return;
                    }

                    if (StringUtils.isEmpty(expirationStart)) {
                        showMessage("请选择证件签发日期");
                        return;
                    }
                    // The end date is checked only when forever is 0; picking the long-term option
                    // or an OCR long-term result sets forever to 1 and skips it.
                    if (bankSignReq.forever == 0 && StringUtils.isEmpty(expirationEnd)) {
                        showMessage("请选择证件失效日期");
                        return;
                    }
                    if (StringUtils.isEmpty(occupation)) {
                        showMessage("请选择职业");
                        return;
                    }
                }

                // The phone format is checked after every other field, so a bad number is reported
                // only once the rest is filled.
                if (!StringUtils.isPhoneMobile(phone)) {
                    showMessage(getResources().getString(R.string.check_phone_error));
                    return;
                }

                if (StringUtils.isEmpty(phoneCode)) {
                    showMessage("请填写验证码");
                    return;
                }

                // The loading dialog is hidden in both the success and error callbacks of
                // whichever sign call runs.
                showLoadingDialog();
                bankSignReq.id = getIntentString("id");
                bankSignReq.mobile = phone;
                bankSignReq.phone = phone;

                bankSignReq.bankNo = bankCard;
                bankSignReq.name = bankOwner;
                bankSignReq.idCard = idCard;

                // The typed code goes into a different field per flow; for open sign it replaces
                // the code value stored from the SMS response in getPhoneCode.
                if (isOpenSign) {
                    bankSignReq.code = phoneCode;
                } else {
                    bankSignReq.verifyCode = phoneCode;
                }

                // Address and dates are copied from the labels again, which also carries
                // OCR-filled values that did not pass through the date pickers.
                bankSignReq.address = address;
                bankSignReq.idCardStart = expirationStart;
                bankSignReq.idCardExpire = expirationEnd;

                // The same flag that chose the SMS call picks the sign call, so the two requests
                // belong to one flow as long as refresh() has not run in between.
                if (isOpenSign) {
                    Api.getInstance(mContext).openSign(bankSignReq).subscribe(new FilterSubscriber<Object>(mContext) {
                        @Override
                        public void onNext(Object o) {
                            // On success the order id is passed to activation and RESULT_OK is set
                            // before finishing, so the caller sees the step as done.
                            hideLoadingDialog();
                            //跳转到安装激活
                            Bundle bundle = new Bundle();
                            bundle.putString("id", getIntentString("id"));
                            RouterManager.next(mContext, ActivateOBUActivity.class, bundle);
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The parent handler runs first, then the dialog is hidden and the
                            // subscriber's error text is shown.
                            super.onError(e);
                            hideLoadingDialog();
                            showMessage(error);
                        }
                    });
                } else {
                    // The ql flow sends verifyCode and does not require the extra personal fields
                    // checked for open sign.
                    Api.getInstance(mContext).qlSign(bankSignReq).subscribe(new FilterSubscriber<Object>(mContext) {
                        @Override
                        public void onNext(Object o) {
                            hideLoadingDialog();
                            //跳转到安装激活
                            Bundle bundle = new Bundle();
                            bundle.putString("id", getIntentString("id"));
                            RouterManager.next(mContext, ActivateOBUActivity.class, bundle);
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            hideLoadingDialog();
                            showMessage(error);
                        }
                    });
                }
            }
        });
    }

    /**
     * 由于用户可以有修改操作, 所以根据不同的条件重新设置对应控件
     */
    private void refresh() {
        // Worked cases: typeCode 10 gives open sign and hides the address; otherwise region 1
        // gives ql sign and region 2 gives open sign, with the address row shown in both.
        if (bankBean != null && bankBean.typeCode == 10) {
            binding.bankAddress.setVisibility(View.GONE);
            isOpenSign = true;
        } else {
            binding.bankAddress.setVisibility(View.VISIBLE);
            if (addressRegion == 1) {
                isOpenSign = false;
            } else {
                isOpenSign = true;
            }
        }

        // Open sign shows the extra personal form and hides the card-type row; ql sign does the
        // reverse.
        if (isOpenSign) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.bankType.setVisibility(View.GONE);
        } else {
            binding.contentLayout.setVisibility(View.GONE);
            binding.bankType.setVisibility(View.VISIBLE);
        }

    }

    private void showIdCardDialog(boolean isBack) {
        // Bottom sheet with cancel, camera and album choices; each click stream is throttled to
        // one event per second so a double tap cannot launch the camera screen twice.
        BottomDialog dialog = new BottomDialog(mContext, R.layout.view_pictrue);
        ViewPictrueBinding idCardDialogBinding = (ViewPictrueBinding) dialog.getViewBinding();
        RxView.clicks(idCardDialogBinding.tvViewPictureCancle)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> dialog.dismiss());

        // Camera and storage permissions are requested on each tap; only when all are granted does
        // the OCR screen open and the sheet close, otherwise the sheet stays open with a message.
        RxView.clicks(idCardDialogBinding.tvViewPictureCamera)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> rxPermission
                        .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                Intent intent = new Intent(mContext, OCRCameraActivity.class);
                                // The OCR screen writes its image to this path and returns it
                                // under the same extra name, which onActivityResult reads.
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
        // Same as the camera option but with sourceType "album"; the request code still depends on
        // which side was tapped.
        RxView.clicks(idCardDialogBinding.tvViewPictureAlbum)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> rxPermission
                        .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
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
        // Nothing is cached between calls; each tap builds a new sheet and a new set of click
        // subscriptions.
        dialog.show();

    }

    private void getOrderDetails() {
        // The checkTest branch fills the form with fixed values and loads no bank list, so
        // bankBeanList stays null and the photo URLs stay empty.
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            binding.bankCard.setText("6212156645264526365");
            binding.bankName.setText("工商银行");
            binding.phone.setText("13888888888");
            binding.idCard.setText("513901199512032658");
            binding.bankOwner.setText("张三");
        } else {
            showLoadingDialog();
            // Two chained requests: the order details fill the form and photo URLs, then the
            // order's etcTypeId selects which banks to fetch.
            Api.getInstance(mContext).getOrderDetails(getIntentString("id"))
                    .doOnNext(new Consumer<OrderBean>() {
                        @Override
                        public void accept(OrderBean bean) throws Exception {
                            // The order's ID-card URLs go straight into the request, so an order
                            // that already has photos passes the photo checks without a new
                            // upload.
                            if (bean != null) {
                                bankSignReq.idUrlUp = bean.idUrlUp;
                                bankSignReq.idUrlDown = bean.idUrlDown;
                                binding.bankCard.setText(bean.bankNo);
                                binding.bankName.setText(bean.authBank);

                                // Placeholder and error images keep the card outline visible while
                                // the stored photo loads or if it fails.
                                GlideApp.with(mContext)
                                        .load(bankSignReq.idUrlUp)
                                        .placeholder(R.mipmap.id_card_up)
                                        .error(R.mipmap.id_card_up)
                                        .into(binding.imgIdCardFront);

                                GlideApp.with(mContext)
                                        .load(bankSignReq.idUrlDown)
                                        .placeholder(R.mipmap.id_card_down)
                                        .error(R.mipmap.id_card_down)
                                        .into(binding.imgIdCardBack);

                                binding.idCard.setText(bean.idCard);
                                binding.bankOwner.setText(bean.name);
                            }
                        }
                    })
                    .flatMap(new Function<OrderBean, Observable<List<BankBean>>>() {
                        @Override
                        public Observable<List<BankBean>> apply(OrderBean orderBean) throws Exception {
                            // The bank list depends on the order's etcTypeId, so it can differ
                            // between orders.
                            return Api.getInstance(mContext).getBanks(orderBean.etcTypeId);
                        }
                    })
                    .subscribe(new FilterSubscriber<List<BankBean>>(mContext) {
                        @Override
                        public void onNext(List<BankBean> bankBeans) {
                            hideLoadingDialog();
                            bankBeanList = bankBeans;

                            if (!StringUtils.isListEmpty(bankBeanList)) {
                                // The first bank becomes the default choice before the user picks.
                                bankBean = bankBeanList.get(0);

                                // With exactly one bank of typeCode 10 there is nothing to choose,
                                // so the bank row is hidden; in any other case the row is shown
                                // and performClick opens the picker at once.
                                if (bankBeanList.size() == 1 && bankBean.typeCode == 10) {
                                    binding.bankName.setVisibility(View.GONE);
                                } else {
                                    binding.bankName.setVisibility(View.VISIBLE);
                                    binding.bankName.performClick();
                                }

                                // The default bank's code and name are stored even when the picker
                                // opens, so a dismissed picker still leaves a valid selection.
                                bankSignReq.bankCode = bankBean.code;
                                binding.bankName.setText(bankBean.name);

                                // refresh() runs here so the flow and visible fields match the
                                // default bank before the user changes anything.
                                refresh();

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            hideLoadingDialog();
                            showMessage(error);
                        }
                    });

        }
    }

    private void getCodeSuccess() {
        // Countdown: the interval emits 0 through 30 (31 ticks) and the map turns these into 30
        // down to 0, so the label reads 30 seconds first and 0 last before onComplete resets the
        // button.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(30 + 1)//设置总的循环次数  
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 30 - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The button is disabled as the subscription starts, so a second tap
                        // cannot request another code during the countdown.
                        binding.btnSend.setEnabled(false);
                        binding.btnSend.setTextColor(Color.GRAY);
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is kept in disposables so it can be disposed with the
                        // activity's other subscriptions.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Long value) {
                        binding.btnSend.setText(value + "秒后重新获取");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // After the final tick the button is re-enabled with the main colour and
                        // its original label.
                        binding.btnSend.setEnabled(true);
                        binding.btnSend.setTextColor(getResources().getColor(R.color.mainColor));
                        binding.btnSend.setText("发送验证码");
                    }
                });

    }

    private void getPhoneCode(String phoneNumber) {
        // The checkTest branch only shows the success message and starts the countdown; no SMS is
        // sent.
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            showMessage(mContext.getResources().getString(R.string.check_code_success));
            getCodeSuccess();
            return;
        }

        // A missing network connection is reported before any field validation.
        if (!NetworkUtils.isEnable(mContext)) {
            showMessage(R.string.str_network_exceptional);
            return;
        }

        String bankAddress = binding.bankAddress.getText();
        String bankType = binding.bankType.getText();
        String bankCard = binding.bankCard.getText();

        String idCard = binding.idCard.getText();
        String bankOwner = binding.bankOwner.getText();
        String sex = binding.sex.getText();

        String expirationStart = binding.expirationStart.getText();
        String expirationEnd = binding.expirationEnd.getText();
        String expiration = binding.expiration.getText();

        String occupation = binding.occupation.getText();
        String address = binding.address.getText();

        // Validation matches the submit handler except for the typed code, so a code is only
        // requested once the form would otherwise pass.
        if (StringUtils.isEmpty(binding.bankName.getText())) {
            showMessage("请选择签约银行");
            return;
        }

        if (StringUtils.isEmpty(bankAddress)) {
            showMessage("请选择银行卡归属地");
            return;
        }

        if (StringUtils.isEmpty(bankType)) {
            showMessage("请选择银行卡类型");
            return;
        }

        if (StringUtils.isEmpty(bankCard)) {
            showMessage("请填写银行卡号");
            return;
        }

        if (StringUtils.isEmpty(bankSignReq.idUrlUp)) {
            showMessage("请上传身份证正面照片");
            return;
        }
        if (StringUtils.isEmpty(bankSignReq.idUrlDown)) {
            showMessage("请上传身份证背面照片");
            return;
        }
        if (StringUtils.isEmpty(bankOwner)) {
            showMessage("请填写银行卡所有人");
            return;
        }

        if (isOpenSign) {
            if (StringUtils.isEmpty(sex)) {
                showMessage("请选择性别");
                return;
            }
            if (StringUtils.isEmpty(idCard)) {
                showMessage("请填写身份证号");
                return;
            }
            if (StringUtils.isEmpty(address)) {
                showMessage("请填写身份证地址");
                return;
            }
            if (StringUtils.isEmpty(expiration)) {
                showMessage("请选择是否长期有效");
                return;
            }

            if (StringUtils.isEmpty(expirationStart)) {
                showMessage("请选择证件签发日期");
                return;
            }
            if (bankSignReq.forever == 0 && StringUtils.isEmpty(expirationEnd)) {
                showMessage("请选择证件失效日期");
                return;
            }
            if (StringUtils.isEmpty(occupation)) {
                showMessage("请选择职业");
                return;
            }
        }
        if (!StringUtils.isPhoneMobile(phoneNumber)) {
            showMessage(getResources().getString(R.string.check_phone_error));
            return;
        }

        // The request is filled here as well, so the SMS call carries the same order, card and
        // identity data as the later sign call.
        showDefaultProgress();
        bankSignReq.id = getIntentString("id");

        bankSignReq.mobile = phoneNumber;
        bankSignReq.phone = phoneNumber;

        bankSignReq.bankNo = bankCard;
        bankSignReq.name = bankOwner;
        bankSignReq.idCard = idCard;

        bankSignReq.address = address;
        bankSignReq.idCardStart = expirationStart;
        bankSignReq.idCardExpire = expirationEnd;
        if (isOpenSign) {
            // The SMS call follows isOpenSign, matching the sign call that will be made on submit.
            Api.getInstance(mContext).openSignSms(bankSignReq).subscribe(new FilterSubscriber<BankSignRes>(mContext) {
                @Override
                public void onNext(BankSignRes bankSignRes) {
                    hideLoadingDialog();

                    // The response's code, corpSerno and smsSendNo are stored in the shared
                    // request, so the sign call sends them back with the typed code.
                    bankSignReq.code = bankSignRes.code;
                    bankSignReq.corpSerno = bankSignRes.corpSerno;
                    bankSignReq.smsSendNo = bankSignRes.smsSendNo;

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
            // ql counterpart of the SMS request; it stores the same three response fields.
            Api.getInstance(mContext).qlSignSms(bankSignReq).subscribe(new FilterSubscriber<BankSignRes>(mContext) {
                @Override
                public void onNext(BankSignRes bankSignRes) {
                    hideLoadingDialog();

                    bankSignReq.code = bankSignRes.code;
                    bankSignReq.corpSerno = bankSignRes.corpSerno;
                    bankSignReq.smsSendNo = bankSignRes.smsSendNo;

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

    }

    private void uploadIdCardFront(String imagePath) {
        // An empty or null path does nothing, so the screen keeps its earlier photo and URL.
        if (!StringUtils.isEmpty(imagePath)) {

            if (StringUtils.checkTest(getIntentString("plateNumber"))) {
                // The checkTest branch only shows the picked image; idUrlUp is not set and no OCR
                // or upload runs.
                GlideApp.with(mContext)
                        .load(imagePath)
                        .into(binding.imgIdCardFront);
            } else {
                showLoadingDialog();
                //正面照片处理
                disposables.add(new Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFileAsFlowable(new File(imagePath))
                        .doOnNext(new io.reactivex.functions.Consumer<File>() {
                            @Override
                            public void accept(File file) throws Exception {
                                imgIdCardFrontPath = file.getAbsolutePath();
                            }
                        }).flatMap(new Function<File, Publisher<String>>() {
                    @Override
                    public Publisher<String> apply(File file) throws Exception {
                        // OCR decodes the compressed file through the path stored just before, not
                        // through the file argument.
                        return OcrUtils.idCardRecognition(BitmapFactory.decodeFile(imgIdCardFrontPath), "face");
                    }
                }).onErrorResumeNext(Flowable.just("")).observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<String>() {
                            @Override
                            public void accept(String ocrIdCardFront) throws Exception {

                                // Gson returns null for the empty string used after an OCR
                                // failure, so the form is left unchanged and only the upload goes
                                // on.
                                IdCardFace idCardFace = new Gson().fromJson(ocrIdCardFront, IdCardFace.class);
                                if (idCardFace != null && idCardFace.success) {
                                    // On a successful result the OCR name and number are kept
                                    // separately in the request as well as shown in the editable
                                    // fields, and the raw OCR JSON is stored too.
                                    bankSignReq.ocrName = idCardFace.name;
                                    bankSignReq.ocrIdCard = idCardFace.num;
                                    binding.bankOwner.setText(idCardFace.name);
                                    binding.idCard.setText(idCardFace.num);

                                    binding.address.setText(idCardFace.address);
                                    binding.sex.setText(idCardFace.sex);

                                    bankSignReq.ocrIdCardFront = ocrIdCardFront;
                                }

                            }
                        })
                        .observeOn(Schedulers.io())
                        .flatMap(new Function<String, Publisher<String>>() {
                            @Override
                            public Publisher<String> apply(String ocrIdCardFront) throws Exception {
                                // The compressed file, not the original, is uploaded to the
                                // id-card bucket, and the stream emits the stored file name.
                                return UploadUtils.uploadFile(mContext, imgIdCardFrontPath, "id-card-bucket");
                            }
                        })
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String fileName) throws Exception {
                        // The full URL is built from a fixed bucket prefix and the returned file
                        // name; once set, the front-photo checks in both validations pass.
                        bankSignReq.idUrlUp = "https://id-card-bucket.storage.example/" + fileName;

                        GlideApp.with(mContext)
                                .load(imgIdCardFrontPath)
                                .placeholder(R.mipmap.id_card_up)
                                .error(R.mipmap.id_card_up)
                                .into(binding.imgIdCardFront);

                        hideLoadingDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadingDialog();
                        // Any later failure, including JSON that Gson cannot parse, leaves idUrlUp
                        // at its previous value and asks for a new photo.
                        showMessage("图片有误，请重新上传");
                    }
                }));

            }
        }
    }

    private void uploadIdCardBack(String imagePath) {
        if (!StringUtils.isEmpty(imagePath)) {
            // Back-side counterpart of the front upload: in the checkTest branch it only shows the
            // image and sets no URL.
            if (StringUtils.checkTest(getIntentString("plateNumber"))) {
                GlideApp.with(mContext)
                        .load(imagePath)
                        .into(binding.imgIdCardBack);
            } else {
                showLoadingDialog();
                //背面照片处理
                disposables.add(new Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFileAsFlowable(new File(imagePath))
                        .doOnNext(new io.reactivex.functions.Consumer<File>() {
                            @Override
                            public void accept(File file) throws Exception {
                                imgIdCardBackPath = file.getAbsolutePath();
                            }
                        }).flatMap(new Function<File, Publisher<String>>() {
                    @Override
                    public Publisher<String> apply(File file) throws Exception {
                        return OcrUtils.idCardRecognition(BitmapFactory.decodeFile(imgIdCardBackPath), "back");
                    }
                }).onErrorResumeNext(Flowable.just("")).observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<String>() {
                            @Override
                            public void accept(String ocrIdCardBack) throws Exception {
                                IdCardBack idCardBack = new Gson().fromJson(ocrIdCardBack, IdCardBack.class);
                                if (idCardBack != null && idCardBack.success) {
                                    binding.expirationStart.setText(DateUtils.getIdCardDate(idCardBack.start_date));
                                    // An end date equal to the long-term marker sets forever to 1
                                    // and hides the end-date row; any other value is converted by
                                    // DateUtils.getIdCardDate and sets forever to 0.
                                    if ("长期".equalsIgnoreCase(idCardBack.end_date)) {
                                        binding.expiration.setText("是");
                                        binding.expirationEnd.setVisibility(View.GONE);
                                        bankSignReq.forever = 1;
                                    } else {
                                        binding.expirationEnd.setText(DateUtils.getIdCardDate(idCardBack.end_date));
                                        binding.expirationEnd.setVisibility(View.VISIBLE);
                                        binding.expiration.setText("否");
                                        bankSignReq.forever = 0;
                                    }

                                    // The raw back-side OCR JSON is stored only when recognition
                                    // succeeded.
                                    bankSignReq.ocrIdCardBack = ocrIdCardBack;
                                }
                            }
                        })
                        .observeOn(Schedulers.io())
                        .flatMap(new Function<String, Publisher<String>>() {
                            @Override
                            public Publisher<String> apply(String ocrIdCardBack) throws Exception {
                                return UploadUtils.uploadFile(mContext, imgIdCardBackPath, "id-card-bucket");
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String fileName) throws Exception {
                                // A successful upload sets idUrlDown from the same bucket prefix,
                                // which lets both validations pass the back-photo check.
                                bankSignReq.idUrlDown = "https://id-card-bucket.storage.example/" + fileName;

                                GlideApp.with(mContext)
                                        .load(imgIdCardBackPath)
                                        .placeholder(R.mipmap.id_card_down)
                                        .error(R.mipmap.id_card_down)
                                        .into(binding.imgIdCardBack);

                                hideLoadingDialog();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                showMessage("图片有误，请重新上传");
                                hideLoadingDialog();
                            }
                        }));

            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is not started anywhere in this activity; a successful result under it
        // finishes with RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == 100) {
            setResult(RESULT_OK);
            finish();
        }
        // Only successful results are handled; a cancelled OCR screen leaves the current photo and
        // URL unchanged.
        if (requestCode == REQUEST_CODE_PICK_IMAGE_FRONT && resultCode == RESULT_OK) {
            uploadIdCardFront(data.getStringExtra("outputFilePath"));
        }
        if (requestCode == REQUEST_CODE_PICK_IMAGE_BACK && resultCode == RESULT_OK) {
            uploadIdCardBack(data.getStringExtra("outputFilePath"));
        }
    }

    @Override
    public int getContentView() {
        // The base class inflates this layout, and initContentView casts its binding to
        // ActivityBankSignBinding.
        return R.layout.activity_bank_sign;
    }
}
