/*
 * Runs the activation of a truck OBU and its card. It first reads the order's write state from the
 * server, then gets location and Bluetooth permission and services, scans for the device and
 * connects to it over BLE. From there a chain of steps runs: each step registers a LiveData
 * observer on ObuBleViewModel, sends one device command, and in the callback starts the next
 * server request or device write. Fields carry the order ids, the ObuAndCardInfo read from the
 * device, the two write states and bleConnectStatus from one callback to the next. Each failure
 * path the code handles ends in routerError, and success ends in activationSuccess; both open
 * ZsTruckObuActivationCompleteActivity with the incoming extras and close this screen.
 */
package com.evsavex.etc.staff.activity.zs_truck_activation;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.app.library.bluetooth.operation.adapter.DiscoveredBluetoothDevice;
import com.app.library.bluetooth.operation.utils.BluetoothUtils;
import com.app.library.etc.operation.enumconstant.ProtocolResultStatus;
import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.GPSUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.activity.zs_activation.ZSOBUActivationReadyActivity;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.OBUHandle;
import com.evsavex.etc.staff.config.SPConfig;
import com.evsavex.etc.staff.databinding.ActivityActivationBinding;
import com.evsavex.etc.staff.dialog.ListDialog;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.responses.ZsIssueStateRes;
import com.evsavex.etc.staff.utils.DestroyActivityUtil;
import com.evsavex.etc.staff.utils.LogUtil;
import com.genvict.obusdk.manage.MyUtil;
import com.google.gson.Gson;
import com.hgsoft.xizangmobileissue.sdk.bean.ObuAndCardInfo;
import com.hgsoft.xizangmobileissue.sdk.event.Event;
import com.hgsoft.xizangmobileissue.sdk.viewmodel.BleScannerViewModel;
import com.hgsoft.xizangmobileissue.sdk.viewmodel.ObuBleViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 招商货车激活
 */
