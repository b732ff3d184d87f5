// Stand-in for the Tencent location SDK's com.tencent.map.geolocation.TencentLocationRequest
// (TencentLocationSdk-openplatform ships only with Android native code).
package com.tencent.map.geolocation;

/**
 * How much a location request asks for: coordinates only, or also the administrative names of the place.
 */
public class TencentLocationRequest {

    public static final int REQUEST_LEVEL_GEO = 0;
    public static final int REQUEST_LEVEL_ADMIN_AREA = 3;

    private int requestLevel = REQUEST_LEVEL_GEO;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    public int getRequestLevel() {
        return requestLevel;
    }
}
