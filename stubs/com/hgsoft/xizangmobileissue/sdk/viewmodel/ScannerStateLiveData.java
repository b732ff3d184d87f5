// Stand-in for the HGSoft issuing SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.hgsoft.xizangmobileissue.sdk.viewmodel;

import android.os.Looper;

import androidx.lifecycle.LiveData;

/**
 * Stand-in for the HGSoft issuing SDK's scanner state (BleScannerViewModel.getScannerState()): whether location
 * is on, and the scan state (0 = not started yet, 1 = scanning, 2 = stopped). Observers get this object.
 */
public class ScannerStateLiveData extends LiveData<ScannerStateLiveData> {
    private boolean locationEnabled;
    private int scanningStarted;

    ScannerStateLiveData(boolean locationEnabled) {
        this.locationEnabled = locationEnabled;
        publish();
    }

    public boolean isLocationEnabled() {
        return locationEnabled;
    }

    public int getScanningStarted() {
        return scanningStarted;
    }

    void update(boolean locationEnabled, int scanningStarted) {
        this.locationEnabled = locationEnabled;
        this.scanningStarted = scanningStarted;
        publish();
    }

    private void publish() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(this);
        } else {
            postValue(this);
        }
    }
}
