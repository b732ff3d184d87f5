/*
 * Runs one OBU and card activation for an order over Bluetooth, then opens
 * ZsObuActivationCompleteActivity with an isSuccess flag. The flow starts in initContentData,
 * which asks the server for the order's issue state. It then requests permissions, turns on
 * location and Bluetooth, scans and connects, and reads OBU and card info from the device. Each
 * write step follows the same chain: get a random value from the device, post it to the server for
 * a command, send that command back to the device, and observe the result. Steps pass data through
 * shared fields: obuAndCardInfo, obuOrderId, orderNo, the two write states and bleConnectStatus.
 * Every failure path goes to routerError.
 */
package com.evsavex.etc.staff.activity.zs_activation;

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

import androidx.annotation.Nullable;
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

public class ZSObuActivationActivity extends StaffTopBarBaseActivity {

    ActivityActivationBinding binding;

    /**
     * Assigned in openBluetooth; onActivityResult reads it and relies on it being set, which holds
     * because both request codes are only launched after openBluetooth has run.
     */
    BluetoothManager manager;

    /**
     * 打开蓝牙回调
     */
    public static final int REQUEST_OPEN_BT_CODE = 301;
    /**
     * Request code for the location-settings screen that GPSUtils.openGps starts.
     */
    private static final int REQUEST_OPEN_GPS_CODE = 302;
    /**
     * 写卡/写OBU完成状态
     */
    public static final int WRITE_CARD_STATUS_SUCCESS = 3;
    /**
     * Both success values are 3. They are compared with writeObuState and writeCardState as the
     * server reports them, and are stored locally once the matching confirm call succeeds.
     */
    public static final int WRITE_OBU_STATUS_SUCCESS = 3;
    ObuBleViewModel obuBleViewModel;
    BleScannerViewModel bleScannerViewModel;
    /**
     * Read from the launching intent's extras. vehiclePlate falls back to the "plateNumber" extra
     * when "vehiclePlate" is absent.
     */
    String vehiclePlate, colorCode, etcOrderId, etcTypeId;

    /**
     * Filled from the issue-state response in getZsOrderDetails and sent with the later
     * write-command and confirm requests.
     */
    String obuOrderId;
    String orderNo;
    /**
     * Progress values from the server. activation uses them to skip stages that are already done,
     * for example writeObuState 3 with writeCardState 1 starts at the 0016 step.
     */
    int    writeCardState, writeObuState;

    /**
     * Fixed value "1", sent as bussType in the order-details query and in every later request map.
     */
    String bussType = "1";

    ObjectAnimator objectAnimator;
    /**
     * Set when the device reports its OBU and card info. Every request builder reads its system or
     * card info, so no write step may run before it is set.
     */
    ObuAndCardInfo obuAndCardInfo;
    /**
     * Carries the delayed scan-timeout runnables. onDestroy clears every pending message from it.
     */
    Handler        handler;
    OBUHandle      obuHandle;

