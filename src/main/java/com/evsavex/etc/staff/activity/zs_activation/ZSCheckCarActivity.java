/*
 * Collects a vehicle's driving-licence data for an order and submits it. The user photographs or
 * picks the licence front and back. Each image is compressed, read by OCR to prefill form fields,
 * then uploaded twice. initContentData wires the input filters, date pickers, image dialog and
 * submit button, and prefills the form from the order passed in the intent. Images come back
 * through onActivityResult to uploadLicenseFront or uploadLicenseBack, which set the plate URLs
 * and Base64 data that the submit checks and net_SubCar read. net_SubCar copies the form into the
 * order, posts it, closes this screen and the identity screen through DestroyActivityUtil, and
 * routes by the returned status.
 */
package com.evsavex.etc.staff.activity.zs_activation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.base.library.dialog.BottomDialog;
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
import com.evsavex.etc.staff.activity.zs_truck_activation.ZSTruckCheckIdentityActivity;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.CarUseType;
import com.evsavex.etc.staff.bean.VehicleBack;
import com.evsavex.etc.staff.bean.VehicleFace;
import com.evsavex.etc.staff.bean.ZSOrderDetails;
import com.evsavex.etc.staff.databinding.ActivityZsCheckCarBinding;
import com.evsavex.etc.staff.databinding.ViewPictrueBinding;
import com.evsavex.etc.staff.dialog.ListDialog;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.utils.DestroyActivityUtil;
import com.evsavex.etc.staff.utils.OcrUtils;
import com.evsavex.etc.staff.utils.PhotoUtil;
import com.evsavex.etc.staff.utils.UploadUtils;
import com.evsavex.etc.staff.utils.ZSCarCheckUtil;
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
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Screen for checking vehicle data. Its form state lives partly in the bound views and partly in
 * the fields below, and net_SubCar merges both into the order before posting it.
 */
public class ZSCheckCarActivity extends StaffTopBarBaseActivity {
    private static final int REQUEST_CODE_DRIVING_LICENSE_FRONT = 121;// 识别行驶证
    private static final int REQUEST_CODE_DRIVING_LICENSE_BACK = 122;// 识别行驶证

    private static final int REQUEST_CODE_SELECT_STRATEGYINFO = 124;//选择策略

    /**
     * View binding taken from the base class in initContentView; every handler in this class
     * reaches the form through it.
     */
    ActivityZsCheckCarBinding binding;
    /**
     * Order read from the intent extra "orderDetails". It is filled in place by net_SubCar and by
     * the strategy result, and is then sent as the request body.
     */
    ZSOrderDetails zsOrderDetails;
    /**
     * Chosen use type. It is null until picked in the dialog or mapped from the order, and the
     * submit checks reject a null value before net_SubCar reads its id.
     */
    CarUseType nowCarUseType;

    /**
     * Set from the order or from a successful front upload. It stays null until one of these
     * happens, and a null value blocks the next step.
     */
    private String plateUrlUp;// 行驶证正面
    private String plateUrlDown;// 行驶证反面
    private String imgPlateFrontPath;// 行驶证正面文件位置
    private String imgPlateBackPath;// 行驶证反面文件位置
    private String imgPlateFrontData;// 行驶证正面Base64
    private String imgPlateBackData;// 行驶证反面Base64

