// Stand-in for the Bluetooth helper library that comes with the HGSoft SDK (not served); see README.md, "Stand-ins".
package com.app.library.bluetooth.operation.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for com.app.library.bluetooth.operation.utils.BluetoothUtils, shipped with the HGSoft issuing SDK
 * (stubs/com/hgsoft).
 */
public class BluetoothUtils {

    /**
     * BLE scanning needs a location permission: fine or coarse.
     */
    public static boolean isLocationPermissionsGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
