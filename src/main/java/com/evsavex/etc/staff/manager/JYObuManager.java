/*
 * Wraps the ObuInterface singleton, plus one static BleApi call, in static RxJava Observables that
 * call the device when subscribed, once per subscription. Unlike the other managers,
 * getCardInformation and getDeviceInformation here emit the SDK's ServiceStatus as is instead of
 * failing through onError, so subscribers must inspect what they receive. Both raw command routes
 * go through a single cosCommand, told apart by its first byte argument.
 */
package com.evsavex.etc.staff.manager;

import com.evsavex.etc.staff.utils.LogUtil;
import com.genvict.obusdk.data.CardInformation;
import com.genvict.obusdk.data.ServiceStatus;
import com.genvict.obusdk.manage.BleApi;
import com.genvict.obusdk.user.interfaces.ObuInterface;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class JYObuManager {

    public static final String DeviceName = "金溢";

    public static void writeLog(String logString) {
        LogUtil.writeLog(DeviceName + logString);
    }

    public static boolean isConnected() {
        return ObuInterface.getInstance().isConnected();
    }

    /**
     * Connects by address string rather than by BluetoothDevice, and nothing happens until
     * subscription.
     */
    public static Observable<ServiceStatus> connectDevice(final String address) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                e.onNext(ObuInterface.getInstance().connectDevice(address));
                e.onComplete();
            }
        });
    }

    public static Observable<ServiceStatus> disconnectDevice() {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                // The SDK's disconnect result is not used. A freshly constructed ServiceStatus is
                // emitted instead, so its fields hold whatever that class defaults to.
                ObuInterface.getInstance().disconnectDevice();
                e.onNext(new ServiceStatus());
                e.onComplete();
            }
        });
    }

    public static Observable<ServiceStatus> loadCreditGetMac1() {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {

                // The card read is judged only by whether getData() returned a card, not by any
                // status code.
                ServiceStatus<CardInformation> cardInformationServiceStatus = ObuInterface.getInstance().getCardInformation();

                CardInformation data = cardInformationServiceStatus.getData();

                // When no card data came back, the stream completes without emitting anything.
                // Subscribers waiting for a value get none and only see onComplete.
                if (data != null) {
                    e.onNext(ObuInterface.getInstance().loadCreditGetMac1(data.getCardId(), 2000000000, "000000000000", "123456", "02", "01"));
                }
                e.onComplete();
            }
        });
    }

    public static Observable<ServiceStatus> loadCreditWriteCard(final String mac) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                // The mac is passed through unchanged and the SDK's status is emitted.
                e.onNext(ObuInterface.getInstance().loadCreditWriteCard(mac));
                e.onComplete();
            }
        });
    }

    public static Observable<ServiceStatus> etcCommand(final String command) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                // Route byte 0x00 here and 0x02 in obuCommand are the only difference between the
                // two command methods. The SDK's status is emitted unchanged.
                e.onNext(ObuInterface.getInstance().cosCommand((byte) 0x00, command));
                e.onComplete();
            }
        });
    }

    public static Observable<ServiceStatus> obuCommand(final String command) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                e.onNext(ObuInterface.getInstance().cosCommand((byte) 0x02, command));
                e.onComplete();
            }
        });
    }

    public static Observable<ServiceStatus> getCardInformation() {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                // Emits the ServiceStatus from the SDK even on failure. When a card is present, it
                // sits inside the status and is reached through getData().
                e.onNext(ObuInterface.getInstance().getCardInformation());
                e.onComplete();
            }
        });
    }

    public static Observable<ServiceStatus> getDeviceInformation() {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                // Likewise emits the SDK's status directly, with no null check or onError path.
                e.onNext(ObuInterface.getInstance().getDeviceInformation());
                e.onComplete();
            }
        });
    }

    /**
     * Cold Observables around fixed command strings. Etc variants send route byte 0x00 through
     * etcCommand, and Obu variants send 0x02 through obuCommand.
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

    public static Observable<ServiceStatus> getObuSysInfo() {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                // Builds an empty ServiceStatus and stores BleApi.getObuSysInfo()'s result as its
                // data, so this reading comes from the static BleApi rather than ObuInterface.
                ServiceStatus data = new ServiceStatus<>();
                data.setData(BleApi.getObuSysInfo());
                e.onNext(data);
                e.onComplete();

            }
        });
    }

}
