/*
 * Exposes the BluetoothHelper singleton as static RxJava Observables that call the device only
 * when subscribed, once per subscription. Every method reaches the same
 * BluetoothHelper.getInstance(), so connection state is held there rather than here, and no setup
 * call runs before connectDevice. Status fields are read and written only through getters and
 * setters. Card and device reads fail through onError, while loadCreditGetMac1 reports a failed
 * card read as an emitted status. An exception the SDK throws inside subscribe reaches subscribers
 * as onError through Observable.create.
 */
package com.evsavex.etc.staff.manager;

import android.bluetooth.BluetoothDevice;

import com.cgutech.bluetoothboxapi.bean.DeviceInformation;

import etc.cgutech.bluetoothboxapi.BluetoothHelper;
import etc.cgutech.bluetoothboxapi.CardInformation;
import etc.cgutech.bluetoothboxapi.ServiceStatus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class CGObuManager {

    /**
     * Delegates straight to the helper's own connection flag, with no status-code check.
     */
    public static boolean isConnected() {
        return BluetoothHelper.getInstance().isConnect();
    }

    /**
     * The whole BluetoothDevice is passed to the helper, and nothing connects until a subscriber
     * arrives.
     */
    public static Observable<ServiceStatus> connectDevice(final BluetoothDevice bluetoothDevice) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                e.onNext(BluetoothHelper.getInstance().connectDevice(bluetoothDevice));
                e.onComplete();
            }
        });


    }

    public static Observable<ServiceStatus> disconnectDevice() {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                e.onNext(BluetoothHelper.getInstance().disconnectDevice());
                e.onComplete();
            }
        });
    }

    /**
     * Reads the card before anything else, since the next SDK call needs its card id.
     */
    public static Observable<ServiceStatus> loadCreditGetMac1() {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {

                CardInformation cardInfo = new CardInformation();

                ServiceStatus serviceStatus = BluetoothHelper.getInstance().getCardInformation(cardInfo);

                // On a nonzero code the card-read status itself is emitted and the stream
                // completes, so failure shows up in onNext. The return skips the second call.
                if (serviceStatus.getServiceCode() != 0) {
                    e.onNext(serviceStatus);
                    e.onComplete();
                    return;
                }

                // The card id and the fixed arguments go to the helper, whose status is emitted as
                // the only value.
                e.onNext(BluetoothHelper.getInstance().loadCreditGetMac1(cardInfo.getCardId(), 2000000000, "000000000000", "123456", "02", "01"));

                e.onComplete();
            }
        });
    }

    /**
     * Forwards the caller's mac unchanged and emits the helper's status.
     */
    public static Observable<ServiceStatus> loadCreditWriteCard(final String mac) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                e.onNext(BluetoothHelper.getInstance().loadCreditWriteCard(mac));
                e.onComplete();
            }
        });
    }

    public static Observable<ServiceStatus> etcCommand(final String command) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {

                String result = BluetoothHelper.getInstance().cardCommand(command);
                ServiceStatus serviceStatus = new ServiceStatus();
                // Code 0 is set regardless of the reply, so callers have to judge success from the
                // reply text in serviceInfo.
                serviceStatus.setServiceCode(0);
                serviceStatus.setServiceInfo(result);
                e.onNext(serviceStatus);
                e.onComplete();
            }
        });
    }

    /**
     * Identical to etcCommand except that esamCommand carries the command.
     */
    public static Observable<ServiceStatus> obuCommand(final String command) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {

                String result = BluetoothHelper.getInstance().esamCommand(command);
                ServiceStatus serviceStatus = new ServiceStatus();
                serviceStatus.setServiceCode(0);
                serviceStatus.setServiceInfo(result);
                e.onNext(serviceStatus);
                e.onComplete();

            }
        });
    }

    public static Observable<CardInformation> getCardInformation() {
        return Observable.create(new ObservableOnSubscribe<CardInformation>() {
            @Override
            public void subscribe(ObservableEmitter<CardInformation> e) throws Exception {

                CardInformation cardInfo = new CardInformation();

                ServiceStatus serviceStatus = BluetoothHelper.getInstance().getCardInformation(cardInfo);

                // Only code 0 emits the filled CardInformation. Other codes end in onError with
                // getMessage() as its text.
                if (serviceStatus.getServiceCode() == 0) {
                    serviceStatus.setServiceInfo(cardInfo.getCardId());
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

                DeviceInformation deviceInformation = BluetoothHelper.getInstance().getDeviceInformation();

                // A null DeviceInformation becomes onError with no message. Otherwise getSn() is
                // returned in serviceInfo under code 0.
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
     * These helpers build cold Observables around fixed command strings. The Etc ones use
     * etcCommand and the Obu ones use obuCommand, so they differ only in which SDK route is taken.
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

    /**
     * Same string as getEtcRandom, sent through obuCommand.
     */
    public static Observable<ServiceStatus> getObuRandom() {
        //0084000004
        return obuCommand("0084000004");
    }


}
