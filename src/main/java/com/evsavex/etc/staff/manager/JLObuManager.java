/*
 * Holds one JiangSuSDK instance, built from MyApplication.getContext() when the class is first
 * loaded. It exposes that instance through static RxJava Observables that run the SDK call on each
 * subscription. Every method shares the one static instance. The command methods pass the current
 * millisecond time as an extra first argument, and loadCreditGetMac1 passes an extra empty string.
 * In both cases the SDK's own ServiceStatus is emitted as is. writeLog and toStringServiceStatus
 * are plain logging and formatting helpers.
 */
package com.evsavex.etc.staff.manager;

import android.bluetooth.BluetoothDevice;

import com.evsavex.etc.staff.app.MyApplication;
import com.evsavex.etc.staff.utils.LogUtil;
import com.juli.blecardsdk.libaries.card_service.bean.CardInformation;

import etc.obu.service.DeviceInformation;
import etc.obu.service.ServiceStatus;
import etc.obu.service.areasdk.jiangsu.JiangSuSDK;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class JLObuManager {

    /**
     * Set once in the static initializer and shared by every method. Nothing here replaces or
     * releases it.
     */
    private static JiangSuSDK jiangSuSDK;

    public static final String DeviceName = "聚利";

    /**
     * Prefixes every message with DeviceName before handing it to LogUtil.
     */
    public static void writeLog(String logString) {
        LogUtil.writeLog(DeviceName + logString);
    }

    static {
        // Runs once, on first use of the class. If this constructor throws, the class fails to
        // initialize and later uses fail with NoClassDefFoundError.
        jiangSuSDK = new JiangSuSDK(MyApplication.getContext());
    }

    public static Observable<ServiceStatus> connectDevice(final BluetoothDevice bluetoothDevice) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                e.onNext(jiangSuSDK.connectDevice(bluetoothDevice));
                e.onComplete();
            }
        });


    }

    public static Observable<ServiceStatus> disconnectDevice() {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                e.onNext(jiangSuSDK.disconnectDevice());
                e.onComplete();
            }
        });
    }

    /**
     * Reads the card first because the following call needs its card id.
     */
    public static Observable<ServiceStatus> loadCreditGetMac1() {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {

                CardInformation cardInfo = new CardInformation();

                ServiceStatus serviceStatus = jiangSuSDK.getCardInformation(cardInfo);

                // A nonzero code is emitted as a value and the stream completes, so subscribers
                // must check getServiceCode(). The return keeps the second call from running.
                if (serviceStatus.getServiceCode() != 0) {
                    e.onNext(serviceStatus);
                    e.onComplete();
                    return;
                }

                // This SDK takes an extra leading argument, given as an empty string, ahead of the
                // card id and the fixed arguments.
                e.onNext(jiangSuSDK.loadCreditGetMac1("", cardInfo.getCardId(), 2000000000, "000000000000", "123456", "02", "01"));

                e.onComplete();
            }
        });
    }

    public static Observable<ServiceStatus> loadCreditWriteCard(final String mac) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                e.onNext(jiangSuSDK.loadCreditWriteCard(mac));
                e.onComplete();
            }
        });
    }

    public static Observable<ServiceStatus> etcCommand(final String command) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {

                // The first argument is the current time in milliseconds as a decimal string, so
                // each call sends a different value. The SDK's status is emitted unchanged,
                // whereas the other managers wrap a raw reply under code 0.
                e.onNext(jiangSuSDK.cardCommand(System.currentTimeMillis() + "", command));

                e.onComplete();
            }
        });
    }

    public static Observable<ServiceStatus> obuCommand(final String command) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {

                // Same time-string argument as etcCommand, but the command goes through
                // esamCommand.
                e.onNext(jiangSuSDK.esamCommand(System.currentTimeMillis() + "", command));
                e.onComplete();
            }
        });
    }

    public static Observable<CardInformation> getCardInformation() {
        return Observable.create(new ObservableOnSubscribe<CardInformation>() {
            @Override
            public void subscribe(ObservableEmitter<CardInformation> e) throws Exception {

                CardInformation cardInfo = new CardInformation();

                ServiceStatus serviceStatus = jiangSuSDK.getCardInformation(cardInfo);

                // Only code 0 emits the CardInformation. Any other code ends in onError with the
                // SDK's message.
                if (serviceStatus.getServiceCode() == 0) {
                    e.onNext(cardInfo);
                    e.onComplete();
                } else {
                    e.onError(new Throwable(serviceStatus.getMessage()));
                }


            }
        });
    }

    public static Observable<ServiceStatus> getDeviceInformation() {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {

                DeviceInformation deviceInformation = jiangSuSDK.getDeviceInformation();
                // Null means failure and yields onError without a message. Otherwise getSn()'s
                // value is returned in serviceInfo with code 0.
                if (deviceInformation != null) {
                    ServiceStatus serviceStatus = new ServiceStatus();
                    serviceStatus.setServiceCode(0);
                    serviceStatus.setServiceInfo(deviceInformation.getSn());
                    e.onNext(serviceStatus);
                    e.onComplete();
                } else {
                    e.onError(new Throwable());
                }


            }
        });

    }

    /**
     * Fixed command strings are sent through etcCommand, or through obuCommand in the Obu
     * variants, so each send also gets a fresh time-string argument.
     */
    public static Observable<ServiceStatus> inEtc0015() {
        return etcCommand("00A40000021001");
    }

    public static Observable<ServiceStatus> inEtcDF01() {
        return etcCommand("00A4000002DF01");
    }

    public static Observable<ServiceStatus> inEtc0016() {
        return etcCommand("00A40000023F00");
    }


    public static Observable<ServiceStatus> inObu0015() {
        return obuCommand("00A40000021001");
    }

    public static Observable<ServiceStatus> inObuDF01() {
        return obuCommand("00A4000002DF01");
    }

    public static Observable<ServiceStatus> inObu0016() {
        return obuCommand("00A40000023F00");
    }


    public static Observable<ServiceStatus> getEtcRandom() {
        //0084000004
        return etcCommand("0084000004");
    }

    public static Observable<ServiceStatus> getObuRandom() {
        //0084000004
        return obuCommand("0084000004");
    }

    /**
     * Builds one line of text from four getters, with only the message quoted. For example,
     * message "ok" and code 0 give ServiceStatus{status=..., message='ok', data=...,
     * serviceCode=0}.
     */
    public static String toStringServiceStatus(ServiceStatus serviceStatus) {
        return "ServiceStatus{" +
                "status=" + serviceStatus.getStatus() +
                ", message='" + serviceStatus.getMessage() + '\'' +
                ", data=" + serviceStatus.getServiceInfo() +
                ", serviceCode=" + serviceStatus.getServiceCode() +
                "}";

    }


}
