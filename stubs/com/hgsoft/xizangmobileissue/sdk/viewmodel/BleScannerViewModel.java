// Stand-in for the HGSoft issuing SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.hgsoft.xizangmobileissue.sdk.viewmodel;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.library.bluetooth.operation.adapter.DiscoveredBluetoothDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the HGSoft issuing SDK's scanner (com.hgsoft.xizangmobileissue.sdk.viewmodel.BleScannerViewModel):
 * an LE scan through the phone's Bluetooth adapter that keeps devices named as the SDK's OBUs (ObuBleViewModel.NAMES)
 * and publishes the list each time a new one is found. The scanner state follows the phone's location switch.
 */
public class BleScannerViewModel extends AndroidViewModel {

    private final ScannerStateLiveData scannerState;
    private final MutableLiveData<List<DiscoveredBluetoothDevice>> devices = new MutableLiveData<>();
    private final List<DiscoveredBluetoothDevice> found = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scanning;

    /** Location switched on or off: the state observers see it (a scan needs location on). */
    private final BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            scannerState.update(isLocationEnabled(), scannerState.getScanningStarted());
        }
    };

    public BleScannerViewModel(Application application) {
        super(application);
        scannerState = new ScannerStateLiveData(isLocationEnabled());
        IntentFilter filter = new IntentFilter(LocationManager.MODE_CHANGED_ACTION);
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        application.registerReceiver(locationReceiver, filter);
    }

    public ScannerStateLiveData getScannerState() {
        return scannerState;
    }

    public LiveData<List<DiscoveredBluetoothDevice>> getDevices() {
        return devices;
    }

    private final BluetoothAdapter.LeScanCallback callback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            if (device == null || !obusim.ObuSim.inGroup(device.getName(), ObuBleViewModel.NAMES)) return;
            synchronized (found) {
                for (DiscoveredBluetoothDevice d : found) {
                    if (d.getAddress().equals(device.getAddress())) return;
                }
                found.add(new DiscoveredBluetoothDevice(device));
                devices.postValue(new ArrayList<>(found));
            }
        }
    };

    /**
     * Scans for timeout ms, restarting the radio scan every interval ms (phones throttle long scans).
     */
    public void startFilterScan(long timeout, final long interval) {
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        stopFilterScan();
        if (adapter == null || !adapter.isEnabled()) {
            scannerState.update(isLocationEnabled(), 2);
            return;
        }
        synchronized (found) {
            found.clear();
        }
        scanning = adapter.startLeScan(callback);
        scannerState.update(isLocationEnabled(), scanning ? 1 : 2);
        if (!scanning) return;
        if (interval > 0 && interval < timeout) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!scanning) return;
                    adapter.stopLeScan(callback);
                    adapter.startLeScan(callback);
                    handler.postDelayed(this, interval);
                }
            }, interval);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopFilterScan();
            }
        }, timeout);
    }

    public void stopFilterScan() {
        handler.removeCallbacksAndMessages(null);
        if (!scanning) return;
        scanning = false;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) adapter.stopLeScan(callback);
        scannerState.update(isLocationEnabled(), 2);
    }

    private boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) getApplication().getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) return false;
        if (Build.VERSION.SDK_INT >= 28) return lm.isLocationEnabled();
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    @Override
    protected void onCleared() {
        getApplication().unregisterReceiver(locationReceiver);
        stopFilterScan();
    }
}
