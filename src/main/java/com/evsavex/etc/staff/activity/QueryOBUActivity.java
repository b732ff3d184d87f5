/*
 * Scans for nearby Bluetooth LE devices, lists those whose names pass ObuManager.checkBle, and on
 * a tap connects to the chosen device and reads its device information. A read that returns data
 * is handed back to the caller as the obuNum extra with RESULT_OK. Scanning starts at once when
 * the adapter is on. Otherwise the system enable prompt opens, and the broadcast receiver starts
 * the scan when the state changes to on and no device has been listed yet. A 30-second timer stops
 * a scan that found nothing and offers to scan again. Leaving by back or the top-left button
 * copies the obuType extra into ObuManager.type.
 */
package com.evsavex.etc.staff.activity;

import android.Manifest;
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
import android.view.View;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.manager.DialogBaseManager;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.databinding.ActivityQueryObuBinding;
import com.evsavex.etc.staff.item.OBUItem;
import com.evsavex.etc.staff.manager.ObuManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class QueryOBUActivity extends StaffTopBarBaseActivity {
    private ActivityQueryObuBinding binding;
    private BluetoothManager manager;
    /**
     * Devices already listed. Scan results are checked against it to skip repeats, and the timer
     * and the state-on handler check it to decide whether to scan again.
     */
    List<BluetoothDevice> mBlueList = new ArrayList<>();
    private String type;
    /**
     * Holds the scan timeouts. onDestroy removes all its callbacks so that no timeout runs after
     * the screen is gone.
     */
    private final Handler mHandler = new Handler();


    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityQueryObuBinding) getContentViewBinding();
        setTitle("查询OBU");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        type = getIntentString("obuType");
        // The receiver is registered before the enable prompt may open, so the broadcast sent when
        // the user turns Bluetooth on is caught and starts the scan.
        registerBluetoothReceiver();
        manager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        if (manager == null) {
            showMessage("手机不支持蓝牙连接");
        } else {
            if (manager.getAdapter().isEnabled()) {
                scan();
            } else {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                enableBtIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(enableBtIntent);
            }
        }

        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onItemClick(int position) {
                MultiTypeAdapter.IItem iItem = binding.recyclerView.getAdapter().getItem(position);
                if (iItem instanceof OBUItem) {
                    OBUItem item = (OBUItem) iItem;
                    BluetoothDevice bluetoothDevice = item.data;
                    // A tapped device whose name fails checkBle is ignored, and no loading dialog
                    // appears.
                    if (ObuManager.checkBle(bluetoothDevice.getName())) {
                        //连接蓝牙
                        showLoadingDialog();
                        // concatMap asks for device information only after the connection reports
                        // status 0. Any other status throws, and the error handler below then
                        // shows its fixed message rather than the exception text. The work runs on
                        // the io scheduler, and the result comes back on the main thread because
                        // it updates the UI.
                        ObuManager.connectDevice(mContext, bluetoothDevice).concatMap(result -> {
                            if (result.status == 0) {
                                return ObuManager.getDeviceInformation(mContext);
                            } else {
                                throw new IllegalStateException("连接失败，请确认蓝牙已打开");
                            }
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(result -> {
                                    // There are three results: a nonzero status means reading the
                                    // information failed, status 0 with empty data counts as a
                                    // failed connection, and data is returned to the caller. Every
                                    // branch, and the error handler too, hides the loading dialog.
                                    if (result.status == 0) {
                                        if (StringUtils.isEmpty(result.data)) {
                                            hideLoadingDialog();
                                            showMessage("连接失败");
                                        } else {
                                            hideLoadingDialog();
                                            showMessage("连接成功");
                                            Intent intent = new Intent();
                                            intent.putExtra("obuNum", result.data);
                                            setResult(RESULT_OK, intent);
                                            goBack();
                                        }
                                    } else {
                                        hideLoadingDialog();
                                        showMessage("获取设备信息失败");
                                    }
                                }, error -> {
                                    hideLoadingDialog();
                                    showMessage("连接失败，请确认蓝牙已打开");
                                });
                    }
                }
            }

            @Override
            public void onRefreshData() {

            }

            @Override
            public void onLoadMoreData() {

            }
        });

    }


    /**
     * Each call that gets permission starts a scan and posts a new 30-second check. The check acts
     * only if mBlueList is still empty. When devices were found, the scan goes on until onDestroy
     * calls stopScan. Denied permissions show a message and leave the screen.
     */
    final void scan() {
        rxPermission.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
                .subscribe(granted -> {
                    if (granted) {
                        if (manager != null && manager.getAdapter() != null) {
                            manager.getAdapter().startLeScan(scanCallback);

                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (StringUtils.isListEmpty(mBlueList)) {
                                        stopScan();
                                        DialogBaseManager.showYesNoDialog(mContext, "请确认手机和OBU的蓝牙同时打开，点击重新扫描", "重新扫描", "取消扫描", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                                    // Only the positive button scans again. Cancelling
                                                    // leaves the scan stopped with an empty list.
                                                    scan();
                                                }
                                            }
                                        });
                                    }
                                }
                            }, 30000);
                        } else {
                            showMessage("重新开一下蓝牙");
                        }
                    } else {//请求失败的情况
                        showMessage("需要获取定位权限，请在设置中打开");
                        goBack();
                    }
                });
    }

    /**
     * Also hides the loading dialog. It can be called more than once, and when the manager or
     * adapter is missing it only hides the dialog.
     */
    final void stopScan() {
        hideLoadingDialog();
        if (manager != null && manager.getAdapter() != null) {
            manager.getAdapter().stopLeScan(scanCallback);
        }
    }

    private BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, final int rssi, byte[] scanRecord) {
            // Devices with no name are skipped, because both the filter and the list item rely on
            // the name.
            if (device != null && !StringUtils.isEmpty(device.getName())) {
                if (ObuManager.checkBle(device.getName())) {
                    // BluetoothDevice equality compares hardware addresses, so a device that keeps
                    // advertising is listed once. Each new device is appended as its own item,
                    // with true meaning add rather than replace.
                    if (!mBlueList.contains(device)) {
                        mBlueList.add(device);
                        List<MultiTypeAdapter.IItem> items = new ArrayList<>();
                        items.add(new OBUItem(device));
                        binding.recyclerView.addNormal(true, items);
                    }
                }
            }
        }
    };


    private void registerBluetoothReceiver() {
        IntentFilter intent = new IntentFilter();
        intent.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);//蓝牙开关状态
        intent.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);//连接状态
        intent.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);//断开连接状态
        intent.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF");//手机蓝牙关闭
        intent.addAction("android.bluetooth.BluetoothAdapter.STATE_ON");//手机蓝牙打开
        registerReceiver(receiver, intent);
    }


    private void unregisterBluetoothReceiver() {
        // receiver is set to null after it is unregistered, so a second call does nothing.
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }


    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED://蓝牙开关
                    // If the extra is missing, the default 0 matches neither case below, so
                    // nothing happens.
                    int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (blueState) {
                        case BluetoothAdapter.STATE_OFF:
                            break;
                        case BluetoothAdapter.STATE_ON:
                            // Scanning again only while the list is empty means a device already
                            // found is not scanned for twice after Bluetooth is turned back on.
                            if (StringUtils.isListEmpty(mBlueList)) {
                                scan();
                            }
                            break;
                    }
                    break;
                case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                    break;
                case BluetoothDevice.ACTION_ACL_CONNECTED:
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public void onLeftMenuClick(View v) {
        // The type is copied back before the superclass handles the exit, the same as in
        // onBackPressed, so both ways out leave the same value.
        ObuManager.type = type;
        super.onLeftMenuClick(v);
    }

    @Override
    public void onBackPressed() {
        ObuManager.type = type;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The scan is stopped, pending timeouts are cleared and the receiver is removed, so none
        // of them runs against this screen after it is destroyed.
        stopScan();
        mHandler.removeCallbacksAndMessages(null);
        unregisterBluetoothReceiver();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_query_obu;
    }
}
