/*
 * Runs the activation of an OBU device and its card for one order, then opens
 * ActivationCompleteActivity with the outcome. Owner info comes from the intent or is fetched by
 * order id; for a first activation the server's "flow" value then picks which steps run. When
 * SPConfig.isNonObuTest() returns false, the steps are server calls only, using ids from the
 * intent. Otherwise the screen gets permissions, location and Bluetooth, scans for a BLE device,
 * connects, and interleaves device commands with server calls. Fields such as obuId, cpuCardId,
 * issueCode, rand, flow and bleConnectStatus carry state from one step to the next.
 */
package com.evsavex.etc.staff.activity.stInfo;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.base.library.dialog.CommonTipsDialog;
import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.GPSUtils;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.OBUHandle;
import com.evsavex.etc.staff.bean.ObuResult;
import com.evsavex.etc.staff.bean.OwnerInfo;
import com.evsavex.etc.staff.config.SPConfig;
import com.evsavex.etc.staff.databinding.ActivityActivationBinding;
import com.evsavex.etc.staff.dialog.InputOBUDialog;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.manager.ObuManager;
import com.evsavex.etc.staff.responses.QueryOwnerRes;
import com.evsavex.etc.staff.utils.DestroyActivityUtil;
import com.evsavex.etc.staff.utils.LogUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ActivationActivity extends StaffTopBarBaseActivity {
    /**
     * Posts the 20-second scan timeout in scanBle; pending callbacks are removed once device
     * information arrives (empty or not), and again in onDestroy.
     */
    Handler handler;
    /**
     * Stays null until openBluetooth runs, which is why stopScan checks it: onDestroy can run when
     * no scan was ever started.
     */
    BluetoothManager manager;
    /**
     * Picks the titles, the chain that runs, and the activateAgain value sent to
     * confirmActivation.
     */
    OBUHandle obuHandle;
    OwnerInfo ownerInfo;

    ActivityActivationBinding binding;
    /**
     * Used to fetch owner info when none was passed in, and put back into every result bundle.
     */
    String userOrderId;
    /**
     * Read from the intent when isNonObuTest() is false; on the device path it is replaced by the
     * data from getDeviceInformation after connecting.
     */
    String obuId;
    /**
     * Read from the intent on the server-only path; on the device path activationCard and
     * activationSuccess replace it with the card information read from the device.
     */
    String cpuCardId;
    /**
     * Sent as the "rand" request field. On the device path it is the first 8 lowercased characters
     * of a random value read from the device just before each server write; the test* methods set
     * it from literals.
     */
    String rand;
    /**
     * Taken from the "issue_code" field of a check-publish response and added to the next write
     * request of the same chain.
     */
    String issueCode;
    ObjectAnimator objectAnimator;
    /**
     * Counts scanBle calls over the screen's life. After a timeout, values 1 and 2 lead to
     * reScanBle, and the third timed-out scan (3 > 2) ends in routerError. Each rescan, including
     * one after an empty device read, raises the count.
     */
    int scanBleCount = 0;
    /**
     * Name suffix a scanned device must end with; while null or empty, any name accepted by
     * ObuManager.checkBle matches. Only the input dialog in reScanBle assigns it.
     */
    String snEnd;
    /**
     * Dismissed, if it is showing, when device information arrives.
     */
    CommonTipsDialog commonTipsDialog;
    /**
     * Order step from queryOrderProcess: "2" runs OBU then card then final activation, "3" runs
     * card then final, "4" runs only the final activation. connect reads it again after the device
     * connects.
     */
    String flow;

    /**
     * Guards against a second connect from repeated scan results and tells the scan timeout
     * whether to act; only NotConnect lets the timeout stop the scan and retry or fail.
     */
    BleConnectStatus bleConnectStatus = BleConnectStatus.NotConnect;


    @Override
    public void initContentView(final Bundle savedInstanceState) {
        // Both extras are read before anything else, because initContentData decides between
        // handle and netGetOwnerInfo by whether ownerInfo is null.
        userOrderId = getIntentString("userOrderId");
        ownerInfo = (OwnerInfo) getIntentParcelable("ownerInfo");
        // On the device path these ids stay null here and are filled in from the device later.
        if (!SPConfig.isNonObuTest()) {
            obuId = getIntentString("obu");
            cpuCardId = getIntentString("cpu");
        }
        handler = new Handler();
        binding = (ActivityActivationBinding) getContentViewBinding();
        // The intent carries the enum's ordinal. routerError and the success handlers write
        // obuHandle.ordinal() back under the same key, so the enum's declaration order is part of
        // the contract between screens; an out-of-range int throws ArrayIndexOutOfBoundsException.
        obuHandle=OBUHandle.values()[getIntentInt("obuhandle")];
        // Only these two values set a title; any other value keeps the default and later reaches
        // no branch in handle.
        switch (obuHandle) {
            case OpenCardAndOpenCard:
                setTitle("激活中");
                binding.tvBleStatus.setText("激活中");
                break;
            case ReActivation:
                setTitle("重新激活中");
                binding.tvBleStatus.setText("重新激活中");
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Spins the scan icon once per 3000 ms at constant speed (linear interpolator) with no
        // end; onDestroy cancels it.
        objectAnimator = ObjectAnimator.ofFloat(binding.ivScan, "rotation",
                0f, 360f);
        objectAnimator.setDuration(3000);
        objectAnimator.setRepeatCount(Animation.INFINITE);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
        //没有车主信息时按订单号获取
        if (ownerInfo != null) {
            handle();
        } else {
            // On success netGetOwnerInfo fills ownerInfo and then calls handle, so handle always
            // runs with a non-null ownerInfo. On failure the screen finishes instead.
            netGetOwnerInfo(userOrderId);
        }

    }


    /**
     * For a first activation it asks the server for the order's flow before doing anything.
     * Reactivation skips that query and goes straight to the final activation step: on the
     * server-only path directly, on the device path through getPermission, scanning and connect.
     */
    public void handle() {

        LogUtil.writeLog("-------********-----********-------*******------------");
        LogUtil.writeLog("-------**--------------**----------**-----------------");
        LogUtil.writeLog("----示-*******---例--- **-----应-- **---------用-------");
        LogUtil.writeLog("-------**--------------**----------**-----------------");
        LogUtil.writeLog("-------********--------**----------*******------------");
        switch (obuHandle) {

            case OpenCardAndOpenCard:
                LogUtil.writeLog("----------------------开卡-----------------------------------");
                // ownerInfo must be set here; both callers guarantee it.
                LogUtil.writeLog("数据:" + ownerInfo.plateNumber);
                netQueryOrderProcess();
                break;

            case ReActivation:

                LogUtil.writeLog("----------------------二次激活数据-----------------------------------");
                LogUtil.writeLog("数据:" + ownerInfo.plateNumber);
                // isNonObuTest() false means no device is used, so testActivationSuccess is called
                // with the obu and cpu ids taken from the intent.
                if (!SPConfig.isNonObuTest()) {
                    testActivationSuccess();
                } else {
                    getPermission();
                }
                break;

        }


    }

    /**
     * Cleanup order: the animation stops, the BLE scan stops, and the pending scan timeout is
     * removed so it cannot call routerError on a destroyed screen. Finally the device is told to
     * disconnect.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        stopScan();
        handler.removeCallbacksAndMessages(null);
        // Both the result and any error are ignored; passing an error consumer keeps a failed
        // disconnect from reaching RxJava's global error handler.
        ObuManager.disconnectDevice(mContext).subscribe(new Consumer<ObuResult<String>>() {
            @Override
            public void accept(ObuResult<String> stringObuResult) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    /**
     * RxPermissions.request emits a single Boolean that is true only when all five permissions are
     * granted; any denial shows a toast and finishes without a result screen. When openBluetooth
     * returns false, the scan starts from onActivityResult instead.
     */
    public void getPermission() {
        RxPermissions rxPermissions = new RxPermissions(
                this);
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION

                , Manifest.permission.BLUETOOTH
                , Manifest.permission.BLUETOOTH_ADMIN
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    // False means either the screen is finishing or a system screen was opened and
                    // onActivityResult will continue the flow.
                    if (openBluetooth()) {
                        scanBle();
                    }
                } else {
                    ToastManager.showMessage(mContext, "请在设置里允许蓝牙权限以及定位权限");
                    finish();
                }
            }
        });
    }


    /**
     * Request code of the Bluetooth-enable screen.
     */
    public static final int REQUEST_OPEN_BT_CODE = 301;
    private static final int REQUEST_OPEN_GPS_CODE = 302;


    /**
     * Returns true only when a BluetoothManager exists, location services are on and the adapter
     * is enabled. Location is checked first, so a user with both off sees the location screen
     * first; onActivityResult then asks for Bluetooth.
     */
    public boolean openBluetooth() {
        manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager == null) {
            ToastManager.showMessage(this, "手机不支持蓝牙连接");
            finish();
            return false;
        } else {
            if (!GPSUtils.isOpenGPS(this)) {
                showMessage("请手动打开位置服务");
                // The location-settings screen has its own request code; returning from it goes on to the
                // Bluetooth check in onActivityResult.
                GPSUtils.openGps(this, REQUEST_OPEN_GPS_CODE);
                return false;
            }
            if (manager.getAdapter().isEnabled()) {
                return true;
            } else {
                // Opens the system Bluetooth-enable request; its result arrives in
                // onActivityResult under REQUEST_OPEN_BT_CODE.
                startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_OPEN_BT_CODE);
                return false;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is never read; both branches check the adapter state again, so Bluetooth that
        // was turned on by any means lets the scan start.
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from either the Bluetooth-enable or the location-settings screen starts the
        // scan as long as Bluetooth is on. Otherwise the first finishes the screen and the second
        // asks to enable Bluetooth.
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
                startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_OPEN_BT_CODE);
            }
        }
    }

    /**
     * Accepts a result only when the device is non-null, has a non-empty name, passes
     * ObuManager.checkBle and, if snEnd is set, ends with it. For example, with snEnd "0417" a
     * name "ABC0417" matches and "ABC0418" is skipped. The first match stops the scan and
     * connects.
     */
    ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            if (result.getDevice() != null) {
                if (!StringUtils.isEmpty(result.getDevice().getName())) {
                    if (result != null) {
                        LogUtil.writeLog("扫描设备到设备:" + result.getDevice().getName());
                    }
                    if (!ObuManager.checkBle(result.getDevice().getName())) {
                        return;
                    }
                    // The scan is stopped before the status check, so a later duplicate result
                    // only stops an already stopped scan.
                    if (StringUtils.isEmpty(snEnd) || result.getDevice().getName().endsWith(snEnd)) {
                        stopScan();
                        // Scan results can repeat for the same device before stopScan takes
                        // effect; because connect switches the status to Connecting at once, only
                        // the first match connects.
                        if (bleConnectStatus == BleConnectStatus.NotConnect) {
                            LogUtil.writeLog("设备匹配成功");
                            binding.tvBleStatus.setText("连接设备中");
                            connect(result.getDevice());
                        }
                    }
                }
            }
        }

        // A failed scan only calls super; no retry starts here, and the timeout from scanBle still
        // handles the outcome after 20 seconds.
        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }
    };

    /**
     * Each call resets the status, starts an unfiltered LE scan and posts a 20000 ms timeout.
     * Matching is done in scanCallback.
     */
    public void scanBle() {
        LogUtil.writeLog("扫描设备");
        binding.tvBleStatus.setText("扫描设备中");
        scanBleCount++;
        // Resetting to NotConnect lets a rescan after a failed device read connect again and arms
        // the timeout check.
        bleConnectStatus = BleConnectStatus.NotConnect;
        //根据扫描到的蓝牙名称进行判断是否是OBU设备
        manager.getAdapter().getBluetoothLeScanner().startScan(scanCallback);
        // The timeout only acts while nothing has matched; once connect has set Connecting,
        // Connected or Dsconnect it does nothing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (bleConnectStatus == BleConnectStatus.NotConnect) {
                    manager.getAdapter().getBluetoothLeScanner().stopScan(scanCallback);
                    // Example: first scan times out with count 1, so reScanBle; second with count
                    // 2, reScanBle again; third with count 3 calls routerError.
                    if (scanBleCount > 2) {
                        routerError("未扫描到设备,请确认设备蓝牙打开（如多次无法扫描到设备,请重启手机重复操作）");
                    } else {
                        reScanBle();
                    }
                }
            }
        }, 20000);
    }

    /**
     * While no suffix is set, the user chooses between rescanning and leaving (finish, no result
     * screen). With a suffix, the user types a new one, which replaces snEnd before the next scan.
     */
    public void reScanBle() {
        if (StringUtils.isEmpty(snEnd)) {
            DialogBaseManager.showYesNoDialog(mContext, "请确认手机GPS及蓝牙和OBU的蓝牙同时打开，点击重新扫描（如多次无法扫描到设备,请重启手机重复操作）", "重新扫描", "取消扫描", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // A rescan raises scanBleCount again, so this dialog leads to the error
                        // route after the third timed-out scan.
                        scanBle();
                    } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                        finish();
                    }
                }
            });
        } else {
            new InputOBUDialog(mContext, new InputOBUDialog.OnInput() {
                @Override
                public void input(String s) {
                    snEnd = s;
                    scanBle();
                }
            }).show();
        }

    }


    /**
     * getBluetoothLeScanner returns null while Bluetooth is off, and manager is null before
     * openBluetooth; both checks let this run from onDestroy at any time.
     */
    public void stopScan() {
        if (manager != null && manager.getAdapter().getBluetoothLeScanner() != null) {
            manager.getAdapter().getBluetoothLeScanner().stopScan(scanCallback);
        }
    }


    /**
     * Connects to the matched device and reads its information; the data read becomes obuId and
     * the next step is chosen from obuHandle and flow. The work is subscribed on the io scheduler
     * and observed on the main thread, so both stages can update the binding.
     */
    public void connect(BluetoothDevice device) {
        bleConnectStatus = BleConnectStatus.Connecting;

        ObuManager.connectDevice(mContext, device).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .concatMap(new Function<ObuResult, ObservableSource<ObuResult<String>>>() {
                    @Override
                    public ObservableSource<ObuResult<String>> apply(ObuResult result) throws Exception {
                        // A status of 0 means success for every ObuResult checked in this file.
                        if (result.status == 0) {
                            binding.tvBleStatus.setText("获取设备信息中");
                            Log.e("EcActivationActivity", "蓝牙连接成功");
                            return ObuManager.getDeviceInformation(mContext);
                        } else {
                            bleConnectStatus = BleConnectStatus.NotConnect;
                            routerError("请确认蓝牙和GPS已打开");
                            // An empty Observable completes without a value, so the subscriber
                            // below receives nothing after routerError has already left the
                            // screen.
                            return Observable.empty();
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ObuResult<String>>() {
            @Override
            public void accept(ObuResult<String> result) throws Exception {
                if (result.status == 0) {
                    // A successful read with empty data counts as no usable device: the pending
                    // timeout is removed first, so the old timer cannot fire during the rescan
                    // that reScanBle may start.
                    if (StringUtils.isEmpty(result.data)) {
                        bleConnectStatus = BleConnectStatus.Dsconnect;
                        handler.removeCallbacksAndMessages(null);
                        reScanBle();
                    } else {
                        bleConnectStatus = BleConnectStatus.Connected;
                        handler.removeCallbacksAndMessages(null);
                        if (commonTipsDialog != null && commonTipsDialog.isShowing()) {
                            commonTipsDialog.dismiss();
                        }
                        showMessage("连接成功");
                        Log.e("EcActivationActivity", "获取设备信息成功：" + result.toString());
                        obuId = result.data;
                        // For a first activation the flow saved by netQueryOrderProcess picks the
                        // entry point; a flow other than "2", "3" or "4" never gets here because
                        // the screen finished earlier. Reactivation has no flow and only runs
                        // activationSuccess.
                        switch (obuHandle) {
                            case OpenCardAndOpenCard:
                                binding.tvBleStatus.setText("激活中");
                                if ("2".equals(flow)) {
                                    activationObu();
                                } else if ("3".equals(flow)) {
                                    activationCard();
                                } else if ("4".equals(flow)) {
                                    activationSuccess();
                                }
                                break;
                            case ReActivation:
                                binding.tvBleStatus.setText("重新激活中");
                                activationSuccess();
                                break;
                        }
                    }
                } else {
                    bleConnectStatus = BleConnectStatus.Dsconnect;
                    routerError("获取设备信息失败");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.writeLogError(throwable);
                bleConnectStatus = BleConnectStatus.Dsconnect;
                routerError("连接设备失败");
            }
        });

    }

    /**
     * Server-only OBU issue: obuCheckPublish, writeSystem, writeCard and obuIssueSuccess run one
     * after another with the same map, then testActivationCard continues. No device command is
     * sent.
     */
    public void testActivationObu() {
        Map<String, String> map = new HashMap<>();
        map.put("customerId", ownerInfo.etcCustomerId);
        map.put("obuId", obuId);
        map.put("online", "1");
        map.put("reservationId", ownerInfo.thirdUserId);
        map.put("vehicleCode", ownerInfo.plateNumber);
        map.put("vehicleColor", ownerInfo.colorCode);
        map.put("truckEtcOrderId", ownerInfo.etcOrderId);
        // Each concatMap step adds keys to the captured map before the next request, so later
        // requests carry everything earlier steps added; concatMap keeps the steps in order.
        Api.getInstance(mContext).obuCheckPublish(map).concatMap(new Function<Map<String, String>, ObservableSource<Map<String, String>>>() {
            @Override
            public ObservableSource<Map<String, String>> apply(Map<String, String> response) throws Exception {
                issueCode = response.get("issue_code");
                // With no device involved, rand comes from a literal here instead of a device
                // read.
                rand = "56789009";
                map.put("issueCode", issueCode);
                map.put("obuOrderId", ownerInfo.obuOrderId);
                map.put("rand", rand);
                return Api.getInstance(mContext).writeSystem(map);
            }
        }).concatMap(new Function<Map<String, String>, ObservableSource<Map<String, String>>>() {
            @Override
            public ObservableSource<Map<String, String>> apply(Map<String, String> response) throws Exception {
                String issueInfo = response.get("issue_info");
                rand = "56789309";
                map.put("rand", rand);
                return Api.getInstance(mContext).writeCard(map);
            }
        }).concatMap(new Function<Map<String, String>, ObservableSource<Map<String, String>>>() {
            @Override
            public ObservableSource<Map<String, String>> apply(Map<String, String> response) throws Exception {
                return Api.getInstance(mContext).obuIssueSuccess(map);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> stringStringMap) {
                        testActivationCard();
                    }

                    // error is the FilterSubscriber field read after super.onError; null becomes
                    // an empty string, which routerError shows as its generic failure text while
                    // putting the empty string in the bundle.
                    public void onError(Throwable t) {
                        super.onError(t);
                        LogUtil.writeLogError(t);
                        if (TextUtils.isEmpty(error)) {
                            error = "";
                        }
                        routerError(error);
                        ObuManager.disconnectDevice(mContext);
                    }
                });

    }

    /**
     * Server-only card issue: cpuCheckPublish, write0015, write0016 and cpuCardIssueSuccess in
     * order with one growing map, then testActivationSuccess. Unlike the OBU step, the card step's
     * failure message carries a failure prefix.
     */
    public void testActivationCard() {
        Map<String, String> map = new HashMap<>();
        map.put("customerId", ownerInfo.etcCustomerId);
        map.put("obuId", obuId);
        map.put("cpuCardId", cpuCardId);
        map.put("online", "1");
        map.put("reservationId", ownerInfo.thirdUserId);
        map.put("vehicleCode", ownerInfo.plateNumber);
        map.put("vehicleColor", ownerInfo.colorCode);
        map.put("truckEtcOrderId", ownerInfo.etcOrderId);
        Api.getInstance(mContext).cpuCheckPublish(map).concatMap(new Function<Map<String, String>, ObservableSource<Map<String, String>>>() {
            @Override
            public ObservableSource<Map<String, String>> apply(Map<String, String> response) throws Exception {
                issueCode = response.get("issue_code");
                rand = "56749009";
                map.put("issueCode", issueCode);
                map.put("etcOrderId", ownerInfo.etcOrderId);
                map.put("obuOrderId", ownerInfo.obuOrderId);
                map.put("rand", rand);
                return Api.getInstance(mContext).write0015(map);
            }
        }).concatMap(new Function<Map<String, String>, ObservableSource<Map<String, String>>>() {
            @Override
            public ObservableSource<Map<String, String>> apply(Map<String, String> response) throws Exception {
                String issueInfo = response.get("issue_info");
                rand = "56239009";
                map.put("rand", rand);
                return Api.getInstance(mContext).write0016(map);
            }
        }).concatMap(new Function<Map<String, String>, ObservableSource<Map<String, String>>>() {
            @Override
            public ObservableSource<Map<String, String>> apply(Map<String, String> response) throws Exception {
                String issueInfo = response.get("issue_info");
                return Api.getInstance(mContext).cpuCardIssueSuccess(map);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> map) {
                        testActivationSuccess();
                    }

                    public void onError(Throwable t) {
                        super.onError(t);
                        LogUtil.writeLogError(t);
                        // Example: an error "timeout" becomes the prefix, a comma and "timeout";
                        // an empty one becomes the prefix alone.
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
     * Device OBU issue. Server check-publish gives issue_code; the device selects 0016 and gives a
     * random; writeSystem returns issue_info, which obuCommand sends to the device. The device
     * then selects DF01 and gives a new random, and writeCard's issue_info is sent the same way.
     * obuIssueSuccess closes the step and activationCard follows.
     */
    public void activationObu() {
        Map<String, String> map = new HashMap<>();
        map.put("customerId", ownerInfo.etcCustomerId);
        map.put("obuId", obuId);
        map.put("online", "1");
        map.put("reservationId", ownerInfo.thirdUserId);
        map.put("vehicleCode", ownerInfo.plateNumber);
        map.put("vehicleColor", ownerInfo.colorCode);
        map.put("truckEtcOrderId", ownerInfo.etcOrderId);
        Api.getInstance(mContext).obuCheckPublish(map).concatMap(new Function<Map<String, String>, ObservableSource<ObuResult<String>>>() {
            @Override
            public ObservableSource<ObuResult<String>> apply(Map<String, String> response) throws Exception {
                issueCode = response.get("issue_code");
                return ObuManager.inObu0016(mContext);
            }
        }).concatMap(new Function<ObuResult<String>, ObservableSource<ObuResult<String>>>() {
            @Override
            public ObservableSource<ObuResult<String>> apply(ObuResult<String> result) throws Exception {
                // Throwing inside concatMap ends the whole chain; no later request or device
                // command runs and the subscriber's onError receives the exception.
                if (result.status != 0) {
                    throw new Exception("激活失败,进入设备目录失败(" + result.status + ")");
                }

                return ObuManager.getObuRandom(mContext);
            }
        }).concatMap(new Function<ObuResult<String>, ObservableSource<Map<String, String>>>() {
            @Override
            public ObservableSource<Map<String, String>> apply(ObuResult<String> result) throws Exception {
                if (result.status != 0) {
                    throw new Exception("激活失败,获取设备随机数失败");
                }
                // Only the first 8 characters go to the server, lowercased; e.g. a random
                // "A1B2C3D4E5F6A7B8" gives "a1b2c3d4". Data shorter than 8 characters throws
                // StringIndexOutOfBoundsException and ends the chain.
                rand = result.data.toLowerCase().substring(0, 8);
                map.put("issueCode", issueCode);
                map.put("obuOrderId", ownerInfo.obuOrderId);
                map.put("rand", rand);
                return Api.getInstance(mContext).writeSystem(map);
            }
        }).concatMap(new Function<Map<String, String>, ObservableSource<ObuResult<String>>>() {
            @Override
            public ObservableSource<ObuResult<String>> apply(Map<String, String> response) throws Exception {
                String issueInfo = response.get("issue_info");
                // The server's issue_info is passed unchanged to the device as the command to run.
                return ObuManager.obuCommand(mContext, issueInfo);
            }
        }).concatMap(new Function<ObuResult<String>, ObservableSource<ObuResult<String>>>() {
            @Override
            public ObservableSource<ObuResult<String>> apply(ObuResult<String> result) throws Exception {
                if (result.status != 0) {
                    throw new Exception("激活失败,写OBU失败");
                }
                // Each server write in this chain is preceded by its own directory selection and a
                // fresh random, so the second write gets a new rand value.
                return ObuManager.inObuDF01(mContext);
            }
        }).concatMap(new Function<ObuResult<String>, ObservableSource<ObuResult<String>>>() {
            @Override
            public ObservableSource<ObuResult<String>> apply(ObuResult<String> result) throws Exception {
                if (result.status != 0) {
                    throw new Exception("激活失败,进入设备目录失败");
                }
                return ObuManager.getObuRandom(mContext);
            }
        }).concatMap(new Function<ObuResult<String>, ObservableSource<Map<String, String>>>() {
            @Override
            public ObservableSource<Map<String, String>> apply(ObuResult<String> result) throws Exception {
                if (result.status != 0) {
                    throw new Exception("激活失败,获取设备随机数失败");
                }
                rand = result.data.toLowerCase().substring(0, 8);
                map.put("rand", rand);
                return Api.getInstance(mContext).writeCard(map);
            }
        }).concatMap(new Function<Map<String, String>, ObservableSource<ObuResult<String>>>() {
            @Override
            public ObservableSource<ObuResult<String>> apply(Map<String, String> response) throws Exception {
                String issueInfo = response.get("issue_info");
                return ObuManager.obuCommand(mContext, issueInfo);
            }
        }).concatMap(new Function<ObuResult<String>, ObservableSource<Map<String, String>>>() {
            @Override
            public ObservableSource<Map<String, String>> apply(ObuResult<String> result) throws Exception {
                return Api.getInstance(mContext).obuIssueSuccess(map);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
                        // The device stays connected here because activationCard talks to it next.
                        activationCard();
                    }

                    public void onError(Throwable t) {
                        super.onError(t);
                        LogUtil.writeLogError(t);
                        if (TextUtils.isEmpty(error)) {
                            error = "";
                        }
                        routerError(error);
                        ObuManager.disconnectDevice(mContext);
                    }
                });
    }

    /**
     * Device card issue. The card id is read from the device first, because cpuCheckPublish needs
     * it in the map. The device then selects 0015 and gives a random, and write0015's issue_info
     * goes to etcCommand; the same happens with 0016 and write0016. cpuCardIssueSuccess ends the
     * step.
     */
    public void activationCard() {
        Map<String, String> map = new HashMap<>();
        ObuManager.getCardInformation(mContext).concatMap(new Function<ObuResult<String>, ObservableSource<Map<String, String>>>() {
            @Override
            public ObservableSource<Map<String, String>> apply(ObuResult<String> result) throws Exception {
                if (result.status != 0) {

                    throw new Exception("激活失败,获取卡信息失败");
                }
                // Replaces any cpuCardId taken from the intent; routerError and the success bundle
                // then carry the value read from the device.
                cpuCardId = result.data;
                map.put("customerId", ownerInfo.etcCustomerId);
                map.put("obuId", obuId);
                map.put("cpuCardId", cpuCardId);
                map.put("online", "1");
                map.put("reservationId", ownerInfo.thirdUserId);
                map.put("vehicleCode", ownerInfo.plateNumber);
                map.put("vehicleColor", ownerInfo.colorCode);
                map.put("truckEtcOrderId", ownerInfo.etcOrderId);
                return Api.getInstance(mContext).cpuCheckPublish(map);
            }
        }).concatMap(new Function<Map<String, String>, ObservableSource<ObuResult<String>>>() {
            @Override
            public ObservableSource<ObuResult<String>> apply(Map<String, String> response) throws Exception {
                issueCode = response.get("issue_code");
                return ObuManager.inEtc0015(mContext);
            }
        }).concatMap(new Function<ObuResult<String>, ObservableSource<ObuResult<String>>>() {
            @Override
            public ObservableSource<ObuResult<String>> apply(ObuResult<String> result) throws Exception {
                if (result.status != 0) {
                    throw new Exception("激活失败,进入设备目录失败");
                }
                return ObuManager.getEtcRandom(mContext);
            }
        }).concatMap(new Function<ObuResult<String>, ObservableSource<Map<String, String>>>() {
            @Override
            public ObservableSource<Map<String, String>> apply(ObuResult<String> result) throws Exception {
                if (result.status != 0) {
                    throw new Exception("激活失败,获取设备随机数失败");
                }
                // Same 8-character lowercased cut as in activationObu, taken from the random read
                // after selecting 0015.
                rand = result.data.toLowerCase().substring(0, 8);
                map.put("issueCode", issueCode);
                map.put("etcOrderId", ownerInfo.etcOrderId);
                map.put("obuOrderId", ownerInfo.obuOrderId);
                map.put("rand", rand);
                return Api.getInstance(mContext).write0015(map);
            }
        }).concatMap(new Function<Map<String, String>, ObservableSource<ObuResult<String>>>() {
            @Override
            public ObservableSource<ObuResult<String>> apply(Map<String, String> response) throws Exception {
                String issueInfo = response.get("issue_info");
                return ObuManager.etcCommand(mContext, issueInfo);
            }
        }).concatMap(new Function<ObuResult<String>, ObservableSource<ObuResult<String>>>() {
            @Override
            public ObservableSource<ObuResult<String>> apply(ObuResult<String> result) throws Exception {
                if (result.status != 0) {
                    throw new Exception("激活失败,写卡失败");
                }
                return ObuManager.inEtc0016(mContext);
            }
        }).concatMap(new Function<ObuResult<String>, ObservableSource<ObuResult<String>>>() {
            @Override
            public ObservableSource<ObuResult<String>> apply(ObuResult<String> result) throws Exception {
                if (result.status != 0) {
                    throw new Exception("激活失败,获取设备目录失败");
                }
                return ObuManager.getEtcRandom(mContext);
            }
        }).concatMap(new Function<ObuResult<String>, ObservableSource<Map<String, String>>>() {
            @Override
            public ObservableSource<Map<String, String>> apply(ObuResult<String> result) throws Exception {
                if (result.status != 0) {
                    throw new Exception("激活失败,获取设备随机数失败");
                }
                // A second random is read after selecting 0016 and overwrites rand, so write0016
                // never reuses the value sent with write0015.
                rand = result.data.toLowerCase().substring(0, 8);
                map.put("rand", rand);
                return Api.getInstance(mContext).write0016(map);
            }
        }).concatMap(new Function<Map<String, String>, ObservableSource<ObuResult<String>>>() {
            @Override
            public ObservableSource<ObuResult<String>> apply(Map<String, String> response) throws Exception {
                String issueInfo = response.get("issue_info");
                return ObuManager.etcCommand(mContext, issueInfo);
            }
        }).concatMap(new Function<ObuResult<String>, ObservableSource<Map<String, String>>>() {
            @Override
            public ObservableSource<Map<String, String>> apply(ObuResult<String> result) throws Exception {
                if (result.status != 0) {
                    throw new Exception("激活失败,写卡失败");
                }
                return Api.getInstance(mContext).cpuCardIssueSuccess(map);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
                        ObuManager.disconnectDevice(mContext);
                        activationSuccess();
                    }

                    public void onError(Throwable t) {
                        super.onError(t);
                        LogUtil.writeLogError(t);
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
     * Asks the server which step the order is at. certificatesCode is creditCode when
     * ownerInfo.companyId is non-null and idCard otherwise; e.g. a company owner with a null
     * idCard still sends its credit code.
     */
    public void netQueryOrderProcess() {
        Map<String, String> param = new HashMap<String, String>();
        if (ownerInfo.companyId != null) {
            param.put("certificatesCode", ownerInfo.creditCode);
        } else {
            param.put("certificatesCode", ownerInfo.idCard);
        }

        param.put("vehicleCode", ownerInfo.plateNumber);
        param.put("vehicleColor", ownerInfo.colorCode);
        Api.getInstance(mContext).queryOrderProcess(param).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> map) {
                // Saved in a field because on the device path it is only acted on inside connect,
                // after permissions and scanning.
                flow = map.get("flow");
                // Without a device the flow picks the server-only chain at once; on the device
                // path all three known flows go to getPermission and the choice is made again
                // after connecting.
                if (!SPConfig.isNonObuTest()) {
                    if ("2".equals(flow)) {
                        testActivationObu();
                    } else if ("3".equals(flow)) {
                        testActivationCard();
                    } else if ("4".equals(flow)) {
                        testActivationSuccess();
                    } else {
                        // Any other value, including a missing flow, shows the server's message
                        // and finishes without the result screen.
                        String message = map.get("message");
                        showMessage(message);
                        finish();
                    }
                } else {
                    if ("2".equals(flow)) {
                        getPermission();
                    } else if ("3".equals(flow)) {
                        getPermission();
                    } else if ("4".equals(flow)) {
                        getPermission();
                    } else {
                        String message = map.get("message");
                        showMessage(message);
                        finish();
                    }
                }

            }

            // A failed query finishes the screen without the result screen.
            public void onError(Throwable t) {
                super.onError(t);
                LogUtil.writeLogError(t);
                showMessage(error);
                finish();
            }
        });
    }

    /**
     * Dsconnect marks a failed, erroring or empty device read; like Connected, it stops the scan
     * timeout from acting.
     */
    enum BleConnectStatus {
        NotConnect, Connecting, Connected, Dsconnect
    }


    /**
     * Shows error or, if empty, a generic failure text, then opens the result screen with
     * isSuccess false. The bundle's message holds error as passed, so it may be empty. obu and cpu
     * are only added when isNonObuTest() is false, matching how initContentView reads them.
     */
    public void routerError(String error) {
        if (TextUtils.isEmpty(error)) {
            showMessage("激活失败");
        } else {
            showMessage(error);
        }

        Bundle bundle = new Bundle();
        bundle.putString("userOrderId", userOrderId);
        bundle.putParcelable("ownerInfo", ownerInfo);
        bundle.putString("message", error);
        bundle.putInt("obuhandle", obuHandle.ordinal());
        bundle.putBoolean("isSuccess", false);
        if (!SPConfig.isNonObuTest()) {
            bundle.putString("obu", obuId);
            bundle.putString("cpu", cpuCardId);
        }

        RouterManager.next(mContext, ActivationCompleteActivity.class, bundle);
        // After the result screen is started, OBUActivationReadyActivity is closed by class name
        // and this screen finishes.
        DestroyActivityUtil.destoryActivity(OBUActivationReadyActivity.class.getName());
        finish();
    }

    /**
     * Server-only final activation: obuActivation with the ids and a literal rand, then
     * confirmActivation. On success the result screen opens with isSuccess true.
     */
    public void testActivationSuccess() {
        rand = "56234599";
        Map<String, String> map = new HashMap<>();
        map.put("cpuCardId", cpuCardId);
        map.put("obuId", obuId);
        map.put("customerId", ownerInfo.etcCustomerId);
        map.put("etcOrderId", ownerInfo.etcOrderId);
        map.put("obuOrderId", ownerInfo.obuOrderId);
        map.put("rand", rand);
        map.put("online", "1");
        map.put("reservationId", ownerInfo.thirdUserId);
        map.put("vehicleCode", ownerInfo.plateNumber);
        map.put("vehicleColor", ownerInfo.colorCode);
        Api.getInstance(mContext).obuActivation(map).concatMap(new Function<Map<String, String>, ObservableSource<Map<String, String>>>() {
            @Override
            public ObservableSource<Map<String, String>> apply(Map<String, String> response) throws Exception {
                // confirmActivation takes a different set of keys; clearing first keeps rand,
                // customerId, online and reservationId out of that request.
                map.clear();
                int activateAgain = 0;
                // Example: ReActivation sends activateAgain "1"; OpenCardAndOpenCard, or any other
                // value, sends "0".
                switch (obuHandle) {
                    case ReActivation:
                        activateAgain = 1;
                        break;
                }
                map.put("activateAgain", "" + activateAgain);
                map.put("cpuCardId", cpuCardId);
                map.put("etcOrderId", ownerInfo.etcOrderId);
                map.put("obuId", obuId);
                map.put("obuOrderId", ownerInfo.obuOrderId);
                map.put("vehicleCode", ownerInfo.plateNumber);
                map.put("vehicleColor", ownerInfo.colorCode);
                return Api.getInstance(mContext).confirmActivation(map);
            }
        }).subscribe(new FilterSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object o) {
                // The success bundle always carries cpu and obu, unlike routerError, which adds
                // them only when isNonObuTest() is false.
                Bundle bundle = new Bundle();
                bundle.putInt("obuhandle", obuHandle.ordinal());
                bundle.putString("cpu", cpuCardId);
                bundle.putString("obu", obuId);
                bundle.putString("userOrderId", userOrderId);
                bundle.putParcelable("ownerInfo", ownerInfo);
                bundle.putBoolean("isSuccess", true);
                RouterManager.next(mContext, ActivationCompleteActivity.class, bundle);
                DestroyActivityUtil.destoryActivity(OBUActivationReadyActivity.class.getName());
                finish();
            }

            public void onError(Throwable t) {
                super.onError(t);
                LogUtil.writeLogError(t);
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
     * Device final activation. The card id is read again, the device selects 0016 and gives a
     * random, obuActivation returns issue_info for obuCommand, and confirmActivation reports the
     * result with the activateAgain flag. It is also the only device step for reactivation and for
     * flow "4".
     */
    public void activationSuccess() {
        ObuManager.getCardInformation(mContext).concatMap(new Function<ObuResult<String>, ObservableSource<ObuResult<String>>>() {
            @Override
            public ObservableSource<ObuResult<String>> apply(ObuResult<String> result) throws Exception {
                if (result.status != 0) {

                    throw new Exception("激活失败,获取设备信息失败");
                }
                // Reads the card id here as well, since flow "4" and reactivation skip
                // activationCard and otherwise would have no cpuCardId on the device path.
                cpuCardId = result.data;
                return ObuManager.inObu0016(mContext);
            }
        }).concatMap(new Function<ObuResult<String>, ObservableSource<ObuResult<String>>>() {
            @Override
            public ObservableSource<ObuResult<String>> apply(ObuResult<String> result) throws Exception {
                if (result.status != 0) {
                    throw new Exception("激活失败,获取设备信息失败");
                }
                return ObuManager.getObuRandom(mContext);
            }
        }).concatMap(new Function<ObuResult<String>, ObservableSource<Map<String, String>>>() {
            @Override
            public ObservableSource<Map<String, String>> apply(ObuResult<String> result) throws Exception {
                if (result.status != 0) {
                    throw new Exception("激活失败,获取设备信息失败");
                }
                rand = result.data.toLowerCase().substring(0, 8);
                // Each request here builds its own map, so the rand and customer fields sent to
                // obuActivation do not go to confirmActivation.
                Map<String, String> map = new HashMap<>();
                map.put("cpuCardId", cpuCardId);
                map.put("obuId", obuId);
                map.put("customerId", ownerInfo.etcCustomerId);
                map.put("etcOrderId", ownerInfo.etcOrderId);
                map.put("obuOrderId", ownerInfo.obuOrderId);
                map.put("rand", rand);
                map.put("online", "1");
                map.put("reservationId", ownerInfo.thirdUserId);
                map.put("vehicleCode", ownerInfo.plateNumber);
                map.put("vehicleColor", ownerInfo.colorCode);
                Log.e("activationSuccess", "Api.getInstance(mContext).obuActivation(map)");
                return Api.getInstance(mContext).obuActivation(map);
            }
        }).concatMap(new Function<Map<String, String>, ObservableSource<ObuResult<String>>>() {
            @Override
            public ObservableSource<ObuResult<String>> apply(Map<String, String> map) throws Exception {
                Log.e("activationSuccess", "获取issue_info");
                String issueInfo = map.get("issue_info");
                Log.e("activationSuccess", "issue_info=" + issueInfo);
                return ObuManager.obuCommand(mContext, issueInfo);
            }
        }).concatMap(new Function<ObuResult<String>, ObservableSource<Map<String, String>>>() {
            @Override
            public ObservableSource<Map<String, String>> apply(ObuResult<String> result) throws Exception {
                if (result.status != 0) {
                    throw new Exception("激活失败,写卡失败");
                }
                // Same rule as testActivationSuccess: 1 only for ReActivation, otherwise 0.
                int activateAgain = 0;
                switch (obuHandle) {
                    case ReActivation:
                        activateAgain = 1;
                        break;
                }
                Map<String, String> map = new HashMap<>();
                map.put("activateAgain", "" + activateAgain);
                map.put("cpuCardId", cpuCardId);
                map.put("etcOrderId", ownerInfo.etcOrderId);
                map.put("obuId", obuId);
                map.put("obuOrderId", ownerInfo.obuOrderId);
                map.put("vehicleCode", ownerInfo.plateNumber);
                map.put("vehicleColor", ownerInfo.colorCode);
                return Api.getInstance(mContext).confirmActivation(map);
            }
        }).subscribe(new FilterSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object o) {
                Bundle bundle = new Bundle();
                bundle.putInt("obuhandle", obuHandle.ordinal());
                bundle.putString("cpu", cpuCardId);
                bundle.putString("obu", obuId);
                bundle.putString("userOrderId", userOrderId);
                bundle.putParcelable("ownerInfo", ownerInfo);
                bundle.putBoolean("isSuccess", true);
                RouterManager.next(mContext, ActivationCompleteActivity.class, bundle);
                DestroyActivityUtil.destoryActivity(OBUActivationReadyActivity.class.getName());
                finish();
            }

            public void onError(Throwable t) {
                super.onError(t);
                LogUtil.writeLogError(t);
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
     * Builds ownerInfo from the trucks object of the response. When a driver is present, the
     * personal fields and etcCustomerId come from it; otherwise only etcCustomerId is taken from
     * the top level. Order-level ids, card type, credit code and strategy are always copied over
     * the trucks values, and handle then starts the flow.
     */
    public void netGetOwnerInfo(String orderId) {
        Api.getInstance(this).queryOwnerInfo(orderId).subscribe(new FilterSubscriber<QueryOwnerRes>(this) {
            @Override
            public void onNext(QueryOwnerRes queryOwnerRes) {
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
                } else {
                    // Without a driver, the trucks object's own name, idCard and other personal
                    // fields are kept as the response gave them.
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
                handle();
            }

            public void onError(Throwable t) {
                super.onError(t);
                finish();
                showMessage("获取订单信息失败");
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_activation;
    }


}
