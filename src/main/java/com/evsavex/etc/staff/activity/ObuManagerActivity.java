/*
 * Finds an OBU over Bluetooth LE, reads its device, card and file data, shows each value on screen
 * and reports the filled ObuInfo to the server. Setup registers a Bluetooth state receiver. It
 * then either asks the user to turn the adapter on or starts a permission-gated LE scan, and when
 * the receiver later sees the adapter switch on it scans too. The scan callback stops scanning on
 * a device whose name ObuManager.checkBle accepts and hands it to connect. connect chains connect,
 * device read, card read, two ETC commands, two OBU commands and the report into one sequential Rx
 * pipeline. onDestroy unregisters the receiver, stops scanning, disposes that pipeline and asks
 * ObuManager to disconnect.
 */
package com.evsavex.etc.staff.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.ObuInfo;
import com.evsavex.etc.staff.bean.ObuResult;
import com.evsavex.etc.staff.databinding.ActivityObuManagerBinding;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.manager.ObuManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class ObuManagerActivity extends StaffTopBarBaseActivity {

    private ActivityObuManagerBinding binding;
    /**
     * Null when the system offers no Bluetooth service; scan and stopScan check it before touching
     * the adapter.
     */
    private BluetoothManager manager;
    /**
     * Set when the connect pipeline is subscribed, so onDestroy can cancel a read or report still
     * in flight; each new connect overwrites it with its own pipeline.
     */
    private Disposable connectDisposable;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityObuManagerBinding) getContentViewBinding();
        setTitle("设备检测");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // The receiver is registered before anything else so that turning Bluetooth on through the
        // enable prompt below leads to scan() from onReceive.
        registerBluetoothReceiver();

        manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        // Three outcomes: no Bluetooth service only shows a message; a disabled adapter opens the
        // system enable prompt and leaves scanning to the receiver; an enabled adapter scans right
        // away.
        if (manager == null) {
            showMessage("手机不支持蓝牙连接");
        } else if (!manager.getAdapter().isEnabled()) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            scan();
        }

        // Shows the phone's model name, independent of any scan result.
        binding.device.setText(Build.MODEL);
    }

    /**
     * Called for each advertisement seen while the LE scan runs. Devices without a name are
     * skipped before checkBle decides whether the name is an OBU. The same instance has to be
     * passed to stopLeScan, which is why it is kept in a field.
     */
    private BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            // 5、找到需要配对的OBU
            if (device != null && !StringUtils.isEmpty(device.getName())) {
                if (ObuManager.checkBle(device.getName())) {
                    // Scanning is stopped before connecting so that later advertisements stop
                    // arriving while the connection runs.
                    stopScan();
                    connect(device);
                }
            }
        }
    };

    /**
     * Asks for location and both Bluetooth permissions, since LE scan results on Android need
     * location permission. On a true result it checks the adapter again, shows the scanning image
     * and starts the scan with scanCallback; otherwise it shows a message and leaves the screen
     * through goBack.
     */
    private void scan() {
        // 4、扫描蓝牙设备
        rxPermission.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // The adapter may be gone by the time the permission answer arrives, so it
                        // is checked again here.
                        if (manager == null || manager.getAdapter() == null) {
                            showMessage("重新开一下蓝牙");
                            return;
                        }
                        binding.imgScan.setVisibility(View.VISIBLE);
                        manager.getAdapter().startLeScan(scanCallback);
                    } else {
                        showMessage("需要获取定位权限，请在设置中打开");
                        goBack();
                    }
                });
    }

    /**
     * Guards against a missing service or adapter because onDestroy calls this even when no scan
     * was ever started.
     */
    private void stopScan() {
        if (manager != null && manager.getAdapter() != null) {
            manager.getAdapter().stopLeScan(scanCallback);
        }
    }

    /**
     * Each concatMap waits for the previous ObuResult before sending the next request, and device
     * work runs on the io scheduler. Each doOnNext switches to the main thread to fill info and
     * the matching view. A non-zero status after connecting or after the device read becomes
     * Observable.error, which skips every later step and ends in onError. The card read's status
     * is only shown, not checked, and the command replies are used as they come.
     */
    private void connect(BluetoothDevice bluetoothDevice) {
        // info is final so the callbacks below can fill it step by step; its type is set once
        // before any read.
        final ObuInfo info = new ObuInfo();
        info.type = "1";
        binding.obuName.setText(bluetoothDevice.getName());
        // 6、根据扫描到的OBU，合约Connect
        ObuManager.connectDevice(mContext, bluetoothDevice)
                .concatMap(new Function<ObuResult, Observable<ObuResult>>() {
                    @Override
                    public Observable<ObuResult> apply(ObuResult result) {
                        // Status 0 is the only value treated as a connected device; any other
                        // value shows a message and ends the chain with an error, so no read is
                        // attempted.
                        if (result.status == 0) {
                            // 7、连接成功后，调用获取OBU硬件信息
                            return (Observable) ObuManager.getDeviceInformation(mContext);
                        } else {
                            showMessage("连接失败，请确认蓝牙已打开");
                        }
                        return Observable.error(new Exception("连接失败，请确认蓝牙已打开"));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<ObuResult>() {
                    @Override
                    public void accept(ObuResult result) {
                        // The device read's data becomes the OBU number in the report and on
                        // screen.
                        if (result.status == 0) {
                            info.obuNo = result.data;
                            binding.obuNo.setText(result.data);
                        } else {
                            showMessage("读取设备信息失败");
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .concatMap(new Function<ObuResult, Observable<ObuResult>>() {
                    @Override
                    public Observable<ObuResult> apply(ObuResult result) {
                        // A failed device read still reaches this step, because the doOnNext above
                        // only shows a message; this check is what stops the chain before the card
                        // read.
                        if (result.status == 0) {
                            // 8、获取成功后，调用获取ETC卡硬件信息
                            return (Observable) ObuManager.getCardInformation(mContext);
                        }
                        return Observable.error(new Exception("读取设备信息失败"));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<ObuResult>() {
                    @Override
                    public void accept(ObuResult result) {
                        // The card read supplies both the ETC number and the plate number for the
                        // report.
                        if (result.status == 0) {
                            info.etcNo = result.data;
                            info.plateNumber = result.plateNumber;
                            binding.etcNo.setText(result.data);
                            binding.plateNumber.setText(result.plateNumber);
                        } else {
                            showMessage("读取卡片信息失败");
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .concatMap(new Function<ObuResult, Observable<ObuResult>>() {
                    // Sent whatever the card read returned; this command's reply is not inspected,
                    // it only has to complete before the next command goes out.
                    @Override
                    public Observable<ObuResult> apply(ObuResult result) {
                        // 9、读交通部电子标签文件
                        return (Observable) ObuManager.etcCommand(mContext, "00A40000021001");
                    }
                })
                .concatMap(new Function<ObuResult, Observable<ObuResult>>() {
                    // Only this second ETC command's data reaches the doOnNext below.
                    @Override
                    public Observable<ObuResult> apply(ObuResult result) {
                        // 11、读取卡片状态文件
                        return (Observable) ObuManager.etcCommand(mContext, "00B095002B");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<ObuResult>() {
                    @Override
                    public void accept(ObuResult result) {
                        /** 请把详单的内容保存到info里上报 */
                        info.data = info.data + "card_detail:" + result.data + ",";
                        binding.cardInfo.setText(result.data);
                    }
                })
                .observeOn(Schedulers.io())
                .concatMap(new Function<ObuResult, Observable<ObuResult>>() {
                    // As with the ETC commands, this first OBU command's reply is dropped; only
                    // the second command's reply reaches the view and the report.
                    @Override
                    public Observable<ObuResult> apply(ObuResult result) {
                        // 12、读取OBU文件,选择OBU MF
                        return (Observable) ObuManager.obuCommand(mContext, "00A40000023F00");
                    }
                })
                .concatMap(new Function<ObuResult, Observable<ObuResult>>() {
                    @Override
                    public Observable<ObuResult> apply(ObuResult result) {
                        // 13、读取OBU详细信息
                        return (Observable) ObuManager.obuCommand(mContext, "00B0810027");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<ObuResult>() {
                    @Override
                    public void accept(ObuResult result) {
                        /** 请把详单的内容保存到info里上报 */
                        info.data = info.data + "obu_detail:" + result.data;
                        binding.obuInfo.setText(result.data);
                    }
                })
                .concatMap(new Function<ObuResult, Observable<Object>>() {
                    @Override
                    public Observable<Object> apply(ObuResult obuResult) {
                        // Reached only if every earlier step emitted; reportShow sends the fully
                        // filled info.
                        return Api.getInstance(mContext).reportShow(info);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> connectDisposable = d)
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
                        showMessage("上报成功");
                        binding.imgScan.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from any step, including the status checks above, end here and
                        // also hide the scanning image.
                        super.onError(e);
                        showMessage(error);
                        binding.imgScan.setVisibility(View.GONE);
                    }
                });

    }

    /**
     * Only ACTION_STATE_CHANGED is acted on: when the extra reports STATE_ON, scanning starts,
     * which is how the enable prompt from initContentData leads to a scan. Every other registered
     * action falls through the switch with no effect.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    if (state == BluetoothAdapter.STATE_ON) {
                        scan();
                    }
                    break;
            }
        }
    };

    /**
     * Registers for adapter state and ACL connect and disconnect broadcasts; it is paired with
     * unregisterBluetoothReceiver in onDestroy.
     */
    private void registerBluetoothReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);  //蓝牙状态改变
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);  //连接已建立
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);  //连接已断开
        filter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF");  //蓝牙断开
        filter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON");  //蓝牙打开
        registerReceiver(receiver, filter);
    }

    private void unregisterBluetoothReceiver() {
        if (receiver != null) {
            // unregisterReceiver throws for a receiver that is not registered, so setting the
            // field to null afterwards turns a second call into a no-op.
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_obu_manager;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver goes first so that a late STATE_ON cannot restart scanning; the scan is
        // then stopped and the running pipeline disposed.
        unregisterBluetoothReceiver();
        stopScan();
        if (connectDisposable != null) {
            connectDisposable.dispose();
        }
        // 关闭连接
        ObuManager.disconnectDevice(mContext).subscribe(new Consumer<ObuResult>() {
            @Override
            public void accept(ObuResult obuResult) {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {

            }
        });
    }
}