    /**
     * Reads the order identity from the intent and creates both view models. No network or
     * Bluetooth work starts here; that begins in initContentData.
     */
    @Override
    public void initContentView(Bundle savedInstanceState) {
        vehiclePlate = getIntentString("vehiclePlate");
        colorCode = getIntentString("colorCode");
        etcOrderId = getIntentString("etcOrderId");
        etcTypeId = getIntentString("etcTypeId");
        if (vehiclePlate == null) {
            vehiclePlate = getIntentString("plateNumber");
        }
        handler = new Handler();
        binding = (ActivityActivationBinding) getContentViewBinding();
        // The "obuhandle" extra is used as an ordinal, so 0 selects the first OBUHandle constant.
        // A value outside the enum's range throws ArrayIndexOutOfBoundsException.
        obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];
        setTitle("激活中");
        binding.tvBleStatus.setText("激活中");
        // AndroidViewModelFactory.create builds a new instance on each call rather than taking one
        // from the activity's ViewModelStore, so these view models live only as long as this
        // activity instance.
        bleScannerViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(BleScannerViewModel.class);
        obuBleViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(ObuBleViewModel.class);
        LogUtil.writeLog("-------********-----********-------*******------------");
        LogUtil.writeLog("-------**--------------**----------**-----------------");
        LogUtil.writeLog("----星-*******---河--- **-----通-- **---------达-------");
        LogUtil.writeLog("-------**--------------**----------**-----------------");
        LogUtil.writeLog("-------********--------**----------*******------------");
        LogUtil.writeLog("招商客车预付卡数据:" + "etcOrderId:" + etcOrderId + ",vehiclePlate:" + vehiclePlate);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Starts an endless 3000 ms linear spin of the scan icon, then fires the asynchronous
     * order-details request that drives the rest of the flow.
     */
    @Override
    public void initContentData(Bundle savedInstanceState) {
        objectAnimator = ObjectAnimator.ofFloat(binding.ivScan, "rotation", 0, 360);
        objectAnimator.setDuration(3000);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
        // 获取招商激活通行卡信息
        getZsOrderDetails(etcOrderId, vehiclePlate, colorCode, bussType);
        // Registered here, before any connection can exist. BleReceiver only acts once the status
        // reaches Connected.
        bleReceiver = new BleReceiver();
        IntentFilter intentFilter = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        registerReceiver(bleReceiver, intentFilter);
    }


