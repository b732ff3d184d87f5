/*
 * Drives the vehicle-information step of a truck order: it pre-fills a form from the order passed
 * in the intent, lets staff photograph or pick the driving licence's two sides and a road
 * transport certificate, and fills fields from OCR results on the licence images. Each picture is
 * compressed, read by OCR (licence sides only) and uploaded, and the returned keys become the URLs
 * the form needs before it can be submitted. Use type and business scope are chosen in order,
 * because the scope list depends on the use type, and the scope decides whether the transport
 * certificate is required and sets the tractor choice. On submit, the form is copied into the
 * shared order object, the order's strategy is checked on the server, and only if the check passes
 * is the order submitted and the screen routed by the returned review status.
 */
package com.evsavex.etc.staff.activity.zs_truck_activation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.base.library.dialog.BottomDialog;
import com.base.library.dialog.CommonTipsDialog;
import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.GlideApp;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.DateUtils;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.FileUtils;
import com.base.library.utils.StringUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.activity.OCRCameraActivity;
import com.evsavex.etc.staff.activity.stInfo.SelectStrategyActivity;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.CarUseType;
import com.evsavex.etc.staff.bean.CardUserType;
import com.evsavex.etc.staff.bean.StrategyInfo;
import com.evsavex.etc.staff.bean.VehicleBack;
import com.evsavex.etc.staff.bean.VehicleFace;
import com.evsavex.etc.staff.bean.ZSOrderDetails;
import com.evsavex.etc.staff.databinding.ActivityZsTruckCheckCarBinding;
import com.evsavex.etc.staff.databinding.ViewPictrueBinding;
import com.evsavex.etc.staff.dialog.ListDialog;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.utils.DestroyActivityUtil;
import com.evsavex.etc.staff.utils.OcrUtils;
import com.evsavex.etc.staff.utils.PhotoUtil;
import com.evsavex.etc.staff.utils.UploadUtils;
import com.evsavex.etc.staff.utils.ZSTruckCarCheckUtil;
import com.evsavex.etc.staff.view.AllCapTransformationMethod;
import com.evsavex.etc.staff.view.ColorTransformationMethod;
import com.evsavex.etc.staff.view.LimitInputTextWatcher;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 说明：车辆信息
 */
public class ZSTruckCheckCarActivity extends StaffTopBarBaseActivity {

    /**
     * Set once in initContentView and used by every later method; nothing else should touch views
     * before that call.
     */
    ActivityZsTruckCheckCarBinding binding;
    //轴数可选范围
    private String[] strsAxlesNums = new String[]{"2", "3", "4", "5", "6"};
    //请求code
    private static final int REQUEST_CODE_DRIVING_LICENSE_FRONT = 121;
    /**
     * The three photo request codes both launch the camera screen and route its result back to the
     * matching upload method in onActivityResult.
     */
    private static final int REQUEST_CODE_DRIVING_LICENSE_BACK = 122;
    private static final int REQUEST_CODE_DRIVING_TRANSPORT = 123;
    /**
     * Used only when the strategy picker is opened from showCheckStrategyDialog; its result swaps
     * the order's strategy id and name.
     */
    private static final int REQUEST_CODE_SELECT_STRATEGYINFO = 124;

    /**
     * The ocr* fields keep the values OCR read, separate from what staff may have edited in the
     * form, and net_SubCar sends both; null means no OCR value, and a new upload of the same side
     * resets them before re-reading.
     */
    private String ocrPlateNumber; //ocr识别车牌号
    private String ocrOwner; //ocr识别车辆所有人
    private String ocrVehLength; //ocr识别车长
    private String ocrTotalMass; //ocr识别车总质量
    private String ocrRegisterDate; //ocr识别车注册日期
    /**
     * Raw OCR JSON for the front side; it is "" when compression or OCR failed, which makes the
     * Gson parse give null so no field is filled.
     */
    private String ocrFront;
    private String ocrBack;

    /**
     * Local file paths of the latest compressed images; the upload chains overwrite them step by
     * step, so each later step reads the path the step before left.
     */
    private String imgPlateFrontPath;
    private String imgPlateBackPath;
    /**
     * Base64 of the front image; net_SubCar sends it as picData, so it is refreshed both when an
     * old image is restored and after a new upload.
     */
    private String imgPlateFrontData;
    private String imgPlateBackData;
    /**
     * Remote URLs of the licence sides; null means that side was never uploaded, and the next
     * button refuses to continue until both are set.
     */
    private String plateUrlDown;
    private String plateUrlUp;
    /**
     * The business scope choice; its containers flag decides whether the transport certificate is
     * required, and it is cleared whenever a newly chosen use type does not fit it.
     */
    CardUserType nowCardUserType;
    CarUseType nowCarUseType;

