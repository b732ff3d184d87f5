/*
 * Runs the OBU replacement activation screen: a spinning scan image plays while activation
 * proceeds, and every outcome ends on ObuChangeActivationCompleteActivity. When
 * SPConfig.isNonObuTest() is false, it talks only to the server, using the OBU and card numbers
 * passed in the intent. Otherwise it requests permissions, makes sure location and Bluetooth are
 * on, scans BLE for an OBU, connects, and runs RxJava chains that alternate device commands with
 * server calls. The "status" extra decides between the full write sequence and the shorter confirm
 * sequence. The scan callback, the 20-second timeout runnable and the connect chain coordinate
 * through bleConnectStatus, scanBleCount and the shared handler.
 */
package com.evsavex.etc.staff.activity.st_obuchange;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.LinearInterpolator;

import com.base.library.dialog.CommonTipsDialog;
import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.GPSUtils;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.activity.stInfo.OBUActivationReadyActivity;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.OBUHandle;
import com.evsavex.etc.staff.bean.ObuDeviceInfo;
import com.evsavex.etc.staff.config.SPConfig;
import com.evsavex.etc.staff.databinding.ActivityActivationBinding;
import com.evsavex.etc.staff.dialog.InputOBUDialog;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.manager.ObuManager;
import com.evsavex.etc.staff.utils.DestroyActivityUtil;
import com.evsavex.etc.staff.utils.LogUtil;
import com.genvict.obusdk.manage.MyUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 激活中界面
 */
