/*
 * Exposes a singleton Bluetooth SDK, reached through ArtcBleSDK.sharedBleSDK(), as static RxJava
 * Observables, so each device call runs only when subscribed, and again on every new subscription.
 * All methods share that one SDK instance, so connection state lives in the SDK, and connectDevice
 * is the only method that initializes it. Most results arrive as ServiceStatus values, while
 * getCardInformation and getDeviceInformation report failure through onError. The fixed-command
 * helpers at the end all go through etcCommand or obuCommand.
 */
package com.evsavex.etc.staff.manager;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.artc.development.artcblelib.api.ArtcBleSDK;
import com.artc.development.artcblelib.api.CardInformation;
import com.artc.development.artcblelib.api.DeviceInformation;
import com.artc.development.artcblelib.api.ServiceStatus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class ArtcObuManager {

    /**
     * Only a connect status of exactly 0 counts as connected.
     */
    public static boolean isConnected() {
        return ArtcBleSDK.sharedBleSDK().getConnectStatus() == 0;
    }

    /**
     * initialize runs as soon as this method is called, not at subscription. The cast means a
     * Context that is not an Activity throws ClassCastException here. The connect itself, by
     * device name and address, waits for a subscriber.
     */
    public static Observable<ServiceStatus> connectDevice(Context context, final BluetoothDevice bluetoothDevice) {
        ArtcBleSDK.sharedBleSDK().initialize((Activity) context);
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                e.onNext(ArtcBleSDK.sharedBleSDK().connectDevice(bluetoothDevice.getName(), bluetoothDevice.getAddress()));
                e.onComplete();
            }
        });


    }

    public static Observable<ServiceStatus> disconnectDevice() {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                e.onNext(ArtcBleSDK.sharedBleSDK().disconnectDevice());
                e.onComplete();
            }
        });
    }

    /**
     * The card is read first so its card id can be handed, with the fixed arguments below, to the
     * SDK's loadCreditGetMac1.
     */
    public static Observable<ServiceStatus> loadCreditGetMac1() {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {

                CardInformation cardInfo = new CardInformation();

                ServiceStatus serviceStatus = ArtcBleSDK.sharedBleSDK().getCardInformation(cardInfo);

                // A nonzero serviceCode is emitted as an ordinary value and the stream completes,
                // so subscribers must test serviceCode instead of waiting for onError. Returning
                // here keeps the second SDK call from running.
                if (serviceStatus.serviceCode != 0) {
                    e.onNext(serviceStatus);
                    e.onComplete();
                    return;
                }

                e.onNext(ArtcBleSDK.sharedBleSDK().loadCreditGetMac1(cardInfo.getCardId(), 2000000000, "000000000000", "123456", "02", "01"));

                e.onComplete();
            }
        });
    }

    /**
     * The mac string goes to the SDK unchanged, and nothing here links it to an earlier
     * loadCreditGetMac1 result.
     */
    public static Observable<ServiceStatus> loadCreditWriteCard(final String mac) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {
                e.onNext(ArtcBleSDK.sharedBleSDK().loadCreditWriteCard(mac));
                e.onComplete();
            }
        });
    }

    public static Observable<ServiceStatus> etcCommand(final String command) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {

                String result = ArtcBleSDK.sharedBleSDK().cardCommand(command);
                ServiceStatus serviceStatus = new ServiceStatus();
                // The code is 0 whatever the card replies, so success can only be judged from the
                // reply text in serviceInfo.
                serviceStatus.serviceCode = 0;
                serviceStatus.serviceInfo = result;
                e.onNext(serviceStatus);
                e.onComplete();
            }
        });
    }

    /**
     * Same wrapping as etcCommand, except the command goes through esamCommand.
     */
    public static Observable<ServiceStatus> obuCommand(final String command) {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {

                String result = ArtcBleSDK.sharedBleSDK().esamCommand(command);
                ServiceStatus serviceStatus = new ServiceStatus();
                serviceStatus.serviceCode = 0;
                serviceStatus.serviceInfo = result;
                e.onNext(serviceStatus);
                e.onComplete();

            }
        });
    }

    /**
     * Emits the filled CardInformation on serviceCode 0, and any other code becomes onError
     * carrying the SDK's message.
     */
    public static Observable<CardInformation> getCardInformation() {
        return Observable.create(new ObservableOnSubscribe<CardInformation>() {
            @Override
            public void subscribe(ObservableEmitter<CardInformation> e) throws Exception {

                CardInformation cardInfo = new CardInformation();

                ServiceStatus serviceStatus = ArtcBleSDK.sharedBleSDK().getCardInformation(cardInfo);

                if (serviceStatus.serviceCode == 0) {
                    serviceStatus.serviceInfo = cardInfo.getCardId();
                    e.onNext(cardInfo);
                    e.onComplete();
                } else {
                    e.onError(new Throwable(serviceStatus.message));
                }


            }
        });
    }

    public static Observable<ServiceStatus> getDeviceInformation() {
        return Observable.create(new ObservableOnSubscribe<ServiceStatus>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceStatus> e) throws Exception {

                DeviceInformation deviceInformation = ArtcBleSDK.sharedBleSDK().getDeviceInformation();
                // A null result is the only failure checked, and it becomes onError with a
                // message-less Throwable. Otherwise the Sn field becomes serviceInfo under code 0.
                if (deviceInformation != null) {
                    ServiceStatus serviceStatus = new ServiceStatus();
                    serviceStatus.serviceCode = 0;
                    serviceStatus.serviceInfo = deviceInformation.Sn;
                    e.onNext(serviceStatus);
                    e.onComplete();
                } else {
                    e.onError(new Throwable());
                }


            }
        });

    }

    /**
     * Each in* helper returns a cold Observable, so the fixed command is sent only when
     * subscribed. The Etc variants go through etcCommand and the Obu variants through obuCommand.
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
     * Sends the same string as getEtcRandom, routed through obuCommand.
     */
    public static Observable<ServiceStatus> getObuRandom() {
        //0084000004
        return obuCommand("0084000004");
    }


}