    /**
     * Transport certificate image: local path, its base64 (sent as transLicenseBaseData) and the
     * uploaded URL, which is the value the next button checks.
     */
    private String imgTransportPath;
    private String imgTransportData;
    /**
     * The order shared with the later steps; it may be null when no "orderDetails" extra is
     * present, and many methods here dereference it without a check.
     */
    ZSOrderDetails zsOrderDetails;
    private String transportUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The activity is registered by its class name so that net_SubCar can close it, together
        // with the identity step, once submission succeeds.
        super.onCreate(savedInstanceState);
        DestroyActivityUtil.addDestoryActivityToMap(this, ZSTruckCheckCarActivity.class.getName());
    }

    @Override
    protected void onDestroy() {
        // Removes the registration, so the registry does not keep a closed activity under this
        // class name.
        super.onDestroy();
        DestroyActivityUtil.removeDestoryActivityToMap(ZSTruckCheckCarActivity.class.getName());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_zs_truck_check_car;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // getContentViewBinding comes from the base class and is expected to inflate the layout
        // returned by getContentView.
        binding = (ActivityZsTruckCheckCarBinding) getContentViewBinding();
        setTitle("车辆信息");

        // The order arrives as a Parcelable extra; when it is absent, pre-filling is skipped later
        // and zsOrderDetails stays null.
        zsOrderDetails = (ZSOrderDetails) getIntentParcelable("orderDetails");

        // Two licence thumbnails share the screen width less 60dp of margins; e.g. a 1080px screen
        // at density 3 gives (1080 - 180) / 2 = 450px each.
        float width = (DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 60)) / 2;
        int margin10 = DensityUtil.dip2px(this, 10);
        // The height uses integer division, so the 16:11 ratio is rounded down first: for a 450px
        // width, 450 / 16 = 28, then 28 * 11 = 308px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) width, (int) width / 16 * 11);
        layoutParams.setMargins(margin10, 0, 0, margin10);
        binding.ivDrivingPositive.setLayoutParams(layoutParams);
        // A separate LayoutParams object is built for the second image so the two views do not
        // share and alter one params instance.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams((int) width, (int) width / 16 * 11);
        layoutParams2.setMargins(margin10, 0, 0, margin10);
        binding.ivDrivingSide.setLayoutParams(layoutParams2);

    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        //初始化输入
        binding.etBrand.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etBrand.getEditText(), "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
        // The pattern matches any character that is not a CJK ideograph, a Latin letter, a digit
        // or one of the listed dot and dash marks; the watcher is given it for each of these two
        // fields.
        binding.etCarType.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etCarType.getEditText(), "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
        // For the owner the pattern allows only CJK ideographs and the two middle-dot marks, so
        // Latin letters and digits are matched as well.
        binding.etOwner.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etOwner.getEditText(), "[^\\u4E00-\\u9FA5^·•]"));
        // "^[0*]" matches a leading '0' or '*'; it is applied to every mass and size field so a
        // value cannot start with either character.
        binding.etTotalMass.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etTotalMass.getEditText(), "^[0*]"));
        binding.etMaintenanceMass.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etMaintenanceMass.getEditText(), "^[0*]"));
        binding.etWeightLimits.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etWeightLimits.getEditText(), "^[0*]"));
        binding.etPermittedTowTeight.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etPermittedTowTeight.getEditText(), "^[0*]"));
        binding.etHeight.addTextChangedListener(new LimitInputTextWatcher(binding.etHeight, "^[0*]"));
        binding.etWidth.addTextChangedListener(new LimitInputTextWatcher(binding.etWidth, "^[0*]"));
        binding.etLength.addTextChangedListener(new LimitInputTextWatcher(binding.etLength, "^[0*]"));
        // VIN and engine number are limited to ASCII letters and digits by the pattern the watcher
        // is given.
        binding.etCarID.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etCarID.getEditText(), "[^A-Za-z0-9]"));
        binding.etEngineID.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etEngineID.getEditText(), "[^A-Za-z0-9]"));

        // The all-caps transformation changes only what is shown; net_SubCar applies the same
        // transformation again to get upper-case values to store.
        binding.etCarID.getEditText().setTransformationMethod(new AllCapTransformationMethod());
        binding.etEngineID.getEditText().setTransformationMethod(new AllCapTransformationMethod());
        binding.etBrand.getEditText().setTransformationMethod(new AllCapTransformationMethod());
        // The plate field holds plate number, a tab and the color (set in initOwnerViewData), and
        // its transformation method is given that combined text.
        binding.etLicensePlate.getEditText().setTransformationMethod(new ColorTransformationMethod());

        //行驶证主页
        binding.ivDrivingPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three image views go through the same source dialog; only the request code
                // differs, and it picks the upload method when the photo comes back.
                showCarCardDialog(REQUEST_CODE_DRIVING_LICENSE_FRONT);
            }
        });

        //行驶证副页
        binding.ivDrivingSide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCarCardDialog(REQUEST_CODE_DRIVING_LICENSE_BACK);
            }
        });

        binding.ivTransport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCarCardDialog(REQUEST_CODE_DRIVING_TRANSPORT);
            }
        });

        //是否牵引车
        binding.rgTractor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // When switching to tractor, a placeholder "0" left by the non-tractor branch is
                // cleared so staff type a real tow weight.
                if (i == R.id.rbtnTractorTrue) {
                    if ("0".equals(binding.etPermittedTowTeight.getText().toString())) {
                        binding.etPermittedTowTeight.getEditText().setText("");
                    }
                    binding.etPermittedTowTeight.setVisibility(View.VISIBLE);
                } else {
                    // When not a tractor, an empty tow weight becomes "0" before the field is
                    // hidden; without that, net_SubCar would send null for it.
                    if (TextUtils.isEmpty(binding.etPermittedTowTeight.getText())) {
                        binding.etPermittedTowTeight.setText("0");
                    }
                    binding.etPermittedTowTeight.setVisibility(View.GONE);
                }
            }
        });

        //使用性质
        binding.rlUseType.setOnClickListener(v -> showUseTypeDialog());
        //经营范围
        binding.rlCardUserType.setOnClickListener(v -> showCardUserTypeDialog());
        //轴数
        binding.rlAxlesNum.setOnClickListener(v -> showAxlesNumDialog());
        //注册日期
        View.OnClickListener registerDateLis = v -> {
            // Each tap builds new calendars, so the upper bound is always the moment the picker
            // opens.
            Calendar begin = Calendar.getInstance();
            // Calendar months are zero-based, so this start is 1 January 1970. The range ends
            // today and the picker opens on today.
            begin.set(1970, 0, 1);//设置起始时间
            Calendar end = Calendar.getInstance();
            Calendar now = Calendar.getInstance();

            new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // DateUtils.getReqDate formats the date, and submit later parses the text back
                    // with DateUtils.getDateByStr, so these two formats must agree.
                    binding.etRegisterDate.setText(DateUtils.getReqDate(date));
                }
            }).setRangDate(begin, end).setDate(now).setType(new boolean[]{true, true, true, false, false, false}).build().show();
        };
        // The listener is put on both the wrapper and its inner EditText, because a tap on the
        // inner field may not reach the wrapper.
        binding.etRegisterDate.setOnClickListener(registerDateLis);
        binding.etRegisterDate.getEditText().setOnClickListener(registerDateLis);
        //发证日期
        View.OnClickListener issueDateLis = v -> {
            // Same range as the register date: from 1 January 1970 up to today, opening on today.
            Calendar begin = Calendar.getInstance();
            begin.set(1970, 0, 1);//设置起始时间
            Calendar end = Calendar.getInstance();
            Calendar now = Calendar.getInstance();

            new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    binding.etIssueDate.setText(DateUtils.getReqDate(date));
                }
            }).setRangDate(begin, end).setDate(now).setType(new boolean[]{true, true, true, false, false, false}).build().show();
        };
        // As with the register date, both the inner EditText and the wrapper get the listener so
        // any tap opens the picker.
        binding.etIssueDate.getEditText().setOnClickListener(issueDateLis);
        binding.etIssueDate.setOnClickListener(issueDateLis);

        //下一步按钮
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in form order and only the first failure is shown; both licence
                // URLs must exist before any text field is checked.
                if (plateUrlUp == null) {
                    showMessage("请上传行驶证主页");
                } else if (plateUrlDown == null) {
                    showMessage("请上传行驶证副页");
                } else if (TextUtils.isEmpty(binding.etOwner.getText())) {
                    showMessage("请输入车辆所有人姓名");
                } else if (TextUtils.isEmpty(binding.etCarType.getText())) {
                    showMessage("请输入车辆类型");
                } else if (nowCarUseType == null) {
                    showMessage("请选择使用性质");
                } else if (nowCardUserType == null) {
                    showMessage("请选择经营范围");
                } else if (nowCardUserType.containers == 0 && !"3".equals(zsOrderDetails.cardType) || !TextUtils.isEmpty(transportUrl)) {

                    // This block runs when the scope needs no transport certificate (containers is
                    // 0 and cardType is not "3") or a transport URL already exists; otherwise the
                    // else branch asks for the certificate. The remaining fields are then checked
                    // in form order.
                    if (TextUtils.isEmpty(binding.tvAxlesNum.getText())) {
                        showMessage("请选择车轴数量");
                    } else if (TextUtils.isEmpty(binding.etCarID.getText())) {
                        showMessage("请输入车辆识别代码");
                    } else if (TextUtils.isEmpty(binding.etEngineID.getText())) {
                        showMessage("请输入发动机号码");
                    } else if (TextUtils.isEmpty(binding.etBrand.getText())) {
                        showMessage("请输入品牌型号");
                    } else if (TextUtils.isEmpty(binding.etTotalMass.getText()) && TextUtils.isEmpty(binding.etMaintenanceMass.getText())) {
                        showMessage("请输入车辆总质量或整备质量");
                    } else if (TextUtils.isEmpty(binding.etHeight.getText())) {
                        showMessage("请输入车高");
                    } else if (TextUtils.isEmpty(binding.etWidth.getText())) {
                        showMessage("请输入车宽");
                    } else if (TextUtils.isEmpty(binding.etLength.getText())) {
                        showMessage("请输入车长");
                    } else if (TextUtils.isEmpty(binding.etRegisterDate.getText())) {
                        showMessage("请选择车辆注册日期");
                    } else if (TextUtils.isEmpty(binding.etIssueDate.getText())) {
                        showMessage("请选择行驶证发证日期");
                    } else {
                        // Both dates are parsed back from the text fields; an issue date equal to
                        // the register date passes, only an earlier one is refused.
                        long registerDate = DateUtils.getDateByStr(binding.etRegisterDate.getText()).getTime();
                        long issueDate = DateUtils.getDateByStr(binding.etIssueDate.getText()).getTime();

                        if (issueDate < registerDate) {
                            showMessage("发证日期必须大于等于注册日期");
                            return;
                        }

                        // Parse failures leave both values at 0; the catch is empty, so text such
                        // as "6000.5" counts as 0 here but is still submitted as typed.
                        int iTotal = 0;
                        int length = 0;
                        try {
                            // Total mass is used when present, otherwise curb mass: total "" and
                            // curb "3000" gives iTotal 3000.
                            iTotal = Integer.parseInt(binding.etTotalMass.getText().length() == 0 ? binding.etMaintenanceMass.getText() : binding.etTotalMass.getText());
                            length = Integer.parseInt(binding.etLength.getText().toString());
                        } catch (Exception ex) {
                        }

                        // A warning is shown when mass and length disagree around 4500 and 6000:
                        // total 12000 with length 5000 warns, total 3000 with length 7000 warns. A
                        // mass of exactly 4500, or a length of exactly 6000, never warns, and
                        // neither does the 0/0 left by failed parsing.
                        if (iTotal > 4500 && length < 6000 || iTotal < 4500 && length > 6000) {
                            DialogBaseManager.showTitleYesNoDialog(mContext, "提示", "您提交的车辆长度或者车辆总质量可能与行驶证数据不一致,是否继续提交?", "继续提交", "取消提交", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Only the "continue" button submits; cancelling just closes
                                    // the dialog and leaves the form as it is.
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        net_SubCar();
                                    }
                                }
                            });
                        } else {
                            net_SubCar();
                        }
                    }
                } else {
                    // Reached when the scope needs the transport certificate (containers not 0, or
                    // cardType "3") and no transport URL exists yet.
                    showMessage("请上传道路运输证");
                }
            }
        });

        // Pre-filling runs after every listener is set, so the tractor radio check inside it
        // already triggers the tow-weight rule above.
        if (zsOrderDetails != null) {
            initOwnerViewData();
        }

        // The transport row starts hidden; it is shown here for a container scope restored from
        // the order or for cardType "3", matching the rule the next button enforces.
        if (nowCardUserType != null && nowCardUserType.containers != 0 || zsOrderDetails != null && "3".equals(zsOrderDetails.cardType)) {
            binding.rlTransport.setVisibility(View.VISIBLE);
        }
    }

    //初始化数据
    public void initOwnerViewData() {
        // Also called only when the order exists; the guard keeps direct calls from failing.
        if (zsOrderDetails == null) return;

        // Plate and color are joined with a tab for display only; net_SubCar reads plate color
        // from zsOrderDetails.color, not from this field.
        binding.etLicensePlate.setText(zsOrderDetails.plateNumber + "\t" + zsOrderDetails.color);
        //车辆品牌
        binding.etBrand.setText(zsOrderDetails.brand == null ? "" : zsOrderDetails.brand);
        //车辆类别
        binding.etCarType.setText(zsOrderDetails.carType == null ? "" : zsOrderDetails.carType);
        //发动机号
        binding.etEngineID.setText(zsOrderDetails.engineNo == null ? "" : zsOrderDetails.engineNo);
        //发证日期
        binding.etIssueDate.setText(zsOrderDetails.issueDate == null ? "" : zsOrderDetails.issueDate);
        //整备质量
        binding.etMaintenanceMass.setText(zsOrderDetails.maintenanceMass == null ? "" : zsOrderDetails.maintenanceMass);
        //允许牵引重量
        binding.etPermittedTowTeight.setText(zsOrderDetails.permittedTowTeight == null ? "" : zsOrderDetails.permittedTowTeight);
        //注册日期
        binding.etRegisterDate.setText(zsOrderDetails.registerDate == null ? "" : zsOrderDetails.registerDate);
        //车辆总质量
        binding.etTotalMass.setText(zsOrderDetails.totalMass == null ? "" : zsOrderDetails.totalMass);
        //车高
        binding.etHeight.setText(zsOrderDetails.vehHeight == null ? "" : zsOrderDetails.vehHeight);
        //车长
        binding.etLength.setText(zsOrderDetails.vehLength == null ? "" : zsOrderDetails.vehLength);
        //车宽
        binding.etWidth.setText(zsOrderDetails.vehWidth == null ? "" : zsOrderDetails.vehWidth);
        //车轴数量
        binding.tvAxlesNum.setText(zsOrderDetails.vehicleAxles == null ? "" : zsOrderDetails.vehicleAxles);
        //车辆识别代码
        binding.etCarID.setText(zsOrderDetails.vin == null ? "" : zsOrderDetails.vin);
        //核定载重
        binding.etWeightLimits.setText(zsOrderDetails.weightLimits == null ? "" : zsOrderDetails.weightLimits);
        //车辆地址
        binding.etAddress.setText(zsOrderDetails.address == null ? "" : zsOrderDetails.address);
        // Each text field gets "" in place of null, so a missing value shows as empty instead of
        // the text "null".
        binding.etOwner.setText(zsOrderDetails.owner == null ? "" : zsOrderDetails.owner);
        //行驶证副页
        plateUrlDown = zsOrderDetails.plateUrlDown;
        //行驶证主页
        plateUrlUp = zsOrderDetails.plateUrlUp;

        // The saved OCR values are restored as well, so a resubmission without new photos still
        // sends what was read before.
        ocrPlateNumber = zsOrderDetails.ocrPlateNumber;
        ocrOwner = zsOrderDetails.ocrOwner;
        ocrVehLength = zsOrderDetails.ocrVehLength;
        ocrTotalMass = zsOrderDetails.ocrTotalMass;
        ocrRegisterDate = zsOrderDetails.ocrRegisterDate;

        //道路运输证
        transportUrl = zsOrderDetails.transLicenseUrl;

        //加载行驶证主页
        GlideApp.with(mContext).asFile().load(plateUrlUp)
                .placeholder(R.mipmap.image_driving_subpage)
                .error(R.mipmap.image_driving_subpage)
                .into(new SimpleTarget<File>() {
                    // The front image is loaded as a file so it can be shown and also converted to
                    // base64; without this, picData would be null when no new front photo is
                    // taken.
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        GlideApp.with(mContext).load(resource).into(binding.ivDrivingPositive);
                        imgPlateFrontData = PhotoUtil.toBase64(resource, ZSTruckCheckCarActivity.this);
                    }
                });
        //加载行驶证副页
        GlideApp.with(mContext).load(plateUrlDown)
                .placeholder(R.mipmap.image_driving)
                .error(R.mipmap.image_driving)
                .into(binding.ivDrivingSide);

        //加载道路运输证
        GlideApp.with(mContext).asFile().load(transportUrl)
                .placeholder(R.mipmap.image_transport)
                .error(R.mipmap.image_transport)
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        // As for the front side, the restored transport image is turned into
                        // base64 so transLicenseBaseData can be sent without a new upload.
                        GlideApp.with(mContext).load(resource).into(binding.ivTransport);
                        imgTransportData = PhotoUtil.toBase64(resource, ZSTruckCheckCarActivity.this);
                    }
                });

        // Scope is resolved first because the use type lookup needs the scope id; if the scope
        // code is unknown, the use type stays null too and both labels stay empty.
        nowCardUserType = ZSTruckCarCheckUtil.getCardUserType(zsOrderDetails.cardUserType);
        if (nowCardUserType != null) {
            nowCarUseType = ZSTruckCarCheckUtil.getCarUseType(zsOrderDetails.useType, nowCardUserType.id);
        }
        binding.tvUseType.setText(nowCarUseType != null ? nowCarUseType.name : "");
        // The scope label is filled only when both use type and scope resolved, so a scope without
        // a matching use type is not shown.
        binding.tvCardUserType.setText(nowCarUseType != null ? nowCardUserType != null ? nowCardUserType.name : "" : "");

        // Checking a radio button fires the tractor listener, which then shows or hides and
        // adjusts the tow-weight field.
        if (nowCardUserType != null) {
            if (ZSTruckCarCheckUtil.isTractor(nowCardUserType.id)) {
                binding.rgTractor.check(R.id.rbtnTractorTrue);
            } else {
                binding.rgTractor.check(R.id.rbtnTractorFalse);
            }
        }
    }

    /**
     * 使用性质 dialog
     */
    public void showUseTypeDialog() {
        new ListDialog(this, new ListDialog.StringAdapter() {
            @Override
            public int getCount() {
                // The adapter asks the util for the list on every call, so count, labels and click
                // must all see the same list.
                return ZSTruckCarCheckUtil.getListCarUseType().size();
            }

            @Override
            public CharSequence getItemString(int position) {
                return ZSTruckCarCheckUtil.getListCarUseType().get(position).name;
            }

            @Override
            public void onClick(int position) {
                nowCarUseType = ZSTruckCarCheckUtil.getListCarUseType().get(position);
                binding.tvUseType.setText(nowCarUseType.name);
                // A newly chosen use type keeps the current scope only if isRational accepts the
                // pair; otherwise the scope is cleared and must be chosen again.
                if (nowCardUserType != null && !ZSTruckCarCheckUtil.isRational(nowCardUserType.id, nowCarUseType.name)) {
                    nowCardUserType = null;
                    binding.tvCardUserType.setText("");
                }
            }
        }).show();
    }

    /**
     * 经营范围 dialog
     */
    public void showCardUserTypeDialog() {
        // The scope list is derived from the use type name, so a use type must be chosen first.
        if (nowCarUseType == null) {
            showMessage("请先选择使用性质");
            return;
        }
        new ListDialog(this, new ListDialog.StringAdapter() {
            @Override
            public int getCount() {
                // Filtered by the current use type name; getCount, getItemString and onClick each
                // recompute it and rely on the same result.
                return ZSTruckCarCheckUtil.getCardUserTypeList(nowCarUseType.name).size();
            }

            @Override
            public CharSequence getItemString(int position) {
                return ZSTruckCarCheckUtil.getCardUserTypeList(nowCarUseType.name).get(position).name;
            }

            @Override
            public void onClick(int position) {
                nowCardUserType = ZSTruckCarCheckUtil.getCardUserTypeList(nowCarUseType.name).get(position);
                binding.tvCardUserType.setText(nowCardUserType.name);

                // Same rule as the next button: the transport row is hidden for a non-container
                // scope unless cardType is "3". This reads zsOrderDetails.cardType, so the order
                // must be present.
                if (nowCardUserType.containers == 0 && !"3".equals(zsOrderDetails.cardType)) {
                    binding.rlTransport.setVisibility(View.GONE);
                }else{
                    binding.rlTransport.setVisibility(View.VISIBLE);
                }

                // The scope decides the tractor radio, which through its listener also shows or
                // hides the tow-weight field.
                if (ZSTruckCarCheckUtil.isTractor(nowCardUserType.id)) {
                    binding.rgTractor.check(R.id.rbtnTractorTrue);
                } else {
                    binding.rgTractor.check(R.id.rbtnTractorFalse);
                }
            }
        }).show();
    }

    /**
     * 轴数 dialog
     */
    public void showAxlesNumDialog() {
        // Offers the fixed axle counts from strsAxlesNums; the chosen text is stored as is and
        // sent as vehicleAxles.
        new ListDialog(this, new ListDialog.StringAdapter() {

            @Override
            public int getCount() {
                return strsAxlesNums.length;
            }

            @Override
            public CharSequence getItemString(int position) {
                return strsAxlesNums[position];
            }

            @Override
            public void onClick(int position) {
                // Only the label is set; net_SubCar reads the axle count back from this view's
                // text.
                binding.tvAxlesNum.setText(strsAxlesNums[position]);
            }
        }).show();
    }

    //接收回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch except code 100 requires RESULT_OK; a cancelled camera or picker does
        // nothing.
        super.onActivityResult(requestCode, resultCode, data);

        // An OK result for request code 100 is passed back to the caller, and this screen then
        // closes.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == REQUEST_CODE_SELECT_STRATEGYINFO && resultCode == Activity.RESULT_OK) {
            // The picked strategy replaces the order's strategy, but nothing is resubmitted; staff
            // press next again to check it.
            StrategyInfo strategyInfo = (StrategyInfo) data.getSerializableExtra("strategyInfo");
            zsOrderDetails.strategyId = strategyInfo.strategyId;
            zsOrderDetails.strategyName = strategyInfo.strategyName;

            showMessage("已切换到" + strategyInfo.strategyName);
        } else if (requestCode == REQUEST_CODE_DRIVING_LICENSE_FRONT && resultCode == Activity.RESULT_OK) {
            // The camera screen returns the file path it wrote under "outputFilePath", which is
            // the same extra this activity set before launching it.
            String imagePath = data.getStringExtra("outputFilePath");
            uploadLicenseFront(imagePath);
        } else if (requestCode == REQUEST_CODE_DRIVING_LICENSE_BACK && resultCode == Activity.RESULT_OK) {
            String imagePath = data.getStringExtra("outputFilePath");
            uploadLicenseBack(imagePath);
        } else if (requestCode == REQUEST_CODE_DRIVING_TRANSPORT && resultCode == Activity.RESULT_OK) {
            String imagePath = data.getStringExtra("outputFilePath");
            uploadTransport(imagePath);
        }
    }

    /**
     * 选择证件照片来源（拍照或相册）
     */
    @SuppressLint("CheckResult")
    private void showCarCardDialog(final int requestCode) {
        // A bottom sheet offers camera, album or cancel, and each path leads to the same camera
        // activity with a different sourceType.
        BottomDialog dialog = new BottomDialog(mContext, R.layout.view_pictrue);
        final ViewPictrueBinding viewPictrueBinding = (ViewPictrueBinding) dialog.getViewBinding();
        // throttleFirst drops further taps within one second, so a double tap cannot open two
        // screens or ask for permission twice.
        RxView.clicks(viewPictrueBinding.tvViewPictureCancle).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> dialog.dismiss());
        RxView.clicks(viewPictrueBinding.tvViewPictureCamera).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Camera and both storage permissions are requested together, even for the album path;
            // the callback gets one boolean for the whole group.
            rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                if (aBoolean) {
                    Intent intent = new Intent(mContext, OCRCameraActivity.class);
                    // A fresh output path is made on each launch; the result is read from the
                    // "outputFilePath" extra in onActivityResult.
                    intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                    intent.putExtra("contentType", "general");
                    intent.putExtra("sourceType", "take");
                    // Only the three known request codes launch anything; any other code would
                    // still reach dismiss below without opening the camera.
                    if (requestCode == REQUEST_CODE_DRIVING_LICENSE_BACK) {
                        startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_BACK);
                    } else if (requestCode == REQUEST_CODE_DRIVING_LICENSE_FRONT) {
                        startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_FRONT);
                    } else if (requestCode == REQUEST_CODE_DRIVING_TRANSPORT) {
                        startActivityForResult(intent, REQUEST_CODE_DRIVING_TRANSPORT);
                    }
                    // The sheet closes only once the camera is launched; when permission is denied
                    // it stays open with a message.
                    dialog.dismiss();
                } else {
                    showMessage("请授权拍照和读取文件权限");
                }
            });
        });
        // Same flow as the camera option, except sourceType is "album".
        RxView.clicks(viewPictrueBinding.tvViewPictureAlbum).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                if (aBoolean) {
                    Intent intent = new Intent(mContext, OCRCameraActivity.class);
                    intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                    intent.putExtra("contentType", "general");
                    intent.putExtra("sourceType", "album");
                    if (requestCode == REQUEST_CODE_DRIVING_LICENSE_BACK) {
                        startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_BACK);
                    } else if (requestCode == REQUEST_CODE_DRIVING_LICENSE_FRONT) {
                        startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_FRONT);
                    } else if (requestCode == REQUEST_CODE_DRIVING_TRANSPORT) {
                        startActivityForResult(intent, REQUEST_CODE_DRIVING_TRANSPORT);
                    }
                    dialog.dismiss();
                } else {
                    showMessage("请授权拍照和读取文件权限");
                }
            });
        });
        dialog.show();
    }

    //上传行驶证正面图片
    @SuppressLint("CheckResult")
    private void uploadLicenseFront(String imagePath) {
        // An empty path from the camera result is ignored and nothing else changes.
        if (!StringUtils.isEmpty(imagePath)) {
            // When checkTest accepts the plate number extra, the image is only shown: no OCR, no
            // upload, and plateUrlUp keeps its old value.
            if (StringUtils.checkTest(getIntentString("plateNumber"))) {
                GlideApp.with(mContext).load(imagePath).into(binding.ivDrivingPositive);
                return;
            }

            showLoadingDialog();
            // The chain compresses the photo, runs front-side OCR, fills fields on the main
            // thread, then uploads twice on io threads; the final subscriber only shows the image.
            // The disposable is added to disposables so it can be cancelled with the screen.
            disposables.add(new Compressor(this)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .compressToFileAsFlowable(new File(imagePath))
                    .doOnNext(file -> imgPlateFrontPath = file.getAbsolutePath())
                    .flatMap(file -> OcrUtils.vehicleRecognition(BitmapFactory.decodeFile(imgPlateFrontPath), "face"))
                    .onErrorResumeNext(Flowable.just(""))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(s -> {
                        // Fields OCR may fill are cleared first, so values from an earlier photo
                        // never stay next to a new one, even when OCR fails. The owner field is
                        // not cleared here; it is only overwritten on success.
                        binding.etBrand.clear();
                        binding.etEngineID.clear();
                        binding.etCarType.clear();
                        binding.etCarID.clear();
                        binding.etAddress.clear();
                        binding.etIssueDate.clear();
                        binding.etRegisterDate.clear();

                        // OCR values are reset before parsing, so a failed read sends null rather
                        // than the previous photo's values.
                        ocrRegisterDate = null;
                        ocrOwner = null;
                        ocrPlateNumber = null;

                        ocrFront = s;
                        // For "" (failed compression or OCR), Gson returns null and the success
                        // branch is skipped, leaving the fields empty.
                        VehicleFace carFaceData = new Gson().fromJson(ocrFront, VehicleFace.class);
                        if (carFaceData != null && carFaceData.success) {
                            binding.etBrand.setText(carFaceData.model == null ? "" : carFaceData.model);
                            binding.etEngineID.setText(carFaceData.engine_num == null ? "" : carFaceData.engine_num);
                            binding.etCarType.setText(carFaceData.vehicle_type == null ? "" : carFaceData.vehicle_type);
                            // The VIN is accepted only when it is exactly 17 characters; any other
                            // length leaves the field empty for manual input.
                            binding.etCarID.setText(carFaceData.vin == null ? "" : (carFaceData.vin.length() == 17 ? carFaceData.vin : ""));
                            binding.etAddress.setText(carFaceData.addr == null ? "" : carFaceData.addr);
                            binding.etOwner.setText(carFaceData.owner == null ? "" : carFaceData.owner);
                            try {
                                // OCR dates come as yyyyMMdd, e.g. "20190315" becomes
                                // "2019-03-15". A date that is not before now is dropped, and a
                                // parse exception also skips the register date because both share
                                // one try block.
                                Date date = DateUtils.parseDate(carFaceData.issue_date, "yyyyMMdd");
                                if (date.getTime() < DateUtils.nowTimeMillis()) {
                                    binding.etIssueDate.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                                }
                                date = DateUtils.parseDate(carFaceData.register_date, "yyyyMMdd");
                                if (date.getTime() < DateUtils.nowTimeMillis()) {
                                    ocrRegisterDate = DateUtils.formatDate(date, "yyyy-MM-dd");
                                    binding.etRegisterDate.setText(ocrRegisterDate);
                                }
                            } catch (Exception e) {
                            }

                            // These are set only on success; on failure they stay null from the
                            // reset above.
                            ocrOwner = carFaceData.owner;
                            ocrPlateNumber = carFaceData.plate_num;
                        }
                    })
                    .observeOn(Schedulers.io())
                    .flatMap(s -> {
                        // The compressed file is compressed again here; the new path is what gets
                        // uploaded under "proof-trans/" with its file name.
                        File file = PhotoUtil.compress(new File(imgPlateFrontPath), null, this);
                        imgPlateFrontPath = file.getAbsolutePath();
                        return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + file.getName(), imgPlateFrontPath, "zylh-vehicle");
                    })
                    .flatMap(s -> {
                        // The upload result is appended to a fixed base URL; plateUrlUp is set
                        // here, before the second upload, so a later failure still leaves it set.
                        plateUrlUp = "https://vehicle-files.example/" + s;
                        File file = new File(imgPlateFrontPath);
                        String fileName = file.getName();
                        // The second name takes the text before the first dot: "IMG_12.jpg" gives
                        // "imgZIP_IMG_12.png". A name without a dot makes substring throw, which
                        // ends in the error handler.
                        String newPath = "imgZIP_" + fileName.substring(0, fileName.indexOf(".")) + ".png";
                        file = PhotoUtil.compress(file, newPath, this);
                        imgPlateFrontPath = file.getPath();
                        // The base64 sent later as picData comes from this second, re-compressed
                        // file, not from the first uploaded one.
                        imgPlateFrontData = PhotoUtil.toBase64(file, this);

                        return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + newPath, imgPlateFrontPath, "zylh-vehicle");
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        // Runs once both uploads finish, and shows the local re-compressed file
                        // rather than the remote one.
                        GlideApp.with(mContext).load(imgPlateFrontPath)
                                .placeholder(R.mipmap.image_driving_subpage)
                                .error(R.mipmap.image_driving_subpage)
                                .into(binding.ivDrivingPositive);
                        hideLoadingDialog();
                    }, throwable -> {
                        // Any error after the OCR step (compression or either upload) ends here;
                        // OCR errors themselves were already turned into "".
                        showMessage("图片有误，请重新上传");
                        hideLoadingDialog();
                    }));
        }
    }

    //上传 行驶证反面图片
    @SuppressLint("CheckResult")
    private void uploadLicenseBack(String imagePath) {
        if (!StringUtils.isEmpty(imagePath)) {
            // Same test-plate shortcut as the front side: the image is shown only, and
            // plateUrlDown is not changed.
            if (StringUtils.checkTest(getIntentString("plateNumber"))) {
                GlideApp.with(mContext).load(imagePath).into(binding.ivDrivingSide);
                return;
            }

            showLoadingDialog();
            // Same chain as the front side, with back-side OCR that fills mass and size fields
            // instead.
            disposables.add(new Compressor(this)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .compressToFileAsFlowable(new File(imagePath))
                    .doOnNext(file -> imgPlateBackPath = file.getAbsolutePath())
                    .flatMap(file -> OcrUtils.vehicleRecognition(BitmapFactory.decodeFile(imgPlateBackPath), "back"))
                    .onErrorResumeNext(Flowable.just(""))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(s -> {
                        // Parsing happens before the clearing, but the result is used only after
                        // the fields and OCR values are reset below.
                        ocrBack = s;
                        VehicleBack carBackData = new Gson().fromJson(ocrBack, VehicleBack.class);
                        // All fields the back OCR can fill are cleared, so a failed read never
                        // leaves values from an earlier photo.
                        binding.etTotalMass.clear();
                        binding.etMaintenanceMass.clear();
                        binding.etWeightLimits.clear();
                        binding.etPermittedTowTeight.clear();
                        binding.etLength.setText("");
                        binding.etWidth.setText("");
                        binding.etHeight.setText("");

                        // Reset so a failed read sends null rather than the previous photo's
                        // numbers.
                        ocrTotalMass = null;
                        ocrVehLength = null;
                        if (carBackData != null && carBackData.success) {
                            try {
                                // An empty gross mass becomes "0", which then shows as an empty
                                // field. Otherwise "kg" and then every non-digit are stripped:
                                // "18000kg" gives "18000".
                                ocrTotalMass = TextUtils.isEmpty(carBackData.gross_mass) ? "0" : carBackData.gross_mass.replace("kg", "");
                                ocrTotalMass = ocrTotalMass.replaceAll("[^0-9]", "");
                                binding.etTotalMass.setText("0".equals(ocrTotalMass) ? "" : ocrTotalMass);
                                // Curb mass, approved load and traction mass only have "kg"
                                // removed, so other non-digits stay and go through the field's
                                // input pattern.
                                binding.etMaintenanceMass.setText(carBackData.unladen_mass == null ? "" : carBackData.unladen_mass.replace("kg", ""));
                                binding.etWeightLimits.setText(carBackData.approved_load == null ? "" : carBackData.approved_load.replace("kg", ""));
                                binding.etPermittedTowTeight.setText(carBackData.traction_mass == null ? "" : carBackData.traction_mass.replace("kg", ""));

                                if (carBackData.overall_dimension != null) {
                                    // "6000X2500X3200mm" loses "mm" and splits into length 6000,
                                    // width 2500 and height 3200. Only an upper-case X splits; a
                                    // text made only of X characters yields an empty array and
                                    // ocrVehLength "0".
                                    String[] dimensions = carBackData.overall_dimension.replace("mm", "").split("X");
                                    // The length field gets the raw first part, while ocrVehLength
                                    // keeps only its digits.
                                    if (dimensions.length > 0) {
                                        ocrVehLength = dimensions[0];
                                        ocrVehLength = ocrVehLength.replaceAll("[^0-9]", "");
                                        binding.etLength.setText(dimensions[0]);
                                    } else {
                                        ocrVehLength = "0";
                                    }
                                    // Width and height are filled only when the text has that many
                                    // parts; missing parts leave the fields empty.
                                    if (dimensions.length > 1) binding.etWidth.setText(dimensions[1]);
                                    if (dimensions.length > 2) binding.etHeight.setText(dimensions[2]);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .observeOn(Schedulers.io())
                    .flatMap(s -> {
                        // The compressed back image is compressed once more and uploaded under its
                        // own file name.
                        File file = PhotoUtil.compress(new File(imgPlateBackPath), null, this);
                        imgPlateBackPath = file.getAbsolutePath();
                        return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + file.getName(), imgPlateBackPath, "zylh-vehicle");
                    })
                    .flatMap(s -> {
                        // plateUrlDown is set from the upload result before the second upload, as
                        // for the front side.
                        plateUrlDown = "https://vehicle-files.example/" + s;
                        File file = new File(imgPlateBackPath);
                        String fileName = file.getName();
                        // Same naming as the front side. This side is not re-compressed, so the
                        // second upload sends the same file under the imgZIP_ name.
                        String newPath = "imgZIP_" + fileName.substring(0, fileName.indexOf(".")) + ".png";

                        imgPlateBackPath = file.getPath();
                        // The base64 is kept in imgPlateBackData; net_SubCar does not send it.
                        imgPlateBackData = PhotoUtil.toBase64(file, this);

                        return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + newPath, imgPlateBackPath, "zylh-vehicle");
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        // The local file is shown; the plate_down placeholder differs from the one
                        // used when restoring the order.
                        GlideApp.with(mContext).load(imgPlateBackPath)
                                .placeholder(R.mipmap.plate_down)
                                .error(R.mipmap.plate_down)
                                .into(binding.ivDrivingSide);
                        hideLoadingDialog();
                    }, throwable -> {
                        // Errors in compression or either upload end here, and the loading dialog
                        // is hidden in both branches.
                        showMessage("图片有误，请重新上传");
                        hideLoadingDialog();
                    }));
        }
    }

    //上传 道路运输证
    public void uploadTransport(String imagePath) {
        // No test-plate shortcut and no OCR: the certificate is only compressed and uploaded.
        if (!StringUtils.isEmpty(imagePath)) {
            showLoadingDialog();
            // The disposable joins disposables so the upload stops with the screen.
            disposables.add(new Compressor(this)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .compressToFileAsFlowable(new File(imagePath))
                    .doOnNext(file -> imgTransportPath = file.getAbsolutePath())
                    .flatMap(file -> {
                        // The two-argument compress overload is used here; its result path and
                        // base64 are kept for display and for transLicenseBaseData.
                        File newFile = PhotoUtil.compress(new File(imgTransportPath), ZSTruckCheckCarActivity.this);
                        imgTransportPath = newFile.getPath();
                        imgTransportData = PhotoUtil.toBase64(newFile, ZSTruckCheckCarActivity.this);

                        // A single upload to the "car-etc" target; its result becomes the key of
                        // the transport URL.
                        return UploadUtils.uploadFile(mContext, imgTransportPath, "car-etc");
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        // transportUrl is set only on success and on the main thread, so the next
                        // button sees the certificate only after the upload has finished.
                        transportUrl = "https://transport-files.example/" + s;
                        GlideApp.with(mContext).load(imgTransportPath)
                                .placeholder(R.mipmap.image_transport)
                                .error(R.mipmap.image_transport)
                                .into(binding.ivTransport);
                        hideLoadingDialog();
                    }, throwable -> {
                        showMessage("图片有误，请重新上传");
                        hideLoadingDialog();
                    }));
        }
    }

    //套餐提示dialog
    public void showCheckStrategyDialog(final List<StrategyInfo> list) {
        // The dialog depends on how many other strategies the server offered: none, exactly one,
        // or several.
        CommonTipsDialog commonTipsDialog;
        // No alternatives: the dialog has one confirm button, and the order cannot go on with its
        // current strategy.
        if (list == null || list.size() == 0) {
            String content = "当前车辆无法办理" + zsOrderDetails.strategyName + ",且无其他套餐可以使用";
            commonTipsDialog = new CommonTipsDialog(this, "提示", content, null, "确定", null);
        } else if (list.size() == 1) {
            // One alternative: "switch" sets it on the order, and staff must press next again to
            // check and submit.
            String content = "当前车辆无法办理" + zsOrderDetails.strategyName + ",是否切换为" + list.get(0).strategyName;
            commonTipsDialog = new CommonTipsDialog(this, "提示", content, null, "取消", "切换");
            commonTipsDialog.setOnCommonTipsClickListener(new CommonTipsDialog.OnCommonTipsClickListener() {
                @Override
                public void onRightClick() {
                    // Only the order object changes; no message is shown here, unlike the picker
                    // path in onActivityResult.
                    zsOrderDetails.strategyName = list.get(0).strategyName;
                    zsOrderDetails.strategyId = list.get(0).strategyId;
                }

                @Override
                public void onLeftClick() {

                }
            });
        } else {
            // Several alternatives: the picker screen is opened, and its choice returns through
            // REQUEST_CODE_SELECT_STRATEGYINFO.
            String content = "当前车辆无法办理" + zsOrderDetails.strategyName + ",请选择其他套餐类型";
            commonTipsDialog = new CommonTipsDialog(this, "提示", content, null, "取消", "去选择");
            commonTipsDialog.setOnCommonTipsClickListener(new CommonTipsDialog.OnCommonTipsClickListener() {
                @Override
                public void onRightClick() {
                    // The picker receives the same type id used in the strategy check, plus the
                    // offered list and a flag for what happens after choosing.
                    Intent intent = new Intent(ZSTruckCheckCarActivity.this, SelectStrategyActivity.class);
                    intent.putExtra("etcTypeId", "54013");
                    // The cast requires the runtime List to be Serializable; a list that is not
                    // would fail when the extras are written.
                    intent.putExtra("listStrategyInfo", (Serializable) list);
                    intent.putExtra("nextPage", SelectStrategyActivity.NEXT_PAGE_NULL);
                    startActivityForResult(intent, REQUEST_CODE_SELECT_STRATEGYINFO);
                }

                @Override
                public void onLeftClick() {

                }
            });
        }

        // Each branch above sets commonTipsDialog, so it is never null here.
        commonTipsDialog.show();
    }

    //网络请求
    public void net_SubCar() {
        // The form is copied into the shared order; net_SubCar expects nowCardUserType and
        // nowCarUseType to be set, which the next button checks first.
        zsOrderDetails.brand = binding.etBrand.getText().toUpperCase();
        zsOrderDetails.carType = binding.etCarType.getText();
        zsOrderDetails.cardUserType = nowCardUserType.id;
        zsOrderDetails.engineNo = binding.etEngineID.getText();
        // The field's transformation method (all caps) is applied to the raw text, so the stored
        // engine number matches what was shown; VIN is treated the same way below.
        zsOrderDetails.engineNo = binding.etEngineID.getEditText().getTransformationMethod().getTransformation(zsOrderDetails.engineNo, binding.etEngineID.getEditText()).toString();
        // Plate color is copied from the order's own color, not read from the plate text field.
        zsOrderDetails.plateColor = zsOrderDetails.color;
        // The scope's int containers flag is sent as text, e.g. 1 becomes "1".
        zsOrderDetails.isContainer = "" + nowCardUserType.containers;
        // The tractor flag is "1" only when the tractor-true button is checked; any other state,
        // including none checked, gives "0".
        zsOrderDetails.isTractor = binding.rgTractor.getCheckedRadioButtonId() == R.id.rbtnTractorTrue ? "1" : "0";
        zsOrderDetails.issueDate = binding.etIssueDate.getText();
        // Empty optional fields are sent as null rather than "".
        zsOrderDetails.maintenanceMass = TextUtils.isEmpty(binding.etMaintenanceMass.getText()) ? null : binding.etMaintenanceMass.getText();
        zsOrderDetails.weightLimits = TextUtils.isEmpty(binding.etWeightLimits.getText()) ? null : binding.etWeightLimits.getText();
        zsOrderDetails.permittedTowTeight = TextUtils.isEmpty(binding.etPermittedTowTeight.getText()) ? null : binding.etPermittedTowTeight.getText();
        zsOrderDetails.ocrPlateNumber = ocrPlateNumber;
        zsOrderDetails.owner = binding.etOwner.getText();
        zsOrderDetails.ocrOwner = ocrOwner;
        zsOrderDetails.registerDate = binding.etRegisterDate.getText();
        zsOrderDetails.ocrRegisterDate = ocrRegisterDate;
        // An empty total mass falls back to curb mass, which is null when that field was empty
        // too.
        zsOrderDetails.totalMass = binding.etTotalMass.getText().length() == 0 ? zsOrderDetails.maintenanceMass : binding.etTotalMass.getText();
        zsOrderDetails.ocrTotalMass = ocrTotalMass;
        zsOrderDetails.ocrVehLength = ocrVehLength;
        // The submitted use type is derived from both the use type id and the containers flag, not
        // from the use type alone.
        zsOrderDetails.useType = ZSTruckCarCheckUtil.getUserType(nowCarUseType.id, nowCardUserType.containers);
        zsOrderDetails.vehHeight = binding.etHeight.getText().toString();
        zsOrderDetails.vehLength = binding.etLength.getText().toString();
        zsOrderDetails.vehWidth = binding.etWidth.getText().toString();
        zsOrderDetails.vehicleAxles = binding.tvAxlesNum.getText().toString();
        zsOrderDetails.vin = binding.etCarID.getText();
        // Same step as the engine number: the VIN is stored in the case the all-caps
        // transformation shows.
        zsOrderDetails.vin = binding.etCarID.getEditText().getTransformationMethod().getTransformation(zsOrderDetails.vin, binding.etCarID.getEditText()).toString();
        //行驶证副页
        zsOrderDetails.plateUrlDown = plateUrlDown;
        //行驶证主页
        zsOrderDetails.plateUrlUp = plateUrlUp;
        //base64 照片
        zsOrderDetails.picData = imgPlateFrontData;

        // When the certificate is not required, its URL is cleared; its base64 field is then left
        // as it was.
        if (nowCardUserType.containers == 0 && !"3".equals(zsOrderDetails.cardType)) {
            zsOrderDetails.transLicenseUrl = null;
        } else {
            zsOrderDetails.transLicenseUrl = transportUrl;
            zsOrderDetails.transLicenseBaseData = imgTransportData;
        }

        // The loading dialog is hidden in onNext or onError.
        showLoadingDialog();
        // The strategy check gets the fixed type id, the tractor flag, register date, current
        // strategy, total mass, length and axles; its result decides whether the order is
        // submitted.
        Api.getInstance(mContext)
                .checkCarMarketStrategy("54013", zsOrderDetails.isTractor, zsOrderDetails.registerDate,
                        zsOrderDetails.strategyId, zsOrderDetails.totalMass, zsOrderDetails.vehLength, zsOrderDetails.vehicleAxles)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(checkStrategyRes -> {
                    // The check result is handled on the main thread (after observeOn), so the
                    // dialog can be shown here.
                    if (!checkStrategyRes.checkResult) {
                        showCheckStrategyDialog(checkStrategyRes.marketStrategyList);
                        // Throwing ends the chain before submission; onError then hides the
                        // loading dialog, and the strategy dialog stays open for staff to choose.
                        throw new Exception();
                    } else {
                        //提交订单信息
                        return Api.getInstance(mContext).zsSubCar(zsOrderDetails);
                    }
                })
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onNext(Map<String, String> map) {
                        // onNext runs only when both the check and the submission succeeded.
                        hideLoadingDialog();

                        // The response map gives the review status and text; userId and orderExtId
                        // are saved to the order before the next screen is built.
                        String vioStatus = map.get("vioStatus");
                        String innerStatus = map.get("innerStatus");
                        String reason = map.get("reason");
                        String remark = map.get("remark");
                        // These values go back into the shared order; orderExtId is also passed in
                        // the bundle below.
                        zsOrderDetails.userId = map.get("userId");
                        zsOrderDetails.orderExtId = map.get("orderExtId");

                        Bundle bundle = new Bundle();
                        bundle.putString("etcOrderId", zsOrderDetails.etcOrderId);
                        bundle.putString("cardType", map.get("cardType"));
                        bundle.putString("phone", zsOrderDetails.mobileNumber);
                        bundle.putString("orderExtId", zsOrderDetails.orderExtId);
                        bundle.putString("plateNumber", zsOrderDetails.plateNumber);
                        bundle.putString("color", zsOrderDetails.color);
                        bundle.putString("colorCode", zsOrderDetails.colorCode);

                        // Both this step and the identity step are closed through the registry
                        // filled in onCreate, so Back does not return to a submitted form.
                        DestroyActivityUtil.destoryActivity(ZSTruckCheckCarActivity.class.getName());
                        DestroyActivityUtil.destoryActivity(ZSTruckCheckIdentityActivity.class.getName());

                        //审核中
                        if ("1".equals(vioStatus)) {
                            // Status "1" routes to the pending-review page with the remark. Any
                            // status other than "1", "2" or "3" routes nowhere, and since both
                            // screens are already closed, no next screen appears.
                            bundle.putString("remark", remark);
                            bundle.putString("companyId", zsOrderDetails.companyId);
                            RouterManager.next(ZSTruckCheckCarActivity.this, ZSTruckExaminePageActivity.class, bundle);
                        }
                        //审核成功
                        else if ("2".equals(vioStatus)) {
                            // Status "2" and "3" share the result page, with isSuccess telling
                            // them apart; only success passes the reason.
                            bundle.putBoolean("isSuccess", true);
                            bundle.putString("reason", reason);
                            bundle.putString("companyId", zsOrderDetails.companyId);
                            RouterManager.next(ZSTruckCheckCarActivity.this, ZSTruckExamineCompleteActivity.class, bundle);
                        }
                        //审核失败
                        else if ("3".equals(vioStatus)) {
                            bundle.putBoolean("isSuccess", false);
                            bundle.putString("companyId", zsOrderDetails.companyId);
                            RouterManager.next(ZSTruckCheckCarActivity.this, ZSTruckExamineCompleteActivity.class, bundle);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber handles the error first; the error text read below
                        // comes from it.
                        super.onError(t);
                        hideLoadingDialog();

                        // Nothing is shown when the error text is empty, as with the plain
                        // exception thrown after a failed strategy check.
                        if (!TextUtils.isEmpty(error)) {
                            showMessage(error);
                        }
                        // The next button is enabled again so staff can retry after fixing the
                        // form or the strategy.
                        binding.btnNext.setEnabled(true);
                    }
                });
    }
}
