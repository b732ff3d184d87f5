// Stand-in for the Tencent location SDK's com.tencent.map.geolocation.TencentLocation
// (TencentLocationSdk-openplatform ships only with Android native code).
package com.tencent.map.geolocation;

/**
 * A location fix with the administrative names of the place.
 */
public interface TencentLocation {

    int ERROR_OK = 0;
    int ERROR_NETWORK = 1;
    int ERROR_UNKNOWN = 404;

    String getProvince();

    String getCity();

    String getDistrict();

    String getAddress();
}
