// Stand-in for the Genvict BLE SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.genvict.ble.sdk.ble.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.genvict.ble.sdk.manager.entity.GvApiResult;

/**
 * Stand-in for the Genvict BLE SDK's bound-service transport (com.genvict.ble.sdk.ble.service.BleService): the same
 * device link as BleWorker (simulated, see GvDevice); sendData writes one chunk, receiveData waits for the answer.
 */
public class BleService extends Service {

    private final IBinder binder = new LocalBinder();
    private Context context;

    public class LocalBinder extends Binder {
        public BleService getService() {
            return BleService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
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
