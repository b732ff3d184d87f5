/*
 * Collects and submits the vehicle details for an application that starts from an OwnerInfo passed
 * in the intent, pre-filling the form from it when present. Photos of the driving licence front
 * and back and of the transport licence come back from OCRCameraActivity. Each is compressed and
 * uploaded, and the two licence sides are first run through OCR to fill form fields. The resulting
 * URLs and OCR values are kept in fields until submit. The use-type and card-user-type pickers
 * constrain each other and decide whether the transport photo is required, the tractor toggle and
 * an auto-computed total mass. The next button validates the form, writes it into ownerInfo,
 * checks the chosen strategy with the server and then submits, routing to a result screen by the
 * returned status.
 */
package com.evsavex.etc.staff.activity.stInfo;

import android.Manifest;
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
import com.evsavex.etc.staff.activity.st_enterprise.STCheckEnterpriseEtcActivity;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.CarUseType;
import com.evsavex.etc.staff.bean.CardUserType;
import com.evsavex.etc.staff.bean.OwnerInfo;
import com.evsavex.etc.staff.bean.StrategyInfo;
import com.evsavex.etc.staff.bean.VehicleBack;
import com.evsavex.etc.staff.bean.VehicleFace;
import com.evsavex.etc.staff.databinding.ActivityStCheckCarBinding;
import com.evsavex.etc.staff.databinding.ViewPictrueBinding;
import com.evsavex.etc.staff.dialog.ListDialog;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.utils.DestroyActivityUtil;
import com.evsavex.etc.staff.utils.OcrUtils;
import com.evsavex.etc.staff.utils.PhotoUtil;
import com.evsavex.etc.staff.utils.STCarCheckUtil;
import com.evsavex.etc.staff.utils.UploadUtils;
import com.evsavex.etc.staff.view.AllCapTransformationMethod;
import com.evsavex.etc.staff.view.ColorTransformationMethod;
import com.evsavex.etc.staff.view.LimitInputTextWatcher;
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
 * mContext, rxPermission, disposables, showMessage and the loading-dialog helpers used throughout
 * come from StaffTopBarBaseActivity.
 */
public class STCheckCarActivity extends StaffTopBarBaseActivity {
    /**
     * These request codes also act as tags. showCarCardDialog passes them unchanged to
     * startActivityForResult, and onActivityResult uses them to pick the upload pipeline for the
     * returned image path, so they must differ from each other and from the literal 100 handled
     * there.
     */
    private static final int REQUEST_CODE_DRIVING_LICENSE_FRONT = 121;
    private static final int REQUEST_CODE_DRIVING_LICENSE_BACK = 122;
    private static final int REQUEST_CODE_DRIVING_TRANSPORT = 123;
    private static final int REQUEST_CODE_SELECT_STRATEGYINFO = 124;

    ActivityStCheckCarBinding binding;
    /**
     * Raw recognition string from the latest front-side upload; it is an empty string when
     * compression or recognition failed.
     */
    private String ocrFront = null;//正面照片识别信息
    /**
     * Raw recognition string from the latest back-side upload, set the same way as ocrFront.
     */
    private String ocrBack = null;//行驶证背面照片识别信息
    OwnerInfo ownerInfo;

    /**
     * Local path of the front image. The pipeline overwrites it twice, first with the Compressor
     * output and then with the PhotoUtil output, and the last value is the file shown after
     * upload.
     */
    private String imgPlateFrontPath;

    /**
     * Local path of the back image, overwritten the same way as imgPlateFrontPath.
     */
    private String imgPlateBackPath;

    /**
     * Local path of the transport-licence image, overwritten the same way as the licence paths.
     */
    private String imgTransportPath;
    /**
     * Selected use type, or null until the user picks one or initOwnerViewData resolves one;
     * showCardUserTypeDialog refuses to open while it is null.
     */
    CarUseType nowCarUseType;
    /**
     * Selected card user type. A nonzero containers value makes the transport photo required, and
     * its id drives the tractor toggle and the mass calculation.
     */
    CardUserType nowCardUserType;
    /**
     * Uploaded URL of the licence back side; null means nothing is uploaded yet, and the next
     * button stops on that.
     */
    private String plateUrlDown;
    /**
     * Uploaded URL of the licence front side; null blocks the next button just like plateUrlDown.
     */
    private String plateUrlUp;
    /**
     * The OCR plate number, owner and register date are reset to null at the start of each front
     * recognition and copied into ownerInfo on submit.
     */
    private String ocrPlateNumber;
    private String ocrOwner;
    private String ocrRegisterDate;
    /**
     * Uploaded transport-licence URL. It is sent only when the card user type has containers or
     * ownerInfo.cardType is "3", and is cleared in ownerInfo otherwise.
     */
    private String transportUrl;
    /**
     * Digits-only vehicle length taken from the back-side OCR dimensions; it is null until a
     * successful back recognition.
     */
    private String ocrVehLength;
    /**
     * Digits-only gross mass from the back-side OCR. "0" means recognition succeeded but found no
     * gross mass, and only that value lets changeTotalMass fill the total-mass field.
     */
    private String ocrTotalMass;


