/*
 * Wraps the WJBleAPI singleton in RxJava Observables with roughly the same method set as the other
 * manager, but each method takes a Context and fetches the instance with
 * WJBleAPI.getInstance(context) on every subscription, so no device state is kept here. Each
 * Observable emits one result and completes, except getCardInformation, getSysInfo and
 * getDeviceInformation, which turn a non-zero ServiceCode into onError. Raw commands go through
 * cosCommand with 0 for the card side and 1 for the unit side. Some directory helpers call
 * dedicated library methods instead of raw strings, and writeLog and toStringServiceStatus support
 * logging.
 */
package com.evsavex.etc.staff.manager;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.evsavex.etc.staff.utils.LogUtil;
import com.wanji.etcble.bean.CardInformation;
import com.wanji.etcble.bean.DeviceInformation;
import com.wanji.etcble.bean.ESAMSysInfo;
import com.wanji.etcble.bean.LoadInitCreditBean;
import com.wanji.etcble.bean.ServiceStatus;
import com.wanji.etcble.service.WJBleAPI;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 万集obu助手类包装
 */
public class WJObuManager {

    //设备型号字符
    public static final String DeviceName="万集";

    /**
     * Prefixes each message with DeviceName before handing it to LogUtil, so entries from this
     * wrapper can be told apart.
     */
    public static void writeLog(String logStr){
        logStr=DeviceName+logStr;
        LogUtil.writeLog(logStr);
    }

    /**
     * serviceStatus must be non-null; a null ServiceInfo is rendered as "null" by string
     * concatenation.
     */
    public static String toStringServiceStatus(ServiceStatus serviceStatus){
       // A status with code 0 and info "ok" gives "ServiceStatus{status=0, data=ok}".
       String text= "ServiceStatus{" +
                "status=" + serviceStatus.ServiceCode +
                ", data=" + serviceStatus.ServiceInfo +
                "}";
        return text;
    }

    //连接状态不做检查，始终视为已连接
    public static boolean isConnected() {
        return true;
    }