    /*ocr*/
    private String ocrFront;//行驶证正面识别结果
    private String ocrBack;//行驶证反面识别结果
    /**
     * The raw OCR values below are kept apart from the editable fields, so the request carries
     * what was recognised next to what the user finally typed.
     */
    private String ocrPlateNumber;
    private String ocrOwner;
    private String ocrVehLength;
    private String ocrTotalMass;
    private String ocrRegisterDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registers this instance under its class name so net_SubCar can close it after a
        // successful submit.
        super.onCreate(savedInstanceState);
        DestroyActivityUtil.addDestoryActivityToMap(this, ZSCheckCarActivity.class.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the registration so the map does not keep a finished activity.
        DestroyActivityUtil.removeDestoryActivityToMap(ZSCheckCarActivity.class.getName());
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // Cast to the generated binding for the layout returned by getContentView.
        binding = (ActivityZsCheckCarBinding) getContentViewBinding();

        setTitle("车辆信息");
        // May be null when the extra is absent. In that case the form is not prefilled, and
        // net_SubCar would dereference it.
        zsOrderDetails = (ZSOrderDetails) getIntentParcelable("orderDetails");
        /*重置组件大小*/
        float widthImgCard = (DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 10 * 6)) / 2;
        // The 10dp margin used around each licence card.
        int imgCardWith = DensityUtil.dip2px(this, 10);
        // Sizes the two cards to sit side by side: the screen width minus 60dp, halved. For
        // example, a 1080px screen at 3x density gives (1080 - 180) / 2 = 450px.
        int imgCard_W = (int) widthImgCard;
        // Integer division runs before the multiply, so the height is rounded down to a multiple
        // of 11. For example, 450 / 16 = 28, and 28 * 11 = 308px.
        int imgCard_H = imgCard_W / 16 * 11;
        // Each view gets its own params object, even though both hold the same values.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imgCard_W, imgCard_H);
        params.setMargins(imgCardWith, 0, 0, imgCardWith);
        binding.ivDrivingPositive.setLayoutParams(params);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(imgCard_W, imgCard_H);
        params1.setMargins(imgCardWith, 0, 0, imgCardWith);
        binding.ivDrivingSide.setLayoutParams(params1);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        //非法字符屏蔽
        binding.etBrand.getEditText().addTextChangedListener(new LimitInputTextWatcher
                (binding.etBrand.getEditText(), "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
        // Like the brand field, this pattern matches any character outside CJK ideographs, Latin
        // letters, digits, the middle dots and the dashes. The watcher acts on those matches.
        binding.etCarType.getEditText().addTextChangedListener(new LimitInputTextWatcher
                (binding.etCarType.getEditText(), "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
        // The owner pattern leaves only CJK ideographs and the two middle-dot characters
        // unmatched.
        binding.etOwner.getEditText().addTextChangedListener(new LimitInputTextWatcher
                (binding.etOwner.getEditText(), "[^\\u4E00-\\u9FA5^·•]"));

        // This pattern matches a leading '0' or '*', so the numeric fields are checked for a
        // leading zero.
        binding.etTotalMass.getEditText().addTextChangedListener(new LimitInputTextWatcher
                (binding.etTotalMass.getEditText(), "^[0*]"));
        binding.etMaintenanceMass.getEditText().addTextChangedListener(new LimitInputTextWatcher
                (binding.etMaintenanceMass.getEditText(), "^[0*]"));

        binding.etHeight.addTextChangedListener(new LimitInputTextWatcher(binding.etHeight, "^[0*]"));
        binding.etWidth.addTextChangedListener(new LimitInputTextWatcher(binding.etWidth, "^[0*]"));
        binding.etLength.addTextChangedListener(new LimitInputTextWatcher(binding.etLength, "^[0*]"));

        // Vehicle identification and engine numbers are limited to ASCII letters and digits.
        binding.etCarID.getEditText().addTextChangedListener(new LimitInputTextWatcher
                (binding.etCarID.getEditText(), "[^A-Za-z0-9]"));
        binding.etEngineID.getEditText().addTextChangedListener(new LimitInputTextWatcher
                (binding.etEngineID.getEditText(), "[^A-Za-z0-9]"));

        // The all-caps transformation changes only what is displayed. net_SubCar runs the same
        // transformation again so that the submitted text is uppercase too.
        binding.etCarID.getEditText().setTransformationMethod(new AllCapTransformationMethod());
        binding.etEngineID.getEditText().setTransformationMethod(new AllCapTransformationMethod());
        binding.etBrand.getEditText().setTransformationMethod(new AllCapTransformationMethod());
        // Applies the colour transformation to the plate field, whose text initOwnerViewData fills
        // as plate number, a tab, then colour.
        binding.etLicensePlate.getEditText().setTransformationMethod(new ColorTransformationMethod());

        //获取行驶证正面
        binding.ivDrivingPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both cards share one dialog. The request code says which side the returned image
                // belongs to.
                showCarCardDialog(REQUEST_CODE_DRIVING_LICENSE_FRONT);
            }
        });
        //获取行驶证反面
        binding.ivDrivingSide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCarCardDialog(REQUEST_CODE_DRIVING_LICENSE_BACK);
            }
        });
        //选择使用性质
        binding.rlUseType.setOnClickListener(v -> showUseTypeDialog());

        // One listener is set on both the wrapper view and its inner edit text, so a tap on either
        // opens the picker.
        View.OnClickListener onDateTextClickListener = v -> {
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            // Calendar months start at zero, so this range begins on 1 January 1970 and ends
            // today.
            startDate.set(1970, 0, 1);
            Calendar endDate = Calendar.getInstance();
            // The picker opens on today and writes the date through DateUtils.getReqDate.
            // net_SubCar sends that text unchanged, and the next-step check parses it back with
            // getDateByStr.
            TimePickerBuilder pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    binding.etRegisterDate.setText(DateUtils.getReqDate(date));
                }
            })
                    .setRangDate(startDate, endDate)
                    .setDate(selectedDate)
                    .setType(new boolean[]{true, true, true, false, false, false});

            pvTime.build().show();
        };
        binding.etRegisterDate.setOnClickListener(onDateTextClickListener);
        binding.etRegisterDate.getEditText().setOnClickListener(onDateTextClickListener);

        // Same picker as the register date, writing to the issue-date field instead, with the same
        // 1970-to-today range.
        View.OnClickListener onDateTextClickListener2 = v -> {
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            startDate.set(1970, 0, 1);
            Calendar endDate = Calendar.getInstance();
            TimePickerBuilder pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    binding.etIssueDate.setText(DateUtils.getReqDate(date));
                }
            })
                    .setRangDate(startDate, endDate)
                    .setDate(selectedDate)
                    .setType(new boolean[]{true, true, true, false, false, false});

            pvTime.build().show();
        };
        binding.etIssueDate.getEditText().setOnClickListener(onDateTextClickListener2);
        binding.etIssueDate.setOnClickListener(onDateTextClickListener2);

        //下一步
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in this fixed order and stop at the first failure, so the user
                // sees one message at a time, starting with the licence images.
                if (plateUrlUp == null) {// 验证行驶证正页
                    showMessage("请上传行驶证主页");
                    return;
                }
                if (plateUrlDown == null) {// 验证行驶证副页
                    showMessage("请上传行驶证副页");
                    return;
                }
                if (TextUtils.isEmpty(binding.etOwner.getText())) {// 验证车辆所有人姓名
                    showMessage("请输入车辆所有人姓名");
                    return;
                }
                if (TextUtils.isEmpty(binding.etCarType.getText())) {// 验证车辆类型
                    showMessage("请输入车辆类型");
                    return;
                }
                if (nowCarUseType == null) {// 验证使用性质
                    showMessage("请选择使用性质");
                    return;
                }
                if (TextUtils.isEmpty(binding.etCarID.getText())) {// 验证车辆识别代码
                    showMessage("请输入车辆识别代码");
                    return;
                }
                if (TextUtils.isEmpty(binding.etEngineID.getText())) {// 验证发动机号码
                    showMessage("请输入发动机号码");
                    return;
                }
                if (TextUtils.isEmpty(binding.etBrand.getText())) {// 验证品牌型号
                    showMessage("请输入品牌型号");
                    return;
                }
                // Only one of the two masses is required. net_SubCar falls back to the maintenance
                // mass when the total is empty.
                if (TextUtils.isEmpty(binding.etTotalMass.getText()) && TextUtils.isEmpty(binding.etMaintenanceMass.getText())) {// 验证车辆总质量或整备质量
                    showMessage("请输入车辆总质量或整备质量");
                    return;
                }
                if (TextUtils.isEmpty(binding.etHeight.getText())) {// 验证车高
                    showMessage("请输入车高");
                    return;
                }
                if (TextUtils.isEmpty(binding.etWidth.getText())) {// 验证车宽
                    showMessage("请输入车宽");
                    return;
                }
                if (TextUtils.isEmpty(binding.etLength.getText())) {// 验证车长
                    showMessage("请输入车长");
                    return;
                }
                if (TextUtils.isEmpty(binding.etRegisterDate.getText())) {// 验证车辆注册日期
                    showMessage("请选择车辆注册日期");
                    return;
                }
                if (TextUtils.isEmpty(binding.etIssueDate.getText())) {// 验证行驶证发证日期
                    showMessage("请选择行驶证发证日期");
                    return;
                }
                // Both dates are parsed from the field text. The same day for both passes, because
                // only an issue date strictly earlier than the register date is rejected.
                Date registerDate = DateUtils.getDateByStr(binding.etRegisterDate.getText());
                Date issueDate = DateUtils.getDateByStr(binding.etIssueDate.getText());
                if (issueDate.getTime() < registerDate.getTime()) {
                    showMessage("发证日期必须大于等于注册日期");
                    return;
                }
                net_SubCar();
            }
        });


        // Prefill runs after all listeners are attached, so the watchers also see the prefilled
        // text.
        if (zsOrderDetails != null) {
            initOwnerViewData();
        }
    }

    /*用订单信息填充页面*/
    public void initOwnerViewData() {
        // Repeats the caller's null check, so the method can be called from elsewhere.
        if (zsOrderDetails == null) {
            return;
        }
        // Writes the plate and colour into one field, separated by a tab, with no null fallback. A
        // null plate or colour shows as the text "null".
        binding.etLicensePlate.setText(zsOrderDetails.plateNumber + "\t" + zsOrderDetails.color);
        binding.etBrand.setText(zsOrderDetails.brand == null ? "" : zsOrderDetails.brand);
        binding.etCarType.setText(zsOrderDetails.carType == null ? "" : zsOrderDetails.carType);
        binding.etEngineID.setText(zsOrderDetails.engineNo == null ? "" : zsOrderDetails.engineNo);
        binding.etIssueDate.setText(zsOrderDetails.issueDate == null ? "" : zsOrderDetails.issueDate);
        binding.etMaintenanceMass.setText(zsOrderDetails.maintenanceMass == null ? "" : zsOrderDetails.maintenanceMass);
        binding.etRegisterDate.setText(zsOrderDetails.registerDate == null ? "" : zsOrderDetails.registerDate);
        binding.etTotalMass.setText(zsOrderDetails.totalMass == null ? "" : zsOrderDetails.totalMass);
        binding.etHeight.setText(zsOrderDetails.vehHeight == null ? "" : zsOrderDetails.vehHeight);
        binding.etLength.setText(zsOrderDetails.vehLength == null ? "" : zsOrderDetails.vehLength);
        binding.etWidth.setText(zsOrderDetails.vehWidth == null ? "" : zsOrderDetails.vehWidth);
        binding.etCarID.setText(zsOrderDetails.vin == null ? "" : zsOrderDetails.vin);
        binding.etPeopleNum.setText(zsOrderDetails.weightLimits == null ? "" : zsOrderDetails.weightLimits);
        binding.etAddress.setText(zsOrderDetails.address == null ? "" : zsOrderDetails.address);
        binding.etOwner.setText(zsOrderDetails.owner == null ? "" : zsOrderDetails.owner);

        // Restoring both URLs from the order means the next-step check passes without a new upload
        // when the order already has images.
        plateUrlDown = zsOrderDetails.plateUrlDown;
        plateUrlUp = zsOrderDetails.plateUrlUp;
        ocrPlateNumber = zsOrderDetails.ocrPlateNumber;
        ocrOwner = zsOrderDetails.ocrOwner;
        ocrVehLength = zsOrderDetails.ocrVehLength;
        ocrTotalMass = zsOrderDetails.ocrTotalMass;
        ocrRegisterDate = zsOrderDetails.ocrRegisterDate;
        // Maps the stored use-type value back to a list entry. The label below shows empty text
        // when no entry is found.
        nowCarUseType = ZSCarCheckUtil.getCarUseType(zsOrderDetails.useType);//使用性质
        // The front image is fetched as a file rather than straight into the view, so its Base64
        // can be built for picData. The back image is only displayed.
        GlideApp.with(mContext).asFile().load(plateUrlUp).placeholder(R.mipmap.image_driving_subpage).error(R.mipmap.image_driving_subpage).into(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                GlideApp.with(mContext).load(resource).into(binding.ivDrivingPositive);
                imgPlateFrontData = PhotoUtil.toBase64(resource, ZSCheckCarActivity.this);
            }
        });
        GlideApp.with(mContext).load(plateUrlDown).placeholder(R.mipmap.image_driving).error(R.mipmap.image_driving).into(binding.ivDrivingSide);
        binding.tvUseType.setText(nowCarUseType == null ? "" : nowCarUseType.name);
    }

    //显示使用性质表选择框
    public void showUseTypeDialog() {
        // The adapter calls ZSCarCheckUtil.getListCarUseType() for the count, each label and the
        // selection, so all three read the same list only if that call returns the same contents
        // each time.
        new ListDialog(this, new ListDialog.StringAdapter() {
            @Override
            public int getCount() {
                return ZSCarCheckUtil.getListCarUseType().size();
            }

            @Override
            public CharSequence getItemString(int position) {
                return ZSCarCheckUtil.getListCarUseType().get(position).name;
            }

            @Override
            public void onClick(final int position) {
                // A pick replaces any use type restored from the order.
                nowCarUseType = ZSCarCheckUtil.getListCarUseType().get(position);
                binding.tvUseType.setText(nowCarUseType.name);
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 100 is not launched from this class. When it returns OK, this screen
        // finishes and passes RESULT_OK on to its own caller.
        if (resultCode == RESULT_OK && requestCode == 100) {
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == REQUEST_CODE_SELECT_STRATEGYINFO && resultCode == RESULT_OK) {//切换策略回调
            // Expects a non-null intent carrying a "strategyInfo" extra. Only the strategy id and
            // name are copied into the order.
            com.evsavex.etc.staff.bean.StrategyInfo strategyInfo = (com.evsavex.etc.staff.bean.StrategyInfo) data.getSerializableExtra("strategyInfo");
            zsOrderDetails.strategyId = strategyInfo.strategyId;
            zsOrderDetails.strategyName = strategyInfo.strategyName;
            showMessage("已切换到" + strategyInfo.strategyName);
        } else if (requestCode == REQUEST_CODE_DRIVING_LICENSE_FRONT && resultCode == RESULT_OK) {
            // Both licence branches read the file path that OCRCameraActivity returns under
            // "outputFilePath". A cancelled capture is not RESULT_OK, so nothing is uploaded.
            String outputFilePath = data.getStringExtra("outputFilePath");
            uploadLicenseFront(outputFilePath);
        } else if (requestCode == REQUEST_CODE_DRIVING_LICENSE_BACK && resultCode == RESULT_OK) {
            String outputFilePath = data.getStringExtra("outputFilePath");
            uploadLicenseBack(outputFilePath);
        }


    }

    /**
     * Builds the bottom sheet with cancel, camera and album actions. The requestCode decides which
     * result branch in onActivityResult handles the picture.
     */
    private void showCarCardDialog(final int requestCode) {
        BottomDialog dialog = new BottomDialog(mContext, R.layout.view_pictrue);
        ViewPictrueBinding pictrueBinding = (ViewPictrueBinding) dialog.getViewBinding();
        // throttleFirst drops taps within one second of the previous one, so a double tap cannot
        // launch two cameras or two permission requests.
        RxView.clicks(pictrueBinding.tvViewPictureCancle).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> dialog.dismiss());

        RxView.clicks(pictrueBinding.tvViewPictureCamera).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // All three permissions must be granted, because the combined request reports a single
            // granted flag.
            rxPermission.request(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                if (granted) {
                    Intent intent = new Intent(mContext, OCRCameraActivity.class);
                    intent.putExtra("outputFilePath",
                            FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                    intent.putExtra("contentType", "general");
                    intent.putExtra("sourceType", "take");
                    // Only the two licence codes launch the camera. Any other code still dismisses
                    // the dialog without opening anything.
                    if (requestCode == REQUEST_CODE_DRIVING_LICENSE_BACK) {
                        startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_BACK);
                    } else if (requestCode == REQUEST_CODE_DRIVING_LICENSE_FRONT) {
                        startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_FRONT);
                    }
                    // The dialog stays open on denial, so the user can retry after granting
                    // access.
                    dialog.dismiss();
                } else {
                    showMessage("请授权拍照和读取文件权限");
                }
            });
        });

        RxView.clicks(pictrueBinding.tvViewPictureAlbum).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            //相册
            rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                if (granted) {
                    Intent intent = new Intent(mContext, OCRCameraActivity.class);
                    intent.putExtra("outputFilePath",
                            FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                    intent.putExtra("contentType", "general");
                    intent.putExtra("sourceType", "album");
                    if (requestCode == REQUEST_CODE_DRIVING_LICENSE_BACK) {
                        startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_BACK);
                    } else if (requestCode == REQUEST_CODE_DRIVING_LICENSE_FRONT) {
                        startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_FRONT);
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
     * 行驶证正面上传
     */
    private void uploadLicenseFront(String filePath) {

        // A null or empty path means there is nothing to read, so the previous image and fields
        // stay as they are.
        if (StringUtils.isEmpty(filePath)) {
            return;
        }

        // When the plate number extra passes StringUtils.checkTest, the picture is only shown. No
        // OCR or upload runs, and plateUrlUp stays unchanged.
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            //测试模式
            GlideApp.with(mContext).load(filePath).into(binding.ivDrivingPositive);
            return;
        }

        showLoadingDialog();
        // The pipeline is added to disposables, so the base class can dispose it. The steps run in
        // order: compress to JPEG, run OCR, fill fields on the main thread, compress and upload,
        // then build a second copy, convert it to Base64 and upload it.
        disposables.add(new Compressor(this)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(filePath))
                .doOnNext(cFile -> imgPlateFrontPath = cFile.getAbsolutePath())
                .flatMap(cFile -> {
                    Bitmap bitmap = BitmapFactory.decodeFile(imgPlateFrontPath);
                    return OcrUtils.vehicleRecognition(bitmap, "face");
                }).onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> {
                    // Clears the OCR-filled fields and front OCR values before parsing, so values
                    // from an older picture are not mixed with the new one. The owner field is not
                    // cleared here, so it keeps its old text when recognition fails.
                    binding.etBrand.clear();
                    binding.etEngineID.clear();
                    binding.etCarType.clear();
                    binding.etCarID.clear();
                    binding.etAddress.clear();
                    binding.etIssueDate.clear();
                    binding.etRegisterDate.clear();
                    ocrRegisterDate = null;
                    ocrOwner = null;
                    ocrPlateNumber = null;
                    ocrFront = s;
                    VehicleFace vechicOCRFrontBean = new Gson().fromJson(s, VehicleFace.class);
                    if (vechicOCRFrontBean != null && vechicOCRFrontBean.success) {
                        binding.etBrand.setText(vechicOCRFrontBean.model == null ? "" : vechicOCRFrontBean.model);
                        binding.etEngineID.setText(vechicOCRFrontBean.engine_num == null ? "" : vechicOCRFrontBean.engine_num);
                        binding.etCarType.setText(vechicOCRFrontBean.vehicle_type == null ? "" : vechicOCRFrontBean.vehicle_type);
                        // A VIN is accepted only at exactly 17 characters. Any other length leaves
                        // the field empty for manual entry.
                        binding.etCarID.setText(vechicOCRFrontBean.vin == null || vechicOCRFrontBean.vin.length() != 17 ? "" : vechicOCRFrontBean.vin);
                        binding.etAddress.setText(vechicOCRFrontBean.addr == null ? "" : vechicOCRFrontBean.addr);
                        binding.etOwner.setText(vechicOCRFrontBean.owner == null ? "" : vechicOCRFrontBean.owner);
                        // Both dates arrive as yyyyMMdd. For example, 20190315 is shown as
                        // 2019-03-15, and only dates before now are kept. One exception stops both
                        // dates, so a bad issue date also skips the register date.
                        try {
                            Date date = DateUtils.parseDate(vechicOCRFrontBean.issue_date, "yyyyMMdd");
                            if (date.getTime() < DateUtils.nowTimeMillis()) {
                                binding.etIssueDate.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                            }
                            date = DateUtils.parseDate(vechicOCRFrontBean.register_date, "yyyyMMdd");
                            if (date.getTime() < DateUtils.nowTimeMillis()) {
                                ocrRegisterDate = DateUtils.formatDate(date, "yyyy-MM-dd");
                                binding.etRegisterDate.setText(ocrRegisterDate);
                            }
                        } catch (Exception e) {
                        }
                        // These are assigned outside the try block, so they are kept even when
                        // date parsing fails.
                        ocrOwner = vechicOCRFrontBean.owner;
                        ocrPlateNumber = vechicOCRFrontBean.plate_num;
                    }
                }).observeOn(Schedulers.io())
                .flatMap(s -> {
                    // Compresses once more on the io scheduler and uploads under the proof-trans/
                    // prefix. The emitted string becomes the object key for plateUrlUp.
                    File upLoadFile = PhotoUtil.compress(new File(imgPlateFrontPath), null, ZSCheckCarActivity.this);
                    imgPlateFrontPath = upLoadFile.getAbsolutePath();
                    return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + upLoadFile.getName(), imgPlateFrontPath,
                            "zylh-vehicle");
                })
                .flatMap(s -> {
                    //赋值
                    plateUrlUp = "https://vehicle-files.example/" + s;
                    File upLoadFile = new File(imgPlateFrontPath);
                    String name = upLoadFile.getName();
                    // Builds the second name from the part before the first dot. For example,
                    // abc.jpg becomes imgZIP_abc.png. A name without a dot throws, and the error
                    // handler below then shows the retry message.
                    name = "imgZIP_" + name.substring(0, name.indexOf(".")) + ".png";
                    /*再次压缩*/
                    File newCompressFile = PhotoUtil.compress(upLoadFile, name, ZSCheckCarActivity.this);
                    // The path is replaced by the recompressed copy, so the preview below shows
                    // the file that was converted to Base64.
                    imgPlateFrontPath = newCompressFile.getPath();
                    //Base64
                    imgPlateFrontData = PhotoUtil.toBase64(newCompressFile, ZSCheckCarActivity.this);
                    return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + name, imgPlateFrontPath,
                            "zylh-vehicle");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // The preview and the dialog are only updated after both uploads finish.
                    GlideApp.with(mContext).load(imgPlateFrontPath).placeholder(R.mipmap.image_driving_subpage).error(R.mipmap.image_driving_subpage).into(binding.ivDrivingPositive);
                    hideLoadingDialog();
                }, throwable -> {
                    // Any error after the OCR step lands here, including a failed upload or the
                    // name substring.
                    showMessage("图片有误，请重新上传");
                    hideLoadingDialog();
                }));
    }

    /**
     * 行驶证反面上传
     */
    private void uploadLicenseBack(String filePath) {

        // Same guards as the front upload: an empty path is ignored, and test mode only previews
        // the picture.
        if (StringUtils.isEmpty(filePath)) {
            return;
        }

        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            //测试模式
            GlideApp.with(mContext).load(filePath).into(binding.ivDrivingSide);
            return;
        }

        showLoadingDialog();
        // Runs the same shape of pipeline as the front upload, but the OCR side is "back". The
        // second step reuses the uploaded file instead of compressing again.
        disposables.add(new Compressor(this)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(filePath))
                .doOnNext(cFile -> imgPlateBackPath = cFile.getAbsolutePath())
                .flatMap(s -> {
                    Bitmap bitmap = BitmapFactory.decodeFile(imgPlateBackPath);
                    return OcrUtils.vehicleRecognition(bitmap, "back");
                })
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> {
                    ocrBack = s;
                    // Parsing runs before the fields are cleared. An empty OCR result parses to
                    // null, so the fields stay cleared.
                    VehicleBack vehicleBackOCRFrontBean = new Gson().fromJson(ocrBack, VehicleBack.class);
                    binding.etTotalMass.clear();
                    binding.etMaintenanceMass.clear();
                    binding.etPeopleNum.clear();
                    // The size fields are cleared with setText because these plain edit texts do
                    // not have the wrapper's clear method.
                    binding.etLength.setText("");
                    binding.etWidth.setText("");
                    binding.etHeight.setText("");
                    ocrTotalMass = null;
                    ocrVehLength = null;
                    if (vehicleBackOCRFrontBean != null && vehicleBackOCRFrontBean.success) {
                        try {
                            // Strips "kg", then every non-digit, so "1,500kg" becomes "1500". A
                            // missing value becomes "0", which leaves the field empty while
                            // ocrTotalMass still holds "0".
                            ocrTotalMass = TextUtils.isEmpty(vehicleBackOCRFrontBean.gross_mass) ? "0"
                                    : vehicleBackOCRFrontBean.gross_mass.replace("kg", "");
                            ocrTotalMass = ocrTotalMass.replaceAll("[^0-9]", "");
                            binding.etTotalMass.setText("0".equals(ocrTotalMass) ? "" : ocrTotalMass);
                            // Unlike the total mass, the unladen mass and passenger count only
                            // have their unit removed, so other characters stay in the fields.
                            binding.etMaintenanceMass.setText(vehicleBackOCRFrontBean.unladen_mass == null ? "" : vehicleBackOCRFrontBean.unladen_mass.replace("kg", ""));
                            binding.etPeopleNum.setText(vehicleBackOCRFrontBean.appproved_passenger_capacity == null ? "" : vehicleBackOCRFrontBean.appproved_passenger_capacity.replace("人", ""));
                            if (vehicleBackOCRFrontBean.overall_dimension != null) {
                                String overall_dimension = vehicleBackOCRFrontBean.overall_dimension.replace("mm", "");
                                // Splits on the capital letter X only. For example,
                                // "4500X1800X1500mm" gives length 4500, width 1800 and height
                                // 1500. A lowercase x leaves the whole string as the length.
                                String[] split = overall_dimension.split("X");
                                if (split.length > 0) {
                                    // The field shows the raw first part, while ocrVehLength keeps
                                    // only its digits.
                                    ocrVehLength = split[0];
                                    ocrVehLength = ocrVehLength.replaceAll("[^0-9]", "");
                                    binding.etLength.setText(split[0]);
                                } else {
                                    ocrVehLength = "0";
                                }
                                if (split.length > 1) {
                                    binding.etWidth.setText(split[1]);
                                }
                                if (split.length > 2) {
                                    binding.etHeight.setText(split[2]);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(s -> {
                    File upLoadFile = PhotoUtil.compress(new File(imgPlateBackPath), null, ZSCheckCarActivity.this);
                    imgPlateBackPath = upLoadFile.getAbsolutePath();
                    return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + upLoadFile.getName(), imgPlateBackPath,
                            "zylh-vehicle");
                })
                .flatMap(s -> {
                    //赋值
                    plateUrlDown = "https://vehicle-files.example/" + s;
                    File upLoadFile = new File(imgPlateBackPath);
                    String name = upLoadFile.getName();
                    name = "imgZIP_" + name.substring(0, name.indexOf(".")) + ".png";
                    imgPlateBackPath = upLoadFile.getPath();
                    //Base64
                    imgPlateBackData = PhotoUtil.toBase64(upLoadFile, ZSCheckCarActivity.this);
                    return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + name, imgPlateBackPath,
                            "zylh-vehicle");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    GlideApp.with(mContext).load(imgPlateBackPath).placeholder(R.mipmap.plate_down).error(R.mipmap.plate_down).into(binding.ivDrivingSide);
                    hideLoadingDialog();
                }, throwable -> {
                    showMessage("图片有误，请重新上传");
                    hideLoadingDialog();
                }));
    }

    /**
     * 提交车辆资料
     */
    @SuppressLint("CheckResult")
    public void net_SubCar() {
        // The brand is uppercased directly, while the engine number and VIN go through their
        // fields' transformation method to get the same uppercase text.
        zsOrderDetails.brand = binding.etBrand.getText().toUpperCase();
        zsOrderDetails.carType = binding.etCarType.getText();
        zsOrderDetails.engineNo = binding.etEngineID.getText();
        //大写转换
        zsOrderDetails.engineNo = binding.etEngineID.getEditText().getTransformationMethod().getTransformation(zsOrderDetails.engineNo, binding.etEngineID.getEditText()).toString();
        // The plate colour is copied from the order's colour rather than from the plate field.
        zsOrderDetails.plateColor = zsOrderDetails.color;
        zsOrderDetails.issueDate = binding.etIssueDate.getText();
        // An empty optional field is sent as null rather than as empty text.
        zsOrderDetails.maintenanceMass = TextUtils.isEmpty(binding.etMaintenanceMass.getText()) ? null : binding.etMaintenanceMass.getText();
        zsOrderDetails.weightLimits = !TextUtils.isEmpty(binding.etPeopleNum.getText()) ? binding.etPeopleNum.getText() : null;
        zsOrderDetails.ocrPlateNumber = ocrPlateNumber;
        zsOrderDetails.owner = binding.etOwner.getText();
        zsOrderDetails.ocrOwner = ocrOwner;
        zsOrderDetails.registerDate = binding.etRegisterDate.getText();
        zsOrderDetails.ocrRegisterDate = ocrRegisterDate;
        // Falls back to the maintenance mass when no total is typed. The submit checks ensure that
        // at least one of the two is present.
        zsOrderDetails.totalMass = binding.etTotalMass.getText().length() == 0 ? zsOrderDetails.maintenanceMass : binding.etTotalMass.getText();
        zsOrderDetails.ocrTotalMass = ocrTotalMass;
        zsOrderDetails.ocrVehLength = ocrVehLength;
        // Safe to dereference only because the submit checks stop earlier when no use type is set.
        zsOrderDetails.useType = ZSCarCheckUtil.getUserType(nowCarUseType.id);
        zsOrderDetails.vehHeight = binding.etHeight.getText().toString();
        zsOrderDetails.vehLength = binding.etLength.getText().toString();
        zsOrderDetails.vehWidth = binding.etWidth.getText().toString();
        zsOrderDetails.vin = binding.etCarID.getText();
        //大写转换
        zsOrderDetails.vin = binding.etCarID.getEditText().getTransformationMethod().getTransformation(zsOrderDetails.vin, binding.etCarID.getEditText()).toString();

        zsOrderDetails.plateUrlDown = plateUrlDown;
        zsOrderDetails.plateUrlUp = plateUrlUp;
        // Only the front image's Base64 is attached. imgPlateBackData is filled but is not sent.
        zsOrderDetails.picData = imgPlateFrontData;

        showLoadingDialog();
        // Subscribes on the Api's own schedulers, which is why CheckResult is suppressed. The
        // returned map drives the routing below.
        Api.getInstance(mContext).zsAddVehicle(zsOrderDetails).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onNext(Map<String, String> map) {
                hideLoadingDialog();
                String vioStatus = map.get("vioStatus");//（1：办理中）（2：已完成）（3：被驳回）
                String innerStatus = map.get("innerStatus");

                String reason = map.get("reason");//已完成时取这个字段提示
                String remark = map.get("remark");//办理中时取这个字段提示

                // Copies the server ids into the order, so the bundle below can pass them on.
                zsOrderDetails.userId = map.get("userId");
                zsOrderDetails.orderExtId = map.get("orderExtId");

                Bundle bundle = new Bundle();
                bundle.putString("etcOrderId", zsOrderDetails.etcOrderId);
                bundle.putString("cardType", map.get("cardType"));
                bundle.putString("phone", zsOrderDetails.mobileNumber);
                bundle.putString("orderExtId", zsOrderDetails.orderExtId);
                // This is a fixed string, not taken from the order.
                bundle.putString("etcTypeId", "54014");
                bundle.putString("plateNumber", zsOrderDetails.plateNumber);
                bundle.putString("color", zsOrderDetails.color);
                bundle.putString("colorCode", zsOrderDetails.colorCode);
                // Closes this screen and the identity screen through their registered instances
                // before opening the next page.
                DestroyActivityUtil.destoryActivity(ZSCheckCarActivity.class.getName());
                DestroyActivityUtil.destoryActivity(ZSTruckCheckIdentityActivity.class.getName());
                // Status 1 opens the review page with the remark. Status 2 opens the result page
                // as a success with the reason. Status 3 opens it as a failure. Any other status
                // only closes the screens.
                if ("1".equals(vioStatus)) {//办理中
                    bundle.putString("remark", remark);
                    bundle.putString("companyId", zsOrderDetails.companyId);
                    RouterManager.next(ZSCheckCarActivity.this, ZSExaminePageActivity.class, bundle);
                } else if ("2".equals(vioStatus)) {
                    bundle.putBoolean("isSuccess", true);
                    bundle.putString("reason", reason);
                    bundle.putString("companyId", zsOrderDetails.companyId);
                    RouterManager.next(ZSCheckCarActivity.this, ZSExamineCompleteActivity.class, bundle);
                } else if ("3".equals(vioStatus)) {
                    bundle.putBoolean("isSuccess", false);
                    bundle.putString("companyId", zsOrderDetails.companyId);
                    RouterManager.next(ZSCheckCarActivity.this, ZSExamineCompleteActivity.class, bundle);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                // error is a field of FilterSubscriber. A message is shown only when that field is
                // non-empty.
                if (!TextUtils.isEmpty(error)) {
                    showMessage(error);
                }
                // Re-enables the button so the user can submit again after a failure.
                binding.btnNext.setEnabled(true);
            }
        });
    }


    @Override
    public int getContentView() {
        // The layout that initContentView casts its binding from.
        return R.layout.activity_zs_check_car;
    }
}