    /**
     * The fixed axle counts offered by showAxlesNumDialog; the chosen string is stored as
     * ownerInfo.vehicleAxles.
     */
    private String[] strsAxlesNums = new String[]{"2", "3", "4", "5", "6"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this instance under its class name so that the submit success path can finish
        // it together with the earlier screens of the flow.
        DestroyActivityUtil.addDestoryActivityToMap(this, STCheckCarActivity.class.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the registration so the registry does not keep pointing at a destroyed activity.
        DestroyActivityUtil.removeDestoryActivityToMap(STCheckCarActivity.class.getName());
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityStCheckCarBinding) getContentViewBinding();
        setTitle("车辆信息");
        // Other handlers read fields of ownerInfo directly, such as cardType in the validation and
        // the card-type picker and the strategy fields on submit, so the screen expects this extra
        // to be present.
        ownerInfo = (OwnerInfo) getIntentParcelable("ownerInfo");

        // Two licence images share the row. For example, if the screen width is 1080 and
        // dip2px(60) is 180, half is 450, and the height is 450/16*11 = 28*11 = 308. The integer
        // division happens before the multiply, so the result is 308 and not 309.
        float half = (DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 60)) / 2;
        int padding = DensityUtil.dip2px(this, 10);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams((int) half, ((int) half) / 16 * 11);
        linearParams.setMargins(padding, 0, 0, padding);
        binding.ivDrivingPositive.setLayoutParams(linearParams);
        // A fresh LayoutParams is built so that the two image views do not share and mutate one
        // params object.
        linearParams = new LinearLayout.LayoutParams((int) half, ((int) half) / 16 * 11);
        linearParams.setMargins(padding, 0, 0, padding);
        binding.ivDrivingSide.setLayoutParams(linearParams);

    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // The pattern given to the watcher matches any character that is not a CJK ideograph, an
        // ASCII letter or digit, or one of the listed dot and dash marks; the brand and car type
        // fields use the same rule.
        binding.etBrand.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etBrand.getEditText(), "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
        binding.etCarType.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etCarType.getEditText(), "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));

