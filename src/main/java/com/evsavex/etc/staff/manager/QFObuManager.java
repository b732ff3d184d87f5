/*
 * Wraps one shared IQiLu device handle in RxJava Observables, so each card or device call runs
 * only when subscribed and on the subscriber's scheduler. connectDevice creates and initializes
 * the handle, and every other method reads that same static field, so connectDevice must be called
 * first. Each Observable emits one result and completes; getCardInformation and
 * getDeviceInformation report failure through onError instead. Raw command strings reach the card
 * through etcCommand (cardCommand) and the unit through obuCommand (easmCommand), and the
 * fixed-command helpers at the end just delegate to those two.
 */
package com.evsavex.etc.staff.manager;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.ctfo.bdqf.etc.obulib.CardInformation;
import com.ctfo.bdqf.etc.obulib.DeviceInformation;
import com.ctfo.bdqf.etc.obulib.IQiLu;
import com.ctfo.bdqf.etc.obulib.QiLuImpl;
import com.ctfo.bdqf.etc.obulib.ServiceStatus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 启路obu助手类包装
 */
public class QFObuManager {
    /**
     * Assigned only in connectDevice and never reset here, so it stays null until the first
     * connect, even after disconnectDevice.
     */
    private static IQiLu mQiLu = null;

    /**
     * Reads the handle directly, so connectDevice must have run first.
     */
    public static boolean isConnected() {
        return mQiLu.isConnect();
    }

    public static Observable<ServiceStatus> connectDevice(final Context context, final BluetoothDevice bluetoothDevice) {
        // The handle is built and initialized once, at call time rather than at subscription,
        // using the first context passed; later calls ignore their context.
        if (mQiLu == null) {
            mQiLu=new QiLuImpl(context, true);
            mQiLu.initialize();
        }
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> observableEmitter) throws Exception {
                // The connect runs once per subscription, so subscribing twice connects twice; a
                // failed status arrives as an ordinary item, not as an error.
                observableEmitter.onNext(mQiLu.connectDevice(bluetoothDevice.getName(), bluetoothDevice.getAddress()));
                observableEmitter.onComplete();
            }
        });
    }

    public static Observable<ServiceStatus> disconnectDevice() {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> observableEmitter) throws Exception {
                observableEmitter.onNext(mQiLu.disconnectDevice());
                observableEmitter.onComplete();
            }
        });
    }

    public static Observable<ServiceStatus> loadCreditGetMac1() {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> observableEmitter) throws Exception {
                CardInformation cardInformation = new CardInformation();
                // The card is read first because its id is an argument of the MAC1 request;
                // getCardInfoMation fills cardInformation in place.
                ServiceStatus serviceStatus = mQiLu.getCardInfoMation(cardInformation);
                // A failed read short-circuits and is emitted as a normal item, so subscribers
                // must check ServiceCode rather than rely on onError.
                if (serviceStatus.ServiceCode != 0) {
                    observableEmitter.onNext(serviceStatus);
                    observableEmitter.onComplete();
                    return;
                }
                // Every argument except the card id is a fixed value, so each call makes the same
                // request for whichever card is present.
                observableEmitter.onNext(mQiLu.loadCreditGetMac1(cardInformation.getCardId(), 2000000000, "000000000000", "123456", "02", "01"));
                observableEmitter.onComplete();
            }
        });
    }

    public static Observable<ServiceStatus> loadCreditWriteCard(final String mac1) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> observableEmitter) throws Exception {
                observableEmitter.onNext(mQiLu.loadCreditWriteCard(mac1));
                observableEmitter.onComplete();
            }
        });
    }

    public static Observable<ServiceStatus> etcCommand(final String cmd) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> observableEmitter) throws Exception {
                // The library returns only a string, so the status is built here with code 0
                // whatever the card answered; the response text is in ServiceInfo.
                String info = mQiLu.cardCommand(cmd);
                ServiceStatus serviceStatus = new ServiceStatus();
                serviceStatus.ServiceCode = 0;
                serviceStatus.ServiceInfo = info;
                observableEmitter.onNext(serviceStatus);
                observableEmitter.onComplete();
            }
        });
    }

    public static Observable<ServiceStatus> obuCommand(final String cmd) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> observableEmitter) throws Exception {
                // Same pattern as etcCommand but through easmCommand: code 0 is set here and the
                // raw reply goes in ServiceInfo.
                String info = mQiLu.easmCommand(cmd);
                ServiceStatus serviceStatus = new ServiceStatus();
                serviceStatus.ServiceCode = 0;
                serviceStatus.ServiceInfo = info;
                observableEmitter.onNext(serviceStatus);
                observableEmitter.onComplete();
            }
        });
    }

    public static Observable<CardInformation> getCardInformation() {
        return Observable.create(new ObservableOnSubscribe<CardInformation>() {
            @Override
            public void subscribe(ObservableEmitter<CardInformation> observableEmitter) throws Exception {
                CardInformation cardInformation = new CardInformation();
                ServiceStatus serviceStatus = mQiLu.getCardInfoMation(cardInformation);
                // Unlike loadCreditGetMac1, a non-zero code becomes onError carrying the status
                // Message.
                if (serviceStatus.ServiceCode == 0) {
                    serviceStatus.ServiceInfo = cardInformation.getCardId();
                    observableEmitter.onNext(cardInformation);
                    observableEmitter.onComplete();
                } else {
                    observableEmitter.onError(new Throwable(serviceStatus.Message));
                }
            }
        });
    }

    public static Observable<ServiceStatus> getDeviceInformation() {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> observableEmitter) throws Exception {
                DeviceInformation deviceInformation = mQiLu.getDeviceInformation();
                // A null result is the only failure signal and gives an error with no message; on
                // success only VerId is passed on, in ServiceInfo with code 0.
                if (deviceInformation != null) {
                    ServiceStatus serviceStatus = new ServiceStatus();
                    serviceStatus.ServiceCode = 0;
                    serviceStatus.ServiceInfo = deviceInformation.VerId;
                    observableEmitter.onNext(serviceStatus);
                    observableEmitter.onComplete();
                } else {
                    observableEmitter.onError(new Throwable());
                }
            }
        });
    }

    public static Observable<ServiceStatus> inEtc0015() {
        // Sends the same fixed string as inObu0015, but to the card through etcCommand.
        return etcCommand("00A40000021001");
    }

    public static Observable<ServiceStatus> inEtcDF01() {
        return etcCommand("00A4000002DF01");
    }

    public static Observable<ServiceStatus> inEtc0016() {
        // Sends the same fixed string as inObu0016; the two differ only in the path, card versus
        // obuCommand.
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
        // The reply is the ServiceInfo text of the status etcCommand builds, so its code is 0 even
        // if the card rejects the command.
        return etcCommand("0084000004");
    }

    public static Observable<ServiceStatus> getObuRandom() {
        return obuCommand("0084000004");
    }
}
