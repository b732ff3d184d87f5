/*
 * Runs the OBU re-activation screen. On start it either asks the system to turn Bluetooth on or
 * runs a 20-second LE scan, connects to the first device whose name passes ObuManager.checkBle,
 * and shows the OBU number it reads back. The user uploads a car-front photo and a car-interior
 * photo; each is compressed, uploaded and stored as a URL. Submitting reads the device, card and
 * random number into reActiveReq and sends it to a server call picked by etcTypeId. It then writes
 * the returned command to the OBU, reads and reports card and OBU detail records, and opens the
 * success screen. isConnected, handler and commonTipsDialog are shared by the scan timeout, the
 * connect result and the manual lookup result.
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
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.base.library.dialog.CommonTipsDialog;
import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.GlideImageManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.bean.Cmd;
import com.evsavex.etc.staff.bean.ObuInfo;
import com.evsavex.etc.staff.databinding.ActivityReActivateObuBinding;
import com.evsavex.etc.staff.dialog.UploadPhotoDialog;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.manager.ObuManager;
import com.evsavex.etc.staff.request.ReActiveReq;
import com.evsavex.etc.staff.utils.LaunchUtil;
import com.evsavex.etc.staff.utils.UploadUtils;
import com.lzy.imagepicker.bean.ImageItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class ReActivateOBUActivity extends BaseUploadPhotoActivity {

    private ActivityReActivateObuBinding binding;
    private UploadPhotoDialog uploadPhotoDialog;
    private Handler handler;
    private BluetoothManager manager;
    /**
     * Set only after a successful upload. Submit refuses to proceed while this or carInUrl is
     * empty.
     */
    private String carOutUrl;
    private String carInUrl;
    /**
     * Says which photo slot the shared upload dialog is filling. The click handler sets it before
     * showing the dialog, and uploadPhoto reads it when the upload finishes.
     */
    private boolean isOut;
    /**
     * Read in active(): "3701" selects reActive2 and "3201" selects reActive1. Any other value
     * falls through to the error at the end of that step.
     */
    private String etcTypeId;
    /**
     * Filled step by step during active(), then handed whole to ReActivateSuccessfulActivity as a
     * parcelable.
     */
    private ReActiveReq reActiveReq = new ReActiveReq();


    /**
     * Checked by the scan timeout. When true, the timeout does not stop the scan or show the
     * rescan prompt.
     */
    boolean isConnected = false;
    /**
     * Holds the latest rescan prompt, so that a later successful connection or manual lookup can
     * dismiss it.
     */
    CommonTipsDialog commonTipsDialog;


    @Override
    public int getContentView() {
        return R.layout.activity_re_activate_obu;
    }

    @Override
    public void initContentView(Bundle contentViewBinding) {
        binding = (ActivityReActivateObuBinding) getContentViewBinding();
        setTitle("重新激活");
        setTopRightButton("查找设备");
    }

    @Override
    public void onRightMenuClick(View view) {
        // Opens the manual OBU lookup with request code 100. onActivityResult treats an OK result
        // for that code as a connection.
        Bundle bundle = new Bundle();
        bundle.putString("id", getIntentString("id"));
        bundle.putString("obuType", ObuManager.type);
        bundle.putString("plateNumber", getIntentString("plateNumber"));
        RouterManager.next(mContext, QueryOBUActivity.class, bundle, 100);
    }

    @Override
    public void initContentData(Bundle contentViewBinding) {
        // Registered first, so that when the user enables Bluetooth from the system prompt below,
        // the STATE_ON broadcast starts scan().
        registerBluetoothReceiver();
        handler = new Handler();
        etcTypeId = getIntentString("etcTypeId");
        manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager == null) {
            showMessage("手机不支持蓝牙连接");
        } else {
            // When the adapter is off, this only asks the user to enable it. Scanning waits for
            // the broadcast instead of starting here.
            if (!manager.getAdapter().isEnabled()) {
                Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                scan();
            }
        }
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When StringUtils.checkTest accepts the plate number, the device and photo steps
                // are skipped. After a 2000 ms delay it reports success, opens
                // ActivateSuccessfulActivity, sets RESULT_OK and finishes.
                if (StringUtils.checkTest(getIntentString("plateNumber"))) {
                    showLoadingDialog();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideLoadingDialog();
                            showMessage("激活成功");

                            Bundle bundle = new Bundle();
                            bundle.putString("plateNumber", getIntentString("plateNumber"));
                            RouterManager.next(mContext, ActivateSuccessfulActivity.class, bundle);
                            setResult(RESULT_OK);
                            finish();
                        }
                    }, 2000);
                    return;
                }
                // The car-front photo is checked before the interior photo, so only the first
                // missing one is reported.
                if (StringUtils.isEmpty(carOutUrl)) {
                    showMessage("请上传车头照");
                    return;
                }
                if (StringUtils.isEmpty(carInUrl)) {
                    showMessage("请上传车内照");
                    return;
                }
                active();
            }
        });
        binding.look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtil.launchVideoByUrl(mContext, "https://sample-media.oss.example/yuangongbanappanzhuangjihuo.mp4");
            }
        });
        binding.carIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOut = false;
                // One dialog is created lazily and reused for both photo slots. isOut, set just
                // above, tells uploadPhoto which slot the result belongs to.
                if (uploadPhotoDialog == null) {
                    uploadPhotoDialog = new UploadPhotoDialog(mContext, mListener);
                }
                uploadPhotoDialog.show();
            }
        });
        binding.carOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOut = true;
                if (uploadPhotoDialog == null) {
                    uploadPhotoDialog = new UploadPhotoDialog(mContext, mListener);
                }
                uploadPhotoDialog.show();
            }
        });
    }

    @Override
    protected void uploadPhoto(List<ImageItem> list) {

        // Only the first selected image is used. An empty list does nothing and shows no loading
        // dialog.
        if (!StringUtils.isListEmpty(list)) {
            showLoadingDialog();
            File file = new File(list.get(0).path);
            // The image is compressed to JPEG and uploaded on the io scheduler, and the handlers
            // run on the main thread. The returned key is appended to the storage base URL. The
            // subscription is added to disposables.
            disposables.add(new Compressor(this)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .compressToFileAsFlowable(file)
                    .flatMap(compressedFile -> UploadUtils.uploadFile(mContext, compressedFile.getAbsolutePath(), "sample-etc"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(key -> {
                        hideLoadingDialog();
                        if (isOut) {
                            carOutUrl = "https://sample-etc.oss.example/" + key;
                            GlideImageManager.getInstance(mContext).displayImage(carOutUrl, binding.carOut);
                        } else {
                            carInUrl = "https://sample-etc.oss.example/" + key;
                            GlideImageManager.getInstance(mContext).displayImage(carInUrl, binding.carIn);
                        }
                    }, e -> {
                        // On failure the stored URL is left unchanged, so a photo uploaded earlier
                        // for that slot still counts for submit.
                        hideLoadingDialog();
                        e.printStackTrace();
                        showMessage("图片有误，请重新上传");
                    }));
        }
    }

    @Override
    protected void dismissDialog() {
        if (uploadPhotoDialog != null) {
            uploadPhotoDialog.dismiss();
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Of the registered actions, only STATE_CHANGED is handled, and only its STATE_ON
            // value starts a scan. The other actions reach this switch but do nothing.
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED://手机蓝牙开启、关闭状态变化
                    int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (blueState) {
                        case BluetoothAdapter.STATE_ON:
                            scan();
                            break;
                    }
                    break;
            }
        }
    };

    private void registerBluetoothReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        intentFilter.addAction("android.bluetooth.device.action.ACL_CONNECTED");
        intentFilter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
        intentFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF");
        intentFilter.addAction(("android.bluetooth.BluetoothAdapter.STATE_ON"));
        registerReceiver(receiver, intentFilter);
    }

    private void unregisterBluetoothReceiver() {
        // Clearing the field after unregistering makes repeated calls do nothing.
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }


    /**
     * Each concatMap step continues only when the previous result has status 0. Otherwise it
     * returns Observable.error, which skips the remaining steps and goes to the outer onError. For
     * example, if the card read fails, inObu0016, the random read and the server call never run.
     */
    private void active() {
        showLoadingDialog();

        ObuManager.getDeviceInformation(mContext)
                .concatMap(deviceEnable -> {
                    if (deviceEnable.status == 0) {
                        // The OBU number is read again here at submit time rather than taken from
                        // the number shown after connecting.
                        reActiveReq.deviceObuNo = deviceEnable.data;
                        return ObuManager.getCardInformation(mContext);
                    }
                    return Observable.error(new Exception(deviceEnable.message));
                })
                .concatMap(cardResult -> {
                    if (cardResult.status == 0) {
                        reActiveReq.etcNo = cardResult.data;
                        // The same card number is stored as both etcNo and deviceEtcNo.
                        // deviceEtcNo is the one reported to the server and shown on the success
                        // screen.
                        reActiveReq.deviceEtcNo = cardResult.data;
                        return ObuManager.inObu0016(mContext);
                    }
                    return Observable.error(new Exception(cardResult.message));
                })
                .concatMap(dirEnable -> {
                    if (dirEnable.status == 0) {
                        return ObuManager.getObuRandom(mContext);
                    } else {
                        // Shows its own message right away, and then the same text also travels as
                        // the error into onError.
                        showMessage("进入目录失败");
                    }
                    return Observable.error(new Exception("进入目录失败"));
                })
                .concatMap(randomEnable -> {
                    if (randomEnable.status == 0) {
                        reActiveReq.randomNumber = randomEnable.data;
                        // The photo URLs are attached only now, after the device reads succeed, so
                        // a failed read leaves them out of reActiveReq.
                        reActiveReq.activeUrl = carInUrl;
                        reActiveReq.carHeadUrl = carOutUrl;
                        if (etcTypeId.equals("3701")) {
                            return Api.getInstance(mContext).reActive2(reActiveReq);
                        } else if (etcTypeId.equals("3201")) {
                            return Api.getInstance(mContext).reActive1(reActiveReq);
                        }
                    } else {
                        showMessage("获取随机数失败");
                    }
                    return Observable.error(new Exception("获取随机数失败"));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<Cmd>(mContext) {
                    @Override
                    public void onNext(Cmd cmd) {
                        // Plate number and name come from the launching intent. They are set only
                        // after the server returns a command, just before reActiveReq is passed to
                        // the success screen.
                        reActiveReq.plateNumber = getIntentString("plateNumber");
                        reActiveReq.name = getIntentString("name");
                        // Collects the device numbers and, through the doOnNext steps below, the
                        // card detail text followed by the OBU detail text for reportShow.
                        ObuInfo info = new ObuInfo();
                        info.etcNo = reActiveReq.deviceEtcNo;
                        info.obuNo = reActiveReq.deviceObuNo;
                        info.plateNumber = reActiveReq.plateNumber;
                        // Order matters: first the server's command goes to the OBU, then two
                        // card-side commands, then two OBU-side commands, then the report. Each
                        // step waits for the previous one through concatMap.
                        ObuManager.obuCommand(mContext, cmd.command)
                                .concatMap(obuResult -> {
                                    if (obuResult.status == 0) {
                                        return ObuManager.etcCommand(mContext, "00A40000021001");
                                    } else {
                                        return null;
                                    }
                                })
                                .concatMap(etcResult -> ObuManager.etcCommand(mContext, "00B095002B"))
                                .doOnNext(cardDetailResult -> info.data = info.data + "card_detail:" + cardDetailResult.data + ",")
                                .concatMap(obuResult -> ObuManager.obuCommand(mContext, "00A40000023F00"))
                                .concatMap(obuResult -> ObuManager.obuCommand(mContext, "00B0810027"))
                                .doOnNext(obuDetailResult -> info.data = info.data + "obu_detail:" + obuDetailResult.data)
                                .concatMap(obuDetailResult -> Api.getInstance(mContext).reportShow(info))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new FilterSubscriber<Object>(mContext) {
                                    // Only a successful report counts as activation. The loading
                                    // dialog stays up from submit until here or an onError.
                                    @Override
                                    public void onNext(Object o) {
                                        hideLoadingDialog();
                                        showMessage("激活成功");
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("reActiveReq", reActiveReq);
                                        RouterManager.next(mContext, ReActivateSuccessfulActivity.class, bundle);
                                        finish();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        hideLoadingDialog();
                                        showMessage("激活失败");
                                    }
                                });
                    }

                    // Shows the error text that FilterSubscriber holds after super.onError(e)
                    // runs. That text is either a failing step's message or a server error.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }

    /**
     * Permissions are requested on every call. When they are granted and an adapter exists, it
     * shows loading, starts an LE scan and posts a 20 * 1000 ms timeout. The timeout stops the
     * scan and offers a rescan only if no connection has been made by then. If permissions are
     * refused, it leaves the screen.
     */
    final void scan() {

        rxPermission.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
                .subscribe(granted -> {
                    if (granted) {
                        if (manager == null || manager.getAdapter() == null) {
                            showMessage("需要获取蓝牙权限，请在设置中重新打开蓝牙");
                            return;
                        }
                        showLoadingDialog();
                        manager.getAdapter().startLeScan(scanCallback);
                        // connect() cancels this timeout through
                        // handler.removeCallbacksAndMessages once a result arrives with status 0.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isConnected) {
                                    hideLoadingDialog();
                                    stopScan();
                                    commonTipsDialog = DialogBaseManager.showYesNoDialog(mContext, "请确认手机和OBU的蓝牙同时打开，点击重新扫描", "重新扫描", "取消扫描", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                                scan();
                                            }
                                        }
                                    });
                                }
                            }
                        }, 20 * 1000);
                    } else {
                        showMessage("需要获取定位权限，请在设置中打开");
                        goBack();
                    }
                });
    }

    /**
     * Ignores devices with no name. The first one whose name passes ObuManager.checkBle ends the
     * scan. Stopping before connect keeps later scan results from starting a second connect.
     */
    private BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            if (device != null) {
                if (!StringUtils.isEmpty(device.getName())) {
                    if (ObuManager.checkBle(device.getName())) {
                        stopScan();
                        connect(device);
                    }
                }
            }
        }
    };

    /**
     * Safe to call when Bluetooth is unsupported or was never started, because of the null checks.
     * onDestroy relies on this.
     */
    final void stopScan() {
        if (manager != null && manager.getAdapter() != null) {
            manager.getAdapter().stopLeScan(scanCallback);
        }
    }


    /**
     * Connects, then reads the device information. When the read returns status 0 with data, the
     * submit button is enabled and the OBU number is shown. Status 0 with empty data shows the
     * rescan prompt at once. Any other status, or an error, shows "未连接" and leaves submit
     * disabled.
     */
    private void connect(BluetoothDevice device) {
        ObuManager.connectDevice(mContext, device)
                .concatMap(boolResult -> {
                    if (boolResult.status == 0) {
                        return ObuManager.getDeviceInformation(mContext);
                    } else {
                        isConnected = false;
                        showMessage("连接失败，请确认蓝牙已打开");
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.status == 0) {
                        hideLoadingDialog();
                        // Empty data counts as not connected. The pending timeout is removed, so
                        // the prompt is shown here instead of after 20 seconds.
                        if (StringUtils.isEmpty(result.data)) {
                            binding.btnSubmit.setEnabled(false);
                            binding.obuNum.setText("未连接");
                            isConnected = false;
                            handler.removeCallbacksAndMessages(null);
                            commonTipsDialog = DialogBaseManager.showYesNoDialog(mContext, "请确认手机和OBU的蓝牙同时打开，点击重新扫描", "重新扫描", "取消扫描", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        scan();
                                    }
                                }
                            });
                        } else {
                            // A success cancels the scan timeout and closes any rescan prompt
                            // already on screen.
                            isConnected = true;
                            handler.removeCallbacksAndMessages(null);
                            if (commonTipsDialog != null && commonTipsDialog.isShowing()) {
                                commonTipsDialog.dismiss();
                            }
                            binding.btnSubmit.setEnabled(true);
                            binding.obuNum.setText(result.data);
                            showMessage("连接成功");
                        }
                    } else {
                        isConnected = false;
                        binding.btnSubmit.setEnabled(false);
                        binding.obuNum.setText("未连接");
                        showMessage("获取设备信息失败");
                        hideLoadingDialog();
                    }
                }, e -> {
                    isConnected = false;
                    binding.btnSubmit.setEnabled(false);
                    binding.obuNum.setText("未连接");
                    hideLoadingDialog();
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending timeouts and delayed success runnables are removed before teardown, so they
        // cannot touch this finished activity.
        handler.removeCallbacksAndMessages(null);
        unregisterBluetoothReceiver();
        stopScan();

        // Disconnect is fired and both its result and its error are ignored.
        ObuManager.disconnectDevice(mContext)
                .subscribe(result -> {
                }, throwable -> {
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // An OBU picked in QueryOBUActivity counts as connected. Setting isConnected stops
                // a still-pending scan timeout from showing the rescan prompt.
                case 100:
                    binding.obuNum.setText(data.getStringExtra("obuNum"));
                    binding.btnSubmit.setEnabled(true);
                    isConnected = true;
                    if (commonTipsDialog != null && commonTipsDialog.isShowing()) {
                        commonTipsDialog.dismiss();
                    }
                    break;
            }
        }
    }
}