        // The pattern "^[0*]" matches a single leading '0' or '*'. The same pattern is applied to
        // every mass and size field.
        binding.etTotalMass.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etTotalMass.getEditText(), "^[0*]"));
        binding.etMaintenanceMass.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etMaintenanceMass.getEditText(), "^[0*]"));
        binding.etWeightLimits.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etWeightLimits.getEditText(), "^[0*]"));
        binding.etPermittedTowTeight.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etPermittedTowTeight.getEditText(), "^[0*]"));

        binding.etHeight.addTextChangedListener(new LimitInputTextWatcher(binding.etHeight, "^[0*]"));
        binding.etWidth.addTextChangedListener(new LimitInputTextWatcher(binding.etWidth, "^[0*]"));
        binding.etLength.addTextChangedListener(new LimitInputTextWatcher(binding.etLength, "^[0*]"));


        // VIN and engine number share a pattern that matches anything other than ASCII letters and
        // digits.
        binding.etCarID.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etCarID.getEditText(), "[^A-Za-z0-9]"));
        binding.etEngineID.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etEngineID.getEditText(), "[^A-Za-z0-9]"));

        // The uppercase display comes only from the transformation method. net_subOwnerInfo runs
        // the same transformation on the text so that what is submitted matches what was shown.
        binding.etCarID.getEditText().setTransformationMethod(new AllCapTransformationMethod());
        binding.etEngineID.getEditText().setTransformationMethod(new AllCapTransformationMethod());

        binding.etLicensePlate.getEditText().setTransformationMethod(new ColorTransformationMethod());
        // The three image views open the same picker dialog, differing only in the request code
        // that later routes the result.
        binding.ivDrivingPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCarCardDialog(REQUEST_CODE_DRIVING_LICENSE_FRONT);
            }
        });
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
        // RadioGroup.check also fires this listener, so initOwnerViewData and the card-user-type
        // picker toggle the tow-weight field through it. That only works because the listener is
        // registered before initOwnerViewData runs.
        binding.rgTractor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbtnTractorTrue) {
                    // A "0" filled in earlier for a non-tractor is removed so the user enters a
                    // real tow weight when the vehicle becomes a tractor.
                    if ("0".equals(binding.etPermittedTowTeight.getText().toString())) {
                        binding.etPermittedTowTeight.getEditText().setText("");
                    }
                    binding.etPermittedTowTeight.setVisibility(View.VISIBLE);
                } else {
                    // A non-tractor gets "0" only when the field is empty, and the field is then
                    // hidden; a value the user already typed is kept but hidden.
                    if (TextUtils.isEmpty(binding.etPermittedTowTeight.getText())) {
                        binding.etPermittedTowTeight.setText("0");
                    }
                    binding.etPermittedTowTeight.setVisibility(View.GONE);
                }
            }
        });

        binding.rlUseType.setOnClickListener((View v) -> {
            showUseTypeDialog();

        });
        binding.rlCardUserType.setOnClickListener((View v) -> {
            showCardUserTypeDialog();
        });
        binding.rlAxlesNum.setOnClickListener((View v) -> {
            showAxlesNumDialog();
        });

        // Opens a date-only picker limited to 1 January 1970 through the current moment, starting
        // at today, and writes the date in the DateUtils request format.
        View.OnClickListener timeListener = (View v) -> {

            Calendar calendarStart = Calendar.getInstance();
            // Calendar months are zero-based, so 0 is January. The time of day stays at the
            // current time because only the date is set.
            calendarStart.set(1970, 0, 1);
            Calendar calendarEnd = Calendar.getInstance();
            Calendar calendarNow = Calendar.getInstance();
            TimePickerBuilder tpb = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    binding.etRegisterDate.setText(DateUtils.getReqDate(date));
                }
            });
            // The boolean array turns on only the year, month and day columns of the picker.
            tpb.setRangDate(calendarStart, calendarEnd).setDate(calendarNow).setType(new boolean[]{true, true, true, false, false, false}).build().show();
        };
        binding.etRegisterDate.setOnClickListener(timeListener);
        binding.etRegisterDate.getEditText().setOnClickListener(timeListener);
        // Does the same as timeListener but writes the licence issue date; both the wrapper view
        // and its inner EditText get the listener so a tap on either opens the picker.
        View.OnClickListener timeListener2 = (View v) -> {

            Calendar calendarStart = Calendar.getInstance();
            calendarStart.set(1970, 0, 1);
            Calendar calendarEnd = Calendar.getInstance();
            Calendar calendarNow = Calendar.getInstance();
            TimePickerBuilder tpb = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    binding.etIssueDate.setText(DateUtils.getReqDate(date));
                }
            });
            tpb.setRangDate(calendarStart, calendarEnd).setDate(calendarNow).setType(new boolean[]{true, true, true, false, false, false}).build().show();
        };
        binding.etIssueDate.getEditText().setOnClickListener(timeListener2);
        binding.etIssueDate.setOnClickListener(timeListener2);

        // The checks run in a fixed order and stop at the first failure with a prompt. The order
        // is front photo, back photo, vehicle type, use type, card user type, transport photo when
        // required, axles, VIN, engine number, brand, total mass, height, width, length, register
        // date and issue date.
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (plateUrlUp == null) {
                    showMessage("请上传行驶证主页");
                } else if (plateUrlDown == null) {
                    showMessage("请上传行驶证副页");
                } else if (TextUtils.isEmpty(binding.etCarType.getText())) {
                    showMessage("请输入车辆类型");
                } else if (nowCarUseType == null) {
                    showMessage("请选择使用性质");
                } else if (nowCardUserType == null) {
                    showMessage("请选择经营范围");
                } else if ((nowCardUserType.containers != 0 || "3".equals(ownerInfo.cardType)) && TextUtils.isEmpty(transportUrl)) {
                    showMessage("请上传道路运输证");
                } else if (TextUtils.isEmpty(binding.tvAxlesNum.getText())) {
                    showMessage("请选择车轴数量");
                } else if (TextUtils.isEmpty(binding.etCarID.getText())) {
                    showMessage("请输入车辆识别代码");
                } else if (TextUtils.isEmpty(binding.etEngineID.getText())) {
                    showMessage("请输入发动机号码");
                } else if (TextUtils.isEmpty(binding.etBrand.getText())) {
                    showMessage("请输入品牌型号");
                } else if (TextUtils.isEmpty(binding.etTotalMass.getText())) {
                    showMessage("请输入车辆总质量");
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
                    int totalMass;
                    int length;
                    // Both values must parse as whole numbers; a decimal or overflowing entry
                    // shows one combined prompt and stops the submit.
                    try {
                        totalMass = Integer.parseInt(binding.etTotalMass.getText());
                        length = Integer.parseInt(binding.etLength.getText().toString());
                    } catch (NumberFormatException e) {
                        showMessage("请输入正确的车辆总质量和车长");
                        return;
                    }
                    // The mass is compared with 4500 and the length with 6000 to flag mismatches.
                    // For example, mass 3000 and length 7000 meets the second clause and asks for
                    // confirmation, while mass 18000 and length 12000 submits directly. A mass of
                    // exactly 4500 never triggers the prompt.
                    if ((totalMass > 4500 && length < 6000) || (totalMass < 4500 && length > 6000)) {
                        DialogBaseManager.showTitleYesNoDialog(mContext, "提示",
                                "您提交的车辆长度或者车辆总质量可能与行驶证数据不一致,是否继续提交?",
                                "继续提交",
                                "取消提交",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Only the positive button submits; cancelling leaves the
                                        // form as it is.
                                        if (i == DialogInterface.BUTTON_POSITIVE) {
                                            net_subOwnerInfo();
                                        }
                                    }
                                });
                    } else {
                        net_subOwnerInfo();
                    }
                }

            }
        });

        // The owner data is loaded after every listener is attached, so the radio checks it makes
        // reach the tractor listener.
        if (ownerInfo != null) {
            initOwnerViewData();
        }
        // Shows the transport row using the same rule as validation; nowCardUserType here is
        // whatever initOwnerViewData resolved.
        if ((nowCardUserType != null && nowCardUserType.containers != 0) || "3".equals(ownerInfo.cardType)) {
            binding.rlTransport.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies a previously saved application into the form and into the URL and OCR fields. Because
     * those fields get values here, a resubmit passes the photo checks without uploading again.
     */
    public void initOwnerViewData() {
        if (ownerInfo == null)
            return;
        // The plate field shows the plate number and colour joined by a tab.
        binding.etLicensePlate.setText(ownerInfo.plateNumber + "\t" + ownerInfo.plateColor);
        binding.etBrand.setText(ownerInfo.brand == null ? "" : ownerInfo.brand);
        binding.etCarType.setText(ownerInfo.carType == null ? "" : ownerInfo.carType);
        binding.etEngineID.setText(ownerInfo.engineNo == null ? "" : ownerInfo.engineNo);

        binding.etIssueDate.setText(ownerInfo.issueDate == null ? "" : ownerInfo.issueDate);
        binding.etMaintenanceMass.setText(ownerInfo.maintenanceMass == null ? "" : ownerInfo.maintenanceMass);
        binding.etPermittedTowTeight.setText(ownerInfo.permittedTowTeight == null ? "" : ownerInfo.permittedTowTeight);
        binding.etRegisterDate.setText(ownerInfo.registerDate == null ? "" : ownerInfo.registerDate);
        binding.etTotalMass.setText(ownerInfo.totalMass == null ? "" : ownerInfo.totalMass);

        binding.etHeight.setText(ownerInfo.vehHeight == null ? "" : ownerInfo.vehHeight);
        binding.etLength.setText(ownerInfo.vehLength == null ? "" : ownerInfo.vehLength);
        binding.etWidth.setText(ownerInfo.vehWidth == null ? "" : ownerInfo.vehWidth);
        binding.tvAxlesNum.setText(ownerInfo.vehicleAxles == null ? "" : ownerInfo.vehicleAxles);
        binding.etCarID.setText(ownerInfo.vin == null ? "" : ownerInfo.vin);
        binding.etWeightLimits.setText(ownerInfo.weightLimits == null ? "" : ownerInfo.weightLimits);
        binding.etAddress.setText(ownerInfo.address == null ? "" : ownerInfo.address);
        // URLs and OCR values are carried over as they are, including nulls, so net_subOwnerInfo
        // writes back whatever was loaded unless a new upload replaces it.
        this.plateUrlDown = ownerInfo.plateUrlDown;
        this.plateUrlUp = ownerInfo.plateUrlUp;
        this.ocrPlateNumber = ownerInfo.ocrPlateNumber;
        this.ocrOwner = ownerInfo.owner;
        this.ocrVehLength = ownerInfo.ocrVehLength;
        this.ocrTotalMass = ownerInfo.ocrTotalMass;
        this.ocrRegisterDate = ownerInfo.ocrRegisterDate;
        this.transportUrl = ownerInfo.transLicenseUrl;
        // The saved images are loaded from their URLs, with the bundled drawables as placeholder
        // and error images.
        GlideApp.with(mContext).load(plateUrlUp)
                .placeholder(R.mipmap.image_driving_subpage)
                .error(R.mipmap.image_driving_subpage)
                .into(binding.ivDrivingPositive);
        GlideApp.with(mContext).load(plateUrlDown)
                .placeholder(R.mipmap.image_driving)
                .error(R.mipmap.image_driving)
                .into(binding.ivDrivingSide);
        GlideApp.with(mContext).load(transportUrl)
                .placeholder(R.mipmap.image_transport)
                .error(R.mipmap.image_transport)
                .into(binding.ivTransport);
        // The stored use type is resolved back to a CarUseType; if it cannot be resolved, the card
        // user type is left unresolved too.
        this.nowCarUseType = STCarCheckUtil.getCarUseType(ownerInfo.useType);
        binding.tvUseType.setText(this.nowCarUseType != null ? this.nowCarUseType.name : "");

        // A card user type is only resolved when a use type was, which keeps the same rule the
        // picker enforces.
        this.nowCardUserType = this.nowCarUseType == null ? null : STCarCheckUtil.getCardUserType(ownerInfo.cardUserType);
        binding.tvCardUserType.setText((this.nowCarUseType == null || this.nowCardUserType == null) ? "" : this.nowCardUserType.name);
        // Checking a radio button fires the tractor listener, which shows or hides the tow-weight
        // field to match the type.
        if (nowCardUserType != null) {
            if (STCarCheckUtil.isTractor(nowCardUserType.id)) {
                binding.rgTractor.check(R.id.rbtnTractorTrue);
            } else {
                binding.rgTractor.check(R.id.rbtnTractorFalse);
            }
        }

    }

    /**
     * Fills the total mass only when the back-side OCR ran and found no gross mass (ocrTotalMass
     * is "0"). The total comes from STCarCheckUtil using the card user type id and the curb mass,
     * weight limit and tow weight fields, and a hint explains how it was derived.
     */
    public void changeTotalMass() {
        if (nowCardUserType != null && "0".equals(this.ocrTotalMass)) {
            String maintenanceMass = binding.etMaintenanceMass.getText();
            String weightLimit = binding.etWeightLimits.getText();
            String permittedTowWeight = binding.etPermittedTowTeight.getText();
            binding.etTotalMass.getEditText().setText(STCarCheckUtil.calculationMass(nowCardUserType.id, maintenanceMass, weightLimit, permittedTowWeight));
            binding.etTotalMass.setMessage(STCarCheckUtil.calculationMassText(nowCardUserType.id));
        } else if ("0".equals(this.ocrTotalMass)) {
            binding.etTotalMass.getEditText().setText("");
            binding.etTotalMass.setMessage("");
        }
    }

    /**
     * The index the user picks maps straight into strsAxlesNums, so the list shown and the stored
     * value stay the same.
     */
    public void showAxlesNumDialog() {
        new ListDialog(this, new ListDialog.StringAdapter() {
            @Override
            public int getCount() {
                return strsAxlesNums.length;
            }

            @Override
            public CharSequence getItemString(int i) {
                return strsAxlesNums[i];
            }

            @Override
            public void onClick(int i) {
                binding.tvAxlesNum.setText(strsAxlesNums[i]);
            }
        }).show();
    }

    public void showUseTypeDialog() {


        ListDialog dialog = new ListDialog(this, new ListDialog.StringAdapter() {
            @Override
            public int getCount() {
                return STCarCheckUtil.getListCarUseType().size();
            }

            @Override
            public CharSequence getItemString(int i) {
                return STCarCheckUtil.getListCarUseType().get(i).name;
            }

            @Override
            public void onClick(int i) {
                // Changing the use type keeps the card user type only if STCarCheckUtil.isRational
                // still accepts that pair; otherwise the card user type is cleared and must be
                // picked again.
                nowCarUseType = STCarCheckUtil.getListCarUseType().get(i);
                binding.tvUseType.setText(nowCarUseType.name);
                if (nowCardUserType != null) {
                    if (!STCarCheckUtil.isRational(nowCardUserType.id, nowCarUseType.name)) {
                        nowCardUserType = null;
                        binding.tvCardUserType.setText("");
                    }
                }

            }
        });
        dialog.show();
    }

    /**
     * Card user types depend on the use type name, so the picker refuses to open until a use type
     * is set.
     */
    public void showCardUserTypeDialog() {
        if (nowCarUseType == null) {
            showMessage("请先选择使用性质");
        } else {
            ListDialog dialog = new ListDialog(this, new ListDialog.StringAdapter() {
                @Override
                public int getCount() {
                    // The list is fetched again on every adapter call, so STCarCheckUtil must
                    // return the same order each time for the clicked index to match the row
                    // shown.
                    return STCarCheckUtil.getCardUserTypeList(nowCarUseType.name).size();
                }

                @Override
                public CharSequence getItemString(int i) {
                    return STCarCheckUtil.getCardUserTypeList(nowCarUseType.name).get(i).name;
                }

                @Override
                public void onClick(int i) {
                    nowCardUserType = STCarCheckUtil.getCardUserTypeList(nowCarUseType.name).get(i);
                    binding.tvCardUserType.setText(nowCardUserType.name);
                    // Choosing a card user type applies the transport rule from validation: the
                    // row is shown for container types or cardType "3" and hidden otherwise.
                    if (nowCardUserType.containers != 0 || "3".equals(ownerInfo.cardType)) {
                        binding.rlTransport.setVisibility(View.VISIBLE);
                    } else {
                        binding.rlTransport.setVisibility(View.GONE);
                    }
                    // The total mass is recomputed because the formula depends on the new type id.
                    changeTotalMass();
                    // Checking the radio runs the tractor listener, which shows or hides the
                    // tow-weight field.
                    if (STCarCheckUtil.isTractor(nowCardUserType.id)) {
                        binding.rgTractor.check(R.id.rbtnTractorTrue);
                    } else {
                        binding.rgTractor.check(R.id.rbtnTractorFalse);
                    }
                }
            });
            dialog.show();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful result for request code 100 is passed on to the caller, and this screen
        // finishes.
        if (resultCode == RESULT_OK && requestCode == 100) {
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == REQUEST_CODE_SELECT_STRATEGYINFO && resultCode == RESULT_OK) {
            // A strategy picked in SelectStrategyActivity is written into ownerInfo. Nothing is
            // resubmitted, so the user has to press next again to check and send the new strategy.
            StrategyInfo info = (StrategyInfo) data.getSerializableExtra("strategyInfo");
            ownerInfo.strategyId = info.strategyId;
            ownerInfo.strategyName = info.strategyName;
            showMessage("已切换到" + info.strategyName);
        } else if (requestCode == REQUEST_CODE_DRIVING_LICENSE_FRONT && resultCode == RESULT_OK) {
            // OCRCameraActivity returns the image path in the same "outputFilePath" extra that
            // showCarCardDialog sent, and that path goes to the matching upload pipeline.
            String outputFilePath = data.getStringExtra("outputFilePath");
            uploadLicenseFront(outputFilePath);
        } else if (requestCode == REQUEST_CODE_DRIVING_LICENSE_BACK && resultCode == RESULT_OK) {
            String outputFilePath = data.getStringExtra("outputFilePath");
            uploadLicenseBack(outputFilePath);
        } else if (requestCode == REQUEST_CODE_DRIVING_TRANSPORT && resultCode == RESULT_OK) {
            String outputFilePath = data.getStringExtra("outputFilePath");
            uploadTransport(outputFilePath);
        }
    }

    /**
     * Shows a bottom sheet with cancel, camera and album buttons. Each button accepts at most one
     * click per second, so a double tap does not launch two cameras.
     */
    private void showCarCardDialog(int requestCode) {
        BottomDialog dialog = new BottomDialog(mContext, R.layout.view_pictrue);
        ViewPictrueBinding mViewBinding = (ViewPictrueBinding) dialog.getViewBinding();
        RxView.clicks(mViewBinding.tvViewPictureCancle)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> dialog.dismiss());
        RxView.clicks(mViewBinding.tvViewPictureCamera)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Camera and storage permissions are requested on every tap. When they are
                    // denied, the sheet stays open and shows a prompt.
                    rxPermission
                            .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    Intent intent = new Intent(mContext, OCRCameraActivity.class);
                                    // A new output file is reserved for each launch, and its
                                    // absolute path travels to the camera activity and back in the
                                    // result.
                                    File outputFile = FileUtils.getSaveOcrFile(mContext);
                                    String outputFilePath = outputFile.getAbsolutePath();
                                    intent.putExtra("outputFilePath", outputFilePath);
                                    intent.putExtra("contentType", "general");
                                    intent.putExtra("sourceType", "take");
                                    // Only the three known request codes launch anything. For any
                                    // other value no activity starts, but the sheet is still
                                    // dismissed.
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
        // Does the same as the camera branch but sets sourceType to "album", so the same activity
        // picks an existing image.
        RxView.clicks(mViewBinding.tvViewPictureAlbum)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    rxPermission
                            .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    Intent intent = new Intent(mContext, OCRCameraActivity.class);
                                    File outputFile = FileUtils.getSaveOcrFile(mContext);
                                    String outputFilePath = outputFile.getAbsolutePath();
                                    intent.putExtra("outputFilePath", outputFilePath);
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

    /**
     * An empty path, which includes a cancelled pick that returns no path, does nothing.
     */
    private void uploadLicenseFront(String paths) {
        if (StringUtils.isEmpty(paths)) {
            return;
        }
        // When StringUtils.checkTest accepts the intent's plateNumber extra, the image is only
        // displayed. No compression, recognition or upload happens and plateUrlUp keeps its old
        // value.
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            GlideApp.with(mContext).load(paths).into(binding.ivDrivingPositive);
            return;
        }
        showLoadingDialog();
        disposables.add(new Compressor(this)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(paths))
                .doOnNext(file -> {
                    // The pipeline compresses the image to JPEG, runs front-side recognition, and
                    // turns any error up to that point into a single empty string so the upload
                    // still happens. It then fills the form on the main thread, compresses again
                    // and uploads on io, and sets the URL on the main thread. The single
                    // subscribeOn starts compression on io.
                    imgPlateFrontPath = file.getAbsolutePath();
                })
                .flatMap(
                        f -> OcrUtils.vehicleRecognition(BitmapFactory.decodeFile(imgPlateFrontPath), "face")
                )
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(str -> {
                    //识别数据显示(正面)
                    binding.etBrand.clear();
                    // Every field that front recognition can fill is cleared first, so values from
                    // an earlier photo never mix with the new one.
                    binding.etEngineID.clear();
                    binding.etCarType.clear();
                    binding.etCarID.clear();
                    binding.etAddress.clear();
                    binding.etIssueDate.clear();
                    binding.etRegisterDate.clear();
                    this.ocrRegisterDate = null;
                    this.ocrOwner = null;
                    this.ocrPlateNumber = null;
                    // Gson returns null for the empty string produced on failure, which skips
                    // filling. Text that is not valid JSON throws instead and ends the chain in
                    // the error handler without an upload.
                    this.ocrFront = str;
                    VehicleFace vehicleFace = new Gson().fromJson(str, VehicleFace.class);
                    if (vehicleFace != null && vehicleFace.success) {
                        binding.etBrand.setText(vehicleFace.model == null ? "" : vehicleFace.model);//品牌型号
                        binding.etEngineID.setText(vehicleFace.engine_num == null ? "" : vehicleFace.engine_num);//发动机编号
                        binding.etCarType.setText(vehicleFace.vehicle_type == null ? "" : vehicleFace.vehicle_type); //车辆类型
                        // A recognised VIN is kept only when it is exactly 17 characters; any
                        // other length leaves the field blank for manual entry.
                        binding.etCarID.setText(vehicleFace.vin == null || vehicleFace.vin.length() != 17 ? "" : vehicleFace.vin);//识别vin 判断识别准确性
                        binding.etAddress.setText(vehicleFace.addr == null ? "" : vehicleFace.addr);//地址
                        // Dates arrive as yyyyMMdd and are shown as yyyy-MM-dd, and future dates
                        // are ignored. Both dates share one try block, so if the issue date fails
                        // to parse, the register date is also left blank.
                        try {
                            Date issueDate = DateUtils.parseDate(vehicleFace.issue_date, "yyyyMMdd");
                            if (issueDate.getTime() < DateUtils.nowTimeMillis()) {
                                binding.etIssueDate.setText(DateUtils.formatDate(issueDate,
                                        "yyyy-MM-dd"));
                            }
                            Date registerDate = DateUtils.parseDate(vehicleFace.register_date, "yyyyMMdd");
                            if (registerDate.getTime() < DateUtils.nowTimeMillis()) {
                                this.ocrRegisterDate = DateUtils.formatDate(registerDate, "yyyy-MM-dd");
                                binding.etRegisterDate.setText(this.ocrRegisterDate);
                            }
                        } catch (Exception e) {
                        }
                        // Owner and plate number are kept only for submission and are not shown in
                        // the form.
                        this.ocrOwner = vehicleFace.owner;
                        this.ocrPlateNumber = vehicleFace.plate_num;
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(s -> {
                    // The Compressor output is compressed again with PhotoUtil, and that second
                    // file is what gets uploaded and displayed.
                    this.imgPlateFrontPath = PhotoUtil.compress(new File(imgPlateFrontPath), this).getPath();
                    return UploadUtils.uploadFile(mContext, imgPlateFrontPath, "zylh-vehicle");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    //上传图片(正面照)
                    this.plateUrlUp = "https://vehicle-images.example/" + s;
                    // The stored URL is the fixed image base plus the key returned by the upload;
                    // the local file is shown so no download is needed.
                    GlideApp.with(mContext).load(imgPlateFrontPath)
                            .placeholder(R.mipmap.image_driving_subpage)
                            .error(R.mipmap.image_driving_subpage)
                            .into(binding.ivDrivingPositive);
                    hideLoadingDialog();
                }, throwable -> {
                    // Any failure after recognition, including parsing, recompression or upload,
                    // shows one retry prompt and leaves plateUrlUp unchanged.
                    showMessage("图片有误，请重新上传");
                    hideLoadingDialog();
                }));
    }

    /**
     * Works like uploadLicenseFront, with the same empty-path and checkTest shortcuts, but
     * recognises the back side and fills the mass and size fields.
     */
    private void uploadLicenseBack(String paths) {
        if (StringUtils.isEmpty(paths)) {
            return;
        }
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            GlideApp.with(mContext).load(paths).into(binding.ivDrivingSide);
            return;
        }
        showLoadingDialog();
        disposables.add(new Compressor(this)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(paths))
                .doOnNext(file -> {
                    imgPlateBackPath = file.getAbsolutePath();
                })
                .flatMap(f -> OcrUtils.vehicleRecognition(BitmapFactory.decodeFile(imgPlateBackPath), "back"))
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(str -> {
                    this.ocrBack = str;
                    VehicleBack vehicleBack = new Gson().fromJson(str, VehicleBack.class);
                    // All back-derived fields and OCR values are reset before parsing, so a failed
                    // recognition leaves them blank and ocrTotalMass null, and changeTotalMass
                    // then does nothing.
                    binding.etTotalMass.clear();
                    binding.etMaintenanceMass.clear();
                    binding.etWeightLimits.clear();
                    binding.etPermittedTowTeight.clear();
                    binding.etLength.setText("");
                    binding.etWidth.setText("");
                    binding.etHeight.setText("");
                    this.ocrTotalMass = null;
                    this.ocrVehLength = null;

                    if (vehicleBack == null || !vehicleBack.success) {
                        return;
                    }
                    try {
                        // For example, "1850kg" becomes "1850". A missing gross mass becomes "0",
                        // which leaves the field blank and lets changeTotalMass compute the total.
                        // The second pass removes any remaining non-digit characters.
                        this.ocrTotalMass = TextUtils.isEmpty(vehicleBack.gross_mass) ? "0" : vehicleBack.gross_mass.replace("kg", "");
                        this.ocrTotalMass = this.ocrTotalMass.replaceAll("[^0-9]", "");
                        binding.etTotalMass.setText("0".equals(this.ocrTotalMass) ? "" : this.ocrTotalMass);
                        binding.etMaintenanceMass.setText(vehicleBack.unladen_mass == null ? "" : vehicleBack.unladen_mass.replace("kg", ""));
                        binding.etWeightLimits.setText(vehicleBack.approved_load == null ? "" : vehicleBack.approved_load.replace("kg", ""));
                        binding.etPermittedTowTeight.setText(vehicleBack.traction_mass == null ? "" : vehicleBack.traction_mass.replace("kg", ""));
                        if (vehicleBack.overall_dimension != null) {
                            // For example, "4800X1800X1500mm" becomes length 4800, width 1800 and
                            // height 1500. Only ocrVehLength is reduced to digits; the length
                            // field gets the raw piece.
                            String[] dimensions = vehicleBack.overall_dimension.replace("mm", "").split("X");
                            if (dimensions.length > 0) {
                                this.ocrVehLength = dimensions[0];
                                this.ocrVehLength = this.ocrVehLength.replaceAll("[^0-9]", "");
                                binding.etLength.setText(dimensions[0]);
                            } else {
                                this.ocrVehLength = "0";
                            }
                            if (dimensions.length > 1) {
                                binding.etWidth.setText(dimensions[1]);
                            }
                            if (dimensions.length > 2) {
                                binding.etHeight.setText(dimensions[2]);
                            }
                        }
                        // Runs after the curb mass, load and tow fields are filled, because the
                        // computed total depends on them.
                        changeTotalMass();//设置车辆总质量
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(s -> {
                    // Recompresses and uploads the back image to the same target as the front.
                    this.imgPlateBackPath = PhotoUtil.compress(new File(imgPlateBackPath), this).getPath();
                    return UploadUtils.uploadFile(mContext, imgPlateBackPath, "zylh-vehicle");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // The back URL is built from the same base as the front, using the key
                    // returned by the upload.
                    this.plateUrlDown = "https://vehicle-images.example/" + s;
                    GlideApp.with(mContext).load(imgPlateBackPath)
                            .placeholder(R.mipmap.plate_down)
                            .error(R.mipmap.plate_down).into(binding.ivDrivingSide);
                    hideLoadingDialog();
                }, throwable -> {
                    showMessage("图片有误，请重新上传");
                    hideLoadingDialog();
                }));
    }

    /**
     * Compresses and uploads the transport licence with no recognition and no checkTest shortcut.
     * The image is compressed twice like the licence images and then uploaded to a separate
     * target.
     */
    public void uploadTransport(String paths) {
        if (StringUtils.isEmpty(paths)) {
            return;
        }
        showLoadingDialog();
        disposables.add(new Compressor(this)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(paths))
                .doOnNext(file -> {
                    imgTransportPath = file.getAbsolutePath();
                })
                .flatMap(f -> {
                    this.imgTransportPath = PhotoUtil.compress(new File(imgTransportPath), this).getPath();
                    return UploadUtils.uploadFile(mContext, imgTransportPath, "car-etc");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // The transport URL uses its own base plus the returned key; on failure
                    // transportUrl keeps its previous value.
                    this.transportUrl = "https://transport-images.example/" + s;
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


    /**
     * Explains that the current strategy cannot be used for this vehicle, and what happens next
     * depends on how many alternatives the server offered.
     */
    public void showCheckStrategyDialog(List<StrategyInfo> list) {

        CommonTipsDialog dialog;
        // With no alternatives there is only a confirm button, and the application stays as it is.
        if (list == null || list.size() == 0) {
            dialog = new CommonTipsDialog(this, "提示", "当前车辆无法办理" + ownerInfo.strategyName + ",且无其他套餐可以使用",
                    null, "确定", null);
        } else if (list.size() == 1) {
            // With exactly one alternative, the right button writes it into ownerInfo directly.
            // The user must press next again to resubmit.
            dialog = new CommonTipsDialog(this, "提示", "当前车辆无法办理" + ownerInfo.strategyName + ",是否切换为" + list.get(0).strategyName,
                    null, "取消", "切换");
            dialog.setOnCommonTipsClickListener(new CommonTipsDialog.OnCommonTipsClickListener() {
                @Override
                public void onRightClick() {
                    ownerInfo.strategyName = list.get(0).strategyName;
                    ownerInfo.strategyId = list.get(0).strategyId;
                }

                @Override
                public void onLeftClick() {


                }
            });
        } else {
            // With several alternatives, the right button opens SelectStrategyActivity, and the
            // choice returns through onActivityResult under REQUEST_CODE_SELECT_STRATEGYINFO.
            dialog = new CommonTipsDialog(this, "提示", "当前车辆无法办理" + ownerInfo.strategyName + ",请选择其他套餐类型",
                    null, "取消", "去选择");
            dialog.setOnCommonTipsClickListener(new CommonTipsDialog.OnCommonTipsClickListener() {
                @Override
                public void onRightClick() {

                    Intent it = new Intent(STCheckCarActivity.this, SelectStrategyActivity.class);
                    // The type id depends only on whether the application carries a companyId, the
                    // same rule net_subOwnerInfo uses.
                    if (ownerInfo.companyId == null) {
                        it.putExtra("etcTypeId", "32012");
                    } else {
                        it.putExtra("etcTypeId", "320122");
                    }
                    // The cast requires the list object to be Serializable at runtime, or starting
                    // the picker throws ClassCastException.
                    it.putExtra("listStrategyInfo", (Serializable) list);
                    it.putExtra("nextPage", SelectStrategyActivity.NEXT_PAGE_NULL);
                    startActivityForResult(it, REQUEST_CODE_SELECT_STRATEGYINFO);
                }

                @Override
                public void onLeftClick() {

                }
            });

        }
        dialog.show();
    }

    /**
     * Copies the validated form into ownerInfo and then chains two calls: a strategy check and, if
     * it passes, the company or personal submission. It relies on nowCarUseType and
     * nowCardUserType being non-null, which the next button's validation ensures.
     */
    public void net_subOwnerInfo() {
        ownerInfo.brand = binding.etBrand.getText();
        ownerInfo.carType = binding.etCarType.getText();
        ownerInfo.cardUserType = nowCardUserType.id;
        ownerInfo.engineNo = binding.etEngineID.getText();
        // The stored engine number is the uppercased text produced by the field's transformation
        // method, not the raw typed text; the VIN gets the same treatment.
        ownerInfo.engineNo = binding.etEngineID.getEditText().getTransformationMethod().getTransformation(ownerInfo.engineNo, binding.etEngineID.getEditText()).toString();
        ownerInfo.isContainer = nowCardUserType.containers + "";
        ownerInfo.isTractor = binding.rgTractor.getCheckedRadioButtonId() == R.id.rbtnTractorTrue ? "1" : "0";
        ownerInfo.issueDate = binding.etIssueDate.getText();
        // Empty curb mass, weight limit and tow weight are sent as "0"; hidden fields are included
        // as well.
        ownerInfo.maintenanceMass = TextUtils.isEmpty(binding.etMaintenanceMass.getText()) ? "0" : binding.etMaintenanceMass.getText();
        ownerInfo.weightLimits = TextUtils.isEmpty(binding.etWeightLimits.getText()) ? "0" : binding.etWeightLimits.getText();
        ownerInfo.permittedTowTeight = !TextUtils.isEmpty(binding.etPermittedTowTeight.getText()) ? binding.etPermittedTowTeight.getText() : "0";
        ownerInfo.ocrPlateNumber = ocrPlateNumber;
        ownerInfo.owner = ocrOwner;
        ownerInfo.registerDate = binding.etRegisterDate.getText();
        ownerInfo.ocrRegisterDate = this.ocrRegisterDate;
        ownerInfo.totalMass = binding.etTotalMass.getText();
        ownerInfo.ocrTotalMass = this.ocrTotalMass;
        ownerInfo.ocrVehLength = this.ocrVehLength;
        // The use type code sent combines the use-type id with the card type's containers value
        // through STCarCheckUtil.getUserType.
        ownerInfo.useType = STCarCheckUtil.getUserType(nowCarUseType.id, nowCardUserType.containers);
        ownerInfo.vehHeight = binding.etHeight.getText().toString();
        ownerInfo.vehLength = binding.etLength.getText().toString();
        ownerInfo.vehWidth = binding.etWidth.getText().toString();
        ownerInfo.vehicleAxles = binding.tvAxlesNum.getText().toString();
        ownerInfo.vin = binding.etCarID.getText();
        ownerInfo.vin = binding.etCarID.getEditText().getTransformationMethod().getTransformation(ownerInfo.vin, binding.etCarID.getEditText()).toString();

        ownerInfo.plateUrlDown = plateUrlDown;
        ownerInfo.plateUrlUp = plateUrlUp;
        // The transport URL is included only under the rule used for validation, and is cleared
        // otherwise so a stale URL is not sent.
        if (nowCardUserType.containers != 0 || "3".equals(this.ownerInfo.cardType)) {
            ownerInfo.transLicenseUrl = this.transportUrl;
        } else {
            ownerInfo.transLicenseUrl = null;
        }
        showLoadingDialog();
        String etcTypeId;
        if (ownerInfo.companyId == null) {
            etcTypeId = "32012";
        } else {
            etcTypeId = "320122";
        }
        // The strategy check sends only the fields it needs; the source is observed on the main
        // thread before concatMap, so the dialog below is built on the UI thread.
        Api.getInstance(mContext).checkCarMarketStrategy(etcTypeId,
                ownerInfo.isTractor,
                ownerInfo.registerDate,
                ownerInfo.strategyId,
                ownerInfo.totalMass,
                ownerInfo.vehLength,
                ownerInfo.vehicleAxles
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(res -> {
                    // A failed check shows the strategy dialog and then throws. This skips the
                    // submission and goes to onError, where the loading dialog is hidden.
                    if (!res.checkResult) {
                        showCheckStrategyDialog(res.marketStrategyList);
                        throw new Exception();
                    } else {
                        // A companyId selects the company submission endpoint; otherwise the
                        // personal endpoint is used.
                        if (ownerInfo.companyId != null) {
                            return Api.getInstance(mContext).subCompanyCarInfo(ownerInfo);
                        } else {
                            return Api.getInstance(mContext).subCarInfo(ownerInfo);
                        }
                    }
                })
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {

                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }

                    @Override
                    public void onNext(Map<String, String> map) {
                        hideLoadingDialog();
                        // The submission returns a flat string map; thirdUserId and thirdOrderId
                        // are written back into ownerInfo before the bundle is built from it.
                        String vioStatus = map.get("vioStatus");
                        String innerStatus = map.get("innerStatus");
                        String reason = map.get("reason");
                        String remark = map.get("remark");
                        ownerInfo.userId = map.get("thirdUserId");
                        ownerInfo.thirdOrderId = map.get("thirdOrderId");

                        Bundle bundle = new Bundle();

                        bundle.putString("thirdOrderId", ownerInfo.thirdOrderId);
                        bundle.putString("userOrderId", ownerInfo.userOrderId);
                        bundle.putString("etcOrderId", ownerInfo.etcOrderId);
                        bundle.putString("userId", ownerInfo.userId);
                        bundle.putString("driverId", ownerInfo.driverId);
                        bundle.putString("cardType", map.get("cardType"));
                        // Finishes this screen and the identity and enterprise screens through the
                        // registry, so back navigation from the result does not return to the
                        // form.
                        DestroyActivityUtil.destoryActivity(STCheckCarActivity.class.getName());
                        DestroyActivityUtil.destoryActivity(STCheckIdentityActivity.class.getName());
                        DestroyActivityUtil.destoryActivity(STCheckEnterpriseEtcActivity.class.getName());

                        // vioStatus "1" means pending review and goes to the review page with the
                        // plate details. "2" means approved, with payment flagged when innerStatus
                        // is "9". "3" means rejected. Any other value routes nowhere, although the
                        // screens above are already finished.
                        if ("1".equals(vioStatus)) {//待审核
                            bundle.putString("remark", remark);
                            bundle.putString("plateNumber", ownerInfo.plateNumber);
                            bundle.putString("color", ownerInfo.plateColor);
                            bundle.putString("companyId", ownerInfo.companyId);
                            RouterManager.next(STCheckCarActivity.this, ExaminePageActivity.class, bundle);
                        } else if ("2".equals(vioStatus)) {//通过
                            bundle.putBoolean("isSuccess", true);
                            bundle.putBoolean("isPay", "9".equals(innerStatus));
                            bundle.putString("reason", reason);
                            bundle.putString("companyId", ownerInfo.companyId);
                            RouterManager.next(STCheckCarActivity.this, ExamineCompleteActivity.class, bundle);
                        } else if ("3".equals(vioStatus)) {//不通过
                            bundle.putBoolean("isSuccess", false);
                            bundle.putString("companyId", ownerInfo.companyId);
                            RouterManager.next(STCheckCarActivity.this, ExamineCompleteActivity.class, bundle);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        // Shows the error text the base subscriber holds when it is not empty. The
                        // strategy-check throw may have already shown a dialog.
                        if (!TextUtils.isEmpty(this.error)) {
                            showMessage(this.error);
                        }
                        // Re-enables the next button so the user can retry after a failure.
                        binding.btnNext.setEnabled(true);

                    }
                });


    }

    @Override
    public int getContentView() {
        // Layout bound to ActivityStCheckCarBinding in initContentView.
        return R.layout.activity_st_check_car;
    }
}
