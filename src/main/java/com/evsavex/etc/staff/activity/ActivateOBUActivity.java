/*
 * Runs the install-and-activate flow for one order: it loads the order, finds and connects a BLE
 * device, writes card data and then activates the OBU by passing commands between the server and
 * the device. Control runs getOrderDetails → scan → scanCallback → connect, which enables submit;
 * submit then runs readWrite → getCmd0015 → (requestCmd rounds or getCmd0016) → finishEtc → active
 * → getObuCmd("5002") → getObuCmd("5003") → finishObu → success screen. The request objects, url,
 * obuOrderId, listNo, writelsh and ltwasteSN are fields because each step fills some of them and
 * later steps send them. isConnected, the handler's 20 s timeout and commonTipsDialog together
 * decide whether a rescan prompt appears.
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

import com.base.library.dialog.CommonTipsDialog;
import com.base.library.manager.DialogBaseManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.common.manager.UserManager;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.bean.Cmd;
import com.evsavex.etc.staff.bean.ObuInfo;
import com.evsavex.etc.staff.bean.ObuResult;
import com.evsavex.etc.staff.bean.OrderBean;
import com.evsavex.etc.staff.bean.SysConfig;
import com.evsavex.etc.staff.databinding.ActivityActivateObuBinding;
import com.evsavex.etc.staff.dialog.InputOBUDialog;
import com.evsavex.etc.staff.http.Api;
import com.evsavex.etc.staff.http.FilterSubscriber;
import com.evsavex.etc.staff.manager.ObuManager;
import com.evsavex.etc.staff.request.ActiveObuReq;
import com.evsavex.etc.staff.request.FinishReq;
import com.evsavex.etc.staff.request.GetCmdReq;
import com.evsavex.etc.staff.request.GetObuCmdReq;
import com.evsavex.etc.staff.request.RequestCmdReq;
import com.evsavex.etc.staff.responses.FinishRes;
import com.evsavex.etc.staff.utils.LaunchUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * OBU激活
 */
public class ActivateOBUActivity extends StaffTopBarBaseActivity {

    private ActivityActivateObuBinding binding;
    /**
     * Null until the order loads; submit refuses to start without it. Its status picks the route
     * (1 = card write then activation, 2 = activation only), and finishEtc sets it to 2 so a
     * repeated submit skips the card write.
     */
    private OrderBean mOrderBean;
    /**
     * Set only when the order loads; scan and stopScan check it for null because the receiver or a
     * dialog can call them before that.
     */
    private BluetoothManager manager;
    /**
     * Created in initContentData before anything can post to it; carries the test-mode delay and
     * the scan timeout, and removeCallbacksAndMessages(null) clears both kinds at once.
     */
    private Handler handler;
    /**
     * listNo comes from getObuCmd responses and is sent back in the next getObuCmd and in
     * finishObu; obuOrderId starts from the order and is replaced by Cmd or FinishRes values;
     * writelsh and ltwasteSN are copied from card-write responses into finishEtc's request.
     */
    private String listNo, obuOrderId,writelsh,ltwasteSN;
    /**
     * Server base address set when the order loads; every step after that passes it to Api, so
     * those steps can only run once getOrderDetails has succeeded.
     */
    private String url;
    /**
     * Created lazily on the first readWrite and reused; it carries etcNo and the latest card
     * random between steps. finishEtc reads getCmdReq.etcNo, so it must only run after readWrite
     * has created this object.
     */
    private GetCmdReq getCmdReq;
    /**
     * Filled in stages: active sets obuNo, etcNo and randomValue, getOrderDetails' obuOrderId and
     * listNo are added by getObuCmd, and the 5002 round overwrites randomValue before the 5003
     * request.
     */
    private GetObuCmdReq getObuCmdReq = new GetObuCmdReq();
    /**
     * obuNo is set in active; finishObu adds order id, model, listNo and flag just before sending
     * it.
     */
    private ActiveObuReq activeObuReq = new ActiveObuReq();