    /**
     * Tears down in order: receiver, animation, scan, pending timeouts. It then moves the status
     * off Connected and NotConnect before disconnecting the OBU, so no remaining check treats the
     * link as live or scanning.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bleReceiver != null) {
            unregisterReceiver(bleReceiver);
        }
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        stopScan();
        handler.removeCallbacksAndMessages(null);
        bleConnectStatus = BleConnectStatus.Dsconnect;
        obuBleViewModel.disconnect();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_activation;
    }


    /**
     * With RxPermissions, request emits a single boolean that is true only when all three
     * permissions are granted. A denial ends the screen; a grant goes on to scanning once
     * openBluetooth reports Bluetooth is ready.
     */
    public void getPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN)
                .subscribe(granted -> {
                    if (granted) {
                        if (openBluetooth()) {
                            scanBle();
                        }

                    } else {
                        ToastManager.showMessage(mContext, "请在设置里允许蓝牙权限以及定位权限");
                        finish();
                    }
                });

    }

    /**
     * 默认打开蓝牙
     */
    public boolean openBluetooth() {
        // Returns true only when location is on and the adapter is already enabled. The other
        // cases either finish the screen or hand off to onActivityResult, which restarts the scan
        // itself.
        manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager == null) {
            ToastManager.showMessage(this, "手机不支持蓝牙连接");
            finish();
            return false;
        }
        if (!GPSUtils.isOpenGPS(this)) {
            showMessage("请手动打开位置服务");
            // The location-settings screen has its own request code; returning from it goes on to the
            // Bluetooth check in onActivityResult.
            GPSUtils.openGps(this, REQUEST_OPEN_GPS_CODE);
            return false;
        }
        // Reaching this point means location is on. A disabled adapter triggers the system enable
        // dialog, and its result arrives under REQUEST_OPEN_BT_CODE.
        boolean openBT = manager.getAdapter().isEnabled();
        if (!openBT) {
            Intent inOpenBT = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(inOpenBT, REQUEST_OPEN_BT_CODE);
            return false;
        }
        return true;

    }

    /**
     * Both request codes end in scanBle or finish(). A refused Bluetooth prompt closes the screen
     * instead of routing to the error result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_OPEN_BT_CODE == requestCode) {
            if (manager.getAdapter().isEnabled()) {
                scanBle();
            } else {
                ToastManager.showMessage(this, "自动打开蓝牙失败，请手动打开蓝牙");
                finish();
            }
        } else if (REQUEST_OPEN_GPS_CODE == requestCode) {
            // Returning from location settings does not check location again here. The
            // scanner-state observer in scanBle checks it before starting a scan.
            if (manager.getAdapter().isEnabled()) {
                scanBle();
            } else {
                startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_OPEN_BT_CODE);
            }
        }
    }

    /**
     * Counts scan attempts across retries. Attempts 1 and 2 lead to the retry dialog on timeout;
     * attempt 3 makes 3 > 2 true and routes to the error result.
     */
    int scanBleCount = 0;

    /**
     * Each call sets the status to NotConnect, starts a filtered scan with 30000 and 20000, and
     * arms a 20000 ms timeout. The device-list observer connects or shows a chooser, and the
     * timeout only acts if the status is still NotConnect.
     */
    public void scanBle() {
        scanBleCount++;
        bleConnectStatus = BleConnectStatus.NotConnect;
        // The scanner-state observer is attached only once. On the first call it starts the scan
        // when permission and location allow and scanning has not started (0). Later calls find an
        // observer present and start the scan directly.
        if (!bleScannerViewModel.getScannerState().hasObservers()) {
            bleScannerViewModel.getScannerState().observe(this, scannerStateLiveData -> {
                if (BluetoothUtils.isLocationPermissionsGranted(this) && scannerStateLiveData.isLocationEnabled()) {
                    if (scannerStateLiveData.getScanningStarted() == 0) {
                        LogUtil.writeLog("开始扫描");
                        bleScannerViewModel.startFilterScan(30 * 1000, 20 * 1000);
                    } else if (scannerStateLiveData.getScanningStarted() == 1) {

                    }

                }
            });
        } else {
            bleScannerViewModel.startFilterScan(30 * 1000, 20 * 1000);
        }

        // Removing earlier observers first keeps a retry from stacking duplicate callbacks that
        // would each try to connect.
        bleScannerViewModel.getDevices().removeObservers(this);
        bleScannerViewModel.getDevices().observe(this, discoveredBluetoothDevices -> {
            if (discoveredBluetoothDevices == null || discoveredBluetoothDevices.isEmpty()) {
                return;
            }
            stopScan();
            // connect sets the status to Connecting, so further device lists from the same scan
            // are ignored after the first one is acted on.
            if (bleConnectStatus == BleConnectStatus.NotConnect) {
                stopScan();
                LogUtil.writeLog("扫描成功,扫描到设备:");
                for (DiscoveredBluetoothDevice device : discoveredBluetoothDevices) {
                    LogUtil.writeLog(device.getName());
                }
                // One device connects immediately; two or more open a chooser. Closing the chooser
                // without a pick leaves the status at NotConnect, so the timeout still fires.
                if (discoveredBluetoothDevices.size() > 1) {
                    showBleListMenu(discoveredBluetoothDevices);
                } else {
                    connect(discoveredBluetoothDevices.get(0));
                }
            }
        });
        // Each scanBle call posts its own timeout, and a connection that has started makes it do
        // nothing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (bleConnectStatus == BleConnectStatus.NotConnect) {
                    stopScan();

                    if (scanBleCount > 2) {
                        routerError("未扫描到设备,请确认设备蓝牙打开（如多次无法扫描到设备,请重启手机重复操作）");
                    } else {
                        reScanBle();
                    }
                }
            }
        }, 20 * 1000);
    }

    /**
     * Positive button scans again and counts as another attempt; negative button just finishes
     * without routing to the error result.
     */
    public void reScanBle() {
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

    /**
     * Lists devices by getName in the order received. Tapping a row connects that exact list
     * entry.
     */
    public void showBleListMenu(List<DiscoveredBluetoothDevice> devices) {
        new ListDialog(this, "选择设备", new ListDialog.StringAdapter() {
            @Override
            public int getCount() {
                return devices.size();
            }

            @Override
            public CharSequence getItemString(int position) {
                return devices.get(position).getName();
            }

            @Override
            public void onClick(int position) {
                connect(devices.get(position));
            }
        }).show();
    }

    /**
     * Null-guarded because onDestroy can run before the scanner view model exists.
     */
    public void stopScan() {
        if (bleScannerViewModel != null) {
            bleScannerViewModel.stopFilterScan();
        }
    }


    /**
     * Starts the connection, then replaces three observers: connection state, OBU and card info,
     * and protocol result status. Replacing them keeps a reconnect from firing each step twice. A
     * successful init requests the device info, and that info starts activation.
     */
    public void connect(DiscoveredBluetoothDevice discoveredBluetoothDevice) {
        // Set before the asynchronous connect so the scan timeout and the device-list observer
        // stop acting on this attempt.
        bleConnectStatus = BleConnectStatus.Connecting;
        obuBleViewModel.connect(discoveredBluetoothDevice);
        if (discoveredBluetoothDevice != null) {
            LogUtil.writeLog("开始连接设备:" + discoveredBluetoothDevice.getName());
        }
        obuBleViewModel.getInitDeviceState().removeObservers(this);
        obuBleViewModel.getInitDeviceState().observe(this, deviceConnectStateLiveData -> {
            switch (deviceConnectStateLiveData) {
                case INIT_DEVICE_FAIL:
                case DEVICE_CONNECT_FAIL:
                    routerError("设备连接失败");
                    break;
                case INIT_DEVICE_DONE:
                    LogUtil.writeLog("连接设备成功");
                    bleConnectStatus = BleConnectStatus.Connected;
                    LogUtil.writeLog("获取OBU与卡信息");
                    obuBleViewModel.startGetCardInfoAndObuInfo();
                    break;
                default:
                    break;
            }
        });

        //获取obu和卡信息
        obuBleViewModel.obuAndCardInfoLiveData.removeObservers(this);
        obuBleViewModel.obuAndCardInfoLiveData.observe(this, new Observer<Event<ObuAndCardInfo>>() {
            @Override
            public void onChanged(Event<ObuAndCardInfo> obuAndCardInfoEvent) {
                // Activation proceeds only when both card info and OBU system info are present;
                // otherwise the flow ends with the error result.
                obuAndCardInfo = obuAndCardInfoEvent.peekContent();
                LogUtil.writeLog("获取OBU与卡信息,返回数据" + obuAndCardInfo.toString());
                if (obuAndCardInfo.getCardInfo() != null && obuAndCardInfo.getObuSystemInfo() != null) {
                    if (!SPConfig.isNonObuTest()) {
                        activation();
                    } else {
                        // When SPConfig.isNonObuTest() is true, a launching "status" extra of 4
                        // goes straight to success without writing anything.
                        if (getIntentInt("status") == 4) {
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
        //全过程中任何一个指令顺序发生错误时，退出此页面
        obuBleViewModel.sendResultStatus.removeObservers(this);
        // Any protocol status other than SUCCESS, from any command in the chain, ends the whole
        // activation with that status's text.
        obuBleViewModel.sendResultStatus.observe(this, protocolResultStatusEvent -> {
            if (!protocolResultStatusEvent.peekContent().equals(ProtocolResultStatus.SUCCESS)) {
                routerError(protocolResultStatusEvent.peekContent().getText());
            }
        });


    }


    /**
     * When SPConfig.isNonObuTest() is false, this goes straight to the confirm call with no device
     * writes. Otherwise it resumes at the first stage whose server state is not 3: OBU vehicle
     * info, then card 0016, else success.
     */
    public void activation() {
        if (!SPConfig.isNonObuTest()) {
            netConfirmETC();
        } else {
            if (writeObuState != WRITE_OBU_STATUS_SUCCESS) {
                randNumberFormVehicle();
            } else if (writeCardState != WRITE_CARD_STATUS_SUCCESS) {
                get0016RandNumber();

            } else {
                activationSuccess();
            }
        }
    }

    /**
     * Step 1 of the OBU chain: the observer is attached before the device is asked for a random
     * value, so the reply cannot be missed. The reply goes to netGetWriteVehicle.
     */
    public void randNumberFormVehicle() {
        obuBleViewModel.randNumberFormVehicle.removeObservers(this);
        obuBleViewModel.randNumberFormVehicle.observe(this, new Observer<Event<String>>() {
            @Override
            public void onChanged(Event<String> stringEvent) {
                String random = stringEvent.peekContent();
                LogUtil.writeLog("获取 车辆信息 随机数信息，返回数据" + random);
                netGetWriteVehicle(random);
            }
        });
        LogUtil.writeLog("获取 车辆信息 随机数信息");
        obuBleViewModel.getVehicleInfoRandNumber();

    }

    /**
     * Builds the vehicle-write command request. It uses the device's random value, the order ids
     * and the OBU contract serial number, with a fixed obuId value.
     */
    public void netGetWriteVehicle(String random) {
        Map<String, String> map = new HashMap<>();
        String contractType = obuAndCardInfo.getObuSystemInfo().getProtocolType();
        String contractVersion = obuAndCardInfo.getObuSystemInfo().getIndustryDefine();

        // Each hex field is passed through MyUtil.hexToBin and MyUtil.bytesToInt with 1 as the
        // second argument, and is sent as the resulting int's decimal string.
        contractType = MyUtil.bytesToInt(MyUtil.hexToBin(contractType), 1) + "";
        contractVersion = MyUtil.bytesToInt(MyUtil.hexToBin(contractVersion), 1) + "";

        map.put("etcTypeId", etcTypeId);
        map.put("bussType", bussType);
        map.put("contractType", contractType);
        map.put("contractVersion", contractVersion);
        map.put("etcOrderId", etcOrderId);
        map.put("obuId", "FFFFFFFF");
        map.put("obuOrderId", obuOrderId);
        map.put("orderNo", orderNo);
        map.put("random", random);
        map.put("serialNumber", obuAndCardInfo.getObuSystemInfo().getContractSerialNo());
        LogUtil.writeLog("调用接口/zsjj/etc/get-write-vehicle-cmd " + " 参数:" + map.toString());
        Api.getInstance(mContext).getWriteVehicleCmd(map)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> result) {
                        // The device command is the server's instruction text followed directly by
                        // its MAC text.
                        String code = result.get("respInstructions") + result.get("respMac");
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
     * Sends the vehicle command. This observer removes itself after its first result, so a repeat
     * call gets a fresh observer instead of a lingering one.
     */
    public void writeVehicle(String code) {
        obuBleViewModel.writeVehicleInfoResult.observe(this, new Observer<Event<Boolean>>() {
            @Override
            public void onChanged(Event<Boolean> booleanEvent) {
                if (booleanEvent.peekContent()) {
                    getSystemInfoRandNumber();
                    LogUtil.writeLog("写入车辆信息指令成功");
                } else {
                    routerError("写入车辆信息失败");
                }
                obuBleViewModel.writeVehicleInfoResult.removeObserver(this);
            }
        });
        LogUtil.writeLog("写入车辆信息指令" + code);
        obuBleViewModel.sendVehicleInfoCode(code);
    }


    /**
     * Step 2: asks the device for a random value for the system-info write; the reply goes to
     * netGetWriteSys.
     */
    public void getSystemInfoRandNumber() {
        obuBleViewModel.randNumberFormSystem.removeObservers(this);
        obuBleViewModel.randNumberFormSystem.observe(this, new Observer<Event<String>>() {
            @Override
            public void onChanged(Event<String> random) {
                String random1 = random.peekContent();
                LogUtil.writeLog("获取 系统信息 随机数信息，返回:" + random1);
                netGetWriteSys(random1);
            }
        });
        LogUtil.writeLog("获取 系统信息 随机数信息");
        obuBleViewModel.getSystemInfoRandNumber();

    }

    /**
     * Same request shape as the vehicle step except that etcTypeId is left out.
     */
    public void netGetWriteSys(String random) {
        Map<String, String> map = new HashMap<>();
        String contractType = obuAndCardInfo.getObuSystemInfo().getProtocolType();
        String contractVersion = obuAndCardInfo.getObuSystemInfo().getIndustryDefine();

        contractType = MyUtil.bytesToInt(MyUtil.hexToBin(contractType), 1) + "";
        contractVersion = MyUtil.bytesToInt(MyUtil.hexToBin(contractVersion), 1) + "";


        map.put("bussType", bussType);
        map.put("contractType", contractType);
        map.put("contractVersion", contractVersion);
        map.put("etcOrderId", etcOrderId);
        map.put("obuId", "FFFFFFFF");
        map.put("obuOrderId", obuOrderId);
        map.put("orderNo", orderNo);
        map.put("random", random);
        map.put("serialNumber", obuAndCardInfo.getObuSystemInfo().getContractSerialNo());

        LogUtil.writeLog("调用接口/truck/truck-etc-order/get-write-sys-cmd " + "参数:" + map.toString());
        Api.getInstance(mContext).getWriteSysCmd(map)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> result) {
                        String code = result.get("respInstructions") + result.get("respMac");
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
     * A true result moves to the OBU confirm call; false ends the flow.
     */
    public void sendSystemInfoCode(String code) {
        obuBleViewModel.writeSystemInfoResult.removeObservers(this);
        obuBleViewModel.writeSystemInfoResult.observe(this, new Observer<Event<Boolean>>() {
            @Override
            public void onChanged(Event<Boolean> booleanEvent) {
                if (booleanEvent.peekContent()) {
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
     * Tells the server the OBU writes are done. On success it records writeObuState as 3 and moves
     * on to the card 0016 stage.
     */
    public void netConfirmObu() {
        final Map<String, String> map = new HashMap<>();

        map.put("bussType", bussType);
        map.put("etcOrderId", etcOrderId);
        map.put("obuOrderId", obuOrderId);
        map.put("orderNo", orderNo);
        map.put("serialNumber", obuAndCardInfo.getObuSystemInfo().getContractSerialNo());
        LogUtil.writeLog("写入OBU确认，调用/zsjj/etc/confirm-obu " + " 参数:" + map.toString());
        Api.getInstance(mContext).zsConfirmObu(map).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> result) {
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
     * First card stage: gets a random value from the device for the 0016 write, and the reply goes
     * to netgetWrite0016Cmd.
     */
    public void get0016RandNumber() {
        obuBleViewModel.randNumberForm0016.removeObservers(this);
        obuBleViewModel.randNumberForm0016.observe(this, new Observer<Event<String>>() {
            @Override
            public void onChanged(Event<String> stringEvent) {
                String random = stringEvent.peekContent();

                netgetWrite0016Cmd(random);
                LogUtil.writeLog("获取 ETC 0016 随机数信息" + random);
            }
        });
        LogUtil.writeLog("获取 ETC 0016 随机数信息");
        obuBleViewModel.get0016RandNumber();

    }

    /**
     * Sends the card number and the card version number as text, with a fixed phyCardNum value and
     * the device random.
     */
    public void netgetWrite0016Cmd(String random) {
        Map<String, String> map = new HashMap<>();

        String faceCardNum = obuAndCardInfo.getCardInfo().getCardNo();
        String version = obuAndCardInfo.getCardInfo().getVersionNo() + "";

        map.put("bussType", bussType);
        map.put("etcOrderId", etcOrderId);
        map.put("orderNo", orderNo);
        map.put("faceCardNum", faceCardNum);
        map.put("phyCardNum", "FFFFFFFF");
        map.put("random", random);
        map.put("version", version);
        LogUtil.writeLog("调用/truck/truck-etc-order/get-write-oo16-cmd");
        Api.getInstance(mContext).getWrite0016Cmd(map)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> result) {
                        String code = result.get("respInstructions") + result.get("respMac");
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
     * A successful 0016 write leads to the 0015 random request; a failure ends the flow.
     */
    public void send0016Code(String code) {
        obuBleViewModel.write0016Result.removeObservers(this);
        obuBleViewModel.write0016Result.observe(this, new Observer<Event<Boolean>>() {
            @Override
            public void onChanged(Event<Boolean> booleanEvent) {
                if (booleanEvent.peekContent()) {
                    get0015RandNumber();
                    LogUtil.writeLog("写入0016成功");
                } else {
                    routerError("写入ETC卡0016失败");
                }

            }
        });
        obuBleViewModel.send0016Code(code);
    }


    /**
     * Second card stage: the same random-then-command pattern, now for 0015.
     */
    public void get0015RandNumber() {
        obuBleViewModel.randNumberForm0015.removeObservers(this);
        obuBleViewModel.randNumberForm0015.observe(this, new Observer<Event<String>>() {
            @Override
            public void onChanged(Event<String> stringEvent) {
                String random = stringEvent.peekContent();
                LogUtil.writeLog("获取ETC 0015 随机数信息" + random);
                netgetWrite0015Cmd(random);
            }
        });
        LogUtil.writeLog("获取ETC 0015 随机数信息");
        obuBleViewModel.get0015RandNumber();

    }


    /**
     * Request fields match the 0016 step exactly; only the API method differs.
     */
    public void netgetWrite0015Cmd(String random) {
        Map<String, String> map = new HashMap<>();

        String faceCardNum = obuAndCardInfo.getCardInfo().getCardNo();
        String version = obuAndCardInfo.getCardInfo().getVersionNo() + "";

        map.put("bussType", bussType);
        map.put("etcOrderId", etcOrderId);
        map.put("orderNo", orderNo);
        map.put("faceCardNum", faceCardNum);
        map.put("phyCardNum", "FFFFFFFF");
        map.put("random", random);
        map.put("version", version);
        LogUtil.writeLog("调用/truck/truck-etc-order/get-write-oo15-cmd 参数：" + map.toString());
        Api.getInstance(mContext).getWrite0015Cmd(map)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> result) {
                        String code = result.get("respInstructions") + result.get("respMac");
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
     * A successful 0015 write leads to the card confirm call, the last network step.
     */
    public void send0015Code(String code) {
        obuBleViewModel.write0015Result.removeObservers(this);
        obuBleViewModel.write0015Result.observe(this, new Observer<Event<Boolean>>() {
            @Override
            public void onChanged(Event<Boolean> booleanEvent) {
                if (booleanEvent.peekContent()) {
                    netConfirmETC();
                    LogUtil.writeLog("写入0015指令成功");
                } else {
                    routerError("写入ETC卡0015失败");
                }
            }
        });
        LogUtil.writeLog("写入0015指令");
        obuBleViewModel.send0015Code(code);
    }

    /**
     * Final confirm call. On success it records writeCardState as 3 and finishes through
     * activationSuccess; an error routes to the error result.
     */
    public void netConfirmETC() {
        String faceCardNum = obuAndCardInfo.getCardInfo().getCardNo();
        final Map<String, String> map = new HashMap<>();
        map.put("bussType", bussType);
        map.put("etcOrderId", etcOrderId);
        map.put("obuOrderId", obuOrderId);
        map.put("orderNo", orderNo);
        // cardOrderNo carries the same value as orderNo. etcNo is the card number with a fixed
        // prefix.
        map.put("cardOrderNo", orderNo);
        map.put("faceCardNum", faceCardNum);
        map.put("etcNo", "5401" + faceCardNum);
        Observable<Map<String, String>> observable;
        // When SPConfig.isNonObuTest() is false, the call goes to the mock endpoint. It replaces
        // the card number with a random one and adds obuId, contractType, serialNumber and
        // etcTypeId.
        if (!SPConfig.isNonObuTest()) {
            Random random = new Random();
            String str = "";
            // Builds 16 random decimal digits, so faceCardNum has 16 characters and the prefixed
            // etcNo has 20.
            for (int i = 0; i < 16; i++) {
                str += random.nextInt(10);
            }
            String contractType = obuAndCardInfo.getObuSystemInfo().getProtocolType();
            contractType = MyUtil.bytesToInt(MyUtil.hexToBin(contractType), 1) + "";
            map.put("obuId", obuOrderId);
            map.put("contractType", contractType);
            map.put("faceCardNum", str);
            map.put("etcNo", "5401" + str);
            map.put("serialNumber", obuAndCardInfo.getObuSystemInfo().getContractSerialNo());
            map.put("etcTypeId", etcTypeId);
            observable = Api.getInstance(mContext).zsMockConfirmEtc(map);
            LogUtil.writeLog("调用/zsjj/etc/test-mock-active" + " 参数:" + map.toString());

        } else {
            observable = Api.getInstance(mContext).zsConfirmEtc(map);
            LogUtil.writeLog("调用/zsjj/etc/confirm-card  " + " 参数:" + map.toString());

        }
        observable.subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> result) {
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
     * Receives every ACL disconnect, from any device, while this activity is registered.
     */
    class BleReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(intent.getAction())) {
                // Disconnects are ignored during scanning and connecting. Only a drop after the
                // device reached Connected aborts the activation.
                if (bleConnectStatus == BleConnectStatus.Connected) {
                    routerError("蓝牙连接中断");
                }
            }

        }
    }

    BleReceiver bleReceiver;
    /**
     * Moves NotConnect → Connecting → Connected. Scan timeouts, device lists and the disconnect
     * receiver read it to decide whether to act.
     */
    BleConnectStatus bleConnectStatus = BleConnectStatus.NotConnect;

    enum BleConnectStatus {
        NotConnect,
        Connecting,
        Connected,
        Dsconnect;
    }

    /**
     * Forwards all incoming extras plus isSuccess true to the result screen. It closes
     * ZSOBUActivationReadyActivity by class name and finishes this screen, so Back does not return
     * into the flow.
     */
    public void activationSuccess() {
        Bundle bundle = getIntent().getExtras();
        bundle.putBoolean("isSuccess", true);
        bundle.putString("vehiclePlate", vehiclePlate);   // the result screen reads the plate under this key only
        LogUtil.writeLog("激活设备成功");
        RouterManager.next(mContext, ZsObuActivationCompleteActivity.class, bundle);
        DestroyActivityUtil.destoryActivity(ZSOBUActivationReadyActivity.class.getName());
        finish();
    }

    /**
     * An empty message shows the default toast text, but the bundle still carries msg as given, so
     * a null or empty message reaches the next screen unchanged.
     */
    public void routerError(String msg) {
        if (TextUtils.isEmpty(msg)) {
            showMessage("激活失败");
        } else {
            showMessage(msg);
        }
        Bundle bundle = getIntent().getExtras();
        // The result screen receives the original launch extras together with the failure message
        // and isSuccess false.
        bundle.putString("message", msg);
        bundle.putBoolean("isSuccess", false);
        RouterManager.next(mContext, ZsObuActivationCompleteActivity.class, bundle);
        DestroyActivityUtil.destoryActivity(ZSOBUActivationReadyActivity.class.getName());
        finish();
    }

    /**
     * Loads the order's issue state before any Bluetooth work. Only a response with a jsonObject
     * goes on to permissions; a null result or a request error ends with the error result.
     */
    public void getZsOrderDetails(String etcOrderId, String vehiclePlate, String colorCode, String bussType) {
        Api.getInstance(this).getIssueState(etcOrderId, vehiclePlate, colorCode, bussType).subscribe(new FilterSubscriber<ZsIssueStateRes>(this) {
            @Override
            public void onNext(ZsIssueStateRes result) {
                if (result != null && result.jsonObject != null) {
                    obuOrderId = result.obuOrderId;
                    orderNo = result.jsonObject.get("obuOrderNo");
                    // Both states are parsed as integers, so a missing or non-numeric value throws
                    // NumberFormatException inside onNext.
                    writeCardState = Integer.parseInt(result.jsonObject.get("writeCardState"));
                    writeObuState = Integer.parseInt(result.jsonObject.get("writeObuState"));
                    getPermission();
                } else {
                    routerError("获取订单信息失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                routerError(error);
            }
        });
    }

}
