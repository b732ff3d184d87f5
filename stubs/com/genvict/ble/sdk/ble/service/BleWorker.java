// Stand-in for the Genvict BLE SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.genvict.ble.sdk.ble.service;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.genvict.ble.sdk.callback.OnConnectCallback;
import com.genvict.ble.sdk.manager.entity.GvApiResult;

/**
 * Stand-in for the Genvict BLE SDK's WorkManager transport (com.genvict.ble.sdk.ble.service.BleWorker): the work
 * connects to the device whose address is the input "address" (simulated, see GvDevice) and reports through the
 * connect callback; sendData writes one chunk, receiveData waits for the device's answer.
 */
public class BleWorker extends Worker {

    public static BluetoothDevice connectedDevice;
    private static OnConnectCallback onConnectCallback;

    public BleWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public static void setOnConnectCallback(OnConnectCallback callback) {
        onConnectCallback = callback;
    }

    @NonNull
    @Override
    public Result doWork() {
        String address = getInputData().getString("address");
        BluetoothDevice device = GvDevice.connect(address);
        connectedDevice = device;
        OnConnectCallback callback = onConnectCallback;
        if (device == null) {
            if (callback != null) callback.onConnectFail(GvApiResult.NOT_CONNECTED);
            return Result.failure();
        }
        if (callback != null) callback.onConnected();
        return Result.success();
    }

    public static GvApiResult sendData(byte[] data) {
        return GvDevice.write(data);
    }

    /**
     * The device's next answer frame, or null after timeoutMs.
     */
    public static byte[] receiveData(long timeoutMs) {
        return GvDevice.read(timeoutMs);
    }
}
