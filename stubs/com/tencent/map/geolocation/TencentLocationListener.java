// Stand-in for the Tencent location SDK's com.tencent.map.geolocation.TencentLocationListener
// (TencentLocationSdk-openplatform ships only with Android native code).
package com.tencent.map.geolocation;

public interface TencentLocationListener {

    /** error is {@link TencentLocation#ERROR_OK} when the location is complete; reason says why otherwise. */
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