public class ZSTruckObuActivationActivity extends StaffTopBarBaseActivity {
    ActivityActivationBinding binding;
    BluetoothManager manager;
    BleScannerViewModel bleScannerViewModel;
    ObuBleViewModel obuBleViewModel;
    /**
     * Request code for the system Bluetooth-enable screen; onActivityResult matches on it to
     * decide whether to scan or give up.
     */
    public static final int REQUEST_OPEN_BT_CODE = 301; // 开启蓝牙请求码
    private static final int REQUEST_OPEN_GPS_CODE = 302;
    /**
     * Both success constants are 3, the value the server's writeObuState and writeCardState fields
     * are compared against.
     */
    public static final int WRITE_OBU_STATUS_SUCCESS = 3; // 写入OBU状态码
    public static final int WRITE_CARD_STATUS_SUCCESS = 3; // 写入卡状态码
    /**
     * Filled from the server's "writeObuState" in getZsOrderDetails and set to
     * WRITE_OBU_STATUS_SUCCESS after confirm-obu succeeds; activation reads it to skip OBU writes
     * that are already done.
     */
    int writeObuState; //写入OBU状态
    /**
     * Filled from the server's "writeCardState" and set to WRITE_CARD_STATUS_SUCCESS once the card
     * confirm call succeeds.
     */
    int writeCardState; //写入卡状态
    String etcOrderId;
    String orderNo;
    String obuOrderId;
    String vehiclePlate;
    String colorCode;
    /**
     * Set only by the obuAndCardInfoLiveData observer in connect; every net* method that builds a
     * write request dereferences it, so those methods may run only after device info has been
     * read.
     */
    ObuAndCardInfo obuAndCardInfo;
    /**
     * Sent unchanged as "bussType" in every server request this screen makes.
     */
    String bussType = "1";
    Handler handler;
    BleReceiver bleReceiver;
    ObjectAnimator objectAnimator;
    OBUHandle obuHandle;
    /**
     * Counts scanBle calls for this screen; the 20 second timeout uses it to allow at most three
     * scan attempts.
     */
    int scanBleCount = 0;
    /**
     * Gates scan results and disconnect broadcasts: results are acted on only in NotConnect, and
     * an ACL disconnect counts as a failure only in Connected.
     */
    BleConnectStatus bleConnectStatus = BleConnectStatus.NotConnect;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // Callers may pass the plate under either "vehiclePlate" or "plateNumber"; the second key
        // is read only when the first is absent.
        vehiclePlate = getIntentString("vehiclePlate");
        if (vehiclePlate == null) {
            vehiclePlate = getIntentString("plateNumber");
        }
        colorCode = getIntentString("colorCode");
        etcOrderId = getIntentString("etcOrderId");
        handler = new Handler();
        binding = ((ActivityActivationBinding) getContentViewBinding());
        // The int extra is used as an ordinal into OBUHandle, so it must lie between 0 and the
        // enum's size minus one, or the array access throws.
        obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];

        setTitle("激活中");
        binding.tvBleStatus.setText("激活中");

        // Get a new or existing ViewModel.
        bleScannerViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())
                .create(BleScannerViewModel.class);

        // Calling the factory's create directly builds a new instance each time rather than one
        // kept by a ViewModelProvider, so the state of both view models lasts only as long as this
        // activity object.
        obuBleViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(ObuBleViewModel.class);
        LogUtil.writeLog("-------********-----********-------*******------------");
        LogUtil.writeLog("-------**--------------**----------**-----------------");
        LogUtil.writeLog("----示-*******---例--- **-----公-- **---------司-------");
        LogUtil.writeLog("-------**--------------**----------**-----------------");
        LogUtil.writeLog("-------********--------**----------*******------------");
        // The id and plate are logged before the first request so a failed run can be traced back
        // to its order.
        LogUtil.writeLog("招商货车预付卡数据:etcOrderId:"+etcOrderId+",vehiclePlate:"+vehiclePlate);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Spins the scan icon one full turn every 3000 ms with a linear, endless repeat until
        // onDestroy cancels it.
        objectAnimator = ObjectAnimator.ofFloat(binding.ivScan, "rotation", 0, 360);
        objectAnimator.setDuration(3000);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();

        // The server call runs first; permissions, scanning and connection start only from its
        // success callback, so orderNo, obuOrderId and both write states are set before any device
        // step needs them.
        getZsOrderDetails(etcOrderId, vehiclePlate, colorCode, bussType);
        bleReceiver = new BleReceiver();
        // Only ACL disconnects are listened for; BleReceiver turns them into an error only while
        // the device counts as connected.
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        registerReceiver(bleReceiver, filter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is registered in initContentData, so it may still be null if the screen
        // closes before that runs.
        if (bleReceiver != null) {
            unregisterReceiver(bleReceiver);
        }
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        // Stops any running scan and drops the pending 20 second timeout, so a closed screen never
        // shows the rescan dialog or routes an error.
        stopScan();
        handler.removeCallbacksAndMessages(null);
        // The status leaves Connected before the device is told to disconnect.
        bleConnectStatus = BleConnectStatus.Dsconnect;
        obuBleViewModel.disconnect();
    }

    /**
     * 获取蓝牙，及定位权限
     */
    public void getPermission() {
        // RxPermissions emits one boolean that is true only when all three permissions are
        // granted; any refusal closes the screen with a hint.
        new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.BLUETOOTH,
                        Manifest.permission.BLUETOOTH_ADMIN)
                .subscribe(it -> {
                            if (it) {
                                // openBluetooth returns false whenever it has sent the user to a
                                // settings screen; scanning then resumes from onActivityResult
                                // instead.
                                if (openBluetooth()) {
                                    scanBle();
                                }
                            } else {
                                ToastManager.showMessage(mContext, "请在设置里允许蓝牙权限以及定位权限");
                                finish();
                            }
                        }
                );
    }

    /**
     * 开启蓝牙
     */
    public boolean openBluetooth() {
        // The manager is kept in a field because onActivityResult reads its adapter after the user
        // returns from settings.
        manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager == null) {
            ToastManager.showMessage(this, "手机不支持蓝牙连接");
            finish();
            return false;
        }

        // Location services are checked before Bluetooth, so a phone with both off goes first to
        // location settings, then to the Bluetooth prompt.
        if (!GPSUtils.isOpenGPS(this)) {
            showMessage("请手动打开位置服务");
            // The location-settings screen has its own request code; returning from it goes on to the
            // Bluetooth check in onActivityResult.
            GPSUtils.openGps(this, REQUEST_OPEN_GPS_CODE);
            return false;
        }

        /**
         * 手动开启蓝牙
         */
        if (!manager.getAdapter().isEnabled()) {
            // Returning from this prompt lands in onActivityResult under REQUEST_OPEN_BT_CODE.
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_OPEN_BT_CODE);
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the Bluetooth prompt the adapter is checked again; if it is still off the
        // activation ends here.
        if (REQUEST_OPEN_BT_CODE == requestCode) {
            if (manager.getAdapter().isEnabled()) {
                scanBle();
            } else {
                ToastManager.showMessage(this, "自动打开蓝牙失败，请手动打开蓝牙");
                finish();
            }
        } else if (REQUEST_OPEN_GPS_CODE == requestCode) {
            // Back from location settings, the scan starts right away if Bluetooth is on;
            // otherwise the Bluetooth prompt follows and its result comes back through the branch
            // above.
            if (manager.getAdapter().isEnabled()) {
                scanBle();
            } else {
                startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_OPEN_BT_CODE);
            }
        }
    }

    /**
     * 扫描蓝牙
     */
    public void scanBle() {
        // Each call, first or retry, adds one to the count the timeout compares against.
        scanBleCount++;
        //初始化扫描结果
        bleConnectStatus = BleConnectStatus.NotConnect;

        // The state observer is added only once; while scanning has not started it starts the scan
        // itself, and later calls start the scan directly because the observer already exists.
        if (!bleScannerViewModel.getScannerState().hasObservers()) {
            bleScannerViewModel.getScannerState()
                    .observe(this, scannerState -> {
                        if (BluetoothUtils.isLocationPermissionsGranted(this)) {
                            if (scannerState.isLocationEnabled()) {
                                if (scannerState.getScanningStarted() == 0) {
                                    LogUtil.writeLog("开始扫描");
                                    // Passes 30 000 and 20 000 to the view model's filtered scan.
                                    bleScannerViewModel.startFilterScan(30 * 1000,20*1000);
                                } else {
                                    scannerState.getScanningStarted();
                                }
                            }
                        }
                    });
        } else {
            bleScannerViewModel.startFilterScan(30 * 1000,20*1000);
        }

        // Clearing earlier observers keeps a rescan from attaching a second device observer that
        // would connect twice.
        bleScannerViewModel.getDevices().removeObservers(this);
        bleScannerViewModel.getDevices()
                .observe(this, scanResults -> {
                    // Empty or null result lists are ignored, so the scan keeps running until a
                    // device shows up or the timeout fires.
                    if (scanResults == null || scanResults.isEmpty()) {
                        return;
                    }
                    // The scan is stopped on any non-empty result, even one that arrives after a
                    // connection has begun.
                    stopScan();
                    // connect sets the status to Connecting, so device lists that arrive after the
                    // first choice are dropped here.
                    if (bleConnectStatus!=BleConnectStatus.NotConnect)
                    {
                        return;
                    }
                    stopScan();
                    LogUtil.writeLog("扫描成功,扫描到设备:");
                    for (DiscoveredBluetoothDevice device : scanResults) {
                        LogUtil.writeLog(device.getName());
                    }
                    /**
                     * 如果只有一个设备直接连接
                     */
                    if (scanResults.size() > 1) {
                        // More than one device opens a picker; exactly one is connected at once
                        // without asking.
                        showBleListMenu(scanResults);
                    } else {
                        connect(scanResults.get(0));
                    }
                });
        // Each scan posts its own 20 second check; if no connection has begun by then the scan
        // stops and the user is offered a retry.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (bleConnectStatus == BleConnectStatus.NotConnect)
                {
                    stopScan();
                    // Worked case: the first and second timeouts show the retry dialog (count 1
                    // and 2), the third (count 3) ends the activation with an error.
                    if(scanBleCount>2)
                    {
                        routerError("未扫描到设备,请确认设备蓝牙打开（如多次无法扫描到设备,请重启手机重复操作）");
                    }
                    else {
                        reScanBle();
                    }
                }
            }
        }, 20 * 1000);
    }

    public void reScanBle() {
        // The positive button starts another scan and so raises scanBleCount; the negative button
        // closes the screen.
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
    }

    public void showBleListMenu(List<DiscoveredBluetoothDevice> list) {

        // Lists devices by name, and tapping one connects to it; the dialog shows whatever list
        // the latest scan result held.
        new ListDialog(this, "选择设备",
                new ListDialog.StringAdapter() {

                    @Override
                    public int getCount() {
                        return list.size();
                    }

                    @Override
                    public CharSequence getItemString(int position) {
                        return list.get(position).getName();
                    }

                    @Override
                    public void onClick(int position) {
                        connect(list.get(position));
                    }
                }).show();

    }

    /**
     * May run before the view models exist, so it checks for null; it is called from several
     * places, including onDestroy.
     */
    public void stopScan() {
        if (bleScannerViewModel != null) {
            bleScannerViewModel.stopFilterScan();
        }
    }

    /**
     * 连接
     */
    public void connect(DiscoveredBluetoothDevice bleDevice) {
        // The status is set before the device callbacks can arrive, so scan results that come in
        // during connection are ignored.
        bleConnectStatus = BleConnectStatus.Connecting;
        obuBleViewModel.connect(bleDevice);
        if (bleDevice != null) {
            LogUtil.writeLog("开始连接设备:" + bleDevice.getName());
        }
        // Each observer here is removed and added again, so calling connect a second time leaves
        // one observer per LiveData rather than one per call.
        obuBleViewModel.getInitDeviceState().removeObservers(this);
        // INIT_DEVICE_DONE marks the device connected and asks it for card and OBU data; both
        // failure states end the activation.
        obuBleViewModel.getInitDeviceState().observe(this, status -> {
            switch (status) {
                case INIT_DEVICE_DONE:
                    LogUtil.writeLog("连接设备成功");
                    bleConnectStatus = BleConnectStatus.Connected;
                    LogUtil.writeLog("获取OBU与卡信息");
                    obuBleViewModel.startGetCardInfoAndObuInfo();
                    break;
                case INIT_DEVICE_FAIL:
                case DEVICE_CONNECT_FAIL:
                    routerError("设备连接失败");
                    break;
            }
        });
        obuBleViewModel.obuAndCardInfoLiveData.removeObservers(this);
        // Device info starts the write flow only when both card info and OBU system info are
        // present; if either is missing the activation fails.
        obuBleViewModel.obuAndCardInfoLiveData.observe(this, new Observer<Event<ObuAndCardInfo>>() {
            @Override
            public void onChanged(Event<ObuAndCardInfo> cardInfoEvent) {
                obuAndCardInfo = cardInfoEvent.peekContent();
                LogUtil.writeLog("获取OBU与卡信息,返回数据" + obuAndCardInfo.toString());
                if (obuAndCardInfo.getCardInfo() != null && obuAndCardInfo.getObuSystemInfo() != null) {
                    // When SPConfig.isNonObuTest() is false activation is always called; when
                    // true, an intent "status" of 4 jumps straight to the success screen without
                    // any writes.
                    if (SPConfig.isNonObuTest() == false) {
                        activation();
                    } else {
                        int status = getIntentInt("status");
                        if (status == 4) {
                            activationSuccess();
                        } else {
                            activation();
                        }
                    }
                } else {
                    routerError("获取设备信息失败");
                }
            }
        });

        obuBleViewModel.sendResultStatus.removeObservers(this);
        // Any device send result other than SUCCESS ends the activation, with the status text as
        // the error message.
        obuBleViewModel.sendResultStatus.observe(this, sendStatusEvent -> {
            if (!sendStatusEvent.peekContent().equals(ProtocolResultStatus.SUCCESS)) {
                routerError(sendStatusEvent.peekContent().getText());
            }
        });
    }

    /**
     * 开始激活
     */
    public void activation() {
        // With isNonObuTest() false the device writes are skipped and only the card confirm call
        // is made.
        if (SPConfig.isNonObuTest() == false) {
            netConfirmETC();
            return;
        }
        //开始激活
        if (writeObuState != WRITE_OBU_STATUS_SUCCESS) {
            // Resume point comes from the write states: OBU not written starts at the vehicle
            // write; OBU written but card not starts at the 0016 write; both written goes straight
            // to success. Example: writeObuState 3 and writeCardState 0 begins at
            // get0016RandNumber.
            randNumberFormVehicle();
        } else if (writeCardState != WRITE_CARD_STATUS_SUCCESS) {
            get0016RandNumber();
        } else {
            activationSuccess();
        }
    }

    /**
     * 车辆信息 随机数信息
     */
    public void randNumberFormVehicle() {
        // The observer is attached before the command is sent so the random value from the device
        // cannot be missed.
        obuBleViewModel.randNumberFormVehicle.removeObservers(this);
        obuBleViewModel.randNumberFormVehicle.observe(this, new Observer<Event<String>>() {
            @Override
            public void onChanged(Event<String> stringEvent) {
                String randNumber = stringEvent.peekContent();
                LogUtil.writeLog("获取 车辆信息 随机数信息，返回数据" + randNumber);
                netGetWriteVehicle(randNumber);
            }
        });
        LogUtil.writeLog("获取 车辆信息 随机数信息");
        obuBleViewModel.getVehicleInfoRandNumber();
    }

    /**
     * 获取车辆信息指令
     */
    public void netGetWriteVehicle(String randomNumber) {
        // The random value from the device, together with the order ids and the OBU's contract
        // data, is sent to the server, which returns the command to write to the vehicle file.
        Map<String, String> map = new HashMap<>();

        String contractType = obuAndCardInfo.getObuSystemInfo().getProtocolType();
        String contractVersion = obuAndCardInfo.getObuSystemInfo().getIndustryDefine();

        // Each hex field from the OBU goes through MyUtil.hexToBin and then bytesToInt with length
        // 1, and the number is sent as decimal text.
        String contractTypeStr = MyUtil.bytesToInt(MyUtil.hexToBin(contractType), 1) + "";
        String contractVersionStr = MyUtil.bytesToInt(MyUtil.hexToBin(contractVersion), 1) + "";

        map.put("bussType", bussType);
        map.put("contractType", contractTypeStr);
        map.put("contractVersion", contractVersionStr);
        map.put("etcOrderId", etcOrderId);
        // The OBU id is sent as a fixed string, not read from the device.
        map.put("obuId", "FFFFFFFF"); //ObuMac 暂时不用填
        map.put("obuOrderId", obuOrderId); //OBU订单号
        map.put("orderNo", orderNo); //获取到OBU订单号
        map.put("random", randomNumber);
        map.put("serialNumber", obuAndCardInfo.getObuSystemInfo().getContractSerialNo());

        LogUtil.writeLog("调用接口/truck/truck-etc-order/get-write-vehicle-cmd  参数:" + map.toString());

        // On error the FilterSubscriber's error text is passed to routerError, which ends the
        // activation.
        Api.getInstance(mContext).getZsTruckWriteVehicleCmd(map).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> stringStringMap) {
                // The device command is the instruction text followed directly by the MAC text
                // from the response.
                String code = stringStringMap.get("respInstructions") + stringStringMap.get("respMac");
                writeVehicle(code);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                routerError(error);
            }
        });
    }

    /**
     * 写入车辆信息
     */
    public void writeVehicle(String code) {
        // This observer removes itself after its first event, so each writeVehicle call handles
        // exactly one write result.
        obuBleViewModel.writeVehicleInfoResult.observe(this, new Observer<Event<Boolean>>() {
            @Override
            public void onChanged(Event<Boolean> booleanEvent) {
                if (booleanEvent.peekContent()) {
                    getSystemInfoRandNumber();
                    LogUtil.writeLog("写入车辆信息指令成功");
                } else {
                    routerError("写入车辆信息失败");
                }
                // Removing it inside the callback keeps a later emission from starting the
                // system-info step again.
                obuBleViewModel.writeVehicleInfoResult.removeObserver(this);
            }
        });
        LogUtil.writeLog("写入车辆信息指令" + code);
        obuBleViewModel.sendVehicleInfoCode(code);
    }

    /***
     * 获取系统信息随机数信息
     */
    public void getSystemInfoRandNumber() {
        // Second OBU step: a fresh random value from the device is needed for the system-info
        // command.
        obuBleViewModel.randNumberFormSystem.removeObservers(this);
        obuBleViewModel.randNumberFormSystem.observe(this, new Observer<Event<String>>() {
            @Override
            public void onChanged(Event<String> stringEvent) {
                String randomNumber = stringEvent.peekContent();
                LogUtil.writeLog("获取 系统信息 随机数信息，返回:" + randomNumber);
                netGetWriteSys(randomNumber);
            }
        });
        LogUtil.writeLog("获取 系统信息 随机数信息");
        obuBleViewModel.getSystemInfoRandNumber();
    }

    /**
     * Builds the same fields as netGetWriteVehicle but asks the server for the system-info write
     * command; the random value must come from the system-info request, not the vehicle one.
     */
    public void netGetWriteSys(String randomNumber) {
        Map<String, String> map = new HashMap<>();

        String contractType = obuAndCardInfo.getObuSystemInfo().getProtocolType();
        String contractVersion = obuAndCardInfo.getObuSystemInfo().getIndustryDefine();

        String contractTypeStr = MyUtil.bytesToInt(MyUtil.hexToBin(contractType), 1) + "";
        String contractVersionStr = MyUtil.bytesToInt(MyUtil.hexToBin(contractVersion), 1) + "";

        map.put("bussType", bussType);
        map.put("contractType", contractTypeStr);
        map.put("contractVersion", contractVersionStr);
        map.put("etcOrderId", etcOrderId);
        map.put("obuId", "FFFFFFFF"); //ObuMac 暂时不用填
        map.put("obuOrderId", obuOrderId); //OBU订单号
        map.put("orderNo", orderNo); //获取到OBU订单号
        map.put("random", randomNumber);
        map.put("serialNumber", obuAndCardInfo.getObuSystemInfo().getContractSerialNo());

        LogUtil.writeLog("调用接口/truck/truck-etc-order/get-write-sys-cmd 参数:" + map.toString());
        Api.getInstance(mContext).getWriteSysCmd(map).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> stringStringMap) {
                String code = stringStringMap.get("respInstructions") + stringStringMap.get("respMac");
                sendSystemInfoCode(code);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                routerError(error);
            }
        });
    }

    /**
     * 写入系统信息
     */
    public void sendSystemInfoCode(String code) {
        // The old observer is removed before a new one is added, so only one success path runs
        // netConfirmObu.
        obuBleViewModel.writeSystemInfoResult.removeObservers(this);
        obuBleViewModel.writeSystemInfoResult.observe(this, new Observer<Event<Boolean>>() {
            @Override
            public void onChanged(Event<Boolean> booleanEvent) {
                if (booleanEvent.peekContent()) {
                    // The server is told the OBU write is done only after the device confirms the
                    // system-info write.
                    netConfirmObu();
                    LogUtil.writeLog("写入系统信息成功");
                } else {
                    routerError("写入OBU系统信息失败");
                }
            }
        });
        LogUtil.writeLog("写入系统信息指令");
        obuBleViewModel.sendSystemInfoCode(code);
    }

    /**
     * Confirms the OBU write on the server, using the contract serial number read from the device.
     */
    public void netConfirmObu() {
        Map<String, String> map = new HashMap<>();
        map.put("bussType", bussType);
        map.put("etcOrderId", etcOrderId);
        map.put("obuOrderId", obuOrderId);
        map.put("orderNo", orderNo);
        map.put("serialNumber", obuAndCardInfo.getObuSystemInfo().getContractSerialNo());

        LogUtil.writeLog("写入OBU确认，调用/truck/truck-etc-order/confirm-obu");
        Api.getInstance(mContext).ZsTruckConfirmObu(map).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> stringStringMap) {
                // Marked as done before the card steps start, so if the card steps are later
                // repeated, activation jumps straight to the 0016 write.
                writeObuState = WRITE_OBU_STATUS_SUCCESS;
                get0016RandNumber();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                routerError(error);
            }
        });

    }

    /**
     * 获取0016随机数信息
     */
    public void get0016RandNumber() {
        // First card step: the device's random value for the 0016 file is needed to fetch its
        // write command.
        obuBleViewModel.randNumberForm0016.removeObservers(this);
        obuBleViewModel.randNumberForm0016.observe(this, new Observer<Event<String>>() {
            @Override
            public void onChanged(Event<String> stringEvent) {
                String code = stringEvent.peekContent();
                netgetWrite0016Cmd(code);
                LogUtil.writeLog("获取 ETC 0016 随机数信息" + code);
            }
        });
        LogUtil.writeLog("获取 ETC 0016 随机数信息");
        obuBleViewModel.get0016RandNumber();
    }


    /**
     * Card requests send the card number and version from the device's card info instead of the
     * OBU contract fields.
     */
    public void netgetWrite0016Cmd(String randomNumber) {
        Map<String, String> map = new HashMap<>();
        String physicalNum = obuAndCardInfo.getCardInfo().getCardNo();
        String version = obuAndCardInfo.getCardInfo().getVersionNo() + "";

        map.put("bussType", bussType);
        map.put("etcOrderId", etcOrderId);
        map.put("orderNo", orderNo);
        map.put("faceCardNum", physicalNum); //卡识别
        // The card MAC field is sent as a fixed string.
        map.put("phyCardNum", "FFFFFFFF"); //卡MAC
        map.put("random", randomNumber);
        map.put("version", version);

        LogUtil.writeLog("调用/truck/truck-etc-order/get-write-oo16-cmd 参数:" + map.toString());
        // The returned instruction and MAC are joined and written to the card's 0016 file.
        Api.getInstance(mContext).getWrite0016Cmd(map).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> stringStringMap) {
                String code = stringStringMap.get("respInstructions") + stringStringMap.get("respMac");
                send0016Code(code);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                routerError(error);
            }
        });
    }


    /**
     * 写入0016卡信息
     */
    public void send0016Code(String code) {
        // Only after the 0016 write succeeds does the 0015 step begin; a failed write ends the
        // activation.
        obuBleViewModel.write0016Result.removeObservers(this);
        obuBleViewModel.write0016Result.observe(this, new Observer<Event<Boolean>>() {
            @Override
            public void onChanged(Event<Boolean> booleanEvent) {
                if (booleanEvent.peekContent()) {
                    LogUtil.writeLog("写入0016成功");
                    get0015RandNumber();
                } else {
                    routerError("写入ETC卡0016失败");
                }
            }
        });
        LogUtil.writeLog("写入0016指令");
        obuBleViewModel.send0016Code(code);
    }

    /**
     * 获取0015随机数信息
     */
    public void get0015RandNumber() {
        // Second card step: a new random value is read for the 0015 file before its command is
        // requested.
        obuBleViewModel.randNumberForm0015.removeObservers(this);
        obuBleViewModel.randNumberForm0015.observe(this, new Observer<Event<String>>() {
            @Override
            public void onChanged(Event<String> stringEvent) {
                String code = stringEvent.peekContent();
                LogUtil.writeLog("获取ETC 0015 随机数信息" + code);
                netgetWrite0015Cmd(code);
            }
        });
        LogUtil.writeLog("获取ETC 0015 随机数信息");
        obuBleViewModel.get0015RandNumber();
    }

    /**
     * 获取写入0015指令
     */
    public void netgetWrite0015Cmd(String randomNumber) {
        // Takes the same fields as netgetWrite0016Cmd; only the server endpoint and the random
        // value differ.
        Map<String, String> map = new HashMap<>();
        String physicalNum = obuAndCardInfo.getCardInfo().getCardNo();
        String version = obuAndCardInfo.getCardInfo().getVersionNo() + "";
        map.put("bussType", bussType);
        map.put("etcOrderId", etcOrderId);
        map.put("orderNo", orderNo);
        map.put("faceCardNum", physicalNum); //系统识别
        map.put("phyCardNum", "FFFFFFFF"); //卡MAC
        map.put("random", randomNumber);
        map.put("version", version);

        LogUtil.writeLog("调用/truck/truck-etc-order/get-write-oo15-cmd 参数：" + map.toString());
        Api.getInstance(mContext).getWrite0015Cmd(map).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> stringStringMap) {
                String code = stringStringMap.get("respInstructions") + stringStringMap.get("respMac");
                send0015Code(code);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                routerError(error);
            }
        });
    }

    /**
     * A successful 0015 write leads to the final card confirm call; a failure ends the activation.
     */
    public void send0015Code(String code) {
        obuBleViewModel.write0015Result.removeObservers(this);
        obuBleViewModel.write0015Result.observe(this, new Observer<Event<Boolean>>() {
            @Override
            public void onChanged(Event<Boolean> booleanEvent) {
                if (booleanEvent.peekContent()) {
                    LogUtil.writeLog("写入0015指令成功");
                    netConfirmETC();
                } else {
                    routerError("写入ETC卡0015失败");
                }
            }
        });
        LogUtil.writeLog("写入0015指令");
        obuBleViewModel.send0015Code(code);
    }

    /**
     * Final server step, reached either after the 0015 write or directly from activation; its
     * success marks the card as written and opens the success screen.
     */
    public void netConfirmETC() {
        Map<String, String> map = new HashMap<>();
        map.put("bussType", bussType);
        map.put("etcOrderId", etcOrderId);
        map.put("obuOrderId", obuOrderId); //OBU订单号
        map.put("orderNo", orderNo); //获取到OBU订单号
        // The card order number is sent with the same value as orderNo.
        map.put("cardOrderNo", orderNo);

        Observable<Map<String, String>> name;
        // When isNonObuTest() is false the mock endpoint is called with generated card data;
        // otherwise the real confirm uses the card number read from the device.
        if (SPConfig.isNonObuTest() == false) {
            // 无OBU测试：用随机卡号模拟激活
            Random random = new Random();
            String faceCardNum = "";
            // Builds 16 random decimal digits one at a time, such as "0384712956601237".
            for (int i = 0; i < 16; i++) {
                faceCardNum = faceCardNum + random.nextInt(10) + "";
            }
            String contractType = MyUtil.bytesToInt(MyUtil.hexToBin("02"), 1) + "";
            map.put("obuId", obuOrderId);
            map.put("contractType", contractType);

            map.put("faceCardNum", faceCardNum);
            // etcNo is the fixed prefix "5401" plus the 16 digits, so it has 20 characters in
            // total.
            map.put("etcNo", "5401" + faceCardNum);
            // The serial number is "540" followed by the current time in milliseconds, so two
            // calls made at different milliseconds get different values.
            map.put("serialNumber", "540" + System.currentTimeMillis());
            map.put("contractVersion", "33");

            Gson gson = new Gson();
            gson.toJson(map);

            name = Api.getInstance(mContext).ZsTruckMockConfirmEtc(map);
            LogUtil.writeLog("调用/truck/truck-etc-order/test-mock-active");
        } else {
            // Here obuAndCardInfo must already be set, which holds when this runs after the card
            // writes.
            String faceCardNum = obuAndCardInfo.getCardInfo().getCardNo();
            map.put("faceCardNum", faceCardNum);
            map.put("etcNo", "5401" + faceCardNum);
            name = Api.getInstance(mContext).ZsTruckConfirmEtc(map);

            LogUtil.writeLog("调用/truck/truck-etc-order/confirm-card");
        }

        name.subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> string) {

                // The card state is recorded before the screen moves on, matching how
                // writeObuState is set after confirm-obu.
                writeCardState = WRITE_CARD_STATUS_SUCCESS;
                activationSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                routerError(error);
            }
        });
    }

    /**
     * Copies the incoming extras, marks success and the plate, opens the result screen, then
     * closes the ready screen and this one.
     */
    public void activationSuccess() {
        LogUtil.writeLog("激活设备成功");
        // getExtras can return null if the intent had no extras; here the intent always carries at
        // least "obuhandle" and the order data.
        Bundle bundle = getIntent().getExtras();
        bundle.putBoolean("isSuccess", true);
        bundle.putString("vehiclePlate", vehiclePlate);   // the result screen reads the plate under this key only
        RouterManager.next(mContext, ZsTruckObuActivationCompleteActivity.class, bundle);
        // Closes the earlier ready screen by class name, so back navigation from the result screen
        // skips the device flow.
        DestroyActivityUtil.destoryActivity(ZSOBUActivationReadyActivity.class.getName());
        finish();
    }

    /**
     * Shared failure exit for the scan, connection, device and server steps: it shows the message,
     * logs it and hands it to the result screen.
     */
    public void routerError(String error) {

        // An empty or null message shows a generic failure toast, but the bundle still stores the
        // error exactly as given.
        if (TextUtils.isEmpty(error)) {
            showMessage("激活失败");
        } else {
            showMessage(error);
        }
        LogUtil.writeLog("激活失败，" + error);
        // The original extras are sent on so the result screen gets the same order data plus
        // "message" and isSuccess false.
        Bundle bundle = getIntent().getExtras();
        bundle.putString("message", error);
        bundle.putBoolean("isSuccess", false);
        RouterManager.next(mContext, ZsTruckObuActivationCompleteActivity.class, bundle);
        DestroyActivityUtil.destoryActivity(ZSOBUActivationReadyActivity.class.getName());
        finish();
    }

    /**
     * Entry of the flow, run from initContentData; on success it fills the order ids and write
     * states and only then asks for permissions.
     */
    public void getZsOrderDetails(String etcOrderId, String vehiclePlate, String colorCode, String bussType) {

        Api.getInstance(this).getZsTruckIssueState(etcOrderId, vehiclePlate, colorCode, bussType).subscribe
                (new FilterSubscriber<ZsIssueStateRes>(this) {

                    @Override
                    public void onNext(ZsIssueStateRes res) {
                        // A missing response or missing jsonObject ends the activation before any
                        // device work begins.
                        if (res == null || res.jsonObject == null) {
                            routerError("获取订单信息失败");
                            return;
                        }
                        obuOrderId = res.obuOrderId;
                        // orderNo comes from the "obuOrderNo" key of jsonObject, while obuOrderId
                        // is a field on the response itself.
                        orderNo = res.jsonObject.get("obuOrderNo");
                        // Both states must be decimal integer text for parseInt; a value of 3
                        // marks that write as done for activation.
                        writeCardState = Integer.parseInt(res.jsonObject.get("writeCardState")); //卡写入状态
                        writeObuState = Integer.parseInt(res.jsonObject.get("writeObuState")); //obu写入状态
                        // Permissions are asked for only after the order fields are set, since
                        // every later step sends them.
                        getPermission();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        routerError(error);
                    }
                });
    }

    /**
     * Reports a lost ACL link as an activation failure, but only after device init has finished;
     * disconnects during scanning or connecting are ignored.
     */
    class BleReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(intent.getAction())) {
                if(bleConnectStatus==BleConnectStatus.Connected)
                {
                    routerError("蓝牙连接中断");
                }
            }
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_activation;
    }

    /**
     * Connection states of this screen: NotConnect while scanning, Connecting after a device is
     * chosen, Connected after device init, and Dsconnect once the screen is destroyed.
     */
    enum BleConnectStatus
    {
        NotConnect,Connecting,Connected,Dsconnect
    }
}
