// Stand-in for the Genvict BLE SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.genvict.ble.sdk.callback;

import com.genvict.ble.sdk.manager.entity.GvApiResult;

/**
 * Stand-in for the Genvict BLE SDK's connection callback (com.genvict.ble.sdk.callback.OnConnectCallback).
 */
public interface OnConnectCallback {
    void onConnectFail(GvApiResult result);

    void onConnected();

    void onDisconnect();
}