    public static Observable<ServiceStatus> connectDevice(final Context context, BluetoothDevice bluetoothDevice) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> observableEmitter) throws Exception {
                // The library's status is emitted as an item whatever its code, so a failed
                // connect does not reach onError.
                observableEmitter.onNext(WJBleAPI.getInstance(context).connectDevice());
                observableEmitter.onComplete();
            }
        });
    }

    public static Observable<ServiceStatus> disconnectDevice(final Context context) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> observableEmitter) throws Exception {
                observableEmitter.onNext(WJBleAPI.getInstance(context).disconnectDevice());
                observableEmitter.onComplete();
            }
        });
    }

    public static Observable<ServiceStatus> loadCreditGetMac1(final Context context) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> observableEmitter) throws Exception {
                CardInformation cardInformation = new CardInformation();
                // The card is read first because its id feeds the MAC1 request; getCardInfo fills
                // cardInformation in place.
                ServiceStatus cardStatus = WJBleAPI.getInstance(context).getCardInfo(cardInformation);
                // A failed read is emitted as a normal item and stops here, so subscribers must
                // check ServiceCode.
                if (cardStatus.ServiceCode != 0) {
                    observableEmitter.onNext(cardStatus);
                    observableEmitter.onComplete();
                    return;
                }
                // Apart from the card id the arguments are fixed values, and only the returned
                // status is emitted.
                ServiceStatus serviceStatus = WJBleAPI.getInstance(context).loadCreditGetMac1(cardInformation.getCardId(), 2000000000, "000000000000", "123456", "02", "01", new LoadInitCreditBean());
                observableEmitter.onNext(serviceStatus);
                observableEmitter.onComplete();
            }
        });
    }

    public static Observable<ServiceStatus> loadCreditWriteCard(final Context context, final String mac1) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> observableEmitter) throws Exception {
                observableEmitter.onNext(WJBleAPI.getInstance(context).loadCreditWriteCard(mac1));
                observableEmitter.onComplete();
            }
        });
    }

    public static Observable<ServiceStatus> etcCommand(final Context context, final String cmd) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> observableEmitter) throws Exception {
                // Unlike the other manager's etcCommand, the library's own status, code included,
                // is passed through, so a non-zero code reaches subscribers as an item.
                ServiceStatus serviceStatus = WJBleAPI.getInstance(context).cosCommand(0, cmd);
                observableEmitter.onNext(serviceStatus);
                observableEmitter.onComplete();
            }
        });
    }

    public static Observable<ServiceStatus> obuCommand(final Context context, final String cmd) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> observableEmitter) throws Exception {
                // Differs from etcCommand only in passing 1 instead of 0 as the first cosCommand
                // argument.
                ServiceStatus serviceStatus = WJBleAPI.getInstance(context).cosCommand(1, cmd);
                observableEmitter.onNext(serviceStatus);
                observableEmitter.onComplete();
            }
        });
    }

    public static Observable<CardInformation> getCardInformation(final Context context) {
        return Observable.create(new ObservableOnSubscribe<CardInformation>() {
            @Override
            public void subscribe(ObservableEmitter<CardInformation> observableEmitter) throws Exception {
                CardInformation cardInformation = new CardInformation();
                ServiceStatus serviceStatus = WJBleAPI.getInstance(context).getCardInfo(cardInformation);
                if(serviceStatus.ServiceCode == 0) {
                    observableEmitter.onNext(cardInformation);
                    observableEmitter.onComplete();
                }else{
                    // The message joins code and info with no separator; code 5 with info "fail"
                    // gives "5fail".
                    observableEmitter.onError(new Throwable(serviceStatus.ServiceCode + serviceStatus.ServiceInfo));
                }
            }
        });
    }

    public static Observable<ESAMSysInfo> getSysInfo(final Context context) {
        return Observable.create(new ObservableOnSubscribe<ESAMSysInfo>() {
            @Override
            public void subscribe(ObservableEmitter<ESAMSysInfo> observableEmitter) throws Exception {
                ESAMSysInfo esamSysInfo = new ESAMSysInfo();
                // getSysInfo fills esamSysInfo in place; the object is emitted only when the code
                // is 0, otherwise the error text is built as in getCardInformation.
                ServiceStatus serviceStatus = WJBleAPI.getInstance(context).getSysInfo(esamSysInfo);
                if(serviceStatus.ServiceCode == 0) {
                    observableEmitter.onNext(esamSysInfo);
                    observableEmitter.onComplete();
                }else{
                    observableEmitter.onError(new Throwable(serviceStatus.ServiceCode + serviceStatus.ServiceInfo));
                }
            }
        });
    }

    public static Observable<ServiceStatus> getDeviceInformation(final Context context) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {

            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> observableEmitter) throws Exception {
                DeviceInformation deviceInformation = new DeviceInformation();
                ServiceStatus serviceStatus = WJBleAPI.getInstance(context).getDeviceInformation(deviceInformation);
                if(serviceStatus.ServiceCode == 0) {
                    // On success ServiceInfo is overwritten with the serial from getSn, so
                    // subscribers get the serial, not the library's own info text.
                    serviceStatus.ServiceInfo = deviceInformation.getSn();
                    observableEmitter.onNext(serviceStatus);
                    observableEmitter.onComplete();
                }else{
                    observableEmitter.onError(new Throwable(serviceStatus.ServiceCode + serviceStatus.ServiceInfo));
                }
            }
        });
    }

    public static Observable<ServiceStatus> inEtc0015(final Context context) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {

            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> observableEmitter) throws Exception {
                ServiceStatus serviceStatus = new ServiceStatus();
                // In_Icc_Dir returns only a code, which is copied into a fresh status; nothing
                // else in that status is filled in.
                serviceStatus.ServiceCode = WJBleAPI.getInstance(context).In_Icc_Dir(false);
                observableEmitter.onNext(serviceStatus);
                observableEmitter.onComplete();
            }
        });
    }

    public static Observable<ServiceStatus> inEtc0016(final Context context) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {

            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> observableEmitter) throws Exception {
                ServiceStatus serviceStatus = new ServiceStatus();
                // Identical to inEtc0015 except for passing true to In_Icc_Dir.
                serviceStatus.ServiceCode = WJBleAPI.getInstance(context).In_Icc_Dir(true);
                observableEmitter.onNext(serviceStatus);
                observableEmitter.onComplete();
            }
        });
    }

    public static Observable<ServiceStatus> inEtcDF01(final Context context) {
        // Unlike inEtc0015 and inEtc0016, this one sends a raw command string through etcCommand,
        // the same string the other manager's inEtcDF01 sends.
        return etcCommand(context, "00A4000002DF01");
    }

    public static Observable<ServiceStatus> inObu0015(final Context context) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {

            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> observableEmitter) throws Exception {
                // The directory id is passed as text to selectorESAMDir; inObu0016 and inObuDF01
                // differ from this only in that id.
                ServiceStatus serviceStatus = WJBleAPI.getInstance(context).selectorESAMDir("1001");
                observableEmitter.onNext(serviceStatus);
                observableEmitter.onComplete();
            }
        });
    }

    public static Observable<ServiceStatus> inObu0016(final Context context) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> observableEmitter) throws Exception {
                ServiceStatus serviceStatus = WJBleAPI.getInstance(context).selectorESAMDir("3F00");
                observableEmitter.onNext(serviceStatus);
                observableEmitter.onComplete();
            }
        });
    }

    public static Observable<ServiceStatus> inObuDF01(final Context context) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {

            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> observableEmitter) throws Exception {
                ServiceStatus serviceStatus = WJBleAPI.getInstance(context).selectorESAMDir("DF01");
                observableEmitter.onNext(serviceStatus);
                observableEmitter.onComplete();
            }
        });
    }

    public static Observable<ServiceStatus> getEtcRandom(final Context context) {
        // The reply comes back in the status cosCommand returns, so its code reflects the
        // library's result rather than a fixed 0.
        return etcCommand(context,"0084000004");
    }

    public static Observable<ServiceStatus> getObuRandom(final Context context) {
        // Same command as getEtcRandom, sent through obuCommand to the unit side.
        return obuCommand(context,"0084000004");
    }
}
