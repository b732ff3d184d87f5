/*
 * Drives an OBU replacement activation. It fetches the order for the plate and colour passed in,
 * gets location and Bluetooth permissions, makes sure location and Bluetooth are on, scans for an
 * OBU, connects to the first device found and reads its card and system info. When
 * SPConfig.isNonObuTest() is true, a chain follows in which each callback starts the next step:
 * device random, server write-vehicle command, device write, device system random, server
 * write-system command, device write, server confirmation. Every ending opens
 * ZsObuChangeActivationCompleteActivity with the incoming extras plus isSuccess, closes
 * ZSOBUActivationReadyActivity and finishes.
 */
package com.evsavex.etc.staff.activity.zs_obuchange;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.evsavex.etc.staff.activity.zs_activation.ZSOBUActivationReadyActivity;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.OBUHandle;
import com.evsavex.etc.staff.config.SPConfig;
import com.evsavex.etc.staff.databinding.ActivityActivationBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.responses.ZsIssueStateRes;
import com.evsavex.etc.staff.utils.DestroyActivityUtil;
import com.genvict.obusdk.manage.MyUtil;
import com.hgsoft.xizangmobileissue.sdk.bean.ObuAndCardInfo;
import com.hgsoft.xizangmobileissue.sdk.event.Event;
import com.hgsoft.xizangmobileissue.sdk.viewmodel.BleScannerViewModel;
import com.hgsoft.xizangmobileissue.sdk.viewmodel.ObuBleViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.Map;

public class ZSObuChangeActivationActivity extends StaffTopBarBaseActivity {
    String vehiclePlate;
    String colorCode;
    String etcOrderId;
    /**
     * Filled from the order query's jsonObject "obuOrderNo" before any scan starts, then sent as
     * orderNo in each server request.
     */
    String orderNo;
    String recordId;
    /**
     * Sent as bussType in the order query and in every server request built here.
     */
    String bussType = "2";
    /**
     * Filled from the order query response and sent in each write and confirm request.
     */
    String obuOrderId;

    ActivityActivationBinding binding;

    ObjectAnimator objectAnimator;

    Handler handler;

    BluetoothManager manager;
    //ble扫描的
    BleScannerViewModel bleScannerViewModel;
    //OBU设备相关操作的
    ObuBleViewModel obuBleViewModel;

    /**
     * Set when the device reports its info; the observer only moves on when the system info is
     * non-null, and the request builders call getObuSystemInfo() without a check.
     */
    ObuAndCardInfo obuAndCardInfo;
    /**
     * Counts calls to scanBle, including restarts after a failed connect or device init; the 30 s
     * timeout gives up once it exceeds 2.
     */
    int scanBleCount = 0;

    @Override
    public int getContentView() {
        return R.layout.activity_activation;
    }

    OBUHandle obuHandle;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        recordId = getIntentString("recordId");

        vehiclePlate = getIntentString("vehiclePlate");
        colorCode = getIntentString("colorCode");
        etcOrderId = getIntentString("etcOrderId");
        handler = new Handler();
        binding = (ActivityActivationBinding) getContentViewBinding();

