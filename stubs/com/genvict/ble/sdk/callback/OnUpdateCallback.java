// Stand-in for the Genvict BLE SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.genvict.ble.sdk.callback;

/**
 * Stand-in for the Genvict BLE SDK's firmware-upgrade callback (com.genvict.ble.sdk.callback.OnUpdateCallback);
 * only named as a parameter type.
 */
public interface OnUpdateCallback {
}