    /**
     * Binds the layout and adds a top-right button that opens the device lookup screen handled in
     * onRightMenuClick.
     */
    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityActivateObuBinding) getContentViewBinding();
        setTitle("安装激活");
        setTopRightButton("查找设备");
    }

    @Override
    public void onRightMenuClick(View view) {
        // Passes the order id, the current device model from ObuManager and the plate; request
        // code 100 ties the answer to onActivityResult, which treats a returned device as
        // connected.
        Bundle bundle = new Bundle();
        bundle.putString("id", getIntentString("id"));
        bundle.putString("obuType", ObuManager.type);
        bundle.putString("plateNumber", getIntentString("plateNumber"));
        RouterManager.next(mContext, QueryOBUActivity.class, bundle, 100);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // The receiver is registered and the handler created before the order loads, because the
        // order callback and the receiver can both reach scan, which posts its timeout to the
        // handler.
        registerBluetoothReceiver();
        handler = new Handler();
        getOrderDetails();
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For a plate that StringUtils.checkTest accepts, no card or OBU work happens:
                // after 2000 ms the dialog closes, success is shown, the success screen opens with
                // only the plate and RESULT_OK is returned.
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
                // Status 1 starts with the card write, status 2 goes straight to OBU activation;
                // any other status makes the tap do nothing.
                if (mOrderBean != null) {
                    if (mOrderBean.status == 1) {
                        readWrite();
                    } else if (mOrderBean.status == 2) {
                        active();
                    }
                } else
                    showMessage("订单获取失败，请返回重试");
            }
        });

        binding.look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the installation video; this does not depend on the order or device state.
                LaunchUtil.launchVideoByUrl(mContext, "https://media.example/staff-install-guide.mp4");
            }
        });
    }

    private void registerBluetoothReceiver() {
        // Listens for adapter state changes, ACL connect and disconnect and two literal action
        // strings, but the receiver below only acts on ACTION_STATE_CHANGED.
        IntentFilter intent = new IntentFilter();
        intent.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intent.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        intent.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        intent.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF");
        intent.addAction("android.bluetooth.BluetoothAdapter.STATE_ON");
        registerReceiver(receiver, intent);
    }

    private void unregisterBluetoothReceiver() {
        // Nulling the field makes a second call a no-op, so onDestroy cannot unregister twice.
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    private void getOrderDetails() {
        // In test mode the order is never fetched, so mOrderBean stays null and only the 2 s
        // shortcut in the submit handler is usable.
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            binding.btnSubmit.setEnabled(true);
            return;
        }
        showLoadingDialog();
        Api.getInstance(mContext)
                .getOrderDetails(getIntentString("id"))
                .subscribe(new FilterSubscriber<OrderBean>(mContext) {
                    @Override
                    public void onNext(OrderBean s) {
                        hideLoadingDialog();
                        // A null order only closes the dialog: url, mOrderBean and manager stay
                        // unset and no scan starts.
                        if (s != null) {
                            // url must be set here because every later Api call takes it; the type
                            // id is checked again below for the serial-number prompt.
                            if ("3701".equals(s.etcTypeId)) {
                                url = "https://obu-api.example/";
                            } else {
                                url = "https://obu-api.example/";
                            }
                            binding.plateNumber.setText(s.plateNumber);
                            binding.etcType.setText(s.etcName);
                            mOrderBean = s;
                            obuOrderId = s.obuOrderId;
                            // A null manager means no Bluetooth service, so scanning never starts.
                            manager = (BluetoothManager) ActivateOBUActivity.this.getSystemService(Context.BLUETOOTH_SERVICE);
                            if (manager == null) {
                                showMessage("手机不支持蓝牙连接");
                            } else {
                                // With the adapter off the user is asked to enable it; the scan
                                // then starts from the receiver once EXTRA_STATE reports STATE_ON,
                                // not from here.
                                if (!manager.getAdapter().isEnabled()) {
                                    Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                } else {
                                    // The "ql_info_cmp" config row decides whether a serial suffix
                                    // must be typed first: only for type 3701 when the row's value
                                    // contains the current user's companyId. The entered text goes
                                    // to snEnd, which narrows the scan to device names ending with
                                    // it.
                                    SysConfig ql_info_cmp = realm.where(SysConfig.class).equalTo("name", "ql_info_cmp").findFirst();
                                    if (ql_info_cmp != null) {
                                        // A detached copy is read so the value stays usable
                                        // outside the Realm instance that returned it.
                                        SysConfig sysConfig = realm.copyFromRealm(ql_info_cmp);
                                        if ("3701".equals(s.etcTypeId) &&
                                                sysConfig.realmGet$value() != null &&
                                                sysConfig.realmGet$value().contains(UserManager.getInstance(mContext).getCurUser().realmGet$companyId())) {
                                            new InputOBUDialog(mContext, new InputOBUDialog.OnInput() {
                                                @Override
                                                public void input(String sn) {
                                                    snEnd = sn;
                                                    scan();
                                                }
                                            }).show();
                                        } else {
                                            scan();
                                        }
                                    }else {
                                        scan();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first so the error text it prepares is available
                        // to showMessage.
                        super.onError(e);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_activate_obu;
    }

    private void readWrite() {
        // Submit stays disabled while the chain runs so a second tap cannot start a parallel card
        // session; only a bad random re-enables it here.
        binding.btnSubmit.setEnabled(false);
        showLoadingDialog();
        // Runs on the io scheduler and ends on the main thread: read card info, enter the 0015
        // file, then fetch a card random. Each step checks status 0 before starting the next
        // device call; any other status shows that step's message.
        ObuManager.getCardInformation(mContext)
                .concatMap(new Function<ObuResult, ObservableSource<ObuResult>>() {
                    @Override
                    public ObservableSource<ObuResult> apply(@NonNull ObuResult etcResult) throws Exception {
                        if (etcResult.status == 0) {
                            if (getCmdReq == null)
                                getCmdReq = new GetCmdReq();
                            // The card number read here is the etcNo that getCmd0015, requestCmd
                            // and finishEtc all send.
                            getCmdReq.etcNo = etcResult.data;
                            getCmdReq.id = getIntentString("id");
                            return (ObservableSource) ObuManager.inEtc0015(mContext);
                        }
                        showMessage("读卡失败，请返回重试");
                        return null;
                    }
                })
                .concatMap(new Function<ObuResult, ObservableSource<ObuResult>>() {
                    @Override
                    public ObservableSource<ObuResult> apply(@NonNull ObuResult etcResult) throws Exception {
                        if (etcResult.status == 0) {
                            return (ObservableSource) ObuManager.getEtcRandom(mContext);
                        }
                        showMessage("进入目录失败，请返回重试");
                        return null;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ObuResult>() {
                    @Override
                    public void accept(@NonNull ObuResult result) throws Exception {
                        if (result.status == 0) {
                            // The random goes into the same request that getCmd0015 posts, so the
                            // server's command is built for this card session.
                            getCmdReq.randomValue = result.data;
                            getCmd0015();
                        } else {
                            showMessage("获取随机数失败，请返回重试");
                            hideLoadingDialog();
                            binding.btnSubmit.setEnabled(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        // Marks the device as not connected; the submit button is not re-enabled
                        // on this path.
                        hideLoadingDialog();
                        showMessage("操作失败，请确认蓝牙和GPS已打开");
                        binding.obuNum.setText("未连接");
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * Asks the server for the card write command. A finished answer means no write is needed and
     * activation starts with the returned obuOrderId. Otherwise the command is run on the card,
     * and how depends on the order's etcTypeId: 5201 uses a comma list and requestCmd rounds, 3201
     * and 3701 use one command then the 0016 file.
     */
    private void getCmd0015() {
        Api.getInstance(mContext).getCmd0015(url, getCmdReq)
                .subscribe(new FilterSubscriber<Cmd>(mContext) {
                    @Override
                    public void onNext(Cmd result) {
                        if (result != null) {
                            if (result.finished) {
                                obuOrderId = result.obuOrderId;
                                active();
                            } else {
                                // Saved here because finishEtc sends them later, after further
                                // device and server calls.
                                writelsh=result.writelsh;
                                ltwasteSN=result.ltwasteSN;
                                if (!StringUtils.isEmpty(result.command)) {
                                    if (mOrderBean.etcTypeId.equals("5201")) {
                                        final List<String> resolt = new ArrayList<>();
                                        final RequestCmdReq commandReq = new RequestCmdReq();
                                        // concatMap sends one card command at a time and waits for
                                        // its answer, so for "A,B,C" the responses arrive in the
                                        // order A, B, C; a non-zero status shows a message and
                                        // leaves that response out of the list.
                                        Observable.fromArray(result.command.split(","))
                                                .concatMap(new Function<String, ObservableSource<ObuResult>>() {
                                                    @Override
                                                    public ObservableSource<ObuResult> apply(@NonNull String s) throws Exception {
                                                        return (ObservableSource) ObuManager.etcCommand(mContext,s);
                                                    }
                                                })
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new Consumer<ObuResult>() {
                                                    @Override
                                                    public void accept(@NonNull ObuResult etcResult) throws Exception {
                                                        if (etcResult.status == 0) {
                                                            resolt.add(etcResult.data);
                                                        } else {
                                                            showMessage("写卡失败，" + etcResult.message);
                                                            binding.obuNum.setText("未连接");
                                                            hideLoadingDialog();
                                                        }

                                                    }
                                                }, new Consumer<Throwable>() {
                                                    @Override
                                                    public void accept(@NonNull Throwable throwable) throws Exception {
                                                        showMessage("写卡失败");
                                                        binding.obuNum.setText("未连接");
                                                        hideLoadingDialog();
                                                    }
                                                }, new Action() {
                                                    @Override
                                                    public void run() throws Exception {
                                        // Responses are joined with commas in command order, once all
                                        // have come, matching the command string sent alongside them.
                                        commandReq.response = StringUtils.join(resolt, ",");
                                        // cosRecordId and etcNo are set only in this first round;
                                        // requestCmd reuses the same object, so later rounds keep
                                        // them and replace only command and response.
                                        commandReq.command = result.command;
                                        commandReq.cosRecordId = result.cosRecordId;
                                        commandReq.etcNo = getCmdReq.etcNo;
                                        requestCmd(commandReq);
                                                    }
                                                });
                                    }
                                    // Single-command path: run the command, enter the 0016 file,
                                    // then fetch a fresh random for the next server request.
                                    if (mOrderBean.etcTypeId.equals("3201")||mOrderBean.etcTypeId.equals("3701")) {
                                        ObuManager.etcCommand(mContext, result.command)
                                                .concatMap(new Function<ObuResult, ObservableSource<ObuResult>>() {
                                                    @Override
                                                    public ObservableSource<ObuResult> apply(@NonNull ObuResult etcResult) throws Exception {
                                                        if (etcResult.status == 0) {
                                                            return (ObservableSource) ObuManager.inEtc0016(mContext);
                                                        } else {
                                                            showMessage("写卡失败（0015），请联系客服或者重试");
                                                        }
                                                        return null;
                                                    }
                                                })
                                                .concatMap(new Function<ObuResult, ObservableSource<ObuResult>>() {
                                                    @Override
                                                    public ObservableSource<ObuResult> apply(@NonNull ObuResult etcResult) throws Exception {
                                                        if (etcResult.status == 0) {
                                                            return (ObservableSource) ObuManager.getEtcRandom(mContext);
                                                        }
                                                        showMessage("进入目录失败，请返回重试");
                                                        return null;
                                                    }
                                                }).subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new Consumer<ObuResult>() {
                                                    @Override
                                                    public void accept(@NonNull ObuResult etcResult) throws Exception {
                                                        if (etcResult.status == 0) {
                                                            // The new random replaces the one from readWrite,
                                                            // since the next request belongs to the 0016 step.
                                                            getCmdReq.randomValue = etcResult.data;
                                                            // Type 3701 ends the card write here with success
                                                            // flag 0; type 3201 asks the server for the 0016
                                                            // command first.
                                                            if(mOrderBean.etcTypeId.equals("3701")){
                                                                finishEtc(0);
                                                            }else {
                                                                getCmd0016();
                                                            }
                                                        } else {
                                                            showMessage("获取随机数失败，请返回重试");
                                                        }
                                                    }
                                                }, new Consumer<Throwable>() {
                                                    @Override
                                                    public void accept(@NonNull Throwable e) throws Exception {
                                                        // A device error reports the card write to the
                                                        // server with flag 1 before the user sees the
                                                        // message.
                                                        finishEtc(1);
                                                        showMessage("操作失败，请确认蓝牙和GPS已打开");
                                                        binding.obuNum.setText("未连接");
                                                        hideLoadingDialog();
                                                    }
                                                });
                                    }
                                } else {
                                    // An empty command is treated as a failed write and reported
                                    // with flag 1.
                                    showMessage("写卡失败");
                                    binding.obuNum.setText("未连接");
                                    hideLoadingDialog();
                                    finishEtc(1);
                                }
                            }
                        } else {
                            showMessage("写卡失败");
                            binding.obuNum.setText("未连接");
                            hideLoadingDialog();
                            finishEtc(1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMessage(error);
                        binding.obuNum.setText("未连接");
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * Second server round for the 0016 file, using the random fetched after entering it. A
     * finished answer goes straight to activation; otherwise the one command is run and success
     * closes the card write through finishEtc(0).
     */
    private void getCmd0016() {
        Api.getInstance(mContext).getCmd0016(url, getCmdReq)
                .subscribe(new FilterSubscriber<Cmd>(mContext) {
                    @Override
                    public void onNext(Cmd result) {
                        if (result != null) {
                            if (result.finished) {
                                obuOrderId = result.obuOrderId;
                                active();
                            } else {
                                // Overwrites the values from getCmd0015 so finishEtc sends those
                                // of the last round.
                                writelsh=result.writelsh;
                                ltwasteSN=result.ltwasteSN;
                                ObuManager.etcCommand(mContext, result.command)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<ObuResult>() {
                                            @Override
                                            public void accept(@NonNull ObuResult etcResult) throws Exception {
                                                if (etcResult.status == 0) {
                                                    finishEtc(0);
                                                } else {
                                                    // A failed 0016 write only shows a message; unlike
                                                    // getCmd0015 it sends no flag-1 finish.
                                                    showMessage("写卡失败（0016），请返回重试");
                                                    binding.obuNum.setText("未连接");
                                                    hideLoadingDialog();
                                                }
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(@NonNull Throwable e) throws Exception {
                                                showMessage("写卡失败（0016），请返回重试");
                                                binding.obuNum.setText("未连接");
                                                hideLoadingDialog();
                                            }
                                        });
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMessage(error);
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * Repeats server rounds for type 5201. Each round's comma-separated command is run on the
     * card, the joined responses go back in the same commandReq, and the next answer either
     * carries more commands or orderStatus 2, which ends the write through finishEtc(0). An empty
     * command or null answer stops with a message.
     */
    private void requestCmd(final RequestCmdReq commandReq) {
        Api.getInstance(mContext).requestCmd(url, commandReq)
                .subscribe(new FilterSubscriber<Cmd>(mContext) {
                    @Override
                    public void onNext(Cmd result) {
                        if (result != null) {
                            if (result.orderStatus == 2) {
                                finishEtc(0);
                            } else if (!StringUtils.isEmpty(result.command)) {
                                final List<String> resolt = new ArrayList<>();
                                // Same one-at-a-time card sequence as in getCmd0015, so responses
                                // keep command order for the server.
                                Observable.fromArray(result.command.split(","))
                                        .concatMap(new Function<String, ObservableSource<ObuResult>>() {
                                            @Override
                                            public ObservableSource<ObuResult> apply(@NonNull String s) throws Exception {
                                                return (ObservableSource) ObuManager.etcCommand(mContext, s);
                                            }
                                        })
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<ObuResult>() {
                                            @Override
                                            public void accept(@NonNull ObuResult etcResult) throws Exception {
                                                if (etcResult.status == 0) {
                                                    resolt.add(etcResult.data);
                                                } else {
                                                    showMessage("写卡失败，" + etcResult.message);
                                                    hideLoadingDialog();
                                                }

                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(@NonNull Throwable throwable) throws Exception {
                                                showMessage("写卡失败，请返回重试");
                                                hideLoadingDialog();
                                            }
                                        }, new Action() {
                                            @Override
                                            public void run() throws Exception {
                                // Only response and command change between rounds; cosRecordId and
                                // etcNo from the first round stay in the object.
                                commandReq.response = StringUtils.join(resolt, ",");
                                commandReq.command = result.command;
                                requestCmd(commandReq);
                                            }
                                        });
                            } else {
                                showMessage("写卡失败，请返回重试");
                                hideLoadingDialog();
                            }

                        } else {
                            showMessage("写卡失败，请返回重试");
                            hideLoadingDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMessage(error);
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * Reports the end of the card write; callers pass 0 after a good write and 1 after a failed
     * one. The card is read once more so the plate stored on it can go into the request. On the
     * server's reply the order is marked status 2, submit is disabled and activation starts with
     * the returned obuOrderId, whichever flag was sent.
     */
    private void finishEtc(int flag) {
        final FinishReq finishReq = new FinishReq();
        finishReq.id = getIntentString("id");
        // Depends on getCmdReq created by readWrite; every caller in this class is reached only
        // after it.
        finishReq.etcNo = getCmdReq.etcNo;
        finishReq.etcModel = ObuManager.type;
        finishReq.writelsh=writelsh;
        finishReq.ltwasteSN=ltwasteSN;
        finishReq.flag = flag;
        ObuManager.getCardInformation(mContext).
                concatMap(new Function<ObuResult, ObservableSource<FinishRes>>() {
                    @Override
                    public ObservableSource<FinishRes> apply(@NonNull ObuResult result) throws Exception {
                        // The plate is taken from the card read only when its data field is
                        // non-empty.
                        if (!StringUtils.isEmpty(result.data)) {
                            finishReq.devicePlate = result.plateNumber;
                        } else {
                            finishReq.devicePlate = "123";
                        }
                        return Api.getInstance(mContext).finishEtc(url, finishReq);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<FinishRes>(mContext) {
                    @Override
                    public void onNext(FinishRes result) {
                        hideLoadingDialog();
                        binding.btnSubmit.setEnabled(false);
                        // Status 2 makes a later submit go straight to active instead of writing
                        // the card again.
                        mOrderBean.status = 2;
                        obuOrderId = result.obuOrderId;
                        active();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMessage(error);
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * Starts OBU activation. The device info is handled on the main thread to show the OBU number
     * and store it in both request objects, then the chain moves to io to read the card number,
     * enter the OBU 0016 file and fetch an OBU random. A good random starts the 5002 server round.
     */
    private void active() {
        showLoadingDialog();
        ObuManager.getDeviceInformation(mContext)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<ObuResult>() {
                    @Override
                    public void accept(@NonNull ObuResult result) throws Exception {
                        binding.obuNum.setText(result.data);
                        getObuCmdReq.obuNo = result.data;
                        activeObuReq.obuNo = result.data;

                    }
                }).observeOn(Schedulers.io())
                .concatMap(new Function<ObuResult, ObservableSource<ObuResult>>() {
                    @Override
                    public ObservableSource<ObuResult> apply(@NonNull ObuResult etcResult) throws Exception {
                        if (etcResult.status == 0)
                            return (ObservableSource) ObuManager.getCardInformation(mContext);
                        showMessage("获取OBU信息失败，请返回重试");
                        return null;
                    }
                })
                .concatMap(new Function<ObuResult, ObservableSource<ObuResult>>() {
                    @Override
                    public ObservableSource<ObuResult> apply(@NonNull ObuResult etcResult) throws Exception {
                        if (etcResult.status == 0) {
                            // The card number read now, not the one from the card write, is what
                            // activation sends as etcNo.
                            getObuCmdReq.etcNo = etcResult.data;
                            return (ObservableSource) ObuManager.inObu0016(mContext);
                        }
                        showMessage("获取卡片信息失败，请返回重试");
                        return null;

                    }
                })
                .concatMap(new Function<ObuResult, ObservableSource<ObuResult>>() {
                    @Override
                    public ObservableSource<ObuResult> apply(@NonNull ObuResult etcResult) throws Exception {
                        if (etcResult.status == 0)
                            return (ObservableSource) ObuManager.getObuRandom(mContext);
                        showMessage("进入目录失败，请返回重试");
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ObuResult>() {
                    @Override
                    public void accept(@NonNull ObuResult etcResult) throws Exception {
                        if (etcResult.status == 0) {
                            // The random is stored in lower case before it goes into getObuCmdReq.
                            getObuCmdReq.randomValue = etcResult.data.toLowerCase();
                            getObuCmd("5002");
                        } else {
                            hideLoadingDialog();
                            showMessage("获取随机数失败，请返回重试");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        hideLoadingDialog();
                        binding.obuNum.setText("未连接");
                        showMessage("操作失败，请确认蓝牙和GPS已打开");
                    }
                });
    }

    /**
     * One server round of OBU activation, with cmdType "5002" or "5003". needWriteObu == 1 means
     * nothing needs writing, so the listNo is kept and finishObu(0) runs at once. Otherwise 5002
     * runs its command, enters DF01, fetches a new random and asks for 5003; 5003 runs its command
     * and ends in finishObu.
     */
    private void getObuCmd(final String cmdType) {
        // orderId, cmdType and listNo are reset on each call so the 5003 request sends the listNo
        // returned by the 5002 round.
        getObuCmdReq.orderId = obuOrderId;
        getObuCmdReq.cmdType = cmdType;
        getObuCmdReq.listNo = listNo;
        Api.getInstance(mContext).getObuCmd(url, getObuCmdReq)
                .subscribe(new FilterSubscriber<Cmd>(mContext) {
                    @Override
                    public void onNext(Cmd result) {
                        if (result != null) {
                            if (result.needWriteObu == 1) {
                                listNo = result.listNo;
                                finishObu(0);
                            } else {
                                // Only one of the two branches matches because cmdType is fixed
                                // per call.
                                if (cmdType.equals("5002")) {
                                    listNo = result.listNo;
                                    ObuManager.obuCommand(mContext, result.command)
                                            .concatMap(new Function<ObuResult, ObservableSource<ObuResult>>() {
                                                @Override
                                                public ObservableSource<ObuResult> apply(@NonNull ObuResult etcResult) throws Exception {
                                                    if (etcResult.status == 0) {
                                                        return (ObservableSource) ObuManager.inObuDF01(mContext);
                                                    }
                                                    showMessage(etcResult.message);
                                                    return null;
                                                }
                                            })
                                            .concatMap(new Function<ObuResult, ObservableSource<ObuResult>>() {
                                                @Override
                                                public ObservableSource<ObuResult> apply(@NonNull ObuResult etcResult) throws Exception {
                                                    if (etcResult.status == 0) {
                                                        return (ObservableSource) ObuManager.getObuRandom(mContext);
                                                    }
                                                    showMessage(etcResult.message);
                                                    return null;
                                                }
                                            }).subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Consumer<ObuResult>() {
                                                @Override
                                                public void accept(@NonNull ObuResult etcResult) throws Exception {
                                                    if (etcResult.status == 0) {
                                                        // This random belongs to the DF01 file and replaces
                                                        // the one from active before the 5003 request.
                                                        getObuCmdReq.randomValue = etcResult.data.toLowerCase();
                                                        getObuCmd("5003");
                                                    } else {
                                                        hideLoadingDialog();
                                                        binding.obuNum.setText("未连接");
                                                        showMessage(etcResult.message);
                                                    }
                                                }
                                            }, new Consumer<Throwable>() {
                                                @Override
                                                public void accept(@NonNull Throwable throwable) throws Exception {
                                                    hideLoadingDialog();
                                                    binding.obuNum.setText("未连接");
                                                    showMessage("激活失败（5002），请联系客服返回重试");
                                                }
                                            });
                                }

                                if (cmdType.equals("5003")) {
                                    ObuManager.obuCommand(mContext, result.command)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Consumer<ObuResult>() {
                                                @Override
                                                public void accept(@NonNull ObuResult etcResult) throws Exception {
                                                    if (etcResult.status == 0) {
                                                        // A good write ends with flag 0; a bad status or
                                                        // error sends flag 1 and also shows a message.
                                                        finishObu(0);
                                                    } else {
                                                        finishObu(1);
                                                        hideLoadingDialog();
                                                        binding.obuNum.setText("未连接");
                                                        showMessage(etcResult.message);
                                                    }
                                                }
                                            }, new Consumer<Throwable>() {
                                                @Override
                                                public void accept(@NonNull Throwable throwable) throws Exception {
                                                    hideLoadingDialog();
                                                    finishObu(1);
                                                    binding.obuNum.setText("未连接");
                                                    showMessage("激活失败（5003），请联系客服返回重试");
                                                }
                                            });
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }

    /**
     * Closes activation: sends the activation request with flag, listNo and obuOrderId, then
     * reports the card and OBU details. Before that, two fixed commands are sent to the card and
     * two to the OBU; the read results are appended to info.data under "card_detail:" and
     * "obu_detail:", separated by a comma. Only after both server calls succeed does the success
     * screen open and this screen finish.
     */
    private void finishObu(int flag) {
        activeObuReq.orderId = obuOrderId;
        activeObuReq.etcModel = ObuManager.type;
        activeObuReq.listNo = listNo;
        activeObuReq.flag = flag;
        final ObuInfo info = new ObuInfo();
        info.etcNo = getObuCmdReq.etcNo;
        info.obuNo = getObuCmdReq.obuNo;
        // Uses the order's plate, so mOrderBean must be loaded, which the submit handler already
        // requires.
        info.plateNumber = mOrderBean.plateNumber;
        ObuManager.etcCommand(mContext, "00A40000021001")
                .concatMap(new Function<ObuResult, ObservableSource<ObuResult>>() {
                    @Override
                    public ObservableSource<ObuResult> apply(@NonNull ObuResult etcResult) throws Exception {
                        return (ObservableSource) ObuManager.etcCommand(mContext, "00B095002B");
                    }
                }).doOnNext(new Consumer<ObuResult>() {
            @Override
            public void accept(@NonNull ObuResult etcResult) throws Exception {
                // Each doOnNext appends the answer of the read just before it, so the card part
                // always precedes the OBU part.
                info.data += "card_detail:" + etcResult.data+",";
            }
        }).concatMap(new Function<ObuResult, ObservableSource<ObuResult>>() {
            @Override
            public ObservableSource<ObuResult> apply(@NonNull ObuResult etcResult) throws Exception {
                return (ObservableSource) ObuManager.obuCommand(mContext, "00A40000023F00");
            }
        }).concatMap(new Function<ObuResult, ObservableSource<ObuResult>>() {
            @Override
            public ObservableSource<ObuResult> apply(@NonNull ObuResult etcResult) throws Exception {
                return (ObservableSource) ObuManager.obuCommand(mContext, "00B0810027");
            }
        }).doOnNext(new Consumer<ObuResult>() {
            @Override
            public void accept(@NonNull ObuResult etcResult) throws Exception {
                info.data += "obu_detail:" + etcResult.data;
            }
        }).concatMap(new Function<ObuResult, ObservableSource<Object>>() {
            @Override
            public ObservableSource<Object> apply(@NonNull ObuResult etcResult) throws Exception {
                // The activation result is not read; its completion just leads to the report call.
                return Api.getInstance(mContext).finishObu(url, activeObuReq);
            }
        }).concatMap(new Function<Object, ObservableSource<Object>>() {
            @Override
            public ObservableSource<Object> apply(@NonNull Object o) throws Exception {
                return Api.getInstance(mContext).reportShow(info);
            }
        }).subscribe(new FilterSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object o) {
                hideLoadingDialog();
                showMessage("激活成功");
                // Unlike the test path, the success screen gets the order id and channel instead
                // of the plate.
                Bundle bundle = new Bundle();
                bundle.putString("id", getIntentString("id"));
                bundle.putString("channel", getIntentString("channel"));
                RouterManager.next(mContext, ActivateSuccessfulActivity.class, bundle);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                showMessage(error);

            }
        });
    }

    /**
     * Rescans whenever EXTRA_STATE equals STATE_ON, which covers the case where getOrderDetails
     * asked the user to switch Bluetooth on; a missing extra reads as 0 and is ignored.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    int oldState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    if (oldState == BluetoothAdapter.STATE_ON) {
                        scan();
                    }
                    break;
            }
        }
    };

    /**
     * Asks for location and Bluetooth permissions, then starts a BLE scan with scanCallback and a
     * 20 000 ms (1000 * 20) timeout. If nothing has connected by then, scanning stops and the user
     * gets a rescan prompt, or the serial-suffix dialog again when snEnd is set. Refused
     * permissions show a message and leave the screen.
     */
    final void scan() {
        rxPermission
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        if (granted) {
                            // An adapter without a manager means the order has not loaded yet, so
                            // only a message appears.
                            if (manager != null && manager.getAdapter() != null) {
                                showLoadingDialog();
                                manager.getAdapter().startLeScan(scanCallback);
                                // give up scanning after 20 s if no device has connected
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // isConnected is set by connect or onActivityResult; when
                                        // true, the timeout does nothing.
                                        if (!isConnected) {
                                            hideLoadingDialog();
                                            stopScan();
                                            if (StringUtils.isEmpty(snEnd)) {
                                                commonTipsDialog = DialogBaseManager.showYesNoDialog(mContext, "请确认手机GPS及蓝牙和OBU的蓝牙同时打开，点击重新扫描", "重新扫描", "取消扫描", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        if (which == DialogInterface.BUTTON_POSITIVE) {
                                                            scan();
                                                        }
                                                    }
                                                });
                                            } else {
                                                new InputOBUDialog(mContext, new InputOBUDialog.OnInput() {
                                                    @Override
                                                    public void input(String sn) {
                                                        snEnd = sn;
                                                        scan();
                                                    }
                                                }).show();
                                            }

                                        }
                                    }
                                }, 1000 * 20);
                            } else
                                showMessage("需要获取蓝牙权限，请在设置中重新打开蓝牙和GPS");
                        } else {
                            showMessage("需要获取定位权限，请在设置中打开");
                            goBack();
                        }
                    }
                });

    }

    /**
     * Kept so connect and onActivityResult can close the rescan prompt once a device is found.
     */
    CommonTipsDialog commonTipsDialog;
    /**
     * Empty or null means any device that ObuManager.checkBle accepts; otherwise the device name
     * must end with this text, e.g. "1234" matches a name ending in "1234".
     */
    String snEnd;

    /**
     * Safe to call before the manager exists; the same callback object must be passed as to
     * startLeScan for the scan to stop.
     */
    final void stopScan() {
        if (manager != null && manager.getAdapter() != null) {
            manager.getAdapter().stopLeScan(scanCallback);
        }
    }

    /**
     * Read by the scan timeout to decide whether to prompt; set true only when a device returns a
     * non-empty number or the lookup screen returns one.
     */
    boolean isConnected = false;
    private BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice bluetoothDevice, int i, byte[] bytes) {
            // Only named devices accepted by ObuManager.checkBle count; the first match stops the
            // scan before connecting, so later results do not start a second connection.
            if (bluetoothDevice != null && !StringUtils.isEmpty(bluetoothDevice.getName())) {
                if (ObuManager.checkBle(bluetoothDevice.getName())) {
                    if (StringUtils.isEmpty(snEnd)) {
                        stopScan();
                        connect(bluetoothDevice);
                    } else {
                        if (bluetoothDevice.getName().endsWith(snEnd)) {
                            stopScan();
                            connect(bluetoothDevice);
                        }
                    }
                }
            }
        }
    };

    /**
     * Connects, then reads device information on io and handles the answer on the main thread.
     * Empty data is treated as no device: submit stays off, the timeout is cleared and the user is
     * asked to rescan or enter the suffix again. Non-empty data marks the device connected,
     * cancels the timeout, closes any prompt and enables submit.
     */
    private void connect(BluetoothDevice bluetoothDevice) {
        ObuManager.connectDevice(mContext, bluetoothDevice)
                .concatMap(new Function<ObuResult, ObservableSource<ObuResult>>() {
                    @Override
                    public ObservableSource<ObuResult> apply(@NonNull ObuResult etcResult) throws Exception {
                        if (etcResult.status == 0) {
                            return (ObservableSource) ObuManager.getDeviceInformation(mContext);
                        }
                        isConnected = false;
                        showMessage("连接失败，请确认蓝牙和GPS已打开");
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ObuResult>() {
                    @Override
                    public void accept(@NonNull ObuResult result) throws Exception {
                        if (result.status == 0) {
                            hideLoadingDialog();
                            if (StringUtils.isEmpty(result.data)) {
                                binding.btnSubmit.setEnabled(false);
                                binding.obuNum.setText("未连接");
                                isConnected = false;
                                // Clears the pending 20 s timeout so it cannot show a second
                                // prompt beside the one shown here.
                                handler.removeCallbacksAndMessages(null);
                                if (StringUtils.isEmpty(snEnd)) {
                                    commonTipsDialog = DialogBaseManager.showYesNoDialog(mContext, "请确认手机GPS及蓝牙和OBU的蓝牙同时打开，点击重新扫描", "重新扫描", "取消扫描", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                                scan();
                                            }
                                        }
                                    });
                                } else {
                                    new InputOBUDialog(mContext, new InputOBUDialog.OnInput() {
                                        @Override
                                        public void input(String sn) {
                                            snEnd = sn;
                                            scan();
                                        }
                                    }).show();
                                }
                            } else {
                                isConnected = true;
                                // Cancelling the timeout here matters: without it, the prompt
                                // would still be skipped through isConnected, but the runnable
                                // would stay queued.
                                handler.removeCallbacksAndMessages(null);
                                if (commonTipsDialog != null && commonTipsDialog.isShowing()) {
                                    commonTipsDialog.dismiss();
                                }
                                binding.btnSubmit.setEnabled(true);
                                binding.obuNum.setText(result.data);
                                showMessage("连接成功");
                            }
                        } else {
                            // A non-zero status from the device info step leaves submit disabled
                            // and shows a failure message.
                            isConnected = false;
                            binding.btnSubmit.setEnabled(false);
                            binding.obuNum.setText("未连接");
                            showMessage("获取设备信息失败");
                            hideLoadingDialog();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        // Errors only reset the connected state and the screen; no message or
                        // rescan prompt is shown.
                        isConnected = false;
                        binding.btnSubmit.setEnabled(false);
                        binding.obuNum.setText("未连接");
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Pending handler work is cleared so the scan timeout cannot open dialogs on a finished
        // screen; then the receiver, scan and device connection are released.
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        unregisterBluetoothReceiver();
        stopScan();
        // Both handlers are empty: the disconnect result and any error are ignored.
        ObuManager.disconnectDevice(mContext).subscribe(new Consumer<ObuResult>() {
            @Override
            public void accept(@NonNull ObuResult etcResult) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the lookup screen from onRightMenuClick; its returned OBU number is
        // taken as a connected device, so submit is enabled and the scan timeout will not prompt.
        if (resultCode == RESULT_OK && requestCode == 100) {
            binding.obuNum.setText(data.getStringExtra("obuNum"));
            binding.btnSubmit.setEnabled(true);
            isConnected = true;
            if (commonTipsDialog != null && commonTipsDialog.isShowing()) {
                commonTipsDialog.dismiss();
            }
        }
    }
}