        // The extra holds an enum ordinal, as the examine page writes it with OBUHandle.ordinal();
        // a value outside the enum's range throws.
        obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];

        setTitle("激活中");
        binding.tvBleStatus.setText("激活中");
        // AndroidViewModelFactory.create builds new instances that are not kept in a
        // ViewModelStore, so each activity instance gets its own view models.
        bleScannerViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())
                .create(BleScannerViewModel.class);
        obuBleViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())
                .create(ObuBleViewModel.class);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // One full turn every 3 s, repeated with a linear interpolator so the scan icon spins at a
        // steady speed until onDestroy cancels it.
        objectAnimator = ObjectAnimator.ofFloat(binding.ivScan, "rotation", 0f, 360f);
        //设置动画时间（毫秒）
        objectAnimator.setDuration(3000);//3s
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.setInterpolator(new LinearInterpolator());// 设置插值器
        objectAnimator.start();

        // Starts the whole flow; permissions and scanning begin only after this query returns an
        // order.
        getZsOrderDetails(etcOrderId, vehiclePlate, colorCode, bussType);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (objectAnimator != null) objectAnimator.cancel();
        stopScan();
        // Drops any pending scan timeout so its stop, dialog or error logic can't run after the
        // screen is gone.
        handler.removeCallbacksAndMessages(null);
        obuBleViewModel.disconnect();
    }

    public void getPermission() {
        RxPermissions permissions = new RxPermissions(this);
        // On denial the screen shows a toast and finishes; on grant it scans only when
        // openBluetooth returns true, otherwise the flow continues from onActivityResult.
        permissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH, Manifest
                .permission.BLUETOOTH_ADMIN)
                .subscribe(isGranted -> {
                    if (isGranted) {
                        if (openBluetooth())
                            scanBle();
                    } else {
                        ToastManager.showMessage(mContext, "请在设置里允许蓝牙权限以及定位权限");
                        finish();
                    }
                });
    }

    /**
     * These codes let onActivityResult tell the Bluetooth-enable return apart from the
     * location-settings return.
     */
    public final static int REQUEST_OPEN_BT_CODE = 301;
    private static final int REQUEST_OPEN_GPS_CODE = 302;

    /**
     * Returns true only when the Bluetooth service exists, location is on and the adapter is
     * enabled; each false path either finishes the screen or opens a request whose result comes
     * back to onActivityResult.
     */
    public boolean openBluetooth() {
        manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager == null) {
            ToastManager.showMessage(this, "手机不支持蓝牙连接");
            finish();
            return false;
        }


        //校验位置信息
        if (!GPSUtils.isOpenGPS(this)) {
            showMessage("请手动打开位置服务");
            // The location-settings screen has its own request code; returning from it goes on to the
            // Bluetooth check in onActivityResult.
            GPSUtils.openGps(this, REQUEST_OPEN_GPS_CODE);
            return false;
        }


        //蓝牙已开启时返回true，否则请求开启蓝牙
        if (manager.getAdapter().isEnabled()) {
            return true;
        } else {
            startActivityForResult(new Intent(BluetoothAdapter
                    .ACTION_REQUEST_ENABLE), REQUEST_OPEN_BT_CODE);
            return false;
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_OPEN_BT_CODE == requestCode) {
            // Only Bluetooth state is checked: with it off after its own request, the screen
            // finishes.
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
     * Gates connecting: the device observer connects only in NotConnect, and the timeout acts only
     * in NotConnect; connect() sets Connecting, so later device lists and the timeout are ignored
     * once a connection starts.
     */
    BleConnectStatus bleConnectStatus = BleConnectStatus.NotConnect;

    /**
     * 扫描设备并连接设备
     */
    public void scanBle() {
        // Example: the first scan makes the count 1 and its timeout shows the rescan dialog; the
        // second makes it 2 and shows the dialog again; on the third, 3 > 2 routes to the error
        // page.
        scanBleCount++;
        // Reset so this attempt can connect and its timeout can act, including when a failed
        // connect calls back here.
        bleConnectStatus = BleConnectStatus.NotConnect;
        //开始扫描
        if (!bleScannerViewModel.getScannerState().hasObservers()) {
            bleScannerViewModel.getScannerState().observe(this, scannerState -> {
                if (BluetoothUtils.isLocationPermissionsGranted(this)
                        && scannerState.isLocationEnabled()) {
                    //扫描未开始时启动扫描
                    if (scannerState.getScanningStarted() == 0) {
                        bleScannerViewModel.startFilterScan(30000, 20000);
                    }
                }
            });
        } else
            bleScannerViewModel.startFilterScan(30000, 20000);

        //获取扫描结果
        bleScannerViewModel.getDevices().removeObservers(this);
        bleScannerViewModel.getDevices().observe(this, list -> {
            if (list == null || list.isEmpty()) {
                return;
            }
            //执行连接
            stopScan();
            if (bleConnectStatus == BleConnectStatus.NotConnect)
                ZSObuChangeActivationActivity.this.connect(list.get(0));
        });

        // Only one timeout is ever pending: any earlier one is dropped before the new 30 s one is
        // posted.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (bleConnectStatus == BleConnectStatus.NotConnect) {
                    stopScan();
                    if (scanBleCount > 2) {
                        routerError("未扫描到设备,请确认设备蓝牙打开（如多次无法扫描到设备,请重启手机重复操作）");
                    } else
                        reScanBle();
                }

            }
        }, 30000);
    }

    /**
     * 重新扫描蓝牙
     */
    public void reScanBle() {
        // The positive button starts another scan, which raises scanBleCount; the negative button
        // closes the screen.
        DialogBaseManager.showYesNoDialog(mContext,
                "请确认手机GPS及蓝牙和OBU的蓝牙同时打开，点击重新扫描（如多次无法扫描到设备,请重启手机重复操作）", "重新扫描",
                "取消扫描",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {//重新扫描
                            scanBle();
                        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                            finish();
                        }
                    }
                });
    }

    /**
     * 关闭
     */
    public void stopScan() {
        if (bleScannerViewModel != null) {
            bleScannerViewModel.stopFilterScan();
        }
    }

    /**
     * 连接OBU蓝牙
     *
     * @param device
     */
    public void connect(DiscoveredBluetoothDevice device) {
        // Set before connecting so the scan timeout and the device observer stop acting.
        bleConnectStatus = BleConnectStatus.Connecting;

        obuBleViewModel.connect(device);
        // Each observer is removed before it is added again, so a reconnect does not leave
        // duplicate handlers.
        obuBleViewModel.getInitDeviceState().removeObservers(this);
        obuBleViewModel.getInitDeviceState().observe(this, initDeviceState -> {
            switch (initDeviceState) {
                case DEVICE_CONNECT_FAIL:
                case INIT_DEVICE_FAIL:
                    // A failed connect or failed device init goes back to scanning, which counts
                    // toward the attempt limit.
                    scanBle();
                    break;
                case INIT_DEVICE_DONE:
                    //设备初始化完成,执行获取激活信息 获取用户信息
                    obuBleViewModel.startGetCardInfoAndObuInfo();
                    break;
                default:
            }
        });

        obuBleViewModel.obuAndCardInfoLiveData.removeObservers(this);
        obuBleViewModel.obuAndCardInfoLiveData.observe(this, new Observer<Event<ObuAndCardInfo>>() {
            @Override
            public void onChanged(Event<ObuAndCardInfo> obuAndCardInfoEvent) {
                obuAndCardInfo = obuAndCardInfoEvent.peekContent();
                // Both parts must be present; otherwise the flow ends on the error page.
                if (obuAndCardInfo.getCardInfo() != null && obuAndCardInfo.getObuSystemInfo() != null) {
                    activation();
                } else {
                    ZSObuChangeActivationActivity.this.routerError("获取设备信息失败");
                }
            }
        });

        obuBleViewModel.sendResultStatus.removeObservers(this);
        obuBleViewModel.sendResultStatus.observe(this, protocolResultStatusEvent -> {
            // Any status other than SUCCESS from a send ends the flow on the error page, using
            // that status's text.
            if (!protocolResultStatusEvent.peekContent().equals(ProtocolResultStatus.SUCCESS)) {
                routerError(protocolResultStatusEvent.peekContent().getText());
            }
        });
    }

    /**
     * 获取车辆信息随机数
     */
    public void randNumberFormVehicle() {
        // The handler is registered first and the device is asked afterwards; when the random
        // arrives it starts the server call.
        obuBleViewModel.randNumberFormVehicle.removeObservers(this);
        obuBleViewModel.randNumberFormVehicle.observe(this, new Observer<Event<String>>() {
            @Override
            public void onChanged(Event<String> stringEvent) {
                //当蓝牙设备成功返回随机数后
                String randNumber = stringEvent.peekContent();//获取到车辆信息随机数
                netGetWriteVehicle(randNumber);
            }
        });
        obuBleViewModel.getVehicleInfoRandNumber();
    }

    /**
     * 从服务器获取写卡车辆信息
     *
     * @param random
     */
    public void netGetWriteVehicle(String random) {
        Map<String, String> map = new HashMap<>();
        // Each value goes through MyUtil.hexToBin and then bytesToInt with 1, and the result is
        // sent as decimal text.
        String protocolType = obuAndCardInfo.getObuSystemInfo().getProtocolType();//协议
        String industryDefine = obuAndCardInfo.getObuSystemInfo().getIndustryDefine();//协议行业

        String contractType = MyUtil.bytesToInt(MyUtil.hexToBin(protocolType), 1) + "";//协议类型
        String contractVersion = MyUtil.bytesToInt(MyUtil.hexToBin(industryDefine), 1) + "";//协议行业版本


        map.put("bussType", bussType);
        map.put("contractType", contractType);
        map.put("contractVersion", contractVersion);
        map.put("etcOrderId", etcOrderId);
        // obuId is always the fixed text shown here, not a value read from the device.
        map.put("obuId", "FFFFFFFF");
        map.put("obuOrderId", obuOrderId);
        map.put("orderNo", orderNo);
        map.put("random", random);
        map.put("serialNumber", obuAndCardInfo.getObuSystemInfo().getContractSerialNo());

        Api.getInstance(mContext).getWriteVehicleCmd(map).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> map) {
                // The device command is respInstructions followed by respMac, joined in that
                // order.
                String vehicleInfoCode = map.get("respInstructions") + map.get("respMac");
                writeVehicle(vehicleInfoCode);
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, and then the flow ends on the error page with the
                // error text.
                super.onError(e);
                routerError(error);
            }
        });
    }

    /**
     * 向蓝牙设备写入车辆信息
     */

    public void writeVehicle(String vehicleInfoCode) {
        // This observer removes itself after its first event, so each write handles exactly one
        // result.
        obuBleViewModel.writeVehicleInfoResult.observe(this, new Observer<Event<Boolean>>() {
            @Override
            public void onChanged(Event<Boolean> booleanEvent) {
                // True moves on to the system-info step; false ends on the error page.
                if (booleanEvent.peekContent())
                    getSystemInfoRandNumber();
                else {
                    routerError("写入车辆信息失败");
                }
                obuBleViewModel.writeVehicleInfoResult.removeObserver(this);

            }
        });
        obuBleViewModel.sendVehicleInfoCode(vehicleInfoCode);
    }

    /**
     * 向蓝牙设备请求获取随机数 系统信息
     */
    public void getSystemInfoRandNumber() {
        // Same pattern as the vehicle random: the handler is replaced, then the device is asked,
        // and its random drives netGetWriteSys.
        obuBleViewModel.randNumberFormSystem.removeObservers(this);
        obuBleViewModel.randNumberFormSystem.observe(this, new Observer<Event<String>>() {
            @Override
            public void onChanged(Event<String> stringEvent) {
                String randNumber = stringEvent.peekContent();
                //成功获取到随机数
                netGetWriteSys(randNumber);
            }
        });
        obuBleViewModel.getSystemInfoRandNumber();
    }

    /**
     * 从接口获取指令
     *
     * @param random
     */
    public void netGetWriteSys(String random) {

        // Builds the same fields as netGetWriteVehicle; only the server endpoint differs, and it
        // returns the system-info command.
        Map<String, String> map = new HashMap<>();
        String protocolType = obuAndCardInfo.getObuSystemInfo().getProtocolType();//协议
        String industryDefine = obuAndCardInfo.getObuSystemInfo().getIndustryDefine();//协议行业

        String contractType = MyUtil.bytesToInt(MyUtil.hexToBin(protocolType), 1) + "";//协议类型
        String contractVersion = MyUtil.bytesToInt(MyUtil.hexToBin(industryDefine), 1) + "";//协议行业版本


        map.put("bussType", bussType);
        map.put("contractType", contractType);
        map.put("contractVersion", contractVersion);
        map.put("etcOrderId", etcOrderId);
        map.put("obuId", "FFFFFFFF");
        map.put("obuOrderId", obuOrderId);
        map.put("orderNo", orderNo);
        map.put("random", random);
        map.put("serialNumber", obuAndCardInfo.getObuSystemInfo().getContractSerialNo());

        Api.getInstance(mContext).getWriteSysCmd(map).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> map) {
                // Uses the same respInstructions + respMac order as the vehicle command.
                String systemInfoCode = map.get("respInstructions") + map.get("respMac");
                sendSystemInfoCode(systemInfoCode);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                routerError(error);
            }
        });
    }

    /**
     * 发送系统信息指令到蓝牙
     *
     * @param systemInfoCode
     */
    public void sendSystemInfoCode(String systemInfoCode) {
        // A true result asks the server to confirm; false ends on the error page.
        obuBleViewModel.writeSystemInfoResult.removeObservers(this);
        obuBleViewModel.writeSystemInfoResult.observe(this, new Observer<Event<Boolean>>() {
            @Override
            public void onChanged(Event<Boolean> booleanEvent) {
                if (booleanEvent.peekContent())
                    netConfirmObu();
                else {
                    routerError("写入OBU系统信息失败");
                }
            }
        });

        obuBleViewModel.sendSystemInfoCode(systemInfoCode);

    }


    public void netConfirmObu() {
        // The confirmation carries recordId from the intent in place of the protocol and random
        // fields.
        Map<String, String> map = new HashMap<>();
        map.put("bussType", bussType);
        map.put("etcOrderId", etcOrderId);
        map.put("obuOrderId", obuOrderId);
        map.put("orderNo", orderNo);
        map.put("serialNumber", obuAndCardInfo.getObuSystemInfo().getContractSerialNo());
        map.put("recordId", recordId);

        Api.getInstance(mContext).zsAfterConfirmActivation(map).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> map) {
                // Any successful response counts as activated; the response map is not read.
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
     * 执行免拆卡激活
     */
    public void activation() {
        // When isNonObuTest() is false, the device write chain is skipped and success is reported
        // right after the card and OBU info are read; when it is true, the chain starts with the
        // vehicle random.
        if (!SPConfig.isNonObuTest()) {
            activationSuccess();
        } else
            randNumberFormVehicle();
    }

    /**
     * 激活成功
     */
    public void activationSuccess() {
        // All incoming extras are forwarded, so the result page gets recordId, plate and order
        // fields along with isSuccess.
        Bundle data = getIntent().getExtras();
        data.putBoolean("isSuccess", true);
        RouterManager.next(mContext, ZsObuChangeActivationCompleteActivity.class, data);
        DestroyActivityUtil.destoryActivity(ZSOBUActivationReadyActivity.class.getName());
        finish();
    }

    /**
     * 发生错误 跳转错误页
     */
    public void routerError(String error) {
        // An empty or null error shows a default toast, but the raw value is what goes under
        // message.
        if (TextUtils.isEmpty(error))
            showMessage("激活失败");
        else
            showMessage(error);
        Bundle data = getIntent().getExtras();
        data.putString("message", error);
        data.putBoolean("isSuccess", false);
        RouterManager.next(mContext, ZsObuChangeActivationCompleteActivity.class, data);
        DestroyActivityUtil.destoryActivity(ZSOBUActivationReadyActivity.class.getName());
        finish();

    }

    public void getZsOrderDetails(String etcOrderId, String vehiclePlate, String vehiclePlateColor, String
            businessType) {
        Api.getInstance(this).getIssueState(etcOrderId, vehiclePlate, vehiclePlateColor, businessType)
                .subscribe(new FilterSubscriber<ZsIssueStateRes>(this) {
                               @Override
                               public void onNext(ZsIssueStateRes res) {
                                   // A null response or jsonObject ends the flow; otherwise both
                                   // order ids are stored and the permission request starts
                                   // Bluetooth setup.
                                   if (res == null || res.jsonObject == null) {
                                       routerError("获取订单信息失败");
                                   } else {
                                       orderNo = res.jsonObject.get("obuOrderNo");

                                       obuOrderId = res.obuOrderId;
                                       getPermission();
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   routerError(error);
                               }
                           }
                );

    }

    /**
     * Connection states held in bleConnectStatus.
     */
    enum BleConnectStatus {
        NotConnect, Connecting, Connected, Dsconnect,
    }
}