public class ObuChangeActivationActivity extends StaffTopBarBaseActivity {
    ActivityActivationBinding binding;
    /**
     * Holds the pending scan-timeout runnables. onDestroy and both connect outcomes clear it, so
     * no timeout fires after a connection result or after the screen is gone.
     */
    Handler handler;
    ObjectAnimator objectAnimator;
    /**
     * Incremented by each scanBle call and never reset. Scans 1 and 2 that time out lead to
     * reScanBle. When scan 3 times out the count is 3, which is greater than 2, so the flow ends
     * in routerError.
     */
    int scanBleCount = 0;
    /**
     * Comes from the intent and goes into every request map of the write sequence.
     */
    String thirdAfterOrderId;
    /** 激活参数定义 */
    /**
     * OBU编号
     */
    String obuId;
    String recordId;
    /**
     * Optional suffix filter for the BLE device name. While it is empty, any device name that
     * ObuManager.checkBle accepts is a match.
     */
    String snEnd;
    /**
     * CPU卡号
     */
    String cpuCardId;
    /**
     * 发行方标识
     */
    String issueCode;
    /**
     * 随机数
     */
    String rand;
    /**
     * Selects which flow runs. In this code only ObuChange has any behaviour.
     */
    OBUHandle obuHandle;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        recordId = getIntentString("recordId");
        thirdAfterOrderId = getIntentString("thirdAfterOrderId");
        // In this branch the OBU and card numbers come from the caller. In the Bluetooth flow,
        // obuId is filled from the device after connecting and cpuCardId from the card read in
        // activationSuccess.
        if(!SPConfig.isNonObuTest()){
            obuId = getIntentString("obu");
           cpuCardId= getIntentString("cpu");
        }
        handler = new Handler();
        binding = (ActivityActivationBinding) getContentViewBinding();
        // The "obuhandle" extra is used as an enum ordinal. A value outside OBUHandle.values()
        // throws ArrayIndexOutOfBoundsException before the screen is built.
        obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];
        // Only ObuChange sets the title and status text. Any other value keeps the layout's
        // defaults.
        switch (obuHandle) {
            case ObuChange:
                setTitle("激活中");
                binding.tvBleStatus.setText("激活中");
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Rotates the scan image from 0 to 360 degrees every 3000 ms, forever. The linear
        // interpolator keeps the speed constant across loop boundaries. onDestroy cancels the
        // animation.
        objectAnimator = ObjectAnimator.ofFloat(binding.ivScan, "rotation", 0, 360);
        objectAnimator.setDuration(3000);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
        // Starts the work only after the animation is running, so the spinner is visible for the
        // whole activation.
        handle();
    }

    public void handle() {
        LogUtil.writeLog("-------********-----********-------*******------------");
        LogUtil.writeLog("-------**--------------**----------**-----------------");
        LogUtil.writeLog("----示-*******---例--- **-----应-- **---------用------");
        LogUtil.writeLog("-------**--------------**----------**-----------------");
        LogUtil.writeLog("-------********--------**----------*******------------");
        switch (obuHandle) {
            case ObuChange:
                //OBU更换
                LogUtil.writeLog("----------------------OBU更换 -----------------------------------");
                LogUtil.writeLog("数据:recordId=" + recordId + ";thirdAfterOrderId" + thirdAfterOrderId);
                // A status of 4 skips the device write steps and goes straight to the activation
                // and confirm calls. Any other value runs the full write sequence first.
                int status = getIntentInt("status");
                // A false flag means server-only calls with the intent's IDs. A true flag starts
                // the permission, Bluetooth and scan path.
                if(!SPConfig.isNonObuTest()){
                    if(status==4){
                        testActivationSuccess();
                    }else{
                        testActivation();
                    }
                }else{
                    getPermission();
                }
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (objectAnimator != null)
            objectAnimator.cancel();
        // Stops any scan still running and removes pending timeouts, so WaitScanRunnable cannot
        // call reScanBle or routerError on a finished activity. The empty subscribers make sure a
        // disconnect error is not reported.
        stopScan();
        handler.removeCallbacksAndMessages(null);
        ObuManager.disconnectDevice(mContext).subscribe(result -> {
        }, e -> {
        });
    }

    /**
     * RxPermissions emits true only when every listed permission is granted. A single refusal
     * shows a toast and closes the screen. When openBluetooth returns false, the scan is started
     * later from onActivityResult instead.
     */
    public void getPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(granted -> {
            if (granted) { // 在android 6.0之前会默认返回true
                // 已经获取权限
                if (openBluetooth()) {//开启蓝牙
                    scanBle();
                }
            } else {
                // 未获取权限
                ToastManager.showMessage(mContext, "请在设置里允许蓝牙权限以及定位权限");
                finish();
            }
        });
    }

    /**
     * These codes tell onActivityResult whether the user is returning from the Bluetooth enable
     * prompt or from the location settings screen.
     */
    public static final int REQUEST_OPEN_BT_CODE = 301;
    private static final int REQUEST_OPEN_GPS_CODE = 302;
    BluetoothManager manager;

    /**
     * Returns true only when a BluetoothManager exists, location is on and the adapter is enabled.
     * Returns false in three cases: when the activity is finishing, when the GPS settings screen
     * has been opened, or when the system enable prompt has been launched. In the last two cases
     * the next step happens in onActivityResult.
     */
    public boolean openBluetooth() {
        manager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        if (manager == null) {
            ToastManager.showMessage(this, "手机不支持蓝牙连接");
            finish();
            return false;
        }
        if (!GPSUtils.isOpenGPS(this)) {//没打开GPS
            showMessage("请手动打开位置服务");
            // The GPS settings screen has its own request code; returning from it goes on to the
            // Bluetooth check in onActivityResult.
            GPSUtils.openGps(this, REQUEST_OPEN_GPS_CODE);
            return false;
        }

        if (manager.getAdapter().isEnabled()) {
            return true;
        }
        // Asks the system to turn Bluetooth on. The user's answer arrives in onActivityResult
        // under REQUEST_OPEN_BT_CODE.
        Intent intent = new Intent(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult(intent, REQUEST_OPEN_BT_CODE);
        return false;
    }

    /**
     * The adapter state is checked again rather than trusting resultCode. On return from the GPS
     * screen, location is not checked again; the code goes straight on to the Bluetooth check, and
     * if the adapter is off it opens the enable prompt. A refused Bluetooth prompt ends the
     * screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_OPEN_BT_CODE == requestCode) {
            if (manager.getAdapter().isEnabled()) {
                scanBle();
            } else {
                ToastManager.showMessage(this, "自动打开蓝牙失败，请手动打开蓝牙");
                finish();
            }
        } else if (REQUEST_OPEN_GPS_CODE == requestCode) {
            if (manager.getAdapter().isEnabled()) {
                scanBle();
            } else {
                Intent intent = new Intent(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(intent, REQUEST_OPEN_BT_CODE);
            }
        }
    }

    /**
     * Resets the status to NotConnect so that a match in this round can start a connection. Each
     * call posts its own 20000 ms timeout, which only acts if the status is still NotConnect when
     * it fires.
     */
    public void scanBle() {
        LogUtil.writeLog("扫描设备");
        scanBleCount++;
        bleConnectStatus = BleConnectStatus.NotConnect;
        manager.getAdapter().getBluetoothLeScanner().startScan(scanCallback);
        WaitScanRunnable runnable = new WaitScanRunnable();
        handler.postDelayed(runnable, 20000);

    }

    /**
     * With no suffix set, asks whether to scan again or cancel; cancelling closes the screen. With
     * a suffix set, asks for a new suffix through InputOBUDialog, stores it and scans again.
     */
    public void reScanBle() {
        if (StringUtils.isEmpty(snEnd)) {
            DialogBaseManager.showYesNoDialog(mContext, "请确认手机GPS及蓝牙和OBU的蓝牙同时打开，点击重新扫描（如多次无法扫描到设备,请重启手机重复操作）", "重新扫描", "取消扫描", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        scanBle();
                    } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                        finish();
                    }
                }
            });
        } else {
            new InputOBUDialog(mContext, new InputOBUDialog.OnInput() {
                @Override
                public void input(String snEndStr) {
                    snEnd = snEndStr;
                    scanBle();
                }
            }).show();
        }
    }

    /**
     * Guards against a null manager, which happens when no scan was ever started, and against a
     * null scanner, which the adapter returns while Bluetooth is off.
     */
    public void stopScan() {
        if (manager != null && manager.getAdapter().getBluetoothLeScanner() != null) {
            manager.getAdapter().getBluetoothLeScanner().stopScan(scanCallback);
        }
    }

    // 扫描超时：未连接时停止扫描，超过次数则失败，否则提示重新扫描
    class WaitScanRunnable implements Runnable {
        @Override
        public void run() {
            // A connection attempt moves the status to Connecting, so a timeout that fires during
            // that attempt does nothing.
            if (bleConnectStatus == BleConnectStatus.NotConnect) {
                manager.getAdapter().getBluetoothLeScanner().stopScan(scanCallback);
                if (scanBleCount > 2) {
                    routerError("未扫描到设备,请确认设备蓝牙打开（如多次无法扫描到设备,请重启手机重复操作）");
                } else {
                    reScanBle();
                }
            }
        }
    }

    /**
     * Devices without a name are skipped. A device counts as a match when checkBle accepts its
     * name and the name ends with snEnd, or snEnd is empty. The scan is stopped before connecting.
     * The NotConnect check keeps later matching results from starting a second connection while
     * the first one is Connecting.
     */
    ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            if (result.getDevice() == null || StringUtils.isEmpty(result.getDevice().getName())) {
                return;
            }
            if (result != null) {
                LogUtil.writeLog("扫描设备到设备:" + result.getDevice().getName());
            }

            if (ObuManager.checkBle(result.getDevice().getName())) {//检查蓝牙名称是OBU的蓝牙
                if (StringUtils.isEmpty(snEnd) || result.getDevice().getName().endsWith(snEnd)) {
                    stopScan();
                    if (bleConnectStatus == BleConnectStatus.NotConnect) {
                        LogUtil.writeLog("设备匹配成功");
                        connect(result.getDevice());
                    }
                }

            }
        }

        // No handling here. A failed scan leaves the status at NotConnect, so the 20-second
        // timeout still decides what happens next.
        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }
    };

    /**
     * NotConnect allows a new connection. Connecting and Connected make the timeout and further
     * scan results do nothing. Dsconnect marks a failed or empty connection.
     */
    enum BleConnectStatus {
        NotConnect,
        Connecting,
        Connected,
        Dsconnect
    }

    BleConnectStatus bleConnectStatus = BleConnectStatus.NotConnect;

    /**
     * Chains three steps: connect, enter the DF01 directory, then read device information. A
     * non-zero status at either of the first two steps throws, which ends in the error handler and
     * routerError. The work runs on the io scheduler and the result is delivered on the main
     * thread, so dialogs and navigation are safe to touch. An empty device-information result is
     * treated as not found and offers another scan. A non-empty result becomes obuId and starts
     * activation.
     */
    public void connect(BluetoothDevice device) {
        bleConnectStatus = BleConnectStatus.Connecting;
        ObuManager.connectDevice(mContext, device)
                .concatMap(result -> {
                    if (result.status == 0) {
                        Log.e("EcActivationActivity", "蓝牙连接成功");
                        return ObuManager.inObuDF01(mContext);
                    }
                    throw new Exception("请确认蓝牙和GPS已打开");
                })
                .concatMap(result -> {
                    if (result.status == 0) {
                        MyUtil.hexToBin(result.data);
                        return ObuManager.getDeviceInformation(mContext);
                    }
                    throw new Exception("请确认蓝牙和GPS已打开");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.status == 0) {
                        if (StringUtils.isEmpty(result.data)) {
                            bleConnectStatus = BleConnectStatus.Dsconnect;
                            // Removing all handler callbacks cancels the pending scan timeout, so
                            // it cannot show a second prompt or a failure on top of this result.
                            handler.removeCallbacksAndMessages(null);
                            reScanBle();
                        } else {
                            bleConnectStatus = BleConnectStatus.Connected;
                            handler.removeCallbacksAndMessages(null);
                            if (commonTipsDialog != null) {
                                if (commonTipsDialog.isShowing()) {
                                    commonTipsDialog.dismiss();
                                }
                            }
                            showMessage("连接成功");
                            Log.e("EcActivationActivity", "获取设备信息成功：" + result.toString());
                            // The number read from the device replaces any value taken from the
                            // intent. All later requests use this one.
                            obuId = result.data;
                            if (result.tag != null) {
                                ObuDeviceInfo deviceInfo = (ObuDeviceInfo) result.tag;
                            }
                            switch (obuHandle) {
                                case ObuChange:
                                    // The same status rule as in handle(): 4 goes to
                                    // activationSuccess, anything else to activation.
                                    int status = getIntentInt("status");
                                    if(status==4){
                                        activationSuccess();
                                    }else{
                                        activation();
                                    }
                                    break;
                            }
                        }
                    } else {
                        bleConnectStatus = BleConnectStatus.Dsconnect;
                        routerError("获取设备信息失败");
                    }
                }, e -> {
                    LogUtil.writeLogError(e);
                    bleConnectStatus = BleConnectStatus.Dsconnect;
                    routerError("连接设备失败");
                });
    }
    /**
     * The server-only version of activation. It calls check-publish, write-system, write-car and
     * issue-success in order. Instead of reading values from a device, it sends the fixed version
     * "28" and fixed rand strings. A single param map collects issueCode and rand and is sent to
     * every step. On success it goes on to testActivationSuccess.
     */
    public void testActivation() {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("obuNo", obuId);
        param.put("recordId", recordId);
        param.put("thirdAfterOrderId", thirdAfterOrderId);
        param.put("version", "28");

        Api.getInstance(mContext).afterObuCheckPublish(param)
                .concatMap(result1 -> {
                    issueCode = result1.get("issueCode");
                    rand = "56789009";
                    param.put("issueCode", issueCode);
                    param.put("rand", rand);
                    return Api.getInstance(mContext).afterObuWritSystem(param);
                })
                .concatMap(result2 -> {
                    String issueInfo = result2.get("issueInfo");
                    rand = "56789309";
                    param.put("rand", rand);
                    return  Api.getInstance(mContext).afterObuWritCar(param);
                })
                .concatMap(result -> {
                    String issueInfo = result.get("issueInfo");
                    return Api.getInstance(mContext).afterObuIssueSuccess(param);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> response) {
                        testActivationSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtil.writeLogError(e);
                        // An empty error becomes "", so routerError shows its default "激活失败" toast
                        // and puts an empty message into the bundle.
                        if (TextUtils.isEmpty(error)) {
                            error = "";
                        }
                        routerError(error);
                        ObuManager.disconnectDevice(mContext);
                    }
                });
    }
    /**
     * Full write sequence. First the OBU system version goes to check-publish, which returns
     * issueCode. Then it enters file 0016, gets a random value, and sends issueCode and rand to
     * write-system; the returned issueInfo is sent to the OBU as a command. Next it enters DF01,
     * gets a fresh random value, and calls write-car; that issueInfo is also sent to the OBU. The
     * last step is issue-success. Any non-zero device status throws a message that ends in
     * routerError.
     */
    public void activation() {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("obuNo", obuId);
        param.put("recordId", recordId);
        param.put("thirdAfterOrderId", thirdAfterOrderId);
        ObuManager.getObuSysVersion(mContext)
                .concatMap(result -> {
                    /** 检测版本号 */
                    if (result.status == 0) {
                        // Byte.valueOf parses the version as a decimal number, and binToHex turns
                        // that byte into hex. For example, data "40" gives the byte 40 (0x28),
                        // sent as "28". Text that is not a number, or a value outside -128 to 127,
                        // throws NumberFormatException and fails the chain.
                        byte[] version = new byte[]{Byte.valueOf(result.data)};
                        String str = MyUtil.binToHex(version, 0, version.length);
                        param.put("version", str);
                        return Api.getInstance(mContext).afterObuCheckPublish(param);
                    } else {
                        throw new Exception("激活失败,进入设备目录失败");
                    }
                })
                .concatMap(result1 -> {
                    issueCode = result1.get("issueCode");
                    return ObuManager.inObu0016(mContext);
                })
                .concatMap(result -> {
                    if (result.status == 0) {
                        return ObuManager.getObuRandom(mContext);
                    } else {
                        throw new Exception("激活失败,进入设备目录失败");
                    }
                })
                .concatMap(result -> {
                    if (result.status == 0) {
                        // Uses the first 8 characters of the random value in lower case. For
                        // example, "A1B2C3D4E5F60718" becomes "a1b2c3d4". A value shorter than 8
                        // characters throws StringIndexOutOfBoundsException and fails the chain.
                        rand = result.data.toLowerCase().substring(0, 8);
                        param.put("issueCode", issueCode);
                        param.put("rand", rand);
                        return Api.getInstance(mContext).afterObuWritSystem(param);
                    } else {
                        throw new Exception("激活失败,获取设备随机数失败");
                    }
                })
                .concatMap(result2 -> {
                    String issueInfo = result2.get("issueInfo");
                    return ObuManager.obuCommand(mContext, issueInfo);
                })
                .concatMap(result -> {
                    if (result.status == 0) {
                        return ObuManager.inObuDF01(mContext);
                    } else {
                        throw new Exception("激活失败,写OBU失败");
                    }
                })
                .concatMap(result -> {
                    if (result.status == 0) {
                        return ObuManager.getObuRandom(mContext);
                    } else {
                        throw new Exception("激活失败,进入设备目录失败");
                    }
                })
                .concatMap(result -> {
                    if (result.status == 0) {
                        /**取前八位 */
                        rand = result.data.toLowerCase().substring(0, 8);
                        param.put("rand", rand);
                        return Api.getInstance(mContext).afterObuWritCar(param);
                    } else {
                        throw new Exception("激活失败,获取设备随机数失败");
                    }
                })
                .concatMap(result -> {
                    String issueInfo = result.get("issueInfo");
                    return ObuManager.obuCommand(mContext, issueInfo);
                })
                .concatMap(result -> Api.getInstance(mContext).afterObuIssueSuccess(param))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object response) {
                        activationSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtil.writeLogError(e);
                        if (TextUtils.isEmpty(error)) {
                            error = "";
                        }
                        routerError(error);
                        ObuManager.disconnectDevice(mContext).subscribe(result -> {
                        }, ex -> {
                        });
                    }
                });
    }

    /**
     * Shows the message, or "激活失败" when it is empty. It then forwards the original intent extras
     * with the message and isSuccess=false to the complete screen, closes
     * OBUActivationReadyActivity and finishes this screen.
     */
    public void routerError(String message) {
        if (TextUtils.isEmpty(message)) {
            showMessage("激活失败");
        } else {
            showMessage(message);
        }
        Bundle bundle = getIntent().getExtras();
        bundle.putString("message", message);
        bundle.putBoolean("isSuccess", false);
        RouterManager.next(mContext, ObuChangeActivationCompleteActivity.class, bundle);
        DestroyActivityUtil.destoryActivity(OBUActivationReadyActivity.class.getName());
        finish();
    }
    /**
     * Server-only version of activationSuccess, using a fixed rand. The param map is cleared
     * before the confirm call, so that call gets only recordId and obuNo. The confirm response
     * supplies cardType and etcNo for the complete screen.
     */
    public void testActivationSuccess() {
        rand = "56234599";
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("recordId", recordId);
        param.put("obuNo", obuId);
        param.put("rand", rand);
        Api.getInstance(mContext).afterObuActivation(param)
                .concatMap(response -> {
                    param.clear();
                    param.put("recordId", recordId);
                    param.put("obuNo", obuId);
                    return Api.getInstance(mContext).afterConfirmActivation(param);
                })
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> response) {
                        String cardType = response.get("cardType");
                        String etcNo = response.get("etcNo");

                        Bundle bundle = getIntent().getExtras();
                        bundle.putBoolean("isSuccess", true);
                        bundle.putString("etcNo", etcNo);
                        bundle.putString("cardType", cardType);
                        RouterManager.next(mContext, ObuChangeActivationCompleteActivity.class, bundle);
                        DestroyActivityUtil.destoryActivity(OBUActivationReadyActivity.class.getName());
                        finish();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtil.writeLogError(e);
                        // Adds the "激活失败," prefix to any server message. An empty message becomes
                        // plain "激活失败".
                        if (TextUtils.isEmpty(error)) {
                            error = "激活失败";
                        } else {
                            error = "激活失败," + error;
                        }
                        routerError(error);
                    }
                });
    }
    /**
     * Reads the card number into cpuCardId, enters file 0016 and takes 8 characters of a fresh
     * random value. It sends that to the activation API and runs the returned issueInfo as an OBU
     * command. If that command reports status 0, it confirms activation. Each step builds a new
     * map, so the confirm call carries only recordId and obuNo.
     */
    public void activationSuccess() {
        ObuManager.getCardInformation(mContext)
                .concatMap(result -> {
                    /**读取卡信息 */
                    if (result.status == 0) {
                        cpuCardId = result.data;
                        return ObuManager.inObu0016(mContext);
                    } else {
                        throw new Exception("激活失败,获取设备信息失败");
                    }
                })
                .concatMap(result -> {
                    if (result.status == 0) {
                        return ObuManager.getObuRandom(mContext);
                    } else {
                        throw new Exception("激活失败,获取设备信息失败");
                    }
                })
                .concatMap(result -> {
                    if (result.status == 0) {
                        rand = result.data.toLowerCase().substring(0, 8);
                        Map<String, String> param = new HashMap<String, String>();
                        param.put("recordId", recordId);
                        param.put("obuNo", obuId);
                        param.put("rand", rand);
                        Log.e("activationSuccess", "Api.getInstance(mContext).obuActivation(map)");
                        return Api.getInstance(mContext).afterObuActivation(param);
                    } else {
                        throw new Exception("激活失败,获取设备信息失败");
                    }
                })
                .concatMap(map -> {
                    Log.e("activationSuccess", "获取issue_info");
                    String issueInfo = map.get("issueInfo");
                    Log.e("activationSuccess", "issue_info="+issueInfo);
                    return ObuManager.obuCommand(mContext, issueInfo);
                })
                .concatMap(result -> {
                    if (result.status == 0) {
                        Map<String, String> param = new HashMap<String, String>();
                        param.put("recordId", recordId);
                        param.put("obuNo", obuId);
                        return Api.getInstance(mContext).afterConfirmActivation(param);
                    } else {
                        throw new Exception("激活失败,写卡失败");
                    }
                })
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> response) {
                        String cardType = response.get("cardType");
                        String etcNo = response.get("etcNo");
                        // Besides cardType and etcNo, the success bundle carries the OBU number
                        // read from the device under "obu", replacing any value the caller passed
                        // in.
                        Bundle bundle = getIntent().getExtras();
                        bundle.putBoolean("isSuccess", true);
                        bundle.putString("etcNo", etcNo);
                        bundle.putString("cardType", cardType);
                        bundle.putString("obu", obuId);
                        RouterManager.next(mContext, ObuChangeActivationCompleteActivity.class, bundle);
                        DestroyActivityUtil.destoryActivity(OBUActivationReadyActivity.class.getName());
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtil.writeLogError(e);
                        if (TextUtils.isEmpty(error)) {
                            error = "激活失败";
                        } else {
                            error = "激活失败," + error;
                        }
                        routerError(error);
                    }
                });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_activation;
    }

    /**
     * Looked at only in connect, where a dialog that is still showing is dismissed once the device
     * is connected.
     */
    CommonTipsDialog commonTipsDialog;
}
